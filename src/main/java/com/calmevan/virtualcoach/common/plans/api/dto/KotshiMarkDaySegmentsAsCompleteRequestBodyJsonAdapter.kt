/*
 * Converts MarkDaySegmentsAsCompleteRequestBody to and from JSON with the keys "rec_ids", "status"
 * and "override_reason". The first two use adapters built from the given Moshi instance and are
 * required when reading. override_reason is an optional string. fromJson records separately
 * whether its key appeared at all. That flag decides between two constructor calls: one passes the
 * parsed reason, the other leaves the parameter to its default. toJson always writes all three
 * keys.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import o.StringDecryptor

class KotshiMarkDaySegmentsAsCompleteRequestBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<MarkDaySegmentsAsCompleteRequestBody>("KotshiJsonAdapter(MarkDaySegmentsAsCompleteRequestBody)"){
    init {
        StringDecryptor.decrypt(-6688607144144892724L)
    }

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, String::class.java), "recIds", "adapter(...)")
    private val nullableDayCompletionStatusAdapter: JsonAdapter<DayCompletionStatus> = MoshiAdapters.adapterForClass(moshi, DayCompletionStatus::class.java, "status", "adapter(...)")
    /**
     * Index 2 belongs to "override_reason", matching the third branch of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rec_ids", "status", "override_reason")

    override fun toJson(writer: JsonWriter, value: MarkDaySegmentsAsCompleteRequestBody?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("rec_ids")
            nullableListOfNullableStringAdapter.toJson(writer, value.recIds)
            writer.name("status")
            nullableDayCompletionStatusAdapter.toJson(writer, value.status)
            writer.name("override_reason")
            // The reason is written through the writer's nullable string overload, so a null
            // reason is sent as "override_reason": null instead of being omitted.
            writer.value(value.overrideReason)
            writer.endObject()
        }
    }

    override fun fromJson(reader: JsonReader): MarkDaySegmentsAsCompleteRequestBody? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<MarkDaySegmentsAsCompleteRequestBody>()
        } else {
            reader.beginObject()

            var parsedRecIds: List<String>? = null
            var parsedStatus: DayCompletionStatus? = null
            var parsedOverrideReason: String? = null
            // A null parsedOverrideReason alone cannot tell an absent key from an explicit JSON
            // null. This flag keeps the two apart.
            var overrideReasonPresent = false
            var missingFields: StringBuilder? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> parsedRecIds = nullableListOfNullableStringAdapter.fromJson(reader)
                    1 -> parsedStatus = nullableDayCompletionStatusAdapter.fromJson(reader)
                    // For "override_reason": null, the reason stays null but the flag becomes
                    // true, so null is passed to the constructor explicitly. When the key is
                    // missing entirely, the flag stays false.
                    2 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            // skipValue consumes the null token; nextString would throw on it.
                            reader.skipValue()
                        } else {
                            parsedOverrideReason = reader.nextString()
                        }
                        overrideReasonPresent = true
                    }

                }
            }
            reader.endObject()
            val result: MarkDaySegmentsAsCompleteRequestBody
            // Only recIds and status are checked. A missing override_reason never causes the
            // throw.
            if (parsedRecIds == null) {
                missingFields = MissingFieldHelper.missingField(missingFields, "recIds", "rec_ids")
            }
            if (parsedStatus == null) {
                missingFields = MissingFieldHelper.missingField(missingFields, "status", "status")
            }
            if (missingFields != null) {
                // With "status" missing, the message names only status, followed by the reader
                // path in parentheses.
                throw JsonDataException(missingFields.append(" (at path ").append(reader.path).append(')').toString())
            } else {
                // Without the key, the constructor's default for overrideReason applies
                result = if (overrideReasonPresent) MarkDaySegmentsAsCompleteRequestBody(recIds = parsedRecIds!!, status = parsedStatus!!, overrideReason = parsedOverrideReason) else MarkDaySegmentsAsCompleteRequestBody(recIds = parsedRecIds!!, status = parsedStatus!!)
            }
            return result
        }
    }

    companion object {
        init {
            StringDecryptor.decrypt(-6688607144144892724L)
        }
    }
}
