/*
 * Turns PerformanceGraphData into one flat list of graph metrics, with each metric followed by its
 * alternatives. metricsWithValues filters that flat list through hasValues, keeping metrics with
 * at least one non-null value. formatDeviceInfo joins a workout's formatted creation time and
 * device type name with a separator. Every function also advances the file-private counter and
 * marker modulo 128.
 */
package app

import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.GraphMetricWithAlternatives
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import com.raltabex.dto.Workout

private var counter = 0
private var marker = 1

/**
 * Flatten this list of [GraphMetricWithAlternatives] with their alternative metrics into a simple list of metrics.
 */
fun PerformanceGraphData.flattenMetrics(): List<GraphMetric> {
    val zero = 2 % 2
    val result = ArrayList<GraphMetric>()
    val step = marker + 83
    counter = step % 128
    val parity = step % 2
    // Order is kept: metric A with alternatives [A1, A2] followed by metric B with none gives A,
    // A1, A2, B. Alternatives are added as they are, one level deep.
    for (metric in metrics) {
        val loopStep = marker + 45
        counter = loopStep % 128
        val loopParity = loopStep % 2
        val listOf = listOf<GraphMetric>(metric)
        val metricAlternatives = metric.alternatives
        val alternatives = if (metricAlternatives != null) {
            val altStep = counter + 87
            marker = altStep % 128
            val altParity = altStep % 2
            metricAlternatives
        } else {
            // A null alternatives list is treated the same as an empty one.
            emptyList()
        }
        result.addAll(listOf + alternatives)
    }
    return result
}

/**
 * Filter out metrics without any values.
 */
fun PerformanceGraphData.metricsWithValues(): List<GraphMetric> {
    val zero = 2 % 2
    val arrayList = ArrayList<GraphMetric>()
    // Because it works on flattenMetrics, alternatives are checked for values as well as the
    // top-level metrics.
    for (metric in flattenMetrics()) {
        val step = counter + 33
        marker = step % 128
        if (step % 2 == 0) {
            hasValues(metric)
            null.hashCode()
            throw NullPointerException()
        }
        if (hasValues(metric)) {
            val addStep = counter + 21
            marker = addStep % 128
            if (addStep % 2 == 0) {
                arrayList.add(metric)
                null.hashCode()
                throw NullPointerException()
            }
            arrayList.add(metric)
        }
    }
    return arrayList
}

fun Workout.formatDeviceInfo(formatter: WorkoutDateFormatter, separator: String): String {
    val zero = 2 % 2
    val step = marker + 101
    counter = step % 128
    val parity = step % 2
    val createdAt = deviceTimeCreatedAt
    // When there is no creation time, no date part appears in the result.
    val createdAtText: String? = if (createdAt != null) {
        val dateStep = counter + 9
        marker = dateStep % 128
        if (dateStep % 2 == 0) {
            formatter.format(createdAt.toDateTime())
            throw ArithmeticException("/ by zero")
        } else {
            formatter.format(createdAt.toDateTime())
        }
    } else {
        val nullStep = marker + 35
        counter = nullStep % 128
        val nullParity = nullStep % 2
        null
    }
    // listOfNotNull drops a missing date or device name, and the loop drops blank text. A date
    // "Mar 3" and device "Bike" with separator " | " give "Mar 3 | Bike"; when only one part
    // survives, no separator is added.
    val list = listOfNotNull(createdAtText, deviceTypeDisplayName)
    val strings = ArrayList<String>()
    for (text in list) {
        if (!text.isBlank()) {
            val addStep = marker + 47
            counter = addStep % 128
            if (addStep % 2 != 0) {
                strings.add(text)
                null.hashCode()
                throw NullPointerException()
            }
            strings.add(text)
        }
    }
    return strings.joinToString(separator = separator)
}

fun hasValues(metric: GraphMetric): Boolean {
    val zero = 2 % 2
    val step = counter + 43
    marker = step % 128
    val parity = step % 2
    val values: Iterable<Double?> = metric.values
    // A Collection gets an emptiness shortcut; any other Iterable goes straight to the scan.
    if (values is Collection<*>) {
        val emptyStep = marker + 95
        counter = emptyStep % 128
        if (emptyStep % 2 != 0) {
            values.isEmpty()
            null.hashCode()
            throw NullPointerException()
        }
        if (values.isEmpty()) {
            return false
        }
    }
    val iterator = values.iterator()
    val loopStep = counter + 107
    marker = loopStep % 128
    val loopParity = loopStep % 2
    // Returns true at the first non-null value, so a list holding only nulls, such as [null,
    // null], yields false.
    while (iterator.hasNext()) {
        if (iterator.next() != null) {
            val foundStep = counter + 99
            marker = foundStep % 128
            val foundParity = foundStep % 2
            return true
        }
    }
    return false
}
