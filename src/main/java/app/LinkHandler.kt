/*
 * Routes incoming deep links: one method recognises a bare classes link that carries only a source
 * parameter, and the other sends a fixed destination to the navigation dispatcher with the AppOpen
 * source. That destination is not held as a literal. It is rebuilt on each call by the companion's
 * decodeString, which maps input values through a character key, using helper methods found by
 * reflection and cached by id. The companion initializer fills the key, mode flags and seed before
 * any decode can run, so openAppFromLink always finds that state ready.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.calmevan.navigation.common.NavigationSource

import java.lang.reflect.Method
import o.DynamicClasses

/**
 * Holds only the injected dispatcher; all decoding state lives statically in the companion, so
 * every instance produces the same destination.
 */
class LinkHandler @Injectable constructor(private val navigator: NavigationDispatcher) : LinkRouter {

    // True for a "classes" link with a single path segment and only a "source" query parameter.
    override suspend fun matchesClassesLink(uri: Uri): Boolean {
        // All four checks must pass; for example, "classes?source=x" matches, while a second path
        // segment or an extra query parameter name makes the method return false.
        if (uri.matchesPathSegment("classes", 0) &&
            uri.pathSegmentCount == 1 &&
            uri.queryParameterNames.size == 1 && uri.queryParameterNames.contains("source")) {
            return true
        }

        return false
    }

    // Dispatches the decoded destination with the AppOpen source.
    override fun openAppFromLink(uri: Uri) {
        // decodeString returns nothing and writes its result into out[0], so a one-element holder
        // receives the text.
        val out = arrayOfNulls<Any>(1)
        // Only the byte array is supplied; initTables sets isReversedMode, so the byte branch
        // always runs and the null char and int arguments are never dereferenced.
        decodeString(null, byteArrayOf(-126, -126, -127), 126 - KeyEvent.getModifierMetaStateMask().toByte(), null, out)
        // The cast relies on decodeString having stored a String in out[0]; intern() returns the
        // pooled instance of that text.
        navigator.dispatch((out[0] as String).intern(), NavigationSource.AppOpen)
    }

    companion object {
        private var stateA: Int = 0
        private var encodedChars: CharArray? = null
        private var isReversedMode: Boolean = false
        /**
         * Passed to the reflective method "A" to produce the per-call value subtracted from each
         * key character.
         */
        private var keySeed: Int = 0
        private var stateB: Int = 1
        const val TABLE_SIZE = 8
        private var isPrefixMode: Boolean = false
        private var counterBase: Int = 0
        private var counterIndex: Int = 1

        // Decodes an encoded string into out[0]; the helper methods are resolved at runtime and cached by id.
        private fun decodeString(chars: CharArray?, bytes: ByteArray, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // index and size live in one object because the reflective helper "B" receives it and
            // advances the loop position.
            val decodeState = DecodeState()
            // Each call decodes the static key into a new local array through method "z", so
            // encodedChars is never modified and every call starts from the same data.
            var key = encodedChars
            if (key != null) {
                val length = key.size
                val decodedKey = CharArray(length)
                for (i in 0 until length) {
                    counterIndex = (counterBase + 87) % 128
                    val c = key[i]
                    decodedKey[i] = try {
                        // Reflection runs only on a cache miss; after that, every iteration and
                        // call reuses the stored Method.
                        var method = DynamicClasses.methodCache.get(1951144546)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                            method = (DynamicClasses.loadClass(Color.blue(0), 16 - Gravity.getAbsoluteGravity(0, 0),
                                (58395 - volumeSign).toChar()) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            DynamicClasses.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps exceptions thrown by the target, so the
                        // cause is rethrown to report the original failure.
                        throw e.cause ?: e
                    }
                }
                key = decodedKey
            }
            // Derived once per call from keySeed and subtracted from every key character looked up
            // below.
            val timeSeed = try {
                var method = DynamicClasses.methodCache.get(1949446459)
                if (method == null) {
                    method = (DynamicClasses.loadClass(Gravity.getAbsoluteGravity(0, 0),
                        16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        (View.getDefaultSize(0, 0) + 58394).toChar()) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    DynamicClasses.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Byte mode reads the input from last to first; with three bytes, result positions 0,
            // 1 and 2 take bytes 2, 1 and 0.
            if (isReversedMode) {
                decodeState.size = bytes.size
                val result = CharArray(decodeState.size)

                decodeState.index = 0
                counterIndex = (counterBase + 67) % 128

                while (decodeState.index < decodeState.size) {
                    // Each signed byte plus offset must fall within 0 until key.size, or the
                    // lookup throws ArrayIndexOutOfBoundsException.
                    result[decodeState.index] = (key!![bytes[decodeState.size - 1 - decodeState.index] + offset]
                        .code - timeSeed).toChar()
                    try {
                        var method = DynamicClasses.methodCache.get(1773517707)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                            method = (DynamicClasses.loadClass(Color.red(0), degreesSign + 16,
                                (AndroidCharacter.getMirror('0').code + 58346).toChar()) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                            DynamicClasses.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                out[0] = String(result)
                return
            }

            // Char mode is not reached from openAppFromLink, because the byte branch returns
            // first; it reads chars in reverse and subtracts offset from each char code to index
            // the key.
            if (isPrefixMode) {
                decodeState.size = chars!!.size
                val result = CharArray(decodeState.size)

                decodeState.index = 0

                while (decodeState.index < decodeState.size) {
                    result[decodeState.index] = (key!![chars[decodeState.size - 1 - decodeState.index].code - offset]
                        .code - timeSeed).toChar()
                    try {
                        var method = DynamicClasses.methodCache.get(1773517707)
                        if (method == null) {
                            val emptyIndex = TextUtils.indexOf("", "", 0, 0)
                            val childPosition = ExpandableListView.getPackedPositionChild(0L) + 17
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val fractionSign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                            method = (DynamicClasses.loadClass(emptyIndex, childPosition,
                                (58394 - fractionSign).toChar()) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                            DynamicClasses.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    counterIndex = (counterBase + 15) % 128
                }

                out[0] = String(result)
                return
            }

            // The int branch is chosen by parity: counterBase is never assigned and stays 0, so
            // step is 121, which is odd, and the subtracting branch runs, moving index forward by
            // one each time.
            decodeState.size = ints!!.size
            val result = CharArray(decodeState.size)

            decodeState.index = 0

            while (decodeState.index < decodeState.size) {
                val step = counterBase + 121
                counterIndex = step % 128
                val nextIndex: Int
                if (step % 2 == 0) {
                    result[decodeState.index] = (key!![ints[decodeState.size + decodeState.index] - offset]
                        .code ushr timeSeed).toChar()
                    nextIndex = decodeState.index
                } else {
                    result[decodeState.index] = (key!![ints[decodeState.size - 1 - decodeState.index] - offset]
                        .code - timeSeed).toChar()
                    nextIndex = decodeState.index + 1
                }
                decodeState.index = nextIndex
            }

            out[0] = String(result)
        }

        @JvmStatic
        private fun initTables() {
            // Sets the key, both mode flags and the seed in one place; since isReversedMode is
            // true, the byte branch always wins in decodeString.
            encodedChars = charArrayOf('\u19ec', '\u19d9')
            isReversedMode = true
            keySeed = 42539437
            isPrefixMode = true
        }

        /**
         * Runs on first use of the companion, so the tables are filled before decodeString can be
         * called; stateA is 0, so seed is 39, stateB becomes 39, and the odd seed skips the
         * guarded statement.
         */
        init {
            stateB = 1
            initTables()
            val seed = stateA + 39
            stateB = seed % 128
            if (seed % 2 == 0) {
                (null as Nothing?)!!.hashCode()
            }
        }
    }
}
