/*
 * Converts WeightData to and from a JSON object with the keys weight_value and weight_unit. The
 * unit goes through a Moshi adapter for WeightUnit, while the number is read and written directly.
 * Reading gathers both fields in any order, then reports every missing or null field in one
 * JsonDataException.
 */
package com.raltabex.dto.movements

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiWeightDataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<WeightData>("KotshiJsonAdapter(WeightData)") {

    private val weightUnitAdapter = moshi.adapter<WeightUnit>(WeightUnit::class.java, emptySet(), "weightUnit")

    /**
     * Index 0 selects weight_value and index 1 selects weight_unit, matching the branches in
     * fromJson, so the key order here must not change.
     */
    private val options = JsonReader.Options.of("weight_value", "weight_unit")

    override fun toJson(writer: JsonWriter, value: WeightData?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("weight_value")
        writer.value(value.weightValue)
        writer.name("weight_unit")
        weightUnitAdapter.toJson(writer, value.weightUnit)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): WeightData? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<WeightData>()
        }
        reader.beginObject()
        var weightValue: Double? = null
        var weightUnit: WeightUnit? = null
        var message: StringBuilder? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is skipped, which leaves weightValue null so it is
                    // reported below like a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        weightValue = reader.nextDouble()
                    }
                }
                // If the unit adapter returns null, the field is reported as missing below.
                1 -> weightUnit = weightUnitAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped, both the name and its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Errors are collected rather than thrown at once, so an object with neither key produces
        // one message naming both fields.
        if (weightValue == null) {
            message = message.appendNullableError("weightValue", "weight_value")
        }
        if (weightUnit == null) {
            message = message.appendNullableError("weightUnit", "weight_unit")
        }
        if (message != null) {
            message.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(message.toString())
        }
        // Neither `!!` can fail here, because any null field has already caused a throw above.
        return WeightData(
            weightValue = weightValue!!,
            weightUnit = weightUnit!!
        )
    }
}
