/*
 * Drives a subscription purchase: it loads the catalog and receipts, decides whether the request
 * replaces a held subscription, narrows the tier's offers to the requested term, picks the offer
 * for the initial deal through the matcher dispatch, and hands a PurchaseRequest to the launcher.
 * Each stage yields an Outcome, and the first Failure returns at once as PurchaseOutcome.Failure.
 * The launcher's result is then mapped onto PurchaseOutcome. startPurchase is a shorter path that
 * takes ready term offers, skips loading and receipt checks, and never replaces a held
 * subscription.
 */
package app

import com.calmevan.membership.inapppurchases.api.InitialDeal

/**
 * Holds no mutable state; each call works only from its arguments and the injected collaborators.
 */
class SubscriptionOfferFinder @Injectable constructor(
    private val catalogAndReceiptsProvider: CatalogAndReceiptsProvider,
    private val purchaseLauncher: PurchaseLauncher,
    private val offerMatcher: OfferMatcher
) {

    /**
     * Looks up the subscription already held for [changeRequest] and starts the purchase
     * of the offer matching the requested tier, term and initial deal.
     */
    suspend fun findExistingSubOrStartPurchase(
        changeRequest: ChangeRequest
    ): PurchaseOutcome {

        PurchaseLog.debug("findExistingSubOrStartPurchase:changeRequest:$changeRequest")

        // Get catalog and receipts.
        val catalogAndReceipts = when (val loaded = catalogAndReceiptsProvider.fetchCatalogAndReceipts()) {
            is Outcome.Failure -> return PurchaseOutcome.Failure(loaded.error())
            is Outcome.Success -> loaded.value()
        }

        PurchaseLog.debug("startPurchase:catAndSubs:${catalogAndReceipts.catalog().entries().size}")
        PurchaseLog.debug("heldSubs:-------start")

        // The held-subscription check runs before offers are read, so a change request with zero
        // or several receipts fails without touching the offers or the launcher.
        val heldSubscription = when (val held = lookUpForAlreadyHeldSubscription(
            changeRequest = changeRequest,
            receipts = catalogAndReceipts.receipts().list()
        )) {
            is Outcome.Failure -> return PurchaseOutcome.Failure(held.error())
            is Outcome.Success -> held.value()
        }

        val tierWithTerm = changeRequest.tierWithTerm()
        // Offers are fetched for the tier alone; OfferSelector.forTerm then keeps only those for
        // the requested term before matching.
        val termOffers = when (val offersResult = catalogAndReceipts.offersFor(tierWithTerm.tier())) {
            is Outcome.Failure -> return PurchaseOutcome.Failure(offersResult.error())
            is Outcome.Success -> offersResult.value()
        }.let {
            OfferSelector.forTerm(it, tierWithTerm.term())
        }

        // Analyze offers.
        val matchingOffer = OfferMatcher.dispatch(
            arrayOf(offerMatcher, termOffers, changeRequest.initialDeal()),
            387476003,
            -387476002,
            System.identityHashCode(offerMatcher)
        ) as TermOffers.Offer?
            ?: return PurchaseOutcome.Failure(offerNotFoundError(changeRequest, termOffers))
        // Reached only when dispatch returned a non-null offer; a null result has already returned
        // a failure listing the offer ids that were searched.
        PurchaseLog.debug("findExistingSubOrStartPurchase found matching offer : ${matchingOffer.offerId()}")

        // The offer contributes only its productId; the whole term offer set and the held
        // subscription travel with it to the launcher.
        val purchaseRequest = PurchaseRequest(termOffers, matchingOffer.productId(), heldSubscription)

        // AlreadyOwned is reported with the first receipt from the earlier load; if that list is
        // empty it becomes a failure instead.
        return when (val purchaseResult = purchaseLauncher.purchase(purchaseRequest)) {
            is PurchaseLauncher.Result.AlreadyOwned -> catalogAndReceipts.receipts().list().firstOrNull()
                ?.let { PurchaseOutcome.AlreadySubscribed(it) }
                ?: PurchaseOutcome.Failure(IllegalStateException("User owned sku already but not found above."))
            is PurchaseLauncher.Result.Purchased -> PurchaseOutcome.Purchased(purchaseResult.purchase())
            is PurchaseLauncher.Result.Cancelled -> PurchaseOutcome.Cancelled
            is PurchaseLauncher.Result.Failed -> PurchaseOutcome.Failure(purchaseResult.error())
        }
    }

    /**
     * For a New request the receipts are only logged. A Change needs exactly one receipt: with
     * zero, or two or more, it fails, so the single receipt's purchase token is never chosen among
     * several.
     */
    private fun lookUpForAlreadyHeldSubscription(
        changeRequest: ChangeRequest,
        receipts: List<Receipt>
    ): Outcome<HeldSubscription> {

        PurchaseLog.debug("---Found receipts(count=${receipts.size})------")
        receipts.forEach {
            val offerId = it.offerId()
            // The safe cast gives null for receipts that are not Google Play, which are logged as
            // null rather than failing.
            val googlePlayInfo = it.storeInfo() as? Receipt.StoreInfo.GooglePlay
            PurchaseLog.debug("receipt: $offerId, googlePlayInfo=$googlePlayInfo")
        }
        PurchaseLog.debug("---------")

        return when (changeRequest) {
            is ChangeRequest.New -> {
                Outcome.Success(HeldSubscription.None)
            }
            is ChangeRequest.Change -> {
                if (!receipts.any()) {
                    PurchaseLog.debug("it's a change, but no existing subscription was found.")

                    return Outcome.Failure(Exception("it's a change, but no existing subscription was found."))
                }
                // A change can only be based on exactly one existing subscription.
                if (receipts.size != 1) {
                    PurchaseLog.debug("more than one subscription found. which one to base the modification on?")
                    return Outcome.Failure(Exception("more than one subscription found. which one to base the modification on?"))
                }
                // Take the first receipt.
                val googlePlayInfo = receipts.first().storeInfo() as? Receipt.StoreInfo.GooglePlay
                    ?: PurchaseLog.fail("This will always be a Google sub.")

                // Replace pairs the request's change info with the held receipt's purchase token.
                Outcome.Success(
                    HeldSubscription.Replace(changeRequest.changeInfo(), googlePlayInfo.purchaseToken())
                )
            }
        }
    }

    private fun offerNotFoundError(
        changeRequest: ChangeRequest,
        termOffers: TermOffers
    ): Exception {
        val initialDeal = changeRequest.initialDeal()
        // offers() may be null, in which case the message shows offerIds=null.
        val offerIds = termOffers.offers()?.map { it.offerId() }
        return Exception("failed to find offer matching initial deal : initialDeal=$initialDeal/offerIds=$offerIds")
    }

    suspend fun startPurchase(
        termOffers: TermOffers
    ): PurchaseOutcome {

        // Matching passes InitialDeal.NoneOffered where the other path passes the request's deal.
        val matchingOffer = OfferMatcher.dispatch(
            arrayOf(offerMatcher, termOffers, InitialDeal.NoneOffered),
            387476003,
            -387476002,
            System.identityHashCode(offerMatcher)
        ) as TermOffers.Offer?
            ?: return PurchaseOutcome.Failure(IllegalStateException("no matching offer found"))
        PurchaseLog.debug("findExistingSubOrStartPurchase found matching offer : ${matchingOffer.offerId()}")

        // HeldSubscription.None means this purchase is never a replacement of an existing
        // subscription.
        val purchaseRequest = PurchaseRequest(termOffers, matchingOffer.productId(), HeldSubscription.None)

        // Unlike the other path, AlreadyOwned is a failure here, since no receipts were loaded to
        // report.
        return when (val purchaseResult = purchaseLauncher.purchase(purchaseRequest)) {
            is PurchaseLauncher.Result.Purchased -> PurchaseOutcome.Purchased(purchaseResult.purchase())
            is PurchaseLauncher.Result.AlreadyOwned -> PurchaseOutcome.Failure(
                IllegalStateException(
                    "user owned it already"
                )
            )
            is PurchaseLauncher.Result.Cancelled -> PurchaseOutcome.Cancelled
            is PurchaseLauncher.Result.Failed -> PurchaseOutcome.Failure(purchaseResult.error())
        }
    }
}
