/*
 * A static field injector that sets the ConfirmationDelegate on a ConfirmationDialogFragment.
 */
package o;

import com.calmevan.goals.confirmation.ConfirmationDialogFragment;

public final class LocationServiceFactory implements FieldInjector<ConfirmationDialogFragment> {
    // Obfuscation counters updated on every call.
    private static int flowCounter = 1;

    private static int flowRemainder = 0;

    public static void setDelegate(ConfirmationDialogFragment confirmationDialogFragment, ConfirmationDelegate delegate) {
        int i = 2 % 2;
        int i2 = flowCounter + 49;
        flowRemainder = i2 % 128;
        int i3 = i2 % 2;
        // A direct field write, so a null fragment throws a NullPointerException. A null delegate
        // is stored as is.
        confirmationDialogFragment.delegate = delegate;
        if (i3 != 0) {
            int i4 = 83 / 0;
        }
    }
}
