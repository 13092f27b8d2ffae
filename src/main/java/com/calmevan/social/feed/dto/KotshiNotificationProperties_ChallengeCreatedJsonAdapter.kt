/*
 * Reads and writes the ChallengeCreated notification properties. fromJson requires image_urls,
 * reads from_verified only when it is present and non-null, and consumes but ignores type. It then
 * builds the object directly, or, when from_verified was not supplied, through Kotlin's synthetic
 * default-argument constructor so that the declared default applies. toJson always writes the
 * fixed label "challenge_created" first.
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
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiNotificationProperties_ChallengeCreatedJsonAdapter(moshi: Moshi) : NamedJsonAdapter<NotificationProperties.ChallengeCreated>("KotshiJsonAdapter(NotificationProperties.ChallengeCreated)") {

    // Synthetic constructor that fills in default values, looked up on first use
    @Volatile
    private var defaultConstructor: Constructor<NotificationProperties.ChallengeCreated>? = null

    private val imageUrlsAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "imageUrls")

    private val options: JsonReader.Options = JsonReader.Options.of(
            "image_urls",
            "from_verified",
            "type"
    )

    override fun fromJson(reader: JsonReader): NotificationProperties.ChallengeCreated? {
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<NotificationProperties.ChallengeCreated>() else {
            reader.beginObject()

            var imageUrls: List<String>? = null
            var fromVerified = false
            // Bit mask for the synthetic constructor, where a set bit means use the default; -1
            // marks every parameter as defaulted.
            var mask = -1
            var errorBuilder: StringBuilder? = null

            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        imageUrls = imageUrlsAdapter.fromJson(reader)
                    }
                    1 -> {
                        if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                            fromVerified = reader.nextBoolean()
                            // -3 is ...11111101 in binary, clearing bit 1 so the second parameter,
                            // fromVerified, is taken from the JSON.
                            mask = -3
                        }
                    }
                    2 -> {
                        // The label is read and dropped here; toJson writes it back as a constant.
                        reader.nextString()
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                        continue
                    }
                }
            }

            reader.endObject()

            // A missing image_urls, or a null from its adapter, becomes a JsonDataException naming
            // imageUrls with the reader path.
            if (imageUrls == null) {
                errorBuilder = errorBuilder.appendNullableError("imageUrls", "image_urls")
            }

            errorBuilder?.append(" (at path ")?.append(reader.path)?.append(')')?.let {
                throw JsonDataException(it.toString())
            }

            // With from_verified present, every argument is known, so the normal constructor is
            // called without reflection.
            if (mask == -3) {
                NotificationProperties.ChallengeCreated(
                        imageUrls!!,
                        fromVerified
                )
            } else {
                // The synthetic constructor takes the regular parameters plus the mask and a
                // marker argument; it is looked up once and cached in the volatile field.
                val constructor = defaultConstructor
                        ?: NotificationProperties.ChallengeCreated::class.java.getDeclaredConstructor(
                                List::class.java,
                                Boolean::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                        ).also { defaultConstructor = it }
                // With a mask of -1, the constructor ignores the false placeholder and uses
                // fromVerified's declared default.
                constructor.newInstance(imageUrls, fromVerified, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: NotificationProperties.ChallengeCreated?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("type")
        writer.value("challenge_created")
        writer.name("image_urls")
        value.imageUrls.let { imageUrlsAdapter.toJson(writer, it) }
        writer.name("from_verified")
        writer.value(value.fromVerified)
        writer.endObject()
    }
}
