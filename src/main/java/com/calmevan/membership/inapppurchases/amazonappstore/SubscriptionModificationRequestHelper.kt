/*
 * Sends Amazon App Store subscription purchases and upgrade or downgrade requests through an
 * injected purchasing client, then suspends until the store answers that same request. Each
 * request returns a request id. The matching response is taken from the client's response flows by
 * that id: upgrades and downgrades come from the modify-subscription flow, and direct buys come
 * from the purchase flow. A successful status becomes a ModificationResult whose receipt info
 * depends on the modification kind, FAILED becomes Ignored, and every other status throws.
 * directSimplifiedPurchase is a separate path that wraps a single purchase in an Outcome instead.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.ModifySubscriptionResponse
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.Receipt
import com.calmevan.billing.amazonappstore.PurchaseRequestHelper
import common.AmazonPurchasingClient
import common.AmazonReceipts
import common.AmazonUserInfo
import common.BillingLog
import javax.inject.Inject
import common.LocalPrice
import common.ModificationDescriptions
import app.Outcome
import common.PurchasedItem
import common.SimplifiedPurchase
import common.SubscriptionModification
import common.SubscriptionPlan
import common.SubscriptionSku
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import java.util.Date

/**
 * Wraps Amazon App Store purchase requests, both subscription modifications (Upgrade/Downgrade)
 * and direct subscription purchases.
 *
 * Note: Errors in this helper are thrown to their call site.
 */
class SubscriptionModificationRequestHelper @Inject constructor(private val client: AmazonPurchasingClient) {
    /**
     * Requests a modification or direct purchase of the given SKU.
     *
     * This function suspends until the response to this request is received.
     *
     * @throws [RequestError] if the Amazon billing client rejects a subscription modification.
     * @throws [SubscriptionModificationRequestError] if the Amazon billing client rejects a direct purchase.
     * @return The result of the request or [ModificationOutcome.Ignored] if the request FAILED.
     */
    @Suppress("NestedBlockDepth")
    suspend fun purchaseSubscriptionModification(
        sku: SubscriptionSku,
        modification: SubscriptionModification,
    ): ModificationOutcome {
        logMessage("purchaseSubscriptionModification:modifcation=${ModificationDescriptions.describe(modification)}")
        logMessage("purchaseSubscriptionModification:sku=${sku.termSku()}")
        // The request id returned here is the only link between this call and its later response,
        // so the filters below compare against it and skip responses to other requests on the
        // shared flows.
        val requestId = client.requestSubscriptionModification(sku.termSku(), modification)
        logMessage("purchaseSubscriptionModification:after requestPurchase")
        val response = when (modification) {
            is SubscriptionModification.Change -> {
                // first() suspends until a response with this request id is emitted; if the flow
                // completes without one, kotlinx first() throws NoSuchElementException.
                val response = client.modifySubscriptionResponses()
                    .filter { it.requestId == requestId }
                    .first()
                logMessage("purchaseSubscriptionModification:got response: ${response.requestStatus.name}")
                // This branch returns from the function directly, so the enclosing when only ever
                // assigns a PurchaseResponse to response, and only from the Direct branch.
                return when (val requestStatus = response.requestStatus) {
                    ModifySubscriptionResponse.RequestStatus.SUCCESSFUL -> {
                        // A SUCCESSFUL response without receipts or user data throws
                        // IllegalStateException here rather than producing a partial result.
                        val receipts = checkNotNull(response.receipts) { "Receipts was null." }
                        val userData = checkNotNull(response.userData) { "userData was null." }
                        AmazonReceipts.logAll(receipts)
                        // The matching receipt is only checked and logged; the result below is
                        // built from the whole receipts list by buildModReceipt.
                        val receipt = findMatchingReceipt(sku, receipts)
                        // BillingLog.fail must not return, because receipt is used as non-null
                        // after this block; if no receipt's sku equals the plan's sku, the call
                        // ends here.
                        if (receipt == null) {
                            val receiptsString = receipts.joinToString {
                                "id:${it.receiptId}, sku:${it.sku}, termSku:${it.termSku}"
                            }
                            BillingLog.fail("No matching receipt found. Receipts=[$receiptsString].")
                        }
                        logMessage("matchingReceipt=${receipt.receiptId}")
                        ModificationOutcome.Success(
                            ModificationResult(
                                subscription = sku.plan(),
                                receiptInfo = buildModReceipt(sku, modification, receipts),
                                userInfo = AmazonUserInfo(
                                    userData.userId,
                                    userData.marketplace,
                                ),
                            )
                        )
                    }
                    // FAILED is not treated as an error for callers: it maps to Ignored, while the
                    // three remaining statuses throw RequestError.
                    ModifySubscriptionResponse.RequestStatus.FAILED -> ModificationOutcome.Ignored
                    ModifySubscriptionResponse.RequestStatus.INVALID_SKU,
                    ModifySubscriptionResponse.RequestStatus.INVALID_REQUEST,
                    ModifySubscriptionResponse.RequestStatus.NOT_SUPPORTED -> {
                        throw RequestError("AmazonRequestError:${requestStatus.name}")
                    }
                }
            }
            is SubscriptionModification.Direct -> client.purchaseResponses()
                .filter { it.requestId == requestId }
                .first()
        }
        // Reached only for Direct modifications, because the Change branch has already returned.
        return handlePurchaseResponse(sku, modification, response)
    }

    /**
     * Maps a direct PurchaseResponse to an outcome the same way the modification path does. It
     * first checks the single receipt's sku against the plan, and it throws
     * SubscriptionModificationRequestError for rejected statuses, including ALREADY_PURCHASED.
     */
    @Suppress("NestedBlockDepth")
    private suspend fun handlePurchaseResponse(
        sku: SubscriptionSku,
        modification: SubscriptionModification,
        response: PurchaseResponse,
    ): ModificationOutcome {
        logMessage("purchaseSubscription:got response: ${response.requestStatus.name}")
        return when (val requestStatus = response.requestStatus) {
            PurchaseResponse.RequestStatus.SUCCESSFUL -> {
                val receipt = checkNotNull(response.receipt) { "Receipt was null." }
                val userData = checkNotNull(response.userData) { "userData was null." }
                // Throws IllegalStateException when the store returns a receipt for another sku,
                // so a Success is never built for a mismatched purchase.
                verifyPurchasedSku(sku, receipt)

                // The receipt is wrapped in a one-element list, which satisfies the size check of
                // exactly one in buildModReceipt's Direct branch.
                ModificationOutcome.Success(
                    ModificationResult(
                        subscription = sku.plan(),
                        receiptInfo = buildModReceipt(sku, modification, listOf(receipt)),
                        userInfo = AmazonUserInfo(
                            userData.userId,
                            userData.marketplace,
                        ),
                    )
                )
            }
            PurchaseResponse.RequestStatus.FAILED -> ModificationOutcome.Ignored
            PurchaseResponse.RequestStatus.INVALID_SKU,
            PurchaseResponse.RequestStatus.ALREADY_PURCHASED,
            PurchaseResponse.RequestStatus.NOT_SUPPORTED -> {
                throw SubscriptionModificationRequestError("AmazonRequestError:${requestStatus.name}")
            }
        }
    }

    /**
     * Checks that the sku of the purchased [receipt] matches the requested subscription.
     *
     * @param [sku] Subscription type selected
     *
     * @throws [IllegalStateException] if the skus differ.
     */
    private fun verifyPurchasedSku(sku: SubscriptionSku, receipt: Receipt) {
        // Compares against the plan-level sku, not the term sku sent in the request: a receipt
        // whose sku equals sku.plan().sku() passes, even though the request used sku.termSku().
        val subscriptionType = sku.plan().sku()
        if (receipt.sku != subscriptionType) {
            error("""Sku of purchased item('${receipt.sku}') does not match the requested sku('$subscriptionType').""")
        }
    }

    /**
     * Builds the receipt info of the given modification from the receipts returned by the store.
     */
    private fun buildModReceipt(
        sku: SubscriptionSku,
        modification: SubscriptionModification,
        receipts: List<Receipt>,
    ): ModificationResult.ModificationReceiptInfo = when (modification) {
        is SubscriptionModification.Change -> when (modification.type()) {
            // An upgrade is expected to return exactly two receipts, one for the requested term
            // sku and one for the subscription it replaces; any other count throws through
            // logFailure.
            SubscriptionModification.Type.Upgrade -> {
                BillingLog.debug("buildModReceipt: ----------Upgrade----------")
                val size = receipts.size
                BillingLog.debug("buildModReceipt:------$size receipts:------")
                AmazonReceipts.logAll(receipts)
                BillingLog.debug("buildModReceipt:------------------------------------------")
                if (2 != size) {
                    logFailure("Expected 2, but got '$size'.")
                }
                // Target is the first receipt whose sku, as read by AmazonReceipts.skuOf, equals
                // the requested term sku; source is the first receipt whose sku differs from it.
                // For receipts [A with the requested term sku, B with another sku], target is A
                // and source is B, so NewReceipt comes from A and OldReceipt from B.
                val targetReceipt = receipts.firstOrNull {
                    sku.termSku() == AmazonReceipts.skuOf(it, "target_modRq1")
                } ?: logFailure("no receipt found for target sku")
                val sourceReceipt = receipts.firstOrNull {
                    sku.termSku() != AmazonReceipts.skuOf(it, "source_modRq2")
                } ?: logFailure("no receipt found that does not match target sku --> no source receipt found.")
                BillingLog.debug("buildModReceipt: ----------Upgrade----------")
                BillingLog.debug("buildModReceipt: from: ${targetReceipt.termSku}, json=<${targetReceipt.toJSON()}>")
                BillingLog.debug("buildModReceipt: to  : ${sourceReceipt.termSku}, json=<${sourceReceipt.toJSON()}>")
                BillingLog.debug("buildModReceipt: ----------Upgrade----------")
                val newReceipt = ModificationResult.NewReceipt(
                    receiptId = targetReceipt.receiptId,
                    sku = AmazonReceipts.skuOf(targetReceipt, "newRcpt_modRq3"),
                    purchaseDate = targetReceipt.purchaseDate,
                )
                val oldReceipt = ModificationResult.OldReceipt(
                    receiptId = sourceReceipt.receiptId,
                    sku = AmazonReceipts.skuOf(sourceReceipt, "oldRcpt_modRq4"),
                )
                ModificationResult.ModificationReceiptInfo.Upgrade(oldReceipt, newReceipt)
            }
            // A downgrade is expected to return one receipt, which carries the deferred sku and
            // the deferred date; any other count throws.
            SubscriptionModification.Type.Downgrade -> {
                val size = receipts.size
                BillingLog.debug("buildModReceipt: ----------Downgrade----------")
                BillingLog.debug("buildModReceipt:------$size receipts:------")
                AmazonReceipts.logAll(receipts)
                BillingLog.debug("buildModReceipt:------------------------------------------")
                if (1 != size) {
                    logFailure("Downgrade:Expected 1, but got '$size'.")
                }
                // The size check above has already thrown unless exactly one receipt is present,
                // so first() cannot fail on an empty list here.
                val receipt = receipts.first()
                BillingLog.debug("buildModReceipt: downgradeReceipt: ${receipt.termSku}, json=<${receipt.toJSON()}>")
                BillingLog.debug("buildModReceipt: ----------Downgrade----------")
                // The sku field is the requested term sku rather than a value read from the
                // receipt.
                ModificationResult.ModificationReceiptInfo.Downgrade(
                    receiptId = receipt.receiptId,
                    deferredSku = receipt.deferredSku,
                    sku = sku.termSku(),
                    deferredDate = receipt.deferredDate,
                    purchaseDate = receipt.purchaseDate,
                )
            }
        }
        is SubscriptionModification.Direct -> {
            BillingLog.debug("buildModReceipt: ----------DirectPurchase----------")
            val size = receipts.size
            BillingLog.debug("buildModReceipt:------$size receipts:------")
            AmazonReceipts.logAll(receipts)
            BillingLog.debug("buildModReceipt:------------------------------------------")
            // A direct purchase must also yield exactly one receipt, otherwise logFailure throws.
            if (1 != size) {
                logFailure("Expected 1, but got '$size'.")
            }
            val receipt = receipts.first()
            BillingLog.debug("buildModReceipt: targetReceipt: ${receipt.termSku}, json=<${receipt.toJSON()}>")
            BillingLog.debug("buildModReceipt: ----------DirectPurchase----------")
            // The sku info pairs the requested term sku with the plan-level sku.
            ModificationResult.ModificationReceiptInfo.Direct(
                receiptId = receipt.receiptId,
                sku = PurchasedItem.Details.Subscription.SkuInfo.Amazon(sku.termSku(), sku.plan().sku()),
                purchaseDate = receipt.purchaseDate,
            )
        }
    }

    /**
     * From the valid set, find the (Modification) receipt that matches the sub type requested.
     */
    private fun findMatchingReceipt(
        sku: SubscriptionSku,
        receipts: List<Receipt>,
    ): Receipt? {
        // Matches on the plan-level sku, so when the store returns several receipts the first one
        // with that sku wins; returns null if none matches.
        return receipts.firstOrNull { it.sku == sku.plan().sku() }
    }

    /**
     * Result of a successful purchase or subscription modification.
     */
    data class ModificationResult(
        val subscription: SubscriptionPlan,
        val userInfo: AmazonUserInfo,
        val receiptInfo: ModificationReceiptInfo,
    ) {
        /**
         * Sealed so callers can handle the three receipt shapes exhaustively. buildModReceipt
         * builds exactly one of them per modification kind.
         */
        sealed interface ModificationReceiptInfo {
            data class Downgrade(
                val receiptId: String,
                val deferredSku: String,
                val sku: String,
                val deferredDate: Date,
                val purchaseDate: Date,
            ) : ModificationReceiptInfo

            data class Direct(
                val receiptId: String,
                val sku: PurchasedItem.Details.Subscription.SkuInfo,
                val purchaseDate: Date,
            ) : ModificationReceiptInfo

            /**
             * Keeps both sides of an upgrade: newReceipt for the subscription taken and oldReceipt
             * for the one replaced.
             */
            data class Upgrade(
                val oldReceipt: OldReceipt,
                val newReceipt: NewReceipt,
            ) : ModificationReceiptInfo
        }

        /**
         * Unlike OldReceipt, NewReceipt also carries the purchase date of the new subscription.
         */
        data class NewReceipt(
            val receiptId: String,
            val sku: String,
            val purchaseDate: Date,
        )

        data class OldReceipt(
            val receiptId: String,
            val sku: String,
        )
    }

    /**
     * Thrown from the modification path for INVALID_SKU, INVALID_REQUEST and NOT_SUPPORTED;
     * because it extends IllegalStateException, handlers for that type catch it as well.
     */
    class RequestError(message: String) : IllegalStateException(message)

    /**
     * Outcome of [purchaseSubscriptionModification].
     */
    sealed class ModificationOutcome {
        data class Success(val result: ModificationResult) : ModificationOutcome()

        /**
         * Returned when the store reports the request as FAILED.
         */
        object Ignored : ModificationOutcome()
    }

    /**
     * Thrown from the direct purchase path for INVALID_SKU, ALREADY_PURCHASED and NOT_SUPPORTED.
     */
    class SubscriptionModificationRequestError(message: String) : IllegalStateException(message)

    private fun logMessage(message: Any) {
        /**
         * Prefixes every message with the same tag, so all debug entries from this helper can be
         * found together in BillingLog.
         */
        BillingLog.debug("PurchaseRequestHelper:$message")
    }

    /**
     * Returns Nothing: it logs the message at debug level, then throws IllegalStateException with
     * the same text. This lets it stand on the right of ?: and end the size checks.
     */
    private fun logFailure(message: Any): Nothing {
        "PurchaseRequestHelper:$message".let {
            BillingLog.debug(it)
            error(it)
        }
    }

    /**
     * Buys a single sku and returns Outcome rather than ModificationOutcome. SUCCESSFUL becomes
     * Success with a PurchasedItem keyed by the receipt's sku, FAILED becomes a Failure carrying
     * PurchaseRequestHelper.RequestError, and the other rejected statuses throw that same error
     * type. Unlike handlePurchaseResponse, it does not compare the receipt's sku with the request.
     */
    suspend fun directSimplifiedPurchase(request: SimplifiedPurchase.Request): Outcome<PurchasedItem> {
        logMessage("directSimplifiedPurchase:sku=${request.sku()}")
        val requestId = client.requestPurchase(request.sku())
        logMessage("directSimplifiedPurchase:after requestPurchase")
        val response = client.purchaseResponses()
            .filter { it.requestId == requestId }
            .first()
        logMessage("directSimplifiedPurchase:got response: ${response.requestStatus.name}")
        return when (val requestStatus = response.requestStatus) {
            PurchaseResponse.RequestStatus.SUCCESSFUL -> {
                val receipt = response.receipt
                // As in the modification path, BillingLog.fail ends the call, which is why receipt
                // and userData can be used as non-null below.
                if (receipt == null) {
                    BillingLog.fail("Receipt was null.")
                }
                val userData = response.userData
                if (userData == null) {
                    BillingLog.fail("userData was null.")
                }
                BillingLog.debug("Receipt: " + receipt.toJSON())

                val userInfo = AmazonUserInfo(
                    userData.userId,
                    userData.marketplace,
                )

                // The details take the receipt's id, cancel flag, purchase date and sku together
                // with the user's id and marketplace.
                PurchasedItem.Details.Amazon(
                    userInfo,
                    receipt.receiptId,
                    LocalPrice("\$12.99"),
                    receipt.isCanceled,
                    receipt.purchaseDate,
                    receipt.sku,
                )
                    .let { PurchasedItem(receipt.sku, it) }
                    .let { Outcome.Success(it) }
            }
            // Unlike the modification paths, FAILED here is reported to the caller as a Failure
            // instead of an Ignored outcome.
            PurchaseResponse.RequestStatus.FAILED -> {
                Outcome.Failure(PurchaseRequestHelper.RequestError("RequestStatus.FAILED"))
            }
            PurchaseResponse.RequestStatus.INVALID_SKU,
            PurchaseResponse.RequestStatus.ALREADY_PURCHASED,
            PurchaseResponse.RequestStatus.NOT_SUPPORTED -> {
                throw PurchaseRequestHelper.RequestError("AmazonRequestError:${requestStatus.name}")
            }
        }
    }
}
