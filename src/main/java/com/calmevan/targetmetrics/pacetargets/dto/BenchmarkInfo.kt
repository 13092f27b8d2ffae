package com.calmevan.targetmetrics.pacetargets.dto

/**
 * Data model holding benchmark information.
 */
data class BenchmarkInfo(
    /**
     * Current active benchmark
     */
    val activeBenchmark: Row2kBenchmarkType,

    /**
     * All the benchmark types configured and their corresponding values.
     */
    val benchmarkValues: Map<Row2kBenchmarkType, Int>
) {
    /**
     * Return the active time, if any
     */
    fun activeTime(): Int? {
        // Returns null when the active benchmark has no entry in benchmarkValues.
        return benchmarkValues[activeBenchmark]
    }
}
