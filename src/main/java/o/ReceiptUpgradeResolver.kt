/*
 * Turns a store receipt, together with the catalog and the user's other receipts, into a
 * PurchaseResult. resolve branches on isDeferred: deferred receipts go to resolveDeferred, and the
 * rest are checked against the receipts returned by findOlderLowerReceipts. They go to
 * resolveUpgrade when any such receipt exists and to resolveDirect otherwise. The upgrade and
 * deferred resolvers look up catalog prices by sku through findBySku and stop at the first failed
 * lookup, passing that failure back unchanged. The class holds no state, so calls are independent
 * of each other.
 */
package o

import com.amazon.device.iap.model.Receipt
import o.Billing.Store.Receipts.PurchaseVariant
import o.Billing.Store.Receipts.PurchaseVariant.Deferred
import o.Billing.Store.Receipts.PurchaseVariant.DirectPurchase
import o.Billing.Store.Receipts.PurchaseVariant.Upgrade
import o.Billing.Store.Receipts.PurchaseVariant.Upgrade.NewReceiptRef
import o.Billing.Store.Receipts.PurchaseVariant.Upgrade.OldReceiptRef
import o.Billing.Store.Receipts.SkuKey
import o.Catalog.CatalogItem

/** Classifies a receipt as a direct purchase, an upgrade or a deferred change. */
class ReceiptUpgradeResolver @InjectedConstructor constructor() {
    /**
     * Returns a Success carrying the chosen variant, or a failure produced while looking up
     * prices.
     */
    fun resolve(newReceipt: Receipt,
                skuKeys: List<CatalogItem>,
                otherReceipts: List<Receipt>): PurchaseResult<PurchaseVariant> {
        log("receipt.isDeferred=${newReceipt.isDeferred}")
        // isDeferred alone picks the branch, and deferred receipts skip the search for older
        // receipts.
        return when (newReceipt.isDeferred) {
            false -> {
                log("determine if receipt is direct purchase or upgrade:")
                // This is only computed for non-deferred receipts, and whether it is empty alone
                // decides between upgrade and direct purchase.
                val otherOlderLowerReceipts = findOlderLowerReceipts(otherReceipts, newReceipt, skuKeys)

                when {
                    otherOlderLowerReceipts.isNotEmpty() -> {
                        // There is at least one sku of the same "parent", and it's not a "deferred downgrade".
                        // This _has_ to be an upgrade.
                        log("It's not a deferred downgrade, and there is another sku of the same parent,"
                                        + "so it needs to be an upgrade.")
                        // The list is passed on so resolveUpgrade can choose which old receipt is
                        // being replaced.
                        resolveUpgrade(newReceipt, skuKeys, otherOlderLowerReceipts)
                    }
                    else -> {
                        // No other older, active, lower sku of the same parent: treat it as a direct purchase.
                        log("no older, lower, active receipt found.")
                        log("==> it can't be an upgrade, so it needs to be a direct purchase.")
                        resolveDirect(newReceipt, skuKeys)
                    }
                }
            }
            else -> {
                resolveDeferred(newReceipt, skuKeys)
            }
        }
    }


    /**
     * Always returns Success; the variant comes from findPrice using a key built from both termSku
     * and sku.
     */
    private fun resolveDirect(receipt: Receipt, skuKeys: List<CatalogItem>): PurchaseResult<DirectPurchase> {
        val skuKey = SkuKey.of(receipt.termSku, receipt.sku)
        return PurchaseResult.Success(
                DirectPurchase(
                        receiptId = receipt.receiptId,
                        variant = findPrice(skuKey, skuKeys),
                        purchaseDate = receipt.purchaseDate
                )
        )
    }


    @Suppress("UNCHECKED_CAST")
    private fun resolveUpgrade(newReceipt: Receipt,
                               skuKeys: List<CatalogItem>,
                               otherOlderLowerReceipts: List<Receipt>): PurchaseResult<Upgrade> {
        // Called only with a non-empty list, so the else branch below means two or more receipts.
        val numberOfOtherOlderLowerReceipts = otherOlderLowerReceipts.size
        log("numberOfOtherOlderLowerReceipts: $numberOfOtherOlderLowerReceipts")
        val oldReceipt =
                if (numberOfOtherOlderLowerReceipts == 1) {
                    val tmpOldReceipt: Receipt = otherOlderLowerReceipts.first()
                    log("Exactly ONE active, older, lower receipt with the same parent found:")
                    log("--> receipt (id=${newReceipt.receiptId}/${newReceipt.termSku} HAS to be "
                                    + "upgrade from receipt: (id=${tmpOldReceipt.receiptId}/${tmpOldReceipt.termSku}.")
                    tmpOldReceipt

                } else {
                    log("More than one active, older, lower receipts found: pick the newest...")
                    // Picks the latest purchaseDate; for example, with receipts bought at t1 < t2,
                    // the t2 receipt is treated as the one being upgraded.
                    val tmpOldReceipt: Receipt = otherOlderLowerReceipts.maxBy { it.purchaseDate }
                    log("--> newest receipt picked: (id=${tmpOldReceipt.receiptId}/${tmpOldReceipt.termSku}")
                    tmpOldReceipt
                }

        // The old price is looked up before the new one, so when both are missing, the failure
        // reported is the one for the old price.
        val oldPriceResult = skuKeys.findBySku(oldReceipt.termSku) { "Unable to look up old price(termSku='$it'" }

        // A failed price lookup is returned as the result.
        if (oldPriceResult.isFailure()) {
            // The failure is returned unchanged; the cast only restates its type parameter and is
            // unchecked at runtime because of erasure.
            return oldPriceResult as PurchaseResult<Upgrade>
        }

        val newPriceResult = skuKeys.findBySku(newReceipt.termSku) { "Unable to look up new price(termSku='$it'" }
        if (newPriceResult.isFailure()) {
            return newPriceResult as PurchaseResult<Upgrade>
        }

        // Both casts to Success hold because each failure case has already returned above.
        val oldRef = OldReceiptRef(oldReceipt.receiptId, oldReceipt.termSku, (oldPriceResult as PurchaseResult.Success).payload())
        val newRef = NewReceiptRef(newReceipt.receiptId, newReceipt.termSku, (newPriceResult as PurchaseResult.Success).payload(), newReceipt.purchaseDate)

        return PurchaseResult.Success(
                Upgrade(
                        old = oldRef,
                        new = newRef
                )
        )
    }

    /** Resolves a deferred receipt; both the old and the new price are required. */
    @Suppress("UNCHECKED_CAST")
    private fun resolveDeferred(deferredReceipt: Receipt, skuKeys: List<CatalogItem>): PurchaseResult<Deferred> {
        log("deferredSku=${deferredReceipt.deferredSku}")
        // A missing termSku or deferredSku ends the resolution with a failure before any price
        // lookup.
        val termSku = deferredReceipt.termSku ?: return failure("Term sku required, but null")
        val deferredSku = deferredReceipt.deferredSku ?: return failure("Deferred term sku required, but null")
        // termSku prices the current subscription, and deferredSku prices the one that starts
        // later at deferredDate.
        val oldPriceResult = skuKeys.findBySku(termSku) { "old price missing (termSku='$it')" }
        if (oldPriceResult.isFailure()) {
            return oldPriceResult as PurchaseResult<Deferred>
        }
        val newPriceResult = skuKeys.findBySku(deferredSku) { "new price missing (termSku='$it')" }
        return when {
            // purchaseDate becomes the trigger date, while deferredDate is used as the starting
            // date of the new sku.
            newPriceResult.isFailure() -> newPriceResult as PurchaseResult<Deferred>
            else -> PurchaseResult.Success(
                    Deferred(
                            oldReceiptId = deferredReceipt.receiptId,
                            oldSku = termSku,
                            newSku = deferredReceipt.deferredSku,
                            triggerDate = deferredReceipt.purchaseDate,
                            newStartingDate = deferredReceipt.deferredDate,
                            oldVariant = (oldPriceResult as PurchaseResult.Success).payload(),
                            newVariant = (newPriceResult as PurchaseResult.Success).payload()
                    )
            )
        }
    }
}
