/*
 * Converts a CursorInput to JSON in one direction only: reading always throws, and writing emits
 * the cursor entry just when its value is a LinearSnapHelper.values.
 */
package o

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

/** Writes the optional cursor field; this input type cannot be read. */
object SnapCursorHandler : smoothScrollToPosition<CursorInput> {

    override fun valueOf(
        field: JsonReader,
        target: CustomScalarAdapters,
    ): CursorInput {
        // Any read path that reaches this handler fails here with IllegalStateException instead of
        // returning a value.
        throw IllegalStateException("Input type used in output position")
    }

    override fun cancel(
        field: JsonWriter,
        target: CustomScalarAdapters,
        value: CursorInput,
    ) {
        // Any other cursor value writes nothing, so the key is left out.
        if (value.cursor is LinearSnapHelper.values) {
            field.cancel("cursor")
            shouldMeasureTwice.INotificationSideChannel(shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`).INotificationSideChannel(
                field,
                target,
                value.cursor,
            )
        }
    }
}
