/*
 * Converts a RawValueType to and from JSON using only its raw value.
 */
package o

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ProfilePictureUri : smoothScrollToPosition<RawValueType> {

    override fun cancel(writer: JsonWriter, context: CustomScalarAdapters, value: RawValueType) {
        writer.INotificationSideChannel(value.rawValue)
    }

    override fun valueOf(reader: JsonReader, context: CustomScalarAdapters): RawValueType {
        // `!!` throws when the reader yields null, so a missing value fails here instead of
        // reaching fromRawValue.
        val rawValue = reader.`INotificationSideChannel$_Parcel`()!!
        return RawValueType.fromRawValue(rawValue)
    }
}
