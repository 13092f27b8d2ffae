/*
 * Supplies a fresh quick-filter-free-item-view subcomponent factory on each get, obtained from
 * createGroups in either branch arm. createGroups constructs it from
 * AppComponent.SubcomponentImpl's two values for outer and updates flag.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesQuickFilterFreeItemView$featured_platform_digital_release;

import javax.inject.Provider;

class SearchAutoCompleteGroupsProvider implements Provider {
    // Counters that steer the opaque branch checks below.
    private static int sequence;
    private static int flag = 1;
    final AppComponent.SubcomponentImpl outer;

    SearchAutoCompleteGroupsProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    @Override
    public Object get() {
        // Parity holds across calls because % 128 keeps parity. flag starts odd, odd + 83 gives an
        // even sequence, and even + 41 gives an odd flag. So i here is even and the else arm is
        // chosen, for example 84 on the first call, then 208, which becomes sequence 80.
        int i = flag + 83;
        sequence = i % 128;
        FeaturedInjectorsModule_ContributesQuickFilterFreeItemView$featured_platform_digital_release.QuickFilterFreeItemViewSubcomponent.Factory factory;
        if ((i % 2 != 0 ? 20 : 78) != 78) {
            factory = createGroups();
            int i2 = 65 / 0;
        } else {
            factory = createGroups();
        }
        return factory;
    }

    public FeaturedInjectorsModule_ContributesQuickFilterFreeItemView$featured_platform_digital_release.QuickFilterFreeItemViewSubcomponent.Factory createGroups() {
        AppComponent.QuickFilterFreeItemViewSubcomponentFactory factory = new AppComponent.QuickFilterFreeItemViewSubcomponentFactory(AppComponent.SubcomponentImpl.appComponentImpl(this.outer), AppComponent.SubcomponentImpl.subcomponentImpl(this.outer));
        int i = sequence + 41;
        flag = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
