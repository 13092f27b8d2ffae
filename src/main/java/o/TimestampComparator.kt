/*
 * Sorts samples by their stamp field in ascending order.
 */
package o

import java.util.Comparator

class TimestampComparator : Comparator<Sample> {
    override fun compare(a: Sample, b: Sample) = compareValues(a.stamp, b.stamp)
}
