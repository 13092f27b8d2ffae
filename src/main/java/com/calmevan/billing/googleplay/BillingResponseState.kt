package com.calmevan.billing.googleplay

import com.android.billingclient.api.BillingClient.BillingResponseCode

/** The outcome of a Play Billing call, one per BillingClient response code. */
enum class BillingResponseState {
    OK,
    USER_CANCELED,
    SERVICE_UNAVAILABLE,
    BILLING_UNAVAILABLE,
    ITEM_UNAVAILABLE,
    DEVELOPER_ERROR,
    ERROR,
    ITEM_ALREADY_OWNED,
    ITEM_NOT_OWNED,
    SERVICE_DISCONNECTED,
    FEATURE_NOT_SUPPORTED,
    NETWORK_ERROR,
    UNKNOWN_FAILURE;

    companion object {
        /** The state for a BillingClient response code; UNKNOWN_FAILURE for a code it does not define here. */
        @JvmStatic
        fun fromCode(code: Int): BillingResponseState = when (code) {
            BillingResponseCode.OK -> OK
            BillingResponseCode.USER_CANCELED -> USER_CANCELED
            BillingResponseCode.SERVICE_UNAVAILABLE -> SERVICE_UNAVAILABLE
            BillingResponseCode.BILLING_UNAVAILABLE -> BILLING_UNAVAILABLE
            BillingResponseCode.ITEM_UNAVAILABLE -> ITEM_UNAVAILABLE
            BillingResponseCode.DEVELOPER_ERROR -> DEVELOPER_ERROR
            BillingResponseCode.ERROR -> ERROR
            BillingResponseCode.ITEM_ALREADY_OWNED -> ITEM_ALREADY_OWNED
            BillingResponseCode.ITEM_NOT_OWNED -> ITEM_NOT_OWNED
            BillingResponseCode.SERVICE_DISCONNECTED -> SERVICE_DISCONNECTED
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> FEATURE_NOT_SUPPORTED
            BillingResponseCode.NETWORK_ERROR -> NETWORK_ERROR
            else -> UNKNOWN_FAILURE
        }
    }
}
