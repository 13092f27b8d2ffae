/*
 * Holds three Settings.UnitType values for distance, weight and height and exposes them through
 * getters, componentN operators, copy, equals, hashCode and toString. Nearly every member also
 * updates the companion counters nextState and pendingState, keeping each in 0..127 by taking a
 * sum modulo 128, and branches on whether that sum is even or odd. toString fills one-element
 * arrays by calling decodeString four times and joins the interned results with the units in the
 * order distance, weight, height. decodeString asks ReflectionCache for two Method objects by
 * integer key and stores each one the first time it loads it, so later calls reuse the same
 * Method.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.LongDecoderState as DecodeState
import o.ReflectionCache

/**
 * The constructor parameters share names with the public properties but are stored in private
 * fields, so the properties can add counter updates to each read.
 */
class UnitSettings(
    distanceUnit: Settings.UnitType,
    weightUnit: Settings.UnitType,
    heightUnit: Settings.UnitType
) {
    private val distance: Settings.UnitType = distanceUnit
    private val weight: Settings.UnitType = weightUnit
    private val height: Settings.UnitType = heightUnit

    val distanceUnit: Settings.UnitType
        get() {
            // For example, nextState 1 gives step 44, so pendingState becomes 44 and, since 44 is
            // even, the getter returns distance.
            val step = nextState + 43
            pendingState = step % 128
            if (step % 2 != 0) throw NullPointerException()
            return distance
        }

    val weightUnit: Settings.UnitType
        get() {
            // For example, pendingState 0 gives step 79, so nextState becomes 79 and, since 79 is
            // odd, weight is returned.
            val step = pendingState + 79
            nextState = step % 128
            if (step % 2 == 0) throw NullPointerException()
            return weight
        }

    val heightUnit: Settings.UnitType
        get() {
            // The value is read between two counter updates, so one call first sets pendingState
            // and then sets nextState from that new value.
            val step = nextState + 17
            pendingState = step % 128
            if (step % 2 != 0) throw NullPointerException()
            val value = height
            val next = pendingState + 77
            nextState = next % 128
            if (next % 2 == 0) throw ArithmeticException("/ by zero")
            return value
        }

    companion object {
        /**
         * These counters live in the companion object, so every UnitSettings instance and every
         * thread reads and writes the same values.
         */
        private var currentState = 0
        private var lastState = 1
        private var pendingState = 0
        /**
         * seed is passed unchanged as the second argument to the per-character transform for every
         * character of every decoded string.
         */
        private var seed = 1037747814
        private var nextState = 1

        // Rebuilds a hidden string: every key char is shifted by keyLen and passed through a
        // reflectively loaded transform; the result is then rotated by rounds and, if asked, reversed.
        @JvmStatic
        private fun decodeString(
            len: Int,
            keyLen: Int,
            key: CharArray,
            rounds: Int,
            rightRotate: Boolean,
            base: Array<Any?>
        ) {
            // ctx holds the loop index, the current key code and the rotation count, and both
            // reflective helpers read and write it.
            val ctx = DecodeState()
            var chars = CharArray(len)
            ctx.index = 0
            currentState = (lastState + 85) % 128
            // The loop body never increments ctx.index itself, so it ends only because the advance
            // method invoked below moves the index forward.
            while (ctx.index < len) {
                lastState = (currentState + 109) % 128
                ctx.current = key[ctx.index].code
                // The key code is shifted by keyLen before the transform sees it; for example,
                // code 5 with keyLen 10 gives char 15.
                chars[ctx.index] = (keyLen + ctx.current).toChar()
                val position = ctx.index
                val c = chars[position]
                val mixedValue = try {
                    // The method is looked up once per key and then stored, so later characters
                    // and later calls skip the class load.
                    var transform = ReflectionCache.methodCache.get(-1366892693)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0),
                            (ViewConfiguration.getTapTimeout() shr 16) + 16,
                            (58394 - View.MeasureSpec.getMode(0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1366892693, transform)
                    }
                    (transform as Method).invoke(null, c.code, seed) as Char
                } catch (e: Throwable) {
                    // If invoke wraps an exception, the cause is rethrown so callers see the
                    // exception the target method raised.
                    throw e.cause ?: e
                }
                chars[position] = mixedValue
                // The reflective call advances ctx.index
                try {
                    var advance = ReflectionCache.methodCache.get(-1973729620)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0),
                            android.os.Process.getGidForName("") + 17,
                            (Color.red(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1973729620, advance)
                    }
                    (advance as Method).invoke(null, ctx, ctx)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates the buffer left by rounds: "abcde" with rounds 2 becomes "cdeab".
            // rounds must not exceed len, otherwise arraycopy is given a negative position and
            // throws.
            if (rounds > 0) {
                ctx.rotation = rounds
                val original = CharArray(len)
                System.arraycopy(chars, 0, original, 0, len)
                System.arraycopy(original, 0, chars, len - ctx.rotation, ctx.rotation)
                System.arraycopy(original, ctx.rotation, chars, 0, len - ctx.rotation)
            }
            // When rightRotate is true the buffer is reversed after any rotation, so "cdeab"
            // becomes "baedc".
            if (rightRotate) {
                val rev = CharArray(len)
                ctx.index = 0
                lastState = (currentState + 107) % 128
                while (ctx.index < len) {
                    rev[ctx.index] = chars[len - ctx.index - 1]
                    try {
                        var advance = ReflectionCache.methodCache.get(-1973729620)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(
                                -1 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1973729620, advance)
                        }
                        (advance as Method).invoke(null, ctx, ctx)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = rev
            }
            // The function returns nothing, so the caller reads the decoded text from base[0].
            base[0] = String(chars)
        }
    }

    override fun toString(): String {
        val base = arrayOfNulls<Any>(1)
        // The length, key shift and round count are all computed from platform calls at run time,
        // and each result arrives in its own array.
        decodeString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 26, Color.argb(0, 0, 0, 0) + 244, CharArray(0), 21 - TextUtils.lastIndexOf("", '0'), false, base)
        // Interning means equal decoded text from repeated toString calls resolves to one shared
        // String instance.
        val intern = (base[0] as String).intern()
        val builder = StringBuilder(intern)
        // The units are appended between decoded pieces, always in the order distance, weight,
        // height.
        builder.append(distance)
        val minVolume = AudioTrack.getMinVolume()
        val tail = arrayOfNulls<Any>(1)
        decodeString((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 13, 236 - View.resolveSize(0, 0), CharArray(0), 11 - TextUtils.indexOf("", "", 0, 0), false, tail)
        val internTail = (tail[0] as String).intern()
        builder.append(internTail)
        builder.append(weight)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val tail2 = arrayOfNulls<Any>(1)
        decodeString(12 - KeyEvent.getModifierMetaStateMask().toByte(), 236 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1), CharArray(0), View.MeasureSpec.getMode(0) + 8, true, tail2)
        val internTail2 = (tail2[0] as String).intern()
        builder.append(internTail2)
        builder.append(height)
        val length = PointF.length(0.0f, 0.0f)
        val tail3 = arrayOfNulls<Any>(1)
        decodeString((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1, TextUtils.lastIndexOf("", '0', 0) + 186, charArrayOf('\u0000'), TextUtils.getOffsetBefore("", 0) + 1, false, tail3)
        val internTail3 = (tail3[0] as String).intern()
        builder.append(internTail3)
        val result = builder.toString()
        // The counter is updated only after the full string has been built.
        pendingState = (nextState + 121) % 128
        return result
    }

    override fun hashCode(): Int {
        // Only the odd-sum branch below gives the usual 31-based result; for example, field hashes
        // 1, 2 and 3 give 31*1+2 = 33, then 33*31+3 = 1026.
        val step = pendingState + 37
        nextState = step % 128
        if (step % 2 == 0) {
            val base = (distance.hashCode() shr 55)
            return (base + weight.hashCode() + 7) ushr height.hashCode()
        }
        var result = distance.hashCode()
        result = 31 * result + weight.hashCode()
        return 31 * result + height.hashCode()
    }

    /**
     * Fields are compared by reference (===), not with equals, in the order distance, weight,
     * height, returning at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            nextState = (pendingState + 123) % 128
            return true
        }
        if (other !is UnitSettings) return false
        if (distance !== other.distance) return false
        if (weight !== other.weight) {
            val previous = pendingState
            nextState = (previous + 11) % 128
            val step = previous + 31
            nextState = step % 128
            if (step % 2 == 0) throw NullPointerException()
            return false
        }
        return height === other.height
    }

    fun copy(
        distanceUnit: Settings.UnitType = distance,
        weightUnit: Settings.UnitType = weight,
        heightUnit: Settings.UnitType = height
    ): UnitSettings {
        // The new instance is built before the counter update, so any thrown exception discards
        // it.
        val settings = UnitSettings(distanceUnit, weightUnit, heightUnit)
        val step = nextState + 15
        pendingState = step % 128
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        return settings
    }

    /**
     * component1 to component3 allow destructuring such as val (d, w, h) = settings, returning
     * distance, weight and height in that order.
     */
    operator fun component1(): Settings.UnitType {
        val step = nextState + 33
        pendingState = step % 128
        val value = distance
        val next = pendingState + 117
        nextState = next % 128
        if (next % 2 == 0) throw NullPointerException()
        return value
    }

    operator fun component2(): Settings.UnitType {
        val step = nextState + 21
        pendingState = step % 128
        val value = weight
        val next = pendingState + 113
        nextState = next % 128
        if (next % 2 == 0) throw ArithmeticException("/ by zero")
        return value
    }

    operator fun component3(): Settings.UnitType {
        // Unlike component1 and component2, this updates only pendingState before returning
        // height.
        val step = nextState + 89
        pendingState = step % 128
        if (step % 2 != 0) throw NullPointerException()
        return height
    }
}
