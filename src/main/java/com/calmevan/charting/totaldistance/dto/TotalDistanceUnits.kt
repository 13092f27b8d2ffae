package com.calmevan.charting.totaldistance.dto

/** The values that KotshiTotalDistanceUnitsJsonAdapter beside this file reads and writes. */
enum class TotalDistanceUnits {
    MILES,
    KILOMETERS,
    METERS,
    UNKNOWN,
}
