package com.raltabex.dto

/**
 * The kind of device a workout is taken on, as the workout's deviceType string carries it
 * ([value]); [from] reads that string back. (The mappings from HardwareType and Platform stand in
 * WorkoutDeviceType.kt beside this file.)
 */
enum class WorkoutDeviceType(val value: String) {
    UNKNOWN("UNKNOWN"),
    HOME_V1_BIKE_DEVICE_TYPE("HOME_V1_BIKE_DEVICE_TYPE"),
    HOME_V2_BIKE_DEVICE_TYPE("HOME_V2_BIKE_DEVICE_TYPE"),
    HOME_PLUS_BIKE_DEVICE_TYPE("HOME_PLUS_BIKE_DEVICE_TYPE"),
    HOME_TREAD_DEVICE_TYPE("HOME_TREAD_DEVICE_TYPE"),
    HOME_TREAD_PRISM_DEVICE_TYPE("HOME_TREAD_PRISM_DEVICE_TYPE"),
    CAESAR("CAESAR"),
    ANDROID("ANDROID"),
    ANDROID_TV("ANDROID_TV"),
    FIRE_TV("FIRE_TV"),
    FIRE_TABLET("FIRE_TABLET");

    // Read by Workout's device flags: the home hardware (bikes, treads, CAESAR) against the apps.
    val isBikeDevice: Boolean
        get() = this == HOME_V1_BIKE_DEVICE_TYPE || this == HOME_V2_BIKE_DEVICE_TYPE || this == HOME_PLUS_BIKE_DEVICE_TYPE
    val isTreadDevice: Boolean
        get() = this == HOME_TREAD_DEVICE_TYPE || this == HOME_TREAD_PRISM_DEVICE_TYPE
    val isCaesarDevice: Boolean
        get() = this == CAESAR
    val isStrengthDevice: Boolean
        get() = this == CAESAR
    val isMobileDevice: Boolean
        get() = this == ANDROID || this == FIRE_TABLET
    val isRaltabexDevice: Boolean
        get() = isBikeDevice || isTreadDevice || isCaesarDevice

    companion object {
        /** The type whose [value] is [value], or null for a string that names none. */
        fun from(value: String?): WorkoutDeviceType? = entries.firstOrNull { it.value == value }
    }
}
