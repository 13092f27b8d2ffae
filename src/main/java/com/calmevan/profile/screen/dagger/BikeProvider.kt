/*
 * Each get call asks the wrapped isV1Bike for a WorkoutListViewModel and returns it.
 */
package com.calmevan.profile.screen.dagger

import common.ViewModelSupplier
import common.WorkoutListViewModel
import o.isV1Bike

class BikeProvider(private val delegate: isV1Bike) : ViewModelSupplier<WorkoutListViewModel> {
    override fun get(): WorkoutListViewModel = delegate.accessgetALLcp(
        WorkoutListViewModel::class.java,
    )
}
