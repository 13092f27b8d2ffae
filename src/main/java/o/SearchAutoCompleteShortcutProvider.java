/*
 * Hands back a new invite-count-view subcomponent factory on each get, made by createShortcut from
 * AppComponent.SubcomponentImpl's two values for outer. get writes sequence, createShortcut reads
 * it to set flag, and get then reads flag again.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.dagger.InviteFriendsModuleDigital_ContributeInviteCountViewDigital;

import javax.inject.Provider;

class SearchAutoCompleteShortcutProvider implements Provider {
    // Counters that steer the opaque branch checks below.
    private static int sequence;
    private static int flag = 1;
    final AppComponent.SubcomponentImpl outer;

    SearchAutoCompleteShortcutProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    @Override
    public Object get() {
        // On the first call, 1 + 117 = 118 sets sequence. createShortcut gives 227, so flag is 99
        // and the odd value returns early. Then 99 + 39 = 138 leaves sequence 10, and the check is
        // skipped.
        int i = flag + 117;
        sequence = i % 128;
        int i1 = i % 2;
        InviteFriendsModuleDigital_ContributeInviteCountViewDigital.InviteCountViewDigitalSubcomponent.Factory factory = createShortcut();
        int i2 = flag + 39;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    public InviteFriendsModuleDigital_ContributeInviteCountViewDigital.InviteCountViewDigitalSubcomponent.Factory createShortcut() {
        AppComponent.InviteCountViewDigitalSubcomponentFactory factory = new AppComponent.InviteCountViewDigitalSubcomponentFactory(AppComponent.SubcomponentImpl.appComponentImpl(this.outer), AppComponent.SubcomponentImpl.subcomponentImpl(this.outer));
        int i = sequence + 109;
        flag = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return factory;
        }
        int i1 = 46 / 0;
        return factory;
    }
}
