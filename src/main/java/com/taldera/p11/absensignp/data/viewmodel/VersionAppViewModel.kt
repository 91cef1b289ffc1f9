/*
 * Fetches the app-version record through VersionAppRepository inside viewModelScope, so the
 * request is cancelled when the ViewModel is cleared, and turns the HTTP response or any exception
 * into a BaseResponse on versionAppResult. Each call to getVersionApp starts a separate request.
 */
package com.taldera.p11.absensignp.data.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.data.base.BaseResponse
import com.taldera.p11.absensignp.data.model.response.versionApp.VersionAppResponse
import com.taldera.p11.absensignp.data.repo.VersionAppRepository

import kotlinx.coroutines.launch

/**
 * Posts Loading and then one of Success, Error or Error401 to versionAppResult, as
 * PresenceViewModel does for its calls.
 */
class VersionAppViewModel(application: Application) : AndroidViewModel(application) {

    private val repo = VersionAppRepository()

    val versionAppResult = MutableLiveData<BaseResponse<VersionAppResponse>>()

    fun getVersionApp(context: Context) {
        // Set before launching so observers switch to loading at once; assigning value has to
        // happen on the main thread.
        versionAppResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getVersionApp(context)
                if (response.isSuccessful) {
                    versionAppResult.value = BaseResponse.Success(response.body())
                } else {
                    // The error body can be read only once; with no body, the HTTP status message
                    // is used instead.
                    val errorMessage = response.errorBody()?.string() ?: response.message()
                    val message = parseServerError(errorMessage)
                    when (response.code()) {
                        401 -> versionAppResult.value = BaseResponse.Error401(message)
                        else -> versionAppResult.value = BaseResponse.Error(message)
                    }
                }
            } catch (e: Exception) {
                // Network and parsing failures land here, and a null localized message falls back
                // to the msg_500 string.
                versionAppResult.value = BaseResponse.Error(
                    e.localizedMessage ?: context.getString(R.string.msg_500)
                )
            }
        }
    }
}
