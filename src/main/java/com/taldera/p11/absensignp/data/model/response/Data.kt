/*
 * Holds attendance totals per category, read from JSON by Gson; any absent key leaves its field
 * null.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every total is an Int except totalLembur, which is a String, so the overtime total is kept as
 * text rather than a number.
 */
data class Data(

	@field:SerializedName("total_sakit")
	val totalSakit: Int? = null,

	@field:SerializedName("total_masuk")
	val totalMasuk: Int? = null,

	@field:SerializedName("total_terlambat")
	val totalTerlambat: Int? = null,

	@field:SerializedName("total_tidak_masuk")
	val totalTidakMasuk: Int? = null,

	@field:SerializedName("total_lembur")
	val totalLembur: String? = null,

	@field:SerializedName("total_ijin")
	val totalIjin: Int? = null,

	@field:SerializedName("total_cuti")
	val totalCuti: Int? = null,

	@field:SerializedName("total_libur")
	val totalLibur: Int? = null
)
