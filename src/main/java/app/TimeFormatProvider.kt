/*
 * Reads the stored 12- or 24-hour preference and turns it into a TimeFormat. getTimeFormat fetches
 * the "time_12_24" setting and compares it with two strings built at runtime by decodeString,
 * giving Format12Hours on the first match, Format24Hours on the second and null otherwise.
 * decodeString runs each input char through a method loaded by reflection, masks the result, moves
 * a shared state object on through a second reflective method, and finally turns the collected
 * values into a String. Methods it looks up are kept in ReflectionCache, so later calls reuse
 * them.
 */
package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class TimeFormatProvider @InjectConstructor constructor(private val settings: SettingsStore) {

    fun getTimeFormat(): TimeFormat? {
        val i = 2 % 2
        val i1 = primaryCounter + 99
        altCounter = i1 % 128
        val i2 = i1 % 2
        // A missing setting equals neither built string, so it ends in the null result.
        val value = settings.getString("time_12_24")
        val uptimeMillis = SystemClock.uptimeMillis()
        val firstSeed = 64622 - uptimeMillis.compareTo(0L)
        val firstDecoded = arrayOfNulls<Any>(1)
        decodeString(firstSeed, charArrayOf('\u5616', '\uaa78'), firstDecoded)
        val format: TimeFormat?
        if (value == (firstDecoded[0] as String).intern()) {
            format = TimeFormat.Format12Hours
        } else {
            val secondSeed = 46307 - Color.green(0)
            val secondDecoded = arrayOfNulls<Any>(1)
            decodeString(secondSeed, charArrayOf('\u5615', '\ue2f0'), secondDecoded)
            // This string is built and checked only after the first comparison fails, so the first
            // one wins if both ever matched.
            if (value == (secondDecoded[0] as String).intern()) {
                val i5 = altCounter + 49
                primaryCounter = i5 % 128
                val i6 = i5 % 2
                format = TimeFormat.Format24Hours
                if (i6 == 0) {
                    throw NullPointerException()
                }
            } else {
                // Any other stored value yields null, leaving the choice of a default to callers.
                format = null
            }
        }
        return format
    }

    companion object {
        private var nextSeq = 0
        private var pendingSeq = 1
        private var primaryCounter = 1
        /**
         * xorKey is combined with a fixed mask in decodeString, so changing either value changes
         * every built string and with it the setting values getTimeFormat recognises.
         */
        private var xorKey = 6108711247706391512L
        private var altCounter = 0

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
        private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
            val i = 2 % 2
            // state carries the seed and the index between this method and the reflective helpers,
            // and each helper gets it in both object slots.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            // One long per input char, so the resulting String is exactly as long as chars.
            val decoded = LongArray(length)
            state.index = 0
            val i1 = nextSeq + 81
            pendingSeq = i1 % 128
            val i2 = i1 % 2
            // The loop ends only when state.index reaches chars.size, and this method never moves
            // it inside the loop, so progress depends on the call to v.
            while (state.index < chars.size) {
                // The index is taken before the helper calls so the result lands in the slot of
                // the char just passed in, even though state.index moves afterwards.
                val index = state.index
                val c = chars[state.index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Lookup is by a fixed id in the shared cache; on a miss the class is loaded,
                    // method s is fetched and stored, and later chars and calls skip the lookup.
                    var method = ReflectionCache.methodCache.get(-1629093975)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            zoomControlsTimeout.compareTo(0L) - 1,
                            ExpandableListView.getPackedPositionChild(0L) + 17,
                            (58394 - TextUtils.getOffsetBefore("", 0)).toChar()
                        ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's own exception in InvocationTargetException;
                    // rethrowing the cause brings up that exception, while one without a cause is
                    // rethrown as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each helper result is masked with xorKey combined with a fixed constant before
                // it is kept.
                decoded[index] = value xor (xorKey xor 0x4f122820fd3855ffL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            1 - globalActionKeyTimeout.compareTo(0L),
                            ExpandableListView.getPackedPositionType(0L) + 16,
                            (TextUtils.indexOf("", "") + 58394).toChar()
                        ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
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
            // The second pass resets the index and walks it again through v, keeping the low 16
            // bits of each long as a char.
            val decodedChars = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decodedChars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (Process.getThreadPriority(0) + 20) shr 6,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                            (58394 - TextUtils.getOffsetAfter("", 0)).toChar()
                        ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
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
            val result = String(decodedChars)
            val i3 = pendingSeq + 53
            nextSeq = i3 % 128
            val i4 = i3 % 2
            // The method returns nothing, so the String goes into out[0], which callers read and
            // cast.
            out[0] = result
        }
    }
}
