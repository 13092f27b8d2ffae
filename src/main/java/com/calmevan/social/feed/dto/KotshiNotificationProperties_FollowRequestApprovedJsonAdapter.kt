/*
 * Converts follow_request_approved notification properties between JSON and
 * NotificationProperties.FollowRequestApproved using Moshi's streaming reader and writer. fromJson
 * reads each known field into a local and requires image_urls. It then builds the result either
 * directly or through the Kotlin defaults constructor, chosen by a bit mask that records whether
 * from_verified was read. toJson writes the type discriminator first and then the three fields.
 * The reflective constructor is looked up on first need and cached in a volatile field used by
 * later calls on this adapter.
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

class KotshiNotificationProperties_FollowRequestApprovedJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<NotificationProperties.FollowRequestApproved>("KotshiJsonAdapter(NotificationProperties.FollowRequestApproved)") {
    init {
        StringDecoder.prepare(723735853880933948L)
    }

    /**
     * selectName in fromJson returns the index of a matched name: 0 image_urls, 1 from_user_id, 2
     * from_verified, 3 type. Any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_user_id", "from_verified", "type")
    private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")

    /**
     * Stays null until an input lacks from_verified. Two threads may both look the constructor up,
     * but they get equivalent results, and the volatile write makes the stored one visible to
     * later calls.
     */
    @Volatile
    private var defaultConstructor: Constructor<NotificationProperties.FollowRequestApproved>? = null

    override fun fromJson(reader: JsonReader): NotificationProperties.FollowRequestApproved? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var fromVerified: Boolean = false
        // Every bit starts set, which means "use the declared default". Reading from_verified
        // clears bit 2, the third constructor parameter: -1 and 0xfffffffb gives 0xfffffffb (-5).
        // No other field changes the mask.
        var mask1 = -1
        var imageUrls: List<String>? = null
        var fromUserId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrls = imageUrlsAdapter.fromJson(reader)
                1 -> {
                    // A JSON null leaves fromUserId as null instead of making nextString fail.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        fromUserId = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        fromVerified = reader.nextBoolean()
                        mask1 = mask1 and 0xfffffffb.toInt()
                    }
                }
                // The discriminator value is consumed and dropped, since this adapter only ever
                // builds one class; toJson writes the type back as a constant.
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
        var result: NotificationProperties.FollowRequestApproved?
        if (mask1 == 0xfffffffb.toInt()) {
            // All parameters present, invoke constructor.
            result = NotificationProperties.FollowRequestApproved(imageUrls!!, fromUserId, fromVerified)
        } else {
            // Reuse the same reflective constructor marked volatile.
            var localConstructor: Constructor<NotificationProperties.FollowRequestApproved>? = this.defaultConstructor
            if (localConstructor == null) {
                localConstructor = NotificationProperties.FollowRequestApproved::class.java.getDeclaredConstructor(List::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.defaultConstructor = localConstructor
            }
            // The trailing null fills the DefaultConstructorMarker slot that Kotlin appends to
            // defaults constructors.
            result = localConstructor.newInstance(imageUrls!!, fromUserId, fromVerified, mask1, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: NotificationProperties.FollowRequestApproved?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The helper is given the discriminator name and value plus the name image_urls, so
            // the list written next lands under that name.
            val objectWriter = MoshiAdapters.beginTypedObject(writer, "type", "follow_request_approved", "image_urls")
            imageUrlsAdapter.toJson(objectWriter, value.imageUrls)
            // from_user_id is written even when it is null, and endObject closes the object the
            // returned writer holds open.
            objectWriter.name("from_user_id").value(value.fromUserId).name("from_verified").value(value.fromVerified)
                    .endObject()
        }
    }

}
