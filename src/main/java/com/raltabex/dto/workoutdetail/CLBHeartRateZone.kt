/*
 * Holds heart rate zone data as two parallel-looking integer arrays and gives it value semantics
 * by comparing and hashing their contents. toString joins the arrays' text with three pieces of
 * text that the companion's decrypt builds at call time. decrypt runs each input character through
 * two methods fetched by reflection and kept in ReflectionCache, sharing one CipherState whose key
 * and index those methods read and advance.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.math.sign

/**
 * A data class's generated equals and hashCode compare IntArray properties by reference, so both
 * are overridden here to use array contents.
 */
data class CLBHeartRateZone(val times: IntArray, val zones: IntArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison also rejects null, because other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false
        other as CLBHeartRateZone
        if (!Arrays.equals(times, other.times)) return false
        if (!Arrays.equals(zones, other.zones)) return false
        return true
    }

    /**
     * Agrees with equals: instances with equal contents get equal hashes, e.g. empty arrays hash
     * to 31 * 1 + 1 = 32.
     */
    override fun hashCode(): Int = 31 * times.contentHashCode() + zones.contentHashCode()

    override fun toString(): String {
        val timesText = Arrays.toString(times)
        val zonesText = Arrays.toString(zones)
        val prefix = arrayOfNulls<Any>(1)
        // getThreadPriority returns -20..19, so (priority + 20) shr 6 is 0 and the key stays
        // fixed; makeMeasureSpec(0, 0) is likewise 0 in the later calls.
        decrypt(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 65267, charArrayOf(), prefix)
        val separator = arrayOfNulls<Any>(1)
        decrypt(46489 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), separator)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(View.MeasureSpec.makeMeasureSpec(0, 0) + 59707, charArrayOf('\uc753'), suffix)
        // Each decrypt call writes its String into slot 0 of its one-element array, which is read
        // back and cast here.
        return (prefix[0] as String).intern() + timesText + (separator[0] as String).intern() +
            zonesText + (suffix[0] as String).intern()
    }

    companion object {
        private const val KEY = -9023241105763626363L

        // Decodes an obfuscated string literal and stores it in result[0].
        private fun decrypt(key: Int, input: CharArray, result: Array<Any?>) {
            // The state carries the key and the loop index; the reflective methods receive it as
            // arguments and are the only code that advances index.
            val state = CipherState()
            state.key = key
            val length = input.size
            val mixed = LongArray(length)
            state.index = 0
            // First pass turns each character into a Long; an empty input skips both loops and
            // yields a zero-length string.
            while (state.index < input.size) {
                val index = state.index
                val c = input[state.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The method is loaded once under this fixed id and reused from the cache on
                    // later calls.
                    var method: Any? = ReflectionCache.cache.get(-1629093975)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            View.combineMeasuredStates(0, 0) + 16,
                            (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the method's own exception.
                    throw e.cause ?: e
                }
                // Results are stored by the index captured before the call, since the call may
                // change state.index.
                mixed[index] = value xor (KEY xor 0x4f122820fd3855ffL)
                // Moves state.index to the next character.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.cache.get(-96569409)
                    if (method == null) {
                        val classIndex = -1 - ImageFormat.getBitsPerPixel(0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            elapsedCpuTime.sign + 15,
                            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val output = CharArray(length)
            // Reset needed because the first pass leaves index at the end of the input.
            state.index = 0
            while (state.index < input.size) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                output[state.index] = mixed[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Same cache id as the first pass, so this lookup normally finds the method
                    // already stored; the loop ends only if that method advances state.index.
                    var method: Any? = ReflectionCache.cache.get(-96569409)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val classIndex = -1 - packedPositionForChild.sign
                        val nameLength = 16 - View.resolveSizeAndState(0, 0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            nameLength,
                            (zoomControlsTimeout.sign + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(output)
        }
    }
}
