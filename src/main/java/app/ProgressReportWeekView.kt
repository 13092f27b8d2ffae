/*
 * Shows a program's progress report as a horizontally snapping carousel of week cards, next to a
 * tab strip of weeks and summary texts. onCreate wires the carousel to the controller's adapter
 * and registers this view as a global focus listener, and onDestroy removes that listener.
 * onResult fills the texts, builds one tab per week and moves both the carousel and the tabs to
 * the current week. The selectedPosition field is set on load and each time the carousel stops
 * scrolling, and it is read when focus reaches the carousel. Focus changes fade the left pane, the
 * primary focus view and the tab-area group to stress either the primary view or the carousel.
 */
package app

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel
import com.google.android.material.tabs.TabLayout
import com.calmevan.trainingprograms.digital.views.GravityStartSnapCarousel

class ProgressReportWeekView @InjectConstructor constructor(
    numberLevel: StateProvider<ProgressReportState>,
    resourceProvider: ResourceProvider,
    dateTimeConverter: DateTimeConverter,
    workoutMetricsFormatter: WorkoutMetricsFormatter,
    delegate: ProgressReportDelegate,
) : BaseProgressReportView(numberLevel, resourceProvider, dateTimeConverter, workoutMetricsFormatter, delegate),
    ViewTreeObserver.OnGlobalFocusChangeListener {
    private val leftPane by viewBinder().bind(ProgramsR.id.progress_report_left_pane, View::class)
    private val rightPane by viewBinder().bind(ProgramsR.id.progress_report_right_pane, View::class)
    private val tabLayout by viewBinder().bind(ProgramsR.id.week_tab_layout, TabLayout::class)
    private val carousel by viewBinder()
        .bind(ProgramsR.id.progress_report_week_pager, GravityStartSnapCarousel::class)
    private val divider by viewBinder().bind(ProgramsR.id.divider, View::class)
    private val classesCompletedCount by viewBinder()
        .bind(ProgramsR.id.classes_completed_count, TextView::class)
    private val classesCompletedMessage by viewBinder()
        .bind(ProgramsR.id.classes_completed_message, TextView::class)
    private val horizontalDivider by viewBinder().bind(ProgramsR.id.horizontal_divider, View::class)
    private val programActiveOrCompletedTag by viewBinder()
        .bind(ProgramsR.id.progress_report_program_active_status_tag, TextView::class)
    /**
     * Views that fade together as one group in animateAlpha; lazy, so the list is built on the
     * first animation rather than at construction.
     */
    private val weekTabs by lazy {
        listOf<View>(
            titleView(),
            subtitleView(),
            descriptionView(),
            dateRangeView(),
            divider,
            classesCompletedCount,
            classesCompletedMessage,
            horizontalDivider,
            tabLayout,
        )
    }
    /**
     * Used as the start delay of each fade, not its duration.
     */
    private val animationDuration =
        resourceProvider.getLong(CommonR.integer.animation_duration_very_short)
    /**
     * Zero-based card index that gets focus when the carousel itself is focused; kept equal to the
     * selected tab index.
     */
    private var selectedPosition = 0

    override fun onCreate(promptDataModel: PromptDataModel, onLoadFinishedListener: OnLoadFinishedListener) {
        super.onCreate(promptDataModel, onLoadFinishedListener)
        val padding = Carousel.Padding.values(
            DesignR.dimen.xxHuge_56dp,
            DesignR.dimen.xSmall_8dp,
            DesignR.dimen.giant_80dp,
            DesignR.dimen.xxxLarge_32dp,
            DesignR.dimen.small_12dp,
        )
        val onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                onCarouselScrollStateChanged(recyclerView, newState)
            }
        }

        // Paired with the removal in onDestroy, so focus changes after teardown are not delivered
        // here.
        contentView().getViewTreeObserver().addOnGlobalFocusChangeListener(this)

        with(carousel) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = controller().adapter
            itemAnimator = CarouselItemAnimator()
            addOnScrollListener(onScrollListener)
            setPadding(padding)
        }
    }

    override fun onDestroy() {
        RecyclerViewUtils.release(carousel)
        contentView().getViewTreeObserver().removeOnGlobalFocusChangeListener(this)
        super.onDestroy()
    }

    override fun onResult(promptViewData: LoadResult<ProgressReportViewData, out Throwable>) {
        super.onResult(promptViewData)

        with(ViewUtils) {
            // Both panes stay hidden unless the result is a success, for example while loading or
            // on error.
            setVisible(leftPane, ResultUtils.isSuccess(promptViewData))
            setVisible(rightPane, ResultUtils.isSuccess(promptViewData))
        }

        controller().setData(promptViewData)
        ResultUtils.onSuccess(promptViewData) { _, currentWeek ->
            classesCompletedCount.text = resources().getString(
                ProgramsR.string.classes_completed,
                currentWeek.progress().classCounts().completedCount(),
                currentWeek.progress().classCounts().totalCount()
            )
            // Adds one tab per week in list order, so tab index i matches week number i + 1.
            setupWeekTabs(currentWeek.progress().weeks())
            primaryFocusView().requestFocus()
            with(programActiveOrCompletedTag) {
                text = context.getString(
                    if (currentWeek.progress().programStatus().isActive()) ProgramsR.string.progress_report_active_status
                    else ProgramsR.string.progress_report_completed_status
                )
            }

            // Falls back to the last week when no week is CURRENT; the weeks list must be
            // non-empty here, because last() throws on an empty list.
            val currentProgressReportWeek =
                currentWeek.progress().weeks()
                    .firstOrNull { it.status() == WeekStatus.CURRENT }
                    ?: currentWeek.progress().weeks().last()
            // Week numbers are one-based, so week 3 gives carousel position and tab index 2.
            val position = currentProgressReportWeek.weekNumber() - 1
            selectedPosition = position

            // Posted so the scroll runs after the pending layout; it is skipped if the carousel
            // has no adapter by the time the runnable executes.
            carousel.post {
                carousel.adapter ?: return@post
                carousel.scrollToPosition(position)
            }
            tabLayout.selectTab(
                tabLayout.getTabAt(position)
            )
        }
    }

    /**
     * Formats the start and end dates with the same converter and joins them with the
     * hyphen-separator string resource.
     */
    override fun formatDateRange(currentWeekViewData: ProgressReportViewData) =
        dateTimeConverter()
            .format(currentWeekViewData.progress().startDate().toLocalDateTime())
            .let { start ->
                val end =
                    dateTimeConverter()
                        .format(currentWeekViewData.progress().endDate().toLocalDateTime())
                resources().getString(ProgramsR.string.strings_with_hyphen_separator, start, end)
            }

    private fun setupWeekTabs(weeks: List<ProgressReportWeek>) {
        for (week in weeks) {
            // Any status other than PREVIOUS or CURRENT gets the future icon.
            val icon = when (week.status()) {
                WeekStatus.PREVIOUS -> ProgramsR.drawable.ic_programs_week_tab_previous
                WeekStatus.CURRENT -> ProgramsR.drawable.ic_programs_week_tab_current
                else -> ProgramsR.drawable.ic_programs_week_tab_future
            }
            val tab = tabLayout.newTab()
            tab.setCustomView(ProgramsR.layout.view_progress_report_week_tab)
            tab.setText(resources().getString(ProgramsR.string.week_label, week.weekNumber()))
            tab.setIcon(icon)
            // The custom tab layout must contain a view with android.R.id.icon, or the non-null
            // assertion throws; that view's bottom margin is cleared.
            val iconView = tab.customView!!.findViewById<View>(android.R.id.icon)!!
            ViewUtils.setMarginBottom(iconView, 0)
            // Tabs can't take focus, so focus navigation skips the strip, and tabs change only
            // through code on load and on carousel scroll.
            tab.view.isFocusable = false
            tabLayout.addTab(tab)
        }
        // Both helpers need at least one tab and throw on an empty week list; with a single tab,
        // that tab gets both extra insets.
        addFirstTabStartPadding()
        addLastTabEndPadding()
    }

    private fun addFirstTabStartPadding() {
        val tabView = tabLayout.getTabAt(0)!!.view!!
        ViewUtils.setPaddingLeft(
            tabView,
            tabView.paddingLeft + resources().getDimensionPixelSize(DesignR.dimen.xLarge_24dp)
        )
    }

    private fun addLastTabEndPadding() {
        val tabView = tabLayout.getTabAt(tabLayout.tabCount - 1)!!.view!!
        ViewUtils.setPaddingRight(
            tabView,
            tabView.paddingRight + resources().getDimensionPixelSize(DesignR.dimen.xLarge_24dp)
        )
    }

    // Once scrolling stops, selects the tab of the first fully visible week.
    private fun onCarouselScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Acts only once scrolling settles; for example, if cards 2 and 3 are partly visible and
        // card 3 is fully visible, tab 3 is selected and selectedPosition becomes 3. When no card
        // is fully visible, the index is -1.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager!!
            val index = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            tabLayout.selectTab(tabLayout.getTabAt(index))
            selectedPosition = index
        }
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // Ignores all focus changes while the base view reports focus as disabled.
        if (!isFocusEnabled()) return

        when (newFocus) {
            primaryFocusView() -> {
                // Primary view focused: left pane and primary view fully opaque, tab group dimmed
                // to 0.4.
                animateAlpha(1f, 1f, 0.4f)
            }

            carousel -> {
                val layoutManager = carousel.layoutManager
                // Forwards focus from the carousel to the card at selectedPosition;
                // findViewByPosition gives null when that card is not laid out, and focus then
                // stays on the carousel.
                layoutManager?.findViewByPosition(selectedPosition)?.requestFocus()
                animateAlpha(.5f, .2f, 1f)
            }

            else -> {
                // Any other focus target gets the same fade as the carousel: left pane at half,
                // primary view at 0.2, tab group fully opaque.
                animateAlpha(.5f, .2f, 1f)
            }
        }
    }

    override fun onBackPressed() {
        navigator().goBack()
    }

    private fun animateAlpha(leftPaneAlpha: Float, primaryAlpha: Float, tabAlpha: Float) {
        animate(leftPane, leftPaneAlpha)
        animate(primaryFocusView(), primaryAlpha)

        weekTabs.forEach { animate(it, tabAlpha) }
    }

    /**
     * Starts an alpha animation after the very-short delay; the animator's default duration
     * applies.
     */
    private fun animate(view: View, a: Float) {
        view.animate()
            .alpha(a)
            .setStartDelay(animationDuration)
            .start()
    }
}
