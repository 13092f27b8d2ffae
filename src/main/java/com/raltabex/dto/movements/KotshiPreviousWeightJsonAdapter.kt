/*
 * Converts PreviousWeight to and from a JSON object with the keys weight_data and weight_category,
 * handing each value to a Moshi adapter fetched for its type. The Moshi instance is used only
 * during construction to fetch those two adapters. Reading matches keys through the prebuilt
 * options table and skips unknown keys. It then fails with one JsonDataException naming every
 * required key that ended up null.
 */
package com.raltabex.dto.movements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import o.MissingFieldHelper
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiPreviousWeightJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PreviousWeight>("KotshiJsonAdapter(PreviousWeight)") {

    /**
     * Runs before the property initializers below, because Kotlin executes init blocks and
     * property initializers in declaration order.
     */
    init {
        StringDecoder.prepare(5573961701428016194L)
    }

    private val weightDataAdapter: JsonAdapter<WeightData> = moshi.adapter(WeightData::class.java, emptySet(), "weightData")
    private val weightCategoryAdapter: JsonAdapter<WeightLevel> = moshi.adapter(WeightLevel::class.java, emptySet(), "weightCategory")
    /**
     * The index of each name here is the number fromJson matches on: 0 for weight_data, 1 for
     * weight_category.
     */
    private val options = JsonReader.Options.of("weight_data", "weight_category")

    override fun toJson(writer: JsonWriter, value: PreviousWeight?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("weight_data")
        weightDataAdapter.toJson(writer, value.weightData)
        writer.name("weight_category")
        weightCategoryAdapter.toJson(writer, value.weightCategory)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PreviousWeight? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var weightData: WeightData? = null
        var weightCategory: WeightLevel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence in the
                    // object wins.
                    weightData = weightDataAdapter.fromJson(reader)
                }
                1 -> {
                    weightCategory = weightCategoryAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Collect every missing property before failing
        var stringBuilder: StringBuilder? = null
        // A key that was absent, or whose delegate adapter returned null, counts as missing here.
        // Each check passes the previous builder along, so all missing names end up in one
        // message.
        if (weightData == null) {
            stringBuilder = MissingFieldHelper.appendMissing(null, "weightData", "weight_data")
        }
        if (weightCategory == null) {
            stringBuilder = MissingFieldHelper.appendMissing(stringBuilder, "weightCategory", "weight_category")
        }
        if (stringBuilder != null) {
            stringBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(stringBuilder.toString())
        }
        val result1 = weightData!!
        val result2 = weightCategory!!
        return PreviousWeight(result1, result2)
    }
}
