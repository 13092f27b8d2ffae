/*
 * Treats the unsupported attachment variant as a singleton. Any JSON object, whatever its
 * contents, reads as PostAttachmentInbound.Unsupported, and writing produces an empty object.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiPostAttachmentInbound_UnsupportedJsonAdapter : NamedJsonAdapter<PostAttachmentInbound.Unsupported>("KotshiJsonAdapter(PostAttachmentInbound.Unsupported)") {
    init {
      StringDecoder.decode(-4024898823445964491L)
    }

    
    override fun fromJson(reader: JsonReader): PostAttachmentInbound.Unsupported? {
       if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PostAttachmentInbound.Unsupported>()
       
       // Anything other than null or an object, such as a string or array, fails here with the
       // reader's path.
       if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
         throw JsonDataException("Expected BEGIN_OBJECT but was ${reader.peek()} at path ${reader.path}")
       }
       
       // skipValue consumes the whole object, nested values and type tag included, so the reader
       // ends just past it.
       reader.skipValue()
       return PostAttachmentInbound.Unsupported
    }

    override fun toJson(writer: JsonWriter, value: PostAttachmentInbound.Unsupported?) {
        if (value == null) {
          writer.nullValue()
          return
        }

        // No type key is written, so the output is {}.
        val tw = writer.beginObject()
        
        tw.endObject()
    }
}
