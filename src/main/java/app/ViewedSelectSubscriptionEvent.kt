/*
 * Builds the analytics event named Viewed Select Subscription. All of its properties are set once
 * in the initializer from the constructor arguments, and optional arguments that are null are left
 * out.
 */
package app

import analytics.AnalyticsEvent as BaseLogger
import com.calmevan.membership.gating.tierselection.PaywallExitOption
import com.raltabex.analytics.core.UtmParameters

/**
 * Analytics event "Viewed Select Subscription".
 */
public class ViewedSelectSubscriptionEvent constructor(
  isFreeTrial: Boolean,
  source: String,
  scrollPosition: String?,
  utm: UtmParameters?,
  exitOption: PaywallExitOption,
  preSelectedSubscription: SubscriptionTier?,
  recommendedSubscription: SubscriptionTier?,
) : BaseLogger() {

  override fun getName(): String = "Viewed Select Subscription"

  init {
    putProperty("Free Trial Available", isFreeTrial)
    // The exit option and subscription tiers are recorded as display names rather than as the
    // objects themselves.
    putProperty("Tier Selection Exit Option", ExitOptionNames.displayName(exitOption))
    putProperty("Source", source)
    putPropertyIfNotNull("Source Detail", scrollPosition)
    // Both UTM properties are added together, and only when utm parameters are given.
    utm?.let {
      putProperty("UTM Source", it.source)
      putProperty("UTM Campaign", it.campaign)
    }
    // A null tier gives null through let, so putPropertyIfNotNull omits the property.
    putPropertyIfNotNull("Pre Selected Subscription Type", preSelectedSubscription?.let { SubscriptionNames.toDisplayName(it) })
    putPropertyIfNotNull("Recommended Tier", recommendedSubscription?.let { SubscriptionNames.toDisplayName(it) })
  }
}
