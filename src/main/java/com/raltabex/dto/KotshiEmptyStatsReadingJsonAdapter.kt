/*
 * Converts EmptyStatsReading values to and from JSON objects with snake_case keys, using Moshi's
 * streaming reader and writer. Writing emits all sixteen keys in a fixed order and hands the
 * nested hr_point_data value to a separate adapter. Reading collects each recognised key into a
 * local variable, skips unknown keys, and then fills every key that was not supplied from a
 * default-constructed EmptyStatsReading before returning a copy of it. Two keys, hr_point_data and
 * subsegment_id, are tracked by presence flags rather than by null checks, so for those keys an
 * explicit null survives.
 */
package com.raltabex.dto

import com.raltabex.dto.effortpoints.LeaderboardEffortPointData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The string passed to the superclass is the name this adapter reports for itself.
 */
class KotshiEmptyStatsReadingJsonAdapter(moshi: Moshi) : NamedJsonAdapter<EmptyStatsReading>("KotshiJsonAdapter(EmptyStatsReading)") {
    /**
     * The nested adapter is looked up once, when this adapter is built, and reused by both toJson
     * and fromJson.
     */
    private val hrPointDataAdapter: JsonAdapter<LeaderboardEffortPointData> = moshi.adapter(LeaderboardEffortPointData::class.java, emptySet(), "hrPointData")
    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * rely on those positions, so reordering or inserting keys here changes which field each key
     * fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("power", "avg_power", "max_power", "speed", "avg_speed", "max_speed", "distance", "total_work", "calories", "heart_rate", "avg_heart_rate", "max_heart_rate", "hr_point_data", "seconds_since_pedaling_start", "workout_id", "subsegment_id")

    override fun toJson(writer: JsonWriter, value: EmptyStatsReading?) {
        // A null EmptyStatsReading is written as a bare JSON null rather than as an object.
        if ((value == null)) {
            writer.nullValue()
        } else {
            // Keys are written in the same order as the options list; each is followed directly by
            // its value, and the nested point data goes through its own adapter.
            writer.beginObject()
            writer.name("power")
            writer.value(value.power)
            writer.name("avg_power")
            writer.value(value.avgPower)
            writer.name("max_power")
            writer.value(value.maxPower)
            writer.name("speed")
            writer.value(value.speed)
            writer.name("avg_speed")
            writer.value(value.avgSpeed)
            writer.name("max_speed")
            writer.value(value.maxSpeed)
            writer.name("distance")
            writer.value(value.distance)
            writer.name("total_work")
            writer.value(value.totalWork)
            writer.name("calories")
            writer.value(value.calories)
            writer.name("heart_rate")
            writer.value(value.heartRate)
            writer.name("avg_heart_rate")
            writer.value(value.avgHeartRate)
            writer.name("max_heart_rate")
            writer.value(value.maxHeartRate)
            writer.name("hr_point_data")
            hrPointDataAdapter.toJson(writer, value.hrPointData)
            writer.name("seconds_since_pedaling_start")
            writer.value(value.secondsSincePedalingStart)
            writer.name("workout_id")
            writer.value(value.workoutId)
            writer.name("subsegment_id")
            writer.value(value.subsegmentId)
            writer.endObject()
        }
    }

    override fun fromJson(reader: JsonReader): EmptyStatsReading? {
        // A JSON null is consumed and turned into a null result without opening an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // For these locals, null means the key has not yet been read with a non-null value; the
        // defaults are only applied after the whole object has been read.
        var power: Double? = null
        var avgPower: Double? = null
        var maxPower: Double? = null
        var speed: Double? = null
        var avgSpeed: Double? = null
        var maxSpeed: Double? = null
        var distance: Double? = null
        var totalWork: Double? = null
        var calories: Double? = null
        var heartRate: Double? = null
        var avgHeartRate: Double? = null
        var maxHeartRate: Double? = null
        var hrPointData: LeaderboardEffortPointData? = null
        // The flag records that hr_point_data was present, because the nested adapter's result may
        // be null even when the key was supplied.
        var hrPointDataSet = false
        var secondsSincePedalingStart: Long? = null
        var workoutId: String? = null
        var subsegmentId: String? = null
        var subsegmentIdSet = false
        // A key that appears twice is read twice and the later value wins. The exception is a
        // later JSON null for one of the null-skipping keys, which leaves the earlier value in
        // place: {"power":5,"power":null} ends with power 5.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is skipped rather than stored, so it is treated like an absent
                    // key: {"power":null} leaves power null here, and the default is used later.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        power = reader.nextDouble()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        avgPower = reader.nextDouble()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        maxPower = reader.nextDouble()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        speed = reader.nextDouble()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        avgSpeed = reader.nextDouble()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        maxSpeed = reader.nextDouble()
                    }
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        distance = reader.nextDouble()
                    }
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        totalWork = reader.nextDouble()
                    }
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        calories = reader.nextDouble()
                    }
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        heartRate = reader.nextDouble()
                    }
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        avgHeartRate = reader.nextDouble()
                    }
                }
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        maxHeartRate = reader.nextDouble()
                    }
                }
                12 -> {
                    // The nested adapter consumes the whole value, including a null token, so no
                    // null check is needed before this call.
                    hrPointData = hrPointDataAdapter.fromJson(reader)
                    hrPointDataSet = true
                }
                13 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextLong reads the value as a whole number of seconds, and a value that
                        // cannot be represented exactly as a long makes the read fail.
                        secondsSincePedalingStart = reader.nextLong()
                    }
                }
                14 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // Unlike subsegment_id, workout_id has no presence flag, so an explicit
                        // null for it still falls back to the default.
                        workoutId = reader.nextString()
                    }
                }
                15 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        subsegmentId = reader.nextString()
                    }
                    // An explicit null is kept rather than replaced by the default
                    subsegmentIdSet = true
                }
                else -> {}
            }
        }
        // endObject consumes the closing brace, which is required before the reader can move on to
        // any following value.
        reader.endObject()
        // The default instance is built only after parsing, which requires EmptyStatsReading to
        // have a constructor that takes no arguments. Its field values act as the fallbacks below
        // and as the base for the final copy.
        var emptyStatsReading = EmptyStatsReading()
        // Each of these checks replaces a field that was missing or explicitly null with the
        // default instance's value for it.
        if (power == null) {
            power = emptyStatsReading.power
        }
        if (avgPower == null) {
            avgPower = emptyStatsReading.avgPower
        }
        if (maxPower == null) {
            maxPower = emptyStatsReading.maxPower
        }
        if (speed == null) {
            speed = emptyStatsReading.speed
        }
        if (avgSpeed == null) {
            avgSpeed = emptyStatsReading.avgSpeed
        }
        if (maxSpeed == null) {
            maxSpeed = emptyStatsReading.maxSpeed
        }
        if (distance == null) {
            distance = emptyStatsReading.distance
        }
        if (totalWork == null) {
            totalWork = emptyStatsReading.totalWork
        }
        if (calories == null) {
            calories = emptyStatsReading.calories
        }
        if (heartRate == null) {
            heartRate = emptyStatsReading.heartRate
        }
        if (avgHeartRate == null) {
            avgHeartRate = emptyStatsReading.avgHeartRate
        }
        if (maxHeartRate == null) {
            maxHeartRate = emptyStatsReading.maxHeartRate
        }
        // A presence flag is tested here instead of null, so only a missing key takes the default,
        // and {"hr_point_data":null} keeps whatever the nested adapter returned.
        if (!hrPointDataSet) {
            hrPointData = emptyStatsReading.hrPointData
        }
        if (secondsSincePedalingStart == null) {
            secondsSincePedalingStart = emptyStatsReading.secondsSincePedalingStart
        }
        if (workoutId == null) {
            workoutId = emptyStatsReading.workoutId
        }
        if (!subsegmentIdSet) {
            subsegmentId = emptyStatsReading.subsegmentId
        }
        // Every field is passed explicitly, so the returned object differs from the default
        // instance only where the JSON supplied a value.
        return emptyStatsReading.copy(
            power = power,
            avgPower = avgPower,
            maxPower = maxPower,
            speed = speed,
            avgSpeed = avgSpeed,
            maxSpeed = maxSpeed,
            distance = distance,
            totalWork = totalWork,
            calories = calories,
            heartRate = heartRate,
            avgHeartRate = avgHeartRate,
            maxHeartRate = maxHeartRate,
            hrPointData = hrPointData,
            secondsSincePedalingStart = secondsSincePedalingStart,
            workoutId = workoutId,
            subsegmentId = subsegmentId
        )
    }
}
