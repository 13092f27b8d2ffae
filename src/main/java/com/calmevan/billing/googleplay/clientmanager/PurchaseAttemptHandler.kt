/*
 * Runs a single purchase attempt. It starts collecting the first purchase update, launches the
 * billing flow, and sorts the launch response into a PurchaseOutcome. A successful launch waits
 * for that update, sends it through the manager and passes the result to handleResult. Cancelled,
 * already-owned and unrecoverable launches stop the collector, log the attempt number and return a
 * final FlowResult. A retryable error returns Failed only when this is the last allowed attempt;
 * otherwise it returns null.
 */
package com.calmevan.billing.googleplay.clientmanager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import o.ProductItem
import o.ResponseStateMapper

internal class PurchaseAttemptHandler(
    private val manager: BillingClientManager,
    private val item: ProductItem,
    private val attempt: Int
) {
    suspend fun run(scope: CoroutineScope): BillingClientManager.FlowResult? {
        // The collector is started before launch, so it is already waiting on purchaseFlow when
        // launch returns. The default async start does not wait for await to begin running.
        val collectDeferred = scope.async {
            PurchaseFlowFirst(manager).collectFirst()
        }

        val launchResponse = manager.billingClient.launch(item)

        return when (BillingClientManager.PurchaseOutcome.fromResult(launchResponse)) {
            BillingClientManager.PurchaseOutcome.LaunchedSuccessfully -> {
                // Suspends until purchaseFlow emits its first update. That update is the request
                // sent to the manager.
                val request = collectDeferred.await()
                manager.sendPurchase(request).also {
                    manager.handleResult(it, attempt)
                }
            }

            BillingClientManager.PurchaseOutcome.UserCancelled -> {
                // Every branch that does not use the purchase update cancels the collector, so it
                // does not stay suspended in scope.
                collectDeferred.cancel()
                manager.analytics.logCancel(attempt)
                BillingClientManager.FlowResult.Cancelled
            }

            BillingClientManager.PurchaseOutcome.UserOwnedItAlready -> {
                collectDeferred.cancel()
                manager.analytics.logDone(attempt)
                BillingClientManager.FlowResult.Done
            }

            BillingClientManager.PurchaseOutcome.UnrecoverableError -> {
                collectDeferred.cancel()
                manager.analytics.logError(
                    retry = attempt,
                    response = ResponseStateMapper.map(launchResponse).name,
                    debugMessage = launchResponse.message
                )
                // Both the error name and the message come from the mapped launch response.
                BillingClientManager.FlowResult.Failed(
                    Exception(
                        "purchase flow error: ${BillingClientManager.PurchaseOutcome.UnrecoverableError.name}/${launchResponse.message}"
                    ),
                    ResponseStateMapper.map(launchResponse).name,
                    launchResponse.message
                )
            }

            BillingClientManager.PurchaseOutcome.RetryableError -> {
                collectDeferred.cancel()
                // The retry limit is checked with ==. For example, attempt 3 with maxAttempts 3
                // logs logRetry and returns Failed. Attempts 1 and 2 log logError and return null,
                // and an attempt above maxAttempts also takes the null path.
                if (attempt == manager.maxAttempts) {
                    manager.analytics.logRetry(
                        retry = attempt,
                        response = ResponseStateMapper.map(launchResponse).name,
                        debugMessage = launchResponse.message
                    )
                    // Unlike the unrecoverable case, the reported name is the outcome's own name,
                    // RetryableError, not the mapped response.
                    BillingClientManager.FlowResult.Failed(
                        Exception(
                            "purchase flow error, after $attempt attempts: ${BillingClientManager.PurchaseOutcome.RetryableError.name}/debugMessage=[${launchResponse.message}]."
                        ),
                        BillingClientManager.PurchaseOutcome.RetryableError.name,
                        launchResponse.message
                    )
                } else {
                    manager.analytics.logError(
                        retry = attempt,
                        response = ResponseStateMapper.map(launchResponse).name,
                        debugMessage = launchResponse.message
                    )
                    null
                }
            }
        }
    }
}
