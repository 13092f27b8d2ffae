/*
 * Supplies a fresh invite-friends-fragment subcomponent factory on each get call. Both arms of the
 * branch in get obtain it from createAdapter, which passes AppComponent.SubcomponentImpl's two
 * values for outer to the factory's constructor.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.dagger.InviteFriendsModuleDigital_ContributeInviteFriendsFragment;

import javax.inject.Provider;

class SearchAutoCompleteAdapterProvider implements Provider {
    // Counters that steer the opaque branch checks below.
    private static int sequence = 1;
    private static int flag;
    final AppComponent.SubcomponentImpl outer;

    SearchAutoCompleteAdapterProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    @Override
    public Object get() {
        // Starting from sequence 1, i is 60, so flag becomes 60 and the even remainder picks the
        // first arm. createAdapter then sets sequence to 60 + 43 = 103.
        int i = sequence + 59;
        flag = i % 128;
        InviteFriendsModuleDigital_ContributeInviteFriendsFragment.InviteFriendsFragmentSubcomponent.Factory factory;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            factory = createAdapter();
        } else {
            factory = createAdapter();
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    public InviteFriendsModuleDigital_ContributeInviteFriendsFragment.InviteFriendsFragmentSubcomponent.Factory createAdapter() {
        AppComponent.InviteFriendsFragmentSubcomponentFactory factory = new AppComponent.InviteFriendsFragmentSubcomponentFactory(AppComponent.SubcomponentImpl.appComponentImpl(this.outer), AppComponent.SubcomponentImpl.subcomponentImpl(this.outer));
        int i = flag + 43;
        sequence = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
