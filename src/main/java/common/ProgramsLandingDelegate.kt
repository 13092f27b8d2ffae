package common

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import o.BaseViewDelegate
import o.ProgramsTab
import o.programsTabButton
import o.programsTabTitle
import javax.inject.Inject

/**
 * The programs landing screen's view logic: its tab layout holds a tab for each ProgramsTab
 * (browse, completed), titled and identified as ProgramsTabResources names them, and inset by the
 * tabs' horizontal margin, which is read again when the configuration changes.
 * The tabs' pages (BrowseProgramsFragment, CompletedProgramsFragment) stand out of this build.
 */
class ProgramsLandingDelegate @Inject constructor() : BaseViewDelegate() {

    private val tabLayout: TabLayout by viewBinder().bind(R.id.programs_tabs, TabLayout::class)

    fun bind(views: ViewWrapper, fragment: Fragment) {
        bind(views)
        tabLayout.removeAllTabs()
        for (tab in ProgramsTab.entries) {
            tabLayout.addTab(tabLayout.newTab().setText(tab.programsTabTitle()).setId(tab.programsTabButton()))
        }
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
