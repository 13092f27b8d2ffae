package com.calmevan.targetmetrics.pacetargets.dto

/** The values that KotshiRow2kBenchmarkTypeJsonAdapter beside this file reads and writes. */
enum class Row2kBenchmarkType {
    DISABLED,
    TEST_TIME,
    MANUAL_TIME,
}
