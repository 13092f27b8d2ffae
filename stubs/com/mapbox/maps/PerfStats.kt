// Stand-ins for two Mapbox Maps types in com.mapbox.maps (Mapbox's private repository, not
// reachable here) that the project's copies PerfStatsCollected, PerfStatsCollectionOptions and
// PerfStatsCollectedCallbackNative refer to: the callback that receives collected statistics and
// the sampler option type (no sampler is named by the project).
package com.mapbox.maps

fun interface PerfStatsCollectedCallback {
    fun run(perfStatsCollected: PerfStatsCollected)
}

enum class PerfSamplerOptions
