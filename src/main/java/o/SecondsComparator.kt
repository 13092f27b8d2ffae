/*
 * Orders objects by a Seconds value. Both arguments are cast to TimedEntry, and each entry's
 * Seconds value comes from TimedEntry.dispatch. That call receives the entry, two fixed integers,
 * and the entry's identity hash, which is looked up by reflection on System.identityHashCode on
 * every comparison. The two Seconds values are then compared with compareValues, so the order is
 * ascending.
 */
package o

import java.util.Comparator
import org.joda.time.Seconds

class SecondsComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val i1 = branchKey + 97
        branchMirror = i1 % 128
        // A non-TimedEntry argument fails here with a ClassCastException.
        val entry = o1 as TimedEntry
        if (i1 % 2 == 0) {
            // The dispatch result is cast to a non-null Seconds, so a null result throws before
            // any comparison.
            val comparable = TimedEntry.dispatch(arrayOf<Any?>(entry), -742423949, 742423950,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, entry) as Int) as Seconds
            val other = o2 as TimedEntry
            // The result is negative when o1 has fewer seconds than o2, zero when they are equal,
            // and positive otherwise.
            val result = compareValues(comparable,
                    TimedEntry.dispatch(arrayOf<Any?>(other), -742423949, 742423950,
                            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                    .invoke(null, other) as Int) as Seconds)
            val i3 = branchMirror + 3
            branchKey = i3 % 128
            return result
        }
        val comparable = TimedEntry.dispatch(arrayOf<Any?>(entry), -742423949, 742423950,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, entry) as Int) as Seconds
        val other = o2 as TimedEntry
        compareValues(comparable,
                TimedEntry.dispatch(arrayOf<Any?>(other), -742423949, 742423950,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                .invoke(null, other) as Int) as Seconds)
        throw NullPointerException()
    }

    companion object {
        // Branch state shared by all instances; it only decides which path runs.
        private var branchKey = 1
        private var branchMirror = 0
    }
}
