package app

import com.calmevan.subscriptions.dto.BillingFrequency
import com.calmevan.subscriptions.dto.Subscription
import com.raltabex.protecteddto.membership.tiers.TierType

/**
 * Return true if this is an active digital subscription in [TierType.TARGET].
 */
val Subscription.isActiveInTargetTier: Boolean
  get() =
    when (this) {
      is Subscription.Digital ->
        isActive && tierType == TierType.TARGET
      is Subscription.Hardware -> false
    }

/**
 * Return true if this is an active, monthly billed digital subscription outside [TierType.EXCLUDED].
 */
val Subscription.isActiveMonthly: Boolean
  get() =
    when (this) {
      is Subscription.Digital ->
        isActive && billingFrequency == BillingFrequency.MONTHLY &&
          tierType != TierType.EXCLUDED
      is Subscription.Hardware -> false
    }
