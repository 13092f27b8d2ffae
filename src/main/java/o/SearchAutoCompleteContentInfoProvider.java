/*
 * Yields a new search-results-fragment subcomponent factory on each get call, built by
 * createContentInfo from AppComponent.SubcomponentImpl's two values for outer.
 */
package o;

import com.calmevan.callisto.search.di.SearchInjectorsModule_ContributesSearchResultsFragment;

import javax.inject.Provider;

class SearchAutoCompleteContentInfoProvider implements Provider {
    // Counters that steer the opaque branch checks below.
    private static int sequence;
    /**
     * This field is never reassigned, so flag stays 1 and the counter arithmetic in both methods
     * reads only this value.
     */
    private static int flag = 1;
    final AppComponent.SubcomponentImpl outer;

    SearchAutoCompleteContentInfoProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    @Override
    public Object get() {
        // Each call writes sequence three times: 2, then 76 inside createContentInfo, then 102. So
        // sequence always ends at 102, and nothing here depends on earlier calls.
        int i = flag + 1;
        sequence = i % 128;
        int i1 = i % 2;
        SearchInjectorsModule_ContributesSearchResultsFragment.SearchResultsFragmentSubcomponent.Factory factory = createContentInfo();
        int i2 = flag + 101;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public SearchInjectorsModule_ContributesSearchResultsFragment.SearchResultsFragmentSubcomponent.Factory createContentInfo() {
        AppComponent.SearchResultsFragmentSubcomponentFactory factory = new AppComponent.SearchResultsFragmentSubcomponentFactory(AppComponent.SubcomponentImpl.appComponentImpl(this.outer), AppComponent.SubcomponentImpl.subcomponentImpl(this.outer));
        int i = flag + 75;
        sequence = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
