package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calmevan.ui.core.NoSwipeViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

/**
 * The browse classes screen's view logic (BrowseClassesFragment): its sections ([ViewSection.allSections]: the
 * classes portal, the programs and the collections) in its pager (R.id.browse_classes_view_pager, not swiped),
 * a tab each in its tab layout (R.id.browse_classes_tab_layout), as o.BrowseClassesBase binds them.
 */
class BrowseClassesPresenter @Inject constructor() {

    /** Only the shown page is resumed; the others stay started. */
    fun buildTransition(): Int = FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT

    fun bind(views: ViewListenerAdapter, pages: BrowseClassesPagerAdapter, fragment: Fragment) {
        val sections = ViewSection.allSections()
        pages.submitSections(sections, sections.map { fragment.getString(it.titleRes) })
        val pager = views.findView(R.id.browse_classes_view_pager, NoSwipeViewPager::class)
        pager.adapter = pages
        views.findView(R.id.browse_classes_tab_layout, TabLayout::class).setupWithViewPager(pager)
    }
}
