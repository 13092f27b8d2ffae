/*
 * Supplies a factory for the distance tile view subcomponent through javax.inject.Provider. get()
 * calls createFactory(), which builds a new GeneratedAppComponent factory from five component
 * references read from owner. Two static fields shared by all instances are stepped modulo 128,
 * and each method reads the field the other last wrote, so their values depend on call order.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesDistanceTileView$tabs_release;

import javax.inject.Provider;

class LastBaselineHeightProvider implements Provider {
    // Branch state, updated on every call.
    private static int state = 0;
    private static int counter = 1;
    final GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl owner;

    LastBaselineHeightProvider(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl callback) {
        this.owner = callback;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int step = state + 57;
        counter = step % 128;
        int parity = step % 2;
        MetricsTabFragmentModule_ContributesDistanceTileView$tabs_release.DistanceTileViewSubcomponent.Factory factory = createFactory();
        // Here state is the value createFactory() just wrote. On the first call, counter 57 gives
        // state 108, so nextStep is 161 and counter ends at 33; 33 is odd, so the branch is
        // skipped.
        int nextStep = state + 53;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return factory;
    }

    public MetricsTabFragmentModule_ContributesDistanceTileView$tabs_release.DistanceTileViewSubcomponent.Factory createFactory() {
        GeneratedAppComponent.DistanceTileViewSubcomponentFactory factory = new GeneratedAppComponent.DistanceTileViewSubcomponentFactory(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.appComponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.activitySubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.fragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.tabsFragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.metricsTabFragmentSubcomponentImpl(this.owner));
        int step = counter + 51;
        state = step % 128;
        int parity = step % 2;
        return factory;
    }
}
