/*
 * Translates invite_to_class notification properties between JSON and
 * NotificationProperties.InviteToClass, which has two fields: image_urls and from_verified.
 * fromJson walks the object with selectName, drops the type value, skips unknown keys and fails if
 * image_urls is absent. It picks the direct constructor or the reflective defaults constructor
 * according to whether from_verified was read. That constructor is found once and kept in a
 * volatile field. toJson writes the invite_to_class discriminator, then image_urls and
 * from_verified.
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

class KotshiNotificationProperties_InviteToClassJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<NotificationProperties.InviteToClass>("KotshiJsonAdapter(NotificationProperties.InviteToClass)") {
    init {
        StringDecoder.prepare(4227272562603528131L)
    }

    /**
     * Three names only: 0 image_urls, 1 from_verified, 2 type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_verified", "type")
    private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")

    /**
     * Holds the four-argument synthetic constructor (list, boolean, mask, marker) after its first
     * use.
     */
    @Volatile
    private var defaultConstructor: Constructor<NotificationProperties.InviteToClass>? = null

    override fun fromJson(reader: JsonReader): NotificationProperties.InviteToClass? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var fromVerified: Boolean = false
        // Here from_verified is the second parameter, so reading it clears bit 1 with 0xfffffffd:
        // -1 becomes -3.
        var mask1 = -1
        var imageUrls: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrls = imageUrlsAdapter.fromJson(reader)
                1 -> {
                    // A null value is treated as absent, so the bit stays set and the default is
                    // used.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        fromVerified = reader.nextBoolean()
                        mask1 = mask1 and 0xfffffffd.toInt()
                    }
                }
                // The discriminator is skipped over. This adapter never checks that it equals
                // invite_to_class.
                2 -> {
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
        var result: NotificationProperties.InviteToClass?
        if (mask1 == 0xfffffffd.toInt()) {
            // All parameters present, invoke constructor.
            result = NotificationProperties.InviteToClass(imageUrls!!, fromVerified)
        } else {
            // Reuse the same reflective constructor marked volatile.
            var localConstructor: Constructor<NotificationProperties.InviteToClass>? = this.defaultConstructor
            if (localConstructor == null) {
                localConstructor = NotificationProperties.InviteToClass::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.defaultConstructor = localConstructor
            }
            // Arguments follow the declared parameter list: values, then the mask, then null for
            // the marker.
            result = localConstructor.newInstance(imageUrls, fromVerified, mask1, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: NotificationProperties.InviteToClass?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The discriminator written here is invite_to_class, and image_urls is named for the
            // list that follows.
            val objectWriter = MoshiAdapters.beginTypedObject(writer, "type", "invite_to_class", "image_urls")
            imageUrlsAdapter.toJson(objectWriter, value.imageUrls)
            // Only from_verified remains to be written before the object is closed.
            objectWriter.name("from_verified").value(value.fromVerified).endObject()
        }
    }

}
