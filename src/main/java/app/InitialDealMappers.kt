/*
 * Converts between the in-app purchase deal shapes: four initial deals (AppOne monthly and yearly,
 * AppPlus monthly and yearly) are regrouped into per-tier or per-term pairs, or read out of
 * subscription tier info. The tier-taking tierPairs picks a pair by tier, and dealFor then asks
 * that pair for the deal matching a term. termsForTiers first reads all four deals from Tiers
 * through tierDeals, then hands them to termsOf. Every builder here relies on the same fixed
 * position order for the four deals.
 */
package app

import com.calmevan.membership.inapppurchases.api.AllDealsAndPrices
import com.calmevan.membership.inapppurchases.api.AllInitialDeals
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.InitialDealsForTerm
import com.calmevan.membership.inapppurchases.api.InitialDealsForTier
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms
import com.calmevan.membership.tiers.TierWithTerm

object InitialDealMappers {
    // Updated on every call; counter always stays odd and state always even,
    // so none of the parity checks below ever throws.
    private var counter: Int = 1
    private var state: Int = 0

    /**
     * Pairs the two monthly deals, AppOne first and AppPlus second, so the pair holds one deal per
     * tier for a single term.
     */
    @JvmStatic
    fun termsOf(deals: AllInitialDeals): InitialDealsForTerm {
        val i2 = 2 % 2
        val firstDeal = deals.appOneMonthly()
        val secondDeal = deals.appPlusMonthly()
        val initialDealsForTerm = InitialDealsForTerm(firstDeal, secondDeal)
        val intValue = counter + 71
        state = intValue % 128
        if (intValue % 2 != 0) {
        }
        return initialDealsForTerm
    }

    /**
     * AppOne's pair in monthly-then-yearly order, the same order that tierPairsFor and termDeals
     * use for their pairs.
     */
    @JvmStatic
    fun tierPairs(deals: AllInitialDeals): InitialDealsForTier {
        val i2 = 2 % 2
        val firstDeal = deals.appOneMonthly()
        val secondDeal = deals.appOneYearly()
        val initialDealsForTier = InitialDealsForTier(firstDeal, secondDeal)
        val intValue = state + 7
        counter = intValue % 128
        if (intValue % 2 == 0) {
            throw NullPointerException()
        }
        return initialDealsForTier
    }

    /**
     * AppOne goes to the one-argument tierPairs and AppPlus to tierPairsFor. Because this when is
     * used as an expression with no else branch, a new AppTier value stops it compiling until it
     * gets a branch.
     */
    @JvmStatic
    fun tierPairs(deals: AllInitialDeals, tier: AppTier): InitialDealsForTier {
        val i2 = 2 % 2
        val intValue = state + 57
        counter = intValue % 128
        return when (tier) {
            AppTier.AppOne -> {
                if (intValue % 2 == 0) {
                    throw NoWhenBranchMatchedException()
                }
                tierPairs(deals)
            }
            AppTier.AppPlus -> {
                val plusValue = counter + 107
                state = plusValue % 128
                val initialDealsForTier = tierPairsFor(deals)
                if (plusValue % 2 != 0) {
                    throw NullPointerException()
                }
                initialDealsForTier
            }
        }
    }

    /**
     * Works in two steps. The tier from termWithPrice selects a monthly/yearly pair through
     * tierPairs(deals, tier), and that pair's own dealFor then chooses by the term. For example,
     * AppPlus yields the pair appPlusMonthly and appPlusYearly.
     */
    @JvmStatic
    fun dealFor(deals: AllInitialDeals, termWithPrice: TierWithTerm): InitialDeal {
        val i2 = 2 % 2
        val intValue = state + 33
        counter = intValue % 128
        val tierInfo = tierPairs(deals, termWithPrice.tier())
        val deal = tierInfo.dealFor(termWithPrice.term())
        if (intValue % 2 == 0) {
            throw NullPointerException()
        }
        return deal
    }

    /**
     * AppPlus counterpart of tierPairs(deals), built in the same monthly-then-yearly order so that
     * term lookups behave alike for both tiers.
     */
    @JvmStatic
    fun tierPairsFor(deals: AllInitialDeals): InitialDealsForTier {
        val i2 = 2 % 2
        val firstDeal = deals.appPlusMonthly()
        val secondDeal = deals.appPlusYearly()
        val initialDealsForTier = InitialDealsForTier(firstDeal, secondDeal)
        val intValue = state + 3
        counter = intValue % 128
        if (intValue % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return initialDealsForTier
    }

    /**
     * Each of the four tier/term entries goes through InitialDealPrices.toInitialDealWithPrice.
     * The results are stored in the order AppOne monthly, AppOne yearly, AppPlus monthly, AppPlus
     * yearly. dealsForTiers reads them back by position, so the two methods must keep this order.
     */
    @JvmStatic
    fun allDealsAndPrices(info: SubscriptionTierInfo): AllDealsAndPrices {
        val i2 = 2 % 2
        val firstDeal = InitialDealPrices.toInitialDealWithPrice(
            info.tiers()
                .appOne()
                .terms()
                .monthly()
        )
        val secondDeal = InitialDealPrices.toInitialDealWithPrice(
            info.tiers()
                .appOne()
                .terms()
                .yearly()
        )
        val thirdDeal = InitialDealPrices.toInitialDealWithPrice(
            info.tiers()
                .appPlus()
                .terms()
                .monthly()
        )
        val fourthDeal = InitialDealPrices.toInitialDealWithPrice(
            info.tiers()
                .appPlus()
                .terms()
                .yearly()
        )
        val dealsWithPrices = AllDealsAndPrices(
            firstDeal,
            secondDeal,
            thirdDeal,
            fourthDeal
        )

        val intValue = counter + 71
        state = intValue % 128
        if (intValue % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return dealsWithPrices
    }

    /**
     * Keeps only first() of each of the four priced entries. Positions map one-to-one onto the
     * AllInitialDeals arguments built by allDealsAndPrices.
     */
    @JvmStatic
    fun dealsForTiers(deals: AllDealsAndPrices): AllInitialDeals {
        val i2 = 2 % 2
        val firstDeal = deals.first().first()
        val secondDeal = deals.second().first()
        val thirdDeal = deals.third().first()
        val fourthDeal = deals.fourth().first()
        val allInitialDeals = AllInitialDeals(firstDeal, secondDeal, thirdDeal, fourthDeal)
        val intValue = state + 123
        counter = intValue % 128
        if (intValue % 2 != 0) {
        }
        return allInitialDeals
    }

    @JvmStatic
    fun termDeals(terms: Terms): InitialDealsForTier {
        val i2 = 2 % 2
        val firstDeal = terms.monthly().initialDeal()
        val secondDeal = terms.yearly().initialDeal()
        val initialDealsForTier = InitialDealsForTier(firstDeal, secondDeal)
        val intValue = counter + 103
        state = intValue % 128
        if (intValue % 2 != 0) {
            throw NullPointerException()
        }
        return initialDealsForTier
    }

    @JvmStatic
    fun tierDeals(tiers: Tiers): AllInitialDeals {
        val i2 = 2 % 2
        val firstDeal = tiers.appOne().terms().monthly().initialDeal()
        val secondDeal = tiers.appOne().terms().yearly().initialDeal()
        val thirdDeal = tiers.appPlus().terms().monthly().initialDeal()
        val fourthDeal = tiers.appPlus().terms().yearly().initialDeal()

        val intValue = state + 15
        counter = intValue % 128
        if (intValue % 2 != 0) {
        }
        return AllInitialDeals(firstDeal, secondDeal, thirdDeal, fourthDeal)
    }

    /**
     * Builds all four deals from tiers, then keeps only the two monthly ones through termsOf. The
     * yearly deals are not part of the result.
     */
    @JvmStatic
    fun termsForTiers(tiers: Tiers): InitialDealsForTerm {
        val i2 = 2 % 2
        val firstValue = counter + 59
        state = firstValue % 128
        if (firstValue % 2 != 0) {
        }
        val deals = tierDeals(tiers)
        val dealsForTerm = deals.let { termsOf(it) }

        val intValue = state + 67
        counter = intValue % 128
        if (intValue % 2 != 0) {
        }
        return dealsForTerm
    }
}
