/*
 * Decides how to start term selection from the membership store. If tiers() gives no success
 * value, it returns a Failure. If the current term is annual, it returns LaunchAppStoreDirectly.
 * In every other case, including having no membership, it returns LaunchTermSelection, which
 * carries a sheet parameter built from three things: the current tier and term, the tier info for
 * the requested tier, and analytics values. Each branch logs its choice.
 */
package o

import app.Outcome
import com.calmevan.membership.gating.analytics.TieringAnalyticsValues
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.tiers.TierWithTerm
import com.calmevan.navigation.common.NavigationSource

fun MembershipTiersDataStore.launchTermSelection(
  source: NavigationSource,
  analyticsSource: TieringSource?,
  resources: MembershipTier,
): Outcome<TermSelectionLaunchOption> {
  val tiers = tiers().asSuccessOrNull()
  if (tiers == null) {
    return Outcome.Failure(Throwable("Subscription Info Info Not Found"))
  } else {
    val membership = membership()
    val currentTierWithTerm: TierWithTerm? = membership?.tierWithTerm()
    TermSelectionLauncher
        .log(
            "MembershipTiersDataStore" + ".getTermSelectionLaunchOption " +
                "currentTierWithTerm=$currentTierWithTerm")
    // A null membership or tier and term makes this comparison false, so users without a
    // membership go to the selection sheet.
    return if (currentTierWithTerm?.term == SubscriptionTerm.Annually) {
      TermSelectionLauncher
          .log(
              "MembershipTiersDataStore" +
                  ".getTermSelectionLaunchOption " +
                  "returning LaunchAppStoreDirectly")
      TermSelectionLaunchOption.LaunchAppStoreDirectly(
          resources,
          currentTierWithTerm,
      ).toSuccess()
    } else {
      TermSelectionLauncher
          .log(
              "MembershipTiersDataStore" +
                  ".getTermSelectionLaunchOption returning LaunchTermSelection",
          )
      // The cast assumes the success value is SubscriptionTierInfo; any other type throws
      // ClassCastException here.
      val subscriptionInfo =
          TermSelectionSheetFragmentViewModel.SubscriptionInfo(
              currentTierWithTerm,
              (tiers.value as MembershipInAppPurchasesClient.SubscriptionTierInfo)
                  .tiers
                  .tierInfo(resources),
          )
      val analyticsValues =
          TieringAnalyticsValues(
              source,
              analyticsSource,
          )
      val parameter =
          TermSelectionSheetFragmentViewModel.Parameter(
              subscriptionInfo,
              analyticsValues,
          )

      TermSelectionLaunchOption.LaunchTermSelection(
          parameter,
          currentTierWithTerm,
      ).toSuccess()
    }
  }
}

/**
 * Wraps an option as a Success so both branches return the same Outcome shape.
 */
private fun TermSelectionLaunchOption.toSuccess(): Outcome.Success<TermSelectionLaunchOption> =
    Outcome.Success(this)
