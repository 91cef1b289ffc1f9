/*
 * Forwards account calls to ApiService and returns the raw Retrofit Response for the caller to
 * inspect. Only login goes through publicApiService, whose client lacks AuthInterceptor and needs
 * no Context. Every other method uses the authenticated client built from the given Context.
 */
package com.taldera.p11.absensignp.data.repo

import android.content.Context

import com.taldera.p11.absensignp.data.model.request.LoginRequest
import com.taldera.p11.absensignp.data.model.response.AboutYouResponse
import com.taldera.p11.absensignp.data.model.response.DocumentResponse
import com.taldera.p11.absensignp.data.model.response.LoginResponse
import com.taldera.p11.absensignp.data.model.response.LogoutResponse
import com.taldera.p11.absensignp.data.model.response.UpdatePasswordResponse
import com.taldera.p11.absensignp.data.service.ApiConfig

import retrofit2.Response

class UserRepository {

    suspend fun loginUser(loginRequest: LoginRequest): Response<LoginResponse> {
        return ApiConfig().publicApiService.loginAsync(loginRequest)
    }

    /**
     * The old and new passwords are sent as the form fields password_lama and password_baru.
     */
    suspend fun updatePassword(
        context: Context,
        old: String,
        new: String
    ): Response<UpdatePasswordResponse> {
        return ApiConfig().getAuthenticatedApiService(context).updatePassword(old, new)
    }

    /**
     * The id fills the path of karyawan/{id}.
     */
    suspend fun getAboutYou(context: Context, id: String): Response<AboutYouResponse> {
        return ApiConfig().getAuthenticatedApiService(context).getAboutYou(id)
    }

    /**
     * The id fills the path of user/{id}/dokumen.
     */
    suspend fun getDocument(context: Context, id: String): Response<DocumentResponse> {
        return ApiConfig().getAuthenticatedApiService(context).getDocument(id)
    }

    suspend fun logout(context: Context): Response<LogoutResponse> {
        return ApiConfig().getAuthenticatedApiService(context).logout()
    }
}
