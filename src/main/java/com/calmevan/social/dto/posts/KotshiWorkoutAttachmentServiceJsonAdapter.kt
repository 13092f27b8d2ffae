/*
 * Translates a workout attachment service between JSON and WorkoutAttachmentService. The slug goes
 * to a ServiceSlug adapter that is obtained from Moshi at construction, while the id and display
 * name are read directly and unknown names are skipped. After the object closes, each missing
 * field runs through one error builder and a single JsonDataException is thrown; if nothing is
 * missing, the service is built. toJson mirrors this and sends the slug through the same delegate.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiWorkoutAttachmentServiceJsonAdapter(moshi: Moshi) : NamedJsonAdapter<WorkoutAttachmentService>("KotshiJsonAdapter(WorkoutAttachmentService)") {
    /**
     * Built once for each adapter instance and reused for both reading and writing service_slug.
     */
    private val serviceSlugAdapter: JsonAdapter<ServiceSlug> = MoshiAdapters.adapterOf(moshi, ServiceSlug::class.java, "serviceSlug", "adapter(...)")
    private val options: JsonReader.Options = JsonReader.Options.of("service_slug", "service_id", "service_display_name")

    override fun fromJson(reader: JsonReader): WorkoutAttachmentService? {
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<WorkoutAttachmentService>()

        reader.beginObject()
        var error: StringBuilder? = null
        var serviceSlug: ServiceSlug? = null
        var serviceId = 0
        var serviceDisplayName: String? = null
        // A plain Int cannot show absence, so this flag records presence instead: {"service_id":0}
        // sets it and passes, while an absent or null service_id leaves it false and fails.
        var serviceId_set = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // Nulls are not filtered here; whatever the delegate returns is stored, and a
                    // null result is reported as missing below.
                    serviceSlug = this.serviceSlugAdapter.fromJson(reader)
                }
                1 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }

                    serviceId = reader.nextInt()
                    serviceId_set = true
                }
                2 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }

                    serviceDisplayName = reader.nextString()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (serviceSlug == null) {
            error = MissingFieldHelper.appendMissingField(error, "serviceSlug", "service_slug")
        }
        if (!serviceId_set) {
            error = MissingFieldHelper.appendMissingField(error, "serviceId", "service_id")
        }
        if (serviceDisplayName == null) {
            error = MissingFieldHelper.appendMissingField(error, "serviceDisplayName", "service_display_name")
        }
        if (error != null) {
            throw JsonDataException(error.append(" (at path ").append(reader.path).append(')').toString())
        }
        return WorkoutAttachmentService(serviceSlug!!, serviceId, serviceDisplayName!!)
    }

    override fun toJson(writer: JsonWriter, value: WorkoutAttachmentService?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        this.serviceSlugAdapter.toJson(writer.name("service_slug"), value.serviceSlug)
        writer
            .name("service_id")
            .value(value.serviceId as Number)
            .name("service_display_name")
            .value(value.serviceDisplayName)
            .endObject()
    }
}
