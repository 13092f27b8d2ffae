package shared

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.TagBrowseCategoryItem
import o.checkOffset
import shared.ExploreTagsContainerViewModel.CategoriesState

/**
 * View logic of the explore container (fragment_explore_container): while the browse categories load
 * the activity indicator shows; when they can't be had, the error layout with its try-again button
 * (which loads again); else the tabs, one a category under its display name, each page that
 * category's explore tab (ExploreTagsFragment), nested in the container's fragment manager.
 */
class ExploreTagsContainerDelegate @Inject constructor(viewModelSource: checkOffset<ExploreTagsContainerViewModel>) {
    private val viewModel: ExploreTagsContainerViewModel = viewModelSource.get()

    fun bindViews(view: View, fragmentManager: FragmentManagerWrapper, fragment: Fragment) {
        val tabLayout = view.findViewById<TabLayout>(o.R.id.explore_tags_tab_layout)
        val viewPager = view.findViewById<ViewPager>(o.R.id.explore_tags_view_pager)
        val errorLayout = view.findViewById<View>(o.R.id.explore_error_layout)
        val activityIndicator = view.findViewById<View>(o.R.id.explore_activity_indicator)
        view.findViewById<View>(com.calmevan.callisto.R.id.explore_error_retry_button).setOnClickListener { viewModel.retry() }
        tabLayout.setupWithViewPager(viewPager)

        viewModel.state()
            .onEach { state ->
                activityIndicator.visibility = if (state == CategoriesState.Loading) View.VISIBLE else View.GONE
                errorLayout.visibility = if (state is CategoriesState.Error) View.VISIBLE else View.GONE
                val shown = if (state is CategoriesState.Loaded) View.VISIBLE else View.GONE
                tabLayout.visibility = shown
                viewPager.visibility = shown
                if (state is CategoriesState.Loaded && viewPager.adapter == null) {
                    viewPager.adapter = PagesAdapter(fragmentManager, state.categories)
                }
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /** One page a category; only the shown page is resumed, so only its tab loads its tags. */
    private class PagesAdapter(fragmentManager: FragmentManagerWrapper, private val categories: List<TagBrowseCategoryItem>) :
        FragmentStatePagerAdapter(fragmentManager.fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = categories.size

        override fun getItem(position: Int): Fragment = ExploreTagsFragment.newInstance(categories[position].slug)

        override fun getPageTitle(position: Int): CharSequence = categories[position].displayName
    }
}
