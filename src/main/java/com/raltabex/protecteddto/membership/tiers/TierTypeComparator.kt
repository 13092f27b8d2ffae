/*
 * Orders nullable membership tiers for sorting, ranking FIRST_TIER through SEVENTH_TIER by their
 * position in a fixed list.
 */
package com.raltabex.protecteddto.membership.tiers

class TierTypeComparator : Comparator<TierType?> {
    override fun compare(o1: TierType?, o2: TierType?): Int = compareTiers(o1, o2)

    // Null tiers sort last; the others follow the fixed order below.
    fun compareTiers(o1: TierType?, o2: TierType?): Int {
        // Built anew on every call; a tier absent from this list gets index -1 from indexOf and so
        // sorts before FIRST_TIER.
        val order = listOf(
            TierType.FREE,
            TierType.TIERED_2CP,
            TierType.THREECP,
            TierType.FIVECP,
            TierType.SIXCP,
            TierType.SEVENCP,
            TierType.EIGHTCP
        )
        return when {
            o1 == null && o2 == null -> 0
            // Only o2 is null here, so o1 goes first.
            o2 == null -> -1
            o1 == null -> 1
            else -> order.indexOf(o1).compareTo(order.indexOf(o2))
        }
    }
}
