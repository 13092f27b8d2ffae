package com.calmevan.virtualcoach.plans.markdayascomplete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.virtualcoach.common.nav.args.MarkDayAsCompleteModalArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o.PlansRepository

/**
 * Asks before a plan day is marked as complete: nothing is sent until the member confirms. The day's
 * segments (or the single recommended day) are marked as taken; a failure shows the coach's error.
 */
class VirtualCoachMarkDayAsCompleteViewModel(
    val args: MarkDayAsCompleteModalArgs,
    private val repository: PlansRepository,
) : ViewModel() {

    data class State(val isMarking: Boolean = false)

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val mutableEffects = MutableSharedFlow<MarkDayAsCompleteEffect>(extraBufferCapacity = 1)
    val effects: Flow<MarkDayAsCompleteEffect> = mutableEffects.asSharedFlow()

    /** The recommendation ids that the day's completion marks: its segments, else the single day. */
    val recIds: List<String>
        get() = args.data?.segments?.map { it.recId } ?: listOfNotNull(args.data?.singleRecDayId)

    fun onConfirmClicked() {
        if (mutableState.value.isMarking) return
        mutableState.value = State(isMarking = true)
        viewModelScope.launch {
            repository.markDaySegmentsAsComplete(recIds)
                .onSuccess { mutableEffects.emit(MarkDayAsCompleteEffect.Dismiss) }
                .onFailure { mutableEffects.emit(MarkDayAsCompleteEffect.ShowErrorToast) }
            mutableState.value = State(isMarking = false)
        }
    }

    fun onCancelClicked() {
        mutableEffects.tryEmit(MarkDayAsCompleteEffect.Dismiss)
    }
}

sealed interface MarkDayAsCompleteEffect {
    data object Dismiss : MarkDayAsCompleteEffect
    data object ShowErrorToast : MarkDayAsCompleteEffect
}
