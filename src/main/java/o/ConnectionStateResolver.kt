/*
 * Maps a request's lifecycle state to a companion-device connection result: pending and failed
 * requests return their fixed results at once, while a completed request is unwrapped to reach its
 * device.
 */
package o

class ConnectionStateResolver @Injectable constructor() {
    fun resolve(request: RequestLifecycle): CompanionDeviceConnectedError {
        val completed = when {
            request is RequestLifecycle.Pending -> return CompanionDeviceConnectedError.Pending

            request is RequestLifecycle.Failed -> return CompanionDeviceConnectedError.Failed

            request is RequestLifecycle.Completed -> request

            else -> throw NoWhenBranchMatchedException()
        }
        val companionDevice = completed.result().device()

        // A device that EvvoTra rejects yields Unsupported; otherwise the device's name, firmware,
        // model and serial, plus the result's level and status, go into Details.
        return if (!EvvoTra.isSupported(companionDevice)) {
            CompanionDeviceConnectedError.Unsupported
        } else CompanionDeviceConnectedError.Details(companionDevice.name, companionDevice.firmwareVersion, companionDevice.model, companionDevice.serialNumber, completed.result().level(), completed.result().status())
    }
}
