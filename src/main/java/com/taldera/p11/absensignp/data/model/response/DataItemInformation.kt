/*
 * Holds one information item parsed from JSON; Gson matches each property to the snake_case key in
 * its SerializedName annotation and nests a Users object under "users".
 */
package com.taldera.p11.absensignp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key the response omits stays null; isRead is kept as a
 * String, not a Boolean.
 */
data class DataItemInformation(

	@field:SerializedName("audience")
	val audience: String? = null,

	@field:SerializedName("attachment_file")
	val attachmentFile: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("category")
	val category: String? = null,

	@field:SerializedName("users")
	val users: Users? = null,

	@field:SerializedName("is_read")
	val isRead: String? = null
)
