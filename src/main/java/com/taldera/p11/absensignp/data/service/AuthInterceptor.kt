package com.taldera.p11.absensignp.data.service

import android.content.Context

import com.taldera.p11.absensignp.utils.SessionManager

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds "Authorization: Bearer <token>" from the saved session to every request. Without a saved
 * token the request goes out unchanged.
 */
class AuthInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        SessionManager.getToken(context)?.let { token ->
            requestBuilder.addHeader("Authorization", "Bearer $token")
        }
        return chain.proceed(requestBuilder.build())
    }
}
