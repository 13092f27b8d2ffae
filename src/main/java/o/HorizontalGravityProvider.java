/*
 * Supplies a factory for the no heart rate monitor tile view subcomponent through
 * javax.inject.Provider. get() calls createFactory(), which reads five component references from
 * owner into locals and hands them, in that order, to a new GeneratedAppComponent factory. Two
 * static fields shared by all instances are stepped modulo 128: get() sets state from counter,
 * then createFactory() sets counter from that state.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesNoHeartRateMonitorTileView$tabs_release;

import javax.inject.Provider;

class HorizontalGravityProvider implements Provider {
    // Branch state, updated on every call.
    private static int state = 0;
    private static int counter = 1;
    final GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl owner;

    HorizontalGravityProvider(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl callback) {
        this.owner = callback;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int step = counter + 25;
        state = step % 128;
        MetricsTabFragmentModule_ContributesNoHeartRateMonitorTileView$tabs_release.NoHeartRateMonitorTileViewSubcomponent.Factory factory;
        // Odd steps take this branch. On the first call, counter 1 gives step 26, which is even,
        // so the else branch runs.
        if (step % 2 != 0) {
            factory = createFactory();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            factory = createFactory();
        }
        return factory;
    }

    public MetricsTabFragmentModule_ContributesNoHeartRateMonitorTileView$tabs_release.NoHeartRateMonitorTileViewSubcomponent.Factory createFactory() {
        // Each accessor reads one component from this.owner, and all five run in this order before
        // the factory is built.
        GeneratedAppComponent.AppComponentImpl appComponent = GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.appComponentImpl(this.owner);
        GeneratedAppComponent.ActivitySubcomponentImpl activitySubcomponent = GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.activitySubcomponentImpl(this.owner);
        GeneratedAppComponent.FragmentSubcomponentImpl fragmentSubcomponent = GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.fragmentSubcomponentImpl(this.owner);
        GeneratedAppComponent.TabsFragmentSubcomponentImpl tabsFragmentSubcomponent = GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.tabsFragmentSubcomponentImpl(this.owner);
        GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl metricsTabFragmentSubcomponent = GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.metricsTabFragmentSubcomponentImpl(this.owner);
        GeneratedAppComponent.NoHeartRateMonitorTileViewSubcomponentFactory factory = new GeneratedAppComponent.NoHeartRateMonitorTileViewSubcomponentFactory(appComponent, activitySubcomponent, fragmentSubcomponent, tabsFragmentSubcomponent, metricsTabFragmentSubcomponent);
        // Uses state as set by get(): 26 + 35 gives 61, so counter becomes 61, and since 61 is odd
        // the branch below is skipped.
        int step = state + 35;
        counter = step % 128;
        if (step % 2 == 0) {
            int invalid = 94 / 0;
        }
        return factory;
    }
}
