/*
 * Picks the product info whose SKU matches the requested tier and term, preferring one whose
 * initial deal fits the trial eligibility and otherwise ignoring the deal. The result comes back
 * as UsernameResult.Success, or as Failure carrying a RuntimeException that names the tier and
 * term when nothing matches.
 */
@file:JvmName("ProductInfoPicker")

package app

import com.calmevan.membership.inapppurchases.api.InitialDeal

fun pickUsername(infoList: List<ProductCatalog.ProductInfo>, tier: Tier, term: Term, trialEligibility: TrialEligibility): UsernameResult<ProductCatalog.ProductInfo> =
        infoList.findMatchingUsername(tier, term, trialEligibility)

private fun List<ProductCatalog.ProductInfo>.findMatchingUsername(tier: Tier, term: Term, trialEligibility: TrialEligibility): UsernameResult<ProductCatalog.ProductInfo> {
    // The SKU's tier is read through the TermSku dispatch entry point.
    fun identityTier(termSku: TermSku) = TermSku.dispatch(
        arrayOf<Any>(termSku), 1748732802, -1748732802,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, termSku) as Int
    ) as Tier

    // Eligible becomes a one-month free trial with no variant, and not eligible becomes no offer.
    // The matching step compares this value for equality against each info's initialDeal().
    val deal: InitialDeal = when (trialEligibility) {
        TrialEligibility.EligibleForFreeTrial -> InitialDeal.FreeTrial.OneMonth(InitialDeal.FreeTrial.Variant.NONE)
        TrialEligibility.NotEligibleForFreeTrial -> InitialDeal.NoneOffered
    }

    val matchingUsername = firstOrNull { productInfo ->
        identityTier(productInfo.termSku()) == tier && productInfo.termSku().term() == term && productInfo.initialDeal() == deal
    }?.also {
        Logger.log("Found a match for this initial deal ('${deal.javaClass.simpleName}').'")
    } ?: run {
        Logger.log("No matching info found if we consider the initial deal '${deal.javaClass.simpleName}'. --> Try again without an initial deal.")
        firstOrNull { productInfo ->
            identityTier(productInfo.termSku()) == tier && productInfo.termSku().term() == term
        }
    }

    return if (matchingUsername != null) {
        Logger.log("Picked: termSku='${matchingUsername.termSku()}'")
        UsernameResult.Success(matchingUsername)
    } else {
        UsernameResult.Failure(RuntimeException("Info not found for tier=${tier}, term=$term"))
    }
}
