/*
 * Holds the slug, numeric id and display name of a workout attachment's service.
 */
package com.calmevan.social.dto.posts

data class WorkoutAttachmentService(
        val serviceSlug: ServiceSlug,
        val serviceId: Int,
        val serviceDisplayName: String)
