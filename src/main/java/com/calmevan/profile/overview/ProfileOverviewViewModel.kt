package com.calmevan.profile.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ApiResult
import app.PerformanceRepository
import app.TokenStore
import com.raltabex.dto.UserOverview
import common.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A member's profile overview (ProfileOverviewFragment), written from the fragment's calls as it stands
 * nowhere: each refresh asks the performance service for the member's overview with their last
 * [RECENT_WORKOUTS] workouts, and holds it or the failure; [skipNextRefresh] lets one resume pass
 * without a refresh.
 */
class ProfileOverviewViewModel @Inject constructor(
    val args: ProfileOverviewArgs,
    private val performanceRepository: PerformanceRepository,
    private val tokenStore: TokenStore,
    val dispatcherProvider: CoroutineDispatchers,
) : ViewModel() {

    var skipNextRefresh: Boolean = false

    private val state = MutableStateFlow<ProfileOverviewUiState>(ProfileOverviewUiState.Loading)

    val uiState: StateFlow<ProfileOverviewUiState> = state

    /** Whether the overview is the signed-in member's own. */
    val isCurrentUser: Boolean get() = args.userId == tokenStore.getUserId()

    suspend fun refresh() {
        state.value = ProfileOverviewUiState.Loading
        state.value = when (val result = performanceRepository.fetchUserOverview(args.userId, RECENT_WORKOUTS)) {
            is ApiResult.Success -> ProfileOverviewUiState.Loaded(result.data())
            is ApiResult.Failure -> ProfileOverviewUiState.Failed
        }
    }

    /** The error's "Try again". */
    fun retry() {
        viewModelScope.launch(dispatcherProvider.io()) { refresh() }
    }

    companion object {
        const val RECENT_WORKOUTS = 3
    }
}

/** What the member's overview shows: nothing yet, the overview, or the failure. */
sealed class ProfileOverviewUiState {
    object Loading : ProfileOverviewUiState()
    data class Loaded(val overview: UserOverview) : ProfileOverviewUiState()
    object Failed : ProfileOverviewUiState()
}
