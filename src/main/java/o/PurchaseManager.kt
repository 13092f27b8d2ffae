/*
 * Turns a subscription request into a purchase result. It loads the basket, picks the term SKU to
 * buy from the available SKUs, and looks for an existing subscription receipt before asking the
 * modification helper to make the change. Change requests need an existing receipt. Purchase
 * requests need none, and if one is found it is returned instead of buying. The helper's result is
 * mapped by kind (direct, downgrade, upgrade) into a receipt transaction source, using tpid values
 * looked up from the basket account's entitlements. Failures from the basket load, the helper call
 * or a tpid lookup are returned as PurchaseResult.Failed.
 */
package o

import app.Outcome
import com.calmevan.membership.inapppurchases.amazonappstore.SubscriptionModificationRequestHelper

class PurchaseManager @Inject constructor(
    private val lockHolder: LockHolder,
    private val helper: SubscriptionModificationRequestHelper,
    private val skuProvider: SkuProvider
) {

    /**
     * Passes the request straight to the helper, with no basket, SKU or runLocked handling, unlike
     * changeSubscriptionTo.
     */
    suspend fun requestReceipt(receiptRequest: ReceiptGenerator.ReceiptRequest): Outcome<Receipt> {
        return helper.requestReceipt(receiptRequest)
    }

    suspend fun changeSubscriptionTo(
        request: SubscriptionRequest
    ): PurchaseResult {
        log(".")
        log("==========================")
        log(" changeSubscriptionTo: ")
        log(" subscriptionChangeRequest: $request")
        log("==========================")
        // The basket is loaded first because both the existing-receipt check and the entitlements
        // used for later tpid lookups come from it. A load failure returns before any SKU work or
        // helper call.
        val basket = when (val basketOutcome = lockHolder.loadBasket()) {
            is Outcome.Failure -> return PurchaseResult.Failed(basketOutcome.error())
            is Outcome.Success -> basketOutcome.value()
        }

        // The term SKU resolved from the request's SKU code and terms is used twice: in the
        // existing-receipt search, and at the end as the source of the receipt's product id.
        val skus = SkuSets.from(skuProvider.availableSkus())
        val termSkuToPurchase = QuoteFactory.termSkuFor(
            skuSet = skus,
            skuCode = request.skuCode(),
            terms = request.terms()
        )
        log("termSkuToPurchase: ${termSkuToPurchase.sku()}")

        // A null result means no existing subscription was found, and that decides the early exits
        // below.
        val existingReceipt = ReceiptBuilder.findExisting(
            BasketState(basket.details(), basket.metadata()),
            termSkuToPurchase,
            skus,
            skus
        )
        // Change aborts without an existing receipt, and Purchase returns an existing one. Only a
        // Change with a receipt or a Purchase without one reaches the helper.
        when (request) {
            is SubscriptionRequest.Change -> {
                // stop early if there is no existing sub
                if (existingReceipt == null) {
                    return PurchaseResult.Failed(Exception("Change requested, but no existing sub found."))
                }
            }
            is SubscriptionRequest.Purchase -> {
                // stop early if there is already an existing sub
                existingReceipt?.let {
                    log("direct purchase requested, but there is an existing sub.")
                    log(".. ")
                    log("===> will just validate the existing one: ${it.details()}")
                    // This return leaves changeSubscriptionTo itself, because let is inline. The
                    // caller gets the found receipt and no purchase is attempted.
                    return PurchaseResult.ExistingSub(it)
                }
                log("direct purchase requested, and no existing sub found ==> let's go!")
            }
        }

        // The helper call runs inside runLocked, and its Outcome is unwrapped below. A failure
        // returns Failed with the helper's error.
        val modificationOutcome = runLocked {
            log("changeSubscriptionTo:before 'purchaseSubscriptionModification'")

            helper.purchaseSubscriptionModification(
                termSku = termSkuToPurchase,
                subscriptionRequest = request
            )
        }
        val result = when (modificationOutcome) {
            is Outcome.Failure -> return PurchaseResult.Failed(modificationOutcome.error())
            is Outcome.Success -> modificationOutcome.value()
        }

        log("changeSubscriptionTo: result=$result")

        // Entitlements come from the basket loaded at the start, before the modification, and feed
        // every tpid lookup below.
        val entitlements = basket.account().entitlements()
        return when (result) {
            is SubscriptionModificationRequestHelper.Result.Modified -> {
                val receipt = when (val modification = result.modification().kind()) {
                    is SubscriptionModificationRequestHelper.Modification.Kind.Direct -> {
                        // A Named validator yields its name and None yields null. With null the
                        // let below is skipped, so the Direct source gets a null tpid instead of a
                        // lookup.
                        val validatorName = when (val validator = modification.validator()) {
                            is Receipt.Details.Transaction.Validator.None -> null
                            is Receipt.Details.Transaction.Validator.Named -> validator.name()
                        }
                        log("building receipt for direct purchase...")
                        val newTpid = modification.productId()
                        val tpid = validatorName?.let {
                            TermSkuMapper.tpidForValidator(
                                entitlements,
                                validatorName
                            )
                        }
                        Receipt.Details.Transaction.Source.Direct(
                            productId = newTpid,
                            tpid = tpid,
                            purchaseTime = modification.purchaseTime()
                        )
                    }
                    is SubscriptionModificationRequestHelper.Modification.Kind.Downgrade -> {
                        log("building receipt for downgrade purchase...")
                        // Each tpid lookup returns an Outcome, and the lambda formats the message
                        // for a term SKU with no price. A failure returns Failed at once, so the
                        // casts to Outcome.Success in the Downgrade constructor run only after
                        // both lookups succeeded.
                        val oldTpid = TermSkuMapper.tpidFor(entitlements, modification.termSku()) {
                            "no price found for oldTermSku='$it'."
                        }
                        if (Outcomes.isFailure(oldTpid)) {
                            return PurchaseResult.Failed((oldTpid as Outcome.Failure).error())
                        }
                        val newTpid = TermSkuMapper.tpidFor(entitlements, modification.termSku()) {
                            "no price found for newTermSku='$it'."
                        }
                        if (Outcomes.isFailure(newTpid)) {
                            return PurchaseResult.Failed((newTpid as Outcome.Failure).error())
                        }
                        Receipt.Details.Transaction.Source.Downgrade(
                            modification.validationToken(),
                            modification.termSku(),
                            modification.productId(),
                            modification.transactionDate(),
                            modification.purchaseTime(),
                            (oldTpid as Outcome.Success).value(),
                            (newTpid as Outcome.Success).value()
                        )
                    }
                    is SubscriptionModificationRequestHelper.Modification.Kind.Upgrade -> {
                        log("building receipt for upgrade...")
                        val existingSku = modification.existing()
                        val newSku = modification.target()
                        // Upgrade needs a tpid for each side: the existing SKU's term SKU for the
                        // current product and the target's for the upgrade product. Either lookup
                        // failing returns Failed before the Upgrade source is built.
                        val existingTpid = TermSkuMapper.tpidFor(entitlements, existingSku.termSku()) {
                            "no price found for oldTermSku='$it'."
                        }
                        if (Outcomes.isFailure(existingTpid)) {
                            return PurchaseResult.Failed((existingTpid as Outcome.Failure).error())
                        }
                        val newTpid = TermSkuMapper.tpidFor(entitlements, newSku.termSku()) {
                            "no price found for newTermSku='$it'."
                        }
                        if (Outcomes.isFailure(newTpid)) {
                            return PurchaseResult.Failed((newTpid as Outcome.Failure).error())
                        }
                        // Only the upgrade product carries a transaction date, and it is taken
                        // from the target SKU.
                        Receipt.Details.Transaction.Source.Upgrade(
                            currentProduct = Receipt.Details.Transaction.Source.Upgrade.CurrentProduct(
                                existingSku.productId(),
                                existingSku.termSku(),
                                (existingTpid as Outcome.Success).value()
                            ),
                            upgradeProduct = Receipt.Details.Transaction.Source.Upgrade.UpgradeProduct(
                                newSku.productId(),
                                newSku.termSku(),
                                (newTpid as Outcome.Success).value(),
                                newSku.transactionDate()
                            )
                        )
                    }
                }
                // Whatever the kind, the final receipt wraps the source built above together with
                // the helper's transaction and the term SKUs derived from entitlements and the
                // current modification's term SKU. It is marked DirectResultOfATransaction, with
                // false passed as its fourth argument.
                val currentTermSkus = TermSkuMapper.currentTermSkus(
                    entitlements,
                    result.modification().current().termSku()
                )
                // The product id comes from the term SKU chosen at the start, not from the
                // modification. It is used both as the receipt's product id and inside its
                // transaction.
                val productId = termSkuToPurchase.product().productId()
                Receipt(
                    productId,
                    Receipt.Details.Transaction(
                        result.modification().transaction(),
                        receipt,
                        currentTermSkus,
                        false,
                        productId,
                        Receipt.Details.Transaction.Mode.DirectResultOfATransaction
                    )
                )
                    .let { PurchaseResult.Success(it) }
            }
            // NoChange from the helper produces NoAction, and no receipt is built.
            SubscriptionModificationRequestHelper.Result.NoChange -> {
                PurchaseResult.NoAction
            }
        }
    }
}
