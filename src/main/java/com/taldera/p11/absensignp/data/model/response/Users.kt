/*
 * Gson model holding three nullable strings read from the keys karyawan_id, user_ids and
 * user_fullname.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

data class Users(

	@field:SerializedName("karyawan_id")
	val karyawanId: String? = null,

	@field:SerializedName("user_ids")
	val userIds: String? = null,

	@field:SerializedName("user_fullname")
	val userFullname: String? = null
)
