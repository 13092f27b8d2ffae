/*
 * Reads and writes PostProperties.Default, a variant with no data: fromJson accepts null or any
 * object and returns the single Default instance, and toJson writes an empty object.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

class KotshiPostProperties_DefaultJsonAdapter : NamedAdapter<PostProperties.Default>("KotshiJsonAdapter(PostProperties.Default)") {
    init {
        StringDecoder.register(-352600130976178807L)
    }
    override fun fromJson(reader: JsonReader): PostProperties.Default? {
        val result: PostProperties.Default
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PostProperties.Default>()
        if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) throw JsonDataException("Expected BEGIN_OBJECT but was ${reader.peek()} at path ${reader.path}")
        // skipValue consumes the whole object, a "type" member included, so none of its contents
        // is checked.
        reader.skipValue()
        result = PostProperties.Default
        return result
    }

    override fun toJson(writer: JsonWriter, value: PostProperties.Default?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.apply {beginObject(); endObject()}
    }
}
