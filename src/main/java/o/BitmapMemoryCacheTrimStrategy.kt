@file:JvmName("BitmapMemoryCacheTrimStrategy")

package o

import com.calmevan.billing.core.model.BillingProvider

/**
 * FakeAppstore manages any provider. The when has no else, so every AppStore entry must be handled
 * here.
 */
private fun AppStore.isManagedBy(billingProvider: BillingProvider): Boolean =
    when (this) {
        AppStore.AmazonAppstore -> billingProvider == BillingProvider.AmazonAppstore
        AppStore.GooglePlay -> billingProvider == BillingProvider.GooglePlay
        AppStore.FakeAppstore -> true
    }

/**
 * @param deviceAppStoreIdentifier The current device's app store identifier
 * @param billingProvider The user's billing provider
 * @return true when the membership for this user should be managed in this app, false otherwise
 */
fun isManagedByProvider(deviceAppStoreIdentifier: AppStore?, billingProvider: BillingProvider?): Boolean {
    AppStoreLog.log("manageMembership:appstoreId=$deviceAppStoreIdentifier, billingProvider=$billingProvider")

    // Checked first, so a null device gives false even when billingProvider is also null.
    if (deviceAppStoreIdentifier == null) {
        AppStoreLog.log("manageMembership:deviceAppStoreIdentifier is null; returning false")
        return false
    }

    // With no billing provider, the membership is treated as manageable here.
    if (billingProvider == null) {
        AppStoreLog.log("manageMembership:billingProvider is null; returning true")
        return true
    }

    val code = deviceAppStoreIdentifier.isManagedBy(billingProvider)

    AppStoreLog.log("manageMembership:result=$code")

    return code
}
