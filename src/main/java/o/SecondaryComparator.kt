/*
 * Uses the primary comparator, and on a tie orders both values, cast to AccessibleNode, by their
 * Int ids ascending.
 */
package o

import java.util.Comparator

class SecondaryComparator<T>(private val primary: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val compare = primary.compare(a, b)
        return if (compare != 0) compare else {
            compareValues(
                (a as AccessibleNode).id as Int,
                (b as AccessibleNode).id as Int
            )
        }
    }
}
