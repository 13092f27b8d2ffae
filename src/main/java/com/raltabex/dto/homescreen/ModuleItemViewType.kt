package com.raltabex.dto.homescreen

/** The values that KotshiModuleItemViewTypeJsonAdapter beside this file reads and writes. */
enum class ModuleItemViewType {
    CHALLENGE,
    CLASS_WITH_CONTEXT,
    CLASS_WITHOUT_CONTEXT,
    GREETING,
    IMAGE,
    IMAGE_SMALL,
    IMAGE_WITH_BANNER,
    IMAGE_WITH_TEXT,
    IMAGE_WIDE_FORMAT,
    IMAGE_TALL_FORMAT,
    INSTRUCTOR,
    LIVE_CLASS,
    CLASS_THUMBNAIL_WITH_FRIENDS,
    CLASS_THUMBNAIL_WITH_FRIENDS_FWON,
    CLASS_THUMBNAIL_WITH_TAG,
    TAG,
    PROMOTION_SMALL,
    PROMOTION_MEDIUM,
    PROMOTION_LARGE,
    GUIDANCE,
    PERSONALIZED_PLAN,
    JOINED_TRAINING_PROGRAM,
    POPULAR_SESSION,
    CHIP,
    UNKNOWN,
    ;

    /** The wire name: what KotshiModuleItemViewTypeJsonAdapter beside this file writes for this constant. */
    val value: String get() = KotshiModuleItemViewTypeJsonAdapter().toJsonValue(this) as String
}
