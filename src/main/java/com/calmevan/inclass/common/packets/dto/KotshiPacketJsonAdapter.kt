/*
 * Converts a Packet to and from a JSON object with snake_case keys, using Moshi's streaming reader
 * and writer. fromJson matches each key against a fixed options table and keeps each value in a
 * local, with "is set" flags for the fields that must be tracked. After the object closes it
 * checks the one required key, builds a Packet, then copies in the defaulted fields the JSON
 * named. toJson writes every field in a fixed order and passes the nested point data to a
 * sub-adapter built once in the constructor.
 */
package com.calmevan.inclass.common.packets.dto

import com.raltabex.dto.effortpoints.LeaderboardEffortPointData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.KotshiUtils.nextFloat

/**
 * The Moshi instance is used only here, to resolve the nested point-data adapter once rather than
 * on every call.
 */
class KotshiPacketJsonAdapter constructor(moshi: Moshi) : NamedJsonAdapter<Packet>("KotshiJsonAdapter(Packet)") {
    /**
     * Requested with no qualifier annotations; "heartRatePointData" is the field name Moshi can
     * use in error messages from this adapter.
     */
    private val heartRatePointDataAdapter: JsonAdapter<LeaderboardEffortPointData> = moshi.adapter(LeaderboardEffortPointData::class.java, kotlin.collections.emptySet(), "heartRatePointData")
    /**
     * Index order is the contract with the when branches in fromJson: "seconds_offset_from_start"
     * is 0 and "hr_point_data" is 15, so inserting or reordering a name here shifts every branch
     * after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seconds_offset_from_start", "calories", "heart_rate", "elevation", "altitude", "speed", "distance", "latitude", "longitude", "accuracy", "cadence", "avg_speed", "max_speed", "avg_heart_rate", "max_heart_rate", "hr_point_data", "subsegment_id", "avg_cadence", "max_cadence")

    /**
     * A JSON null in place of the object is consumed and yields a null Packet.
     */
    override fun fromJson(reader: JsonReader): Packet? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // Kept as a non-null Int with a 0 placeholder, so the flag below is the only way to tell a
        // missing key from a real 0.
        var secondsOffsetFromStart = 0
        var secondsOffsetFromStartIsSet = false
        // Fields with no flag go straight to the constructor, so a missing key and an explicit
        // null both give null.
        var calories: Double? = null
        var heartRate: Double? = null
        var elevation: Double? = null
        // Flags are kept only for fields whose constructor default must survive when the key is
        // absent.
        var elevationIsSet = false
        var altitude: Double? = null
        var altitudeIsSet = false
        var speed: Double? = null
        var speedIsSet = false
        var distance: Double? = null
        var distanceIsSet = false
        var latitude: Double? = null
        var latitudeIsSet = false
        var longitude: Double? = null
        var longitudeIsSet = false
        var accuracy: Float? = null
        var accuracyIsSet = false
        var cadence: Int? = null
        var cadenceIsSet = false
        var avgSpeed: Double? = null
        var avgSpeedIsSet = false
        var maxSpeed: Double? = null
        var maxSpeedIsSet = false
        var avgHeartRate: Double? = null
        var maxHeartRate: Double? = null
        var heartRatePointData: LeaderboardEffortPointData? = null
        var subsegmentId: String? = null
        var avgCadence: Double? = null
        var avgCadenceIsSet = false
        var maxCadence: Int? = null
        var maxCadenceIsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {  // unknown name
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is skipped without setting the flag, so
                    // {"seconds_offset_from_start": null} fails the same way a missing key does.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt rejects values that are not whole numbers or that fall outside
                        // Int range, such as 1.5.
                        secondsOffsetFromStart = reader.nextInt()
                        secondsOffsetFromStartIsSet = true
                    }
                }
                1 -> if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { calories = reader.nextDouble() }
                2 -> if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { heartRate = reader.nextDouble() }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { elevation = reader.nextDouble() }
                    // The flag is set even when the value was null, so "elevation": null replaces
                    // the default with null, while an absent key keeps the default.
                    elevationIsSet = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { altitude = reader.nextDouble() }
                    altitudeIsSet = true
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { speed = reader.nextDouble() }
                    speedIsSet = true
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { distance = reader.nextDouble() }
                    distanceIsSet = true
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { latitude = reader.nextDouble() }
                    latitudeIsSet = true
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { longitude = reader.nextDouble() }
                    longitudeIsSet = true
                }
                9 -> {
                    // Uses the Kotshi helper because JsonReader has no float reader of its own.
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { accuracy = reader.nextFloat() }
                    accuracyIsSet = true
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { cadence = reader.nextInt() }
                    cadenceIsSet = true
                }
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { avgSpeed = reader.nextDouble() }
                    avgSpeedIsSet = true
                }
                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { maxSpeed = reader.nextDouble() }
                    maxSpeedIsSet = true
                }
                13 -> if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { avgHeartRate = reader.nextDouble() }
                14 -> if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { maxHeartRate = reader.nextDouble() }
                // Nothing is checked here; the nested adapter reads whatever token comes next,
                // null included, and its result is stored as it is.
                15 -> heartRatePointData = heartRatePointDataAdapter.fromJson(reader)
                16 -> if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { subsegmentId = reader.nextString() }
                17 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { avgCadence = reader.nextDouble() }
                    avgCadenceIsSet = true
                }
                18 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { maxCadence = reader.nextInt() }
                    maxCadenceIsSet = true
                }
            }
        }
        reader.endObject()
        // Stays null unless a required key is missing; appendNullableError creates the builder or
        // extends it with the property and JSON names.
        var missingProperties: kotlin.text.StringBuilder? = null
        if (!secondsOffsetFromStartIsSet) {
            missingProperties = missingProperties.appendNullableError("secondsOffsetFromStart", "seconds_offset_from_start")
        }
        if (missingProperties != null) {
            // The path is read after endObject, so it points at where the object sat in the
            // enclosing document.
            missingProperties.append(" (at path ").append(reader.path).append(')')
            // Thrown only after the whole object has been consumed, so the reader is not left
            // partway through it.
            throw JsonDataException(missingProperties.toString())
        }
        // Only the fields without tracked defaults are passed, so the constructor fills the rest
        // with its defaults. For example, {"seconds_offset_from_start": 30} gives 30, null
        // calories, and every default untouched by the copy below.
        val result = Packet(
                secondsOffsetFromStart = secondsOffsetFromStart,
                calories = calories,
                heartRate = heartRate,
                averageHeartRate = avgHeartRate,
                maxHeartRate = maxHeartRate,
                heartRatePointData = heartRatePointData,
                subsegmentId = subsegmentId
        )
        // Fields with defaults only replace the constructor's default when present in the JSON
        return result.copy(
                elevation = if (elevationIsSet) elevation else result.elevation,
                altitude = if (altitudeIsSet) altitude else result.altitude,
                speed = if (speedIsSet) speed else result.speed,
                distance = if (distanceIsSet) distance else result.distance,
                latitude = if (latitudeIsSet) latitude else result.latitude,
                longitude = if (longitudeIsSet) longitude else result.longitude,
                accuracy = if (accuracyIsSet) accuracy else result.accuracy,
                cadence = if (cadenceIsSet) cadence else result.cadence,
                averageSpeed = if (avgSpeedIsSet) avgSpeed else result.averageSpeed,
                maxSpeed = if (maxSpeedIsSet) maxSpeed else result.maxSpeed,
                averageCadence = if (avgCadenceIsSet) avgCadence else result.averageCadence,
                maxCadence = if (maxCadenceIsSet) maxCadence else result.maxCadence
        )
    }

    /**
     * A null Packet is written as JSON null instead of an object.
     */
    override fun toJson(writer: JsonWriter, value_: Packet?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        // Every key is always written, even when the value is null. Whether null entries reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("seconds_offset_from_start")
        writer.value(value_.secondsOffsetFromStart)
        writer.name("calories")
        writer.value(value_.calories)
        writer.name("heart_rate")
        writer.value(value_.heartRate)
        writer.name("elevation")
        writer.value(value_.elevation)
        writer.name("altitude")
        writer.value(value_.altitude)
        writer.name("speed")
        writer.value(value_.speed)
        writer.name("distance")
        writer.value(value_.distance)
        writer.name("latitude")
        writer.value(value_.latitude)
        writer.name("longitude")
        writer.value(value_.longitude)
        writer.name("accuracy")
        writer.value(value_.accuracy)
        writer.name("cadence")
        writer.value(value_.cadence)
        writer.name("avg_speed")
        writer.value(value_.averageSpeed)
        writer.name("max_speed")
        writer.value(value_.maxSpeed)
        writer.name("avg_heart_rate")
        writer.value(value_.averageHeartRate)
        writer.name("max_heart_rate")
        writer.value(value_.maxHeartRate)
        writer.name("hr_point_data")
        // The nested adapter writes the value for the name just emitted, including null.
        heartRatePointDataAdapter.toJson(writer, value_.heartRatePointData)
        writer.name("subsegment_id")
        writer.value(value_.subsegmentId)
        writer.name("avg_cadence")
        writer.value(value_.averageCadence)
        writer.name("max_cadence")
        writer.value(value_.maxCadence)
        // Output written with serializeNulls enabled carries every key, so reading it back sets
        // every flag and explicit nulls replace the constructor defaults.
        writer.endObject()
    }
}
