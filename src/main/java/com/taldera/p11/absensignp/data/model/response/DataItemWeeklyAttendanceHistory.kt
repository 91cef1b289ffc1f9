/*
 * Holds one weekly attendance history entry parsed from JSON, pairing masuk and pulang fields for
 * time, photo and location alongside keterangan and lembur.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Times, photos and locations stay raw Strings; idKaryawan is a String while id is an Int, and
 * every property defaults to null.
 */
data class DataItemWeeklyAttendanceHistory(

	@field:SerializedName("waktu_masuk")
	val waktuMasuk: String? = null,

	@field:SerializedName("foto_pulang")
	val fotoPulang: String? = null,

	@field:SerializedName("lokasi_pulang")
	val lokasiPulang: String? = null,

	@field:SerializedName("keterangan")
	val keterangan: String? = null,

	@field:SerializedName("lembur")
	val lembur: String? = null,

	@field:SerializedName("id_karyawan")
	val idKaryawan: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("waktu_pulang")
	val waktuPulang: String? = null,

	@field:SerializedName("lokasi_masuk")
	val lokasiMasuk: String? = null,

	@field:SerializedName("foto_masuk")
	val fotoMasuk: String? = null
)
