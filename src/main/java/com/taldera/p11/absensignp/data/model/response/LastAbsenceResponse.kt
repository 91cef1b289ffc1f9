/*
 * Decodes a data array of DataLastAbsence items plus a message; an absent array is null rather
 * than empty.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

data class LastAbsenceResponse(

	@field:SerializedName("data")
	val data: List<DataLastAbsence>? = null,

	@field:SerializedName("message")
	val message: String? = null
)
