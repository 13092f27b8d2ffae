/*
 * Keeps only TierEntry items and sorts them: pending first, then unrequested before requested,
 * then by mapped priority.
 */
package o

class TierSorter @InjectConstructor constructor() : TierOrdering {
  override fun sortWithPriority(
      tiers: List<TierListItem<*>>,
      priorities: Map<String, Int>
  ): List<TierListItem<*>> {
    return tiers
        .filterIsInstance<TierEntry>()
        .sortedWith(
            MapKeyComparator(ReflectiveTieBreaker(BooleanComparator()), priorities)
        )
  }
}
