/*
 * Models post attachments received from the API as a closed set of variants. Each variant fixes
 * its own PostAttachmentType and gets its attachmentId from a generateAttachmentId() call when it
 * is constructed. Because attachmentId sits outside every data class constructor, equals, hashCode
 * and copy ignore it, and each copy makes a fresh call for a new id.
 */
package com.calmevan.social.dto.posts

import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.FitnessDiscipline
import org.joda.time.DateTime

/**
 * Client DTO model for post attachments coming from the API.
 */
sealed class PostAttachmentInbound(
    val attachmentId: String,
    val type: PostAttachmentType?
) {

    /**
     * Two links with the same title, URLs and thumbnail are equal even when their attachmentIds
     * differ.
     */
    data class Link(
        val title: String?,
        val thumbnailImageUrl: String?,
        val displayUrl: String,
        val url: String
    ) : PostAttachmentInbound(type = PostAttachmentType.LINK, attachmentId = generateAttachmentId())

    data class OnDemandClass(
        val classId: String,
        val title: String,
        val difficultyLevel: ClassDifficulty?,
        val fitnessDiscipline: FitnessDiscipline?,
        val instructorName: String?,
        val thumbnailImageUrl: String?,
        val originalAirTime: DateTime?,
        val destinationUrl: String
    ) : PostAttachmentInbound(type = PostAttachmentType.ON_DEMAND_CLASS, attachmentId = generateAttachmentId())

    data class Program(
        val programId: String,
        val name: String,
        val heroImageUrl: String,
        val titleImageUrl: String?,
        val weekCount: Int,
        val instructors: List<String>,
        val destinationUrl: String,
        val thumbnailImageUrl: String?
    ) : PostAttachmentInbound(type = PostAttachmentType.PROGRAM, attachmentId = generateAttachmentId())

    /**
     * Its type is always UNAVAILABLE; originalContentType keeps the kind of attachment this one
     * stands in for.
     */
    data class Unavailable(
        val originalContentType: PostAttachmentType,
        val message: String?
    ) : PostAttachmentInbound(type = PostAttachmentType.UNAVAILABLE, attachmentId = generateAttachmentId())

    /**
     * Metrics and achievements default to empty lists, so callers can omit them.
     */
    data class Workout(
        val workoutId: String,
        val classInfo: WorkoutAttachmentClassInfo,
        val metrics: List<WorkoutAttachmentMetric> = emptyList(),
        val achievements: List<WorkoutAttachmentAchievement> = emptyList(),
        val service: WorkoutAttachmentService?,
        val destinationUrl: String
    ) : PostAttachmentInbound(attachmentId = generateAttachmentId(), type = PostAttachmentType.WORKOUT)

    data class Photos(
        val photos: List<Photo>
    ) : PostAttachmentInbound(attachmentId = generateAttachmentId(), type = PostAttachmentType.PHOTOS) {

        data class Photo(
            val id: String,
            val imageUrl: String,
            val imageSize: ImageSize?
        ) {
            /**
             * Optional on Photo, so a photo may arrive without dimensions.
             */
            data class ImageSize(val width: Float, val height: Float)
        }
    }

    /**
     * A single instance, so generateAttachmentId() runs once when the object initializes and every
     * reference shares that id.
     */
    data object Unsupported : PostAttachmentInbound(attachmentId = generateAttachmentId(), type = PostAttachmentType.UNSUPPORTED)
}
