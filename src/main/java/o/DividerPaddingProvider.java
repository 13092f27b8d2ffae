/*
 * Supplies a factory for the metrics section header view subcomponent through
 * javax.inject.Provider. get() calls createFactory(), which passes the five component references
 * read from owner, in a fixed order, to a new GeneratedAppComponent factory. The static fields
 * state and counter, shared by all instances, are stepped modulo 128, and createFactory() writes
 * counter between the two steps in get().
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesMetricsSectionHeaderView$tabs_release;

import javax.inject.Provider;

class DividerPaddingProvider implements Provider {
    // Branch state, updated on every call.
    private static int state = 0;
    private static int counter = 1;
    final GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl owner;

    DividerPaddingProvider(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl callback) {
        this.owner = callback;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int step = state + 57;
        counter = step % 128;
        MetricsTabFragmentModule_ContributesMetricsSectionHeaderView$tabs_release.MetricsSectionHeaderViewSubcomponent.Factory factory;
        if (step % 2 == 0) {
            factory = createFactory();
            int invalid = 51 / 0;
        } else {
            factory = createFactory();
        }
        // Reads counter as just set by createFactory(). On the first call, step is 57, which is
        // odd, so the else branch runs. createFactory() then sets counter to 59, so nextStep is
        // 182 and state is left at 54.
        int nextStep = counter + 123;
        state = nextStep % 128;
        int parity = nextStep % 2;
        return factory;
    }

    public MetricsTabFragmentModule_ContributesMetricsSectionHeaderView$tabs_release.MetricsSectionHeaderViewSubcomponent.Factory createFactory() {
        GeneratedAppComponent.MetricsSectionHeaderViewSubcomponentFactory factory = new GeneratedAppComponent.MetricsSectionHeaderViewSubcomponentFactory(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.appComponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.activitySubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.fragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.tabsFragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.metricsTabFragmentSubcomponentImpl(this.owner));
        int step = state + 59;
        counter = step % 128;
        if (step % 2 == 0) {
            int invalid = 54 / 0;
        }
        return factory;
    }
}
