/*
 * Extension helpers that look up a workout's stat summaries by matching a key's slug across both
 * summary lists.
 */
package o

import com.raltabex.dexdto.stats.StatKeys
import com.raltabex.dto.StatSummary
import com.raltabex.dto.workoutdetail.PerformanceGraphData

fun PerformanceGraphData.findSummary(key: StatKeys): StatSummary? {
    // summaries is searched before averageSummaries, so on a duplicate slug the entry from
    // summaries wins, and the result is null if neither list has it.
    return (summaries + averageSummaries).find {
        it.slug == key.slug
    }
}

fun PerformanceGraphData.hasSummary(key: StatKeys): Boolean = findSummary(key) != null

/**
 * Returns false for an empty key list and stops at the first key that is found.
 */
fun PerformanceGraphData.hasAnySummary(keys: List<StatKeys>): Boolean = keys.any { hasSummary(it) }
