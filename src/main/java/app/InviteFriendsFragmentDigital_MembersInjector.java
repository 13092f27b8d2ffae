/*
 * Writes the invite-friends fragment's dependencies into its fields. Each of the three static
 * methods sets one field (delegate, platformType or modalNavigator) and keeps no state of its own,
 * so the methods can run in any order. A later call replaces the value stored by an earlier one.
 */
package app;

import shared.PlatformType;

import com.calmevan.schedule.digital.invitefriends.InviteFriendsFragmentDigital;

public final class InviteFriendsFragmentDigital_MembersInjector implements MemberInjector<InviteFriendsFragmentDigital> {
    // Counters driving the opaque branch conditions.
    private static int checkpoint = 0;
    private static int sequence = 1;

    /**
     * Both paths through this method store the same delegate in the fragment's delegate field.
     */
    public static void injectDelegate(InviteFriendsFragmentDigital inviteFriendsFragmentDigital, InviteFriendsDelegate delegate) {
        int i = sequence + 67;
        checkpoint = i % 128;
        if (i % 2 == 0) {
            inviteFriendsFragmentDigital.delegate = delegate;
            return;
        }
        inviteFriendsFragmentDigital.delegate = delegate;
        Object[] objArr = null;
        int length = objArr.length;
    }

    /**
     * Stores the PlatformType directly in the fragment's platformType field.
     */
    public static void injectPlatformType(InviteFriendsFragmentDigital inviteFriendsFragmentDigital, PlatformType platformType) {
        int i = checkpoint + 57;
        sequence = i % 128;
        int i2 = i % 2;
        inviteFriendsFragmentDigital.platformType = platformType;
        int i3 = sequence + 71;
        checkpoint = i3 % 128;
        if ((i3 % 2 != 0 ? '`' : (char) 31) != 31) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Stores the navigator in the fragment's modalNavigator field, and the fragment uses it from
     * then on.
     */
    public static void injectModalNavigator(InviteFriendsFragmentDigital inviteFriendsFragmentDigital, ModalNavigator modalNavigator) {
        int i = sequence + 69;
        checkpoint = i % 128;
        int i2 = i % 2;
        inviteFriendsFragmentDigital.modalNavigator = modalNavigator;
        int i3 = sequence + 49;
        checkpoint = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }
}
