/*
 * Holds a fitness discipline name and a reset date string, which may be null.
 */
package com.raltabex.dto.pr

data class PersonalRecordResetBody(
    val fitnessDiscipline: String,
    val resetDate: String?
)
