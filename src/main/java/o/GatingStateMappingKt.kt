/*
 * Turns class gating states into the cards shown for them, and tells which cards are paid. cardFor
 * is the main mapping: it uses the loaded deals and prices to pick the exclusive free-trial card
 * or the one-month upsell card. The two limited-card properties each cover only the Limited state,
 * and each gives a different card supertype.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.inapppurchases.api.AllDealsAndPrices
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.raltabex.protecteddto.membership.tiers.TierType

/**
 * The `when` has no else, so it compiles only while every card state is listed here; a new state
 * forces a choice of paid or free.
 */
val ClassGatingCardState.isPaidCard: Boolean
    get() = when (this) {
        ClassGatingCardState.Exclusive,
        is ClassGatingCardState.ExclusiveWithFreeTrialOffer,
        is ClassGatingCardState.Limited,
        ClassGatingCardState.FreeForLimitedTime -> true
        ClassGatingCardState.AlwaysFree,
        is ClassGatingCardState.AppOneMonthlyUpsell -> false
    }

/**
 * Gives null for every state except Limited, which keeps its limit; toLimitedCard builds the same
 * card but types it as a label.
 */
val ClassGatingState.asLimitedCard: ClassGatingCardState.LimitedCard?
    get() = if (this is ClassGatingState.Limited) {
        ClassGatingCardState.Limited(limit)
    } else {
        null
    }

val ClassGatingState.toLimitedCard: ClassGatingCardState.LimitedLabel?
    get() = if (this is ClassGatingState.Limited) {
        ClassGatingCardState.Limited(limit)
    } else {
        null
    }

fun ClassGatingState.cardFor(allDeals: AllDealsAndPrices?): ClassGatingCardState.Card? =
    when (this) {
        is ClassGatingState.Exclusive -> {
            // The `as?` cast gives null when the deal is some other kind of InitialDeal, so that
            // deal leads to the plain Exclusive card.
            val freeTrial = allDeals?.exclusiveDeal?.deal as? InitialDeal.FreeTrial
            val price = allDeals?.exclusiveDeal?.price
            // A free trial offer is only shown for this tier when both the trial and its price are known
            if (tier == TierType.FREE_TRIAL_ELIGIBLE && freeTrial != null && price != null) {
                ClassGatingCardState.ExclusiveWithFreeTrialOffer(price, freeTrial)
            } else {
                ClassGatingCardState.Exclusive
            }
        }
        is ClassGatingState.Limited -> ClassGatingCardState.Limited(limit)
        ClassGatingState.AlwaysFree -> ClassGatingCardState.AlwaysFree
        ClassGatingState.FreeForLimitedTime -> ClassGatingCardState.FreeForLimitedTime
        // If deals are not loaded (allDeals is null), no upsell card can be built and the result
        // is null.
        ClassGatingState.RequiresUpgradeToAppOneOrAbove -> allDeals?.let {
            ClassGatingCardState.AppOneMonthlyUpsell(it.appOneMonthlyDeal)
        }
        else -> null
    }
