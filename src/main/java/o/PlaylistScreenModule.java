/*
 * Member injector for CancelMembershipFragment. Each static method writes one dependency straight
 * into a field of the fragment, so those fields must be reachable from this package, and they are
 * set after the fragment has been constructed rather than through its constructor.
 */
package o;

import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment;

public final class PlaylistScreenModule implements isVirtual<CancelMembershipFragment> {
    private static int secondCounter = 1;
    private static int firstCounter;

    /**
     * Overwrites any delegate already set; a null fragment makes the assignment throw
     * NullPointerException.
     */
    public static void injectDelegate(CancelMembershipFragment cancelMembershipFragment, DeserializedPackageFragment delegate) {
        int zero = 2 % 2;
        int i = (secondCounter + 21) % 128;
        firstCounter = i;
        boolean odd = i % 2 != 0;
        cancelMembershipFragment.delegate = delegate;
        if (odd) {
            throw null;
        }
        int i2 = (firstCounter + 29) % 128;
        secondCounter = i2;
        int i3 = i2 % 2;
    }

    public static void injectPresentationModePicker(CancelMembershipFragment cancelMembershipFragment, EmissaryProto presentationModePicker) {
        int zero = 2 % 2;
        int i = (firstCounter + 13) % 128;
        secondCounter = i;
        boolean even = i % 2 == 0;
        cancelMembershipFragment.presentationModePicker = presentationModePicker;
        if (even) {
            throw null;
        }
    }
}
