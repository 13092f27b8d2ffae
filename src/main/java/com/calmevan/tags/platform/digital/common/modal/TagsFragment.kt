package com.calmevan.tags.platform.digital.common.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import android.widget.TextView
import com.calmevan.callisto.R
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The tags modal's tags screen (fragment_tags): one tab a page, each page made by its provider in
 * this fragment's child manager, starting on the member's own tags: my tags, explore, and the
 * search that finds or creates a tag (SearchTagsFragment). The view model picks the shown tab; the
 * toolbar's back closes the tags modal; a tag added or created (reported by its page) hides the
 * keyboard and shows its confirmation (add_tag_action_view).
 */
class TagsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tags, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager>(R.id.tags_view_pager)
        viewPager.adapter = TagsPagerAdapter(childFragmentManager, TagsTab.all().map { getString(it.title) })
        val tabLayout = view.findViewById<TabLayout>(R.id.tags_tab_layout)
        tabLayout.setupWithViewPager(viewPager)
        val viewModel = viewModel()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.onTabSelected(TagsTab.all()[tab.position])
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        view.findViewById<Toolbar>(R.id.tags_toolbar).setNavigationOnClickListener {
            (parentFragment as? TabsContainerModalFragment)?.dismiss()
        }
        viewModel.selectedTab.onEach { tab ->
            tabLayout.getTabAt(tab.ordinal)?.select()
            viewPager.currentItem = tab.ordinal
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.actionCompleted.filterNotNull().onEach { action ->
            (requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
            view.findViewById<TextView>(R.id.add_tag_action_view).apply {
                text = getString(if (action.created) R.string.tag_created else R.string.tag_added) + "\n" + action.tagName
                visibility = View.VISIBLE
            }
            viewModel.actionCompleted.value = null
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun viewModel(): TagsScreenViewModel = ViewModelProvider(this)[TagsScreenViewModel::class.java]

    /** A tag the member added (or created and added) from one of the pages. */
    class TagAction(val tagName: String, val created: Boolean)

    /** The tags screen's state: the shown tab (my tags first) and the last added tag not yet confirmed. */
    class TagsScreenViewModel : ViewModel() {
        val selectedTab = MutableStateFlow(TagsTab.MyTags)
        val actionCompleted = MutableStateFlow<TagAction?>(null)

        fun onTabSelected(tab: TagsTab) {
            selectedTab.value = tab
        }

        fun onTagAdded(tagName: String, created: Boolean) {
            actionCompleted.value = TagAction(tagName, created)
        }
    }

    enum class TagsTab(@StringRes val title: Int, val page: () -> Fragment) {
        MyTags(R.string.tab_bar_my_tags, MyTagsFragmentProvider),
        Explore(R.string.tab_bar_explore, ExploreTagsFragmentProvider),
        Search(R.string.tab_bar_search_tags, SearchTagsFragmentProvider);

        companion object {
            fun all(): List<TagsTab> = entries
        }
    }

    /** Only the shown page resumes, so only its screen loads. */
    class TagsPagerAdapter(fragmentManager: FragmentManager, private val titles: List<String>) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = TagsTab.all().size

        override fun getItem(position: Int): Fragment = TagsTab.all()[position].page()

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }

    companion object {
        fun newInstance(): TagsFragment = TagsFragment()
    }
}
