/*
 * Provides the dev menu fragment subcomponent factory. get() calls createId, which builds a
 * ShakeListenerHost.DevMenuFragmentSubcomponentFactory from the host's context and config. The
 * counters chain through both methods, so each call starts from the seed the previous call left
 * behind.
 */
package di;

import com.calmevan.dev.menu.dagger.DevMenuInjectorsModule_ContributesDevMenuFragment$dev_menu_digital_release;

import javax.inject.Provider;

class DevMenuFragmentFactoryProvider implements Provider {
    // Rolling counters updated on every call; their parity selects the branches below.
    private static int seed = 1;
    private static int state;

    final ShakeListenerHost.AutoCompleteHost host;

    DevMenuFragmentFactoryProvider(ShakeListenerHost.AutoCompleteHost autoCompleteHost) {
        this.host = autoCompleteHost;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // First call: seed 1 gives state 36; second call: seed 95 gives 130, so state is 2.
        int i = seed + 35;
        state = i % 128;
        int i2 = i % 2;
        DevMenuInjectorsModule_ContributesDevMenuFragment$dev_menu_digital_release.DevMenuFragmentSubcomponent.Factory factory = createId();
        // Reads seed as createId just set it; on the first call 95 plus 57 is 152, which wraps to
        // 24.
        int i3 = seed + 57;
        state = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public DevMenuInjectorsModule_ContributesDevMenuFragment$dev_menu_digital_release.DevMenuFragmentSubcomponent.Factory createId() {
        ShakeListenerHost.DevMenuFragmentSubcomponentFactory factory = new ShakeListenerHost.DevMenuFragmentSubcomponentFactory(ShakeListenerHost.AutoCompleteHost.getContext(this.host), ShakeListenerHost.AutoCompleteHost.getConfig(this.host));
        // First call: state 36 plus 59 is 95, seed becomes 95 and the odd result returns here.
        int i = state + 59;
        seed = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        int i2 = 86 / 0;
        return factory;
    }
}
