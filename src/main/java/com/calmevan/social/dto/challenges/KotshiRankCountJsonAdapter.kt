/*
 * Reads and writes RankCount as a JSON object with integer fields rank and count through Moshi.
 * Writing emits both fields in that order. Reading walks the object's names, fills local
 * nullables, and skips unknown names. If either field is absent it throws one JsonDataException
 * listing every missing field and the path. Only then is the object built.
 */
package com.calmevan.social.dto.challenges

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

class KotshiRankCountJsonAdapter : NamedAdapter<RankCount>("KotshiJsonAdapter(RankCount)") {
    private val options = JsonReader.Options.of("rank", "count")
    override fun toJson(writer: JsonWriter, value: RankCount?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
                .name("rank")
                .value(value.rank)
                .name("count")
                .value(value.count)
                .endObject()
    }
    override fun fromJson(reader: JsonReader): RankCount? {
        return when {
            reader.peek() == JsonReader.Token.NULL -> reader.nextNull()
            else -> {
                // Stays null until a field is found missing, so a non-null value signals an error
                // after the loop.
                var errorBuilder: StringBuilder? = null
                reader.beginObject()
                var rank: Int? = null
                var count: Int? = null
                while (reader.hasNext()) {
                    val selection: Int = reader.selectName(options)
                    when (selection) {
                        0 -> when {
                            // An explicit null is skipped and leaves rank null, so it fails later
                            // exactly like a missing field.
                            reader.peek() == JsonReader.Token.NULL -> reader.skipValue()
                            else -> rank = reader.nextInt()
                        }
                        1 -> when {
                            reader.peek() == JsonReader.Token.NULL -> reader.skipValue()
                            else -> count = reader.nextInt()
                        }
                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            // selectName does not consume an unknown name, so both the name and
                            // its value must be skipped to advance.
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                // Both checks run before throwing, so one message reports both fields when the
                // object is {}.
                if (rank == null) errorBuilder = MissingFieldHelper.appendMissing(errorBuilder, "rank", "rank")
                if (count == null) errorBuilder = MissingFieldHelper.appendMissing(errorBuilder, "count", "count")
                if (errorBuilder != null) {
                    errorBuilder.append(" (at path ").append(reader.getPath()).append(')')
                    throw JsonDataException(errorBuilder.toString())
                }
                // The non-null assertions hold because any null field already threw above.
                RankCount(
                        rank = rank!!,
                        count = count!!
                )
            }
        }
    }
}
