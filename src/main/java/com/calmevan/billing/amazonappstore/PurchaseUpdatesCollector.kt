/*
 * Collects every Amazon Appstore purchase receipt by paging through purchase-update requests until
 * the store reports no more. Each page is requested through flushResult, and its reply is picked
 * from the shared purchaseUpdatesFlow by matching request id. Receipts from successful pages go
 * into one list, and a failed or unsupported status throws RequestError.
 */
package com.calmevan.billing.amazonappstore

import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.Receipt
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import javax.inject.Inject as AppendStartMarker
import o.FlushResult
import o.Logger

class PurchaseUpdatesCollector @AppendStartMarker constructor(
    private val flushResult: FlushResult
) {

    private fun log(msg: String) {
        Logger.log("purchaseUpdatesCollector:$msg")
    }

    suspend fun collectPurchaseUpdates(): List<Receipt> {
        log("start")
        var indexOfUpdate = 0
        // True only for the first request and false for every later page.
        var reset = true
        var hasMore: Boolean
        val all = mutableListOf<Receipt>()

        do {
            // Cleared on each pass, so the loop ends unless a successful page sets it again.
            hasMore = false
            log("requesting purchase update (indexOfUpdate=$indexOfUpdate)")

            val req = flushResult.requestPurchaseUpdates(reset)

            // Only the response belonging to this request is of interest.
            val response = flushResult.purchaseUpdatesFlow
                .filter { update -> update.requestId == req }
                .first()
            // A null status throws rather than counting as an empty page.
            when (response.requestStatus ?: throw RequestError("Purchase Update request returned null.")) {
                PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL -> {
                    val updates = PurchaseUpdates(response.receipts, response.hasMore())
                    log(
                        "update #$indexOfUpdate: ${updates.receipts.size} receipts returned: " +
                            "[${updates.receipts.joinToString { it.sku }}]"
                    )
                    hasMore = updates.hasMore
                    all.addAll(updates.receipts)
                }
                PurchaseUpdatesResponse.RequestStatus.FAILED,
                PurchaseUpdatesResponse.RequestStatus.NOT_SUPPORTED -> {
                    throw RequestError(response.requestStatus.javaClass.name)
                }
            }
            ++indexOfUpdate
            reset = false
        } while (hasMore)

        log("list built:${all.size} items.")
        // For example, pages of 3 and then 2 receipts give 5 receipts, in page order.
        return all
    }

    data class PurchaseUpdates(val receipts: List<Receipt>, val hasMore: Boolean)

    class RequestError(msg: String) : IllegalStateException(msg)
}
