/*
 * Hands out a new SearchArtistPageFragment subcomponent factory on each get() call, built from two
 * values read off the host component. get() and createReflectClassFinder() step stateA and stateB
 * in turn. No branch reads the results, so the returned factory does not depend on the counters.
 */
package o;

import com.calmevan.callisto.search.di.SearchInjectorsModule_ContributesSearchArtistPageFragment;
import javax.inject.Provider;

class SearchArtistPageProvider implements Provider {
    // Counters stepped on every call.
    private static int stateA = 0;
    private static int stateB = 1;
    final ComponentGraph.HostComponentImpl component;

    SearchArtistPageProvider(ComponentGraph.HostComponentImpl component) {
        this.component = component;
    }

    public SearchInjectorsModule_ContributesSearchArtistPageFragment.SearchArtistPageFragmentSubcomponent.Factory createReflectClassFinder() {
        int i = 2 % 2;
        SearchInjectorsModule_ContributesSearchArtistPageFragment.SearchArtistPageFragmentSubcomponent.Factory factory = new ComponentGraph.SearchArtistPageFragmentSubcomponentFactory(ComponentGraph.HostComponentImpl.access$50700(this.component), ComponentGraph.HostComponentImpl.hostReference(this.component));
        // First call: get() set stateB to 0 + 47 = 47, so 47 + 111 = 158 gives stateA 30.
        int i2 = stateB + 111;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateA + 47;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        SearchInjectorsModule_ContributesSearchArtistPageFragment.SearchArtistPageFragmentSubcomponent.Factory createReflectClassFinder = createReflectClassFinder();
        i3 = stateA + 97;
        // First call: 30 + 97 = 127 becomes stateB.
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return createReflectClassFinder;
    }
}
