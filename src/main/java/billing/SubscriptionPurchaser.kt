/*
 * Turns a subscription request into a store purchase. It loads the catalog and the held receipts,
 * works out whether the purchase must replace an existing Google Play subscription, resolves the
 * tier's product and an offer that matches the deal, then passes the offer token to the launcher
 * and maps the launcher's result onto PurchaseResult. A failure at any stage becomes
 * PurchaseResult.Error instead of being thrown, except for the non-Google receipt case in
 * findExistingSubscription. startInitialPurchase skips the catalog and receipt lookups and
 * launches only with SubscriptionUpdate.None.
 */
package billing

import app.Outcome
import com.calmevan.membership.inapppurchases.api.InitialDeal
import javax.inject.Inject as InjectConstructor

/**
 * Holds only injected collaborators and no mutable state of its own, so the two purchase methods
 * can be called in any order.
 */
class SubscriptionPurchaser @InjectConstructor constructor(
    private val catalogRepository: CatalogRepository,
    private val purchaseLauncher: PurchaseLauncher,
    private val offerMatcher: OfferMatcher
) {


    /**
     * Starts a purchase for a change request. A change is based on the single
     * existing Google Play subscription.
     */
    suspend fun startPurchase(initialDeal: ChangeRequest): PurchaseResult {
        PurchaseLogger.log("findExistingSubOrStartPurchase:changeRequest:$initialDeal")
        // A failed catalog fetch ends the flow at once, before any receipt or offer lookup runs.
        return when (val r = catalogRepository.fetchCatalogAndSubscriptions()) {
            is Outcome.Failure -> PurchaseResult.Error(r.error())
            is Outcome.Success -> {
                val catalogAndSubscriptions = r.value() as CatalogAndSubscriptions

                PurchaseLogger.log("startPurchase:catAndSubs:${catalogAndSubscriptions.catalog().products().size}")

                PurchaseLogger.log("heldSubs:-------start")

                // The receipts fetched here are read again further down when the launcher reports
                // AlreadyOwned.
                return when (val existingSubscriptionRes =
                    findExistingSubscription(initialDeal, catalogAndSubscriptions.subscriptions().receipts())
                ) {
                    is Outcome.Failure -> PurchaseResult.Error(
                        existingSubscriptionRes.error()
                    )
                    is Outcome.Success -> {
                        val existingSubscription = existingSubscriptionRes.value() as SubscriptionUpdate
                        // The tier selects the product from the catalog, and the term then selects
                        // the product item built from that product.
                        val tierInfo = initialDeal.tierWithTerm()

                        val bridgeRes =
                            catalogAndSubscriptions.productForTier(tierInfo.tier())

                        when (bridgeRes) {
                            is Outcome.Failure -> PurchaseResult.Error(bridgeRes.error())
                            is Outcome.Success -> {
                                val bridge = bridgeRes.value() as TierProduct
                                val productItem =
                                    ProductItemFactory.create(bridge, tierInfo.term())

                                // The elvis return leaves startPurchase directly, with an error
                                // that lists the deal and every offer id on the product item.
                                val offer = offerMatcher.findOffer(productItem, initialDeal.deal())
                                    ?: return PurchaseResult.Error(
                                        offerNotFoundError(
                                            initialDeal,
                                            productItem
                                        )
                                    )

                                PurchaseLogger.log("findExistingSubOrStartPurchase found matching offer : ${offer.offerId()}")

                                val purchaseType = offer.offerToken()

                                // For NewPurchase this carries SubscriptionUpdate.None; for Change
                                // it carries a Replace holding the old subscription's purchase
                                // token.
                                val paramItem = PurchaseParams(
                                    productItem,
                                    purchaseType,
                                    existingSubscription
                                )

                                when (val r = purchaseLauncher.launch(paramItem)) {
                                    is PurchaseLauncher.Result.Success -> PurchaseResult.Purchased(r.purchase())
                                    is PurchaseLauncher.Result.AlreadyOwned -> {
                                        // For a Change, findExistingSubscription has already
                                        // required exactly one receipt, so this is that receipt.
                                        // For a NewPurchase with several receipts, the first one
                                        // is reported. An empty list yields an error.
                                        val ownedReceipt = catalogAndSubscriptions.subscriptions().receipts().firstOrNull()
                                        if (ownedReceipt != null) {
                                            PurchaseResult.AlreadyOwned(ownedReceipt)
                                        } else {
                                            PurchaseResult.Error(
                                                IllegalStateException("User owned sku already but not found above.")
                                            )
                                        }
                                    }
                                    is PurchaseLauncher.Result.Cancelled -> PurchaseResult.Cancelled
                                    is PurchaseLauncher.Result.Failure -> PurchaseResult.Error(r.error())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** Start an initial purchase */
    suspend fun startInitialPurchase(
        productItem: ProductItem,
    ): PurchaseResult {
        // Matching with InitialDeal.NoneOffered looks for an offer without any deal attached.
        val offer =
            offerMatcher.findOffer(productItem, InitialDeal.NoneOffered)
                ?: return PurchaseResult.Error(IllegalStateException("no matching offer found"))

        PurchaseLogger.log("findExistingSubOrStartPurchase found matching offer : ${offer.offerId()}")

        val purchaseType = offer.offerToken()

        val paramItem = PurchaseParams(
            productItem,
            purchaseType,
            SubscriptionUpdate.None
        )

        // There is no receipt list in this path, so AlreadyOwned cannot be turned into
        // PurchaseResult.AlreadyOwned and is reported as an error.
        return when (val r = purchaseLauncher.launch(paramItem)) {
            is PurchaseLauncher.Result.Success -> PurchaseResult.Purchased(r.purchase())
            is PurchaseLauncher.Result.AlreadyOwned -> PurchaseResult.Error(IllegalStateException("user owned it already"))
            is PurchaseLauncher.Result.Cancelled -> PurchaseResult.Cancelled
            is PurchaseLauncher.Result.Failure -> PurchaseResult.Error(r.error())
        }
    }

    /**
     * Decides what the new purchase replaces. A NewPurchase always gets None, whatever receipts
     * exist. A Change needs exactly one receipt. With zero or two or more receipts it returns
     * Failure. With one Google Play receipt it returns Replace. With one receipt from another
     * store it throws, and that exception propagates out of startPurchase.
     */
    private fun findExistingSubscription(
        initialDeal: ChangeRequest,
        receipts: List<Receipt>
    ): Outcome<SubscriptionUpdate> {

        // Logging runs for every request, including NewPurchase, before the request type is
        // checked.
        PurchaseLogger.log("---Found receipts(count=${receipts.size})------")
        receipts.forEach {
            val receipt = it.receiptId()
            val googleReceipt = it.storeInfo() as? Receipt.StoreInfo.GooglePlay
            PurchaseLogger.log("receipt: $receipt, googlePlayInfo=${googleReceipt}")
        }
        PurchaseLogger.log("---------")

        // Example: a Change with receipts [A] where A is Google Play with token "t" gives
        // Replace(changeType, "t"). The same Change with [A, B] gives Failure.
        return when(initialDeal){
            is ChangeRequest.NewPurchase -> Outcome.Success(
                SubscriptionUpdate.None
            )
            is ChangeRequest.Change -> {
                if (receipts.any()) {
                    if (receipts.size == 1) {
                        val receipt = receipts.first()
                            .storeInfo()

                        if (receipt is Receipt.StoreInfo.GooglePlay) {
                            val receiptInfo = SubscriptionUpdate.Replace(
                                initialDeal.changeType(),
                                receipt.purchaseToken()
                            )
                            return Outcome.Success(receiptInfo)
                        } else {
                            PurchaseLogger.log("error:This will always be a Google sub.")
                            throw IllegalStateException("This will always be a Google sub.")
                        }
                    } else {
                        PurchaseLogger.log("more than one subscription found. which one to base the modification on?")
                        Outcome.Failure(
                            Exception(
                            "more than one subscription found. which one to base the modification on?"
                        )
                        )
                    }
                } else {
                    PurchaseLogger.log("it's a change, but no existing subscription was found.")
                    Outcome.Failure(
                        Exception("it's a change, but no existing subscription was found."))
                }
            }
        }
    }

    private fun offerNotFoundError(
        initialDeal: ChangeRequest,
        productItem: ProductItem
    ): Exception {
        // If the product item has no offers list, offers() gives null and the message reads
        // offerIds=null.
        val offerIds = productItem.offers()?.map { it.offerId() }
        return Exception("failed to find offer matching initial deal : initialDeal=${initialDeal.deal()}/offerIds=$offerIds")
    }

}
