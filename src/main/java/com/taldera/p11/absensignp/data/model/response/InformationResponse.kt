/*
 * Decodes a data array of DataItemInformation entries alongside a message; a missing array stays
 * null, not empty.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

data class InformationResponse(

	@field:SerializedName("data")
	val data: List<DataItemInformation>? = null,

	@field:SerializedName("message")
	val message: String? = null
)
