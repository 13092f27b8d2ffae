/*
 * Gives a browse card header the card delegate it uses by storing the delegate in the header's
 * delegate field; the static counters are updated on each call but are not read by the assignment.
 */
package o;

import com.calmevan.circuits.browse.epoxy.BrowseCardHeader;

public final class BrowseCardHeaderBinder implements MembersInjector<BrowseCardHeader> {
    private static int sequence = 1;
    private static int savedSequence = 0;

    public static void bind(BrowseCardHeader browseCardHeader, CardDelegate cardDelegate) {
        int i = 2 % 2;
        int i2 = savedSequence + 101;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        browseCardHeader.delegate = cardDelegate;
        int i4 = savedSequence + 63;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
