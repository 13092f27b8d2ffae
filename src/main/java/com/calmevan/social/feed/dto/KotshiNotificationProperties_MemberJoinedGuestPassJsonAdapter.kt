/*
 * Reads and writes NotificationProperties.MemberJoinedGuestPass as a JSON object with image_urls,
 * from_verified and a type tag. On input, the tag is read and dropped, unknown keys are skipped,
 * and image_urls must be present. A mask tracking whether from_verified was read decides between
 * the plain constructor and the reflective defaults constructor, which is cached in a volatile
 * field after its first lookup. On output, the tag written is member_guest_pass, followed by the
 * list and the flag.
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

class KotshiNotificationProperties_MemberJoinedGuestPassJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<NotificationProperties.MemberJoinedGuestPass>("KotshiJsonAdapter(NotificationProperties.MemberJoinedGuestPass)") {
    init {
        StringDecoder.prepare(3241409756591803966L)
    }

    /**
     * Match order sets the when branches below: 0 image_urls, 1 from_verified, 2 type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_verified", "type")
    private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")

    /**
     * Filled by the first read that omits from_verified and reused by later reads on this adapter.
     */
    @Volatile
    private var defaultConstructor: Constructor<NotificationProperties.MemberJoinedGuestPass>? = null

    override fun fromJson(reader: JsonReader): NotificationProperties.MemberJoinedGuestPass? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var fromVerified: Boolean = false
        // Bit 1 stands for fromVerified. Clearing it with 0xfffffffd gives -3 and signals that the
        // caller's value should be used.
        var mask1 = -1
        var imageUrls: List<String>? = null

        // Runs until the reader reports no more names in this object; endObject below then
        // consumes the closing brace.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrls = imageUrlsAdapter.fromJson(reader)
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // Only a real boolean clears the bit. A null is skipped above and leaves
                        // the default in force.
                        fromVerified = reader.nextBoolean()
                        mask1 = mask1 and 0xfffffffd.toInt()
                    }
                }
                // The tag is consumed so the reader stays aligned, but the class built is always
                // MemberJoinedGuestPass.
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
        var result: NotificationProperties.MemberJoinedGuestPass?
        if (mask1 == 0xfffffffd.toInt()) {
            // All parameters present, invoke constructor.
            result = NotificationProperties.MemberJoinedGuestPass(imageUrls!!, fromVerified)
        } else {
            // Reuse the same reflective constructor marked volatile.
            var localConstructor: Constructor<NotificationProperties.MemberJoinedGuestPass>? = this.defaultConstructor
            if (localConstructor == null) {
                localConstructor = NotificationProperties.MemberJoinedGuestPass::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.defaultConstructor = localConstructor
            }
            // The mask passed on tells the synthetic constructor which parameters should take
            // their declared defaults.
            result = localConstructor.newInstance(imageUrls, fromVerified, mask1, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: NotificationProperties.MemberJoinedGuestPass?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The tag written is member_guest_pass, which is the value this adapter uses for the
            // type key. It is followed by the image_urls name.
            val objectWriter = MoshiAdapters.beginTypedObject(writer, "type", "member_guest_pass", "image_urls")
            imageUrlsAdapter.toJson(objectWriter, value.imageUrls)
            // The flag follows the list, and endObject closes the object the helper left open.
            objectWriter.name("from_verified").value(value.fromVerified).endObject()
        }
    }

}
