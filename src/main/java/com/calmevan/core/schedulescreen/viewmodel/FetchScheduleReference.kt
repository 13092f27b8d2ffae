/*
 * Wraps a view model so its schedule fetch can be passed wherever a suspending one-argument
 * function taking filter parameters is expected.
 */
package com.calmevan.core.schedulescreen.viewmodel

import common.ScheduleFilterParameters

/**
 * A single-argument adapter that calls [RaltabexScheduleViewModel.fetchSchedule] by reference.
 */
internal class FetchScheduleReference(private val receiver: RaltabexScheduleViewModel) :
    suspend (ScheduleFilterParameters) -> Unit {

    /**
     * Forwards the parameters unchanged to the wrapped view model and returns nothing.
     */
    override suspend operator fun invoke(result: ScheduleFilterParameters) {
        receiver.fetchSchedule(result)
    }
}
