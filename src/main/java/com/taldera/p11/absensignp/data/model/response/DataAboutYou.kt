/*
 * Holds one profile record that Gson decodes from JSON. Each @SerializedName maps a snake_case key
 * onto a camelCase property, so renaming a property keeps parsing intact, but editing an
 * annotation string stops that key from being read.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor for Gson. Absent
 * keys stay null, and dates and ids arrive as unparsed strings.
 */
data class DataAboutYou(
    @SerializedName("jabatan")
    val jabatan: String? = null,

    @SerializedName("nama_wali")
    val namaWali: String? = null,

    @SerializedName("origin")
    val origin: String? = null,

    @SerializedName("telepon")
    val telepon: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("divisi")
    val divisi: String? = null,

    @SerializedName("alamat")
    val alamat: String? = null,

    @SerializedName("nik")
    val nik: String? = null,

    @SerializedName("telepon_wali")
    val teleponWali: String? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("tempat_lahir")
    val tempatLahir: String? = null,

    @SerializedName("foto")
    val foto: String? = null,

    @SerializedName("status_wali")
    val statusWali: String? = null,

    @SerializedName("level_users")
    val levelUsers: String? = null,

    @SerializedName("id_karyawan")
    val idKaryawan: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("status_pernikahan")
    val statusPernikahan: String? = null,

    @SerializedName("tanggal_lahir")
    val tanggalLahir: String? = null
)
