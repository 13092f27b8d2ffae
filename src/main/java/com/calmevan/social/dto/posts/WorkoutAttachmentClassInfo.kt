/*
 * Closed set of four class descriptions a workout attachment can carry, so a when over it must
 * handle each case.
 */
package com.calmevan.social.dto.posts

import org.joda.time.DateTime

sealed class WorkoutAttachmentClassInfo {

    data class NonInstructed(
        val title: String,
        val fitnessDiscipline: String,
        val kineticComponentThumbnail: String
    ) : WorkoutAttachmentClassInfo()

    /**
     * Only variant with a class id and destination URL; air time, thumbnail and instructor may be
     * null.
     */
    data class OnDemand(
        val classId: String,
        val originalAirTime: DateTime?,
        val title: String,
        val fitnessDiscipline: String,
        val thumbnailImageUrl: String?,
        val instructor: String?,
        val destinationUrl: String
    ) : WorkoutAttachmentClassInfo()

    data class Unavailable(
        val originalContentType: String,
        val message: String
    ) : WorkoutAttachmentClassInfo()

    data object Unsupported : WorkoutAttachmentClassInfo()
}
