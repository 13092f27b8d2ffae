/*
 * Drives the tab strip and overflow menu of an in-progress program screen. Once the view exists,
 * each program emitted by the view model's flow reselects the tab for the current week. bindTabs
 * connects the tabs to the view pager, draws each tab from its TabItem and attaches the overflow
 * menu for that program. Menu choices and up/back navigation go to the view model, with the
 * selected tab passed as a one-based week number.
 */
package o

import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InProgressProgramTabsDelegate @Inject constructor(
    viewModelLazy: LazyValue<ProgramViewModel>,
    navigator: Navigator,
    analytics: Analytics,
    eventSink: EventSink,
    private val resources: ResourceProvider,
    private val headerFormatter: HeaderFormatter,
    renderer: Renderer
) : BaseProgramDelegate(viewModelLazy, navigator, analytics, eventSink, resources, headerFormatter, renderer) {

    private val viewModel: ProgramViewModel = viewModelLazy.get()

    private val tabLayout: TabLayout by viewBinder().bind(R.id.in_progress_program_tabs, TabLayout::class)

    private val menuButton: ImageView by viewBinder().bind(R.id.in_progress_program_overflow_icon, ImageView::class)

    private val toolbar: Toolbar by viewBinder().bind(R.id.toolbar, Toolbar::class)

    override fun onViewCreated(views: DelegateViews, lifecycleOwner: HeaderFormatter) {
        super.onViewCreated(views, lifecycleOwner)
        toolbar.setNavigationOnClickListener(::onNavigateUp)
        // Collection is tied to lifecycleScopeOf, so a tab is reselected on every program emission
        // until that scope ends.
        viewModel.programFlow
            .onEach(::selectLatestTab)
            .launchIn(lifecycleOwner.lifecycleScopeOf)
    }

    override fun onBackPressed() {
        viewModel.navigateUp()
    }

    override fun render(state: ProgramUiState<ProgramUiModel, out Throwable>) {
        // The overflow button shows only while the state is a success, so there is a program to
        // act on.
        menuButton.isVisible = state.isSuccess
    }

    override fun bindTabs(program: ProgramUiModel) {
        menuButton.setOnClickListener { showOverflowMenuFor(program, it) }

        tabLayout.setupWithViewPager(viewPager())
        // The bound tab's index is used directly as a position in program.tabs.
        tabLayout.setOnTabBound { index, tab -> showTab(tab, program.tabs[index]) }

        selectLatestTab(program)
    }

    /**
     * Weeks are one-based and tabs zero-based, so week 3 selects tab 2; getTabAt returns null for
     * an out-of-range week and nothing is selected. last() throws if tabs is empty and no current
     * week is found.
     */
    private fun selectLatestTab(program: ProgramUiModel) {
        if (!program.canLeave) return

        // Prefer the current week, otherwise fall back to the last one
        val weekNumber = program.tabs
            .firstOrNull { it.state == WeekState.CURRENT }?.weekNumber
            ?: program.tabs.last().weekNumber

        tabLayout.getTabAt(weekNumber - 1)?.select()
    }

    private fun showTab(tab: TabLayout.Tab, item: TabItem) {
        tab.setCustomView(R.layout.in_progress_program_tab_layout)
        tab.text = resources.getString(R.string.week_label, item.weekNumber)
        // Only FUTURE and PREVIOUS weeks get an icon and tint; any other state returns with just
        // the week label set.
        when (item.state) {
            WeekState.FUTURE -> tab.setIcon(R.drawable.week_locked_icon) to KineticR.color.kinetic_tab_text_color
            WeekState.PREVIOUS -> tab.setIcon(R.drawable.week_complete_icon) to KineticR.color.kinetic_tab_text_color
            else -> return
        }.also { (_, colorRes) ->
            val tabText = tab.customView!!.findViewById<ImageView>(android.R.id.icon)!!
            tabText.setBottomMargin(0)
            tabText.setColorFilter(tabText.context.getColor(colorRes))
        }
    }

    private fun showOverflowMenuFor(program: ProgramUiModel, view: View) {
        val contextWrapper = ContextThemeWrapper(requireView().context, R.style.InProgressProgramPopupMenu)
        val popup = OverflowPopupMenu(contextWrapper, view)
        popup.menuInflater.inflate(R.menu.in_progress_program_menu, popup.menu)
        // The leave item is offered only when canLeave is true.
        popup.menu.findItem(R.id.leave_program_menu_item).isVisible = program.canLeave
        popup.setOnItemClick { item -> onMenuItemClick(program, item) }
        popup.show()
    }

    private fun onMenuItemClick(program: ProgramUiModel, item: MenuItem): Boolean {
        // Converts the zero-based tab position back to a week number, so tab 0 is week 1; with no
        // tab selected the position is -1, giving 0.
        val weekIndex = tabLayout.selectedTabPosition + 1

        when (item.itemId) {
            R.id.progress_report_menu_item -> viewModel.openProgressReport(program.id)
            R.id.program_details_menu_item -> viewModel.openProgramDetails(program.id, weekIndex)
            R.id.leave_program_menu_item -> viewModel.leaveProgram(program.id, weekIndex)
        }
        // Returns true for every item, so each click counts as handled, including unmatched ids.
        return true
    }

    private fun onNavigateUp(view: View) {
        viewModel.navigateUp()
    }
}
