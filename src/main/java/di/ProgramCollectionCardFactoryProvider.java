/*
 * Provides the program collection card subcomponent factory. get() calls createFactory, which
 * builds a ShakeListenerHost.ProgramCollectionCardSubcomponentFactory from the host's context and
 * config. Both methods read seed and write only state, and seed keeps its initial value of 1, so
 * the branch choices come out the same on every call.
 */
package di;

import com.calmevan.collections.digital.dagger.CollectionsInjectorsModule_ContributeProgramCollectionCard$collections_platform_digital_release;

import javax.inject.Provider;

class ProgramCollectionCardFactoryProvider implements Provider {
    // Rolling counters updated on every call; their parity selects the branches below.
    private static int seed = 1;
    private static int state;

    final ShakeListenerHost.AutoCompleteHost host;

    ProgramCollectionCardFactoryProvider(ShakeListenerHost.AutoCompleteHost autoCompleteHost) {
        this.host = autoCompleteHost;
    }

    @Override // javax.inject.Provider
    public Object get() {
        CollectionsInjectorsModule_ContributeProgramCollectionCard$collections_platform_digital_release.ProgramCollectionCardSubcomponent.Factory factory;
        // Seed 1 plus 53 is 54, so state is 54 and the even value takes the else branch.
        int i = seed + 53;
        state = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            factory = createFactory();
            Object obj = null;
            obj.hashCode();
        } else {
            factory = createFactory();
        }
        return factory;
    }

    public CollectionsInjectorsModule_ContributeProgramCollectionCard$collections_platform_digital_release.ProgramCollectionCardSubcomponent.Factory createFactory() {
        ShakeListenerHost.ProgramCollectionCardSubcomponentFactory factory = new ShakeListenerHost.ProgramCollectionCardSubcomponentFactory(ShakeListenerHost.AutoCompleteHost.getContext(this.host), ShakeListenerHost.AutoCompleteHost.getConfig(this.host));
        // Seed 1 plus 97 is 98, so state becomes 98 and the even result skips the block.
        int i = seed + 97;
        state = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }
}
