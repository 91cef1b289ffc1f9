/*
 * Login credentials that Gson serializes under the backend's field names; either may be null.
 */
package com.taldera.p11.absensignp.data.model.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("id_karyawan")
    var idKaryawan: String?,

    @SerializedName("password")
    var password: String?
)
