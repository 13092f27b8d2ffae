/*
 * Parses and writes SaveVirtualCoachPlanPreferencesResponse, which holds a single boolean under
 * active_days_update_next_week. A primitive Boolean cannot hold null, so fromJson tracks presence
 * in a separate flag that is raised only when an actual boolean is read. If the flag is still down
 * once the object closes, fromJson throws a JsonDataException naming the field and the reader
 * path. toJson writes the boolean under the same key.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import support.StringDecoder

/**
 * JsonAdapter for SaveVirtualCoachPlanPreferencesResponse.
 */

@Suppress("DEPRECATION_ERROR")
class KotshiSaveVirtualCoachPlanPreferencesResponseJsonAdapter : NamedJsonAdapter<SaveVirtualCoachPlanPreferencesResponse>("KotshiJsonAdapter(SaveVirtualCoachPlanPreferencesResponse)") {

    init {
        StringDecoder.load(-2405983458268786793L)
    }

    private val options = JsonReader.Options.of(
        "active_days_update_next_week"
    )

    override fun fromJson(reader: JsonReader): SaveVirtualCoachPlanPreferencesResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<SaveVirtualCoachPlanPreferencesResponse>()
        }

        reader.beginObject()
        // false is only a placeholder; whether the field arrived is read from the flag on the next
        // line, not from this value.
        var activeDaysUpdateNextWeek: Boolean = false
        var activeDaysUpdateNextWeek_isSet: Boolean = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is skipped without setting the flag, so
                    // {"active_days_update_next_week": null} is treated as missing and throws.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextBoolean throws if the token is not true or false, so a string such
                        // as "true" is rejected rather than converted.
                        activeDaysUpdateNextWeek = reader.nextBoolean()
                        activeDaysUpdateNextWeek_isSet = true
                    }
                }
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        var _missingPropertiesErrorMessage: StringBuilder? = null
        if (!activeDaysUpdateNextWeek_isSet) { _missingPropertiesErrorMessage = MissingFieldHelper.appendMissing(_missingPropertiesErrorMessage, "activeDaysUpdateNextWeek", "active_days_update_next_week") }
        if (_missingPropertiesErrorMessage != null) {
            throw JsonDataException(_missingPropertiesErrorMessage.append(" (at path ").append(reader.getPath()).append(')').toString())
        }
        @Suppress("USELESS_CAST") val result = SaveVirtualCoachPlanPreferencesResponse(
            activeDaysUpdateNextWeek = activeDaysUpdateNextWeek
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: SaveVirtualCoachPlanPreferencesResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("active_days_update_next_week")
        writer.value(value.activeDaysUpdateNextWeek)
        writer.endObject()
    }

    companion object {
        init {
            StringDecoder.load(-2405983458268786793L)
        }
    }
}
