/*
 * Wraps record groups into one response whose list, unlike each group's records, is non-null.
 */
package com.raltabex.dto.pr

data class PersonalRecordsResponse(
    val personalRecords: List<PersonalRecordData>
)
