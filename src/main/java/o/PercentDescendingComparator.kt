/*
 * Orders body area summaries by getSeconds, largest first, by swapping the compared arguments.
 */
package o

import java.util.Comparator

class PercentDescendingComparator : Comparator<BodyAreaSummary> {
    override fun compare(o1: BodyAreaSummary, o2: BodyAreaSummary): Int {
        return compareValues(o2.getSeconds(), o1.getSeconds())
    }

}
