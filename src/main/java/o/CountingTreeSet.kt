/*
 * A TreeSet ordered by the given comparator; size reports the base count.
 */
package o

import java.util.Comparator
import java.util.TreeSet

class CountingTreeSet<E>(comparator: Comparator<in E>) : TreeSet<E>(comparator) {
    override val size: Int
      get() = super.size
}
