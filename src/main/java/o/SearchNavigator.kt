/*
 * Opens search screens through an injected FragmentNavigator. Search results open with dimming
 * enter and pop-exit animations, and the artist page opens with the navigator's own defaults.
 * clear resets the navigator's stack.
 */
package o

import app.FragmentNavigator

import com.calmevan.callisto.search.artistpage.SearchArtistPageFragment
import com.calmevan.callisto.search.artistpage.SearchArtistPageFragmentViewModel
import com.calmevan.callisto.search.results.SearchResultsFragment
import com.calmevan.callisto.search.results.SearchResultsParameter
import com.calmevan.navigation.common.NavigationSource

class SearchNavigator @InjectedConstructor constructor(private val navigator: FragmentNavigator) {

    /**
     * The navigation source is wrapped in a SearchResultsParameter and passed to the fragment's
     * factory.
     */
    fun showSearchResults(navigationSource: NavigationSource) {
        navigator.show(
            fragment = SearchResultsFragment.newInstance(SearchResultsParameter(navigationSource)),
            enter = R.anim.modal_dim_in,
            popExit = R.anim.modal_dim_out
        )
    }

    fun clear() {
        navigator.resetStack()
    }

    fun showArtistPage(args: SearchArtistPageFragmentViewModel.Args) {
        navigator.show(
            fragment = SearchArtistPageFragment.newInstance(args)
        )
    }
}
