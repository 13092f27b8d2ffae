/*
 * Loads a key and a value from HomeModel and passes both to its updater with UpdateOrigin.Default.
 * invoke reads the key from a StateFlow reached through the model's key holder; if that flow holds
 * null, it falls back to a string built by decodeString from the shared encodedChars table and
 * keyLong. decodeString fills one Long per character by chaining reflectively loaded static
 * methods, then narrows each Long to a Char. The Method objects it needs are cached in
 * StackCache.methodCache, so later calls reuse them instead of loading the class again.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * owner supplies the key holder, value source and updater that invoke reads.
 */
class ResourceNameLoader(private val owner: HomeModel) {
    companion object {
        /**
         * tickA is private and never assigned in this class, so it stays 0 and fixes which branch
         * each decoding loop takes.
         */
        private var tickA = 0
        private var stateCounter = 1
        private var defaultCounter = 1

        /**
         * Source characters for decodeString; the branch that runs reads i entries starting at
         * index i1, so i1 + i must not exceed this array's size of three or the read throws.
         */
        private val encodedChars = charArrayOf('\uca05', '\u8cb6', '\u4714')

        /**
         * Passed unchanged as the third argument of every C call; nothing in this class reassigns
         * it.
         */
        private var keyLong = -4005446044098270294L
        private var purchaseCounter = 0

        // Decodes a string from [encodedChars] through reflectively loaded helper methods.
        private fun decodeString(c: Char, i: Int, i1: Int, os: Array<Any?>) {
            try {
                // Both passes share this one cursor; its position is reset to 0 before each pass
                // so the Long array and the Char array are both filled from index 0.
                val cursor = DecodeCursor()
                val ls = LongArray(i)
                cursor.position = 0
                while (cursor.position < i) {
                    // With tickA at 0, i3 is 59, which is odd, so the else branch runs for every
                    // character.
                    val i3 = tickA + 59
                    stateCounter = i3 % 128
                    if (i3 % 2 == 0) {
                        val pos = cursor.position
                        val c1 = encodedChars[i1 shl cursor.position]
                        // Each Method is fetched from StackCache.methodCache by a fixed key and,
                        // on a miss, looked up on the class that StackCache.loadClass returns and
                        // stored back, so later characters and later decodes skip the lookup.
                        var charToLong = StackCache.methodCache[1949535832]
                        if (charToLong == null) {
                            charToLong = (StackCache.loadClass(
                                -1 - Process.getGidForName(""),
                                MotionEvent.axisFromString("") + 17,
                                (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                            ) as Class<*>).getMethod("D", Int::class.java)
                            StackCache.methodCache[1949535832] = charToLong
                        }
                        val longValue = (charToLong as Method).invoke(null, c1.code) as Long
                        val l = cursor.position.toLong()
                        val key = keyLong
                        var combine = StackCache.methodCache[293044877]
                        if (combine == null) {
                            combine = (StackCache.loadClass(
                                TextUtils.lastIndexOf("", '0') + 1,
                                Color.rgb(0, 0, 0) + 16777232,
                                (58394 - Color.argb(0, 0, 0, 0)).toChar()
                            ) as Class<*>).getMethod(
                                "C",
                                Long::class.java,
                                Long::class.java,
                                Long::class.java,
                                Int::class.java
                            )
                            StackCache.methodCache[293044877] = combine
                        }
                        ls[pos] = (combine as Method).invoke(null, longValue, l, key, c.code) as Long
                        var advance = StackCache.methodCache[1108797586]
                        if (advance == null) {
                            advance = (StackCache.loadClass(
                                Process.myPid() shr 22,
                                View.MeasureSpec.getSize(0) + 16,
                                (58395 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            StackCache.methodCache[1108797586] = advance
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } else {
                        val pos = cursor.position
                        // Reads encodedChars at the start offset plus the current position; with
                        // i1 of 1 and i of 2 this reads indices 1 and 2.
                        val c1 = encodedChars[i1 + cursor.position]
                        var charToLong = StackCache.methodCache[1949535832]
                        if (charToLong == null) {
                            charToLong = (StackCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L),
                                ImageFormat.getBitsPerPixel(0) + 17,
                                (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                            ) as Class<*>).getMethod("D", Int::class.java)
                            StackCache.methodCache[1949535832] = charToLong
                        }
                        val longValue = (charToLong as Method).invoke(null, c1.code) as Long
                        val l = cursor.position.toLong()
                        val key = keyLong
                        var combine = StackCache.methodCache[293044877]
                        if (combine == null) {
                            combine = (StackCache.loadClass(
                                1 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                                (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "C",
                                Long::class.java,
                                Long::class.java,
                                Long::class.java,
                                Int::class.java
                            )
                            StackCache.methodCache[293044877] = combine
                        }
                        // The slot at the current position receives C's result for four inputs:
                        // the value from D, the position as a Long, keyLong and the code of c.
                        ls[pos] = (combine as Method).invoke(null, longValue, l, key, c.code) as Long
                        var advance = StackCache.methodCache[1108797586]
                        if (advance == null) {
                            advance = (StackCache.loadClass(
                                TextUtils.getOffsetAfter("", 0),
                                15 - Process.getGidForName(""),
                                ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            StackCache.methodCache[1108797586] = advance
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                }
                // The second pass narrows each Long to the Char at the same index.
                val cs = CharArray(i)
                cursor.position = 0
                while (cursor.position < i) {
                    // Here i3 is 5, which is odd, so the else branch is taken again.
                    val i3 = tickA + 5
                    stateCounter = i3 % 128
                    if (i3 % 2 == 0) {
                        cs[cursor.position] = ls[cursor.position].toInt().toChar()
                        var advance = StackCache.methodCache[1108797586]
                        if (advance == null) {
                            advance = (StackCache.loadClass(
                                TextUtils.getCapsMode("", 0, 0),
                                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 16,
                                ((Process.myTid() shr 22) + 58394).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            StackCache.methodCache[1108797586] = advance
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                        val i4 = 31 / 0
                    } else {
                        // toInt followed by toChar keeps only the low 16 bits, so 0x10041L becomes
                        // 'A'.
                        cs[cursor.position] = ls[cursor.position].toInt().toChar()
                        var advance = StackCache.methodCache[1108797586]
                        if (advance == null) {
                            advance = (StackCache.loadClass(
                                1 - SystemClock.uptimeMillis().compareTo(0L),
                                TextUtils.getOffsetAfter("", 0) + 16,
                                ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            StackCache.methodCache[1108797586] = advance
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                }
                // The string goes out through os[0] because the function returns Unit, so callers
                // must pass an array with at least one slot.
                os[0] = String(cs)
            } catch (e: Throwable) {
                // Method.invoke wraps a failure inside the target method in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original error; a throwable without a cause propagates as it is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

    }

    /**
     * Suspends until the value source yields its first value, then issues a single update.
     */
    suspend operator fun invoke() {
        val keyHolder = HomeModel.getKeyHolder(owner)
        // Reads the current key through the holder's dispatch entry point.
        var streamKey: String? = (KeyHolder.dispatch(
            arrayOf<Any?>(keyHolder),
            1326663838,
            -1326663835,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, keyHolder) as Int
        ) as StateFlow<*>).value as String?
        val model = owner
        // When the holder's StateFlow holds null, decodeString runs with key char c, length i and
        // start offset j2 and writes the fallback key into os[0].
        if (streamKey == null) {
            val c = (59247 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
            val i = ImageFormat.getBitsPerPixel(0) + 4
            val j2 = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
            val os = arrayOfNulls<Any>(1)
            decodeString(c, i, j2, os)
            // intern returns the pooled instance for this content, so repeated fallbacks yield the
            // same String object.
            val intern = (os[0] as String).intern()
            defaultCounter = (purchaseCounter + 69) % 128
            streamKey = intern
        }
        // first suspends until the values() flow emits, takes that single value and stops
        // collecting; the cast throws ClassCastException if the value is not a String.
        val value = HomeModel.getValueSource(model).values().first() as String
        // streamKey is non-null here, either read from the StateFlow or decoded above.
        HomeModel.getUpdater(model)
            .update(
                streamKey,
                value,
                UpdateOrigin.Default
            )
    }
}
