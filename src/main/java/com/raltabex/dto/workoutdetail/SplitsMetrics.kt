/*
 * Holds split header and metric-row lists together with progress, tread and discipline fields, and
 * gives them hand-written toString, hashCode and equals. toString builds each field label through
 * the private decodeString, which transforms char pairs using methods looked up by reflection and
 * cached in ReflectionCache.methodCache under the companion's int keys. The top-level validToShow
 * decides whether an instance may be shown, using splitsDisciplinary together with the progress
 * flag and the metrics list.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.raltabex.dto.FitnessDiscipline
import o.DecodeState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Both lists and the discipline may be null; equals treats two nulls as equal, hashCode counts a
 * null as 0, and validToShow treats null or empty metrics as nothing to show.
 */
data class SplitsMetrics(
    val header: kotlin.collections.List<SplitHeader>?,
    val metrics: kotlin.collections.List<SplitMetricRow>?,
    val isWorkoutInProgress: kotlin.Boolean = false,
    val isTreadWorkout: kotlin.Boolean = false,
    val fitnessDiscipline: FitnessDiscipline?
) {

    /**
     * Each field is appended after a label from decodeString, which returns its string by writing
     * generate[0], so every label needs its own one-slot array; intern() returns the pooled
     * instance of each label.
     */
    override fun toString(): kotlin.String {
        val headerLabel: kotlin.Array<kotlin.Any?> = arrayOfNulls(1)
        decodeString(21 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), headerLabel)
        var builder: java.lang.StringBuilder = java.lang.StringBuilder((headerLabel[0] as kotlin.String).intern()).append(header)
        val metricsLabel: kotlin.Array<kotlin.Any?> = arrayOfNulls(1)
        decodeString(TextUtils.indexOf("", '0', 0, 0) + 11, charArrayOf(), metricsLabel)
        builder = builder.append((metricsLabel[0] as kotlin.String).intern()).append(metrics)
        val progressLabel: kotlin.Array<kotlin.Any?> = arrayOfNulls(1)
        decodeString(TextUtils.indexOf("", '0') + 23, charArrayOf(), progressLabel)
        builder = builder.append((progressLabel[0] as kotlin.String).intern()).append(isWorkoutInProgress)
        val treadLabel: kotlin.Array<kotlin.Any?> = arrayOfNulls(1)
        decodeString(17 - TextUtils.getOffsetBefore("", 0), charArrayOf(), treadLabel)
        builder = builder.append((treadLabel[0] as kotlin.String).intern()).append(isTreadWorkout)
        val disciplineLabel: kotlin.Array<kotlin.Any?> = arrayOfNulls(1)
        decodeString(TextUtils.lastIndexOf("", '0', 0) + 21, charArrayOf(), disciplineLabel)
        builder = builder.append((disciplineLabel[0] as kotlin.String).intern()).append(fitnessDiscipline)
        val closingLabel: kotlin.Array<kotlin.Any?> = arrayOfNulls(1)
        // This is the only call that passes content: one char pair, so decodeString makes a single
        // 16-round pass.
        decodeString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 1, charArrayOf('\u666b', '\u997d'), closingLabel)
        return builder.append((closingLabel[0] as kotlin.String).intern()).toString()
    }

    /**
     * Uses the usual multiply-by-31 chain over the same fields equals compares. For all-null
     * fields with both flags false: 0, then 0, then 0*31+1237=1237 (Boolean false hashes to 1237),
     * then 1237*31+1237=39584, then 39584*31+0=1227104.
     */
    override fun hashCode(): kotlin.Int {
        var hash: kotlin.Int = header?.hashCode() ?: 0
        hash = hash * RESULT_HASH_PRIME + (metrics?.hashCode() ?: 0)
        hash = (hash * RESULT_HASH_PRIME) + isWorkoutInProgress.hashCode()
        hash = (hash * RESULT_HASH_PRIME) + isTreadWorkout.hashCode()
        hash = hash * RESULT_HASH_PRIME + (fitnessDiscipline?.hashCode() ?: 0)
        return hash
    }

    /**
     * Compares exactly the five fields hashCode mixes, so equal instances always hash equally; the
     * lists compare element by element through List.equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other !is SplitsMetrics) {
            return false
        }
        if (header != other.header) {
            return false
        }
        if (metrics != other.metrics) {
            return false
        }
        if (isWorkoutInProgress != other.isWorkoutInProgress) {
            return false
        } else if (isTreadWorkout != other.isTreadWorkout) {
            return false
        }
        return fitnessDiscipline == other.fitnessDiscipline
    }

    private companion object ClassGuard {
        private const val METHOD_RECORD_HASH: kotlin.Int = 1975772193
        private const val METHOD_RECORD_SEEK: kotlin.Int = -1608582974
        private const val OBF_KEY_1: kotlin.Char = '\ue8cd'
        private const val OBF_KEY_2: kotlin.Char = '\uc350'
        private const val OBF_KEY_3: kotlin.Char = '\ub1fb'
        private const val OBF_KEY_4: kotlin.Char = '\ubf39'
        private const val OBF_KEY_5: kotlin.Long = -0x581d75f88b40c5d6L
        private const val STRIDE: kotlin.Int = 40503
        private const val RESULT_HASH_PRIME: kotlin.Int = 31

        // Decodes the character pairs of content in 16 rounds each; the first quantity chars end up in generate[0].
        private fun decodeString(
            quantity: kotlin.Int,
            content: kotlin.CharArray,
            generate: kotlin.Array<kotlin.Any?>,
        ) {
            val step: DecodeState = DecodeState()
            val buffer: kotlin.CharArray = kotlin.CharArray(content.size)
            step.index = 0
            val scratch: kotlin.CharArray = kotlin.CharArray(2)
            while (step.index < content.size) {
                scratch[0] = content[step.index]
                scratch[1] = content[step.index + 1]
                // window starts at 58224 and drops by STRIDE each round, giving 58224, 17721,
                // -22782 and so on, so every round mixes in a different offset.
                var window: kotlin.Int = 58224
                for (index in 0 until 16) {
                    val high: kotlin.Char = scratch[1]
                    val low: kotlin.Char = scratch[0]
                    // The Long xor is cut to 16 bits by toInt().toChar(), so only the low 16 bits
                    // of the key expression reach the sum.
                    val mixedLow: kotlin.Int = (low.code + window) xor
                            ((low.code shl 4) + (OBF_KEY_3.code.toLong() xor OBF_KEY_5).toInt().toChar().code)
                    // The Method is fetched from the cache under METHOD_RECORD_HASH, so loadClass
                    // and getMethod run only when that lookup returns null; the invoked result
                    // becomes the new high half.
                    val newHigh: kotlin.Char = try {
                        var roundMethod: kotlin.Any? = ReflectionCache.methodCache.get(METHOD_RECORD_HASH)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.loadClass(
                                ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(METHOD_RECORD_HASH, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, high.code, mixedLow, low.code ushr 5, OBF_KEY_1.code) as kotlin.Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so unwrapping the cause rethrows the target's
                        // own exception.
                        throw e.cause ?: e
                    }
                    // The new high half is stored before mixedHigh is computed, because the low
                    // update below is built from newHigh; current still holds the low half from
                    // before this round.
                    scratch[1] = newHigh
                    val current: kotlin.Char = scratch[0]
                    val mixedHigh: kotlin.Int = (newHigh.code + window) xor
                            ((newHigh.code shl 4) + (OBF_KEY_4.code.toLong() xor OBF_KEY_5).toInt().toChar().code)
                    val newLow: kotlin.Char = try {
                        var roundMethod: kotlin.Any? = ReflectionCache.methodCache.get(METHOD_RECORD_HASH)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.loadClass(
                                -1 - ImageFormat.getBitsPerPixel(0),
                                MotionEvent.axisFromString("") + 17,
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar(),
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(METHOD_RECORD_HASH, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, current.code, mixedHigh, newHigh.code ushr 5, OBF_KEY_2.code) as kotlin.Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // After this store, both halves of scratch have been updated for the round.
                    scratch[0] = newLow
                    window -= STRIDE
                }
                // The transformed pair goes back to the same positions it was read from, so buffer
                // keeps the order of content.
                buffer[step.index] = scratch[0]
                buffer[step.index + 1] = scratch[1]
                // Moves step to the next pair.
                try {
                    // step is passed as both arguments, and this call is the only thing in the
                    // loop that changes step.index, so the while loop ends only if it advances the
                    // index.
                    var advanceMethod: kotlin.Any? = ReflectionCache.methodCache.get(METHOD_RECORD_SEEK)
                    if (advanceMethod == null) {
                        // The third loadClass argument is 58395 minus the sign of the thread time
                        // (-1, 0 or 1).
                        val threadTime: kotlin.Long = SystemClock.currentThreadTimeMillis()
                        advanceMethod = (ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 1,
                            TextUtils.indexOf("", "", 0, 0) + 16,
                            (58395 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(METHOD_RECORD_SEEK, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, step, step)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // quantity must lie between 0 and content.size, since String(char[], offset, count)
            // throws otherwise.
            generate[0] = String(buffer, 0, quantity)
        }
    }
}

/**
 * True only when the receiver is non-null, splitsDisciplinary accepts its discipline, the workout
 * is no longer in progress, and metrics holds at least one row.
 */
fun SplitsMetrics?.validToShow(): Boolean {
    return this != null && splitsDisciplinary(fitnessDiscipline, isTreadWorkout) &&
        !isWorkoutInProgress && !metrics.isNullOrEmpty()
}

/**
 * A tread discipline counts only together with a tread workout; a rowing discipline counts
 * regardless of the flag; a null discipline returns false. For example, a tread discipline with
 * isTreadWorkout false falls through to the rowing check and returns false unless that discipline
 * also reports rowing.
 */
fun splitsDisciplinary(fitnessDiscipline: FitnessDiscipline?, isTreadWorkout: Boolean): Boolean {
    if (fitnessDiscipline?.isTreadDiscipline() == true && isTreadWorkout) {
        return true
    }
    return fitnessDiscipline?.isRowingDiscipline() == true
}
