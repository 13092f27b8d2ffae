/*
 * Field-injection helper that stores a getEmptyName into the delegate field of a
 * PortalItemEngagementBanner and otherwise only advances the two shared static guard counters.
 */
package o;

import com.calmevan.portal.digital.PortalItemEngagementBanner;

public final class PortalItemEngagementBannerInjector implements MembersInjector<PortalItemEngagementBanner> {
    // Opaque branch state updated on each call.
    private static int guardCounter;
    private static int guardState = 1;

    public static void injectDelegate(PortalItemEngagementBanner portalItemEngagementBanner, getEmptyName delegate) {
        // From guardCounter at 0, guardState becomes 67, then guardCounter becomes 102.
        int i = guardCounter + 67;
        guardState = i % 128;
        int i2 = i % 2;
        portalItemEngagementBanner.delegate = delegate;
        int i3 = guardState + 35;
        guardCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
