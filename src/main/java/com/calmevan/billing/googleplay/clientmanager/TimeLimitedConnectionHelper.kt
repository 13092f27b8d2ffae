/*
 * Turns the callback-based billing client connection into one suspending call with a time limit,
 * mapping setup success, setup failure, disconnect or timeout to a ConnectionOutcome instead of
 * throwing.
 */
package com.calmevan.billing.googleplay.clientmanager

import com.calmevan.billing.googleplay.BillingResponseState
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.time.Duration
import o.BillingClientWrapper
import com.android.billingclient.api.BillingResult
import o.BillingResultHelper
import o.BillingSetupListener
import o.ConnectionOutcome

internal class TimeLimitedConnectionHelper @Inject constructor(
  private val billingClient: BillingClientWrapper
) {
  suspend fun connect(timeout: Duration): ConnectionOutcome<Unit> {
    val billingResult = withTimeoutOrNull(timeout) {
      suspendCancellableCoroutine<ConnectionOutcome<Unit>> { cont ->
        billingClient.startConnection(object : BillingSetupListener {
          override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Success needs both an OK response code and the client reporting ready; either one
            // alone yields a ConnectionFailed failure.
            val isConnected = BillingResultHelper.getResponseCode(
              billingResult
            ) == BillingResponseState.OK && billingClient.isReady()
            cont.resume(if (isConnected) {
              ConnectionOutcome.Success(Unit)
            } else {
              ConnectionOutcome.Failure(
                ConnectionFailed("Billing client setup finished but unable to confirm connection.")
              )
            }
            )
          }

          override fun onBillingServiceDisconnected() {
            // Guards against resuming a second time, such as a disconnect after setup already
            // resumed or after the timeout cancelled the wait, which would throw.
            if (cont.isActive) {
              cont.resume(ConnectionOutcome.Failure(ServiceDisconnected("Not connected.")))
            }
          }
        })
      }
    }
    // A null here means the timeout elapsed before any callback; it comes back as a Failure rather
    // than being thrown.
    return billingResult ?: ConnectionOutcome.Failure(TimeoutException("Timed out connecting to GooglePlay"))
  }

  class ConnectionFailed(override val message: String) : RuntimeException(message)

  class ServiceDisconnected(override val message: String) : RuntimeException(message)
}
