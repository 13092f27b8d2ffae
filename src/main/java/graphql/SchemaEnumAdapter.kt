/*
 * Converts SchemaEnum to and from a JSON string: reading maps the reader's string through
 * safeValueOf, and writing emits the enum's rawValue.
 */
package graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import o.smoothScrollToPosition
import o.`INotificationSideChannel$_Parcel`
import o.INotificationSideChannel
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SchemaEnumAdapter : smoothScrollToPosition<SchemaEnum> {
    override fun valueOf(reader: JsonReader, context: CustomScalarAdapters): SchemaEnum {
        // The !! throws a NullPointerException if the reader yields null.
        val s = reader.`INotificationSideChannel$_Parcel`()!!
        return SchemaEnum.safeValueOf(s)
    }

    override fun cancel(writer: JsonWriter, context: CustomScalarAdapters, value: SchemaEnum) {
        writer.INotificationSideChannel(value.rawValue)
    }
}
