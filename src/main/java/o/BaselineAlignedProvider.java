/*
 * Supplies a factory for the metrics section divider view subcomponent through
 * javax.inject.Provider. get() delegates to createFactory(), which builds a new
 * GeneratedAppComponent factory from the five component references held by owner. Two static
 * fields shared by all instances are stepped modulo 128. createFactory() overwrites state between
 * the two steps in get(), so the order of calls fixes the values.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesMetricsSectionDividerView$tabs_release;

import javax.inject.Provider;

class BaselineAlignedProvider implements Provider {
    // Branch state, updated on every call.
    private static int state = 0;
    private static int counter = 1;
    final GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl owner;

    BaselineAlignedProvider(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl callback) {
        this.owner = callback;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Both operands stay non-negative, so after the modulo both fields remain in 0..127.
        int step = counter + 97;
        state = step % 128;
        MetricsTabFragmentModule_ContributesMetricsSectionDividerView$tabs_release.MetricsSectionDividerViewSubcomponent.Factory factory;
        if (step % 2 == 0) {
            factory = createFactory();
        } else {
            factory = createFactory();
            int invalid = 3 / 0;
        }
        // On the first call, counter 1 gives step 98 and state 98. createFactory() then sets state
        // to 92, so nextStep is 161 and counter becomes 33.
        int nextStep = state + 69;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int invalid = 7 / 0;
        }
        return factory;
    }

    public MetricsTabFragmentModule_ContributesMetricsSectionDividerView$tabs_release.MetricsSectionDividerViewSubcomponent.Factory createFactory() {
        GeneratedAppComponent.MetricsSectionDividerViewSubcomponentFactory factory = new GeneratedAppComponent.MetricsSectionDividerViewSubcomponentFactory(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.appComponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.activitySubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.fragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.tabsFragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.metricsTabFragmentSubcomponentImpl(this.owner));
        int step = counter + 91;
        state = step % 128;
        int parity = step % 2;
        return factory;
    }
}
