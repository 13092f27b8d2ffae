/*
 * Converts LastZalvoFenBikeDtoV2 objects to and from JSON objects with the keys final_packet,
 * duration, movements and is_guidance_recommendation. The two nested values go through Moshi
 * adapters that are built once for each adapter instance. toJson writes the four keys in a fixed
 * order. fromJson reads keys in any order into local variables and uses a bit mask to record
 * whether movements and is_guidance_recommendation appeared. It then calls either the class's
 * constructor directly or, when either key is missing, a cached reflective constructor that fills
 * in defaults.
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
class KotshiLastZalvoFenBikeDtoV2JsonAdapter(moshi: Moshi) : NamedJsonAdapter<LastZalvoFenBikeDtoV2>("KotshiJsonAdapter(LastZalvoFenBikeDtoV2)") {

    init {
        StringDecoder.decode(-8941880308690103193)
    }

    /**
     * Both nested adapters are resolved from the Moshi passed in. They are then reused for every
     * read and write made through this instance.
     */
    private val finalPacketAdapter: JsonAdapter<BikeStatsReading> = 
       MoshiAdapters.forClass(moshi, BikeStatsReading::class.java, "finalPacket", "adapter(...)")
    private val movementsAdapter: JsonAdapter<Movements> = 
       MoshiAdapters.forClass(moshi, Movements::class.java, "movements", "adapter(...)")

    /**
     * The order of these names sets the indexes that selectName returns and that the when branches
     * in fromJson match. Adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("final_packet", "duration", "movements", "is_guidance_recommendation")

    @Volatile
    private var defaultConstructor: Constructor<LastZalvoFenBikeDtoV2>? = null

    /**
     * Every key is written even when its value is null. Whether those null pairs reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LastZalvoFenBikeDtoV2?) {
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

    override fun fromJson(reader: JsonReader): LastZalvoFenBikeDtoV2? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<LastZalvoFenBikeDtoV2>()
        }

        var finalPacket: BikeStatsReading? = null
        var duration: Long? = null
        var movements: Movements? = null
        var isGuidanceRecommendation: Boolean? = null
        // All bits start set. Bit 2 stands for movements and bit 3 for is_guidance_recommendation,
        // and each bit is cleared when its key is seen, whatever the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> finalPacket = finalPacketAdapter.fromJson(reader)
                // Duration has no mask bit. A null value is skipped and leaves the variable null.
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else duration = reader.nextLong()
                2 -> {
                    movements = movementsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // An explicit null is skipped but still clears bit 3. The constructor then
                    // receives null instead of the class's default.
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
        // Reached both when final_packet is absent and when its adapter returned null.
        if (finalPacket == null) {
            missingProperty = missingProperty.appendNullableError("finalPacket", "final_packet")
        }

        if (missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())

        // 0xfffffff3 is -1 with bits 2 and 3 cleared. Worked through: -1 and ~4 gives 0xfffffffb,
        // then and ~8 gives 0xfffffff3. So the plain constructor is used only when both tracked
        // keys appeared.
        if (mask0 == 0xfffffff3.toInt()) {
            @Suppress("UNCHECKED_CAST") 
            return LastZalvoFenBikeDtoV2(
                finalPacket = finalPacket as BikeStatsReading,
                duration = duration,
                movements = movements,
                isGuidanceRecommendation = isGuidanceRecommendation
            )
        } else {
            // This constructor takes the mask plus a DefaultConstructorMarker, and a set bit makes
            // it use the class's default for that parameter. For example, mask 0xfffffffb, where
            // only movements appeared, leaves is_guidance_recommendation to its default.
            val localConstructor: Constructor<LastZalvoFenBikeDtoV2> = this.defaultConstructor ?: LastZalvoFenBikeDtoV2::class.java.getDeclaredConstructor(BikeStatsReading::class.java, Long::class.javaObjectType, Movements::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also{ this.defaultConstructor = it }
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
