package o

import androidx.annotation.LayoutRes
import com.google.android.material.tabs.TabLayout

/**
 * Shows one tab for each class indicator.
 */
abstract class ClassIndicatorsDelegate(

    private val host: ViewHost

) : BaseViewDelegate() {

    /**
     * Subclasses supply this index; it is passed to host.selectTab after every repopulation.
     */
    protected abstract val selectedIndex: Int
    protected val tabLayout: TabLayout by viewBinder().bind(
            TrainingProgramsResources.id.class_indicators, TabLayout::class)

    /**
     * Populate the view based on the given class indicators.
     */
    fun populate(items: List<ClassIndicatorItem>) {
        // Clearing first makes each call replace the tab set rather than append to earlier tabs.
        tabLayout.removeAllTabs()
        for (indicator in items) {
            addTab(indicator.status(), indicator.count(),
                    TrainingProgramsResources.layout.item_class_indicator)
        }

        // Selection is left to the host and happens only after every tab exists.
        host.selectTab(tabLayout,
                selectedIndex)
    }

    /**
     * Works like populate, but every tab uses the no-selection item layout and gets its status and
     * count from a StringTabEntry.
     */
    fun populateFromStrings(itemCount: List<StringTabEntry>) {
        tabLayout.removeAllTabs()
        for (indicatorString in itemCount) {
            addTab(indicatorString.status(),
                    indicatorString.count(),
                    TrainingProgramsResources.layout.item_class_indicator_no_selection)
        }

        host.selectTab(tabLayout,
                selectedIndex)
    }

    /**
     * The count is shown as the tab text. UNKNOWN and UPCOMING share the future icon, so the two
     * statuses look the same.
     */
    private fun addTab(status: TabStatus, count: Int, @LayoutRes layoutId: Int) {
        val layout = tabLayout
        layout.newTab().also { tab ->
            tab.setCustomView(layoutId)
            tab.text = count.toString()
            tab.setIcon(
                    when (status) {
                        TabStatus.CURRENT -> TrainingProgramsResources.drawable.ic_programs_active
                        TabStatus.COMPLETED -> TrainingProgramsResources.drawable.ic_programs_complete
                        TabStatus.SKIPPED -> TrainingProgramsResources.drawable.ic_programs_skip
                        TabStatus.UNKNOWN, TabStatus.UPCOMING -> TrainingProgramsResources.drawable.ic_programs_future
                    }
            )
            // Passing false adds the tab unselected, so it cannot override the selection made
            // afterwards through the host.
            layout.addTab(tab, false)
        }
    }
}
