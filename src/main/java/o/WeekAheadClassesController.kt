/*
 * Builds one DayClassesModel per day of the bound WeekData, in list order.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class WeekAheadClassesController : TypedEpoxyController<WeekData>() {

    override fun buildModels(data: WeekData) {
        data.days.forEach { day ->
            DayClassesModel(day).addTo(this)
        }
    }
}
