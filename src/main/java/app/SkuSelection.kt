/*
 * Picks one TierSku from a set for a given tier, term and initial deal, logging each step through
 * MembershipLog. The public extension hands off to matchSku, which first looks for SKUs matching
 * all three. If that does not give exactly one, it retries on tier and term alone. It throws if
 * even that finds nothing.
 */
package app

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.tiers.TierWithTerm

fun Set<TierSku>.selectSku(
    tier: TierWithTerm,
    deal: InitialDeal
) = matchSku(this, tier, deal)

private fun matchSku(
    skus: Set<TierSku>,
    tier: TierWithTerm,
    deal: InitialDeal
): TierSku {
    // A SKU counts as exact only if its tier, term and initial deal all equal the requested ones.
    val exactMatches = skus.filter {
        it.tier == tier.tier &&
            it.term == tier.term &&
            it.initialDeal == deal
    }
    MembershipLog.log("Matching skus found:")
    MembershipLog.log { exactMatches.map { "sku=${it.sku}" } }

    when {
        // if there's one exact match, we're done
        exactMatches.size == 1 -> return exactMatches.first().also {
            MembershipLog.log("One exact match found: ${it.sku}. <-- using this.")
        }

        // if there's more than one exact match, then it's a problem
        exactMatches.size > 1 ->
            MembershipLog.log("Exactly 1 tiers sku expected, but ${exactMatches.size} found, for ${tierDescription(tier)}.")

        // no exact match
        else -> MembershipLog.log("No matching skus found for ${tierDescription(tier)}.")
    }

    // This is reached with zero or several exact matches. With several, the looser filter below
    // also finds several, so the first-element fallback at the end decides.
    MembershipLog.log("Retrying to find sku, without considering free trial eligibility:")

    val nonExactMatches =
        skus.filter { it.tier == tier.tier && it.term == tier.term }

    if (nonExactMatches.size == 1) {
        return nonExactMatches.first().also {
            MembershipLog.log("One exact match found: ${it.sku}. <-- using this.")
        }
    }

    // This throws IllegalStateException when no SKU has the requested tier and term. The message
    // is logged before it is thrown.
    check(nonExactMatches.isNotEmpty()) {
        "No matching skus found for ${tierDescription(tier)} for any FT eligibility. Giving up."
            .also { MembershipLog.log("error:$it") }
    }

    // With several candidates, which one comes first follows the set's iteration order.
    return nonExactMatches.first().also {
        MembershipLog.log("Exactly 1 tiers sku expected, but ${nonExactMatches.size} found, for ${tierDescription(tier)}.")
        MembershipLog.log("Picked 1st sku from the list: ${it.sku}")
    }
}
