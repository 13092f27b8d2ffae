/*
 * Converts NotificationProperties.NewFollower to and from a JSON object holding image_urls,
 * from_user_id, from_verified and a type discriminator. toJson opens the object through
 * MoshiAdapters.beginTypedObject and then writes the three properties. fromJson reads the fields
 * in any order and requires image_urls. It then picks a constructor from a bitmask that records
 * which defaulted values arrived. The reflective defaults constructor is cached in a volatile
 * field that later calls share.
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

class KotshiNotificationProperties_NewFollowerJsonAdapter(moshi: Moshi) : NamedJsonAdapter<NotificationProperties.NewFollower>("KotshiJsonAdapter(NotificationProperties.NewFollower)") {
    init {
        StringDecoder.prepare(-3449932209240831027L)
    }

    /**
     * The positions here are the indices that selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_user_id", "from_verified", "type")

    private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")


    @Volatile
    private var defaultConstructor: Constructor<NotificationProperties.NewFollower>? = null

    override fun toJson(writer: JsonWriter, value: NotificationProperties.NewFollower?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // No name() call comes before the list below, so the writer returned here must already
        // expect the image_urls value.
        val __writer = MoshiAdapters.beginTypedObject(writer, "type", "new_follower", "image_urls")

        this.imageUrlsAdapter.toJson(__writer, value.imageUrls)

        __writer.name("from_user_id").value(value.fromUserId)
        __writer.name("from_verified").value(value.fromVerified)
        __writer.endObject()
    }

    override fun fromJson(reader: JsonReader): NotificationProperties.NewFollower? {
        var __v: NotificationProperties.NewFollower? = null

        var __imageUrls: List<String>? = null
        var __fromUserId: String? = null
        var __fromVerified: Boolean = false

        // Each set bit asks the Kotlin defaults constructor to use that parameter's default. Bit 2
        // (value 4) belongs to fromVerified, the third parameter.
        var __mask0: Int = -1

        if (reader.peek() == JsonReader.Token.NULL) {
            __v = reader.nextNull<NotificationProperties.NewFollower>()
            return __v
        }

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    __imageUrls = this.imageUrlsAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null for from_user_id is skipped, which leaves the property null.
                    if (reader.peek() != JsonReader.Token.NULL)
                        __fromUserId = reader.nextString()
                    else
                        reader.skipValue()
                }
                2 -> {
                    // A JSON null here leaves the bit set, so the declared default is used instead
                    // of the local false.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        __fromVerified = reader.nextBoolean()
                        // -1 and -5 clears only bit 2 and gives -5, so -5 later means
                        // from_verified held a real boolean.
                        __mask0 = __mask0 and -5
                    } else
                        reader.skipValue()
                }
                3 -> {
                    // The discriminator value is read and dropped, because this adapter already
                    // fixes the target class.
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
            // image_urls is required. If it is absent, or the list adapter returns null for it,
            // parsing fails with a message that carries the reader's path.
            __missed = MissingFieldHelper.missingProperty(__missed, "imageUrls", "image_urls")
        if (__missed != null)
            throw JsonDataException(__missed.append(" (at path ").append(reader.path).append(')').toString())

        // Only bit 2 can ever be cleared, so -5 is the one mask that calls the primary
        // constructor. For example, {"image_urls":[]} leaves the mask at -1 and takes the
        // reflective path.
        if (__mask0 == -5) {
            __v = NotificationProperties.NewFollower(imageUrls = __imageUrls!!, fromUserId = __fromUserId, fromVerified = __fromVerified)
        } else {
            // Some defaulted properties were absent; the synthetic constructor fills them in.
            var __constructor = this.defaultConstructor

            // Two threads may both find null and both look the constructor up. Each stores an
            // equivalent Constructor, so the race costs only a repeated lookup.
            if (__constructor == null) {
                __constructor = NotificationProperties.NewFollower::class.java.getDeclaredConstructor(
                        List::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.defaultConstructor = __constructor
            }

            // The mask goes in as the Int argument and the DefaultConstructorMarker slot takes
            // null. __fromUserId is passed even when it was never read.
            __v = __constructor.newInstance(__imageUrls, __fromUserId, __fromVerified, __mask0, null)
        }

        return __v
    }
}
