/*
 * Gson decodes a JSON object of document fields into this class, one nullable String per annotated
 * key.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The six numbered bpjskes keys are separate properties, not a list, so a missing key nulls only
 * its own property.
 */
data class DataDocument(
    @SerializedName("bpjskes_6")
    val bpjskes6: String? = null,

    @SerializedName("bpjskes_5")
    val bpjskes5: String? = null,

    @SerializedName("bpjskes_4")
    val bpjskes4: String? = null,

    @SerializedName("bpjskes_3")
    val bpjskes3: String? = null,

    @SerializedName("bpjs_ketenagakerjaan")
    val bpjsKetenagakerjaan: String? = null,

    @SerializedName("bpjskes_2")
    val bpjskes2: String? = null,

    @SerializedName("bpjskes_1")
    val bpjskes1: String? = null,

    @SerializedName("spk")
    val spk: String? = null
)
