package o

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.wearos.common.capabilities.WearNetworkDeviceType
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager
import com.calmevan.wearos.landing.WearOsLandingViewModelParameter
import kotlinx.coroutines.withContext

class WearOsLandingStepHandler @InjectConstructor constructor(
    private val scopeRunner: ScopeRunner,
    private val stepHandler: StepHandler,
    private val dispatcherProvider: DispatcherProvider,
    private val validityChecker: ValidityChecker,
    private val validity: Validity,
    private val deviceManager: WearOsDeviceManager,
    private val gate: Gate,
    private val cacheChecker: CacheChecker,
    private val idFilter: IdFilter
) : ParcelableStepHandler {
    /**
     * A Parcelable of any other type fails here with ClassCastException.
     */
    override suspend fun handle(parcelable: Parcelable): Boolean =
        checkWatch((parcelable as WearOsLandingViewModelParameter))

    /**
     * unit must be a non-null Unit, and it plays no part in the step that is built.
     */
    override suspend fun handleWithValue(parcelable: Parcelable, unit: Any?): AuthenticationStep.RequestPermissionsStep =
        buildPermissionsStep((parcelable as WearOsLandingViewModelParameter), (unit as Unit))

    override suspend fun handleAll(parcelable: Parcelable) =
        launchPermissionFlow((parcelable as WearOsLandingViewModelParameter))

    /**
     * All three preconditions share one fallback: true when validity is inactive, otherwise
     * whatever validityChecker reports. The watch lookup runs only with both components cached and
     * the gate open.
     */
    suspend fun checkWatch(parameter: WearOsLandingViewModelParameter): Boolean {
        if (!cacheChecker.isAvailable(ServiceComponentHolder.serviceComponent)) {
            return if (validity.isActive())
                validityChecker.check()
            else true
        }

        if (!cacheChecker.isAvailable(ServiceComponentHolder.component())) {
            return if (validity.isActive())
                validityChecker.check()
            else true
        }

        if (!gate.isOpen()) {
            return if (validity.isActive())
                validityChecker.check()
            else true
        }

        return hasWatchAndPermission()
    }

    suspend fun launchPermissionFlow(parameter: WearOsLandingViewModelParameter) {
        withContext(dispatcherProvider.dispatcher()) {
            // The same isEnabled value goes to the runner and into the landing step.
            scopeRunner.execute(parameter.isEnabled()) {
                stepHandler.process(AuthenticationStep.WearOsLandingStep(parameter.isEnabled()))
            }
        }
    }

    suspend fun buildPermissionsStep(parameter: WearOsLandingViewModelParameter, unit: Unit) =
        AuthenticationStep.RequestPermissionsStep(parameter.isEnabled())

    // True unless there are watches, the check fails and none of the watches passes the id filter.
    private suspend fun hasWatchAndPermission(): Boolean {
        // Fetched before the validity checks, so the device manager is queried on every call that
        // reaches this method.
        val watchDevices = deviceManager.getDevicesOfType(WearNetworkDeviceType.WATCH)
        if (!validity.isActive()) return true
        if (validityChecker.check()) return true
        if (watchDevices.isEmpty()) return true
        return watchDevices.any { idFilter.matches(it.id) }
    }
}
