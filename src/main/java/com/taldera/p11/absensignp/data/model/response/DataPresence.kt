/*
 * Carries one presence record as Gson decodes it: masuk and pulang times, locations and images
 * kept as unparsed strings, plus keterangan, lembur, id and a nested Karyawan.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent JSON keys simply stay null.
 */
data class DataPresence(

	@field:SerializedName("waktu_masuk")
	val waktuMasuk: String? = null,

	@field:SerializedName("lokasi_pulang")
	val lokasiPulang: String? = null,

	@field:SerializedName("keterangan")
	val keterangan: String? = null,

	@field:SerializedName("image_pulang")
	val imagePulang: String? = null,

	@field:SerializedName("lembur")
	val lembur: String? = null,

	@field:SerializedName("image_masuk")
	val imageMasuk: String? = null,

	@field:SerializedName("karyawan")
	val karyawan: Karyawan? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("waktu_pulang")
	val waktuPulang: String? = null,

	@field:SerializedName("lokasi_masuk")
	val lokasiMasuk: String? = null
)
