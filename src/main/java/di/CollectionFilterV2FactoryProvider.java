/*
 * Builds and returns a fresh CollectionFilterV2 subcomponent factory each time get() is called,
 * drawing the component and subcomponent objects out of the SubcomponentImpl held from
 * construction. get() calls create() for the object and, like create(), moves the two shared
 * static counters forward modulo 128.
 */
package di;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeCollectionFilterV2$filters_release;

import javax.inject.Provider;

class CollectionFilterV2FactoryProvider implements Provider {
    // Counters whose parity decides the branches taken below
    private static int counter;
    private static int index = 1;
    final AppComponent.SubcomponentImpl subcomponent;

    CollectionFilterV2FactoryProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = counter + 73;
        index = i % 128;
        int i2 = i % 2;
        // On a first call get() has set index to 73, create() recomputes 0 + 73 and stores 73
        // again, and the next step stores 106 in counter.
        FilterInjectorModule_ContributeCollectionFilterV2$filters_release.CollectionFilterV2Subcomponent.Factory create = create();
        try {
            i2 = index + 33;
            counter = i2 % 128;
            if (!(i2 % 2 != 0)) {
                return create;
            }
            int i3 = 10 / 0;
            return create;
        } catch (Exception e) {
            // Rethrows the caught exception unchanged, so a caller sees the same exception the try
            // block raised.
            throw e;
        }
    }

    public FilterInjectorModule_ContributeCollectionFilterV2$filters_release.CollectionFilterV2Subcomponent.Factory create() {
        AppComponent.CollectionFilterV2SubcomponentFactory factory = new AppComponent.CollectionFilterV2SubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponent), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponent));
        try {
            int i = counter + 73;
            index = i % 128;
            if (!(i % 2 == 0)) {
            }
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }
}
