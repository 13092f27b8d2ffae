/*
 * Reads and writes EmojiReactionWithCount as an object with a type, handled by a Moshi adapter,
 * and an integer count that is read and written directly on the reader and writer. Because count
 * is a primitive Int, fromJson tracks whether it was present with a separate flag instead of a
 * null check.
 */
package com.calmevan.social.feed.dto.post.reactions

import com.calmevan.social.dto.reactions.EmojiReactionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.InitHook
import se.ansman.kotshi.NamedJsonAdapter as LabeledJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters

class KotshiEmojiReactionWithCountJsonAdapter(moshi: Moshi) :
        LabeledJsonAdapter<EmojiReactionWithCount>("KotshiJsonAdapter(EmojiReactionWithCount)") {

    init {
        InitHook.onConstruct(-4389024116691065008L)
    }

    private val typeAdapter: JsonAdapter<EmojiReactionType> =
            MoshiAdapters.adapter(moshi, EmojiReactionType::class.java, "type", "adapter(...)")
    private val options: JsonReader.Options =
            JsonReader.Options.of("type", "count")

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: EmojiReactionWithCount?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        // count is an Int, so it goes straight to the writer without an adapter.
        writer.name("count").value(value.count)
        writer.endObject()
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): EmojiReactionWithCount? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var type: EmojiReactionType? = null
        var count: Int = 0
        // This flag is needed because 0 is a valid count and so cannot mark absence. Only hasCount
        // decides whether a count was seen.
        var hasCount: kotlin.Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                1 -> {
                    // A JSON null count is skipped and leaves hasCount false. So {"type": ...,
                    // "count": null} fails as a missing count instead of becoming 0.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt throws if the value cannot be read as an int, such as a fraction
                        // or a number outside the Int range.
                        count = reader.nextInt()
                        hasCount = true
                    }
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingProperty: StringBuilder? = null
        if (type == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "type", "type")
        }
        if (!hasCount) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "count", "count")
        }
        if (missingProperty != null) {
            throw JsonDataException(missingProperty
                    .append(" (at path ")
                    .append(reader.path)
                    .append(')').toString())
        }
        // type!! holds because a null type was reported above, and count is used exactly as it was
        // read.
        return EmojiReactionWithCount(type!!, count)
    }
}
