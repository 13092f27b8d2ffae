package com.raltabex.dto.polaris

/** The values that KotshiPolarisModuleItemOptionJsonAdapter beside this file reads and writes. */
enum class PolarisModuleItemOption {
    SMALL,
    MEDIUM,
    LARGE,
    WITH_CONTEXT,
    WITH_TEXT,
    WITH_BANNER,
    WITH_IMAGE,
    WIDE,
    TALL,
    WITH_CAPSULE_TEXT,
    WITH_FILTERABLE_MODULE,
    WITH_ACTIVITY_TRENDS,
    WITH_MUSIC,
    WITH_WEEKLY_STREAK,
    WITH_ACTIVITY_ITEMS,
    WITH_PREVIEW,
    STATIC_WIDTH,
    UNKNOWN,
}
