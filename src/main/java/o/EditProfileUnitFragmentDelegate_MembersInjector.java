/*
 * Injects a ConversionUtil into an EditProfileUnitFragmentDelegate by writing its conversionUtil
 * field directly.
 */
package o;

import com.calmevan.profile.digital.edit.EditProfileUnitFragmentDelegate;

public final class EditProfileUnitFragmentDelegate_MembersInjector implements MembersInjector<EditProfileUnitFragmentDelegate> {
    private static int sCounter;
    private static int sIndex = 1;

    public static void injectConversionUtil(EditProfileUnitFragmentDelegate editProfileUnitFragmentDelegate, ConversionUtil conversionUtil) {
        int i = 2 % 2;
        int i2 = sIndex + 15;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        // A plain assignment: any earlier value is replaced and a null argument is stored as is,
        // while a null delegate throws NullPointerException.
        editProfileUnitFragmentDelegate.conversionUtil = conversionUtil;
        int i4 = sCounter + 57;
        sIndex = i4 % 128;
        int i5 = i4 % 2;
    }
}
