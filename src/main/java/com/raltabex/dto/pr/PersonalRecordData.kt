/*
 * Carries one named, slug-keyed group of personal records; the record list and both Joda-Time
 * dates may each be null.
 */
package com.raltabex.dto.pr

import org.joda.time.DateTime

data class PersonalRecordData(
    val records: List<PersonalRecord>?,
    val resetDate: DateTime?,
    val firstWorkoutDate: DateTime?,
    val name: String,
    val slug: String
) {
    companion object {
        const val BEST_TIMES = "Best Times"
    }
}
