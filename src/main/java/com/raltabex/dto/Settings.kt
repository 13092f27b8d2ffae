package com.raltabex.dto

import com.raltabex.common.international.Units

/**
 * Alias that reads and writes isEffortScoreEnabled.
 */
inline var Settings.isStriveScoreEnabled: Boolean
    get() = this.isEffortScoreEnabled
    set(value) {
        this.isEffortScoreEnabled = value
    }

/**
 * A null unit type falls back to Units.Imperial.
 */
fun Settings.UnitType?.toGenericUnits(): Units = this?.toGenericUnits() ?: Units.Imperial
