package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/*
 * Apollo's runtime under the short names that the GraphQL adapters of this package and their
 * importers use: members of the custom scalar adapters and of the JSON reader and writer.
 */

/** selectName: the index of the next name in [names], or -1. */
fun JsonReader.cancel(names: List<String>): Int = selectName(names)

/** rewind: back to the start of the buffered object. */
fun JsonReader.RemoteActionCompatParcelizer() = rewind()

/** nextString. */
fun JsonReader.`INotificationSideChannel$_Parcel`(): String? = nextString()

/** name: writes a field name. */
fun JsonWriter.cancel(name: String): JsonWriter = name(name)

/** value: writes a string value. */
fun JsonWriter.INotificationSideChannel(value: String): JsonWriter = value(value)

/** adapterContext. */
fun CustomScalarAdapters.valueOf(): com.apollographql.apollo3.api.AdapterContext = adapterContext

/** responseAdapterFor: the adapter registered for a custom scalar. */
fun <T : Any> CustomScalarAdapters.values(type: CustomScalarType): Adapter<T> = responseAdapterFor(type)

/** The operation's variables that are set. */
fun com.apollographql.apollo3.api.AdapterContext.values(): Set<String> = variables()

/** fromJson. */
fun <T> Adapter<T>.valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
    fromJson(reader, customScalarAdapters)

/** toJson. */
fun <T> Adapter<T>.cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
    toJson(writer, customScalarAdapters, value)
}
