package com.calmevan.membership.gating.billfail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import common.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bill-fail modal's four cases: which text and button each shows, and each kept across a Parcel. */
@RunWith(RobolectricTestRunner.class)
public class BillFailModalTypeTest {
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
    public void localPlatformCasesCarryTheSubscriptionAndTheLocalButton() {
        BillFailModalType graceLocal = new BillFailModalType.GracePeriodLocalPlatform("sub-1");
        BillFailModalType endedLocal = new BillFailModalType.SubEndedLocalPlatform(7, "sub-2");
        BillFailModalType graceOther = BillFailModalType.GracePeriodOtherPlatform.INSTANCE;
        BillFailModalType endedOther = new BillFailModalType.SubEndedOtherPlatform(7);

        assertEquals(R.string.bill_fail_cta_local_platform, graceLocal.getCtaResId());
        assertEquals(R.string.bill_fail_cta_local_platform, endedLocal.getCtaResId());
        assertEquals(R.string.bill_fail_cta_other_platform, graceOther.getCtaResId());
        assertEquals(R.string.bill_fail_cta_other_platform, endedOther.getCtaResId());
        assertEquals(R.string.bill_fail_body_grace_period_local_platform, graceLocal.getBodyResId());
        assertEquals(R.string.bill_fail_body_sub_ended_local_platform, endedLocal.getBodyResId());
        assertEquals(R.string.bill_fail_body_grace_period_other_platform, graceOther.getBodyResId());
        assertEquals(R.string.bill_fail_body_sub_ended_other_platform, endedOther.getBodyResId());

        assertEquals("sub-2", ((BillFailModalType.SubscriptionIdProvider) endedLocal).getSubscriptionId());
        assertTrue(graceLocal instanceof BillFailModalType.SubscriptionIdProvider);
        assertFalse(graceOther instanceof BillFailModalType.SubscriptionIdProvider);
        assertFalse(endedOther instanceof BillFailModalType.SubscriptionIdProvider);
    }

    @Test
    public void everyCaseComesBackFromAParcel() {
        BillFailModalType.SubEndedLocalPlatform endedLocal = new BillFailModalType.SubEndedLocalPlatform(7, "sub-2");
        assertEquals(endedLocal, reparcel(endedLocal, BillFailModalType.SubEndedLocalPlatform.CREATOR));
        BillFailModalType.GracePeriodLocalPlatform graceLocal = new BillFailModalType.GracePeriodLocalPlatform("sub-1");
        assertEquals(graceLocal, reparcel(graceLocal, BillFailModalType.GracePeriodLocalPlatform.CREATOR));
        BillFailModalType.SubEndedOtherPlatform endedOther = new BillFailModalType.SubEndedOtherPlatform(7);
        assertEquals(endedOther, reparcel(endedOther, BillFailModalType.SubEndedOtherPlatform.CREATOR));
        assertSame(BillFailModalType.GracePeriodOtherPlatform.INSTANCE, reparcel(
            BillFailModalType.GracePeriodOtherPlatform.INSTANCE, BillFailModalType.GracePeriodOtherPlatform.CREATOR));
    }
}
