/*
 * Decides whether a user may go on when joining a collection or when a free user meets gating.
 * Each decision comes from the injected SubscriptionPurchaseChecker, and its result is logged,
 * then returned unchanged.
 */
package o

import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragmentViewModel
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.protecteddto.membership.gating.ContentAvailability

class CollectionGatingCoordinator @InjectConstructor constructor(private val subscriptionPurchaseChecker: SubscriptionPurchaseChecker) {

    // Available content is joined directly unless gating is forced; the result is logged either way.
    suspend fun showGatingUIIfApplicableForJoiningCollection(
        contentAvailability: ContentAvailability,
        forceGating: Boolean,
        classSheetState: ContainsExclusiveOrPremiumClassSheetFragmentViewModel.ClassSheetState,
        navigationSource: NavigationSource
    ): Boolean =
        (if (contentAvailability == ContentAvailability.AVAILABLE && !forceGating) true else subscriptionPurchaseChecker.shouldJoinCollection(
            classSheetState,
            navigationSource
        )).also {
            // The log line in `also` does not alter the result. For example, AVAILABLE content
            // with forceGating false logs true without ever calling the checker.
            Logger.debug("Subscription-Purchase :: CollectionGatingCoordinator : showGatingUIIfApplicableForJoiningCollection : shouldJoinCollection=$it")
        }

    /**
     * With no availability shortcut here, every call reaches the checker, and the return type
     * follows didUserPurchaseSubscription.
     */
    suspend fun showGatingUIForFreeUser(navigationSource: NavigationSource) =
        subscriptionPurchaseChecker.didUserPurchaseSubscription(
            navigationSource
        ).also {
            Logger.debug("Subscription-Purchase :: CollectionGatingCoordinator : showGatingUIForFreeUser : didUserPurchaseSubscription=$it")
        }
}
