/*
 * Routes search screens through the injected FragmentNavigator. Results open with dim pop
 * animations, the artist page opens without explicit animations, and clearStack passes straight
 * through.
 */
package app

import com.calmevan.callisto.search.artistpage.SearchArtistPageFragment
import com.calmevan.callisto.search.artistpage.SearchArtistPageFragmentViewModel
import com.calmevan.callisto.search.results.SearchResultsFragment
import com.calmevan.callisto.search.results.SearchResultsParameter
import com.calmevan.navigation.common.NavigationSource

class SearchNavigator @Injected constructor(private val navigator: FragmentNavigator) {

    /**
     * The navigation source reaches the results fragment inside SearchResultsParameter.
     */
    fun showSearchResults(source: NavigationSource) {
        navigator.showFragment(
            fragment = SearchResultsFragment.newInstance(SearchResultsParameter(source)),
            popExit = R.anim.modal_dim_out,
            popEnter = R.anim.modal_dim_in
        )
    }

    fun clearStack() {
        navigator.clearStack()
    }

    fun showArtistPage(args: SearchArtistPageFragmentViewModel.Args) {
        navigator.showFragment(SearchArtistPageFragment.newInstance(args))
    }

}
