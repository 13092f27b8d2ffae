/*
 * Builds the text form of a filter list by joining a decoded prefix, the list itself and a decoded
 * one-character suffix. Each fixed piece is stored as a char array and turned into a String by
 * decryptString, using a key computed at call time from platform values. decryptString runs two
 * passes over a shared CipherState, calling the reflective helpers "s" and "v" and keeping the
 * looked-up methods in ReflectionCache so that later calls skip the class loading.
 */
package com.raltabex.dto.leaderboard.filters

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.CipherState
import o.ReflectionCache

data class FiltersResponse(
    val data: List<FilterDto>
) {

    override fun toString(): String {
        // Process.getThreadPriority returns a nice value from -20 to 19, so the sum is 0 to 39 and
        // the shift by 6 gives 0 across that whole range.
        val prefixKey = ((Process.getThreadPriority(0) + 20) shr 6) + 36563
        val prefixChars = charArrayOf(
            '\u01ce', '\u8f32', '\u1c42', '\uad85', '\u3aa1', '\ucbe5', '\u5909', '\ue61f', '\u7775', '\u0490',
            '\u95c6', '\u22f6', '\ub002', '\u414c', '\uce67', '\u5ffd', '\uecdc', '\u7dea', '\u0b2a', '\u9840',
            '\u29c9'
        )
        // A one-element array serves as the output slot that decryptString fills; the cast on the
        // next line expects a String there.
        val prefixOut = arrayOfNulls<Any>(1)
        decryptString(prefixKey, prefixChars, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // The list is appended through its own toString, which gives a bracketed form such as "[a,
        // b]"; an empty list appends "[]".
        val builder = StringBuilder(prefix).append(data)
        // The suffix key depends on the top byte of the maximum drawing cache size, so it changes
        // whenever that value reaches 2^24 or more.
        val suffixKey = 30389 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val suffixChars = charArrayOf('\u01a1')
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString(suffixKey, suffixChars, suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    companion object {
        /**
         * The first pass of decryptString reads this mask and XORs it with a fixed constant before
         * applying it to each value.
         */
        private var keyMask: Long = 5851027054859998327L

        // Decodes cs with key into os[0]; each char goes through the reflective helpers "s" and "v".
        @JvmStatic
        private fun decryptString(key: Int, cs: CharArray, os: Array<Any?>) {
            val state = CipherState()
            state.key = key
            // The first pass fills this array and the second pass reads it, so both must cover the
            // same index range.
            val values = LongArray(cs.size)
            state.index = 0
            // The loop body never changes state.index itself, so the loop advances and ends only
            // through the call to "v".
            while (state.index < cs.size) {
                val index = state.index
                val c = cs[state.index]
                val value = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    // The integer key selects a cached Method, so the class is loaded and looked
                    // up only on the first miss and then stored.
                    var method: Any? = ReflectionCache.methods.get(-1629093975)
                    if (method == null) {
                        val argb = Color.argb(0, 0, 0, 0)
                        val length = 16 - ExpandableListView.getPackedPositionType(0L)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            argb,
                            length,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>)
                            .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the underlying cause is rethrown
                    // when there is one.
                    throw e.cause ?: e
                }
                // The value is stored at the index read before "v" runs, because that call can
                // change state.index.
                values[index] = value xor (keyMask xor 0x4f122820fd3855ffL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getTouchSlop() shr 8,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("v", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(cs.size)
            state.index = 0
            while (state.index < cs.size) {
                // Only the low 16 bits of each long survive the Int-to-Char conversion.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This lookup uses the same key as the first pass, so a cached "v" method is
                    // normally reused and this branch only loads the class when the cache has no
                    // entry.
                    var method: Any? = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        val trimmedLength = TextUtils.getTrimmedLength("")
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            trimmedLength,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                            (View.MeasureSpec.getMode(0) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("v", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The finished String replaces whatever was in the first slot, and callers read it
            // from there.
            os[0] = String(chars)
        }
    }
}
