package com.raltabex.dto.benchmark

import com.raltabex.dto.PaceIntensityRanges

/**
 * The result of a benchmark class: its duration and the pace intensity ranges it sets, as
 * KotshiBenchmarkResultJsonAdapter reads it.
 */
data class BenchmarkResult(
    val benchmarkDuration: Int,
    val paceIntensities: List<PaceIntensityRanges>,
)
