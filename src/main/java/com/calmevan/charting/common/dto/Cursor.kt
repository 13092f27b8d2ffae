/*
 * Holds the last_start_date and limit fields of a JSON cursor object.
 */
package com.calmevan.charting.common.dto

import com.squareup.moshi.Json

data class Cursor(
    @Json(name = "last_start_date")
    val lastStartDate: String?,
    @Json(name = "limit")
    val limit: Int
)
