/*
 * Converts IntegrationSettings to and from a JSON object with four required keys: a boolean, a
 * string and two lists. The scalar keys are read directly from the reader. The two lists go
 * through adapters that are resolved from Moshi at construction and reused in both directions.
 * fromJson gathers all values first and then checks each of them, so one JsonDataException names
 * every absent or null field. toJson writes the keys back in the order of the options table.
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

class KotshiIntegrationSettingsJsonAdapter(moshi: Moshi) : NamedAdapter<IntegrationSettings>("KotshiJsonAdapter(IntegrationSettings)") {
    /**
     * The branch indices below follow this order. The JSON key "activities" fills the property
     * activityTypes, and "recent_activities" fills recentActivities.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "auto_import_activities",
            "experience",
            "activities",
            "recent_activities")

    /**
     * The label passed here is the property name activityTypes, not the JSON key "activities" that
     * the value is read from.
     */
    private val activityTypesAdapter: JsonAdapter<List<ActivityType>> = moshi.adapter<List<ActivityType>>(Types.newParameterizedType(List::class.java, ActivityType::class.java), emptySet(), "activityTypes")
    private val recentActivitiesAdapter: JsonAdapter<List<RecentActivity>> = moshi.adapter<List<RecentActivity>>(Types.newParameterizedType(List::class.java, RecentActivity::class.java), emptySet(), "recentActivities")


    override fun fromJson(reader: JsonReader): com.calmevan.callisto.integrations.common.dto.IntegrationSettings? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<com.calmevan.callisto.integrations.common.dto.IntegrationSettings>()
        }

        reader.beginObject()

        var autoImportActivities: Boolean? = null
        var experience: String? = null
        var activityTypes: List<ActivityType>? = null
        var recentActivities: List<RecentActivity>? = null

        var _missingProperty: StringBuilder? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // A JSON null is skipped and leaves autoImportActivities null, so it is
                        // reported as missing. A non-boolean token makes nextBoolean throw.
                        autoImportActivities = reader.nextBoolean()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        experience = reader.nextString()
                    }
                }
                // Both list fields take the list adapter's result as is. A null from the adapter
                // overwrites any earlier value and is later reported as missing.
                2 -> activityTypes = activityTypesAdapter.fromJson(reader)

                3 -> recentActivities = recentActivitiesAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (autoImportActivities == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "autoImportActivities", "auto_import_activities")
        }
        if (experience == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "experience", "experience")
        }
        if (activityTypes == null) {
            // The report pairs the property name activityTypes with the JSON key "activities",
            // because the two differ.
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "activityTypes", "activities")
        }
        if (recentActivities == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "recentActivities", "recent_activities")
        }

        if (_missingProperty != null) {
            // With all four keys absent, four entries go into one builder and a single exception
            // is thrown, carrying the reader path.
            throw JsonDataException(_missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
        }

        return com.calmevan.callisto.integrations.common.dto.IntegrationSettings(
                autoImportActivities = autoImportActivities!!, 
                experience = experience!!, 
                activityTypes = activityTypes!!, 
                recentActivities = recentActivities!!
        )
    }


    override fun toJson(writer: JsonWriter, value: com.calmevan.callisto.integrations.common.dto.IntegrationSettings?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("auto_import_activities")
        writer.value(value.autoImportActivities)
        writer.name("experience")
        writer.value(value.experience)
        writer.name("activities")
        // Written under "activities" so that fromJson, which maps index 2 to activityTypes, reads
        // the value back.
        activityTypesAdapter.toJson(writer, value.activityTypes)
        writer.name("recent_activities")
        recentActivitiesAdapter.toJson(writer, value.recentActivities)
        writer.endObject()
    }
}
