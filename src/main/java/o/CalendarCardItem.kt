/*
 * Adapts one CalendarModel and two click callbacks into a bindable item for view_calendar_card,
 * passing all three to a CalendarCardView on bind; diffContents exposes only the calendar.
 */
package o

import com.calmevan.profile.screen.overview.calendar.CalendarCardView

class CalendarCardItem(
    id: String,
    private val calendar: CalendarModel,
    private val onClickPrev: () -> Unit,
    private val onClickNext: () -> Unit
) : BindableItem(id) {
    protected val visitorArray = arrayOf(calendar)

    override fun diffContents(): Array<CalendarModel> {
        return visitorArray
    }

    /**
     * A null view, or any view that is not a CalendarCardView, makes this cast throw.
     */
    override fun bind(view: Any?) {
        bindCalendarCard(view as CalendarCardView)
    }

    override fun layoutRes(): Int {
        return R.layout.view_calendar_card
    }

    fun bindCalendarCard(calendarCardView: CalendarCardView) {
        calendarCardView.setCalendar(calendar)
        calendarCardView.setOnClickPrev(onClickPrev)
        calendarCardView.setOnClickNext(onClickNext)
    }
}
