package com.calmevan.core.schedulescreen.viewmodel

import kotlinx.coroutines.flow.first

/**
 * Suspend helper that waits for the first filter parameters emitted by the view model's
 * filter repository and fetches the schedule for them.
 */
internal suspend fun RaltabexScheduleViewModel.loadInitialFilters() {
    // first() suspends until the repository emits, then stops collecting, so later emissions do
    // not refetch here. If the flow completes without emitting, first() throws
    // NoSuchElementException.
    val filters = filterRepository().filterParameters().first()
    fetchSchedule(filters)
}
