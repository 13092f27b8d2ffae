/*
 * Provides the collection hero view subcomponent factory. get() calls createFactory, which wraps
 * the host's context and config in a new ShakeListenerHost.CollectionHeroViewSubcomponentFactory.
 * Each call steps the shared static counters three times, alternating between seed and state, so
 * each step reads the value the previous one wrote.
 */
package di;

import com.calmevan.collections.digital.dagger.CollectionsInjectorsModule_ContributesCollectionHeroView$collections_platform_digital_release;

import javax.inject.Provider;

class CollectionHeroViewFactoryProvider implements Provider {
    // Rolling counters updated on every call; their parity selects the branches below.
    private static int state = 0;
    private static int seed = 1;

    /**
     * Holds the context and config passed to each factory built here.
     */
    final ShakeListenerHost.AutoCompleteHost host;

    CollectionHeroViewFactoryProvider(ShakeListenerHost.AutoCompleteHost autoCompleteHost) {
        this.host = autoCompleteHost;
    }

    public CollectionsInjectorsModule_ContributesCollectionHeroView$collections_platform_digital_release.CollectionHeroViewSubcomponent.Factory createFactory() {
        ShakeListenerHost.CollectionHeroViewSubcomponentFactory factory = new ShakeListenerHost.CollectionHeroViewSubcomponentFactory(ShakeListenerHost.AutoCompleteHost.getContext(this.host), ShakeListenerHost.AutoCompleteHost.getConfig(this.host));
        // Reads the seed that get() has just written; on the first call 43 plus 19 gives 62, so
        // state is 62 and the even result skips the block.
        int i = seed + 19;
        state = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return factory;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // First call: state is 0, so i is 43, seed becomes 43 and the odd parity sends control to
        // the else branch.
        int i = state + 43;
        seed = i % 128;
        int i2 = i % 2;
        CollectionsInjectorsModule_ContributesCollectionHeroView$collections_platform_digital_release.CollectionHeroViewSubcomponent.Factory factory;
        if (i2 == 0) {
            factory = createFactory();
            Object obj = null;
            obj.hashCode();
        } else {
            factory = createFactory();
        }
        // Runs after createFactory has updated state; on the first call 43 plus 77 is 120, stored
        // in state, and the even result skips the block before the return.
        int i3 = seed + 77;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 85 / 0;
        }
        return factory;
    }
}
