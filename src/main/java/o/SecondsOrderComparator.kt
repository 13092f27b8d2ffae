/*
 * Comparator that orders TimedEntry objects ascending by the Seconds value each one gets from
 * TimedEntry.dispatch. It uses the same fixed arguments and reflective identity-hash lookup as
 * SecondsComparator, on a single path.
 */
package o

import java.util.Comparator
import org.joda.time.Seconds

class SecondsOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val i1 = branchKey + 101
        branchMirror = i1 % 128
        val entry = o1 as TimedEntry
        // The entry's identity hash is fetched by reflection on each call. Together with the two
        // fixed integers, it selects the dispatch that returns the entry's Seconds.
        val comparable = TimedEntry.dispatch(arrayOf<Any?>(entry), -742423949, 742423950,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, entry) as Int) as Seconds
        val other = o2 as TimedEntry
        // compareValues delegates to the Seconds ordering, so fewer seconds sort first.
        val result = compareValues(comparable,
                TimedEntry.dispatch(arrayOf<Any?>(other), -742423949, 742423950,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                .invoke(null, other) as Int) as Seconds)
        // The branch state is updated only after the comparison result is already computed.
        val i3 = branchMirror + 93
        branchKey = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        // Branch state shared by all instances; it only decides which path runs.
        private var branchKey = 0
        private var branchMirror = 1
    }
}
