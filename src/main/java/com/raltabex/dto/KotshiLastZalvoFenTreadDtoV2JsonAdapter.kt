/*
 * Converts LastZalvoFenTreadDtoV2 to and from JSON with Moshi, handing the final_packet and
 * movements objects to their own adapters. Reading fills four locals from whichever keys appear,
 * then throws a JsonDataException if final_packet is absent or null. A bit mask tracks whether
 * movements and is_guidance_recommendation were present. When both were, the plain constructor
 * runs; otherwise the default-argument constructor is looked up by reflection, cached in
 * defaultConstructor, and given the mask. Writing emits all four keys in a fixed order.
 */
package com.raltabex.dto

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

class KotshiLastZalvoFenTreadDtoV2JsonAdapter(moshi: Moshi) : NamedJsonAdapter<LastZalvoFenTreadDtoV2>("KotshiJsonAdapter(LastZalvoFenTreadDtoV2)") {
    init {
        // Kotlin runs init blocks and initializers in declaration order, so this call runs before
        // the adapter lookups below.
        StringDecoder.initialize(7400487544245915497L)
    }

    /**
     * Stays null until the first read that lacks movements or is_guidance_recommendation. It is
     * volatile so a handle stored by one thread is seen by others.
     */
    @Volatile
    private var defaultConstructor: Constructor<LastZalvoFenTreadDtoV2>? = null
    private val finalPacketAdapter: JsonAdapter<TreadStatsReading> = MoshiAdapters.classAdapter(moshi, TreadStatsReading::class.java, "finalPacket", "adapter(...)")
    private val movementsAdapter: JsonAdapter<Movements> = MoshiAdapters.classAdapter(moshi, Movements::class.java, "movements", "adapter(...)")
    /**
     * selectName returns a position in this list, which the when branches match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("final_packet", "duration", "movements", "is_guidance_recommendation")
    private val constructorRef: Function1<JsonReader, LastZalvoFenTreadDtoV2?> = fromJsonRef@{
            if (it.peek() == JsonReader.Token.NULL) return@fromJsonRef it.nextNull<LastZalvoFenTreadDtoV2>()
            it.beginObject()
            // One bit per defaulted constructor parameter, cleared once its field was seen
            var mask = -1
            var finalPacket: TreadStatsReading? = null
            var duration: Long? = null
            var movements: Movements? = null
            var isGuidanceRecommendation: Boolean? = null
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    -1 -> {
                        it.skipName()
                        it.skipValue()
                    }
                    // There is no mask bit for this key; a missing or null final_packet is caught
                    // by the required-field check after the loop.
                    0 -> finalPacket = finalPacketAdapter.fromJson(it)
                    // Duration has no mask bit. A JSON null is skipped and the value stays null,
                    // the same as when the key is absent.
                    1 -> if (it.peek() == JsonReader.Token.NULL) it.skipValue() else duration = it.nextLong()
                    2 -> {
                        movements = movementsAdapter.fromJson(it)
                        // The bit is cleared whenever the key appears, even if the adapter returns
                        // null.
                        mask = mask and 4.inv()
                    }
                    3 -> {
                        // A JSON null leaves isGuidanceRecommendation null but still counts as
                        // present.
                        if (it.peek() == JsonReader.Token.NULL) it.skipValue() else isGuidanceRecommendation = it.nextBoolean()
                        mask = mask and 8.inv()
                    }
                }
            }
            it.endObject()
            var errors: StringBuilder? = null
            // This catches both an absent key and a value that the nested adapter read as null.
            if (finalPacket == null) {
                errors = MissingFieldHelper.missingProperty(null, "finalPacket", "final_packet")
            }
            if (errors != null) {
                // The message names the property and its JSON key, then appends the reader's
                // current path.
                throw JsonDataException(errors.append(" (at path ").append(it.path).append(')').toString())
            }
            // -1 with bits 4 and 8 cleared is -13, and those are the only bits this loop clears.
            // Example: without is_guidance_recommendation, mask ends at -5 and the reflective path
            // runs.
            if (mask == -13) {
                return@fromJsonRef LastZalvoFenTreadDtoV2(finalPacket!!, duration, movements, isGuidanceRecommendation)
            }
            // Synthetic constructor that fills in defaults for parameters whose bit is still set
            val constructor = defaultConstructor ?: LastZalvoFenTreadDtoV2::class.java.getDeclaredConstructor(
                TreadStatsReading::class.java,
                Long::class.javaObjectType,
                Movements::class.java,
                Boolean::class.javaObjectType,
                Int::class.java,
                DefaultConstructorMarker::class.java
            ).also { created -> defaultConstructor = created }
            // The mask and a null marker are the extra trailing arguments of Kotlin's
            // default-argument constructor. finalPacket is non-null here because of the check
            // above.
            constructor.newInstance(finalPacket, duration, movements, isGuidanceRecommendation, mask, null)
        }

    override fun fromJson(reader: JsonReader): LastZalvoFenTreadDtoV2? = constructorRef(reader)
    override fun toJson(writer: JsonWriter, value: LastZalvoFenTreadDtoV2?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("final_packet")
        finalPacketAdapter.toJson(writer, value.finalPacket)
        // Nullable duration and isGuidanceRecommendation go through the writer's nullable
        // overloads, so a null is left to the writer's null handling.
        writer.name("duration").value(value.duration)
        writer.name("movements")
        movementsAdapter.toJson(writer, value.movements)
        writer.name("is_guidance_recommendation").value(value.isGuidanceRecommendation)
        writer.endObject()
    }
}
