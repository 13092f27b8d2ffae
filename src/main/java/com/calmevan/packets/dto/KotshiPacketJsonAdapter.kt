/*
 * Converts Packet objects to and from JSON objects with snake_case keys, for Moshi. fromJson
 * matches each key to an index in the options table, reads it into one local per Packet
 * constructor parameter, and clears a bit in mask0 or mask1 for each key that has a bit. Those
 * masks then pick between the plain Packet constructor and the Kotlin default-arguments
 * constructor, which is found by reflection and cached in defaultConstructor. toJson writes the
 * same keys in the same order, and hands hr_point_data and gym_workout_data to the nested adapters
 * built once in the constructor. Only seconds_offset_from_start is required; if it is absent,
 * fromJson throws.
 */
package com.calmevan.packets.dto

import com.raltabex.dto.circuits.GymWorkoutData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.lang.reflect.Constructor

/**
 * The string given to NamedJsonAdapter serves as this adapter's label (its toString); it plays no
 * part in reading or writing.
 */
internal class KotshiPacketJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Packet>("KotshiJsonAdapter(Packet)") {

    /**
     * Kotlin runs init blocks and property initializers in the order they are written, so this
     * call happens before options and the nested adapters below are created.
     */
    init {
        StringDecoder.initialize(8096225855216672627L)
    }

    /**
     * The position of each name is the contract with the when branches in fromJson: index 0 is
     * seconds_offset_from_start and index 34 is gym_workout_data. Inserting, removing or
     * reordering a name shifts every later branch and its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "seconds_offset_from_start", "calories", "heart_rate", "elevation", "altitude", "speed", "distance",
        "latitude", "longitude", "accuracy", "resistance", "avg_resistance", "max_resistance", "cadence",
        "incline", "total_work", "avg_speed", "max_speed", "avg_heart_rate", "max_heart_rate",
        "hr_point_data", "subsegment_id", "avg_cadence", "max_cadence", "avg_incline", "max_incline",
        "power", "avg_power", "max_power", "stroke_rate", "avg_stroke_rate", "max_stroke_rate",
        "stroke_count", "total_repetitions", "gym_workout_data"
    )
    /**
     * Obtained from moshi once, when the adapter is built, and reused by every fromJson and toJson
     * call for the nested hr_point_data object.
     */
    private val heartRatePointDataAdapter: JsonAdapter<HrPointData> =
        MoshiAdapters.adapterFor(moshi, HrPointData::class.java, "heartRatePointData", "adapter(...)")
    /**
     * Types.newParameterizedType keeps the element type GymWorkoutData, so moshi returns an
     * adapter for the whole list instead of a raw List adapter.
     */
    private val gymWorkoutDataAdapter: JsonAdapter<List<GymWorkoutData>> =
        MoshiAdapters.adapterForType(
            moshi,
            Types.newParameterizedType(List::class.java, GymWorkoutData::class.java),
            "gymWorkoutData",
            "adapter(...)"
        )

    // Synthetic constructor taking default-value bitmasks, looked up lazily when some defaults are needed.
    @Volatile
    private var defaultConstructor: Constructor<Packet>? = null

    /**
     * A JSON null at the top level gives a Kotlin null; anything else must be an object, or
     * beginObject throws.
     */
    override fun fromJson(reader: JsonReader): Packet? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // nextNull consumes the null token and returns null, so the reader is left past this
            // value.
            return reader.nextNull()
        }
        reader.beginObject()
        // secondsOffsetFromStart is a non-null Int, so its value cannot signal absence; this flag
        // records whether a non-null value was read, and the 0 beside it is never used when the
        // flag stays false.
        var secondsOffsetFromStartSet = false
        var secondsOffsetFromStart: Int = 0
        // Every other local starts as null; null here means the key was absent or held a JSON
        // null.
        var calories: Double? = null
        var heartRate: Double? = null
        var elevation: Double? = null
        var altitude: Double? = null
        var speed: Double? = null
        var distance: Double? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var accuracy: Float? = null
        var resistance: Int? = null
        var averageResistance: Int? = null
        var maxResistance: Int? = null
        var cadence: Int? = null
        var incline: Double? = null
        var totalWork: Double? = null
        var averageSpeed: Double? = null
        var maxSpeed: Double? = null
        var averageHeartRate: Double? = null
        var maxHeartRate: Double? = null
        var heartRatePointData: HrPointData? = null
        var subsegmentId: String? = null
        var averageCadence: Double? = null
        var maxCadence: Int? = null
        var averageIncline: Double? = null
        var maxIncline: Double? = null
        var power: Double? = null
        var averagePower: Double? = null
        var maxPower: Double? = null
        var strokeRate: Double? = null
        var averageStrokeRate: Double? = null
        var maxStrokeRate: Double? = null
        var strokeCount: Int? = null
        var totalRepetitions: Int? = null
        var gymWorkoutData: List<GymWorkoutData>? = null
        // A cleared bit marks a parameter whose value was read and must not fall back to its default.
        var mask0: Int = 0x0.inv()
        // mask0 carries bit n for parameter n (bit 3 is elevation, bit 31 is maxStrokeRate); mask1
        // carries parameters 32 to 34 (bit 0 strokeCount, bit 1 totalRepetitions, bit 2
        // gymWorkoutData). Both start with every bit set.
        var mask1: Int = 0x0.inv()
        // A repeated key is read again, so the last value wins, and its bit stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is skipped and leaves secondsOffsetFromStartSet false, so
                    // after the loop it counts as missing and the method throws, just as when the
                    // key is absent.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt throws JsonDataException when the value cannot be represented
                        // exactly as an int, for example 1.5.
                        secondsOffsetFromStart = reader.nextInt()
                        secondsOffsetFromStartSet = true
                    }
                }
                // calories, heartRate, averageHeartRate, maxHeartRate, heartRatePointData and
                // subsegmentId never clear a bit, so bits 0 to 2 and 18 to 21 of mask0 always stay
                // set.
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        calories = reader.nextDouble()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        heartRate = reader.nextDouble()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        elevation = reader.nextDouble()
                    }
                    // The bit is cleared even when the value was a JSON null, so an explicit null
                    // reaches Packet as null, and only a missing key keeps the default. For
                    // example, {"seconds_offset_from_start":5,"elevation":null} leaves mask0 as
                    // ~0x8.
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        altitude = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        speed = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        distance = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        latitude = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        longitude = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // JsonReader has no nextFloat method, so a helper reads the float here.
                        accuracy = MissingFieldHelper.nextFloat(reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        resistance = reader.nextInt()
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        averageResistance = reader.nextInt()
                    }
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        maxResistance = reader.nextInt()
                    }
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        cadence = reader.nextInt()
                    }
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        incline = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        totalWork = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        averageSpeed = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        maxSpeed = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        averageHeartRate = reader.nextDouble()
                    }
                }
                19 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        maxHeartRate = reader.nextDouble()
                    }
                }
                20 -> {
                    // The token goes straight to the nested adapter with no null check here, so
                    // that adapter decides how a JSON null is handled. No mask bit is cleared.
                    heartRatePointData = heartRatePointDataAdapter.fromJson(reader)
                }
                21 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // Moshi's nextString also accepts a numeric token and returns its text, so
                        // a numeric subsegment_id still reads as a String.
                        subsegmentId = reader.nextString()
                    }
                }
                22 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        averageCadence = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        maxCadence = reader.nextInt()
                    }
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        averageIncline = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        maxIncline = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        power = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        averagePower = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        maxPower = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        strokeRate = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        averageStrokeRate = reader.nextDouble()
                    }
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        maxStrokeRate = reader.nextDouble()
                    }
                    // 0x80000000 does not fit an Int literal; toInt() turns it into Int.MIN_VALUE,
                    // and inv() of that clears only the sign bit, bit 31.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        strokeCount = reader.nextInt()
                    }
                    // A mask holds only 32 bits, so parameters 32 and above use mask1, starting
                    // again at bit 0.
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        totalRepetitions = reader.nextInt()
                    }
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    // The bit is cleared whatever the nested adapter returns, including null.
                    gymWorkoutData = gymWorkoutDataAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                -1 -> {
                    // selectName returns -1 for a name not in options; both the name and its value
                    // are skipped, so extra keys are ignored and do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject fails if the reader is not at the end of the object, so this must come after
        // the loop has used up every name.
        reader.endObject()
        // Only seconds_offset_from_start is checked for presence; every other field may be absent.
        val missing: StringBuilder? = if (!secondsOffsetFromStartSet) {
            MissingFieldHelper.missingProperty(null, "secondsOffsetFromStart", "seconds_offset_from_start")
        } else {
            null
        }
        if (missing != null) {
            // The helper's text gets the reader's JSON path appended, for example " (at path
            // $.packets[2])", so the failing element can be located.
            throw JsonDataException(missing.append(" (at path ").append(reader.path).append(')').toString())
        }
        // Every defaultable parameter was present, so the primary constructor can be used directly.
        if (mask0 == 0x3C0007 && mask1 == 0x7.inv()) {
            // 0x3C0007 is the set of bits that the loop never clears: bits 0 to 2 (0x7) plus bits
            // 18 to 21 (0x3C0000). mask1 equals ~0x7 when all three of its bits were cleared.
            // Equality therefore means every key that has a bit appeared, so no default is needed.
            return Packet(
                secondsOffsetFromStart = secondsOffsetFromStart,
                calories = calories,
                heartRate = heartRate,
                elevation = elevation,
                altitude = altitude,
                speed = speed,
                distance = distance,
                latitude = latitude,
                longitude = longitude,
                accuracy = accuracy,
                resistance = resistance,
                avgResistance = averageResistance,
                maxResistance = maxResistance,
                cadence = cadence,
                incline = incline,
                totalWork = totalWork,
                averageSpeed = averageSpeed,
                maxSpeed = maxSpeed,
                averageHeartRate = averageHeartRate,
                maxHeartRate = maxHeartRate,
                heartRatePointData = heartRatePointData,
                subsegmentId = subsegmentId,
                averageCadence = averageCadence,
                maxCadence = maxCadence,
                averageIncline = averageIncline,
                maxIncline = maxIncline,
                power = power,
                averagePower = averagePower,
                maxPower = maxPower,
                strokeRate = strokeRate,
                averageStrokeRate = averageStrokeRate,
                maxStrokeRate = maxStrokeRate,
                strokeCount = strokeCount,
                totalRepetitions = totalRepetitions,
                gymWorkoutData = gymWorkoutData
            )
        } else {
            // The default-arguments constructor takes the parameters in declaration order: the
            // first is a primitive int, the nullable ones as boxed types, then two int masks and a
            // DefaultConstructorMarker. The reflective lookup runs only when nothing is cached
            // yet.
            val localVariable: Constructor<Packet> = this.
                    defaultConstructor ?: Packet::class.java.getDeclaredConstructor(
                    Integer.TYPE, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType, Float::class.javaObjectType,
                    Integer::class.javaObjectType, Integer::class.javaObjectType, Integer::class.javaObjectType,
                    Integer::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, HrPointData::class.java, String::class.java,
                    Double::class.javaObjectType, Integer::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Integer::class.javaObjectType, Integer::class.javaObjectType,
                    List::class.java, java.lang.Integer.TYPE, Integer.TYPE, DefaultConstructorMarker::class.java
                ).also {
                    // The constructor is cached so that later fromJson calls that need defaults
                    // skip the reflective lookup.
                    this.defaultConstructor = it
                }

            // A bit still set in mask0 or mask1 makes Packet use that parameter's default and
            // ignore the null passed here. With input holding only seconds_offset_from_start, both
            // masks stay all ones. Exceptions thrown inside the constructor come back wrapped in
            // InvocationTargetException, as with any reflective call.
            return localVariable.newInstance(
                secondsOffsetFromStart,
                calories,
                heartRate,
                elevation,
                altitude,
                speed,
                distance,
                latitude,
                longitude,
                accuracy,
                resistance,
                averageResistance,
                maxResistance,
                cadence,
                incline,
                totalWork,
                averageSpeed,
                maxSpeed,
                averageHeartRate,
                maxHeartRate,
                heartRatePointData,
                subsegmentId,
                averageCadence,
                maxCadence,
                averageIncline,
                maxIncline,
                power,
                averagePower,
                maxPower,
                strokeRate,
                averageStrokeRate,
                maxStrokeRate,
                strokeCount,
                totalRepetitions,
                gymWorkoutData,
                mask0,
                mask1, null
            )
        }
    }

    /**
     * Writes all 35 keys every time, in the same order and with the same names as the options
     * table, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, value: Packet?) {
        if (value == null) {
            // A null Packet becomes a JSON null rather than an empty object.
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("seconds_offset_from_start")
            // secondsOffsetFromStart is non-null, so this key always gets a number.
            writer.value(value.secondsOffsetFromStart)
            writer.name("calories")
            // Nullable numbers go through JsonWriter.value(Number?), which writes null for a null
            // value. Moshi drops both the name and the null unless the writer's serializeNulls is
            // on.
            writer.value(value.calories)
            writer.name("heart_rate")
            writer.value(value.heartRate)
            writer.name("elevation")
            writer.value(value.elevation)
            writer.name("altitude")
            writer.value(value.altitude)
            writer.name("speed")
            writer.value(value.speed)
            writer.name("distance")
            writer.value(value.distance)
            writer.name("latitude")
            writer.value(value.latitude)
            writer.name("longitude")
            writer.value(value.longitude)
            writer.name("accuracy")
            writer.value(value.accuracy)
            writer.name("resistance")
            writer.value(value.resistance)
            writer.name("avg_resistance")
            writer.value(value.avgResistance)
            writer.name("max_resistance")
            writer.value(value.maxResistance)
            writer.name("cadence")
            writer.value(value.cadence)
            writer.name("incline")
            writer.value(value.incline)
            writer.name("total_work")
            writer.value(value.totalWork)
            writer.name("avg_speed")
            writer.value(value.averageSpeed)
            writer.name("max_speed")
            writer.value(value.maxSpeed)
            writer.name("avg_heart_rate")
            writer.value(value.averageHeartRate)
            writer.name("max_heart_rate")
            writer.value(value.maxHeartRate)
            writer.name("hr_point_data")
            // The nested adapter writes the value for the name given just above, so the name must
            // always come first.
            heartRatePointDataAdapter.toJson(writer, value.heartRatePointData)
            writer.name("subsegment_id")
            writer.value(value.subsegmentId)
            writer.name("avg_cadence")
            writer.value(value.averageCadence)
            writer.name("max_cadence")
            writer.value(value.maxCadence)
            writer.name("avg_incline")
            writer.value(value.averageIncline)
            writer.name("max_incline")
            writer.value(value.maxIncline)
            writer.name("power")
            writer.value(value.power)
            writer.name("avg_power")
            writer.value(value.averagePower)
            writer.name("max_power")
            writer.value(value.maxPower)
            writer.name("stroke_rate")
            writer.value(value.strokeRate)
            writer.name("avg_stroke_rate")
            writer.value(value.averageStrokeRate)
            writer.name("max_stroke_rate")
            writer.value(value.maxStrokeRate)
            writer.name("stroke_count")
            writer.value(value.strokeCount)
            writer.name("total_repetitions")
            writer.value(value.totalRepetitions)
            writer.name("gym_workout_data")
            // The list adapter writes a JSON array, one GymWorkoutData per element, after the
            // gym_workout_data name.
            gymWorkoutDataAdapter.toJson(writer, value.gymWorkoutData)
            // Closes the object opened by beginObject; every name written above must already have
            // its value, or the writer fails.
            writer.endObject()
        }
    }
}
