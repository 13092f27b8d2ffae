package com.calmevan.virtualcoach.plans.home

import androidx.lifecycle.viewModelScope
import com.calmevan.virtualcoach.common.plans.api.dto.VirtualCoachPlanSchedule
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.KPropertyImplAccessor
import o.PlansRepository

/**
 * The coach's weekly plan page: the plan's week from the coach's plan service, loaded when the page
 * opens and again on [refresh]. A failed first load shows the error with try again; a later failed
 * refresh keeps the week shown and sends [loadErrorMessage] through [statsPeloIconLoadErrorFlow].
 * [stateHolder] holds how the page marks the day after a sheet closed; a change of it refreshes the page.
 */
class VirtualCoachHomeViewModel(
    private val repository: PlansRepository,
    private val loadErrorMessage: String,
) : KPropertyImplAccessor() {

    data class State(
        val isLoading: Boolean = false,
        val isPullRefreshing: Boolean = false,
        val loadFailed: Boolean = false,
        val schedule: VirtualCoachPlanSchedule? = null,
    )

    /** How the page marks the day after a skip sheet closed (null before any). */
    class StateHolder {
        internal val mutableState = MutableStateFlow<SkipSheetType?>(null)
        val state: StateFlow<SkipSheetType?> = mutableState.asStateFlow()
    }

    val stateHolder = StateHolder()

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /** Set by a screen that changed the plan; the page refreshes on its next resume. */
    val requestPlanRefresh = MutableStateFlow(false)

    private val errors = Channel<String>(Channel.BUFFERED)
    val statsPeloIconLoadErrorFlow: Flow<String> = errors.receiveAsFlow()

    init {
        refresh(isPull = false, isInitial = true)
    }

    fun refresh(isPull: Boolean, isInitial: Boolean) {
        _state.update { it.copy(isLoading = isInitial || it.schedule == null, isPullRefreshing = isPull, loadFailed = false) }
        viewModelScope.launch {
            repository.planSchedule()
                .onSuccess { schedule -> _state.value = State(schedule = schedule) }
                .onFailure {
                    val shown = _state.value.schedule
                    _state.update { it.copy(isLoading = false, isPullRefreshing = false, loadFailed = shown == null) }
                    if (shown != null) errors.trySend(loadErrorMessage)
                }
        }
    }

    /** What the home's actions act on: the plan's current day, from the home. */
    fun actionPayload(): ActionPayload = ActionPayload(_state.value.schedule?.currentDaySlug, SkipPayloadSource.HOME)

    fun onModalDismissed(type: SkipSheetType) {
        stateHolder.mutableState.value = type
    }

    companion object {
        const val SOURCE_NAV_ARGS_KEY = "SOURCE_NAV_ARGS_KEY"
        const val SELECTED_MORE_OPTIONS_KEY = "SELECTED_MORE_OPTIONS_KEY"
    }
}
