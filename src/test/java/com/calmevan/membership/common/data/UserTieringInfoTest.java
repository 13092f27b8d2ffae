package com.calmevan.membership.common.data;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import com.raltabex.dto.FitnessDiscipline;
import com.raltabex.protecteddto.membership.tiers.TierType;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A member's tier, its disciplines and class quota, kept across a Parcel. */
@RunWith(RobolectricTestRunner.class)
public class UserTieringInfoTest {
    @Test
    public void aParcelledTierKeepsBothDisciplineListsItsQuotaAndItsType() {
        // No quota left but enabled given explicitly: parcelling keeps the given value.
        UserTieringInfo info = new UserTieringInfo(2,
            Arrays.asList(FitnessDiscipline.cycling, FitnessDiscipline.yoga),
            Collections.singletonList(FitnessDiscipline.caesar),
            "App One",
            new UserQuotaInfo(0, 3, "classes", true),
            TierType.THREECP);
        Parcel parcel = Parcel.obtain();
        try {
            info.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            assertEquals(info, UserTieringInfo.CREATOR.createFromParcel(parcel));
            assertEquals(parcel.dataSize(), parcel.dataPosition());
        } finally {
            parcel.recycle();
        }
    }
}
