/*
 * Static helpers that write a DialogDelegate or a PlatformType straight into the matching fields
 * of a BirthdateSettingsDialog, so these values can be set from outside the dialog's own code.
 */
package o;

import shared.PlatformType;

import com.calmevan.inclass.common.evvotra.heartrate.birthdate.BirthdateSettingsDialog;

public final class BirthdateSettingsDialogInjector implements FieldInjector<BirthdateSettingsDialog> {
    /**
     * Shared static counters that both methods step: each update adds a constant to one counter
     * and stores the result mod 128 in the other.
     */
    private static int sequenceA = 1;
    private static int sequenceB;

    public static void setDelegate(BirthdateSettingsDialog birthdateSettingsDialog, DialogDelegate delegate) {
        int i = 2 % 2;
        int i2 = sequenceB + 83;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        // The field is written directly, with no check of the delegate or the dialog beyond the
        // dereference.
        birthdateSettingsDialog.delegate = delegate;
        i2 = sequenceB + 13;
        sequenceA = i2 % 128;
        i = i2 % 2;
    }

    public static void setPlatformType(BirthdateSettingsDialog birthdateSettingsDialog, PlatformType platformType) {
        int i = 2 % 2;
        int i2 = sequenceB + 71;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        // The platform type is assigned the same way, replacing any earlier value.
        birthdateSettingsDialog.platformType = platformType;
        if (i3 == 0) {
            throw null;
        }
    }
}
