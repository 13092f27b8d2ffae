/*
 * Writes an ignoreCameraPadding delegate into the delegate field of a FriendParticipantsFragment
 * through the static injectDelegate. The write replaces any earlier value, and each call also
 * moves one of the two static counters modulo 128.
 */
package o;

import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsFragment;

public final class CompassPluginDefaultImpls implements isVirtual<FriendParticipantsFragment> {
    // Counters that drive the obfuscated control flow.
    private static int flowCounter = 0;
    private static int flowSeed = 1;

    public static void injectDelegate(FriendParticipantsFragment friendParticipantsFragment, ignoreCameraPadding delegate) {
        int i = 2 % 2;
        int i2 = flowCounter + 69;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        friendParticipantsFragment.delegate = delegate;
        if (i3 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
