package com.raltabex.dto.pr

// Convenience accessors parsing the record's string fields
val PersonalRecord.durationSeconds: Long get() = slug.toLong()
/**
 * Throws NumberFormatException when value is not a numeric string.
 */
val PersonalRecord.valueKJ: Double get() = value.toDouble()
