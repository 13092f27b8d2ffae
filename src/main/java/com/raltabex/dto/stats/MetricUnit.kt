package com.raltabex.dto.stats

/** The values that KotshiMetricUnitJsonAdapter beside this file reads and writes. */
enum class MetricUnit {
    MILES,
    METERS,
    KILOMETERS,
    KILOJOULES,
    JOULES,
    MINUTES,
    NONE,
}
