/*
 * Top-level reply for the version list: a data array of DataItemVersionApp plus a message, and
 * both may be null.
 */
package com.taldera.p11.absensignp.data.model.response.versionApp

import com.google.gson.annotations.SerializedName

data class VersionAppResponse(

	@field:SerializedName("data")
	val data: List<DataItemVersionApp>? = null,

	@field:SerializedName("message")
	val message: String? = null
)
