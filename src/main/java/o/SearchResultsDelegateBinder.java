/*
 * Injects a SearchResultsFragment by writing the given delegate straight into its delegate field,
 * replacing any earlier value without a null check.
 */
package o;

import com.calmevan.callisto.search.results.SearchResultsFragment;
import com.calmevan.callisto.search.results.SearchResultsFragmentDelegate;

public final class SearchResultsDelegateBinder implements MembersInjector<SearchResultsFragment> {
    public static void bind(SearchResultsFragment searchResultsFragment, SearchResultsFragmentDelegate searchResultsFragmentDelegate) {
        searchResultsFragment.delegate = searchResultsFragmentDelegate;
    }
}
