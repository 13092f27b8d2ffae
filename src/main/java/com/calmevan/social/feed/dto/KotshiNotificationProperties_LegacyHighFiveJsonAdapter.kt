/*
 * Handles JSON for NotificationProperties.LegacyHighFive, a two-field object with image_urls and
 * from_verified, tagged legacy_high_five on output. Parsing collects the known keys, ignores
 * others and the type value, and throws when image_urls is missing. Construction goes straight to
 * the primary constructor when from_verified was read. Otherwise it goes through the Kotlin
 * defaults constructor, found reflectively once and shared through a volatile field. Serialising
 * writes the discriminator first, then the list and the flag.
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

class KotshiNotificationProperties_LegacyHighFiveJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<NotificationProperties.LegacyHighFive>("KotshiJsonAdapter(NotificationProperties.LegacyHighFive)") {
    init {
        StringDecoder.prepare(326129141596992542L)
    }

    /**
     * selectName maps image_urls to 0, from_verified to 1 and type to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_verified", "type")
    private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")

    /**
     * Caches the defaults constructor so the lookup happens at most once per adapter under normal
     * use.
     */
    @Volatile
    private var defaultConstructor: Constructor<NotificationProperties.LegacyHighFive>? = null

    override fun fromJson(reader: JsonReader): NotificationProperties.LegacyHighFive? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var fromVerified: Boolean = false
        // Only the from_verified branch changes this: 0xfffffffd clears bit 1, turning -1 into -3.
        var mask1 = -1
        var imageUrls: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The list is decoded by the Moshi adapter for List<String> obtained in the field
                // above.
                0 -> imageUrls = imageUrlsAdapter.fromJson(reader)
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextBoolean throws if the value is a string or a number, so only true or
                        // false count as present.
                        fromVerified = reader.nextBoolean()
                        mask1 = mask1 and 0xfffffffd.toInt()
                    }
                }
                2 -> {
                    // The type value is read as a string and discarded.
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
        var result: NotificationProperties.LegacyHighFive?
        if (mask1 == 0xfffffffd.toInt()) {
            // All parameters present, invoke constructor.
            result = NotificationProperties.LegacyHighFive(imageUrls!!, fromVerified)
        } else {
            // Reuse the same reflective constructor marked volatile.
            var localConstructor: Constructor<NotificationProperties.LegacyHighFive>? = this.defaultConstructor
            // The parameter types must match the synthetic constructor exactly: List, boolean, int
            // mask and DefaultConstructorMarker.
            if (localConstructor == null) {
                localConstructor = NotificationProperties.LegacyHighFive::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.defaultConstructor = localConstructor
            }
            // imageUrls cannot be null here, because the required check above has already thrown
            // for that case.
            result = localConstructor.newInstance(imageUrls, fromVerified, mask1, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: NotificationProperties.LegacyHighFive?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The output tag is legacy_high_five. The next name, image_urls, is set up for the
            // list.
            val objectWriter = MoshiAdapters.beginTypedObject(writer, "type", "legacy_high_five", "image_urls")
            imageUrlsAdapter.toJson(objectWriter, value.imageUrls)
            // from_verified is always written, including when it is false.
            objectWriter.name("from_verified").value(value.fromVerified).endObject()
        }
    }

}
