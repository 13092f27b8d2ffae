/*
 * Sets the conversionUtil field of an EditProfileUnitFragmentDelegate from outside that class;
 * besides the assignment it only advances two static counters modulo 128.
 */
package internal;

import com.calmevan.profile.digital.edit.EditProfileUnitFragmentDelegate;

public final class EditProfileUnitFragmentDelegateInjector implements FieldInjector<EditProfileUnitFragmentDelegate> {
    private static int stateA = 1;
    private static int stateB;

    public static void injectConversionUtil(EditProfileUnitFragmentDelegate editProfileUnitFragmentDelegate, UnitConversionUtil conversionUtil) {
        int i2 = stateB;
        int i3 = i2 + 47;
        int i4 = 0;
        stateA = i3 % 128;
        int unused = i3 % 2;
        // A direct write from another package, so the field must be public, and a null delegate
        // throws NullPointerException here.
        editProfileUnitFragmentDelegate.conversionUtil = conversionUtil;
        int i6 = stateB;
        int i7 = i6 + 5;
        stateA = i7 % 128;
        if (i7 % 2 == 0) {
            i4 = 1;
        }
        if (i4 != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }
}
