/*
 * Converts LastZalvoFenMazuDtoV2 to and from a four-key JSON object, using Moshi-provided adapters
 * for the nested stats reading and the Movements value. toJson writes all four keys in order;
 * fromJson reads keys in any order, ignores unknown ones and clears mask bits for movements and
 * is_guidance_recommendation when they appear. It then rejects input without final_packet and
 * builds the DTO either directly or through the cached default-argument constructor, depending on
 * that mask.
 */
package com.raltabex.dto

import com.raltabex.dexdto.stats.MazuStatsReading
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiLastZalvoFenMazuDtoV2JsonAdapter(moshi: Moshi) : NamedJsonAdapter<LastZalvoFenMazuDtoV2>("KotshiJsonAdapter(LastZalvoFenMazuDtoV2)") {
    init {
        StringDecoder.ensureLoaded(-6718260819373965525L)
    }

    /**
     * Indices 0 to 3 returned by selectName map to these names in this order, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("final_packet", "duration", "movements", "is_guidance_recommendation")

    private val finalPacketAdapter: JsonAdapter<MazuStatsReading> = MoshiAdapters.classAdapter(moshi, MazuStatsReading::class.java, "finalPacket", "adapter(...)")

    private val movementsAdapter: JsonAdapter<Movements> = MoshiAdapters.classAdapter(moshi, Movements::class.java, "movements", "adapter(...)")

    /**
     * Filled on the first reflective parse and reused afterwards; volatile so other threads see
     * the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LastZalvoFenMazuDtoV2>? = null

    override fun toJson(writer: JsonWriter, value: LastZalvoFenMazuDtoV2?) {
        if(value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("final_packet")
        finalPacketAdapter.toJson(writer, value.finalPacket)
        writer.name("duration").value(value.duration)
        writer.name("movements")
        movementsAdapter.toJson(writer, value.movements)
        writer.name("is_guidance_recommendation").value(value.isGuidanceRecommendation)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LastZalvoFenMazuDtoV2? {
        if(reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // Bit 4 tracks movements and bit 8 tracks is_guidance_recommendation; a bit left set asks
        // the generated constructor for that parameter's default.
        var mask0 = -1
        reader.beginObject()
        var finalPacket1: MazuStatsReading? = null
        var duration1: Long? = null
        var movements1: Movements? = null
        var isGuidanceRecommendation1: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> finalPacket1 = finalPacketAdapter.fromJson(reader)
                1 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        duration1 = reader.nextLong()
                    }
                }
                2 -> {
                    movements1 = movementsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // A JSON null is skipped, but the key still counts as present because the bit
                    // is cleared afterwards, so the property becomes null instead of its default.
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        isGuidanceRecommendation1 = reader.nextBoolean()
                    }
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
        // An absent or null final_packet aborts the parse with a JsonDataException carrying the
        // reader path.
        var missing_finalPacket: StringBuilder? = null
        if(finalPacket1 == null) {
            missing_finalPacket = MissingFieldHelper.appendMissingProperty(missing_finalPacket, "finalPacket", "final_packet")
        }
        if(missing_finalPacket != null) {
            throw JsonDataException(missing_finalPacket.append(" (at path ").append(reader.path).append(')').toString())
        }
        // 0xfffffff3 is -1 with bits 4 and 8 cleared, reached only when both movements and
        // is_guidance_recommendation appeared; for input lacking is_guidance_recommendation the
        // mask is 0xfffffffb and the reflective branch runs.
        return if(mask0 == 0xfffffff3.toInt()) {
            LastZalvoFenMazuDtoV2(
                    finalPacket = finalPacket1!!,
                    duration = duration1,
                    movements = movements1,
                    isGuidanceRecommendation = isGuidanceRecommendation1
            )
        }
        else {
            // The parameter types must equal the DTO constructor's, plus the Int mask and
            // DefaultConstructorMarker that Kotlin appends to its default-argument constructor.
            val localConstructor = this.constructorRef ?:
                    LastZalvoFenMazuDtoV2::class.java.getDeclaredConstructor(MazuStatsReading::class.java, Long::class.javaObjectType, Movements::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).apply {
                        this@KotshiLastZalvoFenMazuDtoV2JsonAdapter.constructorRef = this
            }
            localConstructor.newInstance(
                    finalPacket1,
                    duration1,
                    movements1,
                    isGuidanceRecommendation1,
                    mask0,
                    null
            )
        }
    }
}
