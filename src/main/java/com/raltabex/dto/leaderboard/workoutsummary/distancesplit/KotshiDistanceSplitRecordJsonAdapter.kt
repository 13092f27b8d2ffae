/*
 * Converts DistanceSplitRecord to and from JSON objects with the keys display_name, value and
 * change. fromJson matches each key to its position in the options list and skips unknown keys. It
 * gathers every missing required field into one error message before throwing. toJson writes all
 * three keys and hands change, in both directions, to an adapter obtained from Moshi.
 */
package com.raltabex.dto.leaderboard.workoutsummary.distancesplit

import com.raltabex.dto.leaderboard.PerformanceDataDifference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiDistanceSplitRecordJsonAdapter(moshi: Moshi) : NamedJsonAdapter<DistanceSplitRecord>("KotshiJsonAdapter(DistanceSplitRecord)") {
    /**
     * Option indices 0, 1 and 2 match the branches of the when in fromJson, so reordering these
     * names changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_name", "value", "change")

    private val changeAdapter: JsonAdapter<PerformanceDataDifference> = moshi.adapter(PerformanceDataDifference::class.java, emptySet(), "change")

    override fun fromJson(reader: JsonReader): DistanceSplitRecord? {
        if (reader.peek() === JsonReader.Token.NULL) {
            // A top-level JSON null yields a null record rather than an error.
            return reader.nextNull<Nothing>()
        }
        // Stays null until a required field is found missing, so null means success.
        var _errorBuilder: StringBuilder? = null
        reader.beginObject()

        var displayName: String? = null
        var value: String? = null
        var change: PerformanceDataDifference? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null JSON value is skipped and leaves the field as it was
                0 -> if (reader.peek() === JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    displayName = reader.nextString()
                }
                1 -> if (reader.peek() === JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    value = reader.nextString()
                }
                // The change adapter decides how a JSON null for change is read.
                2 -> change = changeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys (index -1) consume both the name and the value so the loop can
                    // advance.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (displayName == null) {
            _errorBuilder = _errorBuilder.appendNullableError("displayName", "display_name")
        }
        if (value == null) {
            // Adds to the same builder, so one exception can name both missing fields.
            _errorBuilder = _errorBuilder.appendNullableError("value")
        }
        return if (_errorBuilder == null) {
            // The non-null assertions hold because a null in either field would have set the
            // builder.
            DistanceSplitRecord(displayName = displayName!!, value = value!!, change = change)
        } else {
            throw JsonDataException(_errorBuilder
                    .append(" (at path ")
                    .append(reader.path)
                    .append(')')
                    .toString())
        }
    }

    override fun toJson(writer: JsonWriter, modelObject: DistanceSplitRecord?) {
        if (modelObject == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("display_name")
        writer.value(modelObject.displayName)
        writer.name("value")
        writer.value(modelObject.value)
        writer.name("change")
        // A null change is also passed to the adapter, so its own null handling decides the
        // output.
        changeAdapter.toJson(writer, modelObject.change)
        writer.endObject()
    }
}
