/*
 * Turns pairing-flow state changes and device actions into analytics events and hands each one to
 * the injected tracker. trackConnectionState maps a ConnectionState to an event, or to none, then
 * adds properties read from the workout source before sending. Every other method builds one event
 * from its argument and sends it at once. The class holds no mutable state between calls.
 */
package app

import com.calmevan.common.dto.CompanionDevice

class SensorPairingAnalytics @Injectable constructor(
    private val controller: AnalyticsTracker,
    private val sensorSource: WorkoutStateSource
) {

    fun trackConnectionState(connectionState: ConnectionState) {
        // This when is an expression with no else branch, so it must cover every state subtype; a
        // new subtype needs a branch here. The branches that give null send nothing.
        val event = when (connectionState) {
            ConnectionState.Link.Established ->
                LinkEstablishedEvent()

            ConnectionState.Search.Started ->
                SearchStartedEvent()

            is ConnectionState.Search.Found ->
                DeviceFoundEvent()

            is ConnectionState.Link.ClosedByApp ->
                LinkClosedEvent("App")

            // Closing by the app and closing by the device share one event type and differ only in
            // the string passed.
            ConnectionState.Link.ClosedByDevice ->
                LinkClosedEvent("Device")

            is ConnectionState.Inactive -> null

            is ConnectionState.Search.Selected ->
                DeviceSelectedEvent()

            is ConnectionState.Link.Failed ->
                LinkFailedEvent()

            is PassiveState.Waiting -> null

            is PassiveState.Paused,
            is PassiveState.Stopped -> null
        }
        event?.let {
            // Workout State is added only when the source has a current value and analyticsValue
            // maps it to non-null; otherwise the event goes out without it.
            sensorSource.workoutState().value?.let { workoutState ->
                WorkoutStates.analyticsValue(workoutState)?.let { workoutState ->
                    it.putProperty("Workout State", workoutState)
                }
            }
            // The outdoor flag is added only during a Freestyle workout.
            if (sensorSource.workoutState().value == WorkoutState.Freestyle) {
                it.putProperty("Is Outdoor", sensorSource.isOutdoor())
            }
            // Only reached for non-null events, so the inactive, waiting, paused and stopped
            // states are never tracked.
            controller.trackEvent(it)
        }
    }

    fun trackPairingDestination(sensorType: SensorType) {
        // Every sensor type maps to its own pairing destination, and no else branch is allowed, so
        // a new SensorType must be added here.
        val destination = when (sensorType) {
            SensorType.CADENCE_SENSOR -> PairingDestination.CADENCE_SENSOR_PAIRING
            SensorType.THIRD_PARTY_TREADMILL -> PairingDestination.TREADMILL_PAIRING
            SensorType.THIRD_PARTY_ROWER -> PairingDestination.ROWER_PAIRING
            SensorType.HEART_RATE_MONITOR -> PairingDestination.HRM_PAIRING
        }

        controller.trackEvent(PairingDestinationEvent(destination))
    }

    fun trackDeviceSelection(connectionState: ConnectionState.Search.Selected) {
        controller.trackEvent(DeviceActionEvent.Selection(connectionState))
    }

    public fun trackPairingScreenViewed() {
        controller.trackEvent(PairingScreenViewedEvent())
    }

    fun trackDeviceRename(peripheralDevice: CompanionDevice) {
        controller.trackEvent(DeviceActionEvent.Rename(peripheralDevice))
    }

    public fun trackDeviceDetails(peripheralDevice: CompanionDevice) {
        controller.trackEvent(DeviceActionEvent.Details(peripheralDevice))
    }

    public fun trackDeviceDisconnect(peripheralDevice: CompanionDevice) {
        controller.trackEvent(DeviceConnectionEvent.Disconnect(peripheralDevice))
    }

    fun trackDeviceForget(peripheralDevice: CompanionDevice) {
        controller.trackEvent(DeviceActionEvent.Forget(peripheralDevice))
    }

    fun trackDeviceConnect(peripheralDevice: CompanionDevice) {
        controller.trackEvent(DeviceConnectionEvent.Connect(peripheralDevice))
    }
}
