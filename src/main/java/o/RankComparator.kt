/*
 * Orders two nodes by the float form of the number each config holds under the sort key, read with
 * getOrElse.
 */
package o

internal object RankComparator : (AccessibleNode, AccessibleNode) -> Int {
    override fun invoke(left: AccessibleNode, right: AccessibleNode) =
        (left.config.getOrElse(ComparatorKeys.sortKey, SortKeySelector.INSTANCE) as Number)
            .toFloat()
            .compareTo((right.config.getOrElse(ComparatorKeys.sortKey, SortKeySelector.INSTANCE) as Number).toFloat())
}
