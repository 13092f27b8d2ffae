package com.calmevan.social.dto.posts

/**
 * Metric shown on a workout attachment: a slug, a header text and a display text.
 */
data class WorkoutAttachmentMetric(val slug: String,
                                   val metricHeaderDisplayText: String,
                                   val displayText: String)
