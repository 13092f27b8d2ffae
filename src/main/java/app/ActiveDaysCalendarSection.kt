/*
 * Fills a profile overview section with streak, calendar and active-days data, and wires focus
 * navigation and click tracking on its root view. Each view field is resolved by id through
 * delegatedViewFinder. onViewsBound puts a click listener on every child of root and then starts
 * the loader, which pushes focus ids from the streak flows into root. bind splits one
 * ActivityLoadResult into three parts, and each part writes only to its own views.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import com.calmevan.profile.screen.overview.calendar.subviews.CalendarView
import com.calmevan.profile.screen.overview.calendar.subviews.LegacyCalendarStreaksView
import kotlin.math.abs
import javax.inject.Inject

class ActiveDaysCalendarSection @Inject constructor(
    private val resources: ResourceStrings,
    private val streams: StreakFlows,
    private val tracker: ActivityTracker,
    private val formatter: DayFormatter,
    private val textHelper: TextLabelHelper,
) : BaseProfileSection() {
    companion object {
        const val DISPLAY_COUNT = 8
    }

    private val calendarView by delegatedViewFinder.bindView(R.id.overview_calendar, CalendarView::class)
    private val streaksView by delegatedViewFinder.bindView(R.id.overview_streaks, LegacyCalendarStreaksView::class)
    private val activityPeriodTextView by delegatedViewFinder.bindView(R.id.activity_period, TextView::class)
    private val activeDaysTotal by delegatedViewFinder.bindView(R.id.active_days_count, TextView::class)
    private val activeDaysLabel by delegatedViewFinder.bindView(R.id.active_days_label, TextView::class)
    private val activeDaysIndicator by delegatedViewFinder.bindView(R.id.active_days_indicator, ImageView::class)
    /**
     * Holds the day-difference status text, although it is bound to the previous-month comparison
     * id.
     */
    private val activeDaysStatus by delegatedViewFinder.bindView(R.id.previous_month_comp, TextView::class)
    private val previousMonthLabel by delegatedViewFinder.bindView(R.id.previous_month_label, TextView::class)
    private val currentWeekStreakIndicator by delegatedViewFinder.bindView(R.id.streak_count, TextView::class)

    // Keeps the root's left and up focus targets in sync with the streams.
    private val loader = tracker.launchLoader {
        withFlowScope {
            observe(streams.leftFocusFlow()).collectAsync(this@ActiveDaysCalendarSection::setLeftFocusId)
            observe(streams.upFocusFlow()).collectAsync(this@ActiveDaysCalendarSection::setUpFocusId)
        }
    }

    override fun onViewsBound(params: ViewsBoundParams) {
        // The super call comes first so root and the delegated views are ready before listeners
        // are attached.
        super.onViewsBound(params)
        root.onAllChildren {
            // Each click first stores the clicked child's id as selected in textHelper, then
            // reports that same id with the stream's selection event.
            setChildClickListener {
                textHelper.setSelectedId(it.id)
                tracker.trackSelection(streams.selectionEvent(), it.id)
            }
        }
        // The loader starts only after views are bound, so incoming focus ids always have a root
        // to land on.
        loader.load()
    }

    private fun setLeftFocusId(id: Int) {
        root.nextFocusLeftId = id
    }

    private fun setUpFocusId(id: Int) {
        root.nextFocusUpId = id
    }

    fun bind(data: ActivityLoadResult) {
        bindStreaks(data.streaks)
        bindCalendar(data.calendar)
        bindActiveDays(data.activeDays)
    }

    private fun bindCalendar(data: CalendarState) {
        // The activity_period format takes two arguments in order: the formatted day count, then
        // the formatted date.
        activityPeriodTextView.text = String.format(
            resources.string(R.string.activity_period),
            formatter.formatDays(data.dayDifference),
            formatter.formatDate(data.dateTime)
        )

        previousMonthLabel.text = resources.string(R.string.profile_calendar_previous_thirty_days_label)
        calendarView.setCalendar(data.calendarData)
    }

    private fun bindStreaks(streaks: StreakState) {
        currentWeekStreakIndicator.text = streaks.count.toString()
        streaksView.setStreaks(streaks)
    }

    private fun bindActiveDays(activeDays: ActiveDaysState) {
        // Taking the absolute value makes -3 and 3 both give 3, so the status text shows the size
        // of the difference but not its direction.
        val dayDiff = abs(activeDays.dayDifference)
        activeDaysStatus.text = activeDaysStatusText(dayDiff)

        activeDaysTotal.text = activeDays.count.toString()
        activeDaysLabel.text =
            resources.plural(R.plurals.profile_calendar_active_days_old, activeDays.count)

        // The icon comes from the state's iconRes.
        val indicatorDrawable = resources.drawable(activeDays.iconRes)
        activeDaysIndicator.setImageDrawable(indicatorDrawable)
    }

    /**
     * With dayDiff 0 the fixed "same" string is used; with dayDiff 1 the plural is picked for
     * quantity 1, and 1 is also passed as its format argument.
     */
    private fun activeDaysStatusText(dayDiff: Int) =
        if (dayDiff == 0) {
            resources.string(R.string.active_days_status_same)
        } else {
            resources.plural(
                R.plurals.active_days_status_difference_plural,
                dayDiff,
                dayDiff
            )
        }
}
