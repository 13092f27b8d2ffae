package com.raltabex.dto.benchmark

/** The values that KotshiBenchmarkMetricTypeJsonAdapter beside this file reads and writes. */
enum class BenchmarkMetricType {
    TOTAL_TIME,
    AVG_PACE,
    AVG_SPEED,
    AVG_STROKE_RATE,
}
