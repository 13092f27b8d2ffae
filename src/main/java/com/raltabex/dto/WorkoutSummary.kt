/*
 * Holds one workout's performance metrics as a serializable data class whose toString lists every
 * field by name. One fixed label inside that text is not written literally: toString asks the
 * companion's decrypt for it, and decrypt puts the result in a one-slot array. decrypt derives two
 * key arrays from KEY through reflected static calls, then runs each pair of encoded ints through
 * sixteen Feistel rounds held in a shared CipherState. Every reflected Method is looked up once
 * and stored in MethodCache under a fixed int key, so later calls reuse it.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData
import java.io.Serializable
import java.lang.reflect.Method
import o.MethodCache
import o.CipherState

/**
 * Each metric is a nullable PerformanceData except power, calories, totalWork and distance, which
 * are required. Serializable lets instances travel through Java serialization.
 */
@Deprecated("use WorkoutSummary v2 object in dto.leaderboard.workoutsummary package")
data class WorkoutSummary(
    val id: String,
    val workoutId: String,
    val rideId: String?,
    val userId: String?,
    val raltabexId: String?,
    val maxPower: PerformanceData?,
    val avgPower: PerformanceData?,
    val power: PerformanceData,
    val calories: PerformanceData,
    val totalWork: PerformanceData,
    val strokeCount: PerformanceData?,
    val avgCadence: PerformanceData?,
    val maxCadence: PerformanceData?,
    val cadence: PerformanceData?,
    val avgResistance: PerformanceData?,
    val maxResistance: PerformanceData?,
    val resistance: PerformanceData?,
    val speed: PerformanceData?,
    val maxSpeed: PerformanceData?,
    val avgSpeed: PerformanceData?,
    val avgPace: PerformanceData?,
    val elevation: PerformanceData?,
    val distance: PerformanceData,
    val avgIncline: PerformanceData?,
    val maxIncline: PerformanceData?,
    val avgHeartRate: PerformanceData?,
    val maxHeartRate: PerformanceData?,

    val appleWatchActiveCalories: PerformanceData?,
    val appleWatchTotalCalories: PerformanceData?,

    val effortZones: WorkoutSummaryEffortPointData?,

    val avgStrokeRate: PerformanceData?,
    val maxStrokeRate: PerformanceData?,

) : Serializable

{
// Decodes the label at every call and puts it between totalWork and strokeCount; all other text is
// built inline from the fields.
override fun toString(): String {
    // The requested output length is computed at runtime; String(chars, 0, length) in decrypt
    // throws if it is negative or larger than the 16 chars that the 8 encoded ints produce.
    val length = 13 - MotionEvent.axisFromString("")
    val encoded = intArrayOf(-510049555, 1045732502, -1454012364, -1487515505, 2126493373, -821660963, -251681708, 659576130)
    val decoded = arrayOfNulls<Any>(1)
    decrypt(length, encoded, decoded)
    return "WorkoutSummary(id=$id, workoutId=$workoutId, rideId=$rideId, userId=$userId, raltabexId=$raltabexId, maxPower=$maxPower, avgPower=$avgPower, power=$power, calories=$calories, totalWork=$totalWork${(decoded[0] as String).intern()}$strokeCount, avgCadence=$avgCadence, maxCadence=$maxCadence, cadence=$cadence, avgResistance=$avgResistance, maxResistance=$maxResistance, resistance=$resistance, speed=$speed, maxSpeed=$maxSpeed, avgSpeed=$avgSpeed, avgPace=$avgPace, elevation=$elevation, distance=$distance, avgIncline=$avgIncline, maxIncline=$maxIncline, avgHeartRate=$avgHeartRate, maxHeartRate=$maxHeartRate, appleWatchActiveCalories=$appleWatchActiveCalories, appleWatchTotalCalories=$appleWatchTotalCalories, effortZones=$effortZones, avgStrokeRate=$avgStrokeRate, maxStrokeRate=$maxStrokeRate)"
}

// Private to WorkoutSummary, so only toString can reach decrypt and KEY.
private companion object {
    // Key material for the embedded label cipher (placeholder values).
    private val KEY: IntArray = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

        // Decodes an embedded string with a 16-round Feistel cipher and stores it in out[0].
        private fun decrypt(length: Int, encoded: IntArray, out: Array<Any?>)
        {
            // CipherState carries the block index and both halves across the rounds and is passed
            // to the reflected helpers, which read and change it.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            var keys = KEY
            val firstPass = IntArray(keys.size)
            for (index in keys.indices) {
                firstPass[index] = try {
                    // Both key passes share one cache key, so the second pass reuses the Method
                    // found by the first, and its loadClass arguments are only evaluated on a
                    // cache miss.
                    var method = MethodCache.cache.get(-941739756)
                    if (method == null) {
                        method = (MethodCache.loadClass(Drawable.resolveOpacity(0, 0) + 32,
                            -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                            ExpandableListView.getPackedPositionType(0L).toChar()) as Class<*>)
                            .getMethod("n", Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-941739756, method)
                    }
                    (method as Method).invoke(null, keys[index]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original error, and the wrapper itself is
                    // thrown only when it has no cause.
                    throw e.cause ?: e
                }
            }
            // keys now holds the first pass's output and is used only for its size in the copy
            // below.
            keys = firstPass
            val roundKeys = IntArray(keys.size)
            var source = KEY
            val secondPass = IntArray(source.size)
            for (index in source.indices) {
                secondPass[index] = try {
                    var method = MethodCache.cache.get(-941739756)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (MethodCache.loadClass((if (complexToFraction > 0.0f) 1
                            else if (complexToFraction == 0.0f) 0 else -1) + 32,
                            ViewConfiguration.getPressedStateDuration() shr 16,
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()) as Class<*>)
                            .getMethod("n", Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-941739756, method)
                    }
                    (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = secondPass
            // Both arrays have KEY.size entries, so the whole second pass becomes the round keys;
            // the rounds need at least 18, indexes 0 to 17.
            System.arraycopy(source, 0, roundKeys, 0, keys.size)
            state.index = 0
            while (state.index < encoded.size) {
                // Each int gives two 16-bit chars, high half then low half; the halves are rebuilt
                // below, so 0x00010002 becomes chars 1 and 2 and then left = (1 shl 16) + 2 =
                // 65538.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are permuted before and after each block, so each block is
                // decoded with the key order that this pair of calls leaves.
                CipherState.permuteKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    // One round mixes the left half with that round's key, passes it through
                    // roundFunction and the reflected "l" call, then moves right into left and the
                    // result into right.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = MethodCache.cache.get(-1165349306)
                        if (method == null) {
                            val first = 32 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val green = Color.green(0)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (MethodCache.loadClass(first, green,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()) as Class<*>)
                                .getMethod("l", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodCache.cache.put(-1165349306, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // This swap undoes the exchange made by the last round, as a Feistel network
                // requires, before keys 16 and 17 are applied to the halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // Only the low 16 bits of each shift survive toChar, so the four chars hold the
                // full 64-bit block.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKeys(roundKeys)
                // The block at ints index and index+1 fills chars index*2 through index*2+3, which
                // is 4 chars for every 2 ints.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances the state to the next block.
                try {
                    // The reflected "o" call must move state.index forward, because the while loop
                    // has no other increment.
                    var method = MethodCache.cache.get(1576263506)
                    if (method == null) {
                        method = (MethodCache.loadClass(Color.argb(0, 0, 0, 0) + 32,
                            ExpandableListView.getPackedPositionChild(0L) + 1,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()) as Class<*>)
                            .getMethod("o", Any::class.java, Any::class.java)
                        MethodCache.cache.put(1576263506, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the label, so chars past that count are dropped.
            out[0] = String(chars, 0, length)
        }
    }
}
