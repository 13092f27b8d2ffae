package com.calmevan.schedule.digital.schedulescreen.dagger

import com.calmevan.core.schedulescreen.viewmodel.RaltabexScheduleViewModel
import common.BaseViewModel
import o.ThrottlingProducer
import common.ViewModelSupplier

/**
 * Adapts the supplier to the producer interface for the schedule view model.
 */
class ScheduleViewModelProducer(
    private val viewModelSupplier: ViewModelSupplier
) : ThrottlingProducer<BaseViewModel> {

    /**
     * Every call requests RaltabexScheduleViewModel, which is what the module's cast relies on.
     */
    override fun get(): BaseViewModel {
        return viewModelSupplier.get(RaltabexScheduleViewModel::class.java)
    }
}
