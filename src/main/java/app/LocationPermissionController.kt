/*
 * Drives the location-permission flow through startCallback, using the state held in
 * permissionStore. start cancels any earlier observation and reads the current state. If the
 * permission is pending, it fetches the status and watches later states; otherwise it asks for the
 * global location toggle when the settings need it. Any later state with the permission granted
 * and the toggle still needed triggers a toggle request. The companion counters are shared by all
 * instances, and every update adds an odd number to the other counter. Primary therefore stays odd
 * and secondary even, so none of the throwing branches runs.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class LocationPermissionController @Injectable constructor(
    private val permissionStore: PermissionStore,
    private val startCallback: StartCallback) {
    private var job: Job? = null

    public fun start(scope: CoroutineScope) {
        // Calling start again stops the previous collector so later states are not handled by two
        // collectors.
        val currentJob = job
        if (currentJob != null) {
            val i = secondaryCounter + 39
            primaryCounter = i % 128
            currentJob.cancel()
        }
        val value = permissionStore.permissionState.value
        // The pending check takes precedence, so the global toggle is checked here only when the
        // permission is not pending.
        if (PermissionUtils.isPending(value.permission)) {
            fetchStatus()
            observePermissionState(scope)
        } else if (LocationSettingsUtils.needsGlobalToggle(value.settings)) {
            val i = secondaryCounter + 69
            primaryCounter = i % 128
            requestGlobalToggle()
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }

    // Skips the current state and reacts to every later one.
    private fun observePermissionState(scope: CoroutineScope) {
        // The job is stored so a later start can cancel it; until then, collection runs in scope.
        job = FlowOperators.wrap(permissionStore.permissionState.drop(1))
            .onEach(::onNextPermissionStateMaybeRequestGlobalToggle)
            .launchIn(scope)
        val i = primaryCounter + 67
        secondaryCounter = i % 128
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    private fun onNextPermissionStateMaybeRequestGlobalToggle(state: PermissionState) {
        val i = primaryCounter + 99
        secondaryCounter = i % 128
        val granted = PermissionUtils.isGranted(state.permission)
        if (i % 2 != 0) {
            75 / 0
        }
        // Both checks must pass; if either fails, nothing is requested for this state.
        if (granted && LocationSettingsUtils.needsGlobalToggle(state.settings)) {
            val i1 = primaryCounter + 73
            secondaryCounter = i1 % 128
            requestGlobalToggle()
            if (i1 % 2 != 0) {
                7 / 0
            }
        }
        val i2 = primaryCounter + 11
        secondaryCounter = i2 % 128
        if (i2 % 2 != 0) {
            56 / 0
        }
    }

    private fun fetchStatus() {
        val i = primaryCounter + 103
        secondaryCounter = i % 128
        startCallback.fetchStatus()
        val i2 = primaryCounter + 101
        secondaryCounter = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    private fun requestGlobalToggle() {
        val i = primaryCounter + 7
        secondaryCounter = i % 128
        startCallback.requestGlobalToggle()
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    companion object {
        // Branch counters; some of their states lead into paths that throw.
        private var secondaryCounter = 0
        private var primaryCounter = 1
    }
}
