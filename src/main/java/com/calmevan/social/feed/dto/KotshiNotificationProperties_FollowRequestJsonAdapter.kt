/*
 * Maps follow_request notification properties to and from NotificationProperties.FollowRequest
 * with Moshi's token-level reader and writer. Reading gathers image_urls, from_user_id and
 * from_verified into locals and rejects input without image_urls. It then uses the primary
 * constructor when from_verified was present, and otherwise uses the synthetic defaults
 * constructor, driven by a mask in which only from_verified clears a bit. Writing emits the
 * follow_request discriminator before the fields. A volatile field caches the reflectively found
 * constructor across calls.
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
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiNotificationProperties_FollowRequestJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<NotificationProperties.FollowRequest>("KotshiJsonAdapter(NotificationProperties.FollowRequest)") {
    init {
        StringDecoder.prepare(7092022277870090169L)
    }

    /**
     * The position of each name is the value selectName returns below. type is 3, and unmatched
     * names yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_user_id", "from_verified", "type")
    private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")

    /**
     * Filled lazily by the first read that has to fall back to defaults. A duplicate lookup under
     * contention is harmless, because either Constructor works.
     */
    @Volatile
    private var defaultConstructor: Constructor<NotificationProperties.FollowRequest>? = null

    override fun fromJson(reader: JsonReader): NotificationProperties.FollowRequest? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // false is only a placeholder: when from_verified is missing, the defaults path ignores
        // it.
        var fromVerified: Boolean = false
        // Starts as -1, with all bits set. The from_verified branch clears bit 2 (0xfffffffb), so
        // the only values possible at the end are -1 and -5.
        var mask1 = -1
        var imageUrls: List<String>? = null
        var fromUserId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If image_urls repeats, the last occurrence wins.
                0 -> imageUrls = imageUrlsAdapter.fromJson(reader)
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        fromUserId = reader.nextString()
                    }
                }
                2 -> {
                    // A null from_verified is skipped and treated like an absent key, so the class
                    // default applies.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        fromVerified = reader.nextBoolean()
                        mask1 = mask1 and 0xfffffffb.toInt()
                    }
                }
                // The type string is read only to advance past it; its value does not affect which
                // class is built.
                3 -> {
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
        // image_urls is required.
        val errorBuilder: StringBuilder? = if (imageUrls == null) MissingFieldHelper.appendMissing(null, "imageUrls", "image_urls") else null
        if (errorBuilder != null) {
            throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
        }
        var result: NotificationProperties.FollowRequest?
        if (mask1 == 0xfffffffb.toInt()) {
            // All parameters present, invoke constructor.
            result = NotificationProperties.FollowRequest(imageUrls!!, fromUserId, fromVerified)
        } else {
            // Reuse the same reflective constructor marked volatile.
            var localConstructor: Constructor<NotificationProperties.FollowRequest>? = this.defaultConstructor
            if (localConstructor == null) {
                localConstructor = NotificationProperties.FollowRequest::class.java.getDeclaredConstructor(List::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.defaultConstructor = localConstructor
            }
            // imageUrls is non-null here, because the check above throws otherwise. mask1 of -1
            // asks the class to use its default for fromVerified.
            result = localConstructor.newInstance(imageUrls, fromUserId, fromVerified, mask1, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: NotificationProperties.FollowRequest?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Passing image_urls as the next name lets imageUrlsAdapter write its list straight
            // after the discriminator.
            val objectWriter = MoshiAdapters.beginTypedObject(writer, "type", "follow_request", "image_urls")
            imageUrlsAdapter.toJson(objectWriter, value.imageUrls)
            // Field order on output is type, image_urls, from_user_id, from_verified, whatever
            // order was read.
            objectWriter.name("from_user_id").value(value.fromUserId).name("from_verified").value(value.fromVerified)
                    .endObject()
        }
    }

}
