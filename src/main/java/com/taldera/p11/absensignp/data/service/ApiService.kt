/*
 * Declares the Retrofit endpoints relative to the api/ base URL set in ApiConfig. Every method is
 * a suspend function returning Response<T>, so any HTTP status comes back as a Response, and the
 * Gson converter decodes the body only for success statuses. Request data takes three forms: a
 * JSON body for login, form-encoded fields for the password change, and multipart parts for
 * attendance uploads. The remaining calls pass at most a path id.
 */
package com.taldera.p11.absensignp.data.service

import com.taldera.p11.absensignp.data.model.request.LoginRequest
import com.taldera.p11.absensignp.data.model.response.AboutYouResponse
import com.taldera.p11.absensignp.data.model.response.CountIsReadResponse
import com.taldera.p11.absensignp.data.model.response.DocumentResponse
import com.taldera.p11.absensignp.data.model.response.InformationResponse
import com.taldera.p11.absensignp.data.model.response.LastAbsenceResponse
import com.taldera.p11.absensignp.data.model.response.LoginResponse
import com.taldera.p11.absensignp.data.model.response.LogoutResponse
import com.taldera.p11.absensignp.data.model.response.PresenceResponse
import com.taldera.p11.absensignp.data.model.response.RekapKalkulasiResponse
import com.taldera.p11.absensignp.data.model.response.UpdatePasswordResponse
import com.taldera.p11.absensignp.data.model.response.WeeklyAttendanceHistoryResponse
import com.taldera.p11.absensignp.data.model.response.versionApp.VersionAppResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiService {

    /**
     * The Gson converter serializes LoginRequest to JSON.
     */
    @POST("login")
    suspend fun loginAsync(@Body loginRequest: LoginRequest): Response<LoginResponse>

    @GET("absensi-terakhir")
    suspend fun lastAbsences(): Response<LastAbsenceResponse>

    /**
     * FormUrlEncoded is required for the Field parameters, because Retrofit rejects Field without
     * form encoding.
     */
    @FormUrlEncoded
    @POST("update-password")
    suspend fun updatePassword(
        @Field("password_lama") oldPassword: String,
        @Field("password_baru") newPassword: String,
    ): Response<UpdatePasswordResponse>

    /**
     * Named parts carry the text RequestBody values. The photo is a prebuilt MultipartBody.Part,
     * so its part name and filename come from the caller and its annotation stays unnamed; a null
     * photo is omitted.
     */
    @Multipart
    @POST("absensi")
    suspend fun presenceInAsync(
        @Part("id_karyawan") id: RequestBody,
        @Part("lokasi_masuk") addressIn: RequestBody,
        @Part("waktu_masuk") dateIn: RequestBody,
        @Part foto_masuk: MultipartBody.Part?
    ): Response<PresenceResponse>

    @Multipart
    @POST("absensi-lintas")
    suspend fun presenceLintasAsync(
        @Part("id_karyawan") id: RequestBody,
        @Part("lokasi_masuk") addressIn: RequestBody,
        @Part("waktu_masuk") dateIn: RequestBody,
        @Part foto_masuk: MultipartBody.Part?
    ): Response<PresenceResponse>

    /**
     * The attendance record id goes in the path, and the check-out fields use the pulang names
     * rather than masuk.
     */
    @Multipart
    @POST("absensi/{id}")
    suspend fun presenceOutAsync(
        @Path("id") id: String,
        @Part("lokasi_pulang") addressOut: RequestBody,
        @Part("waktu_pulang") dateOut: RequestBody,
        @Part foto_pulang: MultipartBody.Part?
    ): Response<PresenceResponse>

    @Multipart
    @POST("absensi-pulang-lintas/{id}")
    suspend fun presenceOutLintasAsync(
        @Path("id") id: String,
        @Part("lokasi_pulang") addressOut: RequestBody,
        @Part("waktu_pulang") dateOut: RequestBody,
        @Part foto_pulang: MultipartBody.Part?
    ): Response<PresenceResponse>

    @GET("absensi-riwayat-sebulan?")
    suspend fun weeklyAttendanceHistory(): Response<WeeklyAttendanceHistoryResponse>

    @GET("kalkulasi-absensi")
    suspend fun rekapKalkulasi(): Response<RekapKalkulasiResponse>

    @GET("karyawan/{id}")
    suspend fun getAboutYou(@Path("id") id: String): Response<AboutYouResponse>

    @GET("user/{id}/dokumen")
    suspend fun getDocument(@Path("id") id: String): Response<DocumentResponse>

    @GET("logout")
    suspend fun logout(): Response<LogoutResponse>

    @GET("pengumuman-all")
    suspend fun getInformation(): Response<InformationResponse>

    /**
     * This POST has no body parameter, so Retrofit sends an empty request body.
     */
    @POST("pengumuman/{id}/read")
    suspend fun isRead(@Path("id") id: String): Response<InformationResponse>

    @GET("pengumuman/unread/count")
    suspend fun countIsRead(): Response<CountIsReadResponse>

    @GET("all-version")
    suspend fun getVersionApp(): Response<VersionAppResponse>
}
