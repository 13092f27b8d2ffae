/*
 * Public entry points delegate to private helpers: one wraps the provider in primary or secondary
 * map events, the other turns a circuits workout summary result into a list.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

fun createEvents(primary: Boolean, provider: MapProvider): MapEvents {
    return pickEvents(primary, provider)
}

fun feedItems(effectiveness: ApiResult<List<CircuitsWorkoutSummaryData>, Throwable>): List<CircuitsWorkoutSummaryData> {
    var list = unwrapItems(effectiveness)
    return list
}

private fun unwrapItems(effectiveness: ApiResult<List<CircuitsWorkoutSummaryData>, Throwable>): List<CircuitsWorkoutSummaryData> {
    // When valueOrNull gives null, the result falls back to an empty list.
    var disc = ResultUnwrap.valueOrNull(effectiveness) ?:
    emptyList<CircuitsWorkoutSummaryData>()
    return disc
}

private fun pickEvents(primary: Boolean, provider: MapProvider): MapEvents {
    // The test is negated: false gives Secondary and true gives Primary.
    var events: MapEvents = if (!primary) {
        MapEvents.Secondary(provider)
    } else {
        MapEvents.Primary(provider)
    }
    return events
}
