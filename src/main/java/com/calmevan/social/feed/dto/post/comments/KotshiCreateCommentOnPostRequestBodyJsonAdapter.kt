/*
 * Serializes CreateCommentOnPostRequestBody as a JSON object whose "text" key holds the
 * textTemplate property and whose "embedded" key holds a map of EmbeddedElementOutbound values
 * keyed by string. Reading collects both values, ignores unknown keys, and throws
 * JsonDataException naming each required field that stayed null.
 */
package com.calmevan.social.feed.dto.post.comments

import com.calmevan.social.dto.text.richtext.embeddedelements.EmbeddedElementOutbound
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder

import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiCreateCommentOnPostRequestBodyJsonAdapter(
    moshi: Moshi
) : NamedJsonAdapter<CreateCommentOnPostRequestBody>(
    "KotshiJsonAdapter(CreateCommentOnPostRequestBody)"
) {
    init {
        StringDecoder.load(6127499295545044922L)
    }

    /**
     * The map type is assembled at runtime so Moshi keeps both the key and value types despite
     * erasure.
     */
    private val embeddedAdapter: JsonAdapter<Map<String, EmbeddedElementOutbound>> =
        MoshiAdapters.typeAdapter(
            moshi,
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                EmbeddedElementOutbound::class.java
            ),
            "embedded", "adapter(...)"
        )

    private val options: JsonReader.Options = JsonReader.Options.of("text", "embedded")

    override fun toJson(writer: JsonWriter, value: CreateCommentOnPostRequestBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("text")
        // The JSON name differs from the property name, so textTemplate is written under "text".
        writer.value(value.textTemplate)
        writer.name("embedded")
        embeddedAdapter.toJson(writer, value.embedded)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CreateCommentOnPostRequestBody? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<CreateCommentOnPostRequestBody?>()
        }
        var _missingProperties: StringBuilder? = null
        reader.beginObject()
        var textTemplate: String? = null
        var embedded: Map<String, EmbeddedElementOutbound>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "text" is consumed but leaves textTemplate null, so
                // {"text":null,"embedded":{}} fails below as a missing property rather than here.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    textTemplate = reader.nextString()
                }
                1 -> embedded = embeddedAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (textTemplate == null) {
            // Both the property name and the JSON name are passed because they differ for this
            // field.
            _missingProperties = MissingFieldHelper.missingProperty(_missingProperties, "textTemplate", "text")
        }
        if (embedded == null) {
            _missingProperties = MissingFieldHelper.missingProperty(_missingProperties, "embedded", "embedded")
        }
        // The throw comes only after both checks, so an object missing both keys yields one
        // exception covering textTemplate and embedded, followed by the reader's path.
        if (_missingProperties != null) {
            throw JsonDataException(
                _missingProperties.append(" (at path ").append(reader.path).append(')').toString()
            )
        }
        // These !! assertions cannot fail, because the exception above is thrown whenever either
        // local is null.
        return CreateCommentOnPostRequestBody(
            textTemplate!!,
            embedded!!
        )
    }
}
