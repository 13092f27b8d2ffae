/*
 * Decides how term selection launches for a subscription tier. Both extensions map the current
 * membership to a tier with term; a yearly term returns the app store option, otherwise the
 * requested tier's info, analytics values and fragment factory are wrapped into a term selection
 * parameter. The MembershipState version wraps results in LaunchResult and fails without a
 * subscription result; the Snapshot version returns the option directly.
 */
package o

import com.calmevan.membership.gating.analytics.TieringAnalyticsValues
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import com.calmevan.navigation.common.NavigationSource

/**
 * Wraps an option in LaunchResult.Success; both return paths of the deprecated extension use it.
 */
private fun toSuccess(option: TermLaunchOption): LaunchResult.Success<TermLaunchOption> {
    return LaunchResult.Success(option)
}

@Deprecated("use MembershipTiersDataManager.DataState.toTermSelectionLaunchOption instead")
fun MembershipState.getTermSelectionLaunchOption(
    source: NavigationSource,
    tierHint: TierHint?,
    subscriptionTier: SubscriptionTier,
    fragmentFactory: TermSelectionSheetFragment.Factory
): LaunchResult<TermLaunchOption> {
    // A missing successful subscription result ends the call with a Failure before any membership
    // is read.
    val subscriptionResult = successOrNull(this.subscriptionResult())
        ?: return LaunchResult.Failure(Throwable("Subscription Info Not Found"))

    val membership = this.membership()
    val currentTierWithTerm = membership?.let { TierMapper.toTierWithTerm(it)}

    TieringLogger.log("MembershipTiersDataStore.getTermSelectionLaunchOption currentTierWithTerm=$currentTierWithTerm")

    // The elvis binds tighter than ==, so with no current membership the left side is null, which
    // is not Yearly, and a monthly term likewise falls through to term selection.
    if (currentTierWithTerm?.period() ?: null == Period.Yearly) {
        TieringLogger.log("MembershipTiersDataStore.getTermSelectionLaunchOption returning LaunchAppStoreDirectly")
        return toSuccess(TermLaunchOption.AppStoreDirect(subscriptionTier, currentTierWithTerm))
    }

    TieringLogger.log("MembershipTiersDataStore.getTermSelectionLaunchOption returning LaunchTermSelection")

    val info = subscriptionResult.value.tiers().tierInfo(subscriptionTier)

    val figureTierResult = TermSelectionSheetFragmentViewModel.SubscriptionInfo(
        currentTierWithTerm, info
    )
    val tieringAnalyticsValues = TieringAnalyticsValues(source, tierHint)
    val parameter = TermSelectionSheetFragmentViewModel.Parameter(
        figureTierResult, tieringAnalyticsValues, fragmentFactory
    )

    return toSuccess(TermLaunchOption.TermSelection(parameter, currentTierWithTerm))
}

fun MembershipState.Snapshot.getTermSelectionLaunchOption(
    source: NavigationSource,
    tierHint: TierHint?,
    subscriptionTier: SubscriptionTier,
    fragmentFactory: TermSelectionSheetFragment.Factory
): TermLaunchOption {
    // The current membership is picked from the membership list; if the list or the pick is null,
    // currentTierWithTerm stays null and term selection is offered.
    val currentTierWithTerm = MembershipLookup.membershipList(this.membership())
        ?.let { MembershipSelector.currentMembership(it) }
        ?.let(TierMapper::toTierWithTerm)

    TieringLogger.log("MembershipTiersDataStore.getTermSelectionLaunchOption currentTierWithTerm=$currentTierWithTerm")

    if (currentTierWithTerm?.period() ?: null == Period.Yearly) {
        TieringLogger.log("MembershipTiersDataStore.getTermSelectionLaunchOption returning LaunchAppStoreDirectly")
        return TermLaunchOption.AppStoreDirect(subscriptionTier, currentTierWithTerm)
    }

    TieringLogger.log("MembershipTiersDataStore.getTermSelectionLaunchOption returning LaunchTermSelection")

    // Tier info is taken for the subscriptionTier argument, not for the current tier found above.
    val info = this.subscription().tiers().tierInfo(subscriptionTier)

    val figureTierResult = TermSelectionSheetFragmentViewModel.SubscriptionInfo(
        currentTierWithTerm, info
    )
    val tieringAnalyticsValues = TieringAnalyticsValues(source, tierHint)
    val parameter = TermSelectionSheetFragmentViewModel.Parameter(
        figureTierResult, tieringAnalyticsValues, fragmentFactory
    )

    return TermLaunchOption.TermSelection(parameter, currentTierWithTerm)
}
