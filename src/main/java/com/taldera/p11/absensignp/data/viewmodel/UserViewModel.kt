/*
 * Exposes user-account operations (login, password change, profile and document lookup, logout) as
 * observable state for the UI. Each public method immediately posts Loading to its own LiveData,
 * then launches a coroutine that calls UserRepository and replaces Loading with Success or an
 * error. Every operation has its own LiveData, so observers of one never see another's state. A
 * repeated call overwrites the same LiveData, and the last result written wins.
 */
package com.taldera.p11.absensignp.data.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.data.base.BaseResponse
import com.taldera.p11.absensignp.data.model.request.LoginRequest
import com.taldera.p11.absensignp.data.model.response.AboutYouResponse
import com.taldera.p11.absensignp.data.model.response.DocumentResponse
import com.taldera.p11.absensignp.data.model.response.LoginResponse
import com.taldera.p11.absensignp.data.model.response.LogoutResponse
import com.taldera.p11.absensignp.data.model.response.UpdatePasswordResponse
import com.taldera.p11.absensignp.data.repo.UserRepository

import kotlinx.coroutines.launch

class UserViewModel(application:Application): AndroidViewModel(application) {

    /**
     * One repository instance is created with the ViewModel and shared by every call, so it lives
     * as long as this ViewModel does.
     */
    private val repo = UserRepository()
    /**
     * Holds the login state: Loading, then one Success or Error per call. It is public and
     * mutable, so observers could also write to it.
     */
    val result = MutableLiveData<BaseResponse<LoginResponse>>()
    val resultUpdatePassword = MutableLiveData<BaseResponse<UpdatePasswordResponse>>()
    val resultAboutYou = MutableLiveData<BaseResponse<AboutYouResponse>>()
    val resultDocument = MutableLiveData<BaseResponse<DocumentResponse>>()
    val resultLogout = MutableLiveData<BaseResponse<LogoutResponse>>()

    fun loginUser(username: String, password: String){
        // Loading is set before the coroutine starts, so observers see it at once. setValue must
        // be called on the main thread, so callers must invoke these methods from there.
        result.value = BaseResponse.Loading()

        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared. An unfinished call then posts nothing further.
        viewModelScope.launch {
            try {
                val body = LoginRequest(username, password)
                val response = repo.loginUser(body)
                // isSuccessful is true only for HTTP 2xx codes. Anything else, such as 404 or 500,
                // goes to the when below.
                if (response.isSuccessful){
                    // Retrofit's body() can be null even on a 2xx response, for example a 204, and
                    // that null is passed into Success unchanged.
                    result.value = BaseResponse.Success(response.body())
                }
                else {
                    // A 422 gets the credentials message, and any other non-2xx code, for example
                    // 500, gets the generic retry message.
                    when (response.code()) {
                        422 ->  result.value = BaseResponse.Error("Username dan Password tidak valid")
                        else ->  result.value = BaseResponse.Error("Terjadi masalah. Coba lagi.")
                    }
                }
            }catch (e: Exception) {
                // This is reached when the request throws instead of returning a response, for
                // example on a network failure or a body that cannot be parsed.
                result.value = BaseResponse.Error("Ada masalah di server. Mohon coba lagi.")
            }
        }
    }

    /**
     * The context is passed on to the repository and is also used to read the string resources for
     * error messages. The coroutine keeps a reference to it until the call finishes.
     */
    fun updatePassword(context: Context, old: String, new: String){
        resultUpdatePassword.value = BaseResponse.Loading()

        viewModelScope.launch {
            try {
                val response = repo.updatePassword(context, old, new)
                if (response.isSuccessful){
                    resultUpdatePassword.value = BaseResponse.Success(response.body())
                }
                else {
                    when (response.code()) {
                        // Here a 401 is posted as a plain Error, whereas getAboutYou, getDocument
                        // and logout post Error401 for the same code.
                        401 ->  resultUpdatePassword.value = BaseResponse.Error(context.getString(R.string.msg_401))
                        422 ->  resultUpdatePassword.value = BaseResponse.Error("Password lama tidak sesuai!")
                        else ->  resultUpdatePassword.value = BaseResponse.Error(context.getString(R.string.msg_error))
                    }
                }
            }catch (e: Exception) {
                resultUpdatePassword.value = BaseResponse.Error(context.getString(R.string.msg_500))
            }
        }
    }

    fun getAboutYou(context: Context, id: String){
        resultAboutYou.value = BaseResponse.Loading()

        viewModelScope.launch {
            try {
                val response = repo.getAboutYou(context, id)
                if (response.isSuccessful){
                    resultAboutYou.value = BaseResponse.Success(response.body())
                }
                else {
                    when (response.code()) {
                        // Error401 lets observers treat an authorization failure differently from
                        // other errors, which all arrive as Error.
                        401 ->  resultAboutYou.value = BaseResponse.Error401(context.getString(R.string.msg_401))
                        else ->  resultAboutYou.value = BaseResponse.Error(context.getString(R.string.msg_error))
                    }
                }
            }catch (e: Exception) {
                resultAboutYou.value = BaseResponse.Error(context.getString(R.string.msg_500))
            }
        }
    }

    fun getDocument(context: Context, id: String){
        resultDocument.value = BaseResponse.Loading()

        viewModelScope.launch {
            try {
                val response = repo.getDocument(context, id)
                if (response.isSuccessful){
                    resultDocument.value = BaseResponse.Success(response.body())
                }
                else {
                    when (response.code()) {
                        401 ->  resultDocument.value = BaseResponse.Error401(context.getString(R.string.msg_401))
                        else ->  resultDocument.value = BaseResponse.Error(context.getString(R.string.msg_error))
                    }
                }
            }catch (e: Exception) {
                resultDocument.value = BaseResponse.Error(context.getString(R.string.msg_500))
            }
        }
    }

    /**
     * Follows the same flow as getDocument, but the repository call takes only the context.
     */
    fun logout(context: Context){
        resultLogout.value = BaseResponse.Loading()

        viewModelScope.launch {
            try {
                val response = repo.logout(context)
                if (response.isSuccessful){
                    resultLogout.value = BaseResponse.Success(response.body())
                }
                else {
                    when (response.code()) {
                        401 ->  resultLogout.value = BaseResponse.Error401(context.getString(R.string.msg_401))
                        else ->  resultLogout.value = BaseResponse.Error(context.getString(R.string.msg_error))
                    }
                }
            }catch (e: Exception) {
                resultLogout.value = BaseResponse.Error(context.getString(R.string.msg_500))
            }
        }
    }
}
