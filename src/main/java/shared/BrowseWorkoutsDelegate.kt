package shared

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.BrowseFilterFragment
import app.BrowseTab
import app.FragmentNavigator
import com.calmevan.callisto.search.results.SearchResultsFragment
import com.calmevan.callisto.search.results.SearchResultsParameter
import com.calmevan.navigation.common.NavigationSource
import android.view.View
import com.calmevan.ui.common.DebouncingClickListener
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import o.R as BrowseR
import o.ViewFinder

/**
 * The workouts tab's view logic (BrowseWorkoutsFragment): it puts the screen's pages (the
 * [ChildFragmentAdapter] of the screen's child fragments, made from the browse tabs, [BrowseTab.tabs]: the
 * classes, the gym's workouts, the collections and the programs) in its pager (R.id.browse_workouts_view_pager),
 * a tab each in its tab layout (R.id.browse_workouts_tab_layout), and keeps the selected page when the
 * screen stops, so that a rebuilt view comes back on it. Its filter button (R.id.workouts_filter_button)
 * opens the browse filters (BrowseFilterFragment), whose category is chosen there. Its search bar (R.id.search_bar)
 * opens the search (SearchResultsFragment), whose going back dims like a modal's.
 */
class BrowseWorkoutsDelegate @Inject constructor() {

    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null

    /** The page shown when the screen last stopped. */
    var selectedPage: Int = 0
        private set

    fun bind(views: ViewFinder, adapter: ChildFragmentAdapter, fragment: Fragment) {
        val pager = views.findView(BrowseR.id.browse_workouts_view_pager, ViewPager::class)
        val tabs = views.findView(BrowseR.id.browse_workouts_tab_layout, TabLayout::class)
        viewPager = pager
        tabLayout = tabs
        adapter.submitPages(BrowseTab.tabs().map { ChildFragmentAdapter.Page(fragment.getString(it.tabId), it.pages) })
        pager.adapter = adapter
        // Keeps every page alive, so switching tabs never rebuilds one (ViewPager keeps at least 1).
        pager.offscreenPageLimit = maxOf(1, adapter.count - 1)
        tabs.setupWithViewPager(pager)
        if (selectedPage < adapter.count) {
            pager.currentItem = selectedPage
        }
        applyMargins()
        // Taps within 750 ms of the previous one are dropped, so a double tap opens the filters once.
        views.findView(BrowseR.id.workouts_filter_button, View::class).setOnClickListener(DebouncingClickListener(750L) {
            BrowseFilterFragment.newInstanceDynamic().show(fragment.childFragmentManager, BrowseFilterFragment.tag)
        })
        views.findView(BrowseR.id.search_bar, View::class).setOnClickListener {
            FragmentNavigator(fragment.requireActivity()).show(
                fragment = SearchResultsFragment.newInstance(SearchResultsParameter(NavigationSource.Browse)),
                popExit = BrowseR.anim.modal_dim_out,
                popEnter = BrowseR.anim.modal_dim_in,
            )
        }
    }

    /** The screen stops: the selected page is kept for the next view. */
    fun onStop() {
        viewPager?.let { selectedPage = it.currentItem }
    }

    /** The tabs' start margin follows the configuration's dimensions. */
    fun onConfigurationChanged() = applyMargins()

    private fun applyMargins() {
        val tabs = tabLayout ?: return
        val params = tabs.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = tabs.resources.getDimensionPixelOffset(BrowseR.dimen.browse_workouts_tabs_start_margin)
        tabs.layoutParams = params
    }

    companion object {
        /**
         * The fragment's call by its key pair: the two keys add up to 0, its stop
         * ({@code args[0]} is the delegate).
         */
        @JvmStatic
        fun dispatch(args: Array<Any>, key: Int, check: Int, hash: Int): Any? {
            if (key + check == 0) {
                (args[0] as BrowseWorkoutsDelegate).onStop()
            }
            return null
        }
    }
}
