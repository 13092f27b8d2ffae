/*
 * Field injector that assigns a ViewDelegate to a GuestPassTermsView's delegate field. It also
 * updates two static counters, shared across calls and kept in 0–127.
 */
package o;

import com.calmevan.guestpass.platform.digital.GuestPassTermsView;

public final class ViewDelegateInjector implements FieldInjector<GuestPassTermsView> {
	private static int primaryCounter;
	private static int secondaryCounter = 1;

	public static void injectDelegate(GuestPassTermsView guestPassTermsView, ViewDelegate viewDelegate) {
		int i = 2 % 2;
		int i2 = secondaryCounter + 115;
		primaryCounter = i2 % 128;
		int i3 = i2 % 2;
		// Direct field write, so the view must already exist.
		guestPassTermsView.delegate = viewDelegate;
		if (i3 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		int i4 = primaryCounter + 67;
		secondaryCounter = i4 % 128;
		int i5 = i4 % 2;
	}
}
