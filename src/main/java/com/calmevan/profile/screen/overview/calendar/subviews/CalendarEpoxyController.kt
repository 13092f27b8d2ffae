/*
 * Builds the Epoxy models for a calendar grid: seven weekday header cells, Monday first, then one
 * cell for each supplied day in list order. Data access, destroy and reset go explicitly to the
 * ResettableDataSource implementations.
 */
package com.calmevan.profile.screen.overview.calendar.subviews

import com.airbnb.epoxy.TypedEpoxyController
import o.CalendarDay
import o.DayCellModel
import o.DayOfWeekModel
import o.ModelContainer
import o.R
import o.ResettableDataSource
import javax.inject.Inject

class CalendarEpoxyController @Inject constructor() : TypedEpoxyController<List<CalendarDay>?>(),
    ResettableDataSource {
    override fun currentData(): List<CalendarDay>? {
        return super<ResettableDataSource>.currentData() as List<CalendarDay>?
    }

    override fun destroy() {
        super<ResettableDataSource>.destroy()
    }

    override fun reset() {
        super<ResettableDataSource>.reset()
    }

    /**
     * Example: 30 days give 7 headers plus 30 day cells, 37 models in all; null data still yields
     * the seven headers.
     */
    override fun buildModels(currentDays: List<CalendarDay>?) {

        listOf(
            R.string.overview_calendar_monday,
            R.string.overview_calendar_tuesday,
            R.string.overview_calendar_wednesday,
            R.string.overview_calendar_thursday,
            R.string.overview_calendar_friday,
            R.string.overview_calendar_saturday,
            R.string.overview_calendar_sunday,
        )
            .forEach { addDayOfWeekCell(it) }
        currentDays?.forEach { addDayCell(it) }

    }

    /**
     * Declared as an extension on ModelContainer, so buildModels calls it with the controller
     * itself as the receiver.
     */
    private fun ModelContainer.addDayOfWeekCell(titleStringResource: Int) {
        DayOfWeekModel(titleStringResource).addTo(this)
    }

    private fun ModelContainer.addDayCell(day: CalendarDay) {
        DayCellModel(day).addTo(this)
    }
}
