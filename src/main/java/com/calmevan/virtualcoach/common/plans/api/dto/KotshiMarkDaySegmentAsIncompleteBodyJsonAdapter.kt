/*
 * Converts MarkDaySegmentAsIncompleteBody to and from a JSON object with the keys "rec_ids" and
 * "status", using Moshi. Both values go through adapters obtained once, at construction, from the
 * Moshi instance passed in: one for a list of strings and one for DayCompletionStatus. toJson
 * always writes both keys in that order. fromJson accepts the keys in any order and skips unknown
 * ones. It builds the body only when both values are non-null; otherwise it throws a
 * JsonDataException naming every absent field.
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

class KotshiMarkDaySegmentAsIncompleteBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<MarkDaySegmentAsIncompleteBody>("KotshiJsonAdapter(MarkDaySegmentAsIncompleteBody)") {
    init {
        StringDecryptor.decrypt(7062737029928374511L)
    }

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, String::class.java), "recIds", "adapter(...)")
    private val nullableDayCompletionStatusAdapter: JsonAdapter<DayCompletionStatus> = MoshiAdapters.adapterForClass(moshi, DayCompletionStatus::class.java, "status", "adapter(...)")
    /**
     * selectName returns an index into this list: 0 for "rec_ids" and 1 for "status". These
     * indices must match the branches of the when in fromJson, so reordering the list means
     * reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rec_ids", "status")

    override fun toJson(writer: JsonWriter, value: MarkDaySegmentAsIncompleteBody?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("rec_ids")
            nullableListOfNullableStringAdapter.toJson(writer, value.recIds)
            writer.name("status")
            nullableDayCompletionStatusAdapter.toJson(writer, value.status)
            writer.endObject()
        }
    }

    override fun fromJson(reader: JsonReader): MarkDaySegmentAsIncompleteBody? {
        // A JSON null in place of the object gives a null body, not an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<MarkDaySegmentAsIncompleteBody>()
        } else {
            reader.beginObject()
            var parsedRecIds: List<String>? = null
            var parsedStatus: DayCompletionStatus? = null
            var missingFields: StringBuilder? = null
            while (reader.hasNext()) {
                // -1 means the name is not in options. Both the name and its whole value are
                // skipped, so an unknown key such as "extra": {"a": 1} does not stop the loop.
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    // If a key appears twice, each read overwrites the last, so the later value
                    // wins.
                    0 -> parsedRecIds = nullableListOfNullableStringAdapter.fromJson(reader)
                    1 -> parsedStatus = nullableDayCompletionStatusAdapter.fromJson(reader)
                }
            }
            reader.endObject()
            val result: MarkDaySegmentAsIncompleteBody
            // An absent key and a value the adapter returns as null both leave the variable null,
            // so both are reported as missing.
            if (parsedRecIds == null) {
                missingFields = MissingFieldHelper.missingField(missingFields, "recIds", "rec_ids")
            }
            if (parsedStatus == null) {
                missingFields = MissingFieldHelper.missingField(missingFields, "status", "status")
            }
            if (missingFields != null) {
                // The path is taken after endObject, so it points at the object as a whole rather
                // than at a field. With neither key present, the message names recIds and status.
                throw JsonDataException(missingFields.append(" (at path ").append(reader.path).append(')').toString())
            } else {
                // Each !! is reached only when its variable is non-null, because any null one made
                // missingFields non-null and took the throw branch above.
                result = MarkDaySegmentAsIncompleteBody(recIds = parsedRecIds!!, status = parsedStatus!!)
            }
            return result
        }
    }
    companion object {
        init {
            StringDecryptor.decrypt(7062737029928374511L)
        }
    }

}
