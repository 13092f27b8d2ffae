/*
 * Converts Repetition to and from JSON, with end_time required and the other five keys optional.
 * fromJson reads each key into a nullable local and records in a bit mask which optional keys
 * appeared. If all five appeared it calls the primary constructor. Otherwise it calls the Kotlin
 * default-argument constructor, found by reflection, so absent properties take their declared
 * defaults. That reflected constructor is cached in a volatile field after the first lookup, and
 * weightUnitTyped has no JSON key in either direction, so reading always leaves it at its default.
 */
package com.raltabex.dto.movements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import o.MissingFieldHelper
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiRepetitionJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Repetition>("KotshiJsonAdapter(Repetition)") {

    init {
        StringDecoder.prepare(-6005856745198368295L)
    }

    private val weightAdapter: JsonAdapter<WeightData> = moshi.adapter(WeightData::class.java, emptySet(), "weight")
    private val weightUnitTypedAdapter: JsonAdapter<WeightUnit> = moshi.adapter(WeightUnit::class.java, emptySet(), "weightUnitTyped")
    private val weightCategoryAdapter: JsonAdapter<WeightLevel> = moshi.adapter(WeightLevel::class.java, emptySet(), "weightCategory")
    /**
     * Indexes 0 to 5 here are the cases matched in fromJson, so reordering the names changes which
     * branch reads which key.
     */
    private val options = JsonReader.Options.of("end_time", "duration_in_seconds", "weight", "weight_category", "hold_percentage", "volume")
    /**
     * Shared by all fromJson calls. Concurrent first calls may each do the reflective lookup, and
     * the last write is the one kept.
     */
    @Volatile
    private var defaultConstructor: Constructor<Repetition>? = null

    override fun toJson(writer: JsonWriter, value: Repetition?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("end_time")
        writer.value(value.endTime)
        writer.name("duration_in_seconds")
        writer.value(value.durationInSeconds)
        writer.name("weight")
        weightAdapter.toJson(writer, value.weight)
        writer.name("weight_category")
        weightCategoryAdapter.toJson(writer, value.weightCategory)
        writer.name("hold_percentage")
        writer.value(value.holdPercentage)
        writer.name("volume")
        writer.value(value.volume)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Repetition? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var endTime: Int? = null
        var durationInSeconds: Int? = null
        var weight: WeightData? = null
        var weightCategory: WeightLevel? = null
        var holdPercentage: Int? = null
        var volume: Double? = null
        // All bits start set, meaning use the default. A present optional key clears its bit: 1
        // durationInSeconds, 2 weight, 4 weightCategory, 5 holdPercentage, 6 volume. Bit 0
        // (endTime) and bit 3 (weightUnitTyped) are never cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        endTime = reader.nextInt()
                    }
                }
                1 -> {
                    // A JSON null still clears the bit below, so null is passed explicitly instead
                    // of the default. Only an absent key keeps the default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        durationInSeconds = reader.nextInt()
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    weight = weightAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    weightCategory = weightCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        holdPercentage = reader.nextInt()
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        volume = reader.nextDouble()
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var stringBuilder: StringBuilder? = null
        // endTime is the only required property. A JSON null for it was skipped above, so it is
        // reported as missing just like an absent key.
        if (endTime == null) {
            stringBuilder = MissingFieldHelper.appendMissing(null, "endTime", "end_time")
        }
        if (stringBuilder != null) {
            stringBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(stringBuilder.toString())
        }
        var result1 = endTime!!
        var result7 = durationInSeconds
        var result2 = weight
        var result4 = weightCategory
        var result5 = holdPercentage
        var result6 = volume
        // Every optional property was read; only weightUnitTyped keeps its default
        if(mask0 == 0xffffff89.toInt()) {
            return Repetition(endTime = result1, durationInSeconds = result7, weight = result2, weightCategory = result4, holdPercentage = result5, volume = result6)
        } else {
            val localConstructor = defaultConstructor ?: Repetition::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaObjectType, WeightData::class.java, WeightUnit::class.java, WeightLevel::class.java, Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).apply {
                this@KotshiRepetitionJsonAdapter.defaultConstructor = this
            }
            // Arguments follow the synthetic constructor's parameter order. The null for
            // weightUnitTyped is ignored because bit 3 stays set, and the trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(result1,result7,result2,null,result4,result5,result6,mask0,null)
        }
    }
}
