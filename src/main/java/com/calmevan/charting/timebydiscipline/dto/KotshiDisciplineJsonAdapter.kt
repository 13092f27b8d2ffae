/*
 * Converts Discipline to and from a JSON object with keys "discipline", "time_minutes",
 * "time_percentage" and "group". fromJson gathers each key into a local in a single pass over the
 * object and ignores unknown keys. It then requires all four fields and throws JsonDataException
 * naming every one that is absent. The discipline and group values are delegated to adapters
 * obtained from moshi at construction, so group strings go through whatever DisciplineGroup
 * adapter that Moshi holds. toJson writes the same four keys in the same order.
 */
package com.calmevan.charting.timebydiscipline.dto

import com.raltabex.dto.FitnessDiscipline
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiDisciplineJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Discipline>("KotshiJsonAdapter(Discipline)") {
    companion object {
        init {
            StringDecoder.load(-832343147089633485L)
        }
    }

    init {
        StringDecoder.load(-832343147089633485L)
    }

    private val disciplineAdapter: JsonAdapter<FitnessDiscipline> = MoshiAdapters.adapterForClass(moshi, FitnessDiscipline::class.java, "discipline", "adapter(...)")
    private val groupAdapter: JsonAdapter<DisciplineGroup> = MoshiAdapters.adapterForClass(moshi, DisciplineGroup::class.java, "group", "adapter(...)")

    /**
     * Index order matters: discipline=0, time_minutes=1, time_percentage=2 and group=3 must match
     * the when branches below.
     */
    private val options = JsonReader.Options.of("discipline", "time_minutes", "time_percentage", "group")

    override fun fromJson(reader: JsonReader): Discipline? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<Discipline>()
        }

        reader.beginObject();
        var discipline_: FitnessDiscipline? = null
        var activeTimeMinutes_: Int = 0
        // The Int fields use separate flags because 0 is a valid value: {"time_minutes": 0} counts
        // as set, while a missing key or a JSON null does not.
        var activeTimeMinutes_isSet: Boolean = false
        var activeTimePercentage_: Int = 0
        var activeTimePercentage_isSet: Boolean = false
        var group_: DisciplineGroup? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    discipline_ = disciplineAdapter.fromJson(reader)
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt rejects numbers that are not whole ints, such as 12.5, but
                        // accepts a quoted number such as "12".
                        activeTimeMinutes_ = reader.nextInt()
                        activeTimeMinutes_isSet = true
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        activeTimePercentage_ = reader.nextInt()
                        activeTimePercentage_isSet = true
                    }
                }
                3 -> {
                    group_ = groupAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, so the next
                    // hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four checks run before anything is thrown, so one error lists every missing field,
        // followed by " (at path ...)" built from the reader's current path.
        var missingProperties: StringBuilder? = null
        if (discipline_ == null) {
            missingProperties = MissingFieldHelper.appendMissing(missingProperties, "discipline", "discipline")
        }
        if (!activeTimeMinutes_isSet) {
            missingProperties = MissingFieldHelper.appendMissing(missingProperties, "activeTimeMinutes", "time_minutes")
        }
        if (!activeTimePercentage_isSet) {
            missingProperties = MissingFieldHelper.appendMissing(missingProperties, "activeTimePercentage", "time_percentage")
        }
        if (group_ == null) {
            missingProperties = MissingFieldHelper.appendMissing(missingProperties, "group", "group")
        }
        if (missingProperties != null) {
            throw JsonDataException(missingProperties.append(" (at path ")
                .append(reader.getPath()).append(')').toString())
        } else {
            // The casts rely on the null checks above having routed any absent field to the throw.
            return Discipline(
                    discipline = discipline_ as FitnessDiscipline,
                    activeTimeMinutes = activeTimeMinutes_,
                    activeTimePercentage = activeTimePercentage_,
                    group = group_ as DisciplineGroup)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Discipline?) {
        if (value_ == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("discipline")
            disciplineAdapter.toJson(writer, value_.discipline)
            writer.name("time_minutes")
            writer.value(value_.activeTimeMinutes)
            writer.name("time_percentage")
            writer.value(value_.activeTimePercentage)
            writer.name("group")
            groupAdapter.toJson(writer, value_.group)
            writer.endObject()
        }
    }
}
