/*
 * Builds the collection info subcomponent factory. get() hands off to createFactory, which
 * constructs a ShakeListenerHost.CollectionInfoSubcomponentFactory from the host's context and
 * config. get() writes seed, and createFactory reads it to write state, so the two static counters
 * advance in turn across calls.
 */
package di;

import com.calmevan.collections.digital.dagger.CollectionsInjectorsModule_ContributesCollectionInfo$collections_platform_digital_release;

import javax.inject.Provider;

class CollectionInfoFactoryProvider implements Provider {
    // Rolling counters updated on every call; their parity selects the branches below.
    private static int seed = 1;
    private static int state = 0;

    final ShakeListenerHost.AutoCompleteHost host;

    CollectionInfoFactoryProvider(ShakeListenerHost.AutoCompleteHost autoCompleteHost) {
        this.host = autoCompleteHost;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // First call: state is 0, so i is 63, seed becomes 63 and the odd value takes the first
        // branch.
        int i = state + 63;
        seed = i % 128;
        CollectionsInjectorsModule_ContributesCollectionInfo$collections_platform_digital_release.CollectionInfoSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createFactory();
        } else {
            factory = createFactory();
            Object[] objArr = null;
            int length = objArr.length;
        }
        return factory;
    }

    public CollectionsInjectorsModule_ContributesCollectionInfo$collections_platform_digital_release.CollectionInfoSubcomponent.Factory createFactory() {
        ShakeListenerHost.CollectionInfoSubcomponentFactory factory = new ShakeListenerHost.CollectionInfoSubcomponentFactory(ShakeListenerHost.AutoCompleteHost.getContext(this.host), ShakeListenerHost.AutoCompleteHost.getConfig(this.host));
        // With seed at 63 from get(), i is 74, state becomes 74 and the even result returns the
        // factory at once.
        int i = seed + 11;
        state = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        int i2 = 60 / 0;
        return factory;
    }
}
