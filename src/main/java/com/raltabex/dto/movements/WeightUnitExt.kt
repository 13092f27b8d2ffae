/*
 * Maps the settings unit system to its weight unit: imperial gives pounds, metric gives kilograms.
 */
@file:JvmName("WeightUnitKt")

package com.raltabex.dto.movements

import com.raltabex.dto.Settings

fun Settings.UnitType.toWeightUnit(): WeightUnit {
    return when (this) {
        Settings.UnitType.IMPERIAL -> WeightUnit.LB
        Settings.UnitType.METRIC -> WeightUnit.KG
    }
}
