/*
 * Provides the filter toggle subcomponent factory: get() calls createFactory(), which constructs a
 * new factory from two values of the held subcomponent, and returns it as Object. Both methods
 * update a pair of static counters shared by all instances; get() sets lastValue before
 * createFactory() reads it, and createFactory() sets counter before get() reads it again.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeFilterToggle$filters_release;
import javax.inject.Provider;

/** Supplies the subcomponent factory for the filter toggle. */
class FilterToggleProvider implements Provider {
    /**
     * Shared across instances; every write is a non-negative sum reduced modulo 128.
     */
    private static int counter = 1;
    private static int lastValue;
    final InjectionComponent.SubcomponentImpl subcomponent;

    FilterToggleProvider(InjectionComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // First call trace: counter 1 plus 105 gives 106, stored as lastValue.
        i = counter + 105;
        lastValue = i % 128;
        if (i % 2 != 0) {
            createFactory();
            throw null;
        }
        FilterInjectorModule_ContributeFilterToggle$filters_release.FilterToggleSubcomponent.Factory filterToggleFactory = createFactory();
        // Uses the counter createFactory() just wrote; in the trace 93 + 109 = 202, so lastValue
        // ends as 74.
        int i2 = counter + 109;
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 58 / 0;
        }
        return filterToggleFactory;
    }

    public FilterInjectorModule_ContributeFilterToggle$filters_release.FilterToggleSubcomponent.Factory createFactory() {
        int i = 2 % 2;
        // Built fresh each call from the access$50700 value followed by the accessComponent value.
        FilterInjectorModule_ContributeFilterToggle$filters_release.FilterToggleSubcomponent.Factory factory = new InjectionComponent.FilterToggleSubcomponentFactory(InjectionComponent.SubcomponentImpl.access$50700(this.subcomponent), InjectionComponent.SubcomponentImpl.accessComponent(this.subcomponent));
        // With lastValue 106 from get(), i2 is 221 and counter becomes 221 % 128 = 93.
        int i2 = lastValue + 115;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return factory;
    }
}
