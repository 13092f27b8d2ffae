/*
 * Holds the answer of the change-goal confirmation in a state flow that starts as null; result
 * drops that null so collectors see only a chosen Result, which is Parcelable so it can go into a
 * Bundle.
 */
package com.calmevan.virtualcoach.plans.manageplan.changegoal

import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import androidx.lifecycle.ViewModel

internal class VirtualCoachPlanChangeGoalConfirmationViewModel @Inject constructor() : ViewModel() {
    sealed interface Result : Parcelable {
        @Parcelize data object SetupNewPlan : Result
        @Parcelize data object Cancelled : Result
    }

    private val mutableResult: MutableStateFlow<Result?> = MutableStateFlow(value = null)

    val result: Flow<Result> = mutableResult.filterNotNull()
}
