/*
 * Wraps one DataDocument under the data key together with the response's message text.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

data class DocumentResponse(

	@field:SerializedName("data")
	val data: DataDocument? = null,

	@field:SerializedName("message")
	val message: String? = null
)
