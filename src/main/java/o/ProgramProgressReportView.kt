/*
 * Shows a program's progress report in two panes: a left pane of header, class counts and week
 * tabs, and a right pane holding a horizontal week carousel fed by the controller's adapter.
 * onViewsBound wires up the carousel and registers this object as a global focus listener on the
 * root view, and onViewsUnbound undoes both. Each render shows or hides the panes by load state
 * and passes the state to the controller. Loaded data also goes to ProgressReportUpdater, which
 * fills in counts and tabs and picks the starting week. The tabs and carousel stay in step through
 * selectedPosition, and focus moves fade the panes and the action button.
 */
package o

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.google.android.material.tabs.TabLayout
import com.calmevan.trainingprograms.digital.views.GravityStartSnapCarousel

class ProgramProgressReportView @InjectConstructor constructor(
    store: StateStore<ProgramState>,
    resourceProvider: ResourceProvider,
    dateFormatter: DateFormatter,
    navigator: ScreenNavigator,
    tracker: EventTracker
) : BaseProgramView(store, resourceProvider, dateFormatter, navigator, tracker), ViewTreeObserver.OnGlobalFocusChangeListener {

    private val leftPane: View by viewBinder().bind(R.id.progress_report_left_pane, View::class)
    private val rightPane: View by viewBinder().bind(R.id.progress_report_right_pane, View::class)
    internal val tabLayout: TabLayout by viewBinder().bind(R.id.week_tab_layout, TabLayout::class)
    internal val carousel: GravityStartSnapCarousel by viewBinder().bind(R.id.progress_report_week_pager, GravityStartSnapCarousel::class)
    private val divider: View by viewBinder().bind(R.id.divider, View::class)
    internal val classesCompletedCount: TextView by viewBinder().bind(R.id.classes_completed_count, TextView::class)
    private val classesCompletedMessage: TextView by viewBinder().bind(R.id.classes_completed_message, TextView::class)
    private val horizontalDivider: View by viewBinder().bind(R.id.horizontal_divider, View::class)
    internal val programActiveOrCompletedTag: TextView by viewBinder().bind(R.id.progress_report_program_active_status_tag, TextView::class)

    // Views faded together when focus moves between the action button and the carousel
    private val views: List<View> by lazy {
        // Built on first use, which only happens from a focus change after binding, so every bound
        // view already exists; the third entry is a TextView obtained through
        // BaseProgramView.dispatch.
        listOf<View>(
            headerView(),
            titleView(),
            BaseProgramView.dispatch(arrayOf<Any>(this), -1172802112, 1172802115, System.identityHashCode(this)) as TextView,
            descriptionView(),
            divider,
            classesCompletedCount,
            classesCompletedMessage,
            horizontalDivider,
            tabLayout
        )
    }

    /**
     * Read once at construction; every alpha animation waits this long before it starts.
     */
    private val animationStartDelay: Long = resourceProvider.getLong(CommonR.integer.animation_duration_very_short)

    // Index of the week currently shown in the carousel
    internal var selectedPosition: Int = 0

    /**
     * Registers this view as the global focus listener on the root view from RootViews.dispatch;
     * the same root is used to unregister it in onViewsUnbound.
     */
    override fun onViewsBound(host: ViewHost, container: ViewContainer) {
        super.onViewsBound(host, container)
        // Five dimension resources resolved by Epoxy's Carousel.Padding and applied to the
        // carousel below.
        val padding = Carousel.Padding.resource(
            DesignR.dimen.xxHuge_56dp,
            DesignR.dimen.xSmall_8dp,
            DesignR.dimen.giant_80dp,
            DesignR.dimen.xxxLarge_32dp,
            DesignR.dimen.small_12dp
        )
        // Only scroll state changes are forwarded; the per-pixel onScrolled callbacks are ignored.
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                onCarouselScrollStateChanged(recyclerView, newState)
            }
        }
        (RootViews.dispatch(arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)) as View)
            .viewTreeObserver.addOnGlobalFocusChangeListener(this)
        // Horizontal and not reversed, so adapter position 0 is the leftmost week and carousel
        // positions line up with tab indexes.
        carousel.layoutManager = LinearLayoutManager(carousel.context, LinearLayoutManager.HORIZONTAL, false)
        carousel.adapter = controller().adapter
        carousel.itemAnimator = CarouselItemAnimator()
        carousel.addOnScrollListener(scrollListener)
        carousel.setPadding(padding)
    }

    /**
     * Releases the carousel and removes the focus listener added in onViewsBound, then lets the
     * base class finish.
     */
    override fun onViewsUnbound() {
        RecyclerViews.release(carousel)
        (RootViews.dispatch(arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)) as View)
            .viewTreeObserver.removeOnGlobalFocusChangeListener(this)
        super.onViewsUnbound()
    }

    override fun render(state: DataState<ProgressReport, out Throwable>) {
        super.render(state)
        // Both panes stay hidden for loading and error states and appear together once data is
        // loaded.
        ViewExtensions.setVisible(leftPane, DataStates.isLoaded(state))
        ViewExtensions.setVisible(rightPane, DataStates.isLoaded(state))
        // The controller gets every state, not only loaded ones.
        controller().setData(state)
        // The updater runs only for loaded data and receives two reports.
        DataStates.onLoaded(state, ProgressReportUpdater(this))
    }

    /**
     * Formats the program's start and end dates with the shared formatter and joins them through
     * the hyphen separator string, so two dates A and B become one range string.
     */
    override fun getDateRange(report: ProgressReport): String {
        val startDate = dateFormatter().format(report.program().startDate().toLocalDateTime())
        val endDate = dateFormatter().format(report.program().endDate().toLocalDateTime())
        return StringResources.dispatch(
            arrayOf<Any>(resourceProvider(), R.string.strings_with_hyphen_separator, arrayOf<Any>(startDate, endDate)),
            1461423449,
            -1461423443,
            R.string.strings_with_hyphen_separator
        ) as String
    }

    /**
     * Adds one tab per week in list order, so tab index i matches carousel position i; tabs
     * already present are not removed. With an empty list, getTabAt(0)!! in padFirstTab throws.
     */
    internal fun setupTabs(weeks: List<BrileTor>) {
        for (week in weeks) {
            // PREVIOUS and CURRENT have their own icons; any other status gets the future icon.
            val icon = when (week.status()) {
                WeekStatus.PREVIOUS -> R.drawable.ic_programs_week_tab_previous
                WeekStatus.CURRENT -> R.drawable.ic_programs_week_tab_current
                else -> R.drawable.ic_programs_week_tab_future
            }
            val tab = tabLayout.newTab()
            tab.setCustomView(R.layout.view_progress_report_week_tab)
            tab.text = StringResources.dispatch(
                arrayOf<Any>(
                    resourceProvider(),
                    R.string.week_label,
                    arrayOf<Any>(BrileTor.dispatch(arrayOf<Any>(week), -477402365, 477402365, System.identityHashCode(week)) as Int)
                ),
                1461423449,
                -1461423443,
                R.string.week_label
            ) as String
            tab.setIcon(icon)
            // The custom tab layout must contain a view with android.R.id.icon, or !! throws; that
            // view's bottom margin is set to zero.
            val iconView = tab.customView!!.findViewById<View>(android.R.id.icon)!!
            ViewExtensions.setBottomMargin(iconView, 0)
            // Tabs are not focusable, so key focus moves between the action button and the
            // carousel and skips the tab strip.
            tab.view.isFocusable = false
            tabLayout.addTab(tab)
        }
        // Runs after every tab exists; only the two outer tabs get extra padding, which insets the
        // ends of the strip.
        padFirstTab()
        padLastTab()
    }

    private fun padFirstTab() {
        val tabView = tabLayout.getTabAt(0)!!.view
        // Adds the pixel size of xLarge_24dp to the existing left padding: an existing 16px plus a
        // resolved 48px gives 64px.
        val paddingLeft = tabView.paddingLeft + resourceProvider().getDimensionPixelSize(DesignR.dimen.xLarge_24dp)
        ViewExtensions.dispatch(arrayOf<Any>(tabView, paddingLeft), -1844331038, 1844331042, paddingLeft)
    }

    private fun padLastTab() {
        val tabView = tabLayout.getTabAt(tabLayout.tabCount - 1)!!.view
        // Same inset on the right side of the last tab; with a single week both pads land on the
        // same tab.
        ViewExtensions.setPaddingRight(tabView, tabView.paddingRight + resourceProvider().getDimensionPixelSize(DesignR.dimen.xLarge_24dp))
    }

    private fun onCarouselScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Acts only when the scroll is at rest. If no item is fully visible, the position is
        // RecyclerView.NO_POSITION (-1), getTabAt returns null and -1 is stored.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            tabLayout.selectTab(tabLayout.getTabAt(position))
            selectedPosition = position
        }
    }

    private fun animateAlpha(view: View, alpha: Float) {
        // ViewPropertyAnimator starts from the view's current alpha, so a new focus change
        // retargets a fade already running.
        view.animate().alpha(alpha).setStartDelay(animationStartDelay).start()
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // Nothing fades while focus navigation is disabled.
        if (!isFocusNavigationEnabled()) {
            return
        }
        when (newFocus) {
            actionButton() -> {
                // Button focused: left pane and button fully opaque, the listed views dimmed to
                // 0.4.
                fadeViews(1.0f, 1.0f, 0.4f)
            }
            carousel -> {
                // When the carousel itself takes focus, focus passes to the item at
                // selectedPosition so it lands on the week last shown; if that item is not laid
                // out, findViewByPosition returns null and no focus is requested.
                carousel.layoutManager?.findViewByPosition(selectedPosition)?.requestFocus()
                fadeViews(0.5f, 0.2f, 1.0f)
            }
            else -> {
                // Any other target, including null, gets the same fade as the carousel branch but
                // focus is not moved.
                fadeViews(0.5f, 0.2f, 1.0f)
            }
        }
    }

    private fun fadeViews(leftPaneAlpha: Float, actionButtonAlpha: Float, viewsAlpha: Float) {
        animateAlpha(leftPane, leftPaneAlpha)
        animateAlpha(actionButton(), actionButtonAlpha)
        views.forEach { animateAlpha(it, viewsAlpha) }
    }

    /**
     * Closing is handed entirely to the close handler.
     */
    override fun requestClose() {
        closeHandler().close()
    }
}
