package o

import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.tiers.TierWithTerm

/**
 * Utility functions for getting the Tier information off of the [Membership]
 */

/**
 * Helper function to retrieve the [TierWithTerm] from the [Membership].
 * @receiver The [Membership] object that holds different Tier versions.
 * @return [TierWithTerm] or null if either [Membership.tier] or [Membership.term] can't be resolved.
 */
fun Membership.tierWithTerm(): TierWithTerm? {
    // Tier is resolved first; if either tier or term fails to resolve, null is returned without
    // combining them.
    val proposed = tier.toMembershipTier() ?: return null
    val past = term.toMembershipTerm() ?: return null
    return past.withTier(proposed)
}
