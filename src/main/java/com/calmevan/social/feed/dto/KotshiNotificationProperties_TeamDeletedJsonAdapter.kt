/*
 * Converts NotificationProperties.TeamDeleted to and from a JSON object with image_urls,
 * from_verified and a type discriminator. toJson writes the discriminator as team_deleted through
 * MoshiAdapters.beginTypedObject, then the image list and the flag. fromJson accepts the fields in
 * any order, insists on image_urls, and then chooses between the primary constructor and a cached
 * reflective defaults constructor. The choice depends on whether from_verified carried a boolean.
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

class KotshiNotificationProperties_TeamDeletedJsonAdapter(moshi: Moshi) : NamedJsonAdapter<NotificationProperties.TeamDeleted>("KotshiJsonAdapter(NotificationProperties.TeamDeleted)") {
    init {
        StringDecoder.prepare(5304503346418403010L)
    }

    /**
     * The order here sets the indices 0 to 2 that the when in fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_verified", "type")

    private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")


    @Volatile
    private var defaultConstructor: Constructor<NotificationProperties.TeamDeleted>? = null

    override fun toJson(writer: JsonWriter, value: NotificationProperties.TeamDeleted?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The list below is written without a name() call, so this writer must already be
        // positioned for the image_urls value.
        val __writer = MoshiAdapters.beginTypedObject(writer, "type", "team_deleted", "image_urls")

        this.imageUrlsAdapter.toJson(__writer, value.imageUrls)

        __writer.name("from_verified").value(value.fromVerified)
        __writer.endObject()
    }

    override fun fromJson(reader: JsonReader): NotificationProperties.TeamDeleted? {
        var __v: NotificationProperties.TeamDeleted? = null

        var __imageUrls: List<String>? = null
        var __fromVerified: Boolean = false

        // All bits start set, and a set bit makes the Kotlin defaults constructor use that
        // parameter's default. Bit 1 (value 2) is fromVerified, the second parameter.
        var __mask0: Int = -1

        if (reader.peek() == JsonReader.Token.NULL) {
            __v = reader.nextNull<NotificationProperties.TeamDeleted>()
            return __v
        }

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    __imageUrls = this.imageUrlsAdapter.fromJson(reader)
                }
                1 -> {
                    // A null from_verified is skipped and its bit stays set, so the class default
                    // replaces the local false.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        __fromVerified = reader.nextBoolean()
                        // -1 and -3 clears bit 1 alone, leaving -3.
                        __mask0 = __mask0 and -3
                    } else
                        reader.skipValue()
                }
                2 -> {
                    // The type string is consumed and discarded, because the adapter already fixes
                    // the class.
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
            // Parsing fails if image_urls is missing, or if the list adapter yields null for it.
            // The error names the reader's path.
            __missed = MissingFieldHelper.missingProperty(__missed, "imageUrls", "image_urls")
        if (__missed != null)
            throw JsonDataException(__missed.append(" (at path ").append(reader.path).append(')').toString())

        // -3 is reached only when from_verified held a boolean. For example, {"image_urls":["a"]}
        // keeps -1 and goes to the reflective branch.
        if (__mask0 == -3) {
            __v = NotificationProperties.TeamDeleted(imageUrls = __imageUrls!!, fromVerified = __fromVerified)
        } else {
            // Some defaulted properties were absent; the synthetic constructor fills them in.
            var __constructor = this.defaultConstructor

            // The lookup can run twice under a race, but both threads store an equivalent
            // Constructor.
            if (__constructor == null) {
                __constructor = NotificationProperties.TeamDeleted::class.java.getDeclaredConstructor(
                        List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.defaultConstructor = __constructor
            }

            // The mask fills the Int parameter, and the DefaultConstructorMarker slot receives
            // null.
            __v = __constructor.newInstance(__imageUrls, __fromVerified, __mask0, null)
        }

        return __v
    }
}
