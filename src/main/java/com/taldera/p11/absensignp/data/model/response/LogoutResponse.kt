/*
 * Maps only the JSON key massage to the massage property; Gson skips any other key in the body.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

data class LogoutResponse(

	@field:SerializedName("massage")
	val massage: String? = null
)
