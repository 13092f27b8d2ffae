/*
 * Switches a membership between two tiers: it prepares an offer from the current deal, shows any
 * preparation failure, then launches the purchase flow and reacts to its result.
 */
package o

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.tiers.TierWithTerm
import kotlinx.coroutines.CoroutineScope

internal class SwitchTierCoroutine(
  private val positions: ManageAccountViewModel,
  private val fromTier: TierWithTerm,
  private val toTier: TierWithTerm
) {
  internal suspend fun run(scope: CoroutineScope) {
    // The current deal is captured first so a later failure report can include it.
    val existing = currentDeal(positions.dealSource)
    val freshDeal = positions.tierSwitcher
      .prepareSwitch(fromTier, toTier, existing)

    when (freshDeal) {
      is Outcome.Failure -> positions.showError(freshDeal.error)
      else -> Unit
    }

    // A failed preparation was already shown above, so with no value the switch stops here.
    val offerType = freshDeal.valueOrNull() ?: return

    val client = positions.purchasesClient

    // The purchase flow runs in the view model's own scope, not in the scope of this coroutine.
    val billingResult = client.launchPurchaseFlow(offerType, positions::disconnect, scopeOf(positions))

    logMessage("ManageAccountViewModel : launchAppstoreUiToSwitchTo : RESULT : ${billingResult::class.java.simpleName}")
    // Success and Acknowledged both count as a completed switch, and any other result matching no
    // branch does nothing.
    when {
      billingResult == MembershipInAppPurchasesClient.PurchaseResult.Success ||
        billingResult == MembershipInAppPurchasesClient.PurchaseResult.Acknowledged -> {
        if (positions.settings.isEnabled()) {
          positions.onSwitchCompleted()
        }
      }
      billingResult is MembershipInAppPurchasesClient.PurchaseResult.Cancelled -> {
        // Do nothing
      }
      // The failure is reported only when settings are enabled, but onSwitchFailed runs either
      // way.
      billingResult is MembershipInAppPurchasesClient.PurchaseResult.Failed -> {
        if (positions.settings.isEnabled()) {
          positions.reportFailure(
            offerType.product,
            existing
          )
        }
        positions.onSwitchFailed()
      }
    }
  }
}
