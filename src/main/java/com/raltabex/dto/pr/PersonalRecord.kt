package com.raltabex.dto.pr

import org.joda.time.DateTime

/**
 * One personal record: value is the display string, rawValue the number behind it. name, slug,
 * value, unit and unitSlug are required.
 */
data class PersonalRecord(
    val name: String,
    val slug: String,
    val value: String,
    val unit: String,
    val unitSlug: String,
    val workoutId: String?,
    val workoutDate: DateTime?,
    val rawValue: Double
)

// Convenience accessors parsing the record's string fields
val PersonalRecord.durationSeconds: Long get() = slug.toLong()
/**
 * Throws NumberFormatException when value is not a numeric string.
 */
val PersonalRecord.valueKJ: Double get() = value.toDouble()
