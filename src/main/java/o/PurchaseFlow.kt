/*
 * Runs one tier change as a purchase and writes its progress into the manager's shared
 * purchaseState flow. It sets Changing first and then one final state mapped from the client's
 * purchase result. The collector started by TierPurchaseManager turns each of those states into a
 * notifier message.
 */
package o

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

internal class PurchaseFlow(
    private val manager: TierPurchaseManager,
    private val change: TierChange
) {
    suspend fun run() {
        val state = manager.purchaseState
        state.value = PurchaseState.Changing(change)

        state.value = when (val result = TierPurchases.purchase(
            manager.client,
            change,
            AppstoreClosedCallback,
            `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(manager)
        )) {
            is MembershipInAppPurchasesClient.PurchaseResult.Failed ->
                PurchaseState.Failed(change, result.error.message ?: "")
            is MembershipInAppPurchasesClient.PurchaseResult.Success ->
                PurchaseState.Success(change)
            // NoInternet carries no error object, so the failure text comes from a string resource
            // instead.
            MembershipInAppPurchasesClient.PurchaseResult.NoInternet -> PurchaseState.Failed(
                change,
                manager.stringProvider.getString(R.string.membership_in_app_purchases_dev_no_internet)
            )
            MembershipInAppPurchasesClient.PurchaseResult.Cancelled -> PurchaseState.Cancelled(change)
        }
    }
}
