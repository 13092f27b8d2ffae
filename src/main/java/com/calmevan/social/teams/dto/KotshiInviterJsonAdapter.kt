/*
 * Converts Inviter to and from a JSON object with the keys user_id, username, first_name and
 * image_url. user_id is handed to a String adapter from Moshi, and the other three are read with
 * nextString and written with JsonWriter.value. When reading, only user_id, username and image_url
 * are checked for null before the Inviter is built, and unknown keys are skipped.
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

class KotshiInviterJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Inviter>("KotshiJsonAdapter(Inviter)") {
    companion object {
        init {
            // Per-class initialisation hook, run on class load and on each construction
            ClassInitializer.initialize(8543538443695008578L)
        }
    }

    init {
        ClassInitializer.initialize(8543538443695008578L)
    }

    private val userIdAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "userId", "adapter(...)")

    /**
     * Here index 1 is username and index 2 is first_name, the reverse of the InvitedBy adapter's
     * order, so branches copied between the two must be renumbered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username", "first_name", "image_url")

    override fun toJson(writer: JsonWriter, value: Inviter?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val userIdWriter = writer.beginObject().name("user_id")
        userIdAdapter.toJson(userIdWriter, value.userId)
        // value.firstName may be null. Moshi's JsonWriter writes a null string as a JSON null, or
        // drops the first_name key when the writer does not serialize nulls.
        userIdWriter.name("username").value(value.username).name("first_name").value(value.firstName)
            .name("image_url").value(value.imageUrl).endObject()
    }

    override fun fromJson(reader: JsonReader): Inviter? = when {
        reader.peek() == JsonReader.Token.NULL -> reader.nextNull<Inviter>()
        else -> {
            reader.beginObject()
            var userId: String? = null
            var username: String? = null
            var firstName: String? = null
            var imageUrl: String? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> { userId = userIdAdapter.fromJson(reader) }
                    1 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            username = reader.nextString()
                        }
                    }
                    // A null first_name is consumed and leaves firstName null. A string replaces
                    // any earlier value from a repeated key.
                    2 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            firstName = reader.nextString()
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
            // firstName is optional; the other fields are required
            var missing: StringBuilder? = null
            if (userId == null) {
                missing = MissingFieldHelper.appendMissingProperty(null, "userId", "user_id")
            }
            if (username == null) {
                missing = MissingFieldHelper.appendMissingProperty(missing, "username", "username")
            }
            // Example: {"user_id":"u1","username":"u2"} passes the first two checks but fails
            // here, so the error lists only imageUrl/image_url.
            if (imageUrl == null) {
                missing = MissingFieldHelper.appendMissingProperty(missing, "imageUrl", "image_url")
            }
            if (missing != null) {
                throw JsonDataException(missing.append(" (at path ").append(reader.path).append(')').toString())
            }
            // firstName is passed without a cast, so a null value flows into the constructed
            // Inviter.
            Inviter(
                userId = userId as String,
                username = username as String,
                firstName = firstName,
                imageUrl = imageUrl as String
            )
        }
    }
}
