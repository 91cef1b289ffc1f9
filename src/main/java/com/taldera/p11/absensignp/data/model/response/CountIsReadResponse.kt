/*
 * Gson-parsed body holding the unread count, which is null when the key is absent.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

data class CountIsReadResponse(

	@field:SerializedName("unread")
	val unread: Int? = null
)
