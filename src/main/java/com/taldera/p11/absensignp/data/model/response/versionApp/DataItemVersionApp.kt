/*
 * Gson model of one app version entry that maps snake_case JSON keys such as url_app onto
 * properties; keys missing from the JSON stay null.
 */
package com.taldera.p11.absensignp.data.model.response.versionApp

import com.google.gson.annotations.SerializedName

data class DataItemVersionApp(

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("version_number")
	val versionNumber: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("url_app")
	val url: String? = null,
)
