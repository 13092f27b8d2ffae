/*
 * Yields true only if access is granted and the device status is ready.
 */
package o

internal suspend fun checkAccess(check: AccessState, status: DeviceStatus): Boolean {
    return if (AccessStates.isGranted(check)) {
        DeviceStatuses.isReady(status)
    } else {
        false
    }
}
