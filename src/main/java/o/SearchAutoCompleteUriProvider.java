/*
 * Produces a new search-artist-page-fragment subcomponent factory on each get, taken from
 * createUri in both branch arms. createUri builds it from the two values
 * AppComponent.SubcomponentImpl gives for outer.
 */
package o;

import com.calmevan.callisto.search.di.SearchInjectorsModule_ContributesSearchArtistPageFragment;

import javax.inject.Provider;

class SearchAutoCompleteUriProvider implements Provider {
    // Counters that steer the opaque branch checks below.
    private static int sequence = 1;
    private static int flag;
    final AppComponent.SubcomponentImpl outer;

    SearchAutoCompleteUriProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    @Override
    public Object get() {
        // On the first call, 0 + 35 sets sequence to 35, which is odd, giving 20 and the else arm.
        // createUri then sets flag to 36 and skips its check. Finally 35 + 15 = 50 leaves flag at
        // 50.
        int i = flag + 35;
        sequence = i % 128;
        SearchInjectorsModule_ContributesSearchArtistPageFragment.SearchArtistPageFragmentSubcomponent.Factory factory;
        if ((i % 2 == 0 ? 55 : 20) != 20) {
            factory = createUri();
            ((Object) null).hashCode();
        } else {
            factory = createUri();
        }
        // This runs after either arm, so flag is overwritten from sequence no matter what
        // createUri left in it.
        int i1 = sequence + 15;
        flag = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public SearchInjectorsModule_ContributesSearchArtistPageFragment.SearchArtistPageFragmentSubcomponent.Factory createUri() {
        AppComponent.SearchArtistPageFragmentSubcomponentFactory factory = new AppComponent.SearchArtistPageFragmentSubcomponentFactory(AppComponent.SubcomponentImpl.appComponentImpl(this.outer), AppComponent.SubcomponentImpl.subcomponentImpl(this.outer));
        int i = sequence + 1;
        flag = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
