/*
 * Supplies a LeaveCircuitsWorkoutViewModel by asking viewModelProvider for that class through
 * values, afresh on every get call; this class keeps no cached instance.
 */
package com.calmevan.inclass.circuits.dagger

import common.LeaveCircuitsWorkoutViewModel
import common.Producer
import o.isGroupable

internal class LeaveCircuitsWorkoutFragmentProducer(
    private val viewModelProvider: isGroupable
) : Producer<LeaveCircuitsWorkoutViewModel> {

    override fun get(): LeaveCircuitsWorkoutViewModel = createAudience()

    fun createAudience(): LeaveCircuitsWorkoutViewModel {
        return viewModelProvider.values(LeaveCircuitsWorkoutViewModel::class.java)
    }
}
