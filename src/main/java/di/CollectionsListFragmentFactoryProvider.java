/*
 * Provides the collections list fragment subcomponent factory. get() calls createApi, which builds
 * a ShakeListenerHost.CollectionsListFragmentSubcomponentFactory from the host's context and
 * config. get() then steps the shared counters once more before returning it.
 */
package di;

import com.calmevan.collections.digital.dagger.CollectionsInjectorsModule_ContributeCollectionsListFragment$collections_platform_digital_release;

import javax.inject.Provider;

class CollectionsListFragmentFactoryProvider implements Provider {
    // Rolling counters updated on every call; their parity selects the branches below.
    private static int state;
    private static int seed = 1;

    final ShakeListenerHost.AutoCompleteHost host;

    CollectionsListFragmentFactoryProvider(ShakeListenerHost.AutoCompleteHost autoCompleteHost) {
        this.host = autoCompleteHost;
    }

    public CollectionsInjectorsModule_ContributeCollectionsListFragment$collections_platform_digital_release.CollectionsListFragmentSubcomponent.Factory createApi() {
        ShakeListenerHost.CollectionsListFragmentSubcomponentFactory factory = new ShakeListenerHost.CollectionsListFragmentSubcomponentFactory(ShakeListenerHost.AutoCompleteHost.getContext(this.host), ShakeListenerHost.AutoCompleteHost.getConfig(this.host));
        // createApi depends on get() having just set seed; on the first call seed is 47, so i is
        // 80, state becomes 80 and the even branch returns.
        int i = seed + 33;
        state = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // First call: state 0 plus 47 gives seed 47.
        int i = state + 47;
        seed = i % 128;
        int i2 = i % 2;
        CollectionsInjectorsModule_ContributeCollectionsListFragment$collections_platform_digital_release.CollectionsListFragmentSubcomponent.Factory factory = createApi();
        // Reads the state written by createApi, so the order of these steps matters; on the first
        // call 80 plus 13 is 93, making seed 93 and skipping the block.
        int i3 = state + 13;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return factory;
    }
}
