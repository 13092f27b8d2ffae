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
import com.calmevan.social.common.dto.Pagination
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Reads and writes NotificationsResponseBody. Both keys are required, and unknown keys are
 * skipped.
 */
class KotshiNotificationsResponseBodyJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<NotificationsResponseBody>("KotshiJsonAdapter(NotificationsResponseBody)") {
    init {
        InitHook.onInit(705648352995696286L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("notifications", "pagination")

    private val notificationsAdapter: JsonAdapter<List<SocialNotification>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, SocialNotification::class.java), "notifications", "adapter(...)")
    private val paginationAdapter: JsonAdapter<Pagination> = MoshiAdapters.adapterForClass(moshi, Pagination::class.java, "pagination", "adapter(...)")

    override fun fromJson(reader: JsonReader): NotificationsResponseBody? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var notifications: List<SocialNotification>? = null
        var pagination: Pagination? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> notifications = notificationsAdapter.fromJson(reader)
                1 -> pagination = paginationAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are collected first, so one exception names all of them, e.g. both
        // notifications and pagination.
        var builder: StringBuilder? = null
        // An explicit JSON null reaches this check too and is reported as missing.
        if (notifications == null) {
            builder = MissingFieldHelper.appendMissingField(null, "notifications", "notifications")
        }
        if (pagination == null) {
            builder = MissingFieldHelper.appendMissingField(builder, "pagination", "pagination")
        }
        if (builder != null) {
            // reader.path is read after endObject, so the message points at this object.
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        // Both fields are required, so the plain constructor is always used. Any null would
        // already have thrown above.
        return NotificationsResponseBody(notifications!!, pagination!!)
    }

    override fun toJson(writer: JsonWriter, value: NotificationsResponseBody?) {
        when(value) {
            null -> writer.nullValue()
            else -> {
                writer.beginObject()
                writer.name("notifications")
                notificationsAdapter.toJson(writer, value.notifications)
                writer.name("pagination")
                paginationAdapter.toJson(writer, value.pagination)
                writer.endObject()
            }
        }
    }
}
