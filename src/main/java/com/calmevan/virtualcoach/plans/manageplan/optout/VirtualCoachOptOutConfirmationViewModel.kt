/*
 * Drives the end-plan confirmation: a cancel sets the result at once, while ending the plan first
 * sets a loading state and calls the repository in the view model scope. It then either sets the
 * EndedPlan result or emits an error toast event, and clears the loading flag in both cases.
 * Results are kept in a state flow that starts as null, so the fragment sees only a real answer.
 */
package com.calmevan.virtualcoach.plans.manageplan.optout

import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.parcelize.Parcelize
import o.PlansRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import o.KPropertyImplAccessor as r400

internal class VirtualCoachOptOutConfirmationViewModel(private val repository: PlansRepository) : r400() {
    sealed interface Result : Parcelable {
        @Parcelize data object Cancelled : Result
        @Parcelize data object EndedPlan : Result
    }

    private val mutableResult: MutableStateFlow<Result?> = MutableStateFlow(value = null)

    val result: Flow<Result> = mutableResult.filterNotNull()

    sealed interface ToastEvent {
        data object ShowEndPlanErrorToast : ToastEvent
    }

    data class State(val isLoadingEndPlan: Boolean = false)

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val mutableToastEvents = MutableSharedFlow<ToastEvent>()

    val toastEvents = mutableToastEvents.asSharedFlow()

    /** Ends the plan once the member confirms: the result tells the opener, a failure shows the error toast. */
    fun onEndPlanClicked() {
        /**
         * Repeat taps while a request is running are ignored, so endPlan is called only once at a
         * time.
         */
        if (mutableState.value.isLoadingEndPlan) return
        mutableState.value = State(isLoadingEndPlan = true)
        viewModelScope.launch {
            repository.endPlan(PLAN_TYPE, SOURCE)
                .onSuccess { mutableResult.value = Result.EndedPlan }
                .onFailure { mutableToastEvents.emit(ToastEvent.ShowEndPlanErrorToast) }
            mutableState.value = State(isLoadingEndPlan = false)
        }
    }

    /** Keeps the plan. */
    fun onCancelClicked() {
        // No repository call is made; setting Cancelled again changes nothing, since a state flow
        // skips equal values.
        mutableResult.value = Result.Cancelled
    }

    private companion object {
        const val PLAN_TYPE = "PERSONALIZED_PLAN"
        const val SOURCE = "MANAGE_PLAN_PAGE"
    }
}
