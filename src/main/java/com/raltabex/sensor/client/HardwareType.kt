package com.raltabex.sensor.client

import com.raltabex.dto.FitnessDiscipline

/**
 * No else branch, so a new HardwareType fails to compile until mapped. UNKNOWN gets an empty
 * title.
 */
fun HardwareType.title(): String =
    when (this) {
        HardwareType.V1BIKE,
        HardwareType.V2BIKE,
        -> "Bike"
        HardwareType.TITAN -> "Bike+"
        HardwareType.PRISM,
        -> "Tread"
        HardwareType.AURORA -> "Tread+"
        HardwareType.CAESAR -> "Row"
        HardwareType.UNKNOWN -> ""
    }

fun HardwareType.toFitnessDiscipline(): FitnessDiscipline =
    when (this) {
        HardwareType.V1BIKE -> FitnessDiscipline.cycling
        HardwareType.V2BIKE -> FitnessDiscipline.cycling
        HardwareType.PRISM -> FitnessDiscipline.running
        HardwareType.AURORA -> FitnessDiscipline.running
        HardwareType.CAESAR -> FitnessDiscipline.caesar
        HardwareType.TITAN -> FitnessDiscipline.cycling
        // UNKNOWN falls back to cycling, the bikes' discipline, instead of failing.
        HardwareType.UNKNOWN -> FitnessDiscipline.cycling
    }

fun HardwareType.toAnalyticsPlatformType() =
    when {
        isBike() -> {
            "Bike"
        }
        isTread() -> {
            "Tread"
        }
        isCaesar() -> {
            "Caesar"
        }
        else -> "Unknown"
    }

/**
 * The hardware the app runs on: the bikes (V1BIKE, V2BIKE, TITAN), the treads (AURORA, PRISM), the
 * rower (CAESAR), or UNKNOWN for any other device. [productModelName] is what the Product-Model
 * request header carries (no header is sent for UNKNOWN).
 */
enum class HardwareType {
    V1BIKE,
    V2BIKE,
    TITAN,
    PRISM,
    AURORA,
    CAESAR,
    UNKNOWN;

    val productModelName: String
        get() = name

    fun isBike(): Boolean = this == V1BIKE || this == V2BIKE || this == TITAN

    fun isTread(): Boolean = this == PRISM || this == AURORA

    fun isCaesar(): Boolean = this == CAESAR
}
