/*
 * Shows a week's plan as two vertical lists plus a header. daysList has one WeekAheadDay row per
 * day, and daysAndClassesList has one DayClasses row per day, so position N in each list is the
 * same day. D-pad key-downs are handled here: up/down on a day moves focus within daysList and
 * scrolls the classes list in step; right jumps to that day's classes; up/down on classes skips
 * days without classes; left returns to the day. focusedPosition is the shared index tying the
 * lists together, and global focus changes use it to mark the matching day as selected. bind must
 * run before any key handling, since the move helpers read the controller data with !!.
 */
package o

import app.ResourceProvider as ResourceWrapper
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
import com.calmevan.trainingprograms.digital.weekahead.epoxy.DayClasses
import com.calmevan.trainingprograms.digital.weekahead.epoxy.WeekAheadDay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class WeekAheadDaysScreen @Injected constructor(
    private val resources: ResourceWrapper,
    private val dividerDecoration: DividerDecoration
) : WeekAheadScreen(), ViewTreeObserver.OnGlobalFocusChangeListener {

    /**
     * Very short animation duration in milliseconds. It sets the smooth-scroll speed and is also
     * the delay before focusing after a scroll.
     */
    private val animationDuration =
        resources.getInteger(AnimationRes.integer.animation_duration_very_short).toLong()
    private val daysList: RecyclerView by viewBinder().bindView(Res.id.days_recycler_view, RecyclerView::class)
    private val weekNumber: TextView by viewBinder().bindView(Res.id.week_number, TextView::class)
    private val daysAndClasses: TextView by viewBinder().bindView(Res.id.days_and_classes, TextView::class)
    private val daysAndClassesList: RecyclerView by viewBinder().bindView(Res.id.days_and_classes_list, RecyclerView::class)
    /**
     * Both controllers receive the same WeekData in bind, which keeps their adapter positions
     * aligned day for day.
     */
    private val daysController = WeekAheadDaysController()
    private val classesController = WeekAheadClassesController()
    /**
     * Index of the day tracked across both lists. The move and focus helpers set it; focus changes
     * and onFocusMoved read it.
     */
    private var focusedPosition = 0

    override fun onCreate(savedInstanceState: ScreenState) {
        daysList.apply {
            itemAnimator = NoItemAnimator()
            layoutManager = LinearLayoutManager(context)
            adapter = daysController.adapter
            setupRecyclerView(
                focusOnUp = true,
                focusOnLeft = true
            )
            // Only the days list gets fixed small_12dp spacing; the classes list uses the injected
            // divider instead.
            addItemDecoration(SpacingDecoration(this@WeekAheadDaysScreen.resources.getDimensionPixelSize(DimensRes.dimen.small_12dp)))
        }
        daysAndClassesList.apply {
            itemAnimator = NoItemAnimator()
            layoutManager = LinearLayoutManager(context)
            adapter = classesController.adapter
            setupRecyclerView(
                focusOnUp = true,
                focusOnLeft = true
            )
            addItemDecoration(dividerDecoration)
        }
        // This listener drives the selected state of day rows in onGlobalFocusChanged.
        rootView().viewTreeObserver.addOnGlobalFocusChangeListener(this)
    }

    /**
     * While focus stays in either list, the day at focusedPosition stays selected, including when
     * focus sits on its classes row. When focus leaves both lists, only that day's selected flag
     * is cleared. Nothing happens while the screen is not resumed.
     */
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (!isScreenResumed()) return

        if (newFocus is WeekAheadDay || newFocus is DayClasses) {
            selectDay(focusedPosition)
        } else {
            deselectAt(daysList, focusedPosition)
        }
    }

    /**
     * Counts come from the data. For example, classCount values 2, 0 and 3 give daysCount 3 and
     * classesCount 5. Each count is passed twice: once to pick the plural form and once as the
     * format argument.
     */
    override fun bind(model: WeekAheadModel) {
        val daysCount = model.data.days.size
        val classesCount = model.data.days.map { it.classCount }.sum()
        val recommendedDays = resources.getQuantityString(
            Res.plurals.program_recommended_number_of_days,
            daysCount,
            daysCount
        )
        val recommendedClasses = resources.getQuantityString(
            Res.plurals.program_recommended_number_of_classes,
            classesCount,
            classesCount
        )
        daysController.setData(model.data)
        classesController.setData(model.data)
        weekNumber.text = resources.getString(Res.string.week_label, model.weekNumber)
        // Joins the two plural strings with the dot-separator format resource.
        daysAndClasses.text = resources.getString(
            Res.string.strings_with_dot_separator,
            recommendedDays,
            recommendedClasses
        )
    }

    /**
     * Key-up and other actions, and any key not matched below, fall through to default dispatch. A
     * matched direction returns true even when nothing moves, so the key is consumed.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return super.dispatchKeyEvent(event)

        val focusedView = rootView().findFocus()
        val handled = when (focusedView) {
            is WeekAheadDay -> when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> moveUp(focusedView)
                KeyEvent.KEYCODE_DPAD_DOWN -> moveDown(focusedView)
                KeyEvent.KEYCODE_DPAD_RIGHT -> moveRight(focusedView)
                else -> false
            }
            is DayClasses -> when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> focusPreviousDayWithClasses()
                KeyEvent.KEYCODE_DPAD_DOWN -> focusNextDayWithClasses()
                KeyEvent.KEYCODE_DPAD_LEFT -> moveLeft(focusedView)
                else -> false
            }
            else -> false
        }
        return if (handled) true else super.dispatchKeyEvent(event)
    }

    /**
     * Focus is sent to the day at focusedPosition in daysList.
     */
    override fun onFocusMoved(direction: Int, previouslyFocusedRect: Rect?) {
        scrollAndFocus(daysList, focusedPosition)
    }

    private fun moveUp(focusedView: View): Boolean {
        // The target is the row above the focused day. For example, a focused day at position 0
        // gives -1, which fails the range check, so nothing moves. The classes list scrolls to the
        // same position without taking focus.
        val position = daysList.getChildAdapterPosition(focusedView) - 1
        if (position in 0..(daysList.childCount - 1)) {
            focusedPosition = position
            scrollAndFocus(daysList, focusedPosition)
            smoothScrollTo(daysAndClassesList, focusedPosition)
        }

        return true
    }

    private fun moveDown(focusedView: View): Boolean {
        // Mirror of moveUp for the next row; on success both lists scroll to the new position.
        val position = daysList.getChildAdapterPosition(focusedView) + 1
        if (position in 0..(daysList.childCount - 1)) {
            focusedPosition = position
            scrollAndFocus(daysList, focusedPosition)
            smoothScrollTo(daysAndClassesList, focusedPosition)
        }

        return true
    }

    private fun moveRight(focusedView: View): Boolean {
        // The position is recorded before the class check, so it is kept even when that day has no
        // classes and focus stays put.
        focusedPosition = daysList.getChildAdapterPosition(focusedView)
        val focusedDay = daysController.currentData!!.days[focusedPosition]
        // Focus only moves right for a day with at least one class; otherwise the key is consumed
        // with no move.
        if (focusedDay.classCount != 0) {
            scrollAndFocus(daysAndClassesList, focusedPosition)
        }

        return true
    }

    private fun moveLeft(focusedView: View): Boolean {
        // Focus returns to the day at the same position as the focused classes row;
        // focusedPosition is left as it is.
        val position = daysAndClassesList.getChildAdapterPosition(focusedView)
        scrollAndFocus(daysList, position)

        return true
    }

    /**
     * Attempts to focus on the [DayClasses] previous to the one [focusedPosition] points to,
     * returning true whether or not such a day with classes was found (the key is consumed)
     */
    private fun focusPreviousDayWithClasses(): Boolean {
        // Walks backwards from the day before focusedPosition. For example, focusedPosition 4,
        // with classCount 0 on day 3 and 2 on day 2, stops at 2. If no earlier day has classes,
        // focus and focusedPosition stay unchanged.
        for (idx in focusedPosition - 1 downTo 0) {
            val day = daysController.currentData!!.days[idx]
            if (day.classCount != 0) {
                focusedPosition = idx
                scrollAndFocus(daysAndClassesList, focusedPosition)
                return true
            }
        }
        return true
    }

    /**
     * Attempts to focus on the [DayClasses] next to the one [focusedPosition] points to,
     * returning true whether or not such a day with classes was found (the key is consumed)
     */
    private fun focusNextDayWithClasses(): Boolean {
        val allDays = daysController.currentData!!.days
        // Walks forward to the end of the day list, skipping days with classCount 0. If none
        // qualifies, nothing changes.
        for (idx in focusedPosition + 1 until allDays.size) {
            val day = allDays[idx]
            if (day.classCount != 0) {
                focusedPosition = idx
                scrollAndFocus(daysAndClassesList, focusedPosition)
                return true
            }
        }
        return true
    }

    private fun selectDay(position: Int) {
        // Positions 0 to 6 are cleared first, so only the day at position ends up selected.
        deselectAll(daysList)
        selectAt(daysList, position)
    }

    private fun deselectAll(recyclerView: RecyclerView) {
        // Always 7 days, no need to treat this dynamically
        repeat(7) {
            deselectAt(recyclerView, it)
        }
    }

    private fun deselectAt(recyclerView: RecyclerView, position: Int) {
        // findViewByPosition returns null for a position that is not laid out, and then the flag
        // is left untouched.
        recyclerView.layoutManager?.findViewByPosition(position)?.isSelected = false
    }

    private fun selectAt(recyclerView: RecyclerView, position: Int) {
        recyclerView.layoutManager?.findViewByPosition(position)?.isSelected = true
    }

    /**
     * Runs on the main dispatcher. It starts the smooth scroll, waits the animation duration, then
     * focuses the view at position. If that view is still not laid out, no focus request is made.
     */
    private fun scrollAndFocus(recyclerView: RecyclerView, position: Int) = recyclerView.launchOnView(Dispatchers.Main) {
        smoothScrollTo(recyclerView, position)
        // Delay to match the scroll animation and make sure view is in its place before focusing
        delay(animationDuration)
        recyclerView.layoutManager?.findViewByPosition(position)?.requestFocus()
    }

    private fun smoothScrollTo(recyclerView: RecyclerView, position: Int) {
        // -1 is RecyclerView.NO_POSITION, which getChildAdapterPosition returns for a view without
        // an adapter position; such calls scroll nothing.
        if (position == -1) return

        val smoothScroller = DurationSmoothScroller(recyclerView.context, animationDuration)
        // Without a layout manager, nothing scrolls.
        recyclerView.layoutManager?.let {
            smoothScroller.targetPosition = position
            it.startSmoothScroll(smoothScroller)
        }
    }

    private class DurationSmoothScroller(
        context: Context,
        private val duration: Long
    ) : LinearSmoothScroller(context) {

        /**
         * The return value is milliseconds per pixel: duration divided by densityDpi. For example,
         * a duration of 100 on a 320 dpi screen gives 0.3125 ms per pixel, so a longer duration
         * means a slower scroll.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) =
            duration.toFloat() / displayMetrics.densityDpi

        /**
         * The target row is aligned to the top edge of the list when the scroll ends.
         */
        override fun getVerticalSnapPreference() = SNAP_TO_START
    }
}
