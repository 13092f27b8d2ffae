/*
 * Converts LastZalvoFenTreadDto to and from a seven-key JSON object whose final_packet holds a
 * TreadStatsReading, with the nested reading and both lists handled by adapters taken from Moshi
 * when the adapter is built. toJson emits every key in one fixed order; fromJson takes keys in any
 * order, discards unknown names and clears one mask bit for each optional key it meets. Input
 * lacking final_packet is rejected, and the finished mask chooses between a direct constructor
 * call and the reflected default-argument constructor, which is cached after its first lookup.
 */
package com.raltabex.dto

import com.raltabex.dto.movements.FollowAlongScoreData
import com.raltabex.dto.movements.TrackedMovement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiLastZalvoFenTreadDtoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<LastZalvoFenTreadDto>("KotshiJsonAdapter(LastZalvoFenTreadDto)") {
    init {
        // Executes ahead of the property initializers that follow, since init blocks and
        // initializers run in declaration order.
        StringDecoder.ensureLoaded(-5676531678259628014L)
    }

    /**
     * The position of each name is the index selectName yields, so the branches 0 to 6 in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("final_packet", "duration", "followed_along_movements", "untracked_movements", "follow_along_score_data", "movements_data", "is_guidance_recommendation")

    private val finalPacketAdapter: JsonAdapter<TreadStatsReading> = MoshiAdapters.classAdapter(moshi, TreadStatsReading::class.java, "finalPacket", "adapter(...)")

    private val followAlongScoreDataAdapter: JsonAdapter<List<FollowAlongScoreData>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, FollowAlongScoreData::class.java), "followAlongScoreData", "adapter(...)")

    private val movementsDataAdapter: JsonAdapter<List<TrackedMovement>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, TrackedMovement::class.java), "movementsData", "adapter(...)")

    /**
     * Holds the generated default-argument constructor once found; volatile so a value written by
     * one thread is seen by others, and concurrent first lookups just store equivalent objects.
     */
    @Volatile
    private var constructorRef: Constructor<LastZalvoFenTreadDto>? = null

    override fun toJson(writer: JsonWriter, value: LastZalvoFenTreadDto?) {
        if(value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("final_packet")
        finalPacketAdapter.toJson(writer, value.finalPacket)
        writer.name("duration").value(value.duration)
        writer.name("followed_along_movements").value(value.followedAlongMovements)
        writer.name("untracked_movements").value(value.untrackedMovements)
        writer.name("follow_along_score_data")
        followAlongScoreDataAdapter.toJson(writer, value.followAlongScoreData)
        writer.name("movements_data")
        movementsDataAdapter.toJson(writer, value.movementsData)
        writer.name("is_guidance_recommendation").value(value.isGuidanceRecommendation)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LastZalvoFenTreadDto? {
        if(reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // All bits start set; followed_along_movements, untracked_movements,
        // follow_along_score_data, movements_data and is_guidance_recommendation clear bits 4, 8,
        // 16, 32 and 64 respectively, and any bit left set makes the generated constructor apply
        // that parameter's default.
        var mask0 = -1
        reader.beginObject()
        var finalPacket1: TreadStatsReading? = null
        var duration1: Long? = null
        var followedAlongMovements1: Int? = null
        var untrackedMovements1: Int? = null
        var followAlongScoreData1: List<FollowAlongScoreData>? = null
        var movementsData1: List<TrackedMovement>? = null
        var isGuidanceRecommendation1: Boolean? = null
        // When a key repeats, the later value replaces the earlier one.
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
                    // A JSON null leaves the variable null yet still clears the bit, so the result
                    // holds null instead of the property's default.
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        followedAlongMovements1 = reader.nextInt()
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        untrackedMovements1 = reader.nextInt()
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    followAlongScoreData1 = followAlongScoreDataAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    movementsData1 = movementsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        isGuidanceRecommendation1 = reader.nextBoolean()
                    }
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only final_packet is mandatory; when it is missing or read as null, the error text with
        // both names and the reader path is thrown as JsonDataException.
        var missing_finalPacket: StringBuilder? = null
        if(finalPacket1 == null) {
            missing_finalPacket = MissingFieldHelper.appendMissingProperty(missing_finalPacket, "finalPacket", "final_packet")
        }
        if(missing_finalPacket != null) {
            throw JsonDataException(missing_finalPacket.append(" (at path ").append(reader.path).append(')').toString())
        }
        // 0xffffff83 equals -1 minus bits 0x7C, meaning all five tracked keys appeared and the
        // ordinary constructor can be used; without movements_data, bit 32 remains and the mask is
        // 0xffffffa3, sending control to the reflective branch.
        return if(mask0 == 0xffffff83.toInt()) {
            LastZalvoFenTreadDto(
                    finalPacket = finalPacket1!!,
                    duration = duration1,
                    followedAlongMovements = followedAlongMovements1,
                    untrackedMovements = untrackedMovements1,
                    followAlongScoreData = followAlongScoreData1,
                    movementsData = movementsData1,
                    isGuidanceRecommendation = isGuidanceRecommendation1
            )
        }
        else {
            // The looked-up signature is the DTO's parameter types plus an Int mask and
            // DefaultConstructorMarker, as Kotlin emits for default arguments; altering the DTO
            // constructor without updating this list makes getDeclaredConstructor throw.
            val localConstructor = this.constructorRef ?:
                    LastZalvoFenTreadDto::class.java.getDeclaredConstructor(TreadStatsReading::class.java, Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).apply {
                        this@KotshiLastZalvoFenTreadDtoJsonAdapter.constructorRef = this
            }
            // Values are passed in parameter order, followed by the mask and null for the marker.
            localConstructor.newInstance(
                    finalPacket1,
                    duration1,
                    followedAlongMovements1,
                    untrackedMovements1,
                    followAlongScoreData1,
                    movementsData1,
                    isGuidanceRecommendation1,
                    mask0,
                    null
            )
        }
    }
}
