/*
 * Reads and writes AddUserToMembershipBody as a JSON object with a single required
 * "username_or_email" string. fromJson scans every key, keeps the one it recognises and skips the
 * rest. Only after the object closes does it check for the missing field and throw with the reader
 * path. toJson writes the same single key back out.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import o.MissingFieldHelper
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiAddUserToMembershipBodyJsonAdapter : NamedJsonAdapter<AddUserToMembershipBody>("KotshiJsonAdapter(" + "AddUserToMembershipBody" + ")")  {

    init {
        StringDecoder.initialize(-6257151059368404970L)
    }

    /**
     * The selection options used to read the JSON keys
     */
    @Suppress("UNCHECKED_CAST")
    private val options: JsonReader.Options = JsonReader.Options.of(
        "username_or_email"
    )

    override fun fromJson(reader: JsonReader): AddUserToMembershipBody? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<com.raltabex.dto.AddUserToMembershipBody>()
        }

        reader.beginObject()
        var __error: StringBuilder? = null
        var arg_usernameOrEmail: String? = null

        // For an unknown key selectName returns -1 without consuming the name, so both skipName
        // and skipValue are needed to move past the pair.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0           -> {
                    // An explicit null is skipped rather than stored. So {"username_or_email":
                    // null} ends with the variable still null and fails exactly like an absent
                    // key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    arg_usernameOrEmail = reader.nextString()
                }
                -1          -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (null == arg_usernameOrEmail) {
            __error = MissingFieldHelper.appendMissingField(__error, "usernameOrEmail", "username_or_email")
        }
        if (__error != null) {
            throw JsonDataException(__error.append(" (at path ")
                .append(reader.path)
                .append(')')
                .toString())
        }
        // The !! cannot fail here, because a null value would already have thrown above.
        return AddUserToMembershipBody(arg_usernameOrEmail!!)
    }

    override fun toJson(writer: JsonWriter, value: AddUserToMembershipBody?)  {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
                .name("username_or_email")
                    .value(value.usernameOrEmail)
                .endObject()
        }
    }

}
