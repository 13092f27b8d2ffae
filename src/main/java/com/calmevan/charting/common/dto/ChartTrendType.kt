package com.calmevan.charting.common.dto

/** The values that KotshiChartTrendTypeJsonAdapter beside this file reads and writes. */
enum class ChartTrendType {
    SEVEN_DAYS,
    THIRTY_DAYS,
    TWELVE_WEEKS,
    TWELVE_MONTHS,
    UNKNOWN,
}
