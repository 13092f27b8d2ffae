/*
 * Builds one WeekAheadDayModel per day of the bound WeekData, in list order.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class WeekAheadDaysController : TypedEpoxyController<WeekData>() {

    override fun buildModels(data: WeekData) {
        data.days.forEach { day ->
            WeekAheadDayModel(day).addTo(this)
        }
    }
}
