/*
 * Chooses which firmware API serves a companion device, both when checking for new firmware and
 * when downloading it. Remote controls always go to bleApi. Heart-rate monitor types go to rcApi
 * when featureFlags.checkIfBledexFirmwareUpdate() is true, and to bleApi otherwise. Any other
 * device type gets an error AsyncResult without either API being called. One shared repository is
 * built lazily through the companion's getInstance(), and its constructor defaults come from each
 * dependency's own getInstance().
 */
package app

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import okhttp3.ResponseBody
import timber.log.Timber

class FirmwareRepository(
    private val rcApi: RcFirmwareApi = RcFirmwareApi.Companion.getInstance(),
    private val bleApi: BleFirmwareApi = BleFirmwareApi.Companion.getInstance(),
    private val featureFlags: FeatureFlags = FeatureFlags.Companion.getInstance(),
) {

    companion object {
        /**
         * Kotlin's lazy synchronizes its first initialization by default, so concurrent first
         * calls to getInstance() get the same repository.
         */
        private val instance: Lazy<FirmwareRepository> = lazy { Holder.repository }

        fun getInstance(): FirmwareRepository {
            return instance.value
        }
    }

    private object Holder {
        val repository: FirmwareRepository = FirmwareRepository()
    }

    fun checkForNewFirmware(device: CompanionDevice): AsyncResult<RaltabexFirmwareInfo> {
        // Indirect call on the feature flags that yields the firmware channel
        val channel = FeatureFlags.dispatch(arrayOf<Any?>(featureFlags), -2054703526, 2054703526, System.identityHashCode(featureFlags)) as FirmwareChannel

        // Only the remote-control branch passes the channel on, so the heart-rate branches ignore
        // it.
        return when (device.type) {
            Type.REMOTECONTROL -> {
                Timber.i("Checking rc firmware configuration for channel: $channel")
                bleApi.getLatestFirmwareInfo(device, channel)
            }
            Type.HEARTRATEMONITOR, Type.HEARTRATEMONITOR_ANT, Type.HEARTRATEMONITOR_BLE -> {
                // The flag is read again on every call, so checkForNewFirmware and
                // downloadFirmware can pick different APIs if it changes between the two calls.
                if (featureFlags.checkIfBledexFirmwareUpdate()) {
                    // Indirect call on rcApi with the device
                    RcFirmwareApi.dispatch(arrayOf<Any?>(rcApi, device), 1835235636, -1835235636, System.identityHashCode(rcApi)) as AsyncResult<RaltabexFirmwareInfo>
                } else {
                    bleApi.getLatestFirmwareInfo(device)
                }
            }
            else -> AsyncResult.error(Exception("Invalid device type"))
        }
    }

    fun downloadFirmware(
        device: CompanionDevice,
        firmwareInfo: RaltabexFirmwareInfo,
    ): AsyncResult<ResponseBody> {
        return when (device.type) {
            Type.REMOTECONTROL -> bleApi.downloadFirmware(device, firmwareInfo)
            Type.HEARTRATEMONITOR, Type.HEARTRATEMONITOR_ANT, Type.HEARTRATEMONITOR_BLE -> {
                if (featureFlags.checkIfBledexFirmwareUpdate()) {
                    rcApi.downloadFirmware(device, firmwareInfo)
                } else {
                    bleApi.downloadFirmware(device, firmwareInfo)
                }
            }
            else -> AsyncResult.error(Exception("Invalid device type"))
        }
    }
}
