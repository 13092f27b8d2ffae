/*
 * Supplies, per the javax.inject.Provider contract, a new setOnShakeListener.setSplitBackground on
 * every get call, built from three values of the enclosing setVisibility object. get delegates to
 * createBackground and returns its result, and both methods advance two static counters modulo 128
 * that all instances share. Unlike the sibling providers beside it, here sequence starts at 1 and
 * lastSequence at 0.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.dagger.InviteFriendsFragmentSubModuleDigital_ContributeInviteFriendsOccasionSelectionFragment;

import javax.inject.Provider;

class VisibilityBackgroundProvider implements Provider {
    private static int sequence = 1;
    private static int lastSequence;
    final setOnShakeListener.setVisibility outer;

    VisibilityBackgroundProvider(setOnShakeListener.setVisibility outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = sequence + 99;
        lastSequence = i % 128;
        InviteFriendsFragmentSubModuleDigital_ContributeInviteFriendsOccasionSelectionFragment.INotificationSideChannel.INotificationSideChannel_2 createBackground = createBackground();
        // opaque predicate; the counters never let this branch run
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        sequence = (lastSequence + 113) % 128;
        return createBackground;
    }

    public InviteFriendsFragmentSubModuleDigital_ContributeInviteFriendsOccasionSelectionFragment.INotificationSideChannel.INotificationSideChannel_2 createBackground() {
        // Arguments come from outer's access$6000, access$6100 and INotificationSideChannel, the
        // same three accessors in the same order that the container and height providers use, and
        // a fresh object is built per call.
        InviteFriendsFragmentSubModuleDigital_ContributeInviteFriendsOccasionSelectionFragment.INotificationSideChannel.INotificationSideChannel_2 background = new setOnShakeListener.setSplitBackground(setOnShakeListener.setVisibility.access$6000(this.outer), setOnShakeListener.setVisibility.access$6100(this.outer), setOnShakeListener.setVisibility.INotificationSideChannel(this.outer));
        int i = lastSequence + 3;
        sequence = i % 128;
        // opaque predicate; the counters never let this branch run
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return background;
    }
}
