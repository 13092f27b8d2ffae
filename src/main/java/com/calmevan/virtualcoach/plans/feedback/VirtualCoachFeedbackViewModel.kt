/*
 * Backs a feedback screen that asks the member about their plan. The initial state is built from
 * Args and a localized question string, and text edits update that state. submitFeedback sends a
 * snapshot of the state through the repository and reports the outcome as one-shot events on a
 * shared flow. Args crosses screen boundaries as a Parcelable and writes each nullable Boolean as
 * a presence flag followed by its value.
 */
package com.calmevan.virtualcoach.plans.feedback

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import common.ModerationResult
import kotlinx.coroutines.flow.update
import o.FeedbackRepository
import o.KPropertyImplAccessor as ViewModel
import o.StringResources
import o.StringUtils
import o.SystemResources
import shared.AnalyticsManager

class VirtualCoachFeedbackViewModel(
    systemResources: SystemResources,
    private val repository: FeedbackRepository,
    private val analyticsManager: AnalyticsManager,
    private val args: Args,
) : ViewModel() {
    private val _state: MutableStateFlow<State>
    val state: StateFlow<State>
    /**
     * With no replay or buffer, emit suspends until every current collector has taken the event,
     * and an event emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    init {
        val questionText = systemResources.getString(StringResources.vc_feedback_plan_question)
        // Destructuring is positional and follows the order of Args' constructor, so isMultiClass
        // lands in isMultiClassDay.
        val (focusName, isRecoveryDay, isMultiClassDay, recRideIds, source) = args
        // The banner only shows when all plan details are known and the day is neither multi-class nor recovery.
        val showEducationBanner =
            isMultiClassDay != null && isRecoveryDay != null && focusName != null &&
                    isMultiClassDay != true && isRecoveryDay != true
        _state = MutableStateFlow(
            State(
                enteredText = "",
                isSubmitLoading = false,
                showEducationBanner = showEducationBanner,
                enteredTextCounterState = EnteredTextCounterState(),
                questionText = questionText,
                focusDisplayName = focusName,
            )
        )
        state = _state.asStateFlow()
    }

    suspend fun submitFeedback(
        showSuccessToast: Boolean = true,
        dismissOnFailure: Boolean = false,
    ): ModerationResult<Unit> {
        // The text and question sent are taken from this snapshot, read before loading starts, so
        // edits made while the call suspends are not submitted.
        state.value.let { currentState ->
            _state.update { it.copy(isSubmitLoading = true) }
            val response = repository.submitFeedback(
                args.source,
                currentState.questionText,
                StringUtils.normalize(currentState.enteredText),
                args.recRideIds,
            )
            // Loading is cleared before any event is emitted, whatever the result.
            _state.update { it.copy(isSubmitLoading = false) }
            // On failure the screen stays open unless dismissOnFailure is set, and the failure is
            // returned to the caller.
            if (response is ModerationResult.Failure) {
                _events.emit(Event.ShowErrorToast)
                if (dismissOnFailure) _events.emit(Event.Dismiss)
                return response
            } else if (response is ModerationResult.Success) {
                if (showSuccessToast) _events.emit(Event.ShowSuccessToast)
                _events.emit(Event.Dismiss)
            }
            return response
        }
    }

    /** The member's answer as typed; the counter follows its length. */
    fun onTextChanged(text: String) {
        // The length is stored even past charCountThreshold; nothing here trims or rejects the
        // text.
        _state.update { it.copy(enteredText = text, enteredTextCounterState = it.enteredTextCounterState.copy(currentCharCount = text.length)) }
    }

    data class State(
        val questionText: String,
        val focusDisplayName: String?,
        val enteredText: String,
        val isSubmitLoading: Boolean,
        val showEducationBanner: Boolean,
        val enteredTextCounterState: EnteredTextCounterState,
    )

    /**
     * Example: typing 250 characters gives currentCharCount 250 against the default threshold of
     * 240.
     */
    data class EnteredTextCounterState(
        val currentCharCount: Int = 0,
        val charCountThreshold: Int = 240,
    )

    sealed interface Event {
        data object ShowErrorToast : Event
        data object ShowSuccessToast : Event
        data object Dismiss : Event
    }

    data class Args(
        val focusDisplayName: String?,
        val isRecoveryDay: Boolean?,
        val isMultiClass: Boolean?,
        val recRideIds: String?,
        val source: NavigationSource?,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Args> {
            /**
             * Fields must be read in exactly the order writeToParcel writes them, including the
             * extra presence int before each Boolean.
             */
            override fun createFromParcel(parcel: Parcel): Args {
                return Args(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readParcelable(Args::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<Args?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(focusDisplayName)
            // Example: false writes 1 then 0, true writes 1 then 1, and null writes a single 0.
            if (isRecoveryDay != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (isRecoveryDay) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            if (isMultiClass != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (isMultiClass) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(recRideIds)
            parcel.writeParcelable(source, flags)
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }
    }
}
