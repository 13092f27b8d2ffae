/*
 * Routes a companion device to the flow that matches its type: the three heart-rate monitor kinds,
 * cadence sensors and third-party treadmills each go to their own flow of DeviceSessions. Every
 * other type returns without emitting anything. Each matched branch runs prepareCapabilities
 * first, so that step finishes before any collector sees the DeviceEvent.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type

suspend fun emitDeviceFlow(owner: DeviceSessions, device: CompanionDevice) =
        when (device.type) {
            Type.HEARTRATEMONITOR, Type.HEARTRATEMONITOR_BLE,
            Type.HEARTRATEMONITOR_ANT -> {
                prepareCapabilities(owner, device)
                DeviceSessions.heartRateFlow(owner).emit(DeviceFlowEvent.DeviceEvent(device))
            }
            Type.CADENCESENSOR -> {
                prepareCapabilities(owner, device)
                DeviceSessions.cadenceFlow(owner).emit(DeviceFlowEvent.DeviceEvent(device))
            }
            Type.THIRD_PARTY_TREADMILL -> {
                prepareCapabilities(owner, device)
                DeviceSessions.treadmillFlow(owner).emit(DeviceFlowEvent.DeviceEvent(device))
            }
            else -> Unit
        }

// Looks up the owner's capabilities and checks the device against them.
private fun prepareCapabilities(owner: DeviceSessions, device: CompanionDevice) {
    // The result is cast to CourseCapabilities, so any other type throws ClassCastException before
    // the verify call and before any event is emitted.
    val capabilities = DeviceSessions.lookupCapabilities(
        arrayOf<Any?>(owner),
        239423145,
        -239423143,
        System.currentTimeMillis().toInt()
    ) as CourseCapabilities
    CourseCapabilities.verify(
        arrayOf<Any?>(capabilities, device),
        -1410868353,
        1410868353,
        System.identityHashCode(capabilities)
    )
}
