package com.calmevan.membership.inapppurchases.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Currency;
import o.tryLock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deals and prices written to a Parcel by hand come back field for field, in the order written. */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseParcelsTest {
    private static <T> T reparcel(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void everyInitialDealComesBackAsItWasOffered() {
        InitialDeal.IntroPrice intro = new InitialDeal.IntroPrice(499, 3, "P1M");
        assertEquals(intro, reparcel(intro, InitialDeal.IntroPrice.CREATOR));
        InitialDeal.FreeTrial trial = new InitialDeal.FreeTrial(tryLock.REMINDER_7_DAYS_BEFORE);
        assertEquals(trial, reparcel(trial, InitialDeal.FreeTrial.CREATOR));
        assertSame(InitialDeal.NoneOffered.INSTANCE,
            reparcel(InitialDeal.NoneOffered.INSTANCE, InitialDeal.NoneOffered.CREATOR));
    }

    @Test
    public void promoMonthsAndPricesKeepTheirOrder() {
        PhasedPromoDuration promo = new PhasedPromoDuration(1, 6);
        assertEquals(promo, reparcel(promo, PhasedPromoDuration.CREATOR));
        MicrosWithCurrency price = new MicrosWithCurrency(9_990_000L, Currency.getInstance("EUR"));
        assertEquals(price, reparcel(price, MicrosWithCurrency.CREATOR));
    }

    @Test
    public void dealsNestedInPricesComeBackInTheirSlotsAsTheirOwnKind() {
        AllDealsAndPrices all = new AllDealsAndPrices(
            new InitialDealWithPrice("app-one-monthly", new InitialDeal.IntroPrice(499, 3, "P1M")),
            new InitialDealWithPrice("app-one-yearly", new InitialDeal.FreeTrial(tryLock.NONE)),
            new InitialDealWithPrice("app-plus-monthly", InitialDeal.NoneOffered.INSTANCE),
            new InitialDealWithPrice("app-plus-yearly", new InitialDeal.FreeTrial(tryLock.REMINDER_7_DAYS_BEFORE)));
        assertEquals(all, reparcel(all, AllDealsAndPrices.CREATOR));
    }
}
