/*
 * FinalPacket holds one workout's current, average and maximum metrics in an immutable data class.
 * Most fields default to zero, the two flags default to true and the optional lists and objects
 * default to null, so callers pass only what they measured. toString lists the fields by hand, and
 * one fixed piece of its text comes from the companion's decode. decode builds that text one char
 * at a time through methods it looks up reflectively and caches in ReflectionCache.methods under
 * integer keys, then it may rotate and reverse the chars. The two companion counters are shared by
 * every instance and every call.
 */
package com.raltabex.dto

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import com.raltabex.dto.effortpoints.LeaderboardEffortPointData
import o.DecodeState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including gymWorkoutData and updatedMetricData.
 */
data class FinalPacket(
    val workoutId: String,
    val cadence: Int = 0,
    val avgCadence: Double = 0.0,
    val maxCadence: Int = 0,
    val resistance: Int = 0,
    val avgResistance: Int = 0,
    val maxResistance: Int = 0,
    val power: Int = 0,
    val avgPower: Int = 0,
    val maxPower: Int = 0,
    val heartRate: Double = 0.0,
    val avgHeartRate: Double = 0.0,
    val maxHeartRate: Double = 0.0,
    val heartRatePointData: LeaderboardEffortPointData = LeaderboardEffortPointData(0.0f, 0, 0, 0, 0, 0, null),
    val speed: Double = 0.0,
    val avgSpeed: Double = 0.0,
    val maxSpeed: Double = 0.0,
    val incline: Int = 0,
    val avgIncline: Int = 0,
    val maxIncline: Int = 0,
    val distance: Double = 0.0,
    val totalWork: Int = 0,
    val calories: Double = 0.0,
    val elevation: Double = 0.0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val altitude: Double = 0.0,
    val accuracy: Float = 0.0f,
    val secondsSincePedalingStart: Int = 0,
    val isManual: Boolean = true,
    val appleWatchActiveCalories: Int = 0,
    val appleWatchTotalCalories: Int = 0,
    val followAlongScore: Int = 0,
    val subsegmentId: String? = null,
    val followAlongDisabled: Boolean = true,
    val strokeRate: Int = 0,
    val avgStrokeRate: Int = 0,
    val maxStrokeRate: Int = 0,
    // Set only by Packet.toFinalPacket (the gym workouts' sets and their total repetitions).
    val gymWorkoutData: List<com.raltabex.dto.circuits.GymWorkoutData>? = null,
    val totalRepetitions: Int? = null,
    // The distance a member enters after the class (the add-metrics screen), read before the packet's own.
    val updatedMetricData: com.raltabex.dto.inclass.UpdatedMetricData? = null
) {
    // Replaces the generated toString. It leaves out gymWorkoutData, totalRepetitions and
    // updatedMetricData, so those three never show up in this text.
    override fun toString(): String {
        val pointData = heartRatePointData.toString()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val minVolume = AudioTrack.getMinVolume()
        // decode returns nothing and writes its result into slot 0, so a one-slot holder is passed
        // in.
        val decoded = arrayOfNulls<Any>(1)
        // All arguments are worked out at call time from clock and view settings. reverse is
        // false, so only the rotate step can follow the per-char loop, and that step runs only if
        // the last numeric argument is positive.
        decode(
            false,
            14 - elapsedRealtimeNanos.compareTo(0L),
            charArrayOf(),
            minVolume.compareTo(0.0f) + 282,
            (ViewConfiguration.getTouchSlop() shr 8) + 3,
            decoded
        )
        return "FinalPacket(workoutId=$workoutId, cadence=$cadence, avgCadence=$avgCadence, maxCadence=$maxCadence" +
            ", resistance=$resistance, avgResistance=$avgResistance, maxResistance=$maxResistance, power=$power" +
            ", avgPower=$avgPower, maxPower=$maxPower, heartRate=$heartRate, avgHeartRate=$avgHeartRate" +
            ", maxHeartRate=$maxHeartRate, heartRatePointData=$pointData, speed=$speed, avgSpeed=$avgSpeed" +
            ", maxSpeed=$maxSpeed, incline=$incline, avgIncline=$avgIncline, maxIncline=$maxIncline" +
            ", distance=$distance, totalWork=$totalWork, calories=$calories, elevation=$elevation" +
            ", latitude=$latitude, longitude=$longitude, altitude=$altitude, accuracy=$accuracy" +
            ", secondsSincePedalingStart=$secondsSincePedalingStart, isManual=$isManual" +
            ", appleWatchActiveCalories=$appleWatchActiveCalories, appleWatchTotalCalories=$appleWatchTotalCalories" +
            ", followAlongScore=$followAlongScore, subsegmentId=$subsegmentId, followAlongDisabled=$followAlongDisabled" +
            (decoded[0] as String).intern() + "$strokeRate, avgStrokeRate=$avgStrokeRate, maxStrokeRate=$maxStrokeRate)"
    }

    companion object {
        // Counters stepped while decoding; they never change the decoded text
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1
        /**
         * Sent as the second int argument to the per-char transform for every char.
         */
        private const val DECODE_KEY = 1828707536

        // Shifts each char, transforms it reflectively, then optionally rotates and reverses; the result goes to out[0]
        private fun decode(reverse: Boolean, length: Int, source: CharArray, offset: Int, rotation: Int, out: Array<Any?>) {
            // DecodeState holds the loop index, the current char and the rotation. Nothing in this
            // method increments state.index, so the loop depends on the reflective step call to
            // move it forward.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            evenCounter = (oddCounter + 107) % 128
            while (state.index < length) {
                state.current = source[state.index]
                // Adds offset to the char code. toChar keeps only the low 16 bits, so a sum past
                // 65535 wraps around.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val current = chars[position]
                try {
                    // The method is looked up in the cache first. It is loaded and stored only on
                    // a miss, so later chars and later calls skip the class load.
                    var transform = ReflectionCache.methods.get(512163115)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass(
                            16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                        ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(512163115, transform)
                    }
                    chars[position] = (transform as Method).invoke(null, Integer.valueOf(current.code), Integer.valueOf(DECODE_KEY)) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so the cause is rethrown when there is one.
                    // Callers then see the underlying exception and not the wrapper.
                    throw e.cause ?: e
                }
                try {
                    // This step is called once per char after the transform, and it receives the
                    // same state object in both argument positions.
                    var step = ReflectionCache.methods.get(927211373)
                    if (step == null) {
                        step = (ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 16,
                            (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(),
                            ViewConfiguration.getScrollDefaultDelay() shr 16
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(927211373, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the chars left by rotation. For example, with "abcde" and a rotation of 2,
            // the first copy puts "ab" at indexes 3 and 4 and the second puts "cde" at index 0,
            // which gives "cdeab". A rotation larger than length makes copyInto throw.
            if (rotation > 0) {
                evenCounter = (oddCounter + 103) % 128
                state.rotation = rotation
                val rotated = CharArray(length)
                chars.copyInto(rotated, 0, 0, length)
                rotated.copyInto(chars, length - state.rotation, 0, state.rotation)
                rotated.copyInto(chars, 0, state.rotation, length)
            }
            // Reversal writes into a new array and only replaces chars once the whole loop has
            // finished.
            if (reverse) {
                oddCounter = (evenCounter + 107) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        // This uses the same key as the step in the forward loop, so whichever
                        // loop loads the method first leaves it cached for the other.
                        var step = ReflectionCache.methods.get(927211373)
                        if (step == null) {
                            step = (ReflectionCache.loadClass(
                                AndroidCharacter.getMirror('0').code - 32,
                                (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                                48 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(927211373, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                oddCounter = (evenCounter + 5) % 128
                chars = reversed
            }
            // The result is always a new String built from the final chars, whether or not they
            // were rotated or reversed.
            out[0] = String(chars)
        }
    }
}
