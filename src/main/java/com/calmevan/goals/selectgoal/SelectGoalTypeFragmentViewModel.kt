/*
 * Holds the state for picking a goal type and acts on the choice. value() seeds a nullable state
 * flow from the arguments, SuppressLint(goalType) changes the selection, and onTransact() logs the
 * pick and navigates on with SetGoalParams. asInterface() removes the goal on a coroutine and
 * reports the result with a toast. value() must run first, because the other state methods do
 * nothing while the state is null.
 */
package com.calmevan.goals.selectgoal

import com.calmevan.goals.model.GoalType
import com.calmevan.goals.model.SetGoalParams
import com.calmevan.navigation.common.NavigationSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import o.InternalSettings
import o.JobScheduler
import o.NativeProtocol
import o.ThreadHandoffProducerQueue
import o._findTypeResolver
import o._removeUnwantedAccessor
import o.createNativeAppIntent
import o.enqueueJob
import o.fetchAllAvailableProtocolVersionsForAppInfo
import javax.inject.Inject
import o.getConstructorParameters
import o.getExtraMapOnFailure
import o.getQueuedTime
import o.isConnecting
import o.processAttachmentFile
import o.registerStringToReplace
import o.setCustomUserAgent

class SelectGoalTypeFragmentViewModel @Inject constructor(
    private val navigator: setCustomUserAgent,
    private val goalRepository: processAttachmentFile,
    private val dispatchers: _removeUnwantedAccessor,
    private val resources: getConstructorParameters,
    private val toaster: getExtraMapOnFailure,
    private val screen: NativeProtocol,
    private val argsProvider: fetchAllAvailableProtocolVersionsForAppInfo,
    private val analytics: registerStringToReplace
) : getQueuedTime<SelectGoalTypeFragmentViewModel.Params>(), enqueueJob {

    /**
     * Null until value() runs, which keeps stateFlow silent and makes the update and onTransact()
     * calls no-ops.
     */
    private val state = MutableStateFlow<createNativeAppIntent?>(null)

    @get:JvmName("INotificationSideChannel\$Default")
    val stateFlow: Flow<createNativeAppIntent> = state.filterNotNull()

    override fun value() {
        state.update {
            // With no goalParams this gives ACTIVE_DAYS and false; the flag is true only when the
            // passed goal has an id.
            createNativeAppIntent(args.goalParams?.type ?: GoalType.ACTIVE_DAYS, args.goalParams?.id != null)
        }
    }

    /**
     * Sets which goal type is selected in the current state.
     *
     * @param goalType The goal type that is selected
     */
    fun SuppressLint(goalType: GoalType) {
        state.update {
            // The safe call leaves the state null if value() has not seeded it yet.
            it?.TargetApi(goalType)
        }
    }

    fun onTransact() {
        // This local shadows the flow field; with no state the method returns before any analytics
        // or navigation.
        val state = state.value ?: return
        val params = args.goalParams
        val source = args.source
        analytics.value(source, state.value())
        navigator.cancel(
            source,
            SetGoalParams(
                id = params?.id,
                type = state.value(),
                target = if (params?.type == state.value()) params?.target else null
            )
        )
    }

    fun getInterfaceDescriptor() {
        screen.INotificationSideChannel()
    }

    fun cancelAll(): Int = argsProvider.SuppressLint()

    fun SuppressLint(): Int = argsProvider.INotificationSideChannel(SelectGoalTypeFragment.tag())

    fun `INotificationSideChannel$Stub`() {
        navigator.INotificationSideChannel()
    }

    fun asBinder() {
        navigator.cancel()
    }

    /**
     * Removes the goal that was passed in the arguments, if it has an id.
     */
    fun asInterface() {
        // Runs before the launch, so it happens even when there is no id and nothing is removed.
        cancel()
        isConnecting.value(this).launch(dispatchers.value()) {
            // Without goal params or an id the coroutine ends with no toast and no navigation.
            val params = args.goalParams ?: return@launch
            val id = params.id ?: return@launch

            // The cancel case logs with the passed type and target, navigates and shows the
            // success toast; the TargetApi case shows only the error toast.
            when (goalRepository.TargetApi(id)) {
                is _findTypeResolver.cancel -> {
                    analytics.SuppressLint(args.source, params.type, params.target)
                    navigator.INotificationSideChannel()
                    showRemoveSuccessToast()
                }
                is _findTypeResolver.TargetApi -> {
                    showErrorToast()
                }
            }
        }
    }

    fun cancel() {
        screen.TargetApi()
    }

    private fun showRemoveSuccessToast() {
        toaster.TargetApi(
            resources.getInterfaceDescriptor(InternalSettings.asBinder.successfully_remove_goal_message),
            ThreadHandoffProducerQueue.INFO
        )
    }

    private fun showErrorToast() {
        toaster.TargetApi(
            resources.getInterfaceDescriptor(InternalSettings.asBinder.goal_error_toast_message),
            ThreadHandoffProducerQueue.ERROR
        )
    }

    /**
     * Parcelize generates the Parcelable code; a null goalParams makes value() fall back to
     * ACTIVE_DAYS.
     */
    @Parcelize
    data class Params(
        @get:JvmName("SuppressLint")
        val source: NavigationSource,
        @get:JvmName("cancel")
        val goalParams: SetGoalParams?
    ) : JobScheduler
}
