/*
 * Provides the program detail fragment subcomponent factory. get() calls createEvent, which builds
 * a ShakeListenerHost.ProgramDetailFragmentSubcomponentFactory from the host's context and config.
 * No branch depends on the counters, and the seed carried to the next call is the one get() sets
 * last.
 */
package di;

import com.calmevan.collections.digital.dagger.CollectionsInjectorsModule_ContributeProgramDetailFragment$collections_platform_digital_release;

import javax.inject.Provider;

class ProgramDetailFragmentFactoryProvider implements Provider {
    // Rolling counters updated on every call.
    private static int seed = 1;
    private static int state;

    final ShakeListenerHost.AutoCompleteHost host;

    ProgramDetailFragmentFactoryProvider(ShakeListenerHost.AutoCompleteHost autoCompleteHost) {
        this.host = autoCompleteHost;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // First call: seed 1 plus 99 is 100, so state is 100.
        int i = seed + 99;
        state = i % 128;
        int i2 = i % 2;
        CollectionsInjectorsModule_ContributeProgramDetailFragment$collections_platform_digital_release.ProgramDetailFragmentSubcomponent.Factory factory = createEvent();
        // State is still 100 here, as createEvent writes only seed; 100 plus 33 is 133, so seed
        // becomes 5 for the next call.
        int i3 = state + 33;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public CollectionsInjectorsModule_ContributeProgramDetailFragment$collections_platform_digital_release.ProgramDetailFragmentSubcomponent.Factory createEvent() {
        ShakeListenerHost.ProgramDetailFragmentSubcomponentFactory factory = new ShakeListenerHost.ProgramDetailFragmentSubcomponentFactory(ShakeListenerHost.AutoCompleteHost.getContext(this.host), ShakeListenerHost.AutoCompleteHost.getConfig(this.host));
        // First call: state 100 plus 23 gives 123.
        int i = state + 23;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
