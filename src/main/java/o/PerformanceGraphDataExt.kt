/*
 * Looks up a stat summary on performance graph data by matching the key's slug, scanning the
 * regular summaries before the averages.
 */
package o

import com.raltabex.dexdto.stats.StatKeys
import com.raltabex.dto.StatSummary
import com.raltabex.dto.workoutdetail.PerformanceGraphData

public fun PerformanceGraphData.findSummary(key: StatKeys): StatSummary? {
    // Summaries come before averageSummaries, so if both hold the same slug, the regular summary
    // is the one returned.
    val iterator = listOf(summaries, averageSummaries).flatten().iterator()
    while (iterator.hasNext()) {
        val summary = iterator.next()
        if (summary.slug == key.slug) {
            return summary
        }
    }
    return null
}

public fun PerformanceGraphData.hasSummary(key: StatKeys): Boolean = findSummary(key) != null

/**
 * Returns true at the first key with a matching summary; returns false for an empty key list.
 */
public fun PerformanceGraphData.anyHasSummary(keys: List<StatKeys>): Boolean {
    val iterator = keys.iterator()
    while (iterator.hasNext()) {
        val statKeys = iterator.next()
        if (hasSummary(statKeys)) {
            return true
        }
    }
    return false
}
