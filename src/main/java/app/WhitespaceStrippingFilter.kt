/*
 * Filters EditText input through the InputFilter contract. The marker it checks for is built at
 * runtime by decryptString. If the changed text contains the marker, the filter returns that text
 * with all whitespace removed; otherwise it returns null, which keeps the input as typed.
 * decryptString depends on decodeKey, which init sets before filter can run, and it caches the
 * methods it looks up by reflection in ReflectionCache.methods.
 */
package app

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * A singleton, so its counters and key are shared by every field that uses this filter.
 */
object WhitespaceStrippingFilter : InputFilter {
    // Counters whose parity selects between equivalent code paths.
    private var decodeState = 0
    private var decodeCounter = 1
    private var decodeKey: Long = 0L
    private var primaryCounter = 1
    private var secondaryCounter = 0

    init {
        // Must come first, because decryptString xors decodeKey into the value it passes to
        // prepare.
        initKey()
        val next = primaryCounter + 51
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Strips whitespace from input that contains the decoded marker; other input is left unchanged.
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val zero = 2 % 2
        // Only the replaced range start..end is examined. toString drops any spans, and a null
        // source is treated as empty.
        val sourceCharSequence: CharSequence = source?.subSequence(start, end)?.toString() ?: ""
        // Thread priorities run from -20 to 19, so adding 20 gives 0..39, and shifting right by 6
        // gives 0 for any priority in that range.
        val seed = (Process.getThreadPriority(0) + 20) shr 6
        val marker = decryptString(seed, CharArray(0))
        val cleanedUrl: CharSequence?
        if (sourceCharSequence.contains(marker.intern())) {
            val stringBuilder = StringBuilder()
            // Keeps non-whitespace characters in order, so "a b\tc" becomes "abc".
            for (index in 0 until sourceCharSequence.length) {
                val ch = sourceCharSequence[index]
                if (!ch.isWhitespace()) {
                    val next = primaryCounter + 47
                    secondaryCounter = next % 128
                    if (next % 2 != 0) {
                        stringBuilder.append(ch)
                        val crash = 6 / 0
                    } else {
                        stringBuilder.append(ch)
                    }
                }
            }
            cleanedUrl = stringBuilder.toString()
            val afterLoop = secondaryCounter + 91
            primaryCounter = afterLoop % 128
            if (afterLoop % 2 == 0) {
                val one = 5 / 5
            }
        } else {
            // Per InputFilter, null means the source is accepted unchanged.
            cleanedUrl = null
        }
        val after = primaryCounter + 49
        secondaryCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return cleanedUrl
    }

    // Decodes an obfuscated string through reflectively resolved helpers.
    private fun decryptString(seed: Int, chars: CharArray): String {
        val zero = 2 % 2
        val state = DecodeState()
        // prepare receives the key mixed with a constant, the input characters and the seed, and
        // returns the working buffer.
        val buffer = DecodeState.prepare(decodeKey xor 0x8b80e35646639674uL.toLong(), chars, seed)
        // The first four buffer positions are a prefix that is mixed into later characters and
        // left out of the result.
        state.index = 4
        while (state.index < buffer.size) {
            val next = decodeCounter + 5
            decodeState = next % 128
            val parity = next % 2
            // The offset is the position within the output, that is, the buffer index minus the
            // 4-character prefix.
            state.offset = state.index - 4
            val position = state.index
            // Each character is xored with one of the four prefix characters, chosen by index % 4,
            // before it goes to the helper.
            val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = decodeKey
            val decoded: Char = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = key
                args[1] = offset
                args[0] = mixed
                // The helper is looked up once under an integer key and reused after that; on a
                // miss, its class is loaded with arguments computed from system calls.
                var method: Any? = ReflectionCache.methods.get(1395207140)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectionCache.loadClass(
                        if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                        17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        (TextUtils.indexOf("", "", 0) + 58394).toChar()
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1395207140, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps what the helper throws, so the cause is rethrown when there
                // is one; otherwise the original exception is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The decoded character replaces the input in place.
            buffer[position] = decoded
            try {
                // The loop body never advances state.index itself, so the loop only ends if this
                // helper changes the state.
                val args = arrayOf<Any?>(state, state)
                var method: Any? = ReflectionCache.methods.get(1839090878)
                if (method == null) {
                    val flingShift = ViewConfiguration.getMinimumFlingVelocity() shr 16
                    val keyCode = KeyEvent.keyCodeFromString("") + 16
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionCache.loadClass(
                        flingShift,
                        keyCode,
                        ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 58393).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839090878, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val after = decodeCounter + 51
            decodeState = after % 128
            val afterParity = after % 2
        }
        // Drops the prefix: a 9-character buffer yields a 5-character string.
        return String(buffer, 4, buffer.size - 4)
    }

    private fun initKey() {
        decodeKey = 2316150291100194730L
    }
}
