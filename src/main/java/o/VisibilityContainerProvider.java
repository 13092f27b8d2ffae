/*
 * Supplies, per the javax.inject.Provider contract, a new setOnShakeListener.ActionBarContainer on
 * every get call, built from three values of the enclosing setVisibility object. get delegates to
 * createContainer and returns its result unchanged. Both methods also update two static counters
 * held modulo 128 and shared by all instances, which the built container does not use.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.dagger.InviteFriendsFragmentSubModuleDigital_ContributeInviteFriendsDateTimeSelectionFragment;

import javax.inject.Provider;

class VisibilityContainerProvider implements Provider {
    private static int sequence;
    private static int lastSequence = 1;
    final setOnShakeListener.setVisibility outer;

    VisibilityContainerProvider(setOnShakeListener.setVisibility outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = sequence + 1;
        lastSequence = i % 128;
        int i2 = i % 2;
        InviteFriendsFragmentSubModuleDigital_ContributeInviteFriendsDateTimeSelectionFragment.INotificationSideChannel.cancelAll createContainer = createContainer();
        lastSequence = (sequence + 1) % 128;
        return createContainer;
    }

    public InviteFriendsFragmentSubModuleDigital_ContributeInviteFriendsDateTimeSelectionFragment.INotificationSideChannel.cancelAll createContainer() {
        // Uses the same three setVisibility accessors, in the same order, as the background and
        // height providers; only the constructed type differs, and a fresh instance is made per
        // call.
        InviteFriendsFragmentSubModuleDigital_ContributeInviteFriendsDateTimeSelectionFragment.INotificationSideChannel.cancelAll container = new setOnShakeListener.ActionBarContainer(setOnShakeListener.setVisibility.access$6000(this.outer), setOnShakeListener.setVisibility.access$6100(this.outer), setOnShakeListener.setVisibility.INotificationSideChannel(this.outer));
        int i = sequence + 11;
        lastSequence = i % 128;
        // opaque predicate; the counters never let this branch run
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return container;
    }
}
