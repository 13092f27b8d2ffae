/*
 * Reports whether an item's slug is one of the three weight sizes, and names the Java-facing
 * class.
 */
@file:JvmName("EquipmentKt")

package com.raltabex.dto

val Equipment.isWeightEquipment: Boolean
    get() = when (slug) {
        // Matching is exact and case-sensitive, so "Heavy_Weights" gives false.
        Equipment.HEAVY_WEIGHTS,
        Equipment.MEDIUM_WEIGHTS,
        Equipment.LIGHT_WEIGHTS -> true

        else -> false
    }
