/*
 * Reports the current companion device to analytics together with the session id, whether a
 * tracked value exists, an id read from that value and the value's label. Both public methods run
 * the same steps: read the session, value and label sources, then send one CompanionDeviceEvent
 * only when a companion device is present.
 */
package o

public class CompanionDeviceTracker @Injectable constructor(
    private val tracker: AnalyticsTracker,
    private val valueSource: ValueSource,
    private val deviceSource: DeviceSource,
    private val sessionSource: SessionSource
) {
    public fun trackCompanionDevice() {
        val session = sessionSource.session().value
        val value = valueSource.trackedValue().value
        val isValuePresent = value != null
        // The id is read through the tracked value's member dispatcher.
        val id = if (value != null) {
            // The value and its identity hash code, fetched by reflection on
            // System.identityHashCode, are passed with two fixed integers, and the result is cast
            // to String.
            TrackedValue.invokeMember(
                arrayOf<Any?>(value),
                1231041594,
                -1231041593,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, value) as Int
            ) as String
        } else {
            null
        }
        val valueLabel = valueSource.label().value

        val companionDevice = deviceSource.companionDevice().value
        // With no companion device nothing is sent, though the session, value and label have
        // already been read.
        if (companionDevice != null) {
            tracker.trackEvent(
                CompanionDeviceEvent(
                    companionDevice = companionDevice,
                    sessionId = session.sessionId,
                    isValuePresent = isValuePresent,
                    id = id,
                    valueLabel = valueLabel
                )
            )
        }
    }

    /**
     * Matches trackCompanionDevice step for step, so a change to one must be made to both.
     */
    public fun trackCompanionDeviceWithTernary() {
        val session = sessionSource.session().value
        val value = valueSource.trackedValue().value
        val isValuePresent = value != null
        // The id is read through the tracked value's member dispatcher.
        val id = if (value != null) {
            TrackedValue.invokeMember(
                arrayOf<Any?>(value),
                1231041594,
                -1231041593,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, value) as Int
            ) as String
        } else {
            null
        }
        val valueLabel = valueSource.label().value

        val companionDevice = deviceSource.companionDevice().value
        if (companionDevice != null) {
            tracker.trackEvent(
                CompanionDeviceEvent(
                    companionDevice = companionDevice,
                    sessionId = session.sessionId,
                    isValuePresent = isValuePresent,
                    id = id,
                    valueLabel = valueLabel
                )
            )
        }
    }
}
