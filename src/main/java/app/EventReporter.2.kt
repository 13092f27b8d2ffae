/*
 * Turns workout phase changes, sensor pairing counters and companion device connect or disconnect
 * notices into analytics events sent through the tracker. In report, a phase is first mapped to an
 * event, or to null for idle and in-workout phases. A non-null event then gets extra properties
 * from the session source's current workout mode before it is tracked. The other methods each
 * build one event and send it as is, with no extra properties.
 */
package app

import com.calmevan.common.dto.CompanionDevice

class EventReporter @Injected constructor(private val tracker: AnalyticsTracker,
                    private val sessionSource: WorkoutSessionSource
) {

    fun reportPermissionCheck() {
        tracker.trackEvent(PermissionCheckEvent())
    }

    fun report(phase: WorkoutPhase) {
        // The when has no else branch, so it must cover every phase subtype, and adding a phase
        // forces a decision here; a null result means nothing is tracked for that phase.
        val event: TrackedEvent? =
            when (phase) {
                WorkoutPhase.Starting.Requested -> WorkoutRequestedEvent()
                WorkoutPhase.Ending.Stopping -> WorkoutStoppingEvent()
                is WorkoutPhase.Ending.Completed -> WorkoutCompletedEvent()
                is WorkoutPhase.Starting.FromApp -> WorkoutStartedEvent("App")
                WorkoutPhase.Starting.FromDevice -> WorkoutStartedEvent("Device")
                is WorkoutPhase.Idle -> null
                is WorkoutPhase.Ending.Summary -> WorkoutSummaryEvent()
                is WorkoutPhase.Starting.Loading -> WorkoutLoadingEvent()
                is InWorkoutPhase.Running -> {
                    null
                }
                is InWorkoutPhase.Paused -> null
                is InWorkoutPhase.Resumed -> null
            }

        // The apply block runs only for a non-null event. "Workout State" is added only when the
        // mode is present and the formatter returns a value for it.
        val currentEvent = event?.apply {
            sessionSource.workoutMode().value?.let { mode ->
                WorkoutModeFormatter.toWorkoutStateTime(mode)?.let {
                    putProperty("Workout State", it)
                }
            }
            // "Is Outdoor" is recorded only for Freestyle workouts; other modes leave that
            // property off.
            if (sessionSource.workoutMode().value == WorkoutMode.Freestyle) {
                putProperty("Is Outdoor", sessionSource.isOutdoor())
            }
        }

        currentEvent?.let {
            tracker.trackEvent(it)
        }
    }

    /**
     * Each counter maps to exactly one pairing type, so every call sends exactly one PairingEvent.
     */
    fun reportCounter(metric: PixelCounter) {
        val counterEvent = when(metric) {

            PixelCounter.HEART_RATE_MONITOR -> PairingType.HRM_PAIRING
            PixelCounter.CADENCE_SENSOR -> PairingType.CADENCE_SENSOR_PAIRING
        }

        tracker.trackEvent(PairingEvent(counterEvent))
    }

    fun reportDeviceConnected(device: CompanionDevice){
        tracker.trackEvent(CompanionDeviceEvent.Connected(device))
    }

    fun reportDeviceDisconnected(device: CompanionDevice){
        tracker.trackEvent(CompanionDeviceEvent.Disconnected(device))
    }
}
