package com.calmevan.membership.tiers;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;
import o.BillingPeriod;
import o.TierLevel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tiers a member can pick: every app tier with every term, and a picked tier kept across a Parcel. */
@RunWith(RobolectricTestRunner.class)
public class TierWithTermTest {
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
    public void allListsEveryAppTierWithEveryTermGroupedByAppType() {
        assertEquals(Arrays.asList(
                new TierWithTerm.AppOne(BillingPeriod.Monthly),
                new TierWithTerm.AppOne(BillingPeriod.Yearly),
                new TierWithTerm.AppPlus(BillingPeriod.Monthly),
                new TierWithTerm.AppPlus(BillingPeriod.Yearly)),
            TierWithTerm.Companion.all());
        assertEquals(TierLevel.AppPlus, new TierWithTerm.AppPlus(BillingPeriod.Monthly).getApp());
        assertEquals(TierLevel.AppOne, new TierWithTerm.AppOne(BillingPeriod.Yearly).getApp());
    }

    @Test
    public void aParcelledTierComesBackWithItsTerm() {
        assertEquals(new TierWithTerm.AppPlus(BillingPeriod.Yearly),
            reparcel(new TierWithTerm.AppPlus(BillingPeriod.Yearly), TierWithTerm.AppPlus.CREATOR));
        assertEquals(new TierWithTerm.AppOne(BillingPeriod.Monthly),
            reparcel(new TierWithTerm.AppOne(BillingPeriod.Monthly), TierWithTerm.AppOne.CREATOR));
    }
}
