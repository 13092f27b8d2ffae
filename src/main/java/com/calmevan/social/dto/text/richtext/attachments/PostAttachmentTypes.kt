/*
 * Holds the string code for each kind of post attachment as a compile-time constant.
 */
package com.calmevan.social.dto.text.richtext.attachments

// Post Attachment types
const val POST_ATTACHMENT_TYPE_LINK = "link"
const val POST_ATTACHMENT_TYPE_WORKOUT = "workout"
/**
 * Same text as WORKOUT_ATTACHMENT_TYPE_ON_DEMAND_CLASS.
 */
const val POST_ATTACHMENT_TYPE_ON_DEMAND_CLASS = "on_demand_class"
const val POST_ATTACHMENT_TYPE_PROGRAM = "program"
const val POST_ATTACHMENT_TYPE_PHOTO = "photo"
