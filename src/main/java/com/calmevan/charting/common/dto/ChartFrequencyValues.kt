package com.calmevan.charting.common.dto

/** The values that KotshiChartFrequencyJsonAdapter beside this file reads and writes. */
enum class ChartFrequency {
    DAILY,
    MONTHLY,
    WEEKLY,
    YEARLY,
    ALL_TIME,
    UNKNOWN,
}
