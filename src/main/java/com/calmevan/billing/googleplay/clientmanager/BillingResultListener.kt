/*
 * Maps each billing result to a BillingResponseState and reports it to the manager's analytics as
 * event 2. OK is logged as a plain event, and the listed failure states are logged as errors
 * carrying the state name and the result's message. Completion does nothing.
 */
package com.calmevan.billing.googleplay.clientmanager

import com.calmevan.billing.googleplay.BillingResponseState
import o.ItemTouchUIUtil
import o.ResponseStateMapper
import o.ResultCallback

/**
 * A [ResultCallback] that reports each result it receives to the manager's analytics.
 */
class BillingResultListener internal constructor(
    private val manager: BillingClientManager
) : ResultCallback {
    override fun onResult(result: ItemTouchUIUtil) {
        ResponseStateMapper.map(result).also { response ->
            when (response) {
                BillingResponseState.OK -> manager.analytics.logEvent(2)
                // Each of these states logs an error with the enum name and result.message. Any
                // state not listed here and not OK reaches the else branch and is not logged at
                // all.
                BillingResponseState.FEATURE_NOT_SUPPORTED,
                BillingResponseState.SERVICE_DISCONNECTED,
                BillingResponseState.USER_CANCELED,
                BillingResponseState.SERVICE_UNAVAILABLE,
                BillingResponseState.BILLING_UNAVAILABLE,
                BillingResponseState.ITEM_UNAVAILABLE,
                BillingResponseState.DEVELOPER_ERROR,
                BillingResponseState.ERROR,
                BillingResponseState.ITEM_ALREADY_OWNED,
                BillingResponseState.ITEM_NOT_OWNED,
                BillingResponseState.NETWORK_ERROR,
                BillingResponseState.UNKNOWN_FAILURE -> manager.analytics.logEventError(
                    event = 2,
                    errorResponse = response.name,
                    debugMessage = result.message
                )
                else -> Unit
            }
        }
    }

    /**
     * Only onResult reports to analytics, so completion is ignored.
     */
    override fun onComplete() = Unit
}
