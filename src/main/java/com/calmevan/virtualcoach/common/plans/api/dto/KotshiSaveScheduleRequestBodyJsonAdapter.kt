/*
 * Converts SaveScheduleRequestBody to and from a JSON object holding one "days" array. Each
 * element is a SaveScheduleRequestBody.SaveScheduleDay, handled by a list adapter obtained once
 * from the Moshi instance given to the constructor. toJson writes the list under "days". fromJson
 * skips any other keys, requires the list to be non-null, and otherwise throws JsonDataException
 * with the reader path.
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

class KotshiSaveScheduleRequestBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SaveScheduleRequestBody>("KotshiJsonAdapter(SaveScheduleRequestBody)") {
    init {
        StringDecryptor.decrypt(-5029826923853945908L)
    }

    /**
     * The adapter handles the whole list, so element-level parsing of SaveScheduleDay happens
     * inside it.
     */
    private val listOfSaveScheduleDayAdapter: JsonAdapter<List<SaveScheduleRequestBody.SaveScheduleDay>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, SaveScheduleRequestBody.SaveScheduleDay::class.java), "days", "adapter(...)")
    /**
     * Index 0 is "days", the only key fromJson keeps.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("days")

    override fun toJson(writer: JsonWriter, value: SaveScheduleRequestBody?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("days")
            // The list is delegated to its adapter, which produces the JSON array.
            listOfSaveScheduleDayAdapter.toJson(writer, value.days)
            writer.endObject()
        }
    }

    /**
     * A top-level JSON null returns null. Any other value must be an object, or beginObject
     * throws.
     */
    override fun fromJson(reader: JsonReader): SaveScheduleRequestBody? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<SaveScheduleRequestBody>()
        } else {
            reader.beginObject()
            var parsedDays: List<SaveScheduleRequestBody.SaveScheduleDay>? = null
            var missingFields: StringBuilder? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    // An empty array still yields a non-null list, so {"days": []} is accepted and
                    // builds a body with no days.
                    0 -> parsedDays = listOfSaveScheduleDayAdapter.fromJson(reader)
                }
            }
            reader.endObject()
            val result: SaveScheduleRequestBody
            // This branch runs only when "days" is absent or its adapter returned null.
            if (parsedDays == null) {
                missingFields = MissingFieldHelper.missingField(missingFields, "days", "days")
            }
            if (missingFields != null) {
                throw JsonDataException(missingFields.append(" (at path ").append(reader.path).append(')').toString())
            } else {
                // The !! is reached only after the check above found parsedDays non-null.
                result = SaveScheduleRequestBody(days = parsedDays!!)
            }
            return result
        }
    }

    companion object {
        init {
            StringDecryptor.decrypt(-5029826923853945908L)
        }
    }
}
