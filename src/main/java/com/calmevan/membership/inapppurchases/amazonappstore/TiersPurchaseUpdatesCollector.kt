/*
 * Gathers every receipt from the purchasing service by asking for purchase updates page by page
 * until a page reports no more. For each request, the returned id is used to take the first
 * matching response from the service's shared response flow, so responses to other requests are
 * ignored. Receipts from successful pages build up in one list, which is returned as a success. A
 * null, failed or unsupported status ends the loop at once with a failure, and the receipts
 * gathered so far are dropped.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.Receipt
import o.GsonHelpers1
import javax.inject.Inject as InjectConstructor
import common.PurchaseLogger
import common.PurchaseResult
import common.PurchasingServiceHandle
import kotlinx.coroutines.flow.first

class TiersPurchaseUpdatesCollector @InjectConstructor constructor(
    private val purchasingService: PurchasingServiceHandle
) {

    class RequestError(message: String) : IllegalStateException(message)

    suspend fun collectPurchaseUpdates(): PurchaseResult<List<Receipt>> {
        log("start")
        val list = mutableListOf<Receipt>()
        var indexOfUpdate = 0
        /**
         * True only for the first getPurchaseUpdates call; it is cleared after each successful
         * page.
         */
        var isFirstRequest = true
        var hasMore = true
        while (hasMore) {
            log("requesting purchase update (indexOfUpdate=$indexOfUpdate)")
            val requestId = purchasingService.getPurchaseUpdates(isFirstRequest)
            // Suspends until a response carrying this request's id arrives; first() then stops
            // collecting, so each loop iteration consumes exactly one response.
            val purchaseUpdatesResult = purchasingService
                .getPurchaseUpdatesResponseResults()
                .requestMatching(requestId)
                .first()
            // Paging stops unless a successful page reports more updates.
            hasMore = false
            when (purchaseUpdatesResult.requestStatus) {
                // A missing status is treated like a failure rather than an empty page.
                null -> return PurchaseResult.Failure(
                    RequestError("PurchasingService.getPurchaseUpdates returned 'null'.")
                )
                PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL -> {
                    val page = PurchaseUpdatesPage(
                        purchaseUpdatesResult.receipts,
                        purchaseUpdatesResult.hasMore()
                    )
                    log("update #$indexOfUpdate: ${page.pages.size} receipts returned: [${page.pages.joinToString { GsonHelpers1.gsonBuild(it) }}]")
                    // Set from the response's hasMore(), for example true after page 0 and false
                    // after page 1, which gives two requests in all.
                    hasMore = page.hasMore
                    list.addAll(page.pages)
                }
                PurchaseUpdatesResponse.RequestStatus.FAILED -> return PurchaseResult.Failure(
                    RequestError("PurchasingService.getPurchaseUpdates returned '${PurchaseUpdatesResponse.RequestStatus.FAILED}'.")
                )
                PurchaseUpdatesResponse.RequestStatus.NOT_SUPPORTED -> return PurchaseResult.Failure(
                    RequestError("PurchasingService.getPurchaseUpdates returned '${PurchaseUpdatesResponse.RequestStatus.NOT_SUPPORTED}'.")
                )
            }
            // Reached only after a successful page, since every other branch returns.
            isFirstRequest = false
            indexOfUpdate++
        }
        log("list built:${list.size} items.")
        return PurchaseResult.Success(list)
    }

    private fun log(message: String) {
        PurchaseLogger.log("purchaseUpdatesCollector:$message")
    }

    data class PurchaseUpdatesPage(val pages: List<Receipt>, val hasMore: Boolean)
}
