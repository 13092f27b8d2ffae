/*
 * Extension helpers that flatten graph metrics with their alternatives, keep those holding data,
 * and build a workout summary line.
 */
package o

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData

fun PerformanceGraphData.alternativeMetrics(): List<GraphMetric> {
    // Each metric comes directly before its alternatives, and null alternatives add nothing.
    return metrics.flatMap { listOf(it) + (it.alternatives ?: emptyList()) }
}

fun PerformanceGraphData.visibleMetrics(): List<GraphMetric> {
    return alternativeMetrics().filter { it.hasValidValues() }
}

fun Workout.summaryLine(formatter: DateFormatter, separator: String): String {
    // Null or blank parts are dropped, so with neither present the result is an empty string.
    return listOfNotNull(deviceTimeCreatedAt?.let { formatter.format(it.toDateTime()) }, deviceTypeDisplayName)
        .filter { !it.isBlank() }
        .joinToString(separator = separator)
}

fun GraphMetric.hasValidValues(): Boolean {
    return values.any { it != null }
}
