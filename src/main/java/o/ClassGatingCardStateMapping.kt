/*
 * Maps class gating domain states to card states for display. toCardState is the full mapping and
 * uses an optional priced deal to choose among the exclusive, free-trial and upsell cards. The two
 * Limited helpers build a card only for Limited states and return null otherwise, typed as Primary
 * or Secondary. isTimeLimited sorts card states into a true group and a false group.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.InitialDealWithPrice
import com.raltabex.protecteddto.membership.tiers.TierType

/**
 * There is no else branch, so any new card state must be placed in one of the two groups.
 */
fun ClassGatingCardState.isTimeLimited(): Boolean = when (this) {
    ClassGatingCardState.Exclusive,
    is ClassGatingCardState.ExclusiveWithFreeTrialOffer,
    is ClassGatingCardState.Limited,
    ClassGatingCardState.FreeForLimitedTime -> true

    ClassGatingCardState.AlwaysFree,
    is ClassGatingCardState.UpsellSubscriptionPurchase -> false
}

fun ClassGatingState.toLimitedCardState(): ClassGatingCardState.Primary? = when (val state = this) {
    is ClassGatingState.Limited -> ClassGatingCardState.Limited(state.limit())
    else -> null
}

fun ClassGatingState.toLimitedCardStateOrNull(): ClassGatingCardState.Secondary? = when (val state = this) {
    is ClassGatingState.Limited -> ClassGatingCardState.Limited(state.limit())
    else -> null
}

fun ClassGatingState.toCardState(
    dealWithPrice: InitialDealWithPrice?
): ClassGatingCardState.Full? = when (val state = this) {
    is ClassGatingState.Exclusive -> {
        val deal = dealWithPrice?.initialDeal()
        when {
            // The free-trial card needs both a TRIAL_TIER requirement and a FreeTrial deal.
            // Because deal is non-null only when dealWithPrice is, the !! below holds. Any other
            // case, including a null dealWithPrice, falls back to Exclusive.
            state.requiredTier() == TierType.TRIAL_TIER && deal is InitialDeal.FreeTrial ->
                ClassGatingCardState.ExclusiveWithFreeTrialOffer(
                    dealWithPrice!!.pricingCopy(),
                    deal
                )
            else -> ClassGatingCardState.Exclusive
        }
    }

    is ClassGatingState.Limited -> ClassGatingCardState.Limited(state.limit())
    ClassGatingState.AlwaysFree -> ClassGatingCardState.AlwaysFree
    ClassGatingState.FreeForLimitedTime -> ClassGatingCardState.FreeForLimitedTime
    // With no priced deal, this case yields null rather than an upsell card.
    ClassGatingState.RequiresUpgradeToAppOneOrAbove -> dealWithPrice?.let {
        ClassGatingCardState.UpsellSubscriptionPurchase(
            it
        )
    }
    else -> null
}
