/*
 * Provides the program collection instructors list modal subcomponent factory. get() calls
 * createImpl, which builds a
 * ShakeListenerHost.ProgramCollectionInstructorsListModalSubcomponentFactory from the host's
 * context and config. get() writes state, createImpl writes seed from it, and get() then
 * overwrites seed from state again, so the seed carried to the next call comes from get().
 */
package di;

import com.calmevan.collections.digital.dagger.CollectionsInjectorsModule_ContributesProgramCollectionInstructorsListModal$collections_platform_digital_release;

import javax.inject.Provider;

class ProgramCollectionInstructorsListModalFactoryProvider implements Provider {
    // Rolling counters updated on every call; their parity selects the branches below.
    private static int seed = 1;
    private static int state;

    final ShakeListenerHost.AutoCompleteHost host;

    ProgramCollectionInstructorsListModalFactoryProvider(ShakeListenerHost.AutoCompleteHost autoCompleteHost) {
        this.host = autoCompleteHost;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // First call: seed 1 gives i of 94, state 94 and the else branch; the second call starts
        // from seed 3, giving 96.
        int i = seed + 93;
        state = i % 128;
        CollectionsInjectorsModule_ContributesProgramCollectionInstructorsListModal$collections_platform_digital_release.ProgramCollectionInstructorsListModalSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createImpl();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            factory = createImpl();
        }
        // The state read here is the one set at the top of get(); on the first call 94 plus 37 is
        // 131, seed becomes 3, and the odd value returns.
        int i2 = state + 37;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }

    public CollectionsInjectorsModule_ContributesProgramCollectionInstructorsListModal$collections_platform_digital_release.ProgramCollectionInstructorsListModalSubcomponent.Factory createImpl() {
        ShakeListenerHost.ProgramCollectionInstructorsListModalSubcomponentFactory factory = new ShakeListenerHost.ProgramCollectionInstructorsListModalSubcomponentFactory(ShakeListenerHost.AutoCompleteHost.getContext(this.host), ShakeListenerHost.AutoCompleteHost.getConfig(this.host));
        // On the first call 94 plus 81 is 175, which wraps to 47.
        int i = state + 81;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
