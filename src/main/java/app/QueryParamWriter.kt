/*
 * Turns a QueryInput into JSON and only works in that direction, so reading throws. Each key
 * string goes to writer.cancel before its value is written. "query" is written on every call,
 * while "limit" and "after" are written only when they are LinearSnapHelper.values.
 */
package app

import com.apollographql.apollo3.api.CustomScalarAdapters
import o.LinearSnapHelper
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import o.values
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QueryParamWriter : smoothScrollToPosition<QueryInput> {
    /**
     * Reading is rejected because this type appears only as input.
     */
    override fun valueOf(reader: JsonReader, adapters: CustomScalarAdapters): QueryInput {
        throw IllegalStateException("Input type used in output position")
    }

    // Optional fields are written only when present.
    override fun cancel(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        value: QueryInput
    ) {
        writer.cancel("query")
        shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.query)
        // Any other limit value writes neither the key nor a value, so the JSON has no "limit"
        // entry.
        if (value.limit is LinearSnapHelper.values) {
            writer.cancel("limit")
            shouldMeasureTwice.INotificationSideChannel(shouldMeasureTwice.valueOf).INotificationSideChannel(writer, adapters, value.limit)
        }
        if (value.after is LinearSnapHelper.values) {
            writer.cancel("after")
            // The adapter for after comes from the caller's adapters under CursorScalar.type,
            // while limit uses shouldMeasureTwice.valueOf directly.
            shouldMeasureTwice.INotificationSideChannel(shouldMeasureTwice.valueOf(adapters.values<Any>(CursorScalar.type))).INotificationSideChannel(writer, adapters, value.after)
        }
    }
}
