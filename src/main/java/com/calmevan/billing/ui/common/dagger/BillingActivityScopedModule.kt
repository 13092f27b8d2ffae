/*
 * Chooses the billing and appstore implementations for the activity scope from device checks made
 * each time a method is called. Every candidate arrives as a dagger Lazy, and each method calls
 * get() on only the chosen one, so the other candidates are not resolved here.
 */
package com.calmevan.billing.ui.common.dagger

import dagger.Lazy
import o.AmazonAppstoreBilling
import o.Appstore
import o.BillingAppstore
import o.DeviceInfo
import o.FallbackBilling
import o.GooglePlayBilling
import o.GoogleServicesDetector
import o.InternalAppstore
import o.Logger
import o.NoopBillingAppstore

class BillingActivityScopedModule {

    fun billingAppstore(
        deviceInfo: DeviceInfo,
        googleServicesDetector: GoogleServicesDetector,
        googlePlayBilling: Lazy<GooglePlayBilling>,
        amazonBilling: Lazy<AmazonAppstoreBilling>,
        noopBilling: Lazy<NoopBillingAppstore>
    ): BillingAppstore {
        // Branch order matters: an Amazon device wins even if it also has Google Services, and
        // NoopBillingAppstore is used only when neither check passes.
        return when {
            deviceInfo.isAmazonDevice() -> {
                Logger.debug("Amazon device detected --> Using AmazonAppstoreBilling.")
                amazonBilling
            }
            googleServicesDetector.hasGoogleServices() -> {
                Logger.debug("Google Services detected --> Using GooglePlayBilling.")
                googlePlayBilling
            }
            else -> {
                Logger.debug("No Google Services detected --> Using NoopBillingAppstore.")
                noopBilling
            }
        }.get()
    }

    fun appstoreOrFallback(
        deviceInfo: DeviceInfo,
        internalBilling: Lazy<InternalAppstore>,
        fallbackBilling: Lazy<FallbackBilling>
    ): Appstore = if (deviceInfo.isAmazonDevice()) {
        internalBilling
    } else {
        fallbackBilling
    }.get()
}
