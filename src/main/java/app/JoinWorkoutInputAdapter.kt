/*
 * Serializes a JoinWorkoutInput as a JSON object for Apollo and refuses to read one back. cancel
 * casts the value and hands it to writeInput, which writes each key with writer.cancel and then
 * its value through a shouldMeasureTwice adapter. deviceType and joinToken are always written. The
 * four other fields are written only when they are LinearSnapHelper.values instances; otherwise
 * their keys are left out entirely.
 */
package app

import o.LinearSnapHelper
import com.apollographql.apollo3.api.CustomScalarAdapters
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JoinWorkoutInputAdapter : smoothScrollToPosition<Any?> {
    /**
     * The cast throws ClassCastException for any value that is not a JoinWorkoutInput.
     */
    override fun cancel(writer: JsonWriter, context: CustomScalarAdapters, value: Any?) =
        writeInput(writer, context, value as JoinWorkoutInput)

    /**
     * Always ends in the IllegalStateException thrown by inputAsOutput.
     */
    override fun valueOf(reader: JsonReader, context: CustomScalarAdapters): Any =
        inputAsOutput(reader, context)

    // Input types are only written, never read back
    fun inputAsOutput(reader: JsonReader, context: CustomScalarAdapters): JoinWorkoutInput =
        throw IllegalStateException("Input type used in output position")

    fun writeInput(writer: JsonWriter, context: CustomScalarAdapters, value: JoinWorkoutInput) {
        // Each key must be written immediately before its value, or the JSON writer pairs names
        // and values wrongly.
        writer.cancel("deviceType")
        shouldMeasureTwice.`access$000`.cancel(writer, context, value.deviceType)
        // Optional field. If it is not a LinearSnapHelper.values, neither the key nor a value is
        // emitted.
        if (value.heartRateMonitorConnected is LinearSnapHelper.values) {
            writer.cancel("isHeartRateMonitorConnected")
            shouldMeasureTwice.INotificationSideChannel(shouldMeasureTwice.`INotificationSideChannel$Default`)
                .INotificationSideChannel(writer, context, (value.heartRateMonitorConnected as LinearSnapHelper.values))
        }

        writer.cancel("joinToken")
        shouldMeasureTwice.`access$000`.cancel(writer, context, value.joinToken)
        if (value.streamUrlType is LinearSnapHelper.values) {
            writer.cancel("streamUrlType")
            // streamUrlType and subscriptionId share this inner adapter, while the two
            // boolean-named fields use the $Default one.
            shouldMeasureTwice.INotificationSideChannel(shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`)
                .INotificationSideChannel(writer, context, (value.streamUrlType as LinearSnapHelper.values))
        }
        if (value.subscriptionId is LinearSnapHelper.values) {
            writer.cancel("subscriptionId")
            shouldMeasureTwice.INotificationSideChannel(shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`)
                .INotificationSideChannel(writer, context, (value.subscriptionId as LinearSnapHelper.values))
        }
        if (value.willManuallyEndWorkout is LinearSnapHelper.values) {
            writer.cancel("willManuallyEndWorkout")
            shouldMeasureTwice.INotificationSideChannel(shouldMeasureTwice.`INotificationSideChannel$Default`)
                .INotificationSideChannel(writer, context, (value.willManuallyEndWorkout as LinearSnapHelper.values))
        }
    }
}
