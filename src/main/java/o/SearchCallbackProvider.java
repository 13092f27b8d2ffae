/*
 * Hands out factories for the V2 collection filter option subcomponent. Each one is built by
 * createCallback() from the app component and subcomponent that the owning SubcomponentImpl
 * exposes. get() computes a parity from a static counter and calls createCallback() to get the
 * factory it returns. The two static counters are shared by all instances and only hold
 * bookkeeping values in 0..127.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeCollectionFilterOptionV2$filters_release;

import javax.inject.Provider;

class SearchCallbackProvider implements Provider {
    // Branch counters; they carry no program data.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Owning subcomponent, set once. Every factory this provider builds reads its two arguments
     * from it.
     */
    final DaggerAppComponent.SubcomponentImpl owner;

    SearchCallbackProvider(DaggerAppComponent.SubcomponentImpl searchAutoComplete) {
        try {
            this.owner = searchAutoComplete;
        } catch (Exception e) {
            throw e;
        }
    }

    public FilterInjectorModule_ContributeCollectionFilterOptionV2$filters_release.CollectionFilterOptionV2Subcomponent.Factory createCallback() {
        // A new factory object is made per call, so callers never share one through this provider.
        DaggerAppComponent.CollectionFilterOptionV2SubcomponentFactory factory = new DaggerAppComponent.CollectionFilterOptionV2SubcomponentFactory(DaggerAppComponent.SubcomponentImpl.getAppComponentImpl(this.owner), DaggerAppComponent.SubcomponentImpl.getSubcomponentImpl(this.owner));
        try {
            int i = flowSeed + 115;
            // flowSeed starts at 1, so the first call stores 116 into flowState.
            flowState = i % 128;
            int parity = i % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int i = flowState + 93;
        // flowState starts at 0, so the first get() computes i = 93 and stores 93 in flowSeed
        // before createCallback() runs.
        flowSeed = i % 128;
        FilterInjectorModule_ContributeCollectionFilterOptionV2$filters_release.CollectionFilterOptionV2Subcomponent.Factory createCallback;
        if (i % 2 != 0) {
            createCallback = createCallback();
        } else {
            try {
                createCallback = createCallback();
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return createCallback;
    }
}
