/*
 * Opens a tier-gated class when the gating checker allows it. Nothing happens unless the item has
 * both a slug and tiering info. Access is checked with the PersonalizedPlans source, but the class
 * is opened with Home.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.protecteddto.membership.gating.ContentAvailability

private suspend fun PlansViewModel.refreshTierGating(tierGatedContentCollection: PlanContent.ClassItem) {
    val slug = tierGatedContentCollection.slug() ?: return
    val membershipTier = tierGatedContentCollection.tiering() ?: return

    val isAllowed = tierGatingChecker.canAccess(
        ClassTieringInfo(
            membershipTier.availability(),
            membershipTier.isFreeTrialEligible(),
            membershipTier.isUpgradeable()
        ),
        NavigationSource.PersonalizedPlans
    )

    if (isAllowed) {
        // The fourth argument is true only when availability equals LOCKED.
        classNavigator.openClass(
            tierGatedContentCollection.id(),
            slug,
            NavigationSource.Home,
            membershipTier.availability() == ContentAvailability.LOCKED,
            ClassSourceProperties(
                featuredModuleProperties = tierGatedContentCollection.featuredModule()?.featuredSection()?.let {
                    // Built only when both the featured module and its section exist; otherwise
                    // null is passed.
                    FeaturedModuleProperties(it)
                }
            )
        )
    }
}
