package com.calmevan.virtualcoach.plans.manageplan.schedule

import com.calmevan.virtualcoach.R
import com.calmevan.virtualcoach.plans.manageplan.schedule.VirtualCoachEditScheduleViewModel.Event

/** What the edit-schedule screen does on its view model's events: a saved week closes it with the service's message. */
class EditScheduleEffects(
    private val fragment: VirtualCoachEditScheduleFragment,
) : suspend (Event) -> Unit {

    override suspend fun invoke(event: Event) {
        when (event) {
            Event.ShowErrorToast ->
                fragment.toastCreator.showLong(fragment.getString(R.string.virtual_coach_generic_error_toast))
            is Event.Saved -> {
                fragment.toastCreator.show(event.message)
                fragment.parentFragmentManager.popBackStack()
            }
        }
    }
}
