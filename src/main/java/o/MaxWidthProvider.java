/*
 * Supplies a factory for the target metrics tile view subcomponent through javax.inject.Provider.
 * get() obtains it from createFactory(), which builds a new GeneratedAppComponent factory from the
 * five component references read from owner in a fixed order. A static counter shared by all
 * instances is rewritten twice per call.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesTargetMetricsTileView$tabs_release;

import javax.inject.Provider;

class MaxWidthProvider implements Provider {
    // Branch state, updated on every call.
    private static int state = 0;
    private static int counter = 1;
    final GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl owner;

    MaxWidthProvider(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl callback) {
        this.owner = callback;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // This class never assigns state, so it stays 0 and the steps are constants: 83 here, 7 in
        // createFactory(), and 35 below.
        int step = state + 83;
        counter = step % 128;
        int parity = step % 2;
        MetricsTabFragmentModule_ContributesTargetMetricsTileView$tabs_release.TargetMetricsTileViewSubcomponent.Factory factory = createFactory();
        int nextStep = state + 35;
        counter = nextStep % 128;
        // 35 is odd, so this block is not entered.
        if (nextStep % 2 == 0) {
            int hashCode = ((Object) null).hashCode();
        }
        return factory;
    }

    public MetricsTabFragmentModule_ContributesTargetMetricsTileView$tabs_release.TargetMetricsTileViewSubcomponent.Factory createFactory() {
        GeneratedAppComponent.TargetMetricsTileViewSubcomponentFactory factory = new GeneratedAppComponent.TargetMetricsTileViewSubcomponentFactory(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.appComponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.activitySubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.fragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.tabsFragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.metricsTabFragmentSubcomponentImpl(this.owner));
        int step = state + 7;
        counter = step % 128;
        int parity = step % 2;
        return factory;
    }
}
