package com.calmevan.membership.gating.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raltabex.protecteddto.membership.gating.ContentAvailability;
import org.junit.Test;

/** Whether a class is open without limits: only default availability that is not a limited ride. */
public class ClassTieringInfoTest {
    @Test
    public void onlyADefaultClassThatIsNotALimitedRideIsAvailableAndUnlimited() {
        assertTrue(ClassTieringInfoKt.isAvailableAndUnlimited(
            new ClassTieringInfo(ContentAvailability.DEFAULT, false, false)));
        // Free for a limited time plays no part.
        assertTrue(ClassTieringInfoKt.isAvailableAndUnlimited(
            new ClassTieringInfo(ContentAvailability.DEFAULT, false, true)));
        assertFalse(ClassTieringInfoKt.isAvailableAndUnlimited(
            new ClassTieringInfo(ContentAvailability.DEFAULT, true, true)));
        assertFalse(ClassTieringInfoKt.isAvailableAndUnlimited(
            new ClassTieringInfo(ContentAvailability.SECOND_STATE, false, false)));
    }
}
