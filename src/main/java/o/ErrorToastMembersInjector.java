/*
 * Injects an ErrorToastDelegate into an ErrorToast by writing it straight into the toast's
 * delegate field, with no other effect on the toast.
 */
package o;

public final class ErrorToastMembersInjector implements Injector<com.calmevan.errors.notifications.digital.toast.ErrorToast> {
    private static int sSeed;
    private static int sIndex = 1;

    public static void injectDelegate(com.calmevan.errors.notifications.digital.toast.ErrorToast errorToast, ErrorToastDelegate delegate) {
        if (2 % 2 == 0) {
        }
        int i = sSeed;
        int i2 = i + 27;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
        // Stores the delegate exactly as given, so a null argument leaves the toast's delegate
        // null.
        errorToast.delegate = delegate;
        int i3 = sIndex;
        int i4 = i3 + 35;
        sSeed = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 55 / 0;
        }
    }
}
