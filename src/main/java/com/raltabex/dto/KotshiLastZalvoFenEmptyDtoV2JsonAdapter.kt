/*
 * Serializes LastZalvoFenEmptyDtoV2 to a four-key JSON object and parses it back.
 * EmptyStatsReading under final_packet and Movements under movements are handled by adapters
 * resolved from the given Moshi at construction. Parsing accepts keys in any order, skips unknown
 * ones, records in mask bits 2 and 3 whether movements and is_guidance_recommendation were
 * present, and requires a non-null final_packet. With both tracked keys present it calls the
 * constructor directly. Otherwise it uses a reflectively found constructor with defaults, which is
 * cached after its first use.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import o.MoshiAdapters
import support.StringDecoder

@Suppress("unused")
class KotshiLastZalvoFenEmptyDtoV2JsonAdapter(moshi: Moshi) : NamedJsonAdapter<LastZalvoFenEmptyDtoV2>("KotshiJsonAdapter(LastZalvoFenEmptyDtoV2)") {

    init {
        StringDecoder.decode(-8305153126396310577)
    }

    private val finalPacketAdapter: JsonAdapter<EmptyStatsReading> = 
       MoshiAdapters.forClass(moshi, EmptyStatsReading::class.java, "finalPacket", "adapter(...)")
    private val movementsAdapter: JsonAdapter<Movements> = 
       MoshiAdapters.forClass(moshi, Movements::class.java, "movements", "adapter(...)")

    /**
     * The position of each name is the number matched by the when branches in fromJson. Keep the
     * two in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("final_packet", "duration", "movements", "is_guidance_recommendation")

    @Volatile
    private var defaultConstructor: Constructor<LastZalvoFenEmptyDtoV2>? = null

    /**
     * Nulls in duration, movements or is_guidance_recommendation are still written with their
     * names. The writer's serializeNulls setting decides whether those pairs appear.
     */
    override fun toJson(writer: JsonWriter, value: LastZalvoFenEmptyDtoV2?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("final_packet")
        finalPacketAdapter.toJson(writer, value.finalPacket)
        writer.name("duration")
        writer.value(value.duration)
        writer.name("movements")
        movementsAdapter.toJson(writer, value.movements)
        writer.name("is_guidance_recommendation")
        writer.value(value.isGuidanceRecommendation)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LastZalvoFenEmptyDtoV2? {
        // A top-level JSON null returns null without reading any keys.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<LastZalvoFenEmptyDtoV2>()
        }

        var finalPacket: EmptyStatsReading? = null
        var duration: Long? = null
        var movements: Movements? = null
        var isGuidanceRecommendation: Boolean? = null
        // All bits start set, and bits 2 and 3 are cleared when movements and
        // is_guidance_recommendation are seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> finalPacket = finalPacketAdapter.fromJson(reader)
                // Duration is not tracked in the mask. A null value is skipped, and a non-integral
                // number makes nextLong throw.
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else duration = reader.nextLong()
                2 -> {
                    // Bit 2 is cleared once the key is seen, whatever the Movements adapter
                    // returns.
                    movements = movementsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // An explicit null leaves the flag null but still counts as present. The
                    // constructor then gets null, not the default.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else isGuidanceRecommendation = reader.nextBoolean()
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingProperty: StringBuilder? = null
        // Fails for an absent final_packet key and for one whose adapter returned null alike.
        if (finalPacket == null) {
            missingProperty = missingProperty.appendNullableError("finalPacket", "final_packet")
        }

        if (missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())

        // Only -1 & ~4 & ~8 = 0xfffffff3 selects the plain constructor. A body with movements but
        // no is_guidance_recommendation stops at 0xfffffffb and takes the else branch.
        if (mask0 == 0xfffffff3.toInt()) {
            @Suppress("UNCHECKED_CAST") 
            return LastZalvoFenEmptyDtoV2(
                finalPacket = finalPacket as EmptyStatsReading,
                duration = duration,
                movements = movements,
                isGuidanceRecommendation = isGuidanceRecommendation
            )
        } else {
            // The mask is passed as the extra Int argument, followed by a null marker. Bits still
            // set make the class supply its defaults for the keys that never appeared.
            val localConstructor: Constructor<LastZalvoFenEmptyDtoV2> = this.defaultConstructor ?: LastZalvoFenEmptyDtoV2::class.java.getDeclaredConstructor(EmptyStatsReading::class.java, Long::class.javaObjectType, Movements::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also{ this.defaultConstructor = it }
            return localConstructor.newInstance(
                finalPacket,
                duration,
                movements,
                isGuidanceRecommendation,
                mask0,
                null
            )
        }
    }
}
