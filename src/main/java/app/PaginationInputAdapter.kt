/*
 * Writes a FacebookDialog as an Apollo JSON input object with "cursor" and "limit" fields. The
 * generic cancel entry point casts its value and forwards to writeValue. The valueOf read path
 * always throws, so this adapter can only serialize and never parse.
 */
package app

import o.FacebookDialog
import com.apollographql.apollo3.api.CustomScalarAdapters
import o.LinearSnapHelper
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import o.valueOf
import o.values
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaginationInputAdapter : smoothScrollToPosition<Any?> {
    override fun cancel(message: JsonWriter, layoutState: CustomScalarAdapters, value: Any?) {
        // The cast fails for null or for any value that is not a FacebookDialog, before anything
        // is written.
        writeValue(message, layoutState, value as FacebookDialog)
    }

    override fun valueOf(messages: JsonReader, layoutState: CustomScalarAdapters): Any? {
        return readValue(messages, layoutState)
    }

    // Input types are write-only; reading one back is not supported.
    fun readValue(messages: JsonReader, layoutState: CustomScalarAdapters): FacebookDialog {
        throw IllegalStateException("Input type used in output position")
    }

    fun writeValue(message: JsonWriter, layoutState: CustomScalarAdapters, value: FacebookDialog) {
        // The optional cursor is only written when it is present.
        if (value.valueOf() is LinearSnapHelper.values) {
            message.cancel("cursor")
            // The cursor goes through the adapter that layoutState returns for CursorScalar.type,
            // so serialization depends on what is registered in CustomScalarAdapters.
            shouldMeasureTwice.INotificationSideChannel(shouldMeasureTwice.valueOf(layoutState.values(CursorScalar.type)) as smoothScrollToPosition)
                .INotificationSideChannel(message, layoutState, value.valueOf() as LinearSnapHelper.values)
        }
        // Unlike the cursor, "limit" is written for every value, using value.asBinder() and the
        // shouldMeasureTwice.valueOf adapter.
        message.cancel("limit")
        shouldMeasureTwice.valueOf.cancel(message, layoutState, value.asBinder())
    }
}
