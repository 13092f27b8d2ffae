package com.calmevan.tags.platform.digital.common.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calmevan.callisto.R
import com.google.android.material.tabs.TabLayout

/**
 * The tags modal's tags screen (fragment_tags): one tab a page, each page made by its provider in
 * this fragment's child manager, starting on the member's own tags: my tags, explore, and the
 * search that finds or creates a tag (SearchTagsFragment).
 */
class TagsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tags, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager>(R.id.tags_view_pager)
        viewPager.adapter = TagsPagerAdapter(childFragmentManager, TagsTab.all().map { getString(it.title) })
        view.findViewById<TabLayout>(R.id.tags_tab_layout).setupWithViewPager(viewPager)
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
