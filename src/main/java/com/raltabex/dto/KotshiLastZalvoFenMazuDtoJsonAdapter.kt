/*
 * Converts LastZalvoFenMazuDto to and from a JSON object with seven snake_case keys, delegating
 * the nested stats reading and the two lists to adapters taken from the Moshi instance at
 * construction. toJson writes every key in a fixed order, while fromJson accepts keys in any
 * order, skips unknown ones and records in a bit mask which optional keys appeared. After reading,
 * a missing final_packet fails the parse; otherwise the mask decides between calling the
 * constructor directly and reflectively calling the Kotlin default-argument constructor, so that
 * absent keys take the class's defaults. That reflected constructor is looked up once and reused
 * by later calls.
 */
package com.raltabex.dto

import com.raltabex.dexdto.stats.MazuStatsReading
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

class KotshiLastZalvoFenMazuDtoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<LastZalvoFenMazuDto>("KotshiJsonAdapter(LastZalvoFenMazuDto)") {
    init {
        // Runs before the property initializers below, because Kotlin executes init blocks and
        // initializers in declaration order.
        StringDecoder.ensureLoaded(8833175241905051501L)
    }

    /**
     * selectName returns an entry's index, so this order fixes the when branches in fromJson: 0 is
     * final_packet through 6 is is_guidance_recommendation, and reordering the list alone would
     * route values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("final_packet", "duration", "followed_along_movements", "untracked_movements", "follow_along_score_data", "movements_data", "is_guidance_recommendation")

    private val finalPacketAdapter: JsonAdapter<MazuStatsReading> = MoshiAdapters.classAdapter(moshi, MazuStatsReading::class.java, "finalPacket", "adapter(...)")

    private val followAlongScoreDataAdapter: JsonAdapter<List<FollowAlongScoreData>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, FollowAlongScoreData::class.java), "followAlongScoreData", "adapter(...)")

    private val movementsDataAdapter: JsonAdapter<List<TrackedMovement>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, TrackedMovement::class.java), "movementsData", "adapter(...)")

    /**
     * Cache for the generated default-argument constructor; it is volatile so a value stored by
     * one thread is visible to others, and racing threads each look it up and store an equivalent
     * Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LastZalvoFenMazuDto>? = null

    override fun toJson(writer: JsonWriter, value: LastZalvoFenMazuDto?) {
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

    override fun fromJson(reader: JsonReader): LastZalvoFenMazuDto? {
        if(reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // Starts with every bit set; each optional key from followed_along_movements onward clears
        // its own bit (4, 8, 16, 32, 64), and a bit still set tells the default-argument
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        var finalPacket1: MazuStatsReading? = null
        var duration1: Long? = null
        var followedAlongMovements1: Int? = null
        var untrackedMovements1: Int? = null
        var followAlongScoreData1: List<FollowAlongScoreData>? = null
        var movementsData1: List<TrackedMovement>? = null
        var isGuidanceRecommendation1: Boolean? = null
        // A repeated key overwrites the earlier value, so its last occurrence wins.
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
                    // An explicit null is consumed without assignment, but the mask bit below is
                    // still cleared, so the property ends up null rather than taking its default.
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
        // final_packet is the only required key: if it was absent or decoded to null, a message
        // naming both the Kotlin and JSON names, with the reader path appended, is thrown as
        // JsonDataException.
        var missing_finalPacket: StringBuilder? = null
        if(finalPacket1 == null) {
            missing_finalPacket = MissingFieldHelper.appendMissingProperty(missing_finalPacket, "finalPacket", "final_packet")
        }
        if(missing_finalPacket != null) {
            throw JsonDataException(missing_finalPacket.append(" (at path ").append(reader.path).append(')').toString())
        }
        // 0xffffff83 is -1 with bits 0x7C cleared, so every one of the five masked keys was
        // present and a plain constructor call suffices; if untracked_movements was missing, bit 8
        // stays set, the mask is 0xffffff8b and the reflective branch runs.
        return if(mask0 == 0xffffff83.toInt()) {
            LastZalvoFenMazuDto(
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
            // The parameter types mirror the primary constructor followed by the Int mask and
            // DefaultConstructorMarker, the signature Kotlin gives its generated default-argument
            // constructor; a change to the DTO's constructor must be matched here or
            // getDeclaredConstructor throws.
            val localConstructor = this.constructorRef ?:
                    LastZalvoFenMazuDto::class.java.getDeclaredConstructor(MazuStatsReading::class.java, Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).apply {
                        this@KotshiLastZalvoFenMazuDtoJsonAdapter.constructorRef = this
            }
            // Arguments go in declaration order, then the mask, then null for the marker
            // parameter.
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
