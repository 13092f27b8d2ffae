/*
 * Holds a set of user settings values in one data class whose nineteen properties are all nullable
 * and default to null, so any subset can be supplied; equals, hashCode, copy and toString cover
 * every property.
 */
package com.raltabex.dto

import com.raltabex.dto.preferences.AccessibilityPreferences

data class SettingsPutBody @JvmOverloads constructor(
    var distanceUnit: Settings.UnitType? = null,
    var weightUnit: Settings.UnitType? = null,
    var heightUnit: Settings.UnitType? = null,
    val blockExplicit: Boolean? = null,
    var privacy: Privacy? = null,
    var closedCaptions: ClosedCaptionsPutBody? = null,
    var autoPostWorkoutToStrava: Boolean? = null,
    var classLanguagePreferences: List<ClassLanguagePreferencePutBody>? = null,
    var isEffortScoreEnabled: Boolean? = null,
    var blockPrenatal: Boolean? = null,
    var disableExplicitWarning: Boolean? = null,
    var isStrengthMetricsEnabled: Boolean? = null,
    var isFormFeedbackEnabled: Boolean? = null,
    var rowPaceLevel: String? = null,
    var treadPaceLevel: String? = null,
    var accessibility: AccessibilityPreferences? = null,
    val corporateWellnessGroup: CorporateWellnessGroup? = null,
    val powerZoneAlwaysOn: Boolean? = null,
    var autoplayClassPreviews: Boolean? = null
)
