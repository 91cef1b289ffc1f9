/*
 * Runs each server request in viewModelScope and publishes its progress and outcome as
 * BaseResponse states on a LiveData field that the UI observes. Every public method follows the
 * same path: it sets its LiveData to Loading, launches a coroutine that calls PresenceRepository,
 * then sets Success with the response body, an Error built by parseServerError from the error
 * body, or an Error from the thrown exception. Some LiveData fields are shared. informationResult
 * receives both getInformation and isRead, and resultOut receives both presenceOut and
 * presenceOutLintas, so an observer cannot tell which call produced a state. Because the LiveData
 * value setter is used directly, these methods must be called on the main thread.
 */
package com.taldera.p11.absensignp.data.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.data.base.BaseResponse
import com.taldera.p11.absensignp.data.model.response.CountIsReadResponse
import com.taldera.p11.absensignp.data.model.response.InformationResponse
import com.taldera.p11.absensignp.data.model.response.LastAbsenceResponse
import com.taldera.p11.absensignp.data.model.response.PresenceResponse
import com.taldera.p11.absensignp.data.model.response.RekapKalkulasiResponse
import com.taldera.p11.absensignp.data.model.response.WeeklyAttendanceHistoryResponse
import com.taldera.p11.absensignp.data.repo.PresenceRepository

import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * Two calls to the same method launch two independent coroutines. Whichever finishes last decides
 * the final value of the shared LiveData, and the earlier result is overwritten.
 */
class PresenceViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The repository is created here rather than passed in, so it lives exactly as long as this
     * ViewModel.
     */
    private val repo = PresenceRepository()

    val resultLastAbsence  = MutableLiveData<BaseResponse<LastAbsenceResponse>>()
    val resultIn           = MutableLiveData<BaseResponse<PresenceResponse>>()
    val resultOut          = MutableLiveData<BaseResponse<PresenceResponse>>()
    /**
     * Only presenceLintas writes this field; presenceOutLintas reports through resultOut instead.
     */
    val resultLintas       = MutableLiveData<BaseResponse<PresenceResponse>>()

    val resultWeeklyAttendanceHistory = MutableLiveData<BaseResponse<WeeklyAttendanceHistoryResponse>>()

    val rekapKalkulasiResult = MutableLiveData<BaseResponse<RekapKalkulasiResponse>>()
    /**
     * Unlike the presence calls, this has no 401 branch, so an authentication failure arrives as a
     * plain Error.
     */
    fun rekapKalkulasi(context: Context) {
        // Loading is set before the coroutine starts, so an observer sees it at once, before any
        // network work begins.
        rekapKalkulasiResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.rekapKalkulasi(context)
                if (response.isSuccessful) {
                    // The body is wrapped as it is, so a successful response with an empty body
                    // still produces a Success holding null.
                    rekapKalkulasiResult.value = BaseResponse.Success(response.body())
                } else {
                    // When there is an error body, its text is read; otherwise the HTTP status
                    // message is used. For example, an error body of {"message":"Token expired"}
                    // becomes "Token expired" after parsing.
                    val errorMessage = response.errorBody()?.string() ?: response.message()
                    val message = parseServerError(errorMessage)
                    rekapKalkulasiResult.value = BaseResponse.Error(message)
                }
            } catch (e: Exception) {
                // Network and parsing exceptions end up here. If the exception has no localized
                // message, the msg_500 string is used, resolved through the Context passed in.
                rekapKalkulasiResult.value = BaseResponse.Error(
                    e.localizedMessage ?: context.getString(R.string.msg_500)
                )
            }
        }
    }

    val informationResult = MutableLiveData<BaseResponse<InformationResponse>>()
    val countIsReadResult = MutableLiveData<BaseResponse<CountIsReadResponse>>()

    /**
     * On a non-success response this yields a generic Error for every status code, including 401.
     */
    fun getInformation(context: Context) {
        informationResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getInformation(context)
                if (response.isSuccessful) {
                    informationResult.value = BaseResponse.Success(response.body())
                } else {
                    val errorMessage = response.errorBody()?.string() ?: response.message()
                    val message = parseServerError(errorMessage)
                    informationResult.value = BaseResponse.Error(message)
                }
            } catch (e: Exception) {
                informationResult.value = BaseResponse.Error(
                    e.localizedMessage ?: context.getString(R.string.msg_500)
                )
            }
        }
    }

    /**
     * The result lands in informationResult, not in a separate field. An observer of
     * informationResult therefore sees Loading and then this response as though it came from
     * getInformation, and an overlapping getInformation may be replaced by it.
     */
    fun isRead(context: Context, id: String) {
        informationResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.isRead(context, id)
                if (response.isSuccessful) {
                    informationResult.value = BaseResponse.Success(response.body())
                } else {
                    val errorMessage = response.errorBody()?.string() ?: response.message()
                    val message = parseServerError(errorMessage)
                    informationResult.value = BaseResponse.Error(message)
                }
            } catch (e: Exception) {
                informationResult.value = BaseResponse.Error(
                    e.localizedMessage ?: context.getString(R.string.msg_500)
                )
            }
        }
    }

    /**
     * Follows the same three-way outcome as getInformation, but writes only to countIsReadResult.
     */
    fun countIsRead(context: Context) {
        countIsReadResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.countIsRead(context)
                if (response.isSuccessful) {
                    countIsReadResult.value = BaseResponse.Success(response.body())
                } else {
                    val errorMessage = response.errorBody()?.string() ?: response.message()
                    val message = parseServerError(errorMessage)
                    countIsReadResult.value = BaseResponse.Error(message)
                }
            } catch (e: Exception) {
                countIsReadResult.value = BaseResponse.Error(
                    e.localizedMessage ?: context.getString(R.string.msg_500)
                )
            }
        }
    }

    fun lastAbsences(context: Context) {
        resultLastAbsence.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.lastAbsences(context)
                if (response.isSuccessful) {
                    resultLastAbsence.value = BaseResponse.Success(response.body())
                } else {
                    val errorMessage = response.errorBody()?.string() ?: response.message()
                    val message = parseServerError(errorMessage)
                    // A 401 is reported as its own state so observers can handle it apart from
                    // other failures. For example, a 401 with {"message":"Unauthenticated"}
                    // becomes Error401("Unauthenticated"); a 500 becomes a plain Error.
                    when (response.code()) {
                        401 -> resultLastAbsence.value = BaseResponse.Error401(message)
                        else -> resultLastAbsence.value = BaseResponse.Error(message)
                    }
                }
            } catch (e: Exception) {
                resultLastAbsence.value = BaseResponse.Error(
                    e.localizedMessage ?: context.getString(R.string.msg_500)
                )
            }
        }
    }

    /**
     * The id arrives already wrapped as a RequestBody and is passed on unchanged with the other
     * multipart parts.
     */
    fun presenceIn(
        context: Context,
        id: RequestBody,
        location: RequestBody,
        waktu: RequestBody,
        image: MultipartBody.Part
    ) {
        resultIn.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.presenceIn(context, id, location, waktu, image)
                if (response.isSuccessful) {
                    resultIn.value = BaseResponse.Success(response.body())
                } else {
                    val errorMessage = response.errorBody()?.string() ?: response.message()
                    val message = parseServerError(errorMessage)
                    // Both 401 and 404 have dedicated states; every other non-success code becomes
                    // a generic Error carrying the parsed message.
                    when (response.code()) {
                        401 -> resultIn.value = BaseResponse.Error401(message)
                        404 -> resultIn.value = BaseResponse.Error404(message)
                        else -> resultIn.value = BaseResponse.Error(message)
                    }
                }
            } catch (e: Exception) {
                resultIn.value = BaseResponse.Error(
                    e.localizedMessage ?: context.getString(R.string.msg_500)
                )
            }
        }
    }

    /**
     * Unlike presenceIn, the id here is a plain String and goes to the repository as it is.
     */
    fun presenceOut(
        context: Context,
        id: String,
        location: RequestBody,
        waktu: RequestBody,
        image: MultipartBody.Part
    ) {
        resultOut.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.presenceOut(context, id, location, waktu, image)
                if (response.isSuccessful) {
                    resultOut.value = BaseResponse.Success(response.body())
                } else {
                    val errorMessage = response.errorBody()?.string() ?: response.message()
                    val message = parseServerError(errorMessage)
                    when (response.code()) {
                        401 -> resultOut.value = BaseResponse.Error401(message)
                        404 -> resultOut.value = BaseResponse.Error404(message)
                        else -> resultOut.value = BaseResponse.Error(message)
                    }
                }
            } catch (e: Exception) {
                resultOut.value = BaseResponse.Error(
                    e.localizedMessage ?: context.getString(R.string.msg_500)
                )
            }
        }
    }

    // Reports through resultOut, the same as presenceOut.
    fun presenceOutLintas(
        context: Context,
        id: String,
        location: RequestBody,
        waktu: RequestBody,
        image: MultipartBody.Part
    ) {
        // Setting Loading here replaces any pending presenceOut state on the shared field. While
        // both calls are in flight, the last to finish decides what observers see.
        resultOut.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.presenceOutLintas(context, id, location, waktu, image)
                if (response.isSuccessful) {
                    resultOut.value = BaseResponse.Success(response.body())
                } else {
                    val errorMessage = response.errorBody()?.string() ?: response.message()
                    val message = parseServerError(errorMessage)
                    // The status mapping matches presenceOut, so observers of resultOut get the
                    // same states from either call.
                    when (response.code()) {
                        401 -> resultOut.value = BaseResponse.Error401(message)
                        404 -> resultOut.value = BaseResponse.Error404(message)
                        else -> resultOut.value = BaseResponse.Error(message)
                    }
                }
            } catch (e: Exception) {
                resultOut.value = BaseResponse.Error(
                    e.localizedMessage ?: context.getString(R.string.msg_500)
                )
            }
        }
    }

    /**
     * The parameter shape matches presenceIn, with the id as a RequestBody, but results go only to
     * resultLintas.
     */
    fun presenceLintas(
        context: Context,
        id: RequestBody,
        location: RequestBody,
        waktu: RequestBody,
        image: MultipartBody.Part
    ) {
        resultLintas.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.presenceLintas(context, id, location, waktu, image)
                if (response.isSuccessful) {
                    resultLintas.value = BaseResponse.Success(response.body())
                } else {
                    val errorMessage = response.errorBody()?.string() ?: response.message()
                    val message = parseServerError(errorMessage)
                    // 401 and 404 get their own states, as in presenceIn; all other failure codes
                    // give a generic Error.
                    when (response.code()) {
                        401 -> resultLintas.value = BaseResponse.Error401(message)
                        404 -> resultLintas.value = BaseResponse.Error404(message)
                        else -> resultLintas.value = BaseResponse.Error(message)
                    }
                }
            } catch (e: Exception) {
                resultLintas.value = BaseResponse.Error(
                    e.localizedMessage ?: context.getString(R.string.msg_500)
                )
            }
        }
    }

    /**
     * Only 401 is separated out here; a 404 becomes a generic Error, unlike the presence calls.
     */
    fun weeklyAttendanceHistory(context: Context) {
        resultWeeklyAttendanceHistory.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.weeklyAttendanceHistory(context)
                if (response.isSuccessful) {
                    resultWeeklyAttendanceHistory.value = BaseResponse.Success(response.body())
                } else {
                    val errorMessage = response.errorBody()?.string() ?: response.message()
                    val message = parseServerError(errorMessage)
                    when (response.code()) {
                        401 -> resultWeeklyAttendanceHistory.value = BaseResponse.Error401(message)
                        else -> resultWeeklyAttendanceHistory.value = BaseResponse.Error(message)
                    }
                }
            } catch (e: Exception) {
                resultWeeklyAttendanceHistory.value = BaseResponse.Error(
                    e.localizedMessage ?: context.getString(R.string.msg_500)
                )
            }
        }
    }

}

// Uses the "message" field of a JSON error body, or the raw body if it is not JSON.
internal fun parseServerError(errorBody: String): String {
    // Any text that is not a JSON object makes the JSONObject constructor throw, and the catch
    // then returns the text as it is. For example, plain "Bad Gateway" or an array body "[1]" both
    // come back unchanged.
    return try {
        val json = JSONObject(errorBody)
        // If the key is missing, the whole error body is returned. A non-string value is converted
        // to text, so {"message":123} gives "123".
        json.optString("message", errorBody)
    } catch (e: Exception) {
        errorBody
    }
}
