/*
 * String codes for the kind of class behind a workout attachment, as compile-time constants.
 */
package com.calmevan.social.dto.text.richtext.attachments

const val WORKOUT_ATTACHMENT_TYPE_ON_DEMAND_CLASS = "on_demand_class"
const val WORKOUT_ATTACHMENT_TYPE_NON_INSTRUCTED = "non_instructed"
const val WORKOUT_ATTACHMENT_TYPE_UNAVAILABLE = "unavailable"
