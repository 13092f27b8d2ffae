/*
 * Mobile screen logic for a program in progress: it binds week tabs, the overflow menu and back
 * navigation, and forwards user actions to the presenter. The base delegate calls onViewCreated,
 * onOverviewResult and bind. bind builds the tabs from the view pager and styles each one from its
 * week. Tab selection follows the current week both on bind and on each overview the presenter's
 * flow emits.
 */
package com.calmevan.trainingprograms.digital.inprogress

import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import app.Dialogs
import app.DispatcherProvider
import app.EventTracker
import app.InProgressProgramPresenter
import app.KineticR
import app.Navigator
import o.Outcome
import app.BrileTor
import app.R
import app.ResourceProvider
import app.WeekStatus
import app.forEachTabIndexed
import app.isSuccess
import app.setPadding
import app.setVisible
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.`MediaBrowserCompat$MediaBrowserImplApi21$2`
import o.ThrottlingProducer
import o.`WindowInsetsCompat$Builder`
import o.ViewHierarchy
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import o.setVisible
import androidx.lifecycle.LifecycleOwner

class InProgressProgramFragmentDelegateMobile @Inject constructor(
    presenterProvider: ThrottlingProducer<InProgressProgramPresenter>,
    navigator: Navigator,
    eventTracker: EventTracker,
    dialogs: Dialogs,
    private val resources: ResourceProvider,
    private val lifecycleOwner: LifecycleOwner,
    dispatcher: DispatcherProvider
) : InProgressProgramFragmentDelegate(
    presenterProvider,
    navigator,
    eventTracker,
    dialogs,
    resources,
    lifecycleOwner,
    dispatcher,
) {
    /**
     * One presenter instance is fetched from the provider at construction and shared by every
     * listener and flow collector here.
     */
    private val presenter: InProgressProgramPresenter = presenterProvider.get()
    private val tabLayout: TabLayout by viewBinder().bindView(R.id.in_progress_program_tabs, TabLayout::class)
    private val menuButton: ImageView by viewBinder().bindView(R.id.in_progress_program_overflow_icon, ImageView::class)
    private val toolbar: Toolbar by viewBinder().bindView(R.id.toolbar, Toolbar::class)
    override fun onViewCreated(view: ViewHierarchy, viewLifecycle: LifecycleOwner) {
        super.onViewCreated(view, viewLifecycle)
        toolbar.setNavigationOnClickListener {
            presenter.onBackClicked()
        }
        // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed.
        // If an overview arrives before tabs exist, getTabAt returns null and nothing is selected.
        presenter.overviews()
            .onEach { overview ->
                selectLatestTab(overview)
            }
            .launchIn(viewLifecycle.lifecycleScope)
    }

    override fun onBackPressed() = presenter.onBackClicked()

    override fun onOverviewResult(result: Outcome<InProgressProgramOverview, out Throwable>) {
        // The overflow button is shown only for a successful result and hidden for any failure.
        menuButton.setVisible(result.isSuccess())
    }

    override fun bind(overview: InProgressProgramOverview) {

        // The listener is replaced on every bind, so the menu always uses the most recently bound
        // overview.
        menuButton.setOnClickListener {
            showMenu(it, overview)
        }

        // This rebuilds the tab list from the pager's pages, so it must run before the tabs are
        // customised. Each tab index needs a matching entry in overview.weeks.
        tabLayout.setupWithViewPager(viewPager())
        tabLayout.forEachTabIndexed { index, tab ->
            bindTab(tab, overview.weeks[index])
        }
        selectLatestTab(overview)
    }

    private fun showMenu(view: View, overview: InProgressProgramOverview) {
        val wrapper = ContextThemeWrapper(rootView().context, R.style.InProgressProgramPopupMenu)
        PopupMenu(wrapper, view).apply {
            menuInflater.inflate(R.menu.in_progress_program_menu, menu)
            // Leaving a program only makes sense while enrolled, so that item is hidden otherwise.
            menu.findItem(R.id.leave_program_menu_item).isVisible = overview.isEnrolled
            setOnMenuItemClickListener {
                onMenuItemClicked(overview, it)
            }
        }.show()
    }

    private fun onMenuItemClicked(overview: InProgressProgramOverview, item: MenuItem): Boolean {
        // Converts the zero-based tab index to a one-based position, for example the third tab
        // (index 2) gives 3.
        val tabPosition = tabLayout.selectedTabPosition + 1

        when (item.itemId) {
            R.id.progress_report_menu_item ->
                presenter.onProgressReportClicked(overview.programId)
            R.id.program_details_menu_item ->
                presenter.onProgramDetailsClicked(overview.programId, tabPosition)
            R.id.leave_program_menu_item ->
                presenter.onLeaveProgramClicked(overview.programId, tabPosition)
        }
        // The click is reported as handled for every item, including ids not matched above.
        return true
    }

    private fun bindTab(tab: TabLayout.Tab, week: BrileTor) {
        tab.setCustomView(R.layout.in_progress_program_tab_layout)

        // The label is formatted with the week's number.
        tab.text = resources.getString(R.string.week_label, week.weekNumber)

        val drawableResId: Int
        val colorResId: Int
        when (week.status) {
            WeekStatus.FUTURE -> {
                drawableResId = R.drawable.week_locked_icon
                colorResId = KineticR.color.kinetic_tab_text_color
            }
            WeekStatus.PREVIOUS -> {
                drawableResId = R.drawable.week_complete_icon
                colorResId = KineticR.color.kinetic_tab_text_color
            }
            else -> return
        }

        tab.setIcon(drawableResId)
        // This requires the custom tab layout to contain a view with id android.R.id.icon;
        // otherwise the non-null assertion throws.
        val iconView = tab.customView!!.findViewById<ImageView>(android.R.id.icon)!!
        iconView.setPadding(0)
        // The colour resource is resolved against the icon view's own context.
        `WindowInsetsCompat$Builder`.cancelAll(
            iconView,
            `MediaBrowserCompat$MediaBrowserImplApi21$2`.INotificationSideChannel(iconView.context, colorResId)
        )
    }

    private fun selectLatestTab(overview: InProgressProgramOverview) {
        // Tabs are auto-selected only for enrolled users.
        if (!overview.isEnrolled) return

        // Falls back to the last week when no week is current.
        val currentWeek = overview.weeks.currentWeekNumber()
        // Week numbers are one-based, so current week 3 selects tab index 2. With no current week
        // and a last week numbered 8, it selects index 7.
        tabLayout.getTabAt((currentWeek ?: overview.weeks.last().weekNumber) - 1)?.select()
    }

    /**
     * Gives the number of the first CURRENT week in list order, or null when none is current.
     */
    private fun List<BrileTor>.currentWeekNumber(): Int? =
        firstOrNull { it.status == WeekStatus.CURRENT }?.weekNumber
}
