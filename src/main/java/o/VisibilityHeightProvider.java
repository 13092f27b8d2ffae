/*
 * Supplies, per the javax.inject.Provider contract, a new setOnShakeListener.setContentHeight on
 * every get call, built from three values of the enclosing setVisibility object. get delegates to
 * createHeight and returns that object. Along the way both methods step two static counters kept
 * in 0..127, which are shared across instances and not involved in building the result.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.dagger.InviteFriendsFragmentSubModuleDigital_ContributeInviteFriendsMemberSelectionFragment;

import javax.inject.Provider;

class VisibilityHeightProvider implements Provider {
    private static int sequence;
    private static int lastSequence = 1;
    final setOnShakeListener.setVisibility outer;

    VisibilityHeightProvider(setOnShakeListener.setVisibility outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = sequence + 115;
        lastSequence = i % 128;
        int i2 = i % 2;
        InviteFriendsFragmentSubModuleDigital_ContributeInviteFriendsMemberSelectionFragment.INotificationSideChannel.INotificationSideChannel_2 createHeight = createHeight();
        sequence = (lastSequence + 57) % 128;
        return createHeight;
    }

    public InviteFriendsFragmentSubModuleDigital_ContributeInviteFriendsMemberSelectionFragment.INotificationSideChannel.INotificationSideChannel_2 createHeight() {
        // Reads outer's access$6000, access$6100 and INotificationSideChannel in that order; no
        // instance is kept, so repeated get calls yield distinct objects.
        InviteFriendsFragmentSubModuleDigital_ContributeInviteFriendsMemberSelectionFragment.INotificationSideChannel.INotificationSideChannel_2 height = new setOnShakeListener.setContentHeight(setOnShakeListener.setVisibility.access$6000(this.outer), setOnShakeListener.setVisibility.access$6100(this.outer), setOnShakeListener.setVisibility.INotificationSideChannel(this.outer));
        int i = lastSequence + 95;
        sequence = i % 128;
        // opaque predicate; the counters never let this branch run
        if (i % 2 != 0) {
            int i2 = 18 / 0;
        }
        return height;
    }
}
