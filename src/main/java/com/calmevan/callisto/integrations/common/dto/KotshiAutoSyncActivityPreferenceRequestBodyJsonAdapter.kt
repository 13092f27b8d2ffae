/*
 * Converts AutoSyncActivityPreferenceRequestBody to and from a JSON object with the keys user_id,
 * platform and preferences. fromJson reads the keys in any order, keeps each value in a nullable
 * local, and only after the object is closed checks all three together, so every absent field is
 * named in one JsonDataException. The preferences list goes through a list adapter taken from the
 * Moshi instance when this adapter is built. toJson uses that same list adapter and writes the
 * three keys in a fixed order.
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

class KotshiAutoSyncActivityPreferenceRequestBodyJsonAdapter(moshi: Moshi) : NamedAdapter<AutoSyncActivityPreferenceRequestBody>("KotshiJsonAdapter(AutoSyncActivityPreferenceRequestBody)") {
    /**
     * selectName returns the position of the matching string in this table, so the when branches
     * 0, 1 and 2 must stay in the same order as these keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "user_id",
            "platform",
            "preferences")

    /**
     * The list adapter is looked up once per adapter instance and reused for every read and write
     * of preferences, so both directions share one element format.
     */
    private val preferencesAdapter: JsonAdapter<List<UpdateAutoSyncPreferenceItem>> = moshi.adapter<List<UpdateAutoSyncPreferenceItem>>(Types.newParameterizedType(List::class.java, UpdateAutoSyncPreferenceItem::class.java), emptySet(), "preferences")


    override fun fromJson(reader: JsonReader): AutoSyncActivityPreferenceRequestBody? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<AutoSyncActivityPreferenceRequestBody>()
        }

        reader.beginObject()

        var userId: String? = null
        var platform: String? = null
        var preferences: List<UpdateAutoSyncPreferenceItem>? = null

        var _missingProperty: StringBuilder? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is skipped, not stored, so userId stays null and is
                    // reported as missing below. If the key repeats, the last non-null string
                    // wins.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userId = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        platform = reader.nextString()
                    }
                }
                // Unlike the string fields, there is no null check here. Whatever the list adapter
                // returns, including null, replaces any earlier value, and a null result is
                // reported as missing.
                2 -> preferences = preferencesAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (userId == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "userId", "user_id")
        }
        if (platform == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "platform", "platform")
        }
        if (preferences == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "preferences", "preferences")
        }

        if (_missingProperty != null) {
            // For example, an object holding only platform adds userId and preferences to the
            // builder, and one exception carries both names followed by the reader's path.
            throw JsonDataException(_missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
        }

        return AutoSyncActivityPreferenceRequestBody(
                userId = userId!!, 
                platform = platform!!, 
                preferences = preferences!!
        )
    }


    override fun toJson(writer: JsonWriter, value: AutoSyncActivityPreferenceRequestBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("user_id")
        writer.value(value.userId)
        writer.name("platform")
        writer.value(value.platform)
        writer.name("preferences")
        preferencesAdapter.toJson(writer, value.preferences)
        writer.endObject()
    }
}
