/*
 * Builds the parameter object for the membership details screen from tier lookups and store
 * settings. resolveMembership picks the plan: the current membership when none is selected,
 * otherwise a lookup by plan. It then fetches app tier info and user tiering info, and returns a
 * Failure with a message at the first lookup that yields nothing. The private helpers derive the
 * legacy-tier info and two store-scope flags from these results.
 */
package o

import app.Outcome
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel
import com.raltabex.protecteddto.membership.tiers.TierType

fun TierLookup.resolveMembership(
    planSelection: PlanSelection,
    membershipProvider: MembershipProvider,
    legacyLabel: String,
    scope: StoreScope?,
    remoteFeatureConfig2: MembershipInAppPurchasesClient.AlternativeUiMode?,
    isLimitedAppstoreSubsEnabled: Boolean,
): Outcome<MembershipDetailsFragmentViewModel.Parameter> {
    val selectedPlan =
        when (planSelection) {
            PlanSelection.Unselected -> {
                // With no selection, the current membership is cast directly, so a value of
                // another type throws a ClassCastException rather than giving a Failure.
                membershipProvider.current() as Membership
            }

            is PlanSelection.Selected -> {
                findMembership(planSelection.plan).successOrNull()?.value
                    ?: return Outcome.Failure(
                        Throwable("Membership Not Found"),
                    )
            }
        }
    val appOneInfo =
        findTierInfo(TierKind.App).successOrNull()
            ?: return Outcome.Failure(Throwable("App One Info Not Found"))

    val userTieringResult =
        userTieringInfo().successOrNull()
            ?: return Outcome.Failure(
                Throwable("User Tiering Info Info Not Found"),
            )

    // Only the current tier name and the app tier's title are passed on, and they show up in the
    // result only when the plan is a legacy tier.
    val legacyInfo =
        membershipLegacyInfo(
            selectedPlan,
            userTieringResult.value.currentTierName,
            appOneInfo.value.tier.details.title,
            legacyLabel,
        )

    val enableForAmazonSubscriptions =
        isLimitedScope(
            scope = scope,
            isLimitedAppstoreSubsEnabled = isLimitedAppstoreSubsEnabled,
            remoteFeatureConfig2 = remoteFeatureConfig2,
        )
    val isAppOneMembership = isScopeOfGooglePlay(scope)

    // The constructor takes its arguments by position, so the flag from isScopeOfGooglePlay must
    // come before the one from isLimitedScope.
    return Outcome.Success(
        MembershipDetailsFragmentViewModel.Parameter(
            selectedPlan,
            userTieringResult.value,
            legacyInfo,
            isAppOneMembership,
            enableForAmazonSubscriptions,
        ),
    )
}

/**
 * Google Play always gives true. Amazon Appstore gives true only when the limited-subs flag is on
 * and the remote mode is LimitedAlternativeUi; for example, the flag set with any other mode, or
 * with a null mode, gives false. Fake or missing scopes give false.
 */
private fun isLimitedScope(
    scope: StoreScope?,
    isLimitedAppstoreSubsEnabled: Boolean,
    remoteFeatureConfig2: MembershipInAppPurchasesClient.AlternativeUiMode?,
) = when (scope) {
    StoreScope.AmazonAppstore -> {
        isLimitedAppstoreSubsEnabled &&
            remoteFeatureConfig2 == MembershipInAppPurchasesClient.AlternativeUiMode.LimitedAlternativeUi
    }

    StoreScope.GooglePlay -> {
        true
    }

    StoreScope.FakeAppstore -> {
        false
    }

    null -> {
        false
    }
}

// Every known store scope counts; only a missing scope does not.
private fun isScopeOfGooglePlay(scope: StoreScope?) =
    when (scope) {
        StoreScope.AmazonAppstore -> {
            true
        }

        StoreScope.GooglePlay -> {
            true
        }

        StoreScope.FakeAppstore -> {
            true
        }

        null -> {
            false
        }
    }

private fun membershipLegacyInfo(
    selectedPlan: Membership,
    userTiering: String,
    appOneInfo: String,
    legacyLabel: String,
): MembershipDetailsFragmentViewModel.MembershipLegacyInfo {
    // A legacy tier carries the tier name, label and app tier title. Current gives
    // IsNotLegacy(true), and any other tier type gives IsNotLegacy(false).
    return when (selectedPlan.tierType) {
        TierType.Legacy -> {
            MembershipDetailsFragmentViewModel.MembershipLegacyInfo.IsLegacy(
                userTiering,
                legacyLabel,
                appOneInfo,
            )
        }

        TierType.Current -> {
            MembershipDetailsFragmentViewModel.MembershipLegacyInfo.IsNotLegacy(true)
        }

        else -> MembershipDetailsFragmentViewModel.MembershipLegacyInfo.IsNotLegacy(false)
    }
}
