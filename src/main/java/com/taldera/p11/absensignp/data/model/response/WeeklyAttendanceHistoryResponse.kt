/*
 * Gson model whose "data" array becomes a nullable list of DataItemWeeklyAttendanceHistory items,
 * alongside a nullable message.
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

data class WeeklyAttendanceHistoryResponse(

	@field:SerializedName("data")
	val data: List<DataItemWeeklyAttendanceHistory>? = null,

	@field:SerializedName("message")
	val message: String? = null
)
