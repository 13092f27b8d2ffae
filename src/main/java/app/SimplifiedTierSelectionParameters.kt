/*
 * Builds the simplified tier-selection paywall parameter from subscription tier pricing and caller
 * data. The exempt gate result formats the first and second tiers' price texts into a description,
 * and the recommended tier is unwrapped to a nullable value. Everything else passes through with
 * the caller's source, entitlement, subscription info and optional group class config.
 */
package app

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallParameter
import com.calmevan.membership.recommendedtierpaywall.RecommendedTierDetailsOrNone
import com.calmevan.navigation.common.NavigationSource

public fun OpenAccessInvestmentSummary.PaywallState.simplifiedTierSelectionParameters(
  source: NavigationSource,
  entitlementInfo: SubscriptionEntitlementInfo?,
  exemptAppLevelGateResult: ClientAppLevelGateResult,
  subscriptionInfo: SubscriptionTierInfo,
  groupClassConfig: GroupClassConfig? = null
): SimplifiedTierSelectionPaywallParameter {
  val defaultPaywallData = subscriptionTierInfo.tiers.firstTier.pricing.firstPrice.text
  val productName = subscriptionTierInfo.tiers.firstTier.pricing.secondPrice.text

  val recommendedTierPaywallData = subscriptionTierInfo.tiers.secondTier.pricing.firstPrice.text
  val recommendedProductName = subscriptionTierInfo.tiers.secondTier.pricing.secondPrice.text

  // Passes the first tier's two price texts, then the second tier's two, in that order.
  val description = exemptAppLevelGateResult.format(
    defaultPaywallData,
    productName,
    recommendedTierPaywallData,
    recommendedProductName
  )

  // Only an actual recommended tier contributes its group class config.
  val recommendedTierDetails = when (val recommendedTier = recommendedTierDetailsOrNone) {
    is RecommendedTierDetailsOrNone.RecommendedTierDetails -> recommendedTier
    // Mapping None to null makes the later groupClassConfig access yield null.
    RecommendedTierDetailsOrNone.None -> null
  }

  // The whole tiers object is passed on, not one chosen tier.
  val selectedTierEntitlement = subscriptionTierInfo.tiers

  return SimplifiedTierSelectionPaywallParameter(
    description,
    selectedTierEntitlement,
    source,
    entitlementInfo,
    recommendedTierDetails?.groupClassConfig,
    groupClassConfig,
    subscriptionInfo,
  )
}
