/*
 * Builds subscription tier information for the AppOne and AppPlus tiers from a catalog snapshot,
 * an offer and a store account. For each tier it finds the monthly and yearly catalog entries,
 * resolves both prices as whole numbers and formats savings, discount and total-price text in the
 * account's store currency. After each fallible step the Outcome goes through
 * ResultSupport.dispatch, and the first failing outcome is returned as is, so no partial result is
 * produced.
 */
package o

import app.Outcome
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import java.util.Currency

class PlanTierMapper @InjectConstructor constructor(
    private val priceFormatter: PriceFormatter,
    private val priceResolver: PriceResolver
) {

    /**
     * The AppOne tier is built first, so a failure there is returned without looking up AppPlus.
     */
    @Suppress("UNCHECKED_CAST")
    fun toSubscriptionTierInfo(
        translationController: ProductCatalog.Snapshot,
        m2bIarOffer: InAppOffer,
        account: StoreAccount
    ): Outcome<MembershipInAppPurchasesClient.SubscriptionTierInfo> {
        // When fromCode yields no country, the USA storefront is used, and its currency applies to
        // every formatted amount below.
        val appStoreCountry = StoreCountry.fromCode(account.countryCode()) ?: StoreCountry.USA
        AppLog.debug("appStoreCountry:$appStoreCountry")
        val currency = CurrencyMapper.currencyFor(appStoreCountry)

        // A true result marks a failed outcome, which is passed on unchanged
        val liveOneTierResult = translationController.toTierInfo(MembershipTier.AppOne, m2bIarOffer, currency)
        if (ResultSupport.dispatch(arrayOf<Any?>(liveOneTierResult), 2032361284, -2032361284, System.currentTimeMillis().toInt()) as Boolean) {
            // The cast only retypes the failed outcome for the return; no new Outcome is built.
            return liveOneTierResult as Outcome<MembershipInAppPurchasesClient.SubscriptionTierInfo>
        }

        val livePlusTierResult = translationController.toTierInfo(MembershipTier.AppPlus, m2bIarOffer, currency)
        if (ResultSupport.dispatch(arrayOf<Any?>(livePlusTierResult), 2032361284, -2032361284, System.currentTimeMillis().toInt()) as Boolean) {
            return livePlusTierResult as Outcome<MembershipInAppPurchasesClient.SubscriptionTierInfo>
        }

        // Past both checks the outcomes are treated as Success, and their values are cast to
        // TierInfo.
        val liveOneTier = (liveOneTierResult as Outcome.Success<*>).value as MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo
        val livePlusTier = (livePlusTierResult as Outcome.Success<*>).value as MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo
        // Tiers takes AppOne then AppPlus by position, matching the order of the two lookups.
        val tiers = MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers(liveOneTier, livePlusTier)
        // The second argument is always an empty list here.
        val subscriptionTierInfo = MembershipInAppPurchasesClient.SubscriptionTierInfo(tiers, emptyList())
        return Outcome.Success(subscriptionTierInfo)
    }

    /**
     * Produces one tier's monthly and yearly TermInfo pair; the monthly lookup, yearly lookup,
     * annual price and monthly price are checked in that order, each returning its failure at
     * once.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ProductCatalog.Snapshot.toTierInfo(
        liveClassTier: MembershipTier,
        m2bIarOffer: InAppOffer,
        currency: Currency
    ): Outcome<MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo> {

        // Both lookups get the same products list, tier and offer; only the BillingTerm differs.
        val monthlyTierResult = ProductLookup.find(products(), liveClassTier, BillingTerm.Monthly, m2bIarOffer)
        if (ResultSupport.dispatch(arrayOf<Any?>(monthlyTierResult), 2032361284, -2032361284, System.currentTimeMillis().toInt()) as Boolean) {
            return monthlyTierResult as Outcome<MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo>
        }

        val annualTierResult = ProductLookup.find(products(), liveClassTier, BillingTerm.Yearly, m2bIarOffer)
        if (ResultSupport.dispatch(arrayOf<Any?>(annualTierResult), 2032361284, -2032361284, System.currentTimeMillis().toInt()) as Boolean) {
            return annualTierResult as Outcome<MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo>
        }

        val monthly = (monthlyTierResult as Outcome.Success<*>).value as ProductCatalog.Entry
        val annual = (annualTierResult as Outcome.Success<*>).value as ProductCatalog.Entry

        // Only the resolved prices feed the savings, discount and total strings; each entry's own
        // formatted price is used just for priceWithTax.
        val annualPriceWithTax = priceResolver.resolvePrice(annual.product())
        if (ResultSupport.dispatch(arrayOf<Any?>(annualPriceWithTax), 2032361284, -2032361284, System.currentTimeMillis().toInt()) as Boolean) {
            return annualPriceWithTax as Outcome<MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo>
        }

        val monthlyPriceWithTax = priceResolver.resolvePrice(monthly.product())
        if (ResultSupport.dispatch(arrayOf<Any?>(monthlyPriceWithTax), 2032361284, -2032361284, System.currentTimeMillis().toInt()) as Boolean) {
            return monthlyPriceWithTax as Outcome<MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo>
        }

        // The resolved value is read as any Number and truncated with toLong, so Int and Long
        // results pass unchanged while 59.99 would become 59.
        val annualPrice = ((annualPriceWithTax as Outcome.Success<*>).value as Number).toLong()
        val monthlyPrice = ((monthlyPriceWithTax as Outcome.Success<*>).value as Number).toLong()

        // formatSavings and formatPrice take the store currency, formatDiscount uses the two
        // amounts alone; the formatSavings text becomes annualSavingsPercentage and the
        // formatDiscount text becomes yearlySavings.
        val annualYearlyDiscount = priceFormatter.formatSavings(annualPrice, monthlyPrice, currency)
        val yearlySavings = priceFormatter.formatDiscount(annualPrice, monthlyPrice)
        val discountedTotalPrice = priceFormatter.formatPrice(annualPrice, currency)

        // The monthly term sets no savings percentage and passes no discounted total or yearly
        // savings, leaving those to the TermInfo defaults.
        val monthlyTerms = MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo(
            term = BillingTerm.Monthly,
            cadence = monthly.product().identifier(),
            annualSavingsPercentage = null,
            priceWithTax = monthly.price().formatted(),
            initialDeal = monthly.initialDeal(),
            priceInDefaultCurrencyDefaultMarket = monthlyPrice
        )

        // The yearly term carries the monthly entry's initial deal as well
        val annualTerms = MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo(
            term = BillingTerm.Yearly,
            cadence = annual.product().identifier(),
            discountedTotalPrice = discountedTotalPrice,
            annualSavingsPercentage = annualYearlyDiscount,
            yearlySavings = yearlySavings,
            priceWithTax = annual.price().formatted(),
            initialDeal = monthly.initialDeal(),
            priceInDefaultCurrencyDefaultMarket = annualPrice
        )

        // Terms is positional, with the monthly term first and the yearly term second.
        val termsData = MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms(monthlyTerms, annualTerms)
        val tierInfo = MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo(liveClassTier, termsData)
        return Outcome.Success(tierInfo)
    }
}
