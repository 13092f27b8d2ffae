/*
 * Converts NotificationProperties.TeamInvite to and from a JSON object with image_urls,
 * from_verified and a type discriminator. On output, MoshiAdapters.beginTypedObject supplies the
 * team_invite discriminator before the image list and flag. On input, fields may come in any order
 * and image_urls must be present. A bitmask then decides whether the primary constructor or a
 * cached reflective defaults constructor builds the result.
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

class KotshiNotificationProperties_TeamInviteJsonAdapter(moshi: Moshi) : NamedJsonAdapter<NotificationProperties.TeamInvite>("KotshiJsonAdapter(NotificationProperties.TeamInvite)") {
    init {
        StringDecoder.prepare(218169326451679135L)
    }

    /**
     * selectName returns positions in this list, and the when in fromJson is keyed to them, so
     * reordering changes which branch handles which field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_verified", "type")

    private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")


    @Volatile
    private var defaultConstructor: Constructor<NotificationProperties.TeamInvite>? = null

    override fun toJson(writer: JsonWriter, value: NotificationProperties.TeamInvite?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // No name() is written before the image list, so the returned writer must already expect
        // the image_urls value.
        val __writer = MoshiAdapters.beginTypedObject(writer, "type", "team_invite", "image_urls")

        this.imageUrlsAdapter.toJson(__writer, value.imageUrls)

        __writer.name("from_verified").value(value.fromVerified)
        __writer.endObject()
    }

    override fun fromJson(reader: JsonReader): NotificationProperties.TeamInvite? {
        var __v: NotificationProperties.TeamInvite? = null

        var __imageUrls: List<String>? = null
        var __fromVerified: Boolean = false

        // A set bit tells the Kotlin defaults constructor to use that parameter's default.
        // fromVerified, the second parameter, owns bit 1 (value 2).
        var __mask0: Int = -1

        if (reader.peek() == JsonReader.Token.NULL) {
            __v = reader.nextNull<NotificationProperties.TeamInvite>()
            return __v
        }

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    __imageUrls = this.imageUrlsAdapter.fromJson(reader)
                }
                1 -> {
                    // On a null value the field is skipped and the bit stays set, so the
                    // property's declared default applies.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        __fromVerified = reader.nextBoolean()
                        // -1 and -3 gives -3, with only bit 1 cleared.
                        __mask0 = __mask0 and -3
                    } else
                        reader.skipValue()
                }
                2 -> {
                    // The discriminator string is read only to advance the reader; its value is
                    // ignored.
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
            // A missing image_urls, or a null returned for it by the list adapter, ends parsing
            // with an error that includes the reader's path.
            __missed = MissingFieldHelper.missingProperty(__missed, "imageUrls", "image_urls")
        if (__missed != null)
            throw JsonDataException(__missed.append(" (at path ").append(reader.path).append(')').toString())

        // Only bit 1 is ever cleared, so -3 means from_verified arrived and the primary
        // constructor suffices. For example, {"image_urls":[]} keeps -1 and takes the reflective
        // route.
        if (__mask0 == -3) {
            __v = NotificationProperties.TeamInvite(imageUrls = __imageUrls!!, fromVerified = __fromVerified)
        } else {
            // Some defaulted properties were absent; the synthetic constructor fills them in.
            var __constructor = this.defaultConstructor

            // Racing threads may each perform the lookup, and each stores an equivalent
            // Constructor.
            if (__constructor == null) {
                __constructor = NotificationProperties.TeamInvite::class.java.getDeclaredConstructor(
                        List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.defaultConstructor = __constructor
            }

            // The mask is passed as the Int argument, and null fills the DefaultConstructorMarker
            // slot.
            __v = __constructor.newInstance(__imageUrls, __fromVerified, __mask0, null)
        }

        return __v
    }
}
