package com.raltabex.dto

/**
 * Data class containing current settings information for user.
 */
data class SubscriptionSettings(
    val weightUnit: Settings.UnitType = Settings.UnitType.IMPERIAL,
    val distanceUnit: Settings.UnitType = Settings.UnitType.IMPERIAL,
    val heightUnit: Settings.UnitType = Settings.UnitType.IMPERIAL,
    val dateTimeLocale: String = "US"
)
