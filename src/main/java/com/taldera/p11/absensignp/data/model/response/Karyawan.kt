/*
 * Nested reference read through DataPresence's karyawan field, holding the id_karyawan string
 * apart from the numeric id.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

data class Karyawan(

	@field:SerializedName("id_karyawan")
	val idKaryawan: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
