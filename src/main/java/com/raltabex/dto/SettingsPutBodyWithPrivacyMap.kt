/*
 * Holds one optional settings update as a value object; every field defaults to null or an empty
 * privacy map, except isFitnessScoreEnabled, which is non-null and defaults to true.
 */
package com.raltabex.dto

import com.raltabex.dto.preferences.AccessibilityPreferences
import o.InitHook as ConstructionHook

public data class SettingsPutBodyWithPrivacyMap @JvmOverloads public constructor(
    var distanceUnit: Settings.UnitType? = null,
    var weightUnit: Settings.UnitType? = null,
    var heightUnit: Settings.UnitType? = null,
    public val blockExplicit: Boolean? = null,
    var privacy: Map<String, Any> = emptyMap(),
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
    public val isFitnessScoreEnabled: Boolean = true,
    var accessibility: AccessibilityPreferences? = null,
    public val corporateWellnessGroup: CorporateWellnessGroup? = null,
    public val powerZoneAlwaysOn: Boolean? = null,
    var autoplayClassPreviews: Boolean? = null
) {
    /**
     * copy() and every generated overload go through the primary constructor, so this runs for
     * each copy too.
     */
    init {
        // Runtime hook invoked on every construction
        ConstructionHook.onConstruct(3344217539039468985L)
    }
}
