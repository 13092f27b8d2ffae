/*
 * Picks one SKU for a tier and term. It first requires the initial deal to match too, then falls
 * back to tier and term alone, and logs each step.
 */
package o

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.tiers.TierWithTerm

fun Set<TierSku>.findMatchingSku(
    tierWithTerm: TierWithTerm,
    freeTrialEligibility: InitialDeal?
): TierSku = matchSku(tierWithTerm, freeTrialEligibility)


private fun Set<TierSku>.matchSku(
    tierWithTerm: TierWithTerm,
    freeTrialEligibility: InitialDeal?
): TierSku {
    // First pass: tier, term and initial deal must all be equal, so a null eligibility matches
    // only SKUs whose initial deal is null.
    var foundSkus = filter {
        it.tier() == tierWithTerm.tier() && it.term() == tierWithTerm.term() &&
            it.initialDeal() == freeTrialEligibility
    }
    logError("Matching skus found:")
    logError { foundSkus.map { "sku=${it.sku()}" } }
    val size = foundSkus.size
    // A single match returns at once. Zero or several matches fall through to the looser second
    // pass.
    return if (size == 1) {
        val matchingSku = foundSkus.first()
        logError("One exact match found: ${matchingSku.sku()}. <-- using this.")
        matchingSku
    } else {
        val message = if (size > 1) {
            "Exactly 1 tiers sku expected, but $size found, for ${tierWithTerm.toLogString()}."
        } else {
            "No matching skus found for ${tierWithTerm.toLogString()}."
        }
        logError(message)

        // Second pass ignores the initial deal and only matches tier and term.
        logError("Retrying to find sku, without considering free trial eligibility:")
        foundSkus = filter { it.tier() == tierWithTerm.tier() && it.term() == tierWithTerm.term() }
        val size2 = foundSkus.size
        if (size2 == 1) {
            val onlyMatchingSku = foundSkus.first()
            logError("One exact match found: ${onlyMatchingSku.sku()}. <-- using this.")
            return onlyMatchingSku
        }
        if (size2 <= 0) {
            logFatal("No matching skus found for ${tierWithTerm.toLogString()} for any FT eligibility. Giving up.")
        }
        // Several candidates remain here, and iteration order decides. For example, two SKUs with
        // the same tier and term but different deals yield whichever the filter met first.
        val firstMatchingSku = foundSkus.first()
        logError("Exactly 1 tiers sku expected, but $size2 found, for ${tierWithTerm.toLogString()}.")
        logError("Picked 1st sku from the list: ${firstMatchingSku.sku()}")
        firstMatchingSku
    }
}
