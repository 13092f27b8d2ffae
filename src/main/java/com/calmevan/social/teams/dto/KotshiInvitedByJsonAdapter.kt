/*
 * Converts InvitedBy to and from a JSON object with four string keys: user_id, first_name,
 * username and image_url. Only user_id goes through an adapter supplied by Moshi; the other three
 * are written with JsonWriter.value and read directly with nextString. Every field is required, so
 * when reading, an explicit JSON null and an absent key end the same way: in a JsonDataException
 * that lists each such field.
 */
package com.calmevan.social.teams.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import shared.StringDecryptor as ClassInitializer
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

class KotshiInvitedByJsonAdapter(moshi: Moshi) : NamedJsonAdapter<InvitedBy>("KotshiJsonAdapter(InvitedBy)") {
    companion object {
        init {
            // Per-class initialisation hook, run on class load and on each construction
            ClassInitializer.initialize(5876656061266249655L)
        }
    }

    init {
        ClassInitializer.initialize(5876656061266249655L)
    }

    private val userIdAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "userId", "adapter(...)")

    /**
     * Indices follow this order: 0 user_id, 1 first_name, 2 username, 3 image_url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "first_name", "username", "image_url")

    override fun toJson(writer: JsonWriter, value: InvitedBy?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val userIdWriter = writer.beginObject().name("user_id")
        userIdAdapter.toJson(userIdWriter, value.userId)
        // The three plain strings are written straight onto the same writer in the order
        // first_name, username, image_url, and then the object is closed.
        userIdWriter.name("first_name").value(value.firstName).name("username").value(value.username)
            .name("image_url").value(value.imageUrl).endObject()
    }

    override fun fromJson(reader: JsonReader): InvitedBy? = when {
        reader.peek() == JsonReader.Token.NULL -> reader.nextNull<InvitedBy>()
        else -> {
            reader.beginObject()
            var userId: String? = null
            var firstName: String? = null
            var username: String? = null
            var imageUrl: String? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> { userId = userIdAdapter.fromJson(reader) }
                    1 -> {
                        // A null token is consumed with skipValue so that the reader moves past
                        // it, and the variable stays null for the missing check below, since
                        // nextString would fail on a null token. nextString also returns a number
                        // in string form, so a numeric value here is accepted.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            firstName = reader.nextString()
                        }
                    }
                    2 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            username = reader.nextString()
                        }
                    }
                    3 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            imageUrl = reader.nextString()
                        }
                    }
                    -1 -> { reader.skipName(); reader.skipValue() }
                }
            }
            reader.endObject()
            var missing: StringBuilder? = null
            // Example: {"user_id":"u1","first_name":null,"username":"u2"} leaves firstName and
            // imageUrl null, so both are appended and the error names those two fields.
            if (userId == null) {
                missing = MissingFieldHelper.appendMissingProperty(null, "userId", "user_id")
            }
            if (firstName == null) {
                missing = MissingFieldHelper.appendMissingProperty(missing, "firstName", "first_name")
            }
            if (username == null) {
                missing = MissingFieldHelper.appendMissingProperty(missing, "username", "username")
            }
            if (imageUrl == null) {
                missing = MissingFieldHelper.appendMissingProperty(missing, "imageUrl", "image_url")
            }
            if (missing != null) {
                throw JsonDataException(missing.append(" (at path ").append(reader.path).append(')').toString())
            }
            InvitedBy(
                userId = userId as String,
                firstName = firstName as String,
                username = username as String,
                imageUrl = imageUrl as String
            )
        }
    }
}
