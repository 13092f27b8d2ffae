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
    ;

    /** The name that the Raltabex-Platform header and the analytics events carry. */
    val platformName: String
        get() = name
}
