/*
 * Prompts for the location permission or the system location toggle, based on the current
 * permission state. After a permission request, it watches later states and asks for the toggle
 * once permission is granted. start passes this instance and the scope to startFromArguments,
 * which cancels any earlier observation, reads the flow's current value and picks one branch.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Requests the location permission and the global location toggle depending on the permission state.
 */
class LocationPermissionRequester @Inject constructor(
    private val state: LocationPermissionStateSource,
    private val permissions: LocationPermissionPrompts
) {

    /**
     * Holds the collector launched by observeState; it is cancelled on every start so a repeated
     * start leaves no earlier collector running.
     */
    private var job: Job? = null

    fun start(scope: CoroutineScope) {
        // Routed through the argument-array entry point with the identity hash of this instance
        startFromArguments(
            arrayOf<Any?>(this, scope),
            -1437074286,
            1437074286,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        )
    }

    // The current value is handled in start, so only later states are observed
    private fun observeState(scope: CoroutineScope) {
        job = FlowOperators.prepare(state.permissionState().drop(1))
            .onEach(::onNextPermissionStateMaybeRequestGlobalToggle)
            .launchIn(scope)
    }

    private fun onNextPermissionStateMaybeRequestGlobalToggle(transform: LocationPermissionAndSettings) {
        // The toggle is requested only when permission is now granted but settings still need the
        // global switch; any other state does nothing here.
        if (LocationPermissionChecks.isGranted(transform.permission()) &&
            LocationSettingsChecks.needsGlobalToggle(transform.settings())
        ) {
            onPermissionDenied()
        }
    }

    private fun requestPermissions() = permissions.requestPermission()

    private fun onPermissionDenied() = permissions.requestGlobalToggle()

    companion object {
        @JvmStatic
        fun startFromArguments(args: Array<Any?>, firstKey: Int, secondKey: Int, identityHash: Int): Any? {
            val type = args[0] as LocationPermissionRequester
            val scope = args[1] as CoroutineScope
            type.job?.cancel()
            val value = type.state.permissionState().value as LocationPermissionAndSettings
            // The branches are exclusive: when a permission request is due, the toggle check is
            // skipped, and if neither holds, nothing is requested and no observation starts.
            when {
                LocationPermissionChecks.shouldRequest(value.permission()) -> {
                    type.requestPermissions()
                    type.observeState(scope)
                }
                LocationSettingsChecks.needsGlobalToggle(value.settings()) -> {
                    type.onPermissionDenied()
                }
            }
            return null
        }
    }
}
