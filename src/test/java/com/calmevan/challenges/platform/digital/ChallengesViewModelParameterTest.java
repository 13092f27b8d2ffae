package com.calmevan.challenges.platform.digital;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import common.ChallengesType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A challenges page's parameter survives the fragment's recreation (parcelled in its arguments). */
@RunWith(RobolectricTestRunner.class)
public class ChallengesViewModelParameterTest {

    @Test
    public void eachTypeComesBackFromItsParcel() {
        for (ChallengesType type : ChallengesType.values()) {
            Bundle arguments = new Bundle();
            new ChallengesViewModelParameter(type).putInBundle(arguments, "parameter");
            Parcel parcel = Parcel.obtain();
            arguments.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Bundle restored = parcel.readBundle(ChallengesViewModelParameter.class.getClassLoader());
            parcel.recycle();
            assertEquals(new ChallengesViewModelParameter(type), restored.getParcelable("parameter"));
        }
    }
}
