package common

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import o.BaseViewDelegate
import o.ProgramsPagerAdapter
import o.ProgramsTab
import o.programsTabButton
import o.programsTabTitle
import javax.inject.Inject

/**
 * The programs landing screen's view logic: its tab layout holds a tab for each ProgramsTab
 * (browse, completed), titled and identified as ProgramsTabResources names them, and inset by the
 * tabs' horizontal margin, which is read again when the configuration changes.
 * Its pager shows a page for each tab (BrowseProgramsFragment, CompletedProgramsFragment, as
 * ProgramsPagerAdapter makes them, in the landing's child fragment manager): choosing a tab turns
 * the pager to its page, and turning the pager selects the page's tab.
 */
class ProgramsLandingDelegate @Inject constructor() : BaseViewDelegate() {

    private val tabLayout: TabLayout by viewBinder().bind(R.id.programs_tabs, TabLayout::class)
    private val pager: ViewPager by viewBinder().bind(o.R.id.programs_view_pager, ViewPager::class)

    fun bind(views: ViewWrapper, fragment: Fragment) {
        bind(views)
        tabLayout.removeAllTabs()
        for (tab in ProgramsTab.entries) {
            tabLayout.addTab(tabLayout.newTab().setText(tab.programsTabTitle()).setId(tab.programsTabButton()))
        }
        pager.adapter = ProgramsPagerAdapter(fragment.childFragmentManager, ProgramsTab.entries)
        pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(pager))
        applyTabMargins()
    }

    fun onConfigurationChanged() = applyTabMargins()

    private fun applyTabMargins() {
        val margin = tabLayout.resources.getDimensionPixelSize(R.dimen.programs_tabs_horizontal_margin)
        (tabLayout.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = margin
            it.marginEnd = margin
            tabLayout.layoutParams = it
        }
    }
}
