/*
 * Converts PinnedByUserInfo to and from a snake_case JSON object for Moshi, and every property is
 * required. fromJson reads each matched key into a local and skips JSON nulls, which leaves that
 * local unset. It then reports all absent fields at once before calling the constructor. The
 * boolean cannot rely on a null check because its local starts as false, so a one-bit mask records
 * whether it was read. toJson writes all six keys in the same order as options.
 */
package com.calmevan.social.dto.posts.user

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.io.IOException

internal class KotshiPinnedByUserInfoJsonAdapter : NamedJsonAdapter<Any>("KotshiJsonAdapter(PinnedByUserInfo)") {

    init {
        StringDecoder.prepare(3181343674048475789L)
    }

    /**
     * The positions here are the indices selectName returns, and they must stay aligned with the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username", "first_name", "last_name", "image_url", "is_anonymized")

    /**
     * Untyped entry point: a value of any other type fails the cast with ClassCastException.
     */
    override fun toJson(writer: JsonWriter, value: Any?) {
        toJson(writer, value as PinnedByUserInfo?)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PinnedByUserInfo? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<PinnedByUserInfo>()
        }

        var userId: String? = null
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var imageUrl: String? = null
        // Starts as false, so it is never null; bit 1 of mask_0, not a null check, shows whether
        // is_anonymized was present.
        var isAnonymized: Boolean? = false

        var mask_0: Int = 0

        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 ->
                    if (reader.peek() != JsonReader.Token.NULL) {
                        userId = reader.nextString()
                    } else {
                        reader.skipValue()
                    }


                1 ->
                    if (reader.peek() != JsonReader.Token.NULL) {
                        username = reader.nextString()
                    } else {
                        reader.skipValue()
                    }


                // Unlike in FeedUserInfo's adapter, a null or absent first_name here ends in a
                // missing-field error rather than a default.
                2 ->
                    if (reader.peek() != JsonReader.Token.NULL) {
                        firstName = reader.nextString()
                    } else {
                        reader.skipValue()
                    }


                3 ->
                    if (reader.peek() != JsonReader.Token.NULL) {
                        lastName = reader.nextString()
                    } else {
                        reader.skipValue()
                    }


                4 ->
                    if (reader.peek() != JsonReader.Token.NULL) {
                        imageUrl = reader.nextString()
                    } else {
                        reader.skipValue()
                    }


                5 ->
                    if (reader.peek() != JsonReader.Token.NULL) {
                        isAnonymized = reader.nextBoolean()
                        // Only a real boolean sets the bit; a JSON null is skipped and then
                        // reported as missing.
                        mask_0 = mask_0 or 1
                    } else {
                        reader.skipValue()
                    }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each absent field is appended before throwing. An object lacking first_name and
        // is_anonymized yields one JsonDataException naming both, followed by the reader path.
        var error_0: StringBuilder? = null
        if (userId == null) {
            error_0 = MissingFieldHelper.appendMissingField(error_0, "userId", "user_id")
        }
        if (username == null) {
            error_0 = MissingFieldHelper.appendMissingField(error_0, "username", "username")
        }
        if (firstName == null) {
            error_0 = MissingFieldHelper.appendMissingField(error_0, "firstName", "first_name")
        }
        if (lastName == null) {
            error_0 = MissingFieldHelper.appendMissingField(error_0, "lastName", "last_name")
        }
        if (imageUrl == null) {
            error_0 = MissingFieldHelper.appendMissingField(error_0, "imageUrl", "image_url")
        }
        if ((mask_0 and 1) == 0) {
            error_0 = MissingFieldHelper.appendMissingField(error_0, "isAnonymized", "is_anonymized")
        }
        if (error_0 != null) {
            throw JsonDataException(error_0.append(" (at path ${reader.path})").toString())
        }

        // The error check above guarantees every local is non-null here, so the !! assertions
        // cannot fail.
        val result = PinnedByUserInfo(
            userId = userId!!,
            username = username!!,
            firstName = firstName!!,
            lastName = lastName!!,
            imageUrl = imageUrl!!,
            isAnonymized = isAnonymized!!
        )

        return result
    }

    @Suppress("ReplacePutWithAssignment")
    fun toJson(writer: JsonWriter, value: PinnedByUserInfo?) {
        // A null value writes JSON null instead of an object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()

        writer.name("user_id").value(value.userId)
        writer.name("username").value(value.username)
        writer.name("first_name").value(value.firstName)
        writer.name("last_name").value(value.lastName)
        writer.name("image_url").value(value.imageUrl)
        writer.name("is_anonymized").value(value.isAnonymized)
        writer.endObject()
    }

}
