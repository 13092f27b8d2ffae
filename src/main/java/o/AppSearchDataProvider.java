/*
 * Supplies a factory for the simple metrics section header view subcomponent through the
 * javax.inject.Provider contract. get() delegates to createFactory(), which reads five component
 * references from owner through static accessors and passes them, in a fixed order, to a new
 * GeneratedAppComponent factory. Two static counters, shared by all instances of the class, are
 * stepped modulo 128 around that call.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesSimpleMetricsSectionHeaderView$tabs_release;

import javax.inject.Provider;

class AppSearchDataProvider implements Provider {
    // Branch state, updated on every call.
    private static int counter = 1;
    /**
     * Never assigned in this class, so it stays 0 and each step derived from it is a constant.
     */
    private static int state = 0;
    final GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl owner;

    AppSearchDataProvider(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl callback) {
        this.owner = callback;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int step = state + 69;
        counter = step % 128;
        int parity = step % 2;
        MetricsTabFragmentModule_ContributesSimpleMetricsSectionHeaderView$tabs_release.SimpleMetricsSectionHeaderViewSubcomponent.Factory factory = createFactory();
        int nextStep = state + 69;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public MetricsTabFragmentModule_ContributesSimpleMetricsSectionHeaderView$tabs_release.SimpleMetricsSectionHeaderViewSubcomponent.Factory createFactory() {
        GeneratedAppComponent.SimpleMetricsSectionHeaderViewSubcomponentFactory factory = new GeneratedAppComponent.SimpleMetricsSectionHeaderViewSubcomponentFactory(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.appComponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.activitySubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.fragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.tabsFragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.metricsTabFragmentSubcomponentImpl(this.owner));
        int step = state + 101;
        counter = step % 128;
        // With state at 0, step is 101 and 101 % 2 is 1, so this block is not entered.
        if (step % 2 == 0) {
            Object obj = null;
            int hashCode = obj.hashCode();
        }
        return factory;
    }
}
