/*
 * Returns a new user-selection-view subcomponent factory on each get, made in createChild from
 * AppComponent.SubcomponentImpl's two values for outer. get and createChild pass the shared static
 * counters back and forth.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.dagger.InviteFriendsModuleDigital_ContributeUserSelectionView;

import javax.inject.Provider;

class SearchAutoCompleteChildProvider implements Provider {
    // Counters that steer the opaque branch checks below.
    private static int sequence;
    private static int flag = 1;
    final AppComponent.SubcomponentImpl outer;

    SearchAutoCompleteChildProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    @Override
    public Object get() {
        // On the first call, i = 0 + 71 sets flag to 71. createChild computes 158, so sequence is
        // 30 and the check there is skipped. Then 71 + 59 = 130 leaves sequence 2 for the next
        // call.
        int i = sequence + 71;
        flag = i % 128;
        int i1 = i % 2;
        InviteFriendsModuleDigital_ContributeUserSelectionView.UserSelectionViewSubcomponent.Factory factory = createChild();
        int i2 = flag + 59;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public InviteFriendsModuleDigital_ContributeUserSelectionView.UserSelectionViewSubcomponent.Factory createChild() {
        AppComponent.UserSelectionViewSubcomponentFactory factory = new AppComponent.UserSelectionViewSubcomponentFactory(AppComponent.SubcomponentImpl.appComponentImpl(this.outer), AppComponent.SubcomponentImpl.subcomponentImpl(this.outer));
        int i = flag + 87;
        sequence = i % 128;
        if ((i % 2 != 0 ? 83 : 88) != 88) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
