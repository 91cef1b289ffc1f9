/*
 * Wraps a single DataPresence record under data together with the response message.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

data class PresenceResponse(

	@field:SerializedName("data")
	val data: DataPresence? = null,

	@field:SerializedName("message")
	val message: String? = null
)
