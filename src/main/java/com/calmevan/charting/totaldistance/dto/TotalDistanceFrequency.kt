package com.calmevan.charting.totaldistance.dto

/** The values that KotshiTotalDistanceFrequencyJsonAdapter beside this file reads and writes. */
enum class TotalDistanceFrequency {
    DAILY,
    MONTHLY,
    WEEKLY,
    YEARLY,
    UNKNOWN,
}
