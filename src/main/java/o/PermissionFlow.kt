/*
 * Runs a permission step in an authentication flow. submitStep requests permissions on the IO
 * dispatcher and emits a status step from the requester's callback. authenticateStep returns a
 * request step, and isStepComplete decides whether the step is already done.
 */
package o

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.wearos.common.capabilities.WearNetworkDeviceType
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager
import com.calmevan.wearos.landing.WearOsLandingViewModelParameter
import kotlinx.coroutines.withContext

class PermissionFlow @InjectConstructor constructor(
    private val permissionRequester: PermissionRequester,
    private val stepFactory: AuthenticationStepEmitter,
    private val dispatchers: DispatcherProvider,
    private val permissionChecker: PermissionChecker,
    private val networkState: NetworkStateProvider,
    private val deviceManager: WearOsDeviceManager,
    private val permissionState: PermissionStateProvider
) : AuthenticationFlowStep<WearOsLandingViewModelParameter, Unit> {

    override suspend fun submitStep(state: WearOsLandingViewModelParameter) {
        withContext(dispatchers.io()) {
            // The same shouldRequestPermissions() flag is passed to the requester and carried in
            // the emitted step.
            permissionRequester.requestPermissions(state.shouldRequestPermissions()) {
                stepFactory.emit(
                    AuthenticationStep.PermissionStatusStep(state.shouldRequestPermissions())
                )
            }
        }
    }

    override suspend fun authenticateStep(state: WearOsLandingViewModelParameter, paramT: Unit): AuthenticationStep.RequestPermissionsStep {
        return AuthenticationStep.RequestPermissionsStep(state.shouldRequestPermissions())
    }

    override suspend fun isStepComplete(state: WearOsLandingViewModelParameter): Boolean {
        return when {
            // The device check takes priority over the network check, and `== true` sends a null
            // result to the later branches.
            permissionState.shouldCheckDevices() == true -> checkDevices()
            // A null connection state is not `false`, so it falls through to hasPermissions.
            networkState.isConnected() == false -> true
            else -> permissionChecker.hasPermissions()
        }
    }

    // The step counts as complete unless permissions are missing while devices of the
    // UNKNOWN type are present.
    private suspend fun checkDevices(): Boolean {
        val devices = deviceManager.getDevicesOfType(WearNetworkDeviceType.UNKNOWN)
        return when {
            networkState.isConnected() == false -> true
            permissionChecker.hasPermissions() == true -> true
            // For example, when connected without permissions, one UNKNOWN device gives false and
            // zero devices give true.
            devices.isEmpty() == true -> true
            else -> false
        }
    }
}
