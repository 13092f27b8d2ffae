/*
 * Builds an analytics event for the heart-rate troubleshooting page. It copies the source event's
 * properties, adds a Source entry chosen by inClass, and adds one entry whose value comes from the
 * companion's decode routine. decode expands a char array with a key-derived helper. It then
 * rewrites every character after a four-character header through reflectively resolved methods
 * cached in a shared map, and returns only the rewritten tail.
 */
package o

import analytics.AnalyticsEvent as invokeHandlers
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

class disableRouteForReleasedRouteController(
    private val source: postTrimlambda_3lambda_2,
    private val inClass: Boolean
) : invokeHandlers() {
    init {
        // Copying first lets the puts below override any same-named keys carried over from the
        // source event.
        properties.putAll(source.properties)
        // intern() makes equal decoded values share one String instance.
        properties[""] = decode(TextUtils.getOffsetAfter("", 0) + 1, charArrayOf()).intern()
        // Source is "In Class" when inClass is true, otherwise "HRM Pairing".
        properties["Source"] = if (inClass) "In Class" else "HRM Pairing"
    }

    override fun getName(): String =
        "Viewed Heart Rate Troubleshooting Page"

    companion object {
        /**
         * Used twice: XOR-combined with another constant to seed the expansion, and passed
         * unchanged as the third argument of every transform call.
         */
        private const val CIPHER_KEY = 6500964453244685843L

        // Decodes an obfuscated string; every character after the 4-character header
        // is transformed through reflectively resolved helper methods.
        private fun decode(offset: Int, encoded: CharArray): String {
            val state = toKey()
            val chars = toKey.BuiltInFictitiousFunctionClassFactory(
                CIPHER_KEY xor 0x8b80e35646639674uL.toLong(),
                encoded,
                offset
            )
            state.findIgnoreUnknownProperties = 4
            // Inside the loop, the counter changes only through the reflective advance call, which
            // receives state.
            while (state.findIgnoreUnknownProperties < chars.size) {
                state.BuiltInFictitiousFunctionClassFactory = state.findIgnoreUnknownProperties - 4
                val index = state.findIgnoreUnknownProperties
                // Each character is XOR-mixed with one header character, for example index 9 with
                // chars[1]. The header occupies indices 0 to 3 and is never rewritten, so these
                // reads see the original header.
                val mixed = (chars[state.findIgnoreUnknownProperties].code xor
                        chars[state.findIgnoreUnknownProperties % 4].code).toLong()
                val position = state.BuiltInFictitiousFunctionClassFactory.toLong()
                try {
                    // Each method is resolved once and cached in getStacks.readMicros under a
                    // fixed key, so later iterations and calls skip the reflective lookup.
                    var transform: Any? = getStacks.readMicros.get(1395207140)
                    if (transform == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        transform = (getStacks.accessgetALLcp(
                            1 - elapsedRealtime.compareTo(0L),
                            16 - (KeyEvent.getMaxKeyCode() shr 16),
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        getStacks.readMicros.put(1395207140, transform)
                    }
                    chars[index] = (transform as Method).invoke(null, mixed, position, CIPHER_KEY) as Char

                    var advance: Any? = getStacks.readMicros.get(1839090878)
                    if (advance == null) {
                        advance = (getStacks.accessgetALLcp(
                            TextUtils.lastIndexOf("", '0') + 1,
                            16 - KeyEvent.keyCodeFromString(""),
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1839090878, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the underlying cause of a reflective invocation failure, or the
                    // throwable itself when there is no cause.
                    throw e.cause ?: e
                }
            }
            // Returns everything after the four-character header.
            return String(chars, 4, chars.size - 4)
        }
    }
}
