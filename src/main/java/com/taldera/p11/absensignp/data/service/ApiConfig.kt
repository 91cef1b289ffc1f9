/*
 * Builds Retrofit ApiService instances over OkHttp with the base URL Constants.BASE_URL followed
 * by api/, so a relative path such as login resolves to that base plus api/login. There are two
 * variants: a public one on a lazily built client, and an authenticated one whose client also runs
 * AuthInterceptor. Each variant is created on first request and cached in a field of this
 * ApiConfig instance, so the cache lasts only as long as that instance.
 */
package com.taldera.p11.absensignp.data.service

import com.taldera.p11.absensignp.data.base.Constants
import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiConfig {
    /**
     * Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names or
     * single-quoted strings.
     */
    private val gson: Gson = GsonBuilder()
        .setLenient()
        .create()

    private val baseOkHttpClient by lazy {
        // Level NONE means the logging interceptor records nothing.
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        // Both clients use 60-second connect, read and write timeouts and retry failed
        // connections.
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    private var publicService: ApiService? = null
    private var authService: ApiService? = null

    // Buat client baru yang sudah ditambahkan dengan AuthInterceptor
    private fun createAuthenticatedOkHttpClient(context: Context): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(AuthInterceptor(context))
            .build()
    }

    val publicApiService: ApiService
        get() {
            if (publicService == null) {
                val retrofit = Retrofit.Builder()
                    .baseUrl("${Constants.BASE_URL}api/")
                    .client(baseOkHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                publicService = retrofit.create(ApiService::class.java)
            }
            return publicService!!
        }

    fun getAuthenticatedApiService(context: Context): ApiService {
        val applicationContext = context.applicationContext

        // The client is built only while authService is null, so a Context passed on a later call
        // to the same instance is ignored.
        if (authService == null) {
            val retrofit = Retrofit.Builder()
                .baseUrl("${Constants.BASE_URL}api/")
                .client(createAuthenticatedOkHttpClient(applicationContext))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
            authService = retrofit.create(ApiService::class.java)
        }
        return authService!!
    }
}
