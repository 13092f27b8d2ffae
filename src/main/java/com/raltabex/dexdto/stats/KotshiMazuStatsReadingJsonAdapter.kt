/*
 * Converts MazuStatsReading values to and from JSON through Moshi's streaming reader and writer.
 * The stroke list and the heart-rate point data are handed to delegate adapters fetched from the
 * registry once, at construction. Property names are produced at run time by two private companion
 * routines, decryptStringA and decryptStringB, and matched through a prebuilt Options table whose
 * order fixes which index each branch in fromJson handles. fromJson gathers each property into a
 * local variable plus a "set" flag and collects any of the four required properties that are
 * missing into one message that includes the reader path. Otherwise it constructs the result from
 * the required values and copies the optional ones over the defaults. Companion-object counters
 * and keys are shared by every instance and by both directions of conversion.
 */
package com.raltabex.dexdto.stats

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.effortpoints.LeaderboardEffortPointData
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.BlockCipherState
import o.ReflectionCache
import o.StreamCipherState
import com.squareup.moshi.Moshi as AdapterRegistry
import o.MissingFieldHelper as ErrorMessages
import common.NamedAdapter as NamedValueAdapter
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter
import com.squareup.moshi.JsonReader as ValueReader
import com.squareup.moshi.JsonWriter as ValueWriter

/**
 * Each instance takes the registry only to look up its two delegate adapters in init. The string
 * returned by decryptStringA is passed to the NamedValueAdapter constructor.
 */
class KotshiMazuStatsReadingJsonAdapter(moshi: AdapterRegistry) :
    NamedValueAdapter<MazuStatsReading>(decryptStringA(MotionEvent.axisFromString("") + 36, charArrayOf()).intern()) {

    /**
     * Delegate for the stroke list, requested for the parameterized type
     * List<MazuStatsReading.Stroke>. Index 4 on read and the strokes property on write go through
     * it, so how a JSON null list is read or written is decided by that adapter, not here.
     */
    private val strokesAdapter: ValueAdapter<List<MazuStatsReading.Stroke>>

    /**
     * Delegate for the nested LeaderboardEffortPointData object. It handles index 17 on read and
     * hrPointData on write, including an explicit JSON null in either direction.
     */
    private val hrPointDataAdapter: ValueAdapter<LeaderboardEffortPointData>

    /**
     * selectName returns a name's position in this table, so its order must stay aligned with the
     * when-branches in fromJson. Inserting or reordering a name without renumbering those branches
     * would store values into the wrong properties.
     */
    private val options: ValueReader.Options

    /**
     * The two delegates are fetched before the name table is built, and all three fields are
     * assigned exactly once here. That means each instance does its registry lookups and name
     * decoding once rather than on every call.
     */
    init {
        // Besides the type and an empty qualifier set, a property name returned by decryptStringA
        // is passed to the registry's adapter lookup.
        strokesAdapter = moshi.adapter(
            TypeFactory.parameterized(List::class.java, MazuStatsReading.Stroke::class.java),
            emptySet(), decryptStringA(7 - KeyEvent.getDeadChar(0, 0), charArrayOf()).intern()
        )
        // Same lookup pattern as the stroke adapter, for a plain class type, again with an empty
        // qualifier set and a name from decryptStringA.
        hrPointDataAdapter =
                moshi.adapter(
                    LeaderboardEffortPointData::class.java, emptySet(),
                    decryptStringA((ViewConfiguration.getKeyRepeatDelay() shr 16) + 11, charArrayOf()).intern()
                )

        // Property names in the order of the indices matched in fromJson
        val options = arrayOf(
            decryptStringB(ExpandableListView.getPackedPositionType(0L) + 48371, charArrayOf()).intern(),
            decryptStringA(TextUtils.lastIndexOf("", '0', 0, 0) + 16, charArrayOf()).intern(),
            decryptStringA(15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf()).intern(),
            decryptStringB(
                8664 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                charArrayOf()
            ).intern(),
            decryptStringA(
                TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 7,
                charArrayOf()
            ).intern(),
            decryptStringA(5 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf()).intern(),
            decryptStringA((ViewConfiguration.getLongPressTimeout() shr 16) + 9, charArrayOf()).intern(),
            decryptStringA(
                10 - ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                charArrayOf()
            ).intern(),
            decryptStringA(TextUtils.indexOf("", "", 0, 0) + 5, charArrayOf()).intern(),
            decryptStringB(
                SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 41452,
                charArrayOf()
            ).intern(),
            decryptStringA(9 - Color.blue(0), charArrayOf()).intern(),
            decryptStringA(TextUtils.getOffsetAfter("", 0) + 8, charArrayOf()).intern(),
            decryptStringB(
                54624 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                charArrayOf()
            ).intern(),
            decryptStringB(9667 - AndroidCharacter.getMirror('0').code, charArrayOf()).intern(),
            decryptStringB(57773 - Color.blue(0), charArrayOf()).intern(),
            decryptStringA(TextUtils.lastIndexOf("", '0', 0) + 15, charArrayOf()).intern(),
            decryptStringA(
                14 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                charArrayOf()
            ).intern(),
            decryptStringA(ExpandableListView.getPackedPositionChild(0L) + 14, charArrayOf()).intern(),
            decryptStringA(android.os.Process.getGidForName("") + 29, charArrayOf()).intern(),
            decryptStringB(
                7854 - ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                charArrayOf()
            ).intern(),
            decryptStringA(13 - TextUtils.getCapsMode("", 0, 0), charArrayOf()).intern()
        )
        // Options.of precomputes the names so that selectName can match a property without
        // building a String for each one. The spread operator passes the local array as varargs,
        // and the local array is not needed afterwards.
        this.options =
                ValueReader.Options.of(
                    *options
                )
    }

    /**
     * Reads one JSON object, or a JSON null, into a MazuStatsReading. Required properties that are
     * absent or null are reported together in one JsonDataException. Unknown names are skipped.
     * Optional properties that are absent keep the defaults supplied by the constructor.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: ValueReader): MazuStatsReading? {
        // A top-level JSON null produces a null result instead of an object. nextNull consumes
        // that token, so the reader is left after it.
        if (reader.peek() == ValueReader.Token.NULL) {
            // Only the shared companion counters are updated here; the value returned does not
            // depend on them.
            val nullCounter = branchState + 91
            branchSeed = nullCounter % 128
            return reader.nextNull() as MazuStatsReading?
        }
        // If the next token is not the start of an object, beginObject throws the reader's own
        // exception before any property is read.
        reader.beginObject()

        // Read values into temporary variables.
        var strokeRate = 0.0
        // Each primitive property has a flag because its initial 0.0 or 0 cannot tell an absent
        // property from a real zero. Only the four stroke flags are checked as required. The other
        // flags decide whether copy overrides a constructor default.
        var strokeRateSet = false
        var avgStrokeRate = 0.0
        var avgStrokeRateSet = false
        var maxStrokeRate = 0.0
        var maxStrokeRateSet = false
        var strokeCount = 0
        var strokeCountSet = false
        // strokes has no flag and uses null as its own "absent" marker. If the delegate reads an
        // explicit JSON null, the result is treated like a missing property and the default from
        // the constructor is kept.
        var strokes: List<MazuStatsReading.Stroke>? = null
        var power = 0.0
        var powerSet = false
        var avgPower = 0.0
        var avgPowerSet = false
        var maxPower = 0.0
        var maxPowerSet = false
        var speed = 0.0
        var speedSet = false
        var avgSpeed = 0.0
        var avgSpeedSet = false
        var maxSpeed = 0.0
        var maxSpeedSet = false
        var distance = 0.0
        var distanceSet = false
        var totalWork = 0.0
        var totalWorkSet = false
        var calories = 0.0
        var caloriesSet = false
        var heartRate = 0.0
        var heartRateSet = false
        var avgHeartRate = 0.0
        var avgHeartRateSet = false
        var maxHeartRate = 0.0
        var maxHeartRateSet = false
        // Unlike strokes, hrPointData has a flag, so a null read by the delegate is still applied.
        // An explicit JSON null therefore replaces the default with null in the copy.
        var hrPointData: LeaderboardEffortPointData? = null
        var hrPointDataSet = false
        var secondsSincePedalingStart = 0L
        var secondsSincePedalingStartSet = false
        // workoutId has no flag. Both an absent property and a JSON null leave it null, and the
        // elvis operator in the copy then keeps the constructor's value.
        var workoutId: String? = null
        var subsegmentId: String? = null
        // The subsegmentId flag is set even when a JSON null is read, so an explicit null
        // overrides the default. This is the opposite of how workoutId is handled.
        var subsegmentIdSet = false

        // Properties may come in any order. If a name repeats, each occurrence overwrites the
        // local value, so the last one wins.
        while (reader.hasNext()) {
            // Returns -1 for names not in options, otherwise an index from 0 to 20. The else
            // branch below matches no value that this table can produce.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value discards an unknown property whole,
                    // including any nested object or array under it.
                    reader.skipValue()
                }
                0 -> {
                    // A null on a primitive property is consumed and ignored, so its flag stays
                    // false. For a required property this leads to a missing-property message
                    // rather than a type error.
                    if (reader.peek() == ValueReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // If the token is neither a number nor a numeric string, the reader throws
                        // instead of returning.
                        strokeRate = reader.nextDouble()
                        strokeRateSet = true
                    }
                }
                1 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        avgStrokeRate = reader.nextDouble()
                        avgStrokeRateSet = true
                    }
                }
                // As with the other doubles, a non-null value is stored and flagged. The null path
                // also advances the shared counters, and depending on their parity it can end with
                // NullPointerException after skipping the value.
                2 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        val counter = branchSeed + 105
                        branchState = counter % 128
                        if (counter % 2 == 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        maxStrokeRate = reader.nextDouble()
                        maxStrokeRateSet = true
                    }
                }
                3 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt reads an Int. A value with a fractional part, or one outside the
                        // Int range, makes the reader throw rather than truncate.
                        strokeCount = reader.nextInt()
                        strokeCountSet = true
                    }
                }
                4 -> {
                    // No null check here: the delegate sees the raw token, whether it is a null or
                    // an array.
                    strokes = strokesAdapter.fromJson(reader)
                }
                5 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        power = reader.nextDouble()
                        powerSet = true
                    }
                }
                6 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        // The counter update on this null path only changes shared state. The
                        // value is skipped and avgPowerSet stays false.
                        val counter = branchState + 101
                        branchSeed = counter % 128
                        reader.skipValue()
                    } else {
                        avgPower = reader.nextDouble()
                        avgPowerSet = true
                    }
                }
                7 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        maxPower = reader.nextDouble()
                        maxPowerSet = true
                    }
                }
                8 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        val counter = branchSeed + 63
                        branchState = counter % 128
                        if (counter % 2 == 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        speed = reader.nextDouble()
                        speedSet = true
                    }
                }
                9 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        avgSpeed = reader.nextDouble()
                        avgSpeedSet = true
                    }
                }
                10 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        maxSpeed = reader.nextDouble()
                        maxSpeedSet = true
                    }
                }
                11 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        distance = reader.nextDouble()
                        distanceSet = true
                    }
                }
                12 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        totalWork = reader.nextDouble()
                        totalWorkSet = true
                    }
                }
                13 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        calories = reader.nextDouble()
                        caloriesSet = true
                    }
                }
                14 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        heartRate = reader.nextDouble()
                        heartRateSet = true
                    }
                }
                15 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        val counter = branchState + 43
                        branchSeed = counter % 128
                        reader.skipValue()
                    } else {
                        avgHeartRate = reader.nextDouble()
                        avgHeartRateSet = true
                    }
                }
                16 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        val counter = branchState + 71
                        branchSeed = counter % 128
                        if (counter % 2 != 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        maxHeartRate = reader.nextDouble()
                        maxHeartRateSet = true
                    }
                }
                17 -> {
                    // The flag is set unconditionally, so whatever the delegate returns, null
                    // included, is applied in the copy.
                    hrPointData = hrPointDataAdapter.fromJson(reader)
                    hrPointDataSet = true
                }
                18 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextLong covers values beyond the Int range. A JSON null leaves the
                        // default in place because the flag stays false.
                        secondsSincePedalingStart = reader.nextLong()
                        secondsSincePedalingStartSet = true
                    }
                }
                19 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // No flag is set here. A non-null string is enough to override the
                        // default, since the copy uses it only when it is not null.
                        workoutId = reader.nextString()
                    }
                }
                20 -> {
                    if (reader.peek() == ValueReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        subsegmentId = reader.nextString()
                    }
                    subsegmentIdSet = true
                }
                else -> {
                }
            }
        }
        // The closing brace is consumed before the required-property check. So even when the
        // exception below is thrown, the reader is already past this object.
        reader.endObject()

        // Verify that all required fields have been set
        var builder: StringBuilder? = null
        // appendMissingProperty takes the current builder (null for the first missing property)
        // and returns the builder to use next. Builder stays null only if all four required
        // properties were found. Each call adds two strings returned by decryptStringB for one
        // property.
        if (!strokeRateSet) {
            builder = ErrorMessages.appendMissingProperty(
                null,
                decryptStringB(Color.rgb(0, 0, 0) + 16814115, charArrayOf()).intern(),
                decryptStringB((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 48371, charArrayOf()).intern()
            )
        }
        // Passes the builder on, so several missing properties are collected into a single message
        // rather than failing on the first one.
        if (!avgStrokeRateSet) {
            builder = ErrorMessages.appendMissingProperty(
                builder,
                decryptStringA((android.os.Process.myPid() shr 22) + 13, charArrayOf()).intern(),
                decryptStringA((ViewConfiguration.getScrollDefaultDelay() shr 16) + 15, charArrayOf()).intern()
            )
        }
        if (!maxStrokeRateSet) {
            builder = ErrorMessages.appendMissingProperty(
                builder,
                decryptStringA(
                    TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 13,
                    charArrayOf()
                ).intern(),
                decryptStringA(Color.blue(0) + 15, charArrayOf()).intern()
            )
        }
        // Both branches append a missing-property entry for strokeCount. They differ only in the
        // numbers fed to the decoders, and which branch runs is chosen by the parity of a shared
        // counter. For example, branchSeed 0 gives counter 1, which is odd, so the second branch
        // runs.
        if (!strokeCountSet) {
            val counter = branchSeed + 1
            branchState = counter % 128
            if (counter % 2 == 0) {
                builder = ErrorMessages.appendMissingProperty(
                    builder,
                    decryptStringA(
                        76 ushr ExpandableListView.getPackedPositionForChild(1, 0)
                            .let { if (it < 1L) -1 else if (it == 1L) 0 else 1 },
                        charArrayOf()
                    ).intern(),
                    decryptStringB(
                        android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 2619,
                        charArrayOf()
                    ).intern()
                )
            } else {
                builder = ErrorMessages.appendMissingProperty(
                    builder,
                    decryptStringA(
                        10 - ExpandableListView.getPackedPositionForChild(0, 0)
                            .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                        charArrayOf()
                    ).intern(),
                    decryptStringB(
                        android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 8662,
                        charArrayOf()
                    ).intern()
                )
            }
            // Only the shared counters change here; builder is already final for this property.
            val exitCounter = branchSeed + 83
            branchState = exitCounter % 128
        }

        // Reached with a null builder only when strokeRate, avgStrokeRate, maxStrokeRate and
        // strokeCount were all read. For example, input with those four plus power 5.0 sets
        // powerSet, so the copy uses 5.0, while speed is unset and keeps result.speed from the
        // constructor.
        if (builder == null) {
            // Build a reading from the required fields, then write the values that were read
            // over its defaults.
            val result = MazuStatsReading(strokeRate, avgStrokeRate, maxStrokeRate, strokeCount)
            // copy keeps the constructor's defaults as the fallback for each optional property.
            // That way, a default changed in MazuStatsReading needs no edit in this adapter.
            return result.copy(
                strokes = strokes ?: result.strokes,
                power = if (powerSet) power else result.power,
                avgPower = if (avgPowerSet) avgPower else result.avgPower,
                maxPower = if (maxPowerSet) maxPower else result.maxPower,
                speed = if (speedSet) speed else result.speed,
                avgSpeed = if (avgSpeedSet) avgSpeed else result.avgSpeed,
                maxSpeed = if (maxSpeedSet) maxSpeed else result.maxSpeed,
                distance = if (distanceSet) distance else result.distance,
                totalWork = if (totalWorkSet) totalWork else result.totalWork,
                calories = if (caloriesSet) calories else result.calories,
                heartRate = if (heartRateSet) heartRate else result.heartRate,
                avgHeartRate = if (avgHeartRateSet) avgHeartRate else result.avgHeartRate,
                maxHeartRate = if (maxHeartRateSet) maxHeartRate else result.maxHeartRate,
                hrPointData = if (hrPointDataSet) hrPointData else result.hrPointData,
                secondsSincePedalingStart = if (secondsSincePedalingStartSet) secondsSincePedalingStart else result.secondsSincePedalingStart,
                workoutId = workoutId ?: result.workoutId,
                subsegmentId = if (subsegmentIdSet) subsegmentId else result.subsegmentId)
        }

        // The message is the collected entries, a string from decryptStringA, the reader's path to
        // this object, and a closing parenthesis. The path lets a caller find the failing object
        // in a larger document.
        val message = builder
            .append(
                decryptStringA(
                    SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 9,
                    charArrayOf()
                ).intern()
            )
            .append(reader.getPath())
            .append(')')
        // Thrown only when at least one required property is missing. Values of optional
        // properties read from this object are discarded with it.
        throw JsonDataException(message.toString())
    }

    /**
     * Writes a MazuStatsReading as one JSON object, or writes a JSON null for a null value, after
     * updating the shared counters. Depending on those counters' parity the method can end with
     * ArithmeticException, either on entry or after the null has been written.
     */
    @Throws(IOException::class)
    override fun toJson(writer: ValueWriter, value: MazuStatsReading?) {
        val entryCounter = branchSeed + 69
        branchState = entryCounter % 128
        if (entryCounter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (value == null) {
            // Writes a JSON null in place of the object and returns without opening one.
            writer.nullValue()
            val nullCounter = branchState + 85
            branchSeed = nullCounter % 128
            if (nullCounter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        // Properties are written in the same order as the options table, and every property is
        // always written. A property left at its default is therefore emitted too, not omitted.
        writer.beginObject()
        writer.name(decryptStringB(48371 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf()).intern())
        writer.value(value.strokeRate)
        writer.name(decryptStringA(15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf()).intern())
        writer.value(value.avgStrokeRate)
        writer.name(
            decryptStringA(
                15 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                charArrayOf()
            ).intern()
        )
        writer.value(value.maxStrokeRate)
        writer.name(decryptStringB(TextUtils.getCapsMode("", 0, 0) + 8663, charArrayOf()).intern())
        // numberValue boxes the Int strokeCount as a Number for the writer.
        writer.numberValue(value.strokeCount)
        writer.name(decryptStringA(7 - Gravity.getAbsoluteGravity(0, 0), charArrayOf()).intern())
        // The delegate must write exactly one value after this name, even when strokes is null.
        // Otherwise the writer's object structure would be left inconsistent.
        strokesAdapter.toJson(writer, value.strokes)
        writer.name(decryptStringA(5 - View.combineMeasuredStates(0, 0), charArrayOf()).intern())
        writer.value(value.power)
        writer.name(decryptStringA(9 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf()).intern())
        writer.value(value.avgPower)
        writer.name(decryptStringA(9 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf()).intern())
        writer.value(value.maxPower)
        writer.name(decryptStringA(MotionEvent.axisFromString("") + 6, charArrayOf()).intern())
        writer.value(value.speed)
        writer.name(
            decryptStringB(
                SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } + 41452,
                charArrayOf()
            ).intern()
        )
        writer.value(value.avgSpeed)
        writer.name(decryptStringA(9 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf()).intern())
        writer.value(value.maxSpeed)
        writer.name(decryptStringA(TextUtils.indexOf("", '0', 0, 0) + 9, charArrayOf()).intern())
        writer.value(value.distance)
        writer.name(decryptStringB(android.os.Process.getGidForName("") + 54624, charArrayOf()).intern())
        writer.value(value.totalWork)
        writer.name(decryptStringB(9667 - AndroidCharacter.getMirror('0').code, charArrayOf()).intern())
        writer.value(value.calories)
        writer.name(decryptStringB(TextUtils.indexOf("", '0', 0, 0) + 57774, charArrayOf()).intern())
        writer.value(value.heartRate)
        writer.name(decryptStringA(Drawable.resolveOpacity(0, 0) + 14, charArrayOf()).intern())
        writer.value(value.avgHeartRate)
        writer.name(decryptStringA(14 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf()).intern())
        writer.value(value.maxHeartRate)
        writer.name(decryptStringA((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 13, charArrayOf()).intern())
        // As with strokes, one value is written by the delegate, including null for an absent
        // hrPointData.
        hrPointDataAdapter.toJson(writer, value.hrPointData)
        writer.name(
            decryptStringA(
                ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 28,
                charArrayOf()
            ).intern()
        )
        // longValue keeps the full 64-bit count, matching nextLong on the read side.
        writer.longValue(value.secondsSincePedalingStart)
        writer.name(decryptStringB(View.MeasureSpec.makeMeasureSpec(0, 0) + 7853, charArrayOf()).intern())
        // A null workoutId is written as a JSON null. Reading that null back leaves the
        // constructor default in place, not null.
        writer.value(value.workoutId)
        writer.name(decryptStringA(View.combineMeasuredStates(0, 0) + 13, charArrayOf()).intern())
        // A null subsegmentId is written as a JSON null, and reading it back keeps null because
        // the read side sets the flag either way.
        writer.value(value.subsegmentId)
        writer.endObject()
        // Only the shared counters are updated after the object is closed.
        val exitCounter = branchSeed + 39
        branchState = exitCounter % 128
    }

    /**
     * Holds mutable counters and keys shared by every instance of this adapter. Both string
     * routines also read and write this state.
     */
    companion object {

        /**
         * Updated on each loop step of both string routines, and read to compute the next counter.
         * In decryptStringB its parity decides which branch of the second pass runs.
         */
        private var flowCounterA: Int = 0

        private var flowCounterB: Int = 1

        /**
         * In decryptStringB it is XORed with a fixed constant and then with each long from the
         * reflected transform. Changing it would change every name produced by that routine.
         */
        private var streamKey: Long = -414443256156739716L

        /**
         * branchSeed and branchState are read and written by fromJson, toJson and each other.
         * Their sums modulo 128 keep both within 0 to 127, and the parity of those sums chooses
         * between branches.
         */
        private var branchSeed: Int = 0

        /**
         * The addends and mix keys are used only by decryptStringA's rounds: the first pair in the
         * half-round that updates block[1], the second pair in the half-round that updates
         * block[0].
         */
        private var secondAddend: Char = '\uf18a'

        private var secondMixKey: Char = '\u4e7f'

        private var firstAddend: Char = '\uf8f4'

        private var branchState: Int = 1

        private var firstMixKey: Char = '\ue708'

        // Decodes one character at a time through a reflectively resolved transform keyed by [key].
        private fun decryptStringB(
            key: Int, encoded: CharArray
        ): String {
            // The reflected calls receive this state object, so the key and index set here are
            // visible to them.
            val state = StreamCipherState()
            state.key = key
            val length = encoded.size
            // First pass: one long per input character. The second pass then turns those longs
            // into characters.
            val mixed = LongArray(length)
            state.index = 0
            // Nothing in this loop increments state.index. Ending the loop depends on the
            // reflected call at the bottom advancing it, and with an empty input neither pass runs
            // and an empty string is returned.
            while (state.index < encoded.size) {
                val loopCounter = flowCounterA + 69
                flowCounterB = loopCounter % 128
                val position = state.index
                val c = encoded[state.index]
                // The reflected method takes the character code and the state twice and returns a
                // long for this position.
                val longValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Resolved methods are cached by integer key, so reflection runs only the
                    // first time a key is seen. Key -96569409 is shared by three call sites, and
                    // whichever runs first fills the cache for the others.
                    var method: Any? = ReflectionCache.methodCache.get(-1629093975)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0),
                            Drawable.resolveOpacity(0, 0) + 16,
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the called method. Rethrowing the
                    // cause passes on the original exception; anything else, such as a lookup
                    // failure, is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Position was captured before the call, so the result lands in the slot for the
                // character that was read, whatever the call did to state.index.
                mixed[position] = longValue xor (streamKey xor 0x4f122820fd3855ffL)
                // Advances the shared state between characters. Without this call the loop would
                // never reach the end.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0),
                            16 - Color.argb(0, 0, 0, 0),
                            (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val chars = CharArray(length)
            // The index is reset so the second pass walks the same positions from zero.
            state.index = 0
            while (state.index < encoded.size) {
                val loopCounter = flowCounterA + 29
                flowCounterB = loopCounter % 128
                if (loopCounter % 2 == 0) {
                    chars[state.index] = mixed[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache.get(-96569409)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getDoubleTapTimeout() shr 16,
                                16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-96569409, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    throw ArithmeticException("/ by zero")
                }
                // Converting through Int to Char keeps only the low 16 bits of each long.
                chars[state.index] = mixed[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.blue(0),
                            16 - TextUtils.getCapsMode("", 0, 0),
                            (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Unlike decryptStringA, the whole array becomes the result, with no trimming.
            return String(chars)
        }

        // Decodes pairs of characters in 16 rounds each and returns the first [length] characters.
        private fun decryptStringA(
            length: Int, encoded: CharArray
        ): String {
            // The block state is passed to the reflected advance call, which moves through the
            // input two characters at a time.
            val state = BlockCipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            val entryCounter = flowCounterA + 21
            flowCounterB = entryCounter % 128
            // Reads index and index plus one, so the input length must be even or the second read
            // goes out of bounds. As in decryptStringB, only the reflected call advances the
            // index.
            while (state.index < encoded.size) {
                val blockCounter = flowCounterB + 49
                flowCounterA = blockCounter % 128
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum starts at 58224 and falls by 40503 each round, using Int arithmetic: 58224,
                // then 17721, then -22782, and so on for all 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundCounter = flowCounterA + 1
                    flowCounterB = roundCounter % 128
                    val high = block[1]
                    val low = block[0]
                    // Mixes the low character with the round's sum and with its own value shifted
                    // left by four plus an addend. The addend is firstAddend XORed with a 64-bit
                    // constant and then truncated to a Char.
                    val lowMix = (low.code + sum) xor
                            ((low.code shl 4) + (firstAddend.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val lowShift = low.code ushr 5
                    val mixKey = firstMixKey
                    val newHigh = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = mixKey.code
                        args[2] = lowShift
                        args[1] = lowMix
                        args[0] = high.code
                        // The reflected method takes four ints and returns the new character. It
                        // is cached under one key shared with the second half-round.
                        var method: Any? = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.argb(0, 0, 0, 0),
                                View.getDefaultSize(0, 0) + 16,
                                (TextUtils.indexOf("", '0') + 58395).toChar()
                            ) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // block[1] is replaced before the second half-round starts, because that
                    // half-round mixes from newHigh. Swapping these steps would change the output.
                    block[1] = newHigh
                    val current = block[0]
                    val highMix = (newHigh.code + sum) xor
                            ((newHigh.code shl 4) + (secondAddend.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val highShift = newHigh.code ushr 5
                    val secondKey = secondMixKey
                    val newLow = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = highShift
                        args[1] = highMix
                        args[0] = current.code
                        var method: Any? = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                android.os.Process.myPid() shr 22,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                            ) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Both halves of the pair have now been updated for this round; sum then moves
                    // on for the next one.
                    block[0] = newLow
                    sum -= 40503
                    round++
                }
                // The pair's result goes back to the same two positions it was read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Advances state.index past the pair, so this call must run once per pair for the
                // outer loop to end.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-1608582974)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                            View.getDefaultSize(0, 0) + 16,
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Keeps only the first length characters. String throws if length is larger than the
            // decoded array.
            return String(decoded, 0, length)
        }

    }

}
