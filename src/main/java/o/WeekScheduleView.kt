/*
 * Drives a two-pane schedule screen: a list of weeks and a flat list of days with seven entries
 * per week, both fed the same WeekData list by bind. Key events passed to onKeyEvent move focus
 * between the panes or step by week or by day. Each step updates two shared indices:
 * selectedPosition, a week index, and previousPosition, a day index. The two are converted into
 * each other by multiplying or dividing by seven. Scrolling goes through SnapScroller, and focus
 * and selection are applied only after a coroutine has waited for the scroll duration.
 */
package o

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.trainingprograms.digital.unjoined.epoxy.classes.DayClasses
import com.calmevan.trainingprograms.digital.unjoined.epoxy.week.RecommendedScheduleWeek
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * Recommended schedule with a list of weeks and a list of the days and classes of the selected week.
 */
class WeekScheduleView @Injectable constructor(
    private val resources: ResourceProvider,
    private val keyHandler: KeyHandler,
    private val daysItemDecoration: DaysItemDecoration,
    private val selectionCallback: SelectionCallback
) : BaseScheduleView(),
    ViewTreeObserver.OnGlobalFocusChangeListener {

    /**
     * Index of the current week in the week list.
     */
    private var selectedPosition: Int = 0
    /**
     * Holds an index into the day list, not a week index.
     */
    private var previousPosition: Int = 0

    private val animationDuration = resources.getInteger(R.integer.animation_duration_very_short).toLong()
    private val dimenOffset = resources.getDimensionPixelSize(R.dimen.xxSmall_6dp)

    private val weekAdapter = WeekAdapterController()
    private val daysAdapter = DaysAdapterController()

    private val weekItemDecoration = object : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each week row gets the offset above and below, so two neighbouring rows are
            // separated by twice dimenOffset.
            outRect.top = dimenOffset
            outRect.bottom = dimenOffset
        }
    }

    private val weekList: RecyclerView by viewBinder().bind(R.id.week_list, RecyclerView::class)

    private val weekNumber: TextView by viewBinder().bind(R.id.week_number, TextView::class)

    private val weeksTopGradient: View by viewBinder().bind(R.id.weeks_top_gradient, View::class)

    private val daysAndClasses: TextView by viewBinder().bind(R.id.days_and_classes, TextView::class)

    private val daysAndClassesTopGradient: View by viewBinder().bind(R.id.days_top_gradient, View::class)

    private val daysAndClassesList: RecyclerView by viewBinder().bind(R.id.days_and_classes_list, RecyclerView::class)

    override fun onBind(container: ViewContainer) {
        super.onBind(container)

        // Both gradients start hidden; applyGradient shows them again once a position other than 0
        // is reached.
        ViewUtils.hide(daysAndClassesTopGradient)
        ViewUtils.hide(weeksTopGradient)

        weekList.apply {
            itemAnimator = NoItemAnimator()
            layoutManager = LinearLayoutManager(context)
            adapter = weekAdapter.adapter
            ViewUtils.setEdgeEffects(this, top = true, bottom = true)
            addItemDecoration(weekItemDecoration)
        }

        daysAndClassesList.apply {
            itemAnimator = NoItemAnimator()
            layoutManager = LinearLayoutManager(context)
            adapter = daysAdapter.adapter
            ViewUtils.setEdgeEffects(this, top = true, bottom = true)
            addItemDecoration(daysItemDecoration)
        }
    }

    // Keeps the current week selected while focus is on a week or a day, otherwise clears the selection
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // Returns early unless hasFocusInside reports true, so focus moving elsewhere leaves the
        // selection as it is.
        if (!hasFocusInside()) {
            return
        }

        if (newFocus is RecommendedScheduleWeek || newFocus is DayClasses) {
            selectWeek(selectedPosition)
        } else {
            deselect()
        }
    }

    fun onKeyEvent(event: KeyEvent): Boolean {
        // Throws if nothing in the root view has focus.
        val focused = rootView().findFocus()!!

        // Checks run in a fixed order and the first match consumes the event, so a key matched by
        // more than one check only triggers the earliest one.
        if (keyHandler.isFocusDaysKey(event, focused)) {
            updatePreviousSelection()
            return true
        }

        if (keyHandler.isFocusWeeksKey(event, focused)) {
            requestWeekFocus()
            return true
        }

        if (keyHandler.isPreviousWeekKey(event, focused)) {
            moveWeekFrom(focused, -1)
            return true
        }

        if (keyHandler.isNextWeekKey(event, focused)) {
            moveWeekFrom(focused, 1)
            return true
        }

        if (keyHandler.isPreviousDayKey(event, focused)) {
            selectNext()
            return true
        }

        if (keyHandler.isNextDayKey(event, focused)) {
            selectPrevious()
            return true
        }

        return false
    }

    fun scrollToSelected(position: Int, rect: Rect?) {
        // Uses the stored selectedPosition; both parameters are unused.
        weekList.scrollAndFocus(selectedPosition)
    }

    /**
     * Data associated with a recommended schedule program
     */
    fun bind(data: WeekSource) {
        val weeks = data.weeks
        weekAdapter.setData(weeks)
        daysAdapter.setData(weeks)

        // Throws NoSuchElementException on an empty list; the texts are always taken from the
        // first week, but the day list scrolls to selectedPosition's first day.
        weeks.first().showWeek()
    }

    private fun weekAt(position: Int) = weekAdapter.currentData!![position]

    private fun deselect() {
        // The callback gets null here, while selectWeek passes a 1-based number.
        weekList.unselectAt(selectedPosition)
        selectionCallback.onSelected(null)
    }

    private fun updatePreviousSelection() {
        val dayPosition = selectedPosition.toDayIndex()
        // Moves focus to the first day of the selected week; for example, week 3 gives day 21.
        daysAndClassesList.scrollAndFocus(dayPosition)
        previousPosition = dayPosition
    }

    private fun requestWeekFocus() {
        // findViewByPosition returns null when the row is not laid out, so focus may stay put
        // while the texts and the day list still update.
        weekList.layoutManager?.findViewByPosition(selectedPosition)?.requestFocus()
        weekAt(selectedPosition).showWeek()
    }

    private fun selectNext() {
        // Steps one day earlier and stops at day 0. With previousPosition 7 and selectedPosition
        // 1, the new day is 6, which belongs to week 0, so the header texts switch to week 0.
        val dayPosition = (previousPosition - 1).coerceAtLeast(0)
        daysAndClassesTopGradient.applyGradient(dayPosition)

        // The texts are rebound only when the step crosses a week boundary.
        if (dayPosition.toWeekIndex() != selectedPosition) {
            selectedPosition = dayPosition.toWeekIndex()
            weekAt(selectedPosition).bindTexts()
        }

        daysAndClassesList.scrollAndFocus(dayPosition)
        previousPosition = dayPosition
    }

    private fun selectPrevious() {
        val maxDaysIndex = daysAdapter.adapter.itemCount

        // Steps one day later and stops at the last row. With 14 rows, day 13 stays 13. With no
        // rows the result is -1, which smoothScrollTo ignores.
        val dayPosition = minOf(previousPosition + 1, maxDaysIndex - 1)
        daysAndClassesTopGradient.applyGradient(dayPosition)

        if (dayPosition.toWeekIndex() != selectedPosition) {
            selectedPosition = dayPosition.toWeekIndex()
            weekAt(selectedPosition).bindTexts()
        }

        daysAndClassesList.scrollAndFocus(dayPosition)
        previousPosition = dayPosition
    }

    private fun moveWeekFrom(thumb: View, direction: Int) {
        // getChildAdapterPosition gives -1 for a view that is not in this list, so the result can
        // be -2, -1 or past the end; isValidPosition filters these out.
        val weekPosition = weekList.getChildAdapterPosition(thumb) + direction

        if (weekList.isValidPosition(weekPosition)) {
            weekList.scrollAndFocus(weekPosition)
            // The callback reports the new week before selectedPosition is updated; selectWeek
            // takes its position as an argument, so the order does not change what is selected.
            this@WeekScheduleView.selectWeek(weekPosition)
            selectedPosition = weekPosition
            weekAt(selectedPosition).showWeek()
        }

        // Gradients are updated even when the move was rejected; weekPosition is clamped so a
        // rejected -1 or -2 hides the week gradient.
        daysAndClassesTopGradient.applyGradient(previousPosition)
        weeksTopGradient.applyGradient(weekPosition.coerceAtLeast(0))
    }

    private fun WeekData.showWeek() {
        bindTexts()
        val dayPosition = selectedPosition.toDayIndex()
        // Scrolls to the first day of selectedPosition rather than the receiver's own index, so
        // the receiver should be the week at selectedPosition.
        daysAndClassesList.smoothScrollTo(dayPosition)
        previousPosition = dayPosition
    }

    private fun WeekData.bindTexts() {
        // Counts only days that have classes; empty days are not included.
        val dayCount = days.count { it.classes.isNotEmpty() }
        val classCount = this.classCount

        val dayContent = resources.getQuantityString(
            R.plurals.program_recommended_number_of_days,
            dayCount,
            dayCount
        )

        val classContent = resources.getQuantityString(
            R.plurals.program_recommended_number_of_classes,
            classCount,
            classCount
        )

        // The qualified reference is needed because WeekData's own weekNumber, used below as the
        // format argument, shadows the view field.
        this@WeekScheduleView.weekNumber.text = resources.getString(
            R.string.week_label,
            weekNumber
        )

        daysAndClasses.text = resources.getString(
            R.string.strings_with_dot_separator,
            dayContent,
            classContent
        )
    }

    private fun selectWeek(position: Int) {
        weekList.clearSelections()
        weekList.selectAt(position)
        selectionCallback.onSelected(position + 1)
    }

    private fun RecyclerView.clearSelections() {
        // Only child views currently attached to the layout manager are reset; rows scrolled off
        // screen keep whatever state they are rebound with.
        val count = layoutManager?.childCount ?: 0
        repeat(count) { index -> layoutManager?.getChildAt(index)?.isSelected = false }
    }

    private fun RecyclerView.selectAt(position: Int) {
        layoutManager?.findViewByPosition(position)?.isSelected = true
    }

    private fun RecyclerView.unselectAt(position: Int) {
        layoutManager?.findViewByPosition(position)?.isSelected = false
    }

    private fun RecyclerView.isValidPosition(position: Int): Boolean {
        val maxSize = adapter?.itemCount ?: return false
        return position in 0 until maxSize
    }

    private fun View.applyGradient(position: Int) {
        // Hidden only at position 0, which is the top of the list.
        ViewUtils.setVisible(this, position != 0)
    }

    private fun RecyclerView.smoothScrollTo(position: Int) {
        // Guards against the -1 that selectPrevious produces for an empty list.
        if (position == -1) return

        val scroller = SnapScroller(context, animationDuration)
        layoutManager?.run {
            scroller.targetPosition = position
            startSmoothScroll(scroller)
        }
    }

    // Scrolls to the position, then selects and focuses it once the scroll animation is over
    private fun RecyclerView.scrollAndFocus(position: Int) =
        launchInView(Dispatchers.Main) {
            // The delay matches the SnapScroller duration, so the target row is likely to be laid
            // out before findViewByPosition runs; if it is not, nothing gets selected or focused.
            smoothScrollTo(position)
            delay(animationDuration)
            clearSelections()
            layoutManager
                ?.findViewByPosition(position)
                ?.run {
                    isSelected = true
                    requestFocus()
                }
        }

    /** Index of day representing the first day of this week. */
    private fun Int.toDayIndex(): Int {
        // For example, week 2 starts at day 14.
        return this * 7
    }

    /** Index of week containing [this] day. */
    private fun Int.toWeekIndex(): Int {
        // For example, day 15 falls in week 2, because the division rounds down.
        return this / 7
    }

    class SnapScroller(
        val context: Context,
        private val duration: Long
    ) : LinearSmoothScroller(context) {

        private val millisPerInch = 70f

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Gives the milliseconds per pixel that LinearSmoothScroller uses; a duration of 160
            // at densityDpi 320 gives 0.5 ms per pixel.
            return duration.toFloat() / displayMetrics.densityDpi
        }

        /**
         * Adding 0.5 before truncating rounds to the nearest pixel.
         */
        fun Float.dpToPx() = (this * context.resources.displayMetrics.density + 0.5f).toInt()

        override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
            // Adds millisPerInch, read as dp and converted to pixels, to the distance the scroller
            // computes for the target view.
            return super.calculateDyToMakeVisible(view, snapPreference) + millisPerInch.dpToPx()
        }

        /**
         * Aligns the target row with the top of the list, before the extra offset above is
         * applied.
         */
        override fun getVerticalSnapPreference() = SNAP_TO_START
    }
}
