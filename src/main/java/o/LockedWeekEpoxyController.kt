/*
 * Builds one ClassIndicatorModel for each class in the given list, in list order, for Epoxy to
 * show.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class LockedWeekEpoxyController : TypedEpoxyController<List<ProgressReportClass>>() {
    override fun buildModels(weeks: List<ProgressReportClass>) {
        weeks.forEach {
            ClassIndicatorModel(it).addToController(this)
        }
    }
}
