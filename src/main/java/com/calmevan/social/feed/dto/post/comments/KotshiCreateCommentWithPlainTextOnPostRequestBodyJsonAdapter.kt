/*
 * Maps CreateCommentWithPlainTextOnPostRequestBody to and from a JSON object with a single text
 * key. It needs no Moshi instance because it writes and reads the string directly. Other keys are
 * ignored, and an absent or null text raises JsonDataException.
 */
package com.calmevan.social.feed.dto.post.comments

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiCreateCommentWithPlainTextOnPostRequestBodyJsonAdapter :
    NamedJsonAdapter<CreateCommentWithPlainTextOnPostRequestBody>("KotshiJsonAdapter(CreateCommentWithPlainTextOnPostRequestBody)") {

    init {
        StringDecoder.load(927791417777934106L)
    }

    /**
     * Index 0 here is the only branch fromJson handles besides -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    override fun toJson(writer: JsonWriter, value: CreateCommentWithPlainTextOnPostRequestBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("text").value(value.text)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CreateCommentWithPlainTextOnPostRequestBody? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var __fields: StringBuilder? = null

        var text: String? = null
        var textIsSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is skipped without setting textIsSet, so {"text": null} is
                    // rejected just like {}.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        text = reader.nextString()
                        textIsSet = true
                    }
                }
                -1 -> {
                    // Extra keys are dropped, so {"text":"hi","extra":1} still reads as text "hi".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The exception names the text property and ends with the reader's path; the !! below runs
        // only after text was actually read.
        if (!textIsSet) __fields = MissingFieldHelper.appendMissing(__fields, "text", "text")
        if (__fields != null) throw JsonDataException(__fields.append(" (at path ").append(reader.path).append(')').toString())
        return CreateCommentWithPlainTextOnPostRequestBody(text!!)
    }
}
