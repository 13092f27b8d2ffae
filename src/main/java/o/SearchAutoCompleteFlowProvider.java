/*
 * Returns a new occasion-view subcomponent factory on each get, built in createFlow from
 * AppComponent.SubcomponentImpl's two values for outer. get adjusts flag before the call and
 * sequence after it, and createFlow reads that flag.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.dagger.InviteFriendsModuleDigital_ContributeOccasionViewDigital;

import javax.inject.Provider;

class SearchAutoCompleteFlowProvider implements Provider {
    // Counters that steer the opaque branch checks below.
    private static int sequence;
    private static int flag = 1;
    final AppComponent.SubcomponentImpl outer;

    SearchAutoCompleteFlowProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    @Override
    public Object get() {
        // On the first call flag becomes 53. createFlow computes 170, so sequence is 42 and its
        // even remainder returns early. Then 53 + 55 = 108 makes sequence 108, which is even, so
        // 91 is chosen and get returns.
        int i = sequence + 53;
        flag = i % 128;
        int i1 = i % 2;
        InviteFriendsModuleDigital_ContributeOccasionViewDigital.OccasionViewDigitalSubcomponent.Factory factory = createFlow();
        int i2 = flag + 55;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? 15 : 91) == 91) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }

    public InviteFriendsModuleDigital_ContributeOccasionViewDigital.OccasionViewDigitalSubcomponent.Factory createFlow() {
        AppComponent.OccasionViewDigitalSubcomponentFactory factory = new AppComponent.OccasionViewDigitalSubcomponentFactory(AppComponent.SubcomponentImpl.appComponentImpl(this.outer), AppComponent.SubcomponentImpl.subcomponentImpl(this.outer));
        int i = flag + 117;
        sequence = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return factory;
        }
        int i1 = 25 / 0;
        return factory;
    }
}
