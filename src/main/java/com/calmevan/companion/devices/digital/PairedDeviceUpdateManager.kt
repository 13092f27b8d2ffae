/*
 * Sends device events from EvvoTraManager on to the device repository. On construction the manager
 * registers itself as a lifecycle observer and starts collecting the event flow in the activity's
 * scope, with DeviceFlowCollector routing each event to addDevice or removeDevice. Each call
 * returns early when unwrapUser gives null, converts the device to a PairedDevice and sends it to
 * the repository, logging failures instead of throwing.
 */
package com.calmevan.companion.devices.digital

import androidx.fragment.app.FragmentActivity
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.core.EvvoTraManager
import com.raltabex.dto.PairedDevice
import kotlinx.coroutines.rx2.await
import support.ActivityLifecycleObserver
import support.HeartRateDeviceRepository
import javax.inject.Inject as Injectable
import o.UserSession
import support.activityScope
import support.unwrapUser
import timber.log.Timber

class PairedDeviceUpdateManager @Injectable constructor(
    private val activity: FragmentActivity,
    private val session: UserSession,
    private val repository: HeartRateDeviceRepository,
    private val evvoTraManager: EvvoTraManager
) : ActivityLifecycleObserver {

    init {
        activity.lifecycle.addObserver(this)

        activity.activityScope.launchTask {
            evvoTraManager.deviceEvents().collect(DeviceFlowCollector(this@PairedDeviceUpdateManager))
        }
    }

    internal suspend fun addDevice(device: CompanionDevice) {
        // The user value is unused; the check only stops the call when there is no user.
        session.userStore.unwrapUser() ?: return

        Timber.d("Adding device: $device")

        addPairedDevice(device.toPairedDevice())
    }

    internal suspend fun removeDevice(device: CompanionDevice) {
        session.userStore.unwrapUser() ?: return

        Timber.d("Removing device: $device")

        removePairedDevice(device.toPairedDevice())
    }

    private suspend fun addPairedDevice(device: PairedDevice) {
        // runCatching turns an error from the call or the await into a failed Result, so event
        // collection keeps running.
        val result = runCatching {
            repository.addDevice(device).await()
        }
        if (result.isSuccess) {
            Timber.d("Successfully added new HRM device")
            // Writes hrmSerial back to its own current value, and only when it is not null.
            session.hrmSerial?.let { session.hrmSerial = it }
        }
        result.exceptionOrNull()?.let {
            Timber.d("Failed adding new HRM devices")
        }
    }

    private suspend fun removePairedDevice(device: PairedDevice) {
        val result = runCatching {
            repository.removeDevice(device.serialNumber).await()
        }
        if (result.isSuccess) {
            Timber.d("Successfully removed HRM device")
            session.hrmSerial?.let { session.hrmSerial = it }
        }
        result.exceptionOrNull()?.let {
            Timber.d("Failed removing HRM device")
        }
    }

    /**
     * Every device is mapped with the fixed type string "heart_rate_monitor" plus its id and name.
     */
    private fun CompanionDevice.toPairedDevice(): PairedDevice =
        PairedDevice("heart_rate_monitor", id, name)

}
