/*
 * Serializes LastZalvoFenBikeDto as a seven-key JSON object. It delegates "final_packet" to a
 * BikeStatsReading adapter and the two list keys to Moshi list adapters, and writes the other keys
 * as plain values. fromJson requires only "final_packet" and throws if it is absent or null. Five
 * other keys each clear a bit in mask0 when seen. If all five appear, the constructor is called
 * directly; otherwise a cached defaults constructor receives the mask, so Kotlin supplies defaults
 * for the unseen fields. "duration" is read but never clears a bit.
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
import se.ansman.kotshi.NamedJsonAdapter as LabeledJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder

class KotshiLastZalvoFenBikeDtoJsonAdapter(moshi: Moshi) : LabeledJsonAdapter<LastZalvoFenBikeDto>("KotshiJsonAdapter(LastZalvoFenBikeDto)") {
  init {
    StringDecoder.seed(-7780930967743616045L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("final_packet", "duration", "followed_along_movements", "untracked_movements", "follow_along_score_data", "movements_data", "is_guidance_recommendation")
  /**
   * The adapters are resolved once per instance from the injected Moshi and reused for both
   * reading and writing.
   */
  private val finalPacketAdapter: JsonAdapter<BikeStatsReading> = MoshiAdapters.classAdapter(moshi, BikeStatsReading::class.java, "finalPacket", "adapter(...)")
  private val followAlongScoreDataAdapter: JsonAdapter<List<FollowAlongScoreData>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, FollowAlongScoreData::class.java), "followAlongScoreData", "adapter(...)")
  private val movementsDataAdapter: JsonAdapter<List<TrackedMovement>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, TrackedMovement::class.java), "movementsData", "adapter(...)")

  /**
   * Stores the defaults constructor after the first reflective lookup. It is volatile so other
   * threads see it, and two threads racing only repeat the same lookup.
   */
  @Volatile
  private var defaultConstructor: Constructor<LastZalvoFenBikeDto>? = null

  override fun toJson(writer: JsonWriter, value: LastZalvoFenBikeDto?) {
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

  override fun fromJson(reader: JsonReader): LastZalvoFenBikeDto? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<LastZalvoFenBikeDto>()
    }

    var mask0 = -1
    var finalPacket: BikeStatsReading? = null
    var duration: Long? = null
    var followedAlongMovements: Int? = null
    var untrackedMovements: Int? = null
    var followAlongScoreData: List<FollowAlongScoreData>? = null
    var movementsData: List<TrackedMovement>? = null
    var isGuidanceRecommendation: Boolean? = null
    var missingProperties: StringBuilder? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null guard here: whatever the adapter returns, including null, is stored and
        // checked after the loop.
        0 -> finalPacket = finalPacketAdapter.fromJson(reader)
        // duration clears no mask bit, so whether it is present never affects which constructor
        // runs.
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            duration = reader.nextLong()
          } else {
            reader.skipValue()
          }
        }
        2 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            followedAlongMovements = reader.nextInt()
          } else {
            reader.skipValue()
          }
          // This bit is cleared even when the value is JSON null, so an explicit null is passed
          // through as null rather than replaced by the default.
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            untrackedMovements = reader.nextInt()
          } else {
            reader.skipValue()
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          followAlongScoreData = followAlongScoreDataAdapter.fromJson(reader)
          // Unlike "data" in the device-fit adapter, a null list here still clears its bit and is
          // passed on as null.
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          movementsData = movementsDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            isGuidanceRecommendation = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Handle missing properties.
    if (finalPacket == null) {
      missingProperties = MissingFieldHelper.addMissing(missingProperties, "finalPacket", "final_packet")
    }
    // Throw if we are missing any parameters.
    if (missingProperties != null) {
      throw JsonDataException(missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    }

    // 0xFFFFFF83 is -1 with 0x7C (0x4+0x8+0x10+0x20+0x40) cleared, meaning all five tracked keys
    // were seen. If "untracked_movements" is absent, bit 0x8 stays set, mask0 is 0xFFFFFF8B, and
    // the reflective branch runs.
    return if (mask0 == 0xFFFFFF83.toInt()) {
        LastZalvoFenBikeDto(
            finalPacket = finalPacket!!,
            duration = duration,
            followedAlongMovements = followedAlongMovements,
            untrackedMovements = untrackedMovements,
            followAlongScoreData = followAlongScoreData,
            movementsData = movementsData,
            isGuidanceRecommendation = isGuidanceRecommendation
        )
    } else {
        // These parameter types must match the synthetic constructor exactly. They are boxed types
        // for the nullable Long, Int and Boolean parameters, followed by a primitive int for the
        // mask and the marker type.
        val localConstructor = this.defaultConstructor ?:
                LastZalvoFenBikeDto::class.java.getDeclaredConstructor(BikeStatsReading::class.java, Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        .apply {
                          this@KotshiLastZalvoFenBikeDtoJsonAdapter.defaultConstructor = this
                        }
        // The arguments follow the constructor's parameter order, with the marker passed as null.
        // Each set bit in the mask makes the constructor use the declared default for that
        // parameter instead of the passed value.
        localConstructor.newInstance(
            finalPacket, // finalPacket: BikeStatsReading
            duration, // duration: Long?
            followedAlongMovements, // followedAlongMovements: Int?
            untrackedMovements, // untrackedMovements: Int?
            followAlongScoreData, // followAlongScoreData: List<FollowAlongScoreData>?
            movementsData, // movementsData: List<TrackedMovement>?
            isGuidanceRecommendation, // isGuidanceRecommendation: Boolean?
            mask0, // mask0
            null // DefaultConstructorMarker
        )
    }
  }
}
