/*
 * Represents a backend call's outcome as a closed set of states: success with optional data,
 * loading, or one of several error kinds, each with an optional message.
 */
package com.taldera.p11.absensignp.data.base

sealed class BaseResponse<out T> {
    data class Success<out T>(val data: T? = null) : BaseResponse<T>()
    data class Error(val msg: String?) : BaseResponse<Nothing>()
    data class Error404(val msg: String?) : BaseResponse<Nothing>()
    data class Error401(val msg: String?) : BaseResponse<Nothing>()
    data class Error500(val msg: String?): BaseResponse<Nothing>()
    data class Loading(val nothing: Nothing? = null) : BaseResponse<Nothing>()
}
