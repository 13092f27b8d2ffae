/*
 * Hands out a new AppComponent.AllBookmarkedClassesFragmentFactory through the javax.inject
 * Provider interface, built from the stored AppComponent.SubcomponentImpl. get sets seed from
 * state to choose a branch, calls create in either branch, and then sets seed again. create sets
 * state from seed, linking consecutive calls through the two shared static counters.
 */
package o;

import com.calmevan.browse.classes.digital.dagger.BrowseLibraryInjectorsModule_ContributeAllBookmarkedClassesFragment$browse_classes_platform_digital_release;

import javax.inject.Provider;

class SendCustomActionProvider implements Provider {
    // Counters that pick the branches below; the branches that throw are intended.
    private static int seed = 1;
    private static int state;
    final AppComponent.SubcomponentImpl owner;

    SendCustomActionProvider(AppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    @Override
    public Object get() {
        boolean z = true;
        // state starts at 0, so the first call sets seed to 105, which is odd, so z turns false
        // and the else branch runs.
        seed = (state + 105) % 128;
        if (seed % 2 != 0) {
            z = false;
        }
        BrowseLibraryInjectorsModule_ContributeAllBookmarkedClassesFragment$browse_classes_platform_digital_release.Subcomponent.Factory factory;
        if (z) {
            factory = create();
            Object obj = null;
            obj.hashCode();
        } else {
            factory = create();
        }
        // On a first call, create has set state to (105 + 77) % 128 = 54, so seed becomes (54 +
        // 117) % 128 = 43.
        seed = (state + 117) % 128;
        return factory;
    }

    public BrowseLibraryInjectorsModule_ContributeAllBookmarkedClassesFragment$browse_classes_platform_digital_release.Subcomponent.Factory create() {
        AppComponent.AllBookmarkedClassesFragmentFactory factory = new AppComponent.AllBookmarkedClassesFragmentFactory(AppComponent.SubcomponentImpl.rootOf(this.owner), AppComponent.SubcomponentImpl.selfOf(this.owner));
        state = (seed + 77) % 128;
        return factory;
    }
}
