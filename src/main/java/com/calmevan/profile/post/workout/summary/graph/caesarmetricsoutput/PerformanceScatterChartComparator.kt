/*
 * Sorts items ascending by what `_access$000` returns after casting each to onAddStarting; any
 * other item type throws ClassCastException.
 */
package com.calmevan.profile.post.workout.summary.graph.caesarmetricsoutput

import o.onAddStarting

class PerformanceScatterChartComparator <T> : Comparator<T> {
    override fun compare(p1: T, p2: T): Int {
        return compareValues((p1 as onAddStarting).`_access$000`(), (p2 as onAddStarting).`_access$000`())
    }
}
