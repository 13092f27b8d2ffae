/*
 * Turns purchase details into a receipt-validation payload, in one of three shapes chosen by the
 * purchase source. buildPayload hands off to assemblePayload, which first prices every term
 * through mapTerms and then branches on the source. Direct purchases and immediate tier changes
 * may price a request through fetchPriceOutcome, while deferred changes use a start date, a token
 * and their tier sku without any lookup. Every lookup goes through the same ReceiptSource. The
 * first Failure is re-typed and returned in place of a payload, so any later lookups are skipped.
 */
package o

import app.Outcome
import com.calmevan.billing.core.receiptvalidation.model.TiersAmazonAppstorePayload
import o.AppstoreReceipt.Tiers.PurchaseDetails
import o.AppstoreReceipt.Tiers.PurchaseDetails.ChangeKind
import o.AppstoreReceipt.Tiers.PurchaseDetails.PurchaseSource

/**
 * Builds the [TiersAmazonAppstorePayload] for a purchase.
 *
 * Each [PurchaseSource] fills the payload differently: direct purchases and immediate tier changes
 * carry a looked-up price, deferred tier changes carry the change date and their own price data.
 * A failed price or term lookup is returned as is instead of a payload.
 */

/**
 * Resolves the price for [proxy] through [priority].
 */
fun buildPayloadOutcome(
    proxy: ValidationRequest,
    priority: ReceiptSource,
): Outcome<String> = fetchPriceOutcome(proxy, priority)

/**
 * Builds the payload for [inputs], or returns the first failed price or term lookup.
 */
fun buildPayload(
    inputs: PurchaseDetails,
    receiptId: String,
    priority: ReceiptSource,
): Outcome<TiersAmazonAppstorePayload> = assemblePayload(inputs, receiptId, priority)

/**
 * The casts reuse a failed String or list outcome under the payload's return type, and treat any
 * outcome that is not a failure as an Outcome.Success.
 */
@Suppress("UNCHECKED_CAST")
private fun assemblePayload(
    inputs: PurchaseDetails,
    receiptId: String,
    priority: ReceiptSource,
): Outcome<TiersAmazonAppstorePayload> {
    // Terms are priced before the source is looked at, so a term failure is returned even when the
    // source's own price would also fail; an empty term list gives a Success of an empty list.
    val termSkuPrices = mapTerms(inputs.terms(), priority)
    if (termSkuPrices.isFailure()) return termSkuPrices as Outcome<TiersAmazonAppstorePayload>

    // FromHeldReceiptsQuery gives true and a direct transaction result gives false, whichever
    // source variant is present.
    val isDeferred = isDeferredChange(inputs.changeKind())
    val type = purchaseTypeName(inputs.source())
    // The when is an expression with no else branch, so it must cover every PurchaseSource variant
    // for this to compile.
    val payload = when (val source = inputs.source()) {
        is PurchaseSource.DirectPurchase -> {
            // Without a price reference the purchase is priced at 0.00.
            val price = source.proxy()?.let { fetchPriceOutcome(it, priority) } ?: Outcome.Success("0.00")
            // Returning here leaves before any payload is built, so the log line below only runs
            // for a resolved price.
            if (price.isFailure()) return price as Outcome<TiersAmazonAppstorePayload>
            val resolvedPrice = price as Outcome.Success<String>
            BillingLog.d("Direct purchase receipt price: " + resolvedPrice.value())
            buildDirectPayload(
                inputs,
                type,
                isDeferred,
                receiptId,
                source,
                resolvedPrice,
                termSkuPrices as Outcome.Success<List<TiersAmazonAppstorePayload.TermSkuAndPrice>>,
            )
        }
        is PurchaseSource.ImmediateTierChange -> {
            // Unlike a direct purchase, this branch always performs a lookup and has no 0.00
            // fallback.
            val price = fetchPriceOutcome(source.details().proxy(), priority)
            if (price.isFailure()) return price as Outcome<TiersAmazonAppstorePayload>
            buildImmediatePayload(
                inputs,
                type,
                isDeferred,
                receiptId,
                source,
                price as Outcome.Success<String>,
                termSkuPrices as Outcome.Success<List<TiersAmazonAppstorePayload.TermSkuAndPrice>>,
            )
        }
        is PurchaseSource.DeferredTierChange -> buildDeferredPayload(
            inputs,
            source,
            receiptId,
            type,
            isDeferred,
            termSkuPrices as Outcome.Success<List<TiersAmazonAppstorePayload.TermSkuAndPrice>>,
        )
    }
    return Outcome.Success(payload)
}

/**
 * The sixth field gets the looked-up or 0.00 price, the fourth gets the source's product id, and
 * the last three fields stay null.
 */
private fun buildDirectPayload(
    inputs: PurchaseDetails,
    type: String,
    isDeferred: Boolean,
    receiptId: String,
    source: PurchaseSource.DirectPurchase,
    price: Outcome.Success<String>,
    termSkuPrices: Outcome.Success<List<TiersAmazonAppstorePayload.TermSkuAndPrice>>,
): TiersAmazonAppstorePayload =
    TiersAmazonAppstorePayload(
        isDeferred,
        type,
        inputs.tier().sku(),
        source.productId(),
        receiptId,
        price.value(),
        inputs.tier().productName(),
        termSkuPrices.value(),
        null,
        null,
        null,
    )

/**
 * Differs from the direct payload by taking the product id from the source's tier and by filling
 * the ninth field with the sku of the changed details.
 */
private fun buildImmediatePayload(
    inputs: PurchaseDetails,
    type: String,
    isDeferred: Boolean,
    receiptId: String,
    source: PurchaseSource.ImmediateTierChange,
    price: Outcome.Success<String>,
    termSkuPrices: Outcome.Success<List<TiersAmazonAppstorePayload.TermSkuAndPrice>>,
): TiersAmazonAppstorePayload {
    return TiersAmazonAppstorePayload(
        isDeferred,
        type,
        inputs.tier().sku(),
        source.tier().productId(),
        receiptId,
        price.value(),
        inputs.tier().productName(),
        termSkuPrices.value(),
        source.details().sku(),
        null,
        null,
    )
}

private fun buildDeferredPayload(
    inputs: PurchaseDetails,
    source: PurchaseSource.DeferredTierChange,
    receiptId: String,
    type: String,
    isDeferred: Boolean,
    termSkuPrices: Outcome.Success<List<TiersAmazonAppstorePayload.TermSkuAndPrice>>,
): TiersAmazonAppstorePayload {
    // Integer division by 1000 drops the sub-second part, for example 1700000000999 becomes
    // 1700000000, which is then sent as a decimal string.
    val epochSeconds = source.startDate().time / 1000
    // Here the sixth field, which holds a price in the other shapes, carries the source tier's
    // sku, and the last two fields hold the start seconds and the source token.
    return TiersAmazonAppstorePayload(
        isDeferred,
        type,
        inputs.tier().sku(),
        source.productId(),
        receiptId,
        source.tier().sku(),
        inputs.tier().productName(),
        termSkuPrices.value(),
        null,
        epochSeconds.toString(),
        source.token(),
    )
}

/**
 * Gives one fixed type string per source variant, which is placed in the second payload field.
 */
private fun purchaseTypeName(source: PurchaseSource): String = when (source) {
    is PurchaseSource.DirectPurchase -> "direct_purchase"
    is PurchaseSource.ImmediateTierChange -> "immediate_tier_change"
    is PurchaseSource.DeferredTierChange -> "deferred_tier_change"
}

private fun isDeferredChange(kind: ChangeKind): Boolean = when (kind) {
    ChangeKind.DirectResultOfATransaction -> false
    ChangeKind.FromHeldReceiptsQuery -> true
}

/** Resolves the price for [proxy] through [priority]. */
private fun fetchPriceOutcome(proxy: ValidationRequest, priority: ReceiptSource): Outcome<String> =
    priority.fetch(proxy)

/**
 * Resolves prices for each term. Returns the first per-term lookup failure; otherwise a
 * [Outcome.Success] list of sku/price pairs.
 */
@Suppress("UNCHECKED_CAST")
private fun mapTerms(
    terms: List<TermEntry>,
    priority: ReceiptSource,
): Outcome<List<TiersAmazonAppstorePayload.TermSkuAndPrice>> {
    // Sized to terms.size, since each successful term adds exactly one entry in input order.
    val out = ArrayList<TiersAmazonAppstorePayload.TermSkuAndPrice>(terms.size)
    for (info in terms) {
        // The first failing term returns at once and discards the entries already collected, so a
        // partial list is never returned.
        val price = when (val priceOutcome = priority.fetch(info.key())) {
            is Outcome.Success -> priceOutcome.value()
            is Outcome.Failure -> return priceOutcome as Outcome<List<TiersAmazonAppstorePayload.TermSkuAndPrice>>
        }
        out.add(
            TiersAmazonAppstorePayload.TermSkuAndPrice(
                info.sku(),
                price,
            ),
        )
    }
    return Outcome.Success(out)
}
