package com.calmevan.virtualcoach.plans.completedworkouts

import androidx.lifecycle.ViewModel
import com.calmevan.virtualcoach.common.nav.args.CompletedWorkout
import com.calmevan.virtualcoach.common.nav.args.CompletedWorkoutsArgs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The workouts that the member completed for a plan day, as the modal's arguments carry them. */
class VirtualCoachCompletedWorkoutsViewModel(args: CompletedWorkoutsArgs) : ViewModel() {

    val completedWorkouts: List<CompletedWorkout> = args.completedWorkouts

    private val eventChannel = Channel<CompletedWorkoutsEvent>(Channel.BUFFERED)
    val events: Flow<CompletedWorkoutsEvent> = eventChannel.receiveAsFlow()

    fun onCloseClicked() {
        eventChannel.trySend(CloseRequested)
    }
}

sealed interface CompletedWorkoutsEvent

data object CloseRequested : CompletedWorkoutsEvent
