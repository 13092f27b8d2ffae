/*
 * Sets a HestiaLandingConnected's delegate field to the given NestedScrollViewSavedState1. The
 * static counters are updated before and after the assignment but play no part in it.
 */
package o;

public final class RealResponseBody implements isVirtual<com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.connected.HestiaLandingConnected> {
	public static void attachDelegate(final com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.connected.HestiaLandingConnected target, final NestedScrollViewSavedState1 delegate) {
		int i = 2 % 2;
		int i2 = seedB + 111;
		seedA = i2 % 128;
		int i4 = i2 % 2;
		target.delegate = delegate;
		int i3 = seedB + 117;
		seedA = i3 % 128;
		int i5 = i3 % 2;
	}

	// Counters driving the opaque branch conditions
	private static int seedA = 0;
	private static int seedB = 1;
}
