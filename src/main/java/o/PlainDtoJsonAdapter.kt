package o

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The generated adapter of [PlainDto], built with no arguments: a JSON null reads as null, any
 * other value is skipped and reads as [PlainDto]; [PlainDto] is written as an empty object.
 */
class PlainDtoJsonAdapter : NamedJsonAdapter<PlainDto>("KotshiJsonAdapter(PlainDto)") {
    override fun fromJson(reader: JsonReader): PlainDto? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.skipValue()
        return PlainDto
    }

    override fun toJson(writer: JsonWriter, value: PlainDto?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject().endObject()
        }
    }
}
