/*
 * Provides the sticky header subcomponent factory for the filters module. get() calls
 * createFactory, which builds a ShakeListenerHost.StickyHeaderSubcomponentFactory from the host's
 * context and config. Every counter step reads state and writes seed, and state is never assigned,
 * so it stays 0 and each call takes the same path.
 */
package di;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeStickyHeader$filters_release;

import javax.inject.Provider;

class StickyHeaderFactoryProvider implements Provider {
    // Rolling counters updated on every call; their parity selects the branches below.
    private static int seed = 1;
    private static int state;

    final ShakeListenerHost.AutoCompleteHost host;

    StickyHeaderFactoryProvider(ShakeListenerHost.AutoCompleteHost autoCompleteHost) {
        this.host = autoCompleteHost;
    }

    public FilterInjectorModule_ContributeStickyHeader$filters_release.StickyHeaderSubcomponent.Factory createFactory() {
        ShakeListenerHost.StickyHeaderSubcomponentFactory factory = new ShakeListenerHost.StickyHeaderSubcomponentFactory(ShakeListenerHost.AutoCompleteHost.getContext(this.host), ShakeListenerHost.AutoCompleteHost.getConfig(this.host));
        // State is 0, so seed becomes 41.
        int i = state + 41;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // With state at 0, i is 119 on every call and the odd value takes the first branch.
        int i = state + 119;
        seed = i % 128;
        FilterInjectorModule_ContributeStickyHeader$filters_release.StickyHeaderSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createFactory();
        } else {
            factory = createFactory();
            Object[] objArr = null;
            int length = objArr.length;
        }
        // Leaves seed at 15 when get() returns.
        int i2 = state + 15;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
