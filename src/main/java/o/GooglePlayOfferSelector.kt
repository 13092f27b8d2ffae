/*
 * Chooses which subscription offer to present for a product, either by free-trial eligibility or
 * by a requested initial deal. selectOffer checks that the product's offer list exists, is
 * non-empty and contains the default offer. When the user is eligible, it walks the preferred
 * trial offer types in order and uses the first one that productProvider.checkOffer accepts. Two
 * feature flags, read once at construction, decide which trial types are candidates. getOfferFor
 * maps a deal straight to an offer id and looks it up, with no validation.
 */
package o

import com.calmevan.membership.inapppurchases.api.InitialDeal

@Suppress("TooManyFunctions")
class GooglePlayOfferSelector @Inject constructor(
    private val productProvider: ProductProvider,
    private val offerLookup: OfferLookup,
    featureFlags: FeatureFlags,
    freeTrialEligibilityChecker: FreeTrialEligibilityChecker
) {
    /**
     * Read only at construction, so a flag change after injection has no effect on this instance.
     */
    private val hasTwoMonthFreeTrial: Boolean =
        featureFlags.isEnabled(BillingFeatures.TwoMonthFreeTrial)
    /**
     * The promo counts only when its flag is on and the eligibility checker also agrees.
     */
    private val hasNewYearPromo: Boolean =
        featureFlags.isEnabled(BillingFeatures.NewYearFreeTrialPromo) &&
            freeTrialEligibilityChecker.isEligible()

    fun selectOffer(
        productInfo: ProductInfo,
        freeTrialEligibility: FreeTrialEligibility
    ): OfferResult<SubscriptionOffer> {
        OfferLog.log("GooglePlayOfferSelector:selectOffer for product=${productInfo.productId()}")
        // Each failure case returns a Failure rather than throwing, so the caller always receives
        // an OfferResult.
        val offers = productInfo.offers()
            ?: return OfferResult.Failure(
                Exception(
                    "productDetails.subscriptionOfferDetails is null, " +
                        "id='${productInfo.productId()}'."
                )
            )

        if (offers.isEmpty()) {
            return OfferResult.Failure(
                Exception("no offers found for product with id='${productInfo.productId()}'.")
            )
        }

        // This lookup is required up front because the default offer is the fallback in both
        // eligibility branches.
        val defaultOffer = offers.find { it.offerId() == OfferType.Default.offerId() }
            ?: return OfferResult.Failure(Exception("Default offer expected, but not found."))

        logFreeTrialEligibility(freeTrialEligibility)
        logOffers(offers)

        return OfferResult.Success(
            matchOffer(freeTrialEligibility, offers, defaultOffer, productInfo.productId())
        ).also { logSelectedOffer(it.value) }
    }

    /**
     * Returns null when the product has no offer list or no offer matches the deal's id; there is
     * no default fallback here.
     */
    fun getOfferFor(productInfo: ProductInfo, initialDeal: InitialDeal): SubscriptionOffer? {
        val offerId = offerIdFor(initialDeal)

        logOffers(productInfo.offers())
        logDeal(initialDeal, offerId)
        return productInfo.offers()?.find { it.offerId() == offerId }
    }

    private fun matchOffer(
        freeTrialEligibility: FreeTrialEligibility,
        offers: List<SubscriptionOffer>,
        defaultOffer: SubscriptionOffer,
        productId: String
    ) = when (freeTrialEligibility) {
        // mapNotNull on a List finds all candidates first, dropping types missing from the
        // product, but firstOrNull stops checking at the first valid offer. For example, with both
        // flags on and no promo offer listed, the two-month offer is checked first; if it fails,
        // the failure is logged and reported and the one-month offer is checked next.
        FreeTrialEligibility.EligibleForFreeTrial -> {
            // Query offers in order of preference until a valid one is found
            offerTypes()
                .mapNotNull { findOfferByType(offers, it) }
                .firstOrNull { offer ->
                    when (val result = productProvider.checkOffer(offer)) {
                        is OfferResult.Success -> true
                        is OfferResult.Failure -> {
                            OfferLog.log(
                                "GooglePlayOfferSelector: invalid offer detected: " +
                                    result.error
                            )
                            offerLookup.report(result.error, productId)
                            false
                        }
                    }
                }
                ?: defaultOffer
        }

        // The default offer is returned without going through checkOffer.
        FreeTrialEligibility.NotEligibleForFreeTrial -> defaultOffer
    }

    /**
     * Insertion order is the preference order: promo, then two months, then one month, which is
     * always the last candidate.
     */
    private fun offerTypes(): List<OfferType> =
        buildList {
            if (hasNewYearPromo) add(OfferType.TwoMonthNewYearPromoFreeTrial)
            if (hasTwoMonthFreeTrial) add(OfferType.TwoMonthFreeTrial)
            add(OfferType.OneMonthFreeTrial)
        }

    private fun findOfferByType(offers: List<SubscriptionOffer>, offerType: OfferType) =
        offers.find { it.offerId() == offerType.offerId() }

    /**
     * The when is exhaustive over the deal types, so each deal resolves to exactly one offer id.
     */
    private fun offerIdFor(initialDeal: InitialDeal): String =
        (
            when (initialDeal) {
                is InitialDeal.FreeTrial.OneMonth -> OfferType.OneMonthFreeTrial
                is InitialDeal.FreeTrial.TwoMonths -> OfferType.TwoMonthFreeTrial
                is InitialDeal.FreeTrial.TwoMonthsNewYearPromo -> OfferType.TwoMonthNewYearPromoFreeTrial
                InitialDeal.NoneOffered -> OfferType.Default
            }
            ).offerId()

    private fun logFreeTrialEligibility(freeTrialEligibility: FreeTrialEligibility) =
        OfferLog.log("GooglePlayOfferSelector:selectOffer freeTrialEligibility=$freeTrialEligibility")

    private fun logSelectedOffer(selectedOffer: SubscriptionOffer) =
        OfferLog.log("GooglePlayOfferSelector:selectOffer returning offer=${selectedOffer.offerId()}")

    private fun logOffers(offers: List<SubscriptionOffer>?) {
        // A null list logs as "offerDetails=null".
        val offerDetails = offers?.map { "basePlanId=${it.basePlanId()}/offerId=${it.offerId()}" }
        OfferLog.log("GooglePlayOfferSelector:selectOffer offerDetails=$offerDetails")
    }

    private fun logDeal(initialDeal: InitialDeal, offerId: String) =
        OfferLog.log(
            "looking for offer matching initial deal: ${initialDeal.javaClass.simpleName} / $offerId"
        )
}
