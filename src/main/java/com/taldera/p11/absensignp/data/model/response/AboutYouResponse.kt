/*
 * Gson-parsed envelope holding a DataAboutYou and a message; absent keys stay null.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

data class AboutYouResponse(

	@field:SerializedName("data")
	val data: DataAboutYou? = null,

	@field:SerializedName("message")
	val message: String? = null
)
