package com.calmevan.social.feed.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.InitHook
import o.MissingFieldHelper
import o.MoshiAdapters
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Reads and writes one NotificationProperties.TeamRequest object. image_urls is required, and
 * from_verified may be left to its default.
 */
class KotshiNotificationProperties_TeamRequestJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<NotificationProperties.TeamRequest>("KotshiJsonAdapter(NotificationProperties.TeamRequest)") {
    init {
        InitHook.onInit(2029422620640898577L)
    }

    @Volatile
    private var defaultConstructor: Constructor<NotificationProperties.TeamRequest>? = null

    /**
     * Option indexes 0–2 drive the when-branches below. Reordering these names changes which
     * branch reads which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_verified", "type")

    private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")

    override fun fromJson(reader: JsonReader): NotificationProperties.TeamRequest? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var imageUrls: List<String>? = null
        // This value is ignored unless from_verified is present. Otherwise mask bit 1 stays set
        // and the constructor default is used.
        var fromVerified = false
        // Bit mask of constructor parameters that keep their default value
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrls = imageUrlsAdapter.fromJson(reader)
                // A null is skipped like a missing key, so the default survives.
                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    fromVerified = reader.nextBoolean()
                    // -3 equals ~2, so only bit 1 (fromVerified) is marked as supplied.
                    mask = -3
                }
                // Consumes the type discriminator; its value is not used because the subtype is
                // fixed by this adapter.
                2 -> reader.nextString()
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var builder: StringBuilder? = null
        // This covers both an absent image_urls and an explicit null.
        if (imageUrls == null) {
            builder = MissingFieldHelper.appendMissingField(null, "imageUrls", "image_urls")
        }
        if (builder != null) {
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        if (mask == -3) {
            return NotificationProperties.TeamRequest(imageUrls!!, fromVerified)
        }
        // Synthetic constructor that fills in the default values selected by the mask
        val constructor = defaultConstructor
            ?: NotificationProperties.TeamRequest::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { defaultConstructor = it }
        // With mask -1 the synthetic constructor supplies fromVerified's default. The final null
        // fills the DefaultConstructorMarker slot.
        return constructor.newInstance(imageUrls, fromVerified, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: NotificationProperties.TeamRequest?) {
        when(value) {
            null -> writer.nullValue()
            else -> {
                val objectWriter = MoshiAdapters.beginObjectWithType(writer, "type", "team_request", "image_urls")
                imageUrlsAdapter.toJson(objectWriter, value.imageUrls)
                // from_verified is written unconditionally, including when it holds the default
                // value.
                objectWriter.name("from_verified").value(value.fromVerified).endObject()
            }
        }
    }
}
