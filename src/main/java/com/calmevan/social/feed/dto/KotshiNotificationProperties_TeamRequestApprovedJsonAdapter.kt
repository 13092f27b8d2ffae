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
 * Reads and writes one NotificationProperties.TeamRequestApproved object. image_urls is required,
 * and from_verified falls back to the constructor default.
 */
class KotshiNotificationProperties_TeamRequestApprovedJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<NotificationProperties.TeamRequestApproved>("KotshiJsonAdapter(NotificationProperties.TeamRequestApproved)") {
    init {
        InitHook.onInit(1336355936448428261L)
    }

    /**
     * Cached after the first reflective lookup. A concurrent first call only repeats the same
     * lookup.
     */
    @Volatile
    private var defaultConstructor: Constructor<NotificationProperties.TeamRequestApproved>? = null

    /**
     * Option indexes 0–2 match the when-branches in fromJson, so the order of these names is
     * fixed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_verified", "type")

    private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")

    override fun fromJson(reader: JsonReader): NotificationProperties.TeamRequestApproved? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var imageUrls: List<String>? = null
        // This is a placeholder. If from_verified is absent, its mask bit stays set and the
        // constructor default replaces this value.
        var fromVerified = false
        // Bit mask of constructor parameters that keep their default value
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrls = imageUrlsAdapter.fromJson(reader)
                // A JSON null counts as absent, so the default is kept.
                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    fromVerified = reader.nextBoolean()
                    // -3 is ~2: clearing bit 1 marks fromVerified as supplied.
                    mask = -3
                }
                // The type value is read and dropped, because this adapter only ever builds one
                // subtype.
                2 -> reader.nextString()
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var builder: StringBuilder? = null
        // A JSON null for image_urls also lands here and is reported as missing.
        if (imageUrls == null) {
            builder = MissingFieldHelper.appendMissingField(null, "imageUrls", "image_urls")
        }
        if (builder != null) {
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        // All defaulted parameters were supplied, so no reflection is needed.
        if (mask == -3) {
            return NotificationProperties.TeamRequestApproved(imageUrls!!, fromVerified)
        }
        // Synthetic constructor that fills in the default values selected by the mask
        val constructor = defaultConstructor
            ?: NotificationProperties.TeamRequestApproved::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { defaultConstructor = it }
        return constructor.newInstance(imageUrls, fromVerified, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: NotificationProperties.TeamRequestApproved?) {
        when(value) {
            null -> writer.nullValue()
            else -> {
                val objectWriter = MoshiAdapters.beginObjectWithType(writer, "type", "team_request_approved", "image_urls")
                imageUrlsAdapter.toJson(objectWriter, value.imageUrls)
                objectWriter.name("from_verified").value(value.fromVerified).endObject()
            }
        }
    }
}
