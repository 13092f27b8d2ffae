package app

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.calmevan.ui.core.NoSwipeViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

/**
 * The bookmarked items screen's view logic (AllBookmarkedItemsFragment): its pager
 * (R.id.fragment_all_bookmarked_fragment_container) holds a page for each type of bookmarked item
 * ([AllBookmarkedPagerAdapter]: the bookmarked classes, the bookmarked gym plans), kept by the screen's
 * child fragment manager, with a tab each in its type bar (R.id.fragment_all_bookmarked_items_type_bar),
 * labelled by type; the toolbar's back and the back button close the screen.
 */
class AllBookmarkedItemsDelegate @Inject constructor() {

    private var fragment: Fragment? = null

    fun bind(views: OnRowClicked, pages: FragmentManagerHolder, fragment: Fragment) {
        this.fragment = fragment
        views.findView(o.R.id.fragment_all_bookmarked_items_toolbar, Toolbar::class).setNavigationOnClickListener { onCallback() }
        val adapter = AllBookmarkedPagerAdapter(pages.fragmentManager)
        val pager = views.findView(o.R.id.fragment_all_bookmarked_fragment_container, NoSwipeViewPager::class)
        pager.adapter = adapter
        val tabs = views.findView(o.R.id.fragment_all_bookmarked_items_type_bar, TabLayout::class)
        tabs.setupWithViewPager(pager)
        adapter.tokens.forEachIndexed { index, type ->
            tabs.getTabAt(index)?.apply {
                tag = type.name
                setText(
                    when (type) {
                        BookmarkedTab.CLASSES -> o.R.string.all_bookmarked_item_type_classes
                        BookmarkedTab.GYM -> o.R.string.all_bookmarked_item_type_gym
                    }
                )
            }
        }
    }

    /** Back: the screen closes. */
    fun onCallback() {
        fragment?.parentFragmentManager?.popBackStack()
    }
}
