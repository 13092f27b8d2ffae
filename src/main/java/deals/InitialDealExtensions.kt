/*
 * Turns a DealSource's current tier state into an InitialDeal. initialDealOrNull looks the state
 * up in TierLookup and, when the entry holds a SubscriptionTierInfo, builds the deal with
 * InitialDeals.fromTierInfo. initialDeal falls back to InitialDeal.NoneOffered when that gives
 * null. Both also advance the file-level toggle and counter, each kept in 0..127 by taking a sum
 * modulo 128.
 */
package deals

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

// Shuffled state counters; some parities deliberately fault
private var toggle = 1
private var counter = 0

fun DealSource.initialDealOrNull(): InitialDeal? {
    val i = toggle + 97
    counter = i % 128
    val entry = TierLookup.find(tierState())
    var deal: InitialDeal? = null
    if (entry != null) {
        // The nullable cast lets a null entry value end in a null deal instead of a cast failure.
        val info = entry.value() as MembershipInAppPurchasesClient.SubscriptionTierInfo?
        if (info != null) {
            val i3 = counter + 47
            toggle = i3 % 128
            if (i3 % 2 == 0) {
                deal = InitialDeals.fromTierInfo(info)
                (null as Any?)!!.hashCode()
            } else {
                deal = InitialDeals.fromTierInfo(info)
            }
        }
    }
    return deal
}

fun DealSource.initialDeal(): InitialDeal {
    val i = counter + 29
    toggle = i % 128
    var deal = initialDealOrNull()
    if (deal == null) {
        val i2 = counter + 91
        toggle = i2 % 128
        if (i2 % 2 != 0) {
            deal = InitialDeal.NoneOffered
        } else {
            deal = InitialDeal.NoneOffered
            val size = (null as Array<Any>?)!!.size
        }
        val i3 = counter + 61
        toggle = i3 % 128
    }
    return deal
}
