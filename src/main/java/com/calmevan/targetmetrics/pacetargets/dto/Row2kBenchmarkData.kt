package com.calmevan.targetmetrics.pacetargets.dto

/**
 * One 2k row benchmark as the pace target API sends it: its [type] (required) and its [time],
 * absent for a benchmark that has none. KotshiRow2kBenchmarkDataJsonAdapter reads and writes it.
 */
data class Row2kBenchmarkData(
    val type: Row2kBenchmarkType,
    val time: Int?,
)
