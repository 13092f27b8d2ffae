/*
 * Serves as a ThrottlingProducer of BaseViewModel: every get call asks the ViewModelSupplier for
 * ScheduleTaskViewModel and returns that result.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger

import common.BaseViewModel
import common.ScheduleTaskViewModel
import o.ThrottlingProducer
import common.ViewModelSupplier

class ScheduleTaskProducer(
    private val viewModelSupplier: ViewModelSupplier
) : ThrottlingProducer<BaseViewModel> {

    override fun get(): BaseViewModel {
        return viewModelSupplier.get(ScheduleTaskViewModel::class.java)
    }
}
