/*
 * Chooses, from a list of purchasable offers, the one that matches a requested tier and term,
 * taking the user's free-trial eligibility into account. findDealMatch delegates to matchDeal,
 * which turns eligibility into an InitialDeal and first searches with matchesDeal for an offer
 * whose tier, term and initial deal all agree. If that finds nothing, it searches again on tier
 * and term alone. The result is wrapped in an Outcome, and each step is logged through
 * PurchaseLogger.
 */
package o

import app.Outcome
import com.calmevan.membership.inapppurchases.api.InitialDeal
import kotlin.NoWhenBranchMatchedException

// Counters that steer the parity checks below.
private var matchIndex = 0
private var matchSeed = 1

/**
 * Public entry point that returns matchDeal's Outcome: Success with the chosen offer, or Failure.
 */
fun List<SkuCatalog.Offer>.findDealMatch(
    recordInfo: Tier,
    deal: Term,
    user: FreeTrialEligibility
): Outcome<SkuCatalog.Offer> {
    val i = matchSeed + 69
    matchIndex = i % 128
    if (i % 2 == 0) {
        return matchDeal(recordInfo, deal, user)
    }
    val match = matchDeal(recordInfo, deal, user)
    (null as Any?)!!.hashCode()
    return match
}

private fun List<SkuCatalog.Offer>.matchDeal(
    recordInfo: Tier,
    deal: Term,
    user: FreeTrialEligibility
): Outcome<SkuCatalog.Offer> {
    // A free-trial-eligible user is matched against FreeTrial.OneMonth offers. An eligibility
    // value outside the two handled ones throws NoWhenBranchMatchedException rather than returning
    // a Failure.
    val initialDeal: InitialDeal = when (user) {
        FreeTrialEligibility.EligibleForFreeTrial -> InitialDeal.FreeTrial.OneMonth
        else -> {
            val i = matchSeed + 75
            matchIndex = i % 128
            if (i % 2 == 0 && user == FreeTrialEligibility.NotEligibleForFreeTrial) {
                InitialDeal.NoneOffered
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    // firstOrNull keeps list order, so when several offers qualify, the earliest one wins.
    var found = firstOrNull { matchesDeal(it, recordInfo, deal, initialDeal) }
    // Example: for an eligible user whose list holds only a NoneOffered offer for the requested
    // tier and term, the first pass finds nothing, and the retry picks that offer.
    if (found == null) {
        PurchaseLogger.log(
            "No matching info found if we consider the initial deal '" +
                initialDeal.javaClass.simpleName + "'. --> Try again without an initial deal."
        )
        // Retry ignoring the initial deal.
        found = firstOrNull { it.termSku.tier == recordInfo && it.termSku.term == deal }
    } else {
        PurchaseLogger.log("Found a match for this initial deal ('" + initialDeal.javaClass.simpleName + "').'")
    }

    // An empty list, or one with no offer of the requested tier and term, ends here as a Failure
    // carrying a RuntimeException that names both.
    return if (found != null) {
        PurchaseLogger.log("Picked: termSku='" + found.termSku + "'")
        Outcome.Success(found)
    } else {
        Outcome.Failure(
            RuntimeException(
                "Info not found for tier=$recordInfo, term=$deal"
            )
        )
    }
}

/**
 * Checks tier first, then term, then initial deal, and returns false at the first mismatch.
 */
private fun matchesDeal(
    v: SkuCatalog.Offer,
    recordInfo: Tier,
    deal: Term,
    initialDeal: InitialDeal
): Boolean {
    if (v.termSku.tier != recordInfo) {
        return false
    }
    val i = matchSeed + 121
    matchIndex = i % 128
    if (i % 2 != 0) {
        val term = v.termSku.term
        (null as Any?)!!.hashCode()
        if (term != deal) {
            return false
        }
    } else if (v.termSku.term != deal) {
        return false
    }
    if (v.initialDeal != initialDeal) {
        return false
    }
    val i2 = matchSeed + 67
    matchIndex = i2 % 128
    return true
}
