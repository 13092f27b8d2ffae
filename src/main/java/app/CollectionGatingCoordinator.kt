/*
 * Decides whether a user may proceed into a collection by deferring to the injected gating
 * handler. The handler either shows a gating sheet or launches a subscription purchase. Each
 * method logs its Boolean outcome before returning it. The two methods share no state beyond the
 * handler.
 */
package app

import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.protecteddto.membership.gating.ContentAvailability

class CollectionGatingCoordinator @InjectConstructor constructor(
    private val adapter: MembershipGatingHandler
) {
    /**
     * Returns the handler's result when gating applies, otherwise true. For example, AVAILABLE
     * content with canJoinMembership false yields true and never calls the handler. Any other
     * availability value, or canJoinMembership true, returns whatever showGatingUi reports.
     */
    suspend fun shouldJoinCollection(
        contentAvailability: ContentAvailability,
        canJoinMembership: Boolean,
        sheetArgs: ContainsLimitedOrExclusiveClassSheetFragmentViewModel.SheetArgs,
        navigationSource: NavigationSource
    ): Boolean {
        // Gating UI is only shown when the content is not available or when explicitly requested
        val shouldJoinCollection =
            if (contentAvailability != ContentAvailability.AVAILABLE || canJoinMembership) {
                adapter.showGatingUi(
                    sheetArgs,
                    navigationSource
                )
            } else {
                true
            }

        AppLogger.log("Subscription-Purchase :: CollectionGatingCoordinator : showGatingUIIfApplicableForJoiningCollection : shouldJoinCollection=$shouldJoinCollection")
        return shouldJoinCollection
    }

    /**
     * Precondition: User's membership is free
     */
    suspend fun showGatingUIForFreeUser(
        navigationSource: NavigationSource
    ): Boolean {
        // The handler's result is returned unchanged; this method does not itself check that the
        // membership is free.
        val didUserPurchaseSubscription = adapter.launchSubscriptionPurchase(navigationSource)
        AppLogger.log("Subscription-Purchase :: CollectionGatingCoordinator : showGatingUIForFreeUser : didUserPurchaseSubscription=$didUserPurchaseSubscription")
        return didUserPurchaseSubscription
    }
}
