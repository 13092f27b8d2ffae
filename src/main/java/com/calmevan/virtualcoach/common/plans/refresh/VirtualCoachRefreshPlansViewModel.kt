package com.calmevan.virtualcoach.common.plans.refresh

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import o.KPropertyImplAccessor
import o.PlansRepository

/**
 * The refresh-plans modal: once the member confirms, the coach's plan service builds the plans
 * again; the modal then closes and hands its opener the tooltip to show ([Event.Refreshed]). A
 * failed refresh shows the coach's error toast and keeps the modal.
 */
internal class VirtualCoachRefreshPlansViewModel(
    private val parameter: VirtualCoachRefreshPlansParameter,
    private val repository: PlansRepository,
) : KPropertyImplAccessor() {

    data class State(val isRefreshing: Boolean = false)

    sealed interface Event {
        data object ShowErrorToast : Event
        data class Refreshed(val tooltipId: String?) : Event
        data object Cancelled : Event
    }

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    fun onRefreshClicked() {
        if (mutableState.value.isRefreshing) return
        mutableState.value = State(isRefreshing = true)
        viewModelScope.launch {
            repository.refreshPlans()
                .onSuccess { eventChannel.send(Event.Refreshed(parameter.tooltipId)) }
                .onFailure { eventChannel.send(Event.ShowErrorToast) }
            mutableState.value = State(isRefreshing = false)
        }
    }

    fun onCancelClicked() {
        eventChannel.trySend(Event.Cancelled)
    }
}
