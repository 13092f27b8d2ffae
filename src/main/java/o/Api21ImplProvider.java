/*
 * Supplies FilterToggleSubcomponent factories: get() and createImpl() share the static seed and
 * slot counters, and either method throws NullPointerException from a null dereference when its
 * parity test fails.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeFilterToggle$filters_release;

import javax.inject.Provider;

class Api21ImplProvider implements Provider {
    // Counters stepped on every call; their parity decides the deliberate throws below.
    private static int seed = 1;
    private static int slot;
    final InjectionGraph.ScreenComponent owner;

    Api21ImplProvider(InjectionGraph.ScreenComponent component) {
        this.owner = component;
    }

    public FilterInjectorModule_ContributeFilterToggle$filters_release.FilterToggleSubcomponent.Factory createImpl() {
        FilterInjectorModule_ContributeFilterToggle$filters_release.FilterToggleSubcomponent.Factory factory = new InjectionGraph.FilterToggleSubcomponentFactory(InjectionGraph.ScreenComponent.graphOf(this.owner), InjectionGraph.ScreenComponent.componentOf(this.owner));
        // This overwrites the seed that get() just set, so get()'s later check uses this value: on
        // the first call slot is 0, seed becomes 3, and 3 is odd, so the factory is returned.
        seed = (slot + 3) % 128;
        int i = slot + 3;
        if (!(i % 2 == 0)) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }

    @Override
    public Object get() {
        seed = (slot + 53) % 128;
        int i = slot + 53;
        FilterInjectorModule_ContributeFilterToggle$filters_release.FilterToggleSubcomponent.Factory createImpl = createImpl();
        slot = (seed + 99) % 128;
        // With seed 3 from createImpl(), 3 + 99 = 102 is even, so the factory is returned; an odd
        // sum reaches hashCode() on null.
        if ((seed + 99) % 2 == 0) {
            return createImpl;
        }
        ((Object) null).hashCode();
        return createImpl;
    }
}
