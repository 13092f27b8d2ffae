package com.calmevan.social.feed.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.InitHook
import o.MissingFieldHelper
import o.MoshiAdapters
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter
import org.joda.time.DateTime

/**
 * Reads and writes SocialNotification. Eight keys are required, while destination_url is optional
 * and may be null.
 */
class KotshiSocialNotificationJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<SocialNotification>("KotshiJsonAdapter(SocialNotification)") {
    init {
        InitHook.onInit(2150677504700484942L)
    }

    @Volatile
    private var defaultConstructor: Constructor<SocialNotification>? = null

    /**
     * Option indexes 0–8 match the when-branches in fromJson, so the order of these names is
     * fixed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index", "id", "message", "total", "is_read", "created_at", "type", "properties", "destination_url")

    private val indexAdapter: JsonAdapter<Int> = MoshiAdapters.adapterForClass(moshi, Int::class.javaObjectType, "index", "adapter(...)")
    private val notificationIdAdapter: JsonAdapter<String> = MoshiAdapters.adapterForClass(moshi, String::class.java, "notificationId", "adapter(...)")
    private val createdAtAdapter: JsonAdapter<DateTime> = MoshiAdapters.adapterForClass(moshi, DateTime::class.java, "createdAt", "adapter(...)")
    private val typeAdapter: JsonAdapter<String> = MoshiAdapters.adapterForClass(moshi, String::class.java, "type", "adapter(...)")
    private val propertiesAdapter: JsonAdapter<NotificationProperties> = MoshiAdapters.adapterForClass(moshi, NotificationProperties::class.java, "properties", "adapter(...)")

    override fun fromJson(reader: JsonReader): SocialNotification? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var index: Int? = null
        var notificationId: String? = null
        var message: String? = null
        var total: Int? = null
        var isRead: Boolean? = null
        var createdAt: DateTime? = null
        var type: String? = null
        var properties: NotificationProperties? = null
        var destinationUrl: String? = null
        // Bit mask of constructor parameters that keep their default value
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> index = indexAdapter.fromJson(reader)
                1 -> notificationId = notificationIdAdapter.fromJson(reader)
                // message, total and is_read treat JSON null as absent, so a null value is
                // reported as a missing field.
                2 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    message = reader.nextString()
                }
                3 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // nextInt fails rather than truncating when the value is not an exact int,
                    // e.g. 2.5.
                    total = reader.nextInt()
                }
                4 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    isRead = reader.nextBoolean()
                }
                5 -> createdAt = createdAtAdapter.fromJson(reader)
                6 -> type = typeAdapter.fromJson(reader)
                7 -> properties = propertiesAdapter.fromJson(reader)
                // The mask is set even for a JSON null, so an explicit null is passed through
                // instead of the default.
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        destinationUrl = reader.nextString()
                    }
                    // -257 is ~256: clearing bit 8 marks destinationUrl as supplied.
                    mask = -257
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every missing required field is appended before throwing, so one error lists them all.
        // Adapter-read fields such as id also land here when given a JSON null.
        var builder: StringBuilder? = null
        if (index == null) {
            builder = MissingFieldHelper.appendMissingField(null, "index", "index")
        }
        if (notificationId == null) {
            builder = MissingFieldHelper.appendMissingField(builder, "notificationId", "id")
        }
        if (message == null) {
            builder = MissingFieldHelper.appendMissingField(builder, "message", "message")
        }
        if (total == null) {
            builder = MissingFieldHelper.appendMissingField(builder, "total", "total")
        }
        if (isRead == null) {
            builder = MissingFieldHelper.appendMissingField(builder, "isRead", "is_read")
        }
        if (createdAt == null) {
            builder = MissingFieldHelper.appendMissingField(builder, "createdAt", "created_at")
        }
        if (type == null) {
            builder = MissingFieldHelper.appendMissingField(builder, "type", "type")
        }
        if (properties == null) {
            builder = MissingFieldHelper.appendMissingField(builder, "properties", "properties")
        }
        if (builder != null) {
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        // destination_url was present, so the plain constructor takes it directly, null included.
        if (mask == -257) {
            return SocialNotification(index!!, notificationId!!, message!!, total!!, isRead!!, createdAt!!, type!!, properties!!, destinationUrl)
        }
        // Synthetic constructor that fills in the default values selected by the mask
        val constructor = defaultConstructor
            ?: SocialNotification::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                DateTime::class.java,
                String::class.java,
                NotificationProperties::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { defaultConstructor = it }
        // With mask -1 the synthetic constructor supplies destinationUrl's default. The final null
        // fills the DefaultConstructorMarker slot.
        return constructor.newInstance(index, notificationId, message, total, isRead, createdAt, type, properties, destinationUrl, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SocialNotification?) {
        when(value) {
            null -> writer.nullValue()
            else -> {
                writer.beginObject()
                writer.name("index")
                indexAdapter.toJson(writer, value.index)
                writer.name("id")
                notificationIdAdapter.toJson(writer, value.notificationId)
                writer.name("message").value(value.message)
                writer.name("total").value(value.total)
                writer.name("is_read").value(value.isRead)
                writer.name("created_at")
                createdAtAdapter.toJson(writer, value.createdAt)
                writer.name("type")
                typeAdapter.toJson(writer, value.type)
                writer.name("properties")
                propertiesAdapter.toJson(writer, value.properties)
                // A null destinationUrl goes through value(null). The writer emits it as null, or
                // drops it with the name, depending on its serializeNulls setting.
                writer.name("destination_url").value(value.destinationUrl)
                writer.endObject()
            }
        }
    }
}
