package com.raltabex.dto.polaris

/** The values that KotshiPolarisModuleItemViewTypeJsonAdapter beside this file reads and writes. */
enum class PolarisModuleItemViewType {
    CLASS_THUMBNAIL,
    HIGHLIGHTED_CLASS_THUMBNAIL,
    PROMOTION,
    IMAGE,
    SQUARE_IMAGE,
    CHIP,
    TAG,
    PROGRAM_IN_PROGRESS,
    CHALLENGE,
    GREETING,
    HEADER,
    LIVE_CLASS,
    CLASS_WITH_FRIENDS,
    TAB,
    GUIDANCE,
    BUTTON,
    UNKNOWN,
}
