/*
 * Holds the onboarding modal's state and its one-shot toast events. Parameter is carried as a
 * Parcelable in the fragment's arguments and is read back through the base class's parameter.
 * dismissToast emits the configured message, if any, and then marks the toast as dismissed in
 * state.
 */
package com.calmevan.social.team.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.raltabex.common.android.util.TextResourceId
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import common.BaseViewModel
import o.TeamOnboardingHelper
import o.TeamsOnboardingState
import o.ToastEvent
import javax.inject.Inject

class TeamsOnboardingViewModel @Inject constructor(
    val teamOnboardingHelper: TeamOnboardingHelper
) : BaseViewModel<TeamsOnboardingViewModel.Parameter>() {

    data class Parameter(
        val onDismissToastMessage: TextResourceId?,
        val shouldShowWelcomeOnly: Boolean,
    ) : ViewModelParameter {
        override fun describeContents(): Int = 0

        /**
         * The write order (parcelable, then int) must match the read order in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(onDismissToastMessage, flags)
            dest.writeInt(if (shouldShowWelcomeOnly) 1 else 0)
        }

        class ParameterCreator : Parcelable.Creator<Parameter> {
            override fun createFromParcel(parcel: Parcel): Parameter =
                Parameter(
                    parcel.readParcelable(Parameter::class.java.classLoader),
                    parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<Parameter?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Parameter> = ParameterCreator()
        }
    }

    private val mutableState = MutableStateFlow(TeamsOnboardingState())
    val state: StateFlow<TeamsOnboardingState> = mutableState.asStateFlow()

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails. If two events arrive before the
     * collector runs, only the second is kept.
     */
    private val mutableEvents = MutableSharedFlow<ToastEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<ToastEvent> = mutableEvents.asSharedFlow()

    fun dismissToast() {
        // parameter must already be bound, which the view model factory does before returning the
        // model.
        parameter.onDismissToastMessage?.let { message ->
            mutableEvents.tryEmit(ToastEvent(message))
        }

        // The state update runs even when no message was configured, and repeated calls leave the
        // flag true.
        mutableState.update { it.copy(isToastDismissed = true) }
    }
}
