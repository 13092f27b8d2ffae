/*
 * Runs one purchase attempt by listening for the next purchase update before it asks the billing
 * service for the purchase status, then maps the response's outcome to a PurchaseResult. Only a
 * successful launch uses the listener. Every other outcome cancels it and logs the attempt. A null
 * result tells the caller another attempt is allowed.
 */
package com.calmevan.billing.googleplay.clientmanager

import com.calmevan.billing.googleplay.clientmanager.BillingClientManager.PurchaseOutcome
import com.calmevan.billing.googleplay.clientmanager.BillingClientManager.PurchaseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import common.BillingService
import common.PurchaseRequest
import common.PurchaseStatusMapper

/**
 * Requests the purchase status for [request] and maps its outcome to a result. On a successful launch the next
 * purchase update is awaited; otherwise the pending wait is cancelled and the outcome is logged. Returns null when
 * a retryable error occurred and further attempts are allowed.
 */
internal suspend fun CoroutineScope.getPurchaseDetailsMap(
    manager: BillingClientManager,
    request: PurchaseRequest,
    attempt: Int
): PurchaseResult? {
    // Started before purchaseStatus so the collector is already waiting when the purchase update
    // is emitted; async runs it alongside the status call in this scope.
    val purchasesFlow = async {
        manager.billingService.purchasesFlow().first()
    }
    val purchaseResponse = manager.billingService.purchaseStatus(request)
    return when (PurchaseOutcome.fromResponse(purchaseResponse)) {
        PurchaseOutcome.LaunchedSuccessfully -> {
            // Suspends until the first purchase arrives on the flow; the processed result is
            // recorded against this attempt number.
            val result: BillingService.Purchase = purchasesFlow.await()
            val purchaseResult = manager.process(result)
            manager.recordResult(purchaseResult, attempt)
            purchaseResult
        }
        PurchaseOutcome.UserCancelled -> {
            // Cancelling the unused listener stops this scope from waiting on a child that may
            // never complete.
            purchasesFlow.cancel()
            manager.logger.logCancelled(attempt)
            PurchaseResult.Cancelled
        }
        PurchaseOutcome.UserOwnedItAlready -> {
            purchasesFlow.cancel()
            manager.logger.logAlreadyOwned(attempt)
            PurchaseResult.AlreadyOwned
        }
        PurchaseOutcome.UnrecoverableError -> {
            purchasesFlow.cancel()
            manager.logger.logUnrecoverable(attempt, PurchaseStatusMapper.toStatus(purchaseResponse).name, purchaseResponse.debugMessage())
            val error = Exception("purchase flow error: ${PurchaseOutcome.UnrecoverableError.name}/${purchaseResponse.debugMessage()}")
            PurchaseResult.Error(error, PurchaseStatusMapper.toStatus(purchaseResponse).name, purchaseResponse.debugMessage())
        }
        PurchaseOutcome.RetryableError -> {
            purchasesFlow.cancel()
            val status = PurchaseStatusMapper.toStatus(purchaseResponse).name
            val debugMessage = purchaseResponse.debugMessage()
            // For example, with maxRetries 3, attempts 1 and 2 return null, and attempt 3 returns
            // an Error.
            if (attempt != manager.maxRetries) { // retry is OK
                manager.logger.logUnrecoverable(attempt, status, debugMessage)
                null
            } else { // we've run out of retries
                manager.logger.logRetriesExhausted(attempt, status, debugMessage)
                val message = "purchase flow error, after $attempt attempts: ${PurchaseOutcome.RetryableError.name}/debugMessage=[${purchaseResponse.debugMessage()}]."
                val error = Exception(message)
                // Unlike the unrecoverable branch, the error carries the outcome name rather than
                // the mapped status.
                PurchaseResult.Error(error, PurchaseOutcome.RetryableError.name, purchaseResponse.debugMessage())
            }
        }
    }
}
