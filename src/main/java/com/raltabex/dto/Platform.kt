package com.raltabex.dto

/** The values that KotshiPlatformJsonAdapter beside this file reads and writes. */
enum class Platform {
    STUDIO_BIKE,
    STUDIO_CAESAR,
    COMMERCIAL_BIKE,
    COMMERCIAL_CAESAR,
    HOME_BIKE,
    HOME_TREAD,
    STUDIO_TREAD,
    WEB,
    TIGER,
    ANDROID_MOBILE,
    ANDROID_TV,
    FIRE_TV,
    FIRE_TABLET,
    HOME_CAESAR,
    WATCH,
    UNKNOWN,
}
