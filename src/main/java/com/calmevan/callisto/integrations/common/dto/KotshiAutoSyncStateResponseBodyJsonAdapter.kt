/*
 * Converts AutoSyncStateResponseBody to and from a JSON object whose only key is activities, a
 * list of ActivityType. Reading and writing the list are both delegated to one list adapter that
 * is resolved from Moshi when this adapter is built. fromJson skips unknown keys and throws
 * JsonDataException if no list was produced.
 */
package com.calmevan.callisto.integrations.common.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

class KotshiAutoSyncStateResponseBodyJsonAdapter(moshi: Moshi) : NamedAdapter<AutoSyncStateResponseBody>("KotshiJsonAdapter(AutoSyncStateResponseBody)") {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "activities")

    /**
     * The list adapter is resolved once here and shared by fromJson and toJson.
     */
    private val activitiesAdapter: JsonAdapter<List<ActivityType>> = moshi.adapter<List<ActivityType>>(Types.newParameterizedType(List::class.java, ActivityType::class.java), emptySet(), "activities")


    override fun fromJson(reader: JsonReader): AutoSyncStateResponseBody? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<AutoSyncStateResponseBody>()
        }

        reader.beginObject()

        var activities: List<ActivityType>? = null

        var _missingProperty: StringBuilder? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check before the call. If the list adapter returns null,
                // activities is reset to null and reported as missing, even when an earlier
                // duplicate key held a list.
                0 -> activities = activitiesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (activities == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "activities", "activities")
        }

        if (_missingProperty != null) {
            // The message is the builder from addMissing followed by " (at path ", then the
            // reader's path after the object was closed, then ")".
            throw JsonDataException(_missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
        }

        return AutoSyncStateResponseBody(
                activities = activities!!
        )
    }


    override fun toJson(writer: JsonWriter, value: AutoSyncStateResponseBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("activities")
        activitiesAdapter.toJson(writer, value.activities)
        writer.endObject()
    }
}
