package com.taldera.p11.absensignp.data.base

/**
 * Endpoint paths, all relative with no leading slash; "{id}" marks a segment filled per call.
 */
object Constants {
    /**
     * The backend's base address, with a trailing slash. The system property absensi.backend sets
     * another one, such as the stand-in's in stubs/.
     */
    val BASE_URL: String
        get() = System.getProperty("absensi.backend") ?: "https://api.attendance.example/"

    const val LOGIN_URL = "login"
    const val PRESENCE_IN = "absensi"
    const val PRESENCE_OUT = "absensi/{id}"
    const val LAST_ABSENCES = "absensi-terakhir"
    const val PRESENCE_LINTAS = "absensi-lintas"
    const val PRESENCE_LINTAS_OUT = "absensi-pulang-lintas/{id}"

    const val REKAP_KALKULASI = "kalkulasi-absensi"
    const val ABOUT_YOU = "karyawan/{id}"
    const val IMAGE_PROFILE = "karyawan-foto"
    const val DOCUMENT = "user/{id}/dokumen"
    const val UPDATE_PASSWORD = "update-password"
    const val COUNT_IS_READ = "pengumuman/unread/count"
    const val IS_READ = "pengumuman/{id}/read"
    const val INFORMATION = "pengumuman-all"
    const val VERSION_APP = "all-version"
    const val WEEKLY_ATTENDANCE_HISTORY = "absensi-riwayat-sebulan?"
    const val LOGOUT = "logout"
}
