package o

/** Play Billing's connection listener (onBillingSetupFinished, onBillingServiceDisconnected), under the name the billing helpers use. */
typealias BillingSetupListener = com.android.billingclient.api.BillingClientStateListener
