/*
 * Gson model of a user record whose snake_case JSON keys map to camelCase properties; any key
 * missing from the reply stays null.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

data class User(

	@field:SerializedName("nama")
	val nama: String? = null,

	@field:SerializedName("level_users")
	val levelUsers: String? = null,

	@field:SerializedName("origin")
	val origin: String? = null,

	@field:SerializedName("id_karyawan")
	val idKaryawan: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
