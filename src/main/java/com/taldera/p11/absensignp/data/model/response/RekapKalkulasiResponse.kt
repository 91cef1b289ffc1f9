/*
 * Gson model for a JSON reply with a nullable "data" object and a nullable "message" string.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

data class RekapKalkulasiResponse(

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("message")
	val message: String? = null
)
