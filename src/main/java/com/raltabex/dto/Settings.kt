/*
 * Holds the user's settings with a default for every field. Extensions give isEffortScoreEnabled,
 * the only mutable field, a second name and map the nullable unit type to the shared Units type.
 */
package com.raltabex.dto

import com.raltabex.common.international.Units
import com.raltabex.dto.preferences.AccessibilityPreferences

/**
 * Has no backing field; it reads and writes isEffortScoreEnabled, so setting it changes that
 * instance's equals and hashCode.
 */
inline var Settings.isStriveScoreEnabled: Boolean
    get() = this.isEffortScoreEnabled
    set(value) {
        this.isEffortScoreEnabled = value
    }

/**
 * A null receiver yields Units.Imperial; a non-null one calls the member toGenericUnits, which
 * takes precedence over this extension, so there is no recursion.
 */
fun Settings.UnitType?.toGenericUnits(): Units = this?.toGenericUnits() ?: Units.Imperial

/**
 * The user's settings as the API sends them (read and written by KotshiSettingsJsonAdapter, which
 * starts from Settings() and copies in each key that is present).
 */
data class Settings(
    val privacy: Privacy = Privacy(),
    val autoPostWorkoutToStrava: Boolean? = false,
    val distanceUnit: UnitType = UnitType.IMPERIAL,
    val weightUnit: UnitType = UnitType.IMPERIAL,
    val heightUnit: UnitType = UnitType.IMPERIAL,
    val closedCaptions: ClosedCaptions? = ClosedCaptions(),
    val userCaptionOption: String? = null,
    val classLanguagePreferences: List<ClassLanguagePreference> = listOf(),
    val blockExplicit: Boolean = false,
    val blockPrenatal: Boolean = false,
    var isEffortScoreEnabled: Boolean = true,
    val disableExplicitWarning: Boolean = false,
    val rowPaceLevel: String? = null,
    val treadPaceLevel: String? = null,
    val accessibility: AccessibilityPreferences? = AccessibilityPreferences(),
    val corporateWellnessGroup: CorporateWellnessGroup? = null,
    val powerZoneAlwaysOn: Boolean = false,
    val autoplayClassPreviews: Boolean = true,
) {
    enum class UnitType {
        IMPERIAL,
        METRIC;

        /**
         * The when is exhaustive, so a new constant won't compile until it is mapped here.
         */
        fun toGenericUnits(): Units = when (this) {
            IMPERIAL -> Units.Imperial
            METRIC -> Units.Metric
        }
    }
}
