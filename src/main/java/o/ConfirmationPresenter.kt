/*
 * Exposes one view's state: whether a device or login is available, the current devices and their
 * names, and login activity. All of it comes from DeviceConfirmation and LoginSource, and start()
 * hands off to the upload callback.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ConfirmationPresenter @DefaultIntentHandler constructor(
    deviceConfirmation: DeviceConfirmation,
    loginSource: LoginSource,
    private val uploadCallback: UploadCallback,
) {
    /**
     * Emits only after both flows have emitted once, then again on each change; for example,
     * device true and login false gives true.
     */
    val combined = combine(deviceConfirmation.readFlow, loginSource.availableFlow()) { deviceAvailable, loginAvailable ->
        deviceAvailable || loginAvailable
    }

    val deviceState: StateFlow<CompanionDevice?> = deviceConfirmation.device
    val loginState: StateFlow<CompanionDevice?> = loginSource.deviceState()
    val deviceName = deviceState.map { it?.name }
    val loginName = loginState.map { it?.name }
    val loginActive = loginSource.activeFlow()

    fun start() {
        // Nothing here calls start; a caller must invoke it to run the upload.
        uploadCallback.execute()
    }
}
