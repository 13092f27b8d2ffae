/*
 * Builds one Epoxy row per week, in the same order as the input list.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class WeekAdapterController : TypedEpoxyController<List<WeekData>>() {

    override fun buildModels(data: List<WeekData>) {
        data.forEach {
            WeekModel(it).addTo(this)
        }
    }
}
