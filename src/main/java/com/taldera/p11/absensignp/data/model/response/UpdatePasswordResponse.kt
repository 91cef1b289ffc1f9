/*
 * Gson model for a reply that carries only a nullable "message" string.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

data class UpdatePasswordResponse(

	@field:SerializedName("message")
	val message: String? = null
)
