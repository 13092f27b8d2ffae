package com.calmevan.virtualcoach.plans.home.weeksnotes

import androidx.lifecycle.viewModelScope
import com.calmevan.virtualcoach.common.plans.api.dto.WeeksNotesResponse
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
 * The plan's notes about this week, loaded from the coach's plan service when the modal opens: while
 * loading, [isLoadingFlow] is true; a failed load sets [statsPeloIconLoadErrorFlow] until a refresh.
 */
class VirtualCoachWeeksNotesViewModel(private val repository: PlansRepository) : KPropertyImplAccessor() {

    private val loading = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = loading.asStateFlow()

    private val loadFailed = MutableStateFlow(false)
    val statsPeloIconLoadErrorFlow: StateFlow<Boolean> = loadFailed.asStateFlow()

    private val notes = MutableStateFlow<WeeksNotesResponse?>(null)
    val weeksNotesFlow: StateFlow<WeeksNotesResponse?> = notes.asStateFlow()

    private val dismissChannel = Channel<Unit>(Channel.CONFLATED)
    val dismissWithoutRefreshFlow: Flow<Unit> = dismissChannel.receiveAsFlow()

    init {
        refreshAchievements()
    }

    /** Loads the notes again (the first time when the modal opens). */
    fun refreshAchievements() {
        if (loading.value) return
        loading.value = true
        loadFailed.value = false
        viewModelScope.launch {
            repository.weeksNotes()
                .onSuccess { notes.value = it }
                .onFailure { loadFailed.value = true }
            loading.value = false
        }
    }

    /** Closes the modal without asking the screen below to refresh. */
    fun onCloseClicked() {
        dismissChannel.trySend(Unit)
    }
}
