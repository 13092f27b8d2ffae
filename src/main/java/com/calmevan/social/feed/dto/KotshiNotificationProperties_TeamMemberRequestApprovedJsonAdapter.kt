/*
 * Converts NotificationProperties.TeamMemberRequestApproved to and from a JSON object with
 * image_urls, from_verified and a type discriminator. Writing goes through
 * MoshiAdapters.beginTypedObject with the team_member_request_approved discriminator, followed by
 * the list and the flag. Reading accepts fields in any order, requires image_urls, and tracks with
 * a bitmask whether from_verified arrived. That bitmask selects the primary constructor or a
 * reflective defaults constructor, which is cached in a volatile field across calls.
 */
package com.calmevan.social.feed.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiNotificationProperties_TeamMemberRequestApprovedJsonAdapter(moshi: Moshi) : NamedJsonAdapter<NotificationProperties.TeamMemberRequestApproved>("KotshiJsonAdapter(NotificationProperties.TeamMemberRequestApproved)") {
    init {
        StringDecoder.prepare(1416271569465490171L)
    }

    /**
     * These positions become the selectName results that the when in fromJson switches on, so the
     * list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_verified", "type")

    private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")


    @Volatile
    private var defaultConstructor: Constructor<NotificationProperties.TeamMemberRequestApproved>? = null

    override fun toJson(writer: JsonWriter, value: NotificationProperties.TeamMemberRequestApproved?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Because the image list is written with no preceding name() call, the writer returned
        // here must already be set for the image_urls value.
        val __writer = MoshiAdapters.beginTypedObject(writer, "type", "team_member_request_approved", "image_urls")

        this.imageUrlsAdapter.toJson(__writer, value.imageUrls)

        __writer.name("from_verified").value(value.fromVerified)
        __writer.endObject()
    }

    override fun fromJson(reader: JsonReader): NotificationProperties.TeamMemberRequestApproved? {
        var __v: NotificationProperties.TeamMemberRequestApproved? = null

        var __imageUrls: List<String>? = null
        var __fromVerified: Boolean = false

        // Starting with every bit set means every defaulted parameter falls back to its default
        // unless its bit is cleared. fromVerified is the second parameter and uses bit 1 (value
        // 2).
        var __mask0: Int = -1

        if (reader.peek() == JsonReader.Token.NULL) {
            __v = reader.nextNull<NotificationProperties.TeamMemberRequestApproved>()
            return __v
        }

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    __imageUrls = this.imageUrlsAdapter.fromJson(reader)
                }
                1 -> {
                    // If from_verified is null it is skipped, and the unchanged bit makes the
                    // constructor apply the class default.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        __fromVerified = reader.nextBoolean()
                        // -1 and -3 clears bit 1 and leaves -3.
                        __mask0 = __mask0 and -3
                    } else
                        reader.skipValue()
                }
                2 -> {
                    // The type string is read to move past it, and the value is not checked
                    // against the expected discriminator.
                    reader.nextString()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        var __missed: StringBuilder? = null
        if (__imageUrls == null)
            // Absent image_urls, or a null from the list adapter, is reported as a
            // JsonDataException that includes the reader's path.
            __missed = MissingFieldHelper.missingProperty(__missed, "imageUrls", "image_urls")
        if (__missed != null)
            throw JsonDataException(__missed.append(" (at path ").append(reader.path).append(')').toString())

        // Only a boolean from_verified produces -3, which allows the direct constructor call. For
        // example, {"image_urls":[]} leaves -1 and falls through to the reflective branch.
        if (__mask0 == -3) {
            __v = NotificationProperties.TeamMemberRequestApproved(imageUrls = __imageUrls!!, fromVerified = __fromVerified)
        } else {
            // Some defaulted properties were absent; the synthetic constructor fills them in.
            var __constructor = this.defaultConstructor

            // If two threads miss the cache together, both perform the lookup and store equivalent
            // Constructor objects.
            if (__constructor == null) {
                __constructor = NotificationProperties.TeamMemberRequestApproved::class.java.getDeclaredConstructor(
                        List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.defaultConstructor = __constructor
            }

            // The mask fills the Int parameter and null fills the DefaultConstructorMarker one,
            // the two trailing arguments that the defaults constructor expects.
            __v = __constructor.newInstance(__imageUrls, __fromVerified, __mask0, null)
        }

        return __v
    }
}
