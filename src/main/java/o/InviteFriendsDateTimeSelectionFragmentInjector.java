/*
 * Sets the delegate field of an InviteFriendsDateTimeSelectionFragmentDigital to a given
 * InviteFriendsDelegate through a static helper, in a class typed as a FieldInjector for that
 * fragment. Each call also updates the static seed and state counters, which all callers of the
 * class share.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.datetimeselection.InviteFriendsDateTimeSelectionFragmentDigital;

public final class InviteFriendsDateTimeSelectionFragmentInjector implements FieldInjector<InviteFriendsDateTimeSelectionFragmentDigital> {
    // counters driving the inserted opaque branches
    private static int seed = 1;
    private static int state = 0;

    public static void injectDelegate(InviteFriendsDateTimeSelectionFragmentDigital inviteFriendsDateTimeSelectionFragmentDigital, InviteFriendsDelegate inviteFriendsDelegate) {
        int i = 2 % 2;
        int i2 = seed + 9;
        state = i2 % 128;
        int i3 = i2 % 2;
        // Writes the field directly, so the fragment's delegate field must be visible from package
        // o.
        inviteFriendsDateTimeSelectionFragmentDigital.delegate = inviteFriendsDelegate;
        int i4 = seed + 73;
        state = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
