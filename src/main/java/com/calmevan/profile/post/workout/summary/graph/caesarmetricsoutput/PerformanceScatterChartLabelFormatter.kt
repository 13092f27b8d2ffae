/*
 * Turns a float value into label text by truncating it to a whole number.
 */
package com.calmevan.profile.post.workout.summary.graph.caesarmetricsoutput

import o.SortedList

class PerformanceScatterChartLabelFormatter internal constructor() : SortedList() {
    override fun notify(value: Float): String {
        // Only exact zero gets the "min" suffix, so 2.9 gives "2" and -0.5 gives "0" with no unit.
        return if (value != 0f) {
            "${value.toInt()}"
        } else {
            "0 min"
        }
    }
}
