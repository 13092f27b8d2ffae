/*
 * Injects a delegate into a view's delegate field. The two static counters are updated mod 128
 * before and after the assignment but don't affect it.
 */
package o;

import app.GuestPassTermsDelegate;
import com.calmevan.guestpass.platform.digital.GuestPassTermsView;

public final class GuestPassTermsViewBinder implements FieldInjector<GuestPassTermsView>
{
    private static int slot = 1;
    private static int counter;

    public static void setDelegate(final GuestPassTermsView view, final GuestPassTermsDelegate delegate) {
        final int n = GuestPassTermsViewBinder.slot + 125;
        GuestPassTermsViewBinder.counter = n % 128;
        view.delegate = delegate;
        // With slot at 1, both updates leave counter at 126.
        final int n2 = GuestPassTermsViewBinder.slot + 125;
        GuestPassTermsViewBinder.counter = n2 % 128;
    }
}
