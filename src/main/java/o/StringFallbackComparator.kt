package o

import java.util.Comparator

class StringFallbackComparator<T>(
    private val delegate: Comparator<in T>
) : Comparator<T> {

    // Ties of the delegate are broken by comparing both values as (nullable) strings
    override fun compare(left: T, right: T): Int = delegate
        .compare(left, right)
        .let {
            // On a tie both values must be String or null, or the cast throws. Nulls sort first.
            if (it == 0) compareValues(left as String?, right as String?) else it
        }
}
