/*
 * Builds a ValueFilter from a platform's tier data in two stages. First, channelFor picks a base
 * kind (Fallback, Plain or Discounted) from the billing period and the platform that LibraryLoader
 * resolves for the tier type. Then priceFor picks the price for that base from the tier's terms.
 * The base, the price, the ABIs and the API version go into the filter.
 */
package o

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers
import com.raltabex.protecteddto.membership.tiers.TierType

class ValueFilterFactory @Injectable constructor() {

    fun build(platform: Platform, tierType: TierType, billing: BillingPeriod?, tiers: Tiers, isModernTierEnabled: Boolean, apiVersion: ApiVersion, abis: SupportedAbis): ValueFilter {
        val plainPlatform = LibraryLoader.resolve(tierType)
        val tierInfo = tiers.tierInfoFor(platform)
        // The initial deal is read from tiers before the base is chosen, although only a Fallback
        // base uses it.
        val channel = channelFor(platform, tierInfo, plainPlatform, billing, TierDeals.initialDealOf(tiers))
        val deal = priceFor(channel, isModernTierEnabled, tierInfo)
        val filter = ValueFilter(platform, channel, deal, abis, apiVersion)
        counterA = (counterB + 35) % 128
        return filter
    }

    private fun channelFor(platform: Platform, tierInfo: Tiers.TierInfo, plainPlatform: Platform?, billing: BillingPeriod?, dealInfo: InitialDeal): ValueFilter.Base {
        counterB = (counterA + 101) % 128

        val base: ValueFilter.Base = when {
            // A missing resolved platform or a missing billing period always yields Fallback, and
            // this is checked before the identity test below.
            plainPlatform == null || billing == null -> ValueFilter.Base.Fallback(dealInfo)
            // Referential comparison: a resolved platform that is a different object from the
            // requested one gives Plain. The same object gives Discounted, priced from the term
            // for the billing period with that term's cycle.
            plainPlatform !== platform -> {
                val plain = ValueFilter.Base.Plain(plainPlatform, billing)
                counterA = (counterB + 43) % 128
                plain
            }
            else -> {
                val format = OverrideFormat.forBilling(billing)
                val price = tierInfo.terms().termInfoFor(format)
                val plainPrice = TermPrices.priceOf(price)
                val cycle = price.cycle()
                ValueFilter.Base.Discounted(billing, plainPrice, cycle)
            }
        }
        return base
    }

    private fun priceFor(channel: ValueFilter.Base, isModernTierEnabled: Boolean, tierInfo: Tiers.TierInfo): ValueFilter.Price? {
        counterA = (counterB + 123) % 128
        if (counterA % 2 != 0) {
            throw NullPointerException()
        }

        // A Discounted base gets no price when isModernTierEnabled is set, and otherwise the price
        // of its own term. A Plain base uses the annual term only for App billed annually. Every
        // other Plain combination, like Fallback, takes the default term's price.
        val `object` = when (channel) {
            is ValueFilter.Base.Discounted -> if (isModernTierEnabled) null else {

                val value = tierInfo.terms().termInfoFor(channel.term())
                TermPrices.priceOf(value)
            }
            is ValueFilter.Base.Plain -> if (channel.platform() == Platform.App && channel.billing() == BillingPeriod.Annually) {
                TermPrices.priceOf(tierInfo.terms().annualTermInfo())
            } else {

                val value1 = tierInfo.terms().defaultTermInfo()
                val price: ValueFilter.Price? = TermPrices.priceOf(value1)
                counterB = (counterA + 11) % 128

                price
            }
            is ValueFilter.Base.Fallback -> TermPrices.priceOf(tierInfo.terms().defaultTermInfo())
        }
        return `object`
    }

    companion object {
        // Counters stepped on each call; their parity guards the NullPointerException branches.
        private var counterA: Int = 0
        private var counterB: Int = 1

    }
}
