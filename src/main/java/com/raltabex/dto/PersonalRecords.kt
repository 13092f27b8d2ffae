/*
 * Carries personal-record data as a serializable value: an optional list of items plus two
 * deprecated name fields.
 */
package com.raltabex.dto

import java.io.Serializable

data class PersonalRecords(
    @Deprecated("Use name under records list")
    val workoutName: String?,
    val records: List<PersonalRecordItem>?,
    @Deprecated("Use name under records list")
    val name: String
) : Serializable {

    companion object {
        /**
         * Deserialization needs this ID to match the stream's, so changing it breaks reading
         * previously serialized objects.
         */
        private const val serialVersionUID = 4573516080682075148L
    }
}
