/*
 * Thin suspend wrappers that forward attendance and announcement calls to ApiService through the
 * authenticated client of a new ApiConfig. Each method passes its arguments through unchanged and
 * returns the Retrofit Response. HTTP error statuses therefore come back as responses that the
 * caller must check with isSuccessful, while network failures are thrown as exceptions. Every call
 * builds its own ApiConfig, so no service instance is shared between calls, and the Context is
 * used only to build that call's AuthInterceptor.
 */
package com.taldera.p11.absensignp.data.repo

import android.content.Context

import com.taldera.p11.absensignp.data.model.response.CountIsReadResponse
import com.taldera.p11.absensignp.data.model.response.InformationResponse
import com.taldera.p11.absensignp.data.model.response.LastAbsenceResponse
import com.taldera.p11.absensignp.data.model.response.PresenceResponse
import com.taldera.p11.absensignp.data.model.response.RekapKalkulasiResponse
import com.taldera.p11.absensignp.data.model.response.WeeklyAttendanceHistoryResponse
import com.taldera.p11.absensignp.data.service.ApiConfig

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

class PresenceRepository {

    suspend fun lastAbsences(context: Context): Response<LastAbsenceResponse> {
        return ApiConfig().getAuthenticatedApiService(context).lastAbsences()
    }

    /**
     * Check-in: the employee id is sent as a multipart form part, and a null imageIn leaves the
     * photo part out of the request.
     */
    suspend fun presenceIn(
        context: Context,
        id: RequestBody,
        addressIn: RequestBody,
        dateIn: RequestBody,
        imageIn: MultipartBody.Part?
    ): Response<PresenceResponse> {
        return ApiConfig().getAuthenticatedApiService(context).presenceInAsync(
            id,
            addressIn,
            dateIn,
            imageIn
        )
    }

    /**
     * Check-out: unlike presenceIn, the id is a plain String placed in the URL path of
     * absensi/{id}, not a form part.
     */
    suspend fun presenceOut(
        context: Context,
        id: String,
        addressOut: RequestBody,
        dateOut: RequestBody,
        imageOut: MultipartBody.Part?
    ): Response<PresenceResponse> {
        return ApiConfig().getAuthenticatedApiService(context).presenceOutAsync(
            id,
            addressOut,
            dateOut,
            imageOut
        )
    }

    /**
     * Sends the same parts as presenceOut, but to absensi-pulang-lintas/{id}.
     */
    suspend fun presenceOutLintas(
        context: Context,
        id: String,
        addressOut: RequestBody,
        dateOut: RequestBody,
        imageOut: MultipartBody.Part?
    ): Response<PresenceResponse> {
        return ApiConfig().getAuthenticatedApiService(context).presenceOutLintasAsync(
            id,
            addressOut,
            dateOut,
            imageOut
        )
    }

    /**
     * Sends the same parts as presenceIn, but posts them to absensi-lintas instead of absensi.
     */
    suspend fun presenceLintas(
        context: Context,
        id: RequestBody,
        addressIn: RequestBody,
        dateIn: RequestBody,
        imageIn: MultipartBody.Part?
    ): Response<PresenceResponse> {
        return ApiConfig().getAuthenticatedApiService(context).presenceLintasAsync(
            id,
            addressIn,
            dateIn,
            imageIn
        )
    }

    /**
     * Calls absensi-riwayat-sebulan with no parameters.
     */
    suspend fun weeklyAttendanceHistory(context: Context): Response<WeeklyAttendanceHistoryResponse> {
        return ApiConfig().getAuthenticatedApiService(context).weeklyAttendanceHistory()
    }

    suspend fun rekapKalkulasi(context: Context): Response<RekapKalkulasiResponse> {
        return ApiConfig().getAuthenticatedApiService(context).rekapKalkulasi()
    }

    suspend fun getInformation(context: Context): Response<InformationResponse> {
        return ApiConfig().getAuthenticatedApiService(context).getInformation()
    }

    /**
     * Posts to pengumuman/{id}/read for the given announcement id.
     */
    suspend fun isRead(context: Context, id: String): Response<InformationResponse> {
        return ApiConfig().getAuthenticatedApiService(context).isRead(id)
    }

    suspend fun countIsRead(context: Context): Response<CountIsReadResponse> {
        return ApiConfig().getAuthenticatedApiService(context).countIsRead()
    }
}
