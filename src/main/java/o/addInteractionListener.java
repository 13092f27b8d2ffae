/*
 * Static helper that sets a PortalItemBanner's delegate field directly; a null banner throws
 * NullPointerException on the assignment.
 */
package o;

import com.calmevan.portal.digital.PortalItemBanner;

public final class addInteractionListener implements isVirtual<PortalItemBanner> {
    private static int lastSequence = 0;
    private static int sequence = 1;

    public static void accessgetALLcp(PortalItemBanner banner, iconOpacity delegate) {
        int i = lastSequence + 33;
        sequence = i % 128;
        banner.delegate = delegate;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
