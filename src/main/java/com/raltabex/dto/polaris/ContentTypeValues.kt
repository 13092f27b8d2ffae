package com.raltabex.dto.polaris

/** The values that KotshiContentTypeJsonAdapter beside this file reads and writes. */
enum class ContentType {
    POLARIS_ARTIST,
    POLARIS_CHALLENGE,
    POLARIS_CLASS,
    POLARIS_IMAGE_MODULE_ITEM,
    POLARIS_GREETING,
    POLARIS_PROGRAM,
    POLARIS_PROGRAM_IN_PROGRESS,
    POLARIS_PROMOTION,
    POLARIS_TAG,
    POLARIS_UPCOMING_CLASS,
    POLARIS_UPCOMING_SESSION,
    POLARIS_BUTTON,
    UNKNOWN,
}
