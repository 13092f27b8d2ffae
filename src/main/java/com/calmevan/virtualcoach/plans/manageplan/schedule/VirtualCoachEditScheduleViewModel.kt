package com.calmevan.virtualcoach.plans.manageplan.schedule

import androidx.lifecycle.viewModelScope
import com.calmevan.virtualcoach.common.plans.api.dto.SaveScheduleRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.SaveScheduleRequestBody.SaveScheduleDay
import com.calmevan.virtualcoach.common.plans.api.dto.SaveScheduleRequestBody.SaveScheduleDay.SaveScheduleSegment
import com.calmevan.virtualcoach.common.plans.api.dto.VirtualCoachPlanSchedule
import com.calmevan.virtualcoach.common.plans.api.dto.VirtualCoachPlanSchedule.PlanScheduleDay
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
 * The plan's week to edit: loaded from the coach's plan service when the screen opens. A workout
 * (segment) is picked, then the day it moves to; a moved segment keeps the day it came from as its
 * originalDaySlug (cleared when it goes back there). Save sends each day with its segments.
 */
class VirtualCoachEditScheduleViewModel(private val repository: PlansRepository) : KPropertyImplAccessor() {

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    init {
        load()
    }

    /** Loads the week (again, after a failed load). */
    fun load() {
        _state.update { it.copy(isLoading = true, loadFailed = false) }
        viewModelScope.launch {
            repository.planSchedule()
                .onSuccess { schedule -> _state.value = State(isLoading = false, schedule = schedule, days = schedule.days) }
                .onFailure { _state.update { it.copy(isLoading = false, loadFailed = true) } }
        }
    }

    /** Picks the segment [recId] on [daySlug] to move; picking it again lets it go. */
    fun onSegmentClicked(daySlug: String, recId: String) {
        val picked = SelectedSegment(daySlug, recId)
        _state.update { it.copy(selected = picked.takeIf { _ -> it.selected != picked }) }
    }

    /** Moves the picked segment to [daySlug]; with nothing picked, or on its own day, nothing moves. */
    fun onDayClicked(daySlug: String) {
        val current = _state.value
        val picked = current.selected ?: return
        if (picked.daySlug == daySlug) {
            _state.update { it.copy(selected = null) }
            return
        }
        val segment = current.days.firstOrNull { it.daySlug == picked.daySlug }
            ?.segments?.firstOrNull { it.recId == picked.recId } ?: return
        val origin = segment.originalDaySlug ?: picked.daySlug
        val moved = segment.copy(originalDaySlug = origin.takeIf { it != daySlug })
        val days = current.days.map { day ->
            when (day.daySlug) {
                picked.daySlug -> day.copy(segments = day.segments.filterNot { it.recId == picked.recId })
                daySlug -> day.copy(segments = day.segments + moved)
                else -> day
            }
        }
        _state.update { it.copy(days = days, selected = null) }
    }

    /** Sends the edited week; the screen closes with the service's message, or shows the error toast. */
    fun save() {
        val current = _state.value
        if (!current.hasChanges || current.isSaving) return
        _state.update { it.copy(isSaving = true) }
        val body = SaveScheduleRequestBody(
            current.days.map { day ->
                SaveScheduleDay(
                    day.daySlug,
                    day.originalRecoveryId,
                    day.segments.map { SaveScheduleSegment(it.recId, it.originalDaySlug) },
                )
            }
        )
        viewModelScope.launch {
            repository.saveSchedule(body)
                .onSuccess { eventChannel.send(Event.Saved(it.message)) }
                .onFailure { eventChannel.send(Event.ShowErrorToast) }
            _state.update { it.copy(isSaving = false) }
        }
    }

    data class State(
        val isLoading: Boolean = true,
        val loadFailed: Boolean = false,
        val isSaving: Boolean = false,
        val schedule: VirtualCoachPlanSchedule? = null,
        val days: List<PlanScheduleDay> = emptyList(),
        val selected: SelectedSegment? = null,
    ) {
        /** The week differs from the loaded one. */
        val hasChanges: Boolean get() = schedule != null && days != schedule.days
    }

    data class SelectedSegment(val daySlug: String, val recId: String)

    sealed interface Event {
        data object ShowErrorToast : Event
        data class Saved(val message: String) : Event
    }
}
