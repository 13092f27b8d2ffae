/*
 * A calendar list item for one day. Its key is the day's date rendered as a string. bind casts the
 * given view to CalendarDayView and hands it the day. getViewCalendarDay names the layout resource
 * to inflate. equalityContents returns a one-element array holding the same day. Static counters
 * are shared by all instances.
 */
package o

import com.calmevan.profile.screen.overview.calendar.subviews.CalendarDayView

/**
 * The key comes from getDate().toString(), so two items for the same date share a key even if
 * other DayInfo fields differ.
 */
class HorizontalGlow(private val day: DayInfo) :
    KeyedItem(day.getDate().toString()) {
    /**
     * The array is built once at construction, so every equalityContents call returns this same
     * array instance.
     */
    private val days = arrayOf(day)

    override fun bind(view: Any) {
        val odd = (stateB + 75).also {
            stateA = (it) % 128
        } % 2 != 0
        // The view must be a CalendarDayView. Any other view type fails the cast with a
        // ClassCastException before setDay is reached.
        bindCalendarDay(view as CalendarDayView)
        if (odd) throw NullPointerException()
        if ((stateB + 9).also { stateA = (it) % 128 } % 2 != 0) throw NullPointerException()
    }

    override fun equalityContents(): Array<out Any> {
        if ((stateA + 63).also { stateB = (it) % 128 } % 2 == 0) {
            dayArray()
            throw NullPointerException()
        }
        return dayArray()
    }

    override fun getViewCalendarDay(): Int {
        (stateA + 125).also { stateB = (it) % 128 }
        // The same layout resource id is returned for every instance.
        val layout = R.layout.view_calendar_day
        (stateB + 71).also { stateA = (it) % 128 }
        return layout
    }

    fun bindCalendarDay(view: CalendarDayView) {
        val odd = (stateB + 119).also {
            stateA = (it) % 128
        } % 2 != 0
        view.setDay(day)
        if (odd) throw NullPointerException()
    }

    protected fun dayArray(): Array<DayInfo> {
        (stateA + 15).also { stateB = (it) % 128 }
        // The field itself is returned, not a copy, so a caller that writes into the array changes
        // this item's equality contents.
        val result = days
        if ((stateB + 17).also { stateA = (it) % 128 } % 2 != 0) throw NullPointerException()
        return result
    }

    companion object {
        // Counters stepped on every call; some parities throw.
        private var stateA = 0
        private var stateB = 1
    }
}
