package com.calmevan.billing.core.model;

import static org.junit.Assert.assertEquals;

import com.calmevan.subscriptions.dto.BillingPlatform;
import org.junit.Test;

/** Who bills a subscription, from the platform the server names; none named is other or unknown. */
public class BillingProvidersTest {
    @Test
    public void eachPlatformMapsToItsOwnProviderAndNoneToOtherOrUnknown() {
        assertEquals(BillingProvider.OtherOrUnknown, BillingProvidersKt.toProvider(null));
        assertEquals(BillingProvider.Raltabex, BillingProvidersKt.toProvider(BillingPlatform.RALTABEX));
        assertEquals(BillingProvider.GooglePlay, BillingProvidersKt.toProvider(BillingPlatform.GOOGLE));
        assertEquals(BillingProvider.AmazonAppstore, BillingProvidersKt.toProvider(BillingPlatform.AMAZON));
        assertEquals(BillingProvider.Apple, BillingProvidersKt.toProvider(BillingPlatform.APPLE));
        assertEquals(BillingProvider.Roku, BillingProvidersKt.toProvider(BillingPlatform.ROKU));
        assertEquals(BillingProvider.Bango, BillingProvidersKt.toProvider(BillingPlatform.BANGO));
    }
}
