/*
 * Converts a UnitType to a WeightUnit; a new UnitType needs a branch here to compile.
 */
package com.raltabex.dto.movements

import com.raltabex.dto.Settings.UnitType

fun UnitType.toWeightUnit(): WeightUnit =
    when(this) {
        UnitType.IMPERIAL -> WeightUnit.LB
        UnitType.METRIC -> WeightUnit.KG
    }
