/*
 * Orders by the first comparator; on a tie, casts both values to AccessibleNode and compares their
 * layoutNode values with the second comparator.
 */
package o

import java.util.Comparator

class ChainedComparator<T>(private val first: Comparator<in T>, private val second: Comparator<in T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val compare = first.compare(a, b)
        return if (compare != 0) compare else {
            second.compare(
                (a as AccessibleNode).layoutNode as T,
                (b as AccessibleNode).layoutNode as T
            )
        }
    }
}
