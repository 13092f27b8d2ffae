/*
 * Writes a GraphRequest$GraphJSONObjectCallback as an Apollo JSON input object with up to three
 * fields: "targetValue", "type" and "unit". The generic cancel entry point casts and forwards to
 * writeValue, and the read path always throws. The fields are written in that order. Each one is
 * emitted only when its getter returns a LinearSnapHelper.values, so an empty object is possible.
 */
package app

import o.`GraphRequest$GraphJSONObjectCallback`
import o.`GraphResponse$Companion`
import com.apollographql.apollo3.api.CustomScalarAdapters
import o.LinearSnapHelper
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import o.valueOf
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TargetValueInputAdapter : smoothScrollToPosition<Any?> {
    override fun cancel(message: JsonWriter, layoutState: CustomScalarAdapters, value: Any?) {
        // The cast fails for null or for any other type before any field is written.
        writeValue(message, layoutState, value as `GraphRequest$GraphJSONObjectCallback`)
    }

    override fun valueOf(messages: JsonReader, layoutState: CustomScalarAdapters): Any? {
        return readValue(messages, layoutState)
    }

    // Input types are write-only; reading one back is not supported.
    fun readValue(messages: JsonReader, layoutState: CustomScalarAdapters): `GraphRequest$GraphJSONObjectCallback` {
        throw IllegalStateException("Input type used in output position")
    }

    // Each optional field is only written when it is present.
    fun writeValue(message: JsonWriter, layoutState: CustomScalarAdapters, value: `GraphRequest$GraphJSONObjectCallback`) {
        if (value.cancel() is LinearSnapHelper.values) {
            message.cancel("targetValue")
            // targetValue uses shouldMeasureTwice.asBinder directly. The other two fields wrap a
            // dedicated adapter with shouldMeasureTwice.valueOf first.
            shouldMeasureTwice.INotificationSideChannel(shouldMeasureTwice.asBinder as smoothScrollToPosition)
                .INotificationSideChannel(message, layoutState, value.cancel() as LinearSnapHelper.values)
        }
        if (value.valueOf() is LinearSnapHelper.values) {
            message.cancel("type")
            // The type field is written through TargetTypeAdapter. If only cancel() and valueOf()
            // match, the output holds "targetValue" and "type" but no "unit".
            shouldMeasureTwice.INotificationSideChannel(shouldMeasureTwice.valueOf(TargetTypeAdapter as smoothScrollToPosition) as smoothScrollToPosition)
                .INotificationSideChannel(message, layoutState, value.valueOf() as LinearSnapHelper.values)
        }
        if (value.cancelAll() is LinearSnapHelper.values) {
            message.cancel("unit")
            // The unit field is serialized by GraphResponse$Companion, so a change to that adapter
            // changes how "unit" is written.
            shouldMeasureTwice.INotificationSideChannel(shouldMeasureTwice.valueOf(`GraphResponse$Companion` as smoothScrollToPosition) as smoothScrollToPosition)
                .INotificationSideChannel(message, layoutState, value.cancelAll() as LinearSnapHelper.values)
        }
    }
}
