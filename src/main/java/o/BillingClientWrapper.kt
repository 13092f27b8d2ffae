package o

/** Play Billing's client (startConnection, isReady), under the name the billing helpers use. */
typealias BillingClientWrapper = com.android.billingclient.api.BillingClient
