/*
 * Reads and writes LastZalvoFenEmptyDto as a JSON object with seven keys: final_packet, duration,
 * two integer movement counts, two lists and is_guidance_recommendation. Nested values go through
 * three Moshi adapters fetched once for each instance: one for EmptyStatsReading and two for
 * parameterized lists. fromJson collects keys in any order into nullable locals and clears one
 * mask bit for each of the five keys after duration that it meets. The mask then decides between
 * the direct constructor and a reflective constructor with defaults, which is cached in a volatile
 * field. A missing or null final_packet throws JsonDataException.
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
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import o.MoshiAdapters
import support.StringDecoder

@Suppress("unused")
class KotshiLastZalvoFenEmptyDtoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<LastZalvoFenEmptyDto>("KotshiJsonAdapter(LastZalvoFenEmptyDto)") {

    init {
        StringDecoder.decode(2473547219920898052)
    }

    private val finalPacketAdapter: JsonAdapter<EmptyStatsReading> = 
       MoshiAdapters.forClass(moshi, EmptyStatsReading::class.java, "finalPacket", "adapter(...)")
    /**
     * The list type is built with Types.newParameterizedType so that Moshi sees the element type,
     * which erasure would otherwise drop.
     */
    private val followAlongScoreDataAdapter: JsonAdapter<List<FollowAlongScoreData>> = MoshiAdapters.forType(moshi, Types.newParameterizedType(List::class.java, FollowAlongScoreData::class.java), "followAlongScoreData", "adapter(...)")
    private val movementsDataAdapter: JsonAdapter<List<TrackedMovement>> = MoshiAdapters.forType(moshi, Types.newParameterizedType(List::class.java, TrackedMovement::class.java), "movementsData", "adapter(...)")

    /**
     * Each name's index in this list is its branch number in fromJson. Indexes 2 and 3 are the
     * integer counts, and 4 and 5 are the lists.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("final_packet", "duration", "followed_along_movements", "untracked_movements", "follow_along_score_data", "movements_data", "is_guidance_recommendation")

    /**
     * Filled by the first read that misses one of the five tracked keys. It is reused by all later
     * reads on this instance.
     */
    @Volatile
    private var defaultConstructor: Constructor<LastZalvoFenEmptyDto>? = null

    /**
     * All seven keys are emitted in the same order as options. Null counts, lists or flag are
     * written as JSON null when the writer serializes nulls; otherwise those pairs are dropped.
     */
    override fun toJson(writer: JsonWriter, value: LastZalvoFenEmptyDto?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("final_packet")
        finalPacketAdapter.toJson(writer, value.finalPacket)
        writer.name("duration")
        writer.value(value.duration)
        writer.name("followed_along_movements")
        writer.value(value.followedAlongMovements)
        writer.name("untracked_movements")
        writer.value(value.untrackedMovements)
        writer.name("follow_along_score_data")
        followAlongScoreDataAdapter.toJson(writer, value.followAlongScoreData)
        writer.name("movements_data")
        movementsDataAdapter.toJson(writer, value.movementsData)
        writer.name("is_guidance_recommendation")
        writer.value(value.isGuidanceRecommendation)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LastZalvoFenEmptyDto? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // A JSON null maps to a null result instead of an error.
            return reader.nextNull<LastZalvoFenEmptyDto>()
        }

        var finalPacket: EmptyStatsReading? = null
        var duration: Long? = null
        var followedAlongMovements: kotlin.Int? = null
        var untrackedMovements: kotlin.Int? = null
        var followAlongScoreData: List<FollowAlongScoreData>? = null
        var movementsData: List<TrackedMovement>? = null
        var isGuidanceRecommendation: Boolean? = null
        // Bits 2 to 6 (values 4, 8, 16, 32 and 64) belong to followed_along_movements through
        // is_guidance_recommendation, one bit per key in options order. Bits 0 and 1 are never
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> finalPacket = finalPacketAdapter.fromJson(reader)
                // Duration has no mask bit. A null value is skipped, and a non-integral number
                // makes nextLong throw.
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else duration = reader.nextLong()
                2 -> {
                    // nextInt throws for a fraction or for a number outside the Int range. A null
                    // is skipped but still clears bit 2, so null reaches the constructor instead
                    // of a default.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else followedAlongMovements = reader.nextInt()
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else untrackedMovements = reader.nextInt()
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // Bit 4 is cleared once the key is seen, whatever the list adapter returns.
                    followAlongScoreData = followAlongScoreDataAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    movementsData = movementsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    // Bit 6 is cleared even when the value was an explicit null.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else isGuidanceRecommendation = reader.nextBoolean()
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
        var missingProperty: StringBuilder? = null
        // Covers both a missing final_packet key and one whose adapter produced null. The other
        // six fields may stay null.
        if (finalPacket == null) {
            missingProperty = missingProperty.appendNullableError("finalPacket", "final_packet")
        }

        // The reader's path is appended to the collected message before it is thrown.
        if (missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())

        // 0xffffff83 is -1 with 0x7c (4+8+16+32+64) cleared, so the direct call happens only when
        // all five tracked keys appeared. For example, a body lacking follow_along_score_data
        // leaves bit 4 set, the mask is 0xffffff93, and the else branch runs.
        if (mask0 == 0xffffff83.toInt()) {
            @Suppress("UNCHECKED_CAST") 
            return LastZalvoFenEmptyDto(
                finalPacket = finalPacket as EmptyStatsReading,
                duration = duration as Long?,
                followedAlongMovements = followedAlongMovements as kotlin.Int?,
                untrackedMovements = untrackedMovements as kotlin.Int?,
                followAlongScoreData = followAlongScoreData as List<FollowAlongScoreData>?,
                movementsData = movementsData as List<TrackedMovement>?,
                isGuidanceRecommendation = isGuidanceRecommendation as Boolean?
            )
        } else {
            // The parameter classes list the nine constructor arguments in order, ending with the
            // Int mask and DefaultConstructorMarker. Each bit still set makes the class use its
            // own default for that parameter, so null locals for absent keys are replaced.
            val localConstructor: Constructor<LastZalvoFenEmptyDto> = this.defaultConstructor ?: LastZalvoFenEmptyDto::class.java.getDeclaredConstructor(EmptyStatsReading::class.java, Long::class.javaObjectType, kotlin.Int::class.javaObjectType, kotlin.Int::class.javaObjectType, List::class.java, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also{ this.defaultConstructor = it }
            return localConstructor.newInstance(
                finalPacket,
                duration,
                followedAlongMovements,
                untrackedMovements,
                followAlongScoreData,
                movementsData,
                isGuidanceRecommendation,
                mask0,
                null
            )
        }
    }
}
