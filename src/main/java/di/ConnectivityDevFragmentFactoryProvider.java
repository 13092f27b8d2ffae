/*
 * Provides the connectivity dev fragment subcomponent factory through get(), which calls
 * createActive to build a ShakeListenerHost.ConnectivityDevFragmentSubcomponentFactory from the
 * host's context and config. The static counters are shared across instances: get() writes state,
 * createActive writes seed, and get() writes seed again at the end.
 */
package di;

import com.calmevan.dev.menu.dagger.DevMenuInjectorsModule_ContributeConnectivityDevFragment$dev_menu_digital_release;

import javax.inject.Provider;

class ConnectivityDevFragmentFactoryProvider implements Provider {
    // Rolling counters updated on every call; their parity selects the branches below.
    private static int state;
    private static int seed = 1;

    final ShakeListenerHost.AutoCompleteHost host;

    ConnectivityDevFragmentFactoryProvider(ShakeListenerHost.AutoCompleteHost autoCompleteHost) {
        this.host = autoCompleteHost;
    }

    public DevMenuInjectorsModule_ContributeConnectivityDevFragment$dev_menu_digital_release.ConnectivityDevFragmentSubcomponent.Factory createActive() {
        ShakeListenerHost.ConnectivityDevFragmentSubcomponentFactory factory = new ShakeListenerHost.ConnectivityDevFragmentSubcomponentFactory(ShakeListenerHost.AutoCompleteHost.getContext(this.host), ShakeListenerHost.AutoCompleteHost.getConfig(this.host));
        // Uses the state that get() set; on the first call 16 plus 79 is 95, so seed is 95 and the
        // odd value skips the block.
        int i = state + 79;
        seed = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // First call: seed 1 plus 15 is 16, so state is 16 and the even result picks the else
        // branch.
        int i = seed + 15;
        state = i % 128;
        DevMenuInjectorsModule_ContributeConnectivityDevFragment$dev_menu_digital_release.ConnectivityDevFragmentSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createActive();
            int i2 = 71 / 0;
        } else {
            factory = createActive();
        }
        // Still reads the state from the start of get(); on the first call 16 plus 15 is 31, seed
        // becomes 31 and the odd result returns here.
        int i3 = state + 15;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            return factory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return factory;
    }
}
