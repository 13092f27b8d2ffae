/*
 * Static helper that sets a FriendParticipantItem's delegate field to the given delegate, then
 * advances two static counters shared across all calls, each held within 0 to 127 by modulo 128.
 */
package shared;

import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantItem;

public final class FriendParticipantDelegateSetter implements MemberInjector<FriendParticipantItem> {
    private static int counter;
    private static int otherCounter = 1;

    public static void injectDelegate(FriendParticipantItem friendParticipantItem, FriendParticipantDelegate delegate) {
        int seed = 2 % 2;
        int step = counter + 13;
        otherCounter = step % 128;
        int parity = step % 2;
        friendParticipantItem.delegate = delegate;
        step = otherCounter + 103;
        counter = step % 128;
        step %= 2;
    }
}
