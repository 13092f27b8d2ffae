/*
 * Turns each schedule state into Epoxy models by passing the matching branch to the delegate's
 * builder extensions, and marks day header models as sticky.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class ScheduleModalController(
    private val delegate: ScheduleModalDelegate
) : TypedEpoxyController<ScheduleState<List<ScheduleDay>, Throwable>>() {
    override fun buildModels(data: ScheduleState<List<ScheduleDay>, Throwable>) {
        // with(delegate) brings the delegate's member extensions into scope, and they add their
        // models to this controller as the ModelTarget.
        when (data) {
            is ScheduleState.Loading -> with(delegate) { showLoading() }
            is ScheduleState.Error -> with(delegate) { showError() }
            is ScheduleState.Loaded -> with(delegate) { addModels(data.days) }
        }
    }

    // Day headers stay pinned while their items scroll.
    override fun isStickyHeader(position: Int): Boolean {
        return adapter.getModelAtPosition(position) is DayHeaderModel
    }
}
