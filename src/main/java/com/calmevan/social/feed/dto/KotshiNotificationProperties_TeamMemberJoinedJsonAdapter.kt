/*
 * Converts NotificationProperties.TeamMemberJoined to and from a JSON object carrying image_urls,
 * from_verified and a type discriminator. toJson lets MoshiAdapters.beginTypedObject emit the
 * team_member_joined discriminator and then appends the list and the flag. fromJson reads fields
 * in any order, demands image_urls, and builds the object either directly or through a reflective
 * defaults constructor. That constructor is looked up lazily and kept in a volatile field.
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

class KotshiNotificationProperties_TeamMemberJoinedJsonAdapter(moshi: Moshi) : NamedJsonAdapter<NotificationProperties.TeamMemberJoined>("KotshiJsonAdapter(NotificationProperties.TeamMemberJoined)") {
    init {
        StringDecoder.prepare(-2408047821210670611L)
    }

    /**
     * The when in fromJson matches the indices of these names as selectName reports them, so this
     * order must stay aligned with the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_verified", "type")

    private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")


    @Volatile
    private var defaultConstructor: Constructor<NotificationProperties.TeamMemberJoined>? = null

    override fun toJson(writer: JsonWriter, value: NotificationProperties.TeamMemberJoined?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The image list follows with no name() call, so this writer must already be expecting the
        // image_urls value.
        val __writer = MoshiAdapters.beginTypedObject(writer, "type", "team_member_joined", "image_urls")

        this.imageUrlsAdapter.toJson(__writer, value.imageUrls)

        __writer.name("from_verified").value(value.fromVerified)
        __writer.endObject()
    }

    override fun fromJson(reader: JsonReader): NotificationProperties.TeamMemberJoined? {
        var __v: NotificationProperties.TeamMemberJoined? = null

        var __imageUrls: List<String>? = null
        var __fromVerified: Boolean = false

        // Bits still set at the end tell the Kotlin defaults constructor which parameters take
        // their defaults. Bit 1 (value 2) stands for fromVerified, the second parameter.
        var __mask0: Int = -1

        if (reader.peek() == JsonReader.Token.NULL) {
            __v = reader.nextNull<NotificationProperties.TeamMemberJoined>()
            return __v
        }

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    __imageUrls = this.imageUrlsAdapter.fromJson(reader)
                }
                1 -> {
                    // A null from_verified is skipped and leaves its bit set, so the declared
                    // default is used rather than false.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        __fromVerified = reader.nextBoolean()
                        // -1 and -3 clears just bit 1, which yields -3.
                        __mask0 = __mask0 and -3
                    } else
                        reader.skipValue()
                }
                2 -> {
                    // Consumes the discriminator string without using it, since the class is
                    // already fixed.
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
            // image_urls has no fallback. If it is absent, or the list adapter returns null, a
            // JsonDataException reports the reader's path.
            __missed = MissingFieldHelper.missingProperty(__missed, "imageUrls", "image_urls")
        if (__missed != null)
            throw JsonDataException(__missed.append(" (at path ").append(reader.path).append(')').toString())

        // The mask equals -3 only after a real boolean for from_verified. For example,
        // {"image_urls":["x"],"from_verified":null} keeps -1 and uses the reflective constructor.
        if (__mask0 == -3) {
            __v = NotificationProperties.TeamMemberJoined(imageUrls = __imageUrls!!, fromVerified = __fromVerified)
        } else {
            // Some defaulted properties were absent; the synthetic constructor fills them in.
            var __constructor = this.defaultConstructor

            // Concurrent first calls may each look up the constructor, and each stores an
            // equivalent instance.
            if (__constructor == null) {
                __constructor = NotificationProperties.TeamMemberJoined::class.java.getDeclaredConstructor(
                        List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.defaultConstructor = __constructor
            }

            // The mask is the Int argument, and the DefaultConstructorMarker parameter gets null.
            __v = __constructor.newInstance(__imageUrls, __fromVerified, __mask0, null)
        }

        return __v
    }
}
