package com.calmevan.social.feed.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.InitHook
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Needs no Moshi instance, because its only field, count, is read directly from the reader.
 */
class KotshiUnreadNotificationsCountJsonAdapter :
    NamedJsonAdapter<UnreadNotificationsCount>("KotshiJsonAdapter(UnreadNotificationsCount)") {
    init {
        InitHook.onInit(373697335110392053L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("count")

    override fun fromJson(reader: JsonReader): UnreadNotificationsCount? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var count: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for count is skipped and then reported as missing.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // Fails rather than truncating when the value is not an exact int, e.g. 3.5.
                    count = reader.nextInt()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var builder: StringBuilder? = null
        if (count == null) {
            builder = MissingFieldHelper.appendMissingField(null, "count", "count")
        }
        if (builder != null) {
            // The path is taken after endObject, so it names this object.
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        return UnreadNotificationsCount(count!!)
    }

    override fun toJson(writer: JsonWriter, value: UnreadNotificationsCount?) {
        when(value) {
            null -> writer.nullValue()
            else -> {
                writer.beginObject()
                writer.name("count").value(value.count)
                writer.endObject()
            }
        }
    }
}
