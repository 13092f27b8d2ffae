/*
 * Converts UsernameExistsPostBody to and from a JSON object with a single "username" key, using
 * Moshi's streaming reader and writer. fromJson collects the value into a local, skips unknown
 * keys, and throws JsonDataException when username is absent or null; toJson writes the one
 * property back.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.InitHook
import o.MissingFieldHelper as JsonErrors
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [UsernameExistsPostBody].
 * attribute [username] is required.
 */
class KotshiUsernameExistsPostBodyJsonAdapter : NamedJsonAdapter<UsernameExistsPostBody>("KotshiJsonAdapter(UsernameExistsPostBody)") {
    init {
        InitHook.run(8408979178045054980L)
    }
    /**
     * Options pre-encodes the names, so selectName returns 0 for "username" and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "username")

    override fun fromJson(reader: JsonReader): com.raltabex.dto.UsernameExistsPostBody? {
        // A top-level JSON null yields a null result rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<com.raltabex.dto.UsernameExistsPostBody>()
        var username_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is skipped, which leaves username_ null, so it is reported as
                // missing below, just like an absent key.
                0 -> if (reader.peek() == JsonReader.Token.NULL)
                    reader.skipValue()
                else
                    username_ = reader.nextString()
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        if (username_ == null) {
            errorBuilder = JsonErrors.appendNullProperty(errorBuilder, "username", "username")
        }
        // The message is whatever JsonErrors.appendNullProperty built, followed by the reader's
        // current path in parentheses.
        if (errorBuilder != null) {
            throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
        }
        // The !! cannot fail here because the null case already threw.
        val result = com.raltabex.dto.UsernameExistsPostBody(
                    username = username_!!)
        return result
    }

    override fun toJson(writer: JsonWriter, value: com.raltabex.dto.UsernameExistsPostBody?) {
        if(value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("username").value(value.username)
        writer.endObject()
    }
}
