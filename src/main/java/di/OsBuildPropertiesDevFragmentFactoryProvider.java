/*
 * Provides the OS build properties dev fragment subcomponent factory. get() calls createBias,
 * which builds a ShakeListenerHost.OsBuildPropertiesDevFragmentSubcomponentFactory from the host's
 * context and config. The counter updates around the call choose no branch; they only pass values
 * between the two methods.
 */
package di;

import com.calmevan.dev.menu.dagger.DevMenuInjectorsModule_ContributeOsBuildPropertiesDevFragment$dev_menu_digital_release;

import javax.inject.Provider;

class OsBuildPropertiesDevFragmentFactoryProvider implements Provider {
    // Rolling counters updated on every call.
    private static int seed = 1;
    private static int state;

    final ShakeListenerHost.AutoCompleteHost host;

    OsBuildPropertiesDevFragmentFactoryProvider(ShakeListenerHost.AutoCompleteHost autoCompleteHost) {
        this.host = autoCompleteHost;
    }

    public DevMenuInjectorsModule_ContributeOsBuildPropertiesDevFragment$dev_menu_digital_release.OsBuildPropertiesDevFragmentSubcomponent.Factory createBias() {
        ShakeListenerHost.OsBuildPropertiesDevFragmentSubcomponentFactory factory = new ShakeListenerHost.OsBuildPropertiesDevFragmentSubcomponentFactory(ShakeListenerHost.AutoCompleteHost.getContext(this.host), ShakeListenerHost.AutoCompleteHost.getConfig(this.host));
        // Reads the seed get() just wrote; on the first call 75 plus 111 is 186, which leaves
        // state at 58.
        int i = seed + 111;
        state = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override // javax.inject.Provider
    public Object get() {
        DevMenuInjectorsModule_ContributeOsBuildPropertiesDevFragment$dev_menu_digital_release.OsBuildPropertiesDevFragmentSubcomponent.Factory factory;
        // First call: state 0 gives seed 75.
        int i = state + 75;
        seed = i % 128;
        int i2 = i % 2;
        factory = createBias();
        // Uses the state from createBias, so on the first call 58 plus 19 leaves seed at 77 for
        // the next call.
        int i3 = state + 19;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }
}
