/*
 * Converts OfflineWorkoutPostBody to and from a JSON object. The five string fields are handled
 * directly, and final_packet goes to a StatsReading adapter taken from the Moshi instance at
 * construction. fromJson fills one nullable local per field while walking the object, then checks
 * all required locals together and builds the body only after that check passes. toJson writes all
 * six names in a fixed order.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

/**
 * Reads and writes OfflineWorkoutPostBody. When reading, raw_device_time_created_at, workout_id,
 * device_type and ride_id are required, while raltabex_id and final_packet may be absent or null.
 */
internal class KotshiOfflineWorkoutPostBodyJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<OfflineWorkoutPostBody>("KotshiJsonAdapter(OfflineWorkoutPostBody)") {

  init {
    // Kotlin runs init blocks and property initializers in declaration order, so this call happens
    // before options and finalPacketAdapter are built.
    StringDecoder.prepare(2669005918131174967L)
  }

  /**
   * The position of each name here fixes the index selectName returns in fromJson, so reordering
   * these names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "raw_device_time_created_at", "workout_id", "device_type", "ride_id", "raltabex_id",
      "final_packet")

  private val finalPacketAdapter: JsonAdapter<StatsReading> = MoshiAdapters.classAdapter(moshi,
      StatsReading::class.java, "finalPacket", "adapter(...)")

  override fun toJson(writer: JsonWriter, `value`: OfflineWorkoutPostBody?) {
    if (`value` == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("raw_device_time_created_at")
    writer.value(`value`.createdAt)
    writer.name("workout_id")
    writer.value(`value`.workoutId)
    writer.name("device_type")
    writer.value(`value`.deviceType)
    writer.name("ride_id")
    writer.value(`value`.rideId)
    writer.name("raltabex_id")
    // A null raltabexId goes through writer.value, so whether the name is written with null or
    // dropped depends on the writer's serializeNulls setting.
    writer.value(`value`.raltabexId)
    writer.name("final_packet")
    finalPacketAdapter.toJson(writer, `value`.finalPacket)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): OfflineWorkoutPostBody? {
	 if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var createdAt: String? = null
    var workoutId: String? = null
    var deviceType: String? = null
    var rideId: String? = null
    var raltabex_id: String? = null
    var finalPacket: StatsReading? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
			  // An explicit null is consumed and skipped, and continue moves on to the next name;
			  // for a required field this makes null count the same as absent.
			  if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); continue }
          createdAt = reader.nextString()
        }
        1 -> {
			  // A later null does not erase an earlier value: {"workout_id":"a","workout_id":null}
			  // yields "a", while a lone null leaves workoutId null and fails the check below.
			  if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); continue }
          workoutId = reader.nextString()
        }
        2 -> {
			  if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); continue }
          deviceType = reader.nextString()
        }
        3 -> {
			  if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); continue }
          rideId = reader.nextString()
        }
        4 -> {
			  if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); continue }
          // raltabex_id is optional, so a null or absent value leaves raltabexId null.
          raltabex_id = reader.nextString()
        }
        // There is no null peek here, so whatever finalPacketAdapter returns, null included, is
        // stored; a repeated key overwrites the earlier value.
        5 -> finalPacket = finalPacketAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it fails to match, so both the name and its whole
          // value must be skipped to keep the reader aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collect every missing required property into one message.
    var builder: StringBuilder? = null
    if (createdAt == null) {
      builder = MissingFieldHelper.appendMissingProperty(null, "createdAt", "raw_device_time_created_at")
    }
    if (workoutId == null) {
      builder = MissingFieldHelper.appendMissingProperty(builder, "workoutId", "workout_id")
    }
    if (deviceType == null) {
      builder = MissingFieldHelper.appendMissingProperty(builder, "deviceType", "device_type")
    }
    if (rideId == null) {
      builder = MissingFieldHelper.appendMissingProperty(builder, "rideId", "ride_id")
    }
    if (builder != null) {
      // Every check runs before this throw, so a body lacking both workout_id and ride_id reports
      // both in one exception, followed by the reader's path.
      throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
    }
    // The !! assertions rely on the throw above having fired for any null required local.
    var result = OfflineWorkoutPostBody(
        createdAt = createdAt!!,
        workoutId = workoutId!!,
        deviceType = deviceType!!,
        rideId = rideId!!,
        raltabexId = raltabex_id,
        finalPacket = finalPacket
        )
    return result
  }
}
