/*
 * Describes a schedule to save as a list of days, each nesting its own segment list.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

data class SaveScheduleRequestBody(
    val days: List<SaveScheduleDay>
) {
    data class SaveScheduleDay(
        val daySlug: String,
        val originalRecoveryId: String?,
        val segments: List<SaveScheduleSegment>
    ) {
        /**
         * Each segment holds a rec id and a nullable original day slug.
         */
        data class SaveScheduleSegment(
            val recId: String,
            val originalDaySlug: String?
        )
    }
}
