/*
 * Declares module-internal string constants, each holding one content type name as a lowercase
 * identifier, with multi-word names joined by underscores.
 */
package com.raltabex.dto.polaris

internal const val POLARIS_ARTIST_CONTENT_TYPE_NAME = "artist"

internal const val POLARIS_BUTTON_CONTENT_TYPE_NAME = "button"

internal const val POLARIS_CHALLENGE_CONTENT_TYPE_NAME = "challenge"

internal const val POLARIS_CLASS_CONTENT_TYPE_NAME = "class"

internal const val POLARIS_GREETING_CONTENT_TYPE_NAME = "greeting"

internal const val POLARIS_IMAGE_MODULE_ITEM_CONTENT_TYPE_NAME = "image_module_item"

internal const val POLARIS_PROGRAM_CONTENT_TYPE_NAME = "program"

internal const val POLARIS_PROGRAM_IN_PROGRESS_CONTENT_TYPE_NAME = "program_in_progress"

internal const val POLARIS_PROMOTION_CONTENT_TYPE_NAME = "promotion"

internal const val POLARIS_TAG_CONTENT_TYPE_NAME = "tag"

/**
 * The value is upcoming_ride rather than a form of the constant's name, so any comparison against
 * this constant matches upcoming_ride.
 */
internal const val POLARIS_UPCOMING_CLASS_CONTENT_TYPE_NAME = "upcoming_ride"

internal const val POLARIS_UPCOMING_SESSION_CONTENT_TYPE_NAME = "upcoming_session"
