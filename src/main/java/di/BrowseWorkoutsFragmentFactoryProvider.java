/*
 * Supplies, through the raw javax.inject.Provider interface (so get() returns Object), a
 * browse-workouts fragment subcomponent factory. get() delegates to createFactory, which builds a
 * ShakeListenerHost.BrowseWorkoutsFragmentSubcomponentFactory from the host's context and config.
 * Both static counters are shared by every instance, and each method rewrites one counter from the
 * other.
 */
package di;

import com.calmevan.browse.classes.digital.dagger.BrowseLibraryInjectorsModule_ContributeBrowseWorkoutsFragment$browse_classes_platform_digital_release;

import javax.inject.Provider;

class BrowseWorkoutsFragmentFactoryProvider implements Provider {
    // Rolling counters updated on every call; their parity selects the branches below.
    private static int state;
    private static int seed = 1;

    /**
     * Source of the context and config handed to every factory this provider builds.
     */
    final ShakeListenerHost.AutoCompleteHost host;

    BrowseWorkoutsFragmentFactoryProvider(ShakeListenerHost.AutoCompleteHost autoCompleteHost) {
        this.host = autoCompleteHost;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // First call: seed is 1, so i is 54 and state becomes 54; 54 is even, so the else branch
        // runs.
        int i = seed + 53;
        state = i % 128;
        BrowseLibraryInjectorsModule_ContributeBrowseWorkoutsFragment$browse_classes_platform_digital_release.BrowseWorkoutsFragmentSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createFactory();
            Object obj = null;
            obj.hashCode();
        } else {
            factory = createFactory();
        }
        return factory;
    }

    public BrowseLibraryInjectorsModule_ContributeBrowseWorkoutsFragment$browse_classes_platform_digital_release.BrowseWorkoutsFragmentSubcomponent.Factory createFactory() {
        ShakeListenerHost.BrowseWorkoutsFragmentSubcomponentFactory factory = new ShakeListenerHost.BrowseWorkoutsFragmentSubcomponentFactory(ShakeListenerHost.AutoCompleteHost.getContext(this.host), ShakeListenerHost.AutoCompleteHost.getConfig(this.host));
        // On the first call state 54 plus 111 is 165, so seed becomes 37 for the next get().
        int i = state + 111;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
