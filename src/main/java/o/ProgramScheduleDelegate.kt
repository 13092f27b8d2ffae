/*
 * Drives key navigation across two linked lists: a week list and a day list whose flat indexes run
 * seven per week. bind feeds the same weeks to both controllers and must run before any
 * navigation, since later steps read weeksController.currentData with a non-null assertion.
 * handleKeyEvent sends each key to one move method. Those methods keep currentPosition (week
 * index) and selectedIndex (flat day index) in step, refresh the headers, and scroll through
 * focusPosition, which selects and focuses the item after a delay. Global focus changes
 * re-highlight the current week, or clear it once focus leaves both lists.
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

class ProgramScheduleDelegate @InjectConstructor constructor(
  private val resourceProvider: ResourceProvider,
  private val keyHandler: ScheduleKeyHandler,
  private val daysItemDecoration: DayClassesItemDecoration,
  private val selectedWeekListener: SelectedWeekListener
) : BaseViewDelegate(), ViewTreeObserver.OnGlobalFocusChangeListener {
  /**
   * Serves both as the wait in focusPosition after a scroll starts and as the time base for
   * OffsetSmoothScroller's per-pixel speed.
   */
  private val animationDuration =
    resourceProvider.getLong(CoreR.integer.animation_duration_very_short)
  private val decorationSpacing =
    resourceProvider.getDimensionPixelSize(UiKitR.dimen.xxSmall_6dp)

  // Weeks states.

  private var currentPosition = 0

  // Days/Classes states.
  private var selectedIndex = 0

  private val weekList: RecyclerView by getDelegatedViewFinder().bindView(R.id.week_list, RecyclerView::class)
  private val weekNumber: TextView by getDelegatedViewFinder().bindView(R.id.week_number, TextView::class)
  private val weeksTopGradient: View by getDelegatedViewFinder().bindView(R.id.weeks_top_gradient, View::class)
  private val daysAndClasses: TextView by getDelegatedViewFinder().bindView(R.id.days_and_classes, TextView::class)
  private val daysAndClassesTopGradient: View by getDelegatedViewFinder().bindView(R.id.days_top_gradient, View::class)
  private val daysAndClassesList: RecyclerView by getDelegatedViewFinder().bindView(R.id.days_and_classes_list, RecyclerView::class)

  /**
   * Adds decorationSpacing above and below every week item, so neighbouring weeks end up twice
   * that apart; a spacing of 6 gives a gap of 12.
   */
  private val weekItemDecoration = object : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
      outRect.top = decorationSpacing
      outRect.bottom = decorationSpacing
    }
  }

  private val weeksController = WeeksController()
  private val daysController = DaysController()

  /**
   * Each list gets its own animator, a LinearLayoutManager and its controller's adapter; only the
   * item decoration differs, with spacing for weeks and the injected decoration for days.
   */
  override fun onViewsBound(view: BoundViews) {
    super.onViewsBound(view)

    ViewUtils.dispatch(arrayOf<Any?>(daysAndClassesTopGradient), 858425445, -858425437, System.currentTimeMillis().toInt())
    ViewUtils.dispatch(arrayOf<Any?>(weeksTopGradient), 858425445, -858425437, System.currentTimeMillis().toInt())

    with(weekList) {
      itemAnimator = ScheduleItemAnimator()
      layoutManager = LinearLayoutManager(context)
      adapter = weeksController.adapter
      ViewUtils.dispatch(arrayOf<Any?>(this, true, false, true, false, 10, null), 1996259365, -1996259358, 10)
      addItemDecoration(weekItemDecoration)
    }
    with(daysAndClassesList) {
      itemAnimator = ScheduleItemAnimator()
      layoutManager = LinearLayoutManager(context)
      adapter = daysController.adapter
      ViewUtils.dispatch(arrayOf<Any?>(this, true, false, true, false, 10, null), 1996259365, -1996259358, 10)
      addItemDecoration(daysItemDecoration)
    }
  }

  override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
    // Drops focus events that arrive while views are unbound, because the branches below touch
    // weekList.
    if (!isBound) return

    // Focus on an item in either list keeps the stored week highlighted, so moving between weeks
    // and days leaves the reported week unchanged.
    when (newFocus) {
      is RecommendedScheduleWeek -> {
        highlightWeek(currentPosition)
      }
      is DayClasses -> {
        highlightWeek(currentPosition)
      }
      else -> {
        // Focus left both lists.
        clearWeekFocus()
      }
    }
  }

  /**
   * Runs the first matching key rule in this fixed order and returns true to consume the event;
   * false leaves it to the caller. Some view under root must hold focus, or the non-null assertion
   * throws.
   */
  fun handleKeyEvent(keyEvent: KeyEvent): Boolean {
    val currentView = root.findFocus()!!
    when {
      keyHandler.isMoveToDays(keyEvent, currentView) -> {
        focusDayList()
        return true
      }
      keyHandler.isMoveToWeeks(keyEvent, currentView) -> {
        focusWeekList()
        return true
      }
      // A true result from this check is handled as the previous-week move.
      ScheduleKeyHandler.dispatch(
        arrayOf<Any?>(keyHandler, keyEvent, currentView),
        -1886400542,
        1886400542,
        System.identityHashCode(keyHandler)
      ) as Boolean -> {
        moveToPreviousWeek(currentView)
        return true
      }
      keyHandler.isNextWeek(keyEvent, currentView) -> {
        moveToNextWeek(currentView)
        return true
      }
      keyHandler.isPreviousDay(keyEvent, currentView) -> {
        moveToPreviousDay()
        return true
      }
      keyHandler.isNextDay(keyEvent, currentView) -> {
        moveToNextDay()
        return true
      }
    }

    return false
  }

  fun scrollToSelection(
    position: Int,
    rect: Rect?
  ) {
    weekList.focusPosition(currentPosition)
  }

  /**
   * Both controllers get the same list. first() throws on an empty schedule, and the day list then
   * scrolls to the week at currentPosition, which is 0 on the first bind.
   */
  fun bind(schedule: ProgramSchedule) {
    val weeks = schedule.weeks
    weeksController.setData(weeks)
    daysController.setData(weeks)
    onWeekChanged(weeks.first())
  }

  /**
   * Clears every attached week view before selecting the target, so at most one laid-out week
   * looks selected. The listener gets a 1-based number: position 0 reports week 1.
   */
  private fun highlightWeek(position: Int) {
    weekList.clearSelection()
    weekList.selectPosition(position)
    selectedWeekListener.onSelectedWeekChanged(position + 1)
  }

  /**
   * Scrolls by currentPosition, not by the week argument, so callers must set currentPosition
   * first. Week 3 scrolls the day list to flat index 21 and makes that the selected day.
   */
  private fun onWeekChanged(week: WeekModel) {
    updateHeaders(week)
    val dayPosition = currentPosition.toDayPosition()
    daysAndClassesList.animateScrollTo(dayPosition)
    selectedIndex = dayPosition
  }

  private fun updateHeaders(week: WeekModel) {
    // Counts only days that have classes: a week with classes on Monday and Thursday shows 2 days.
    val daysCount = week.days.count { it.classes.isNotEmpty() }
    val classesCount = week.classCount
    val days = resourceProvider.getQuantityString(R.plurals.program_recommended_number_of_days, daysCount, daysCount)
    val classes = resourceProvider.getQuantityString(R.plurals.program_recommended_number_of_classes, classesCount, classesCount)
    weekNumber.text = ResourceProviderUtils.dispatch(
      arrayOf<Any?>(resourceProvider, R.string.week_label, arrayOf<Any?>(week.weekNumber)),
      1461423449,
      -1461423443,
      R.string.week_label
    ) as String
    daysAndClasses.text = ResourceProviderUtils.dispatch(
      arrayOf<Any?>(resourceProvider, R.string.strings_with_dot_separator, arrayOf<Any?>(days, classes)),
      1461423449,
      -1461423443,
      R.string.strings_with_dot_separator
    ) as String
  }

  /**
   * Clears the selected state only on the current week's view, if it is laid out, and passes null
   * to the listener.
   */
  private fun clearWeekFocus() {
    weekList.deselectPosition(currentPosition)
    selectedWeekListener.onSelectedWeekChanged(null)
  }

  /**
   * Focus is requested only if the current week's view is laid out. onWeekChanged then moves the
   * day list back to that week's first day and resets selectedIndex.
   */
  private fun focusWeekList() {
    weekList.layoutManager?.findViewByPosition(currentPosition)?.requestFocus()
    onWeekChanged(weeksController.currentData!![currentPosition])
  }

  /**
   * Goes to the first day of the current week, not the last selected day: week 1 focuses flat
   * index 7.
   */
  private fun focusDayList() {
    val dayPosition = currentPosition.toDayPosition()
    daysAndClassesList.focusPosition(dayPosition)
    selectedIndex = dayPosition
  }

  /**
   * The index is capped at the last day item. From selectedIndex 6 in week 0, offset 7 falls in
   * week 1, so currentPosition becomes 1 and the headers switch. The week list itself is neither
   * scrolled nor highlighted here.
   */
  private fun moveToNextDay() {
    val offset = (selectedIndex + 1).coerceAtMost(daysController.adapter.itemCount - 1)
    daysAndClassesTopGradient.updateGradient(offset)
    if (offset.toWeekPosition() != currentPosition) {
      currentPosition = offset.toWeekPosition()
      updateHeaders(weeksController.currentData!![currentPosition])
    }
    daysAndClassesList.focusPosition(offset)
    selectedIndex = offset
  }

  private fun moveToPreviousDay() {
    // Stops at index 0. Stepping from 7 to 6 moves currentPosition back from week 1 to week 0 and
    // refreshes the headers.
    val offset = (selectedIndex - 1).coerceAtLeast(0)
    daysAndClassesTopGradient.updateGradient(offset)
    if (offset.toWeekPosition() != currentPosition) {
      currentPosition = offset.toWeekPosition()
      updateHeaders(weeksController.currentData!![currentPosition])
    }
    daysAndClassesList.focusPosition(offset)
    selectedIndex = offset
  }

  private fun moveToPreviousWeek(
    view: View
  ) {
    // Starts from the focused week view's adapter position, not from currentPosition. On the first
    // week newPos is -1 and fails the check, so only the gradients are updated.
    val newPos: Int = weekList.getChildAdapterPosition(view) - 1
    if (weekList.isValidPosition(newPos)) {
      weekList.focusPosition(newPos)
      highlightWeek(newPos)
      currentPosition = newPos
      onWeekChanged(weeksController.currentData!![newPos])
    }

    daysAndClassesTopGradient.updateGradient(selectedIndex)
    // The weeks gradient gets at least 0, so pressing up on the top week passes 0.
    weeksTopGradient.updateGradient(newPos.coerceAtLeast(0))
  }

  private fun moveToNextWeek(
    view: View
  ) {
    // Past the last week the position fails the check, so nothing moves and only the gradients are
    // refreshed.
    val newPos: Int = weekList.getChildAdapterPosition(view) + 1
    if (weekList.isValidPosition(newPos)) {
      weekList.focusPosition(newPos)
      highlightWeek(newPos)
      currentPosition = newPos
      onWeekChanged(weeksController.currentData!![newPos])
    }

    daysAndClassesTopGradient.updateGradient(selectedIndex)
    weeksTopGradient.updateGradient(newPos)
  }

  // Each week holds seven days.
  private fun Int.toWeekPosition(): Int = this / 7

  /**
   * Maps a week to its first day: week 2 gives flat index 14, and integer division maps days 14–20
   * back to week 2.
   */
  private fun Int.toDayPosition(): Int = this * 7

  /**
   * True only when an adapter exists and 0 ≤ position < itemCount.
   */
  private fun RecyclerView.isValidPosition(position: Int): Boolean =
    adapter?.itemCount != null && position >= 0 && position < adapter?.itemCount ?: 0

  /**
   * Walks only the children the layout manager has attached; views outside that set are not
   * touched.
   */
  private fun RecyclerView.clearSelection() {
    val count = layoutManager?.childCount ?: 0
    for (i in 0 until count) {
      layoutManager?.getChildAt(i)?.isSelected = false
    }
  }

  private fun RecyclerView.selectPosition(
    position: Int
  ) {
    layoutManager?.findViewByPosition(position)?.isSelected = true
  }

  private fun RecyclerView.deselectPosition(
    position: Int
  ) {
    layoutManager?.findViewByPosition(position)?.isSelected = false
  }

  // Scrolls to the position, then selects and focuses its view once the scroll animation is done.
  private fun RecyclerView.focusPosition(position: Int) =
    launchInViewScope(Dispatchers.Main) {
      animateScrollTo(position)
      // Waits one animation duration before looking up the view. If findViewByPosition still
      // returns null, nothing is selected or focused.
      delay(animationDuration)
      clearSelection()
      val view = layoutManager?.findViewByPosition(position)
      view?.isSelected = true
      view?.requestFocus()
    }

  private fun RecyclerView.animateScrollTo(position: Int) {
    // NO_POSITION (-1) is ignored, and without a layout manager no scroll starts.
    if (position == RecyclerView.NO_POSITION) return
    val scroller = OffsetSmoothScroller(context, animationDuration)
    layoutManager?.let {
      scroller.targetPosition = position
      it.startSmoothScroll(scroller)
    }
  }

  /**
   * Passes true for any position except 0, and false at the first position.
   */
  private fun View.updateGradient(position: Int) {
    ViewUtils.dispatch(arrayOf<Any?>(this, position != 0), -1216385788, 1216385794, System.currentTimeMillis().toInt())
  }

  /**
   * Scrolls at a speed tied to the animation duration and stops each target 70dp past the start
   * snap point.
   */
  private class OffsetSmoothScroller(val context: Context, private val duration: Long) : LinearSmoothScroller(context) {

    private val offsetDp = 70f

    /**
     * Gives milliseconds per pixel as duration divided by densityDpi. A duration of 160 at 320 dpi
     * gives 0.5 ms per pixel, so longer durations scroll more slowly.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
      return duration.toFloat() / displayMetrics.densityDpi
    }

    /**
     * Rounds to the nearest pixel: 70dp at density 2.75 is 192.5 + 0.5, truncated to 193.
     */
    fun dpToPx(dp: Float): Int =
      (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Adds the 70dp offset to the start-aligned distance, so the target settles that far below the
     * list's top edge instead of flush with it.
     */
    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
      return super.calculateDyToMakeVisible(view, snapPreference) + dpToPx(offsetDp)
    }

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
  }

}
