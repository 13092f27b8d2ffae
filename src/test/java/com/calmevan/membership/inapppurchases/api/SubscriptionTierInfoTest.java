package com.calmevan.membership.inapppurchases.api;

import static org.junit.Assert.assertSame;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers;
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo;
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms;
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo;
import o.BillingPeriod;
import o.TierLevel;
import org.junit.Test;

/** The store's tier information: which billed tier a tier level is, and which term a billing period is. */
public class SubscriptionTierInfoTest {
    private static TermInfo term(BillingPeriod period, String title) {
        return new TermInfo(period, title, title, null, null, "USD", InitialDeal.NoneOffered.INSTANCE, 0L);
    }

    private static TierInfo tier(TierLevel level) {
        return new TierInfo(level, new Terms(term(BillingPeriod.Monthly, "m"), term(BillingPeriod.Yearly, "y")));
    }

    @Test
    public void appOneIsThePrimaryTierAndAppPlusTheSecondary() {
        Tiers tiers = new Tiers(tier(TierLevel.AppOne), tier(TierLevel.AppPlus));
        assertSame(tiers.getPrimary(), tiers.tierFor(TierLevel.AppOne));
        assertSame(tiers.getSecondary(), tiers.tierFor(TierLevel.AppPlus));
    }

    @Test
    public void eachBillingPeriodPicksItsOwnTerm() {
        Terms terms = tier(TierLevel.AppOne).getTerms();
        assertSame(terms.getMonthly(), terms.termFor(BillingPeriod.Monthly));
        assertSame(terms.getYearly(), terms.termFor(BillingPeriod.Yearly));
    }
}
