/*
 * Carries out a subscription change or direct purchase and turns the outcome into a stored
 * subscription record. changeSubscription loads the customer's records, hands their user data to
 * the result sink, matches the requested SKU and term against the provider's SKUs, and looks for a
 * subscription that already covers the match. Depending on the request kind and that lookup, it
 * returns early or asks the helper to perform the modification inside SafeRunner. A completed
 * modification is rebuilt as a receipt of the same kind, priced from the records' catalog, and
 * wrapped in ChangeResult.Success, while purchase forwards straight to the helper.
 */
package o

import com.calmevan.membership.inapppurchases.amazonappstore.SubscriptionModificationRequestHelper

/**
 * Holds only its four injected collaborators, so the results of one call do not carry over into
 * the next.
 */
class SubscriptionChanger @InjectConstructor constructor(
    private val repository: PurchaseRepository,
    private val helper: SubscriptionModificationRequestHelper,
    private val resultSink: ResultSink,
    private val skuProvider: SkuProvider,
) {
    /**
     * Returns Error when the records fetch or the helper call fails, Existing or Error from the
     * request-kind check, Idle when the helper reports Idle, and Success otherwise. A missing
     * catalog price during receipt building throws IllegalStateException out of this method rather
     * than becoming a ChangeResult.Error, because that code runs outside SafeRunner.
     */
    suspend fun changeSubscription(generator: SubscriptionRequest): ChangeResult {

        // Fetch the customer's records before anything else.
        logger.debug(".")
        logger.debug("==========================")
        logger.debug(" changeSubscriptionTo: ")
        logger.debug(" subscriptionChangeRequest: $generator")
        logger.debug("==========================")
        // Both branches produce the method's result, so a failed fetch ends the call here with its
        // exception wrapped and nothing stored.
        return when (val customerRecordsRes = repository.fetchCustomerRecords()) {
            is ServiceResult.Success -> {
                val customerRecords = customerRecordsRes.value()
                // The user data is stored before any check, so it stays stored even when a later
                // step returns Error, Existing or Idle.
                resultSink.store(customerRecords.userData())
                // The one filter serves as the term filter and as the origin SKUs in the lookup
                // below, so both are limited to the provider's SKUs.
                val skuFilter = SkuFilter.matching(skuProvider.skus())
                // This single match is used three times: as the lookup target, as the SKU sent to
                // the helper, and, through its term, as the termSku of the built record.
                val baseTermSkuToPurchase =
                    SkuMatcher.findTermSku(skuFilter, generator.requestedSku(), generator.requestedTerm())
                logger.debug("termSkuToPurchase: ${baseTermSkuToPurchase.sku()}")

                // The scope joins subscriptions with transactions, and a null result means no
                // subscription covers the matched SKU.
                val existingSubscription = SubscriptionLookup.findExisting(
                    scope = LookupScope(customerRecords.subscriptions(), customerRecords.transactions()),
                    baseTermSkuToPurchase,
                    termSkuFilter = skuFilter,
                    originSkus = skuFilter
                )

                when (generator) {
                    is SubscriptionRequest.ChangeRequest -> {
                        // A change needs something to change, so without an existing subscription
                        // the helper is never called.
                        if (existingSubscription == null) return ChangeResult.Error(
                            Exception(
                                "Change requested, but no existing sub found."
                            )
                        )
                    }
                    is SubscriptionRequest.DirectPurchaseRequest -> {
                        if (existingSubscription != null) {
                            logger.debug("direct purchase requested, but there is an existing sub.")
                            logger.debug(".. ")
                            logger.debug("===> will just validate the existing one: ${existingSubscription.stored()}")

                            // Returning the found subscription without calling the helper means a
                            // repeated direct purchase does not buy a second subscription.
                            return ChangeResult.Existing(existingSubscription)
                        }
                        logger.debug("direct purchase requested, and no existing sub found ==> let's go!")

                    }
                }

                // Only the helper call runs inside SafeRunner; anything it throws comes back as
                // ServiceResult.Error and is passed on as ChangeResult.Error.
                when (val result = SafeRunner.execute {
                    logger.debug("changeSubscriptionTo:before 'purchaseSubscriptionModification'")
                    helper.purchaseSubscriptionModification(
                        baseTermSkuToPurchase,
                        generator
                    )
                }) {
                    is ServiceResult.Error -> ChangeResult.Error(result.exception())
                    is ServiceResult.Success -> {
                        val amazonResult = result.value()
                        logger.debug("changeSubscriptionTo: result=$amazonResult")
                        // These prices come from the records fetched at the start, before the
                        // modification took place.
                        val prices = customerRecords.catalog().prices()
                        when (amazonResult) {
                            is SubscriptionModificationRequestHelper.ModificationResult.Completed -> {
                                val billingRecord = amazonResult.billingRecord()
                                // The record's receipt kind follows the helper's receipt kind one
                                // for one: Direct, Downgrade or Upgrade.
                                val receipt = when (val e = billingRecord.receipt()) {
                                    is SubscriptionModificationRequestHelper.BillingRecord.Receipt.Direct -> {
                                        // When the source is Nothing the SKU is null, the let
                                        // below is skipped and the price stays null; Direct is the
                                        // only receipt kind that accepts a missing price.
                                        val firstPurchaseSku = when (val source = e.source()) {
                                            is Subscription.Stored.Record.Source.Nothing -> null
                                            is Subscription.Stored.Record.Source.Sku -> source.sku()
                                        }
                                        logger.debug("building receipt for direct purchase...")
                                        Subscription.Stored.Record.Receipt.Direct(
                                            e.receiptId(),
                                            e.source(),
                                            firstPurchaseSku?.let { PriceCatalog.findForSource(prices, it) },
                                            e.purchaseTime()
                                        )
                                    }
                                    is SubscriptionModificationRequestHelper.BillingRecord.Receipt.Downgrade -> {
                                        logger.debug("building receipt for downgrade purchase...")
                                        // A downgrade needs prices for both the old and the new
                                        // term SKU; if either is missing, error throws and no
                                        // result is returned.
                                        Subscription.Stored.Record.Receipt.Downgrade(
                                            oldReceiptId = e.receiptId(),
                                            oldTermSku = e.oldTermSku(),
                                            newTermSku = e.newTermSku(),
                                            oldGrantTime = e.grantTime(),
                                            newEffectivePurchaseTime = e.effectiveTime(),
                                            oldPrice = PriceCatalog.find(
                                                prices,
                                                e.oldTermSku()
                                            ) ?: error(
                                                "no price found for oldTermSku='${e.oldTermSku()}'.".also {
                                                    // also runs on the message string before error
                                                    // receives it, so the message is logged and then
                                                    // thrown; the same pattern repeats for each required
                                                    // price.
                                                    logger.debug("error:$it")
                                                }
                                            ),
                                            newPrice = PriceCatalog.find(
                                                prices,
                                                e.newTermSku()
                                            ) ?: error(
                                                "no price found for newTermSku='${e.newTermSku()}'.".also {
                                                    logger.debug("error:$it")
                                                }
                                            )
                                        )
                                    }
                                    is SubscriptionModificationRequestHelper.BillingRecord.Receipt.Upgrade -> {
                                        logger.debug("building receipt for upgrade...")
                                        // An upgrade reports two transactions, and each is priced
                                        // by its own term SKU, so both SKUs must be present in the
                                        // catalog.
                                        val oldReceipt = e.oldTransaction()
                                        val newReceipt = e.newTransaction()
                                        val upgradeOld =
                                            Subscription.Stored.Record.Receipt.Upgrade.Old(
                                                oldReceipt.receiptId(),
                                                oldReceipt.termSku(),
                                                oldTermSkuPrice = PriceCatalog.find(
                                                    prices,
                                                    oldReceipt.termSku()
                                                ) ?: error(
                                                    "no price found for oldTermSku='${oldReceipt.termSku()}'.".also {
                                                        logger.debug("error:$it")
                                                    }
                                                )
                                            )
                                        val upgradeNew =
                                            Subscription.Stored.Record.Receipt.Upgrade.New(
                                                newReceipt.receiptId(),
                                                newReceipt.termSku(),
                                                newTermSkuPrice = PriceCatalog.find(
                                                    prices,
                                                    newReceipt.termSku()
                                                ) ?: error("no price found for newTermSku='${newReceipt.termSku()}'.".also {
                                                    logger.debug("error:$it")
                                                }),
                                                purchaseTime = newReceipt.purchaseTime()
                                            )
                                        // The old part holds only the receipt, SKU and price, and
                                        // only the new part carries a purchase time.
                                        Subscription.Stored.Record.Receipt.Upgrade(
                                            upgradeOld,
                                            upgradeNew
                                        )
                                    }
                                }
                                // The term SKU comes from the matched SKU, not from the billing
                                // record, and fills both customerId and termSku below.
                                val termSku = baseTermSkuToPurchase.term().sku()
                                // fullTermHistory holds the catalog prices found for the SKUs in
                                // the billing record's term history, and hasFailedCustomerIdUpdate
                                // always starts false here.
                                ChangeResult.Success(
                                    Subscription(
                                        customerId = termSku,
                                        SubscriptionRecord = Subscription.Stored.Record(
                                            details = billingRecord.details(),
                                            receipt = receipt,
                                            fullTermHistory = PriceCatalog.findAll(
                                                prices,
                                                billingRecord.termHistory().skus()
                                            ),
                                            hasFailedCustomerIdUpdate = false,
                                            termSku = termSku,
                                            transaction = Subscription.Stored.Record.Kind.DirectResultOfATransaction
                                        )
                                    )
                                )
                            }
                            // An Idle modification builds no record and reaches the caller as
                            // ChangeResult.Idle.
                            SubscriptionModificationRequestHelper.ModificationResult.Idle -> {
                                ChangeResult.Idle
                            }
                        }
                    }
                }
            }
            is ServiceResult.Error -> ChangeResult.Error(customerRecordsRes.exception())
        }
    }

    /**
     * Skips the records fetch, the SKU matching, the existing-subscription check and the result
     * sink, and returns the helper's ServiceResult unchanged.
     */
    suspend fun purchase(request: PurchaseRequest.Standard): ServiceResult<Subscription> =
        helper.purchase(request)
}
