/*
 * Builds the analytics event for viewing the heart rate troubleshooting page. The init block
 * copies the shared source properties, sets the HRM type from text that the companion's
 * decodeString rebuilds at runtime, and sets the source from the inClass flag. decodeString passes
 * each two-char block through sixteen rounds. Each round makes two calls to a method loaded by
 * reflection and held in ClassProvider.methodCache, and a second reflected method then moves the
 * shared cursor to the next block.
 */
package o

import analytics.AnalyticsEvent
import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

class HrmTroubleshootingViewedEvent(
    source: CommonEventProperties,
    inClass: Boolean
) :
    AnalyticsEvent() {

    private val source: CommonEventProperties = source

    private val inClass: Boolean = inClass


    override fun getName() = "Viewed Heart Rate Troubleshooting Page"

    init {
        properties.putAll(source.properties)
        // decodeString returns the text through the one-slot array, and the text is interned
        // before it is stored.
        properties["HRM Type"] = run {
            val encoded = charArrayOf('\u962e', '\u3ce2', '\uc17e', '\u6fce', '\u8a22', '\uddc2', '\udc96', '\u8058', '\u2e3a', '\u7fe4',
                '\u27c0', '\u5381', '\u0f57', '\u53f4', '\u2a15', '\u101f', '\u616c', '\u4936', '\u1772', '\u381c',
                '\ub28d', '\u4a9c', '\ud5f3', '\u9d13')
            // Color.alpha(0) is 0, so decodeString gets a length of 23 while the array holds 24
            // chars. All twelve blocks are decoded and the last char is dropped from the result.
            val alpha = Color.alpha(0)
            val objArr = arrayOfNulls<Any>(1)
            decodeString(encoded, 23 - alpha, objArr)
            (objArr[0] as String).intern()
        }
        properties["Source"] = if (inClass) "In Class" else "HRM Pairing"
    }

    companion object {
        /**
         * These four chars are only read, and only in decodeString. The first pair goes into the
         * step that rebuilds block[1], the second pair into the step that rebuilds block[0].
         */
        private var firstMask: Char = '\u3fc2'
        private var firstKey: Char = '\u2cce'
        private var secondKey: Char = '\u95ae'
        private var secondMask: Char = '\u31e8'

        // Decodes the text two chars at a time over 16 rounds; each round step is done by a reflectively loaded method
        private fun decodeString(encoded: CharArray, length: Int, objArr: Array<Any?>) {
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0

            val block = CharArray(2)
            // Each pass reads two chars, so the array length must be even, or reading index + 1
            // fails on the last pass.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // The running sum starts at 58224 for every block and drops by 40503 after each
                // round, so each round mixes in a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // Adds sum to the left char and XORs the result with that char shifted left by
                    // 4 plus a 16-bit value derived from firstMask.
                    val mixed = (block[0].code + sum) xor ((block[0].code shl 4) + (firstMask.code.toLong() xor 0x5272cc002f3e3a04L).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val key = firstKey
                    val first: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // The reflected method is looked up once and cached under this key. The
                        // second step below reads the same key, so whichever step runs first fills
                        // the cache.
                        var method = ClassProvider.methodCache.get(-1677961517)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ClassProvider.loadClass(17
                                    - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(), Color.argb(0, 0, 0, 0)) as Class<*>)
                                    .getMethod("j", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassProvider.methodCache.put(-1677961517, method)
                        }
                        first = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the called method, so the cause is
                        // rethrown when present, which surfaces the called method's own exception.
                        throw e.cause ?: e
                    }
                    block[1] = first
                    val left = block[0]
                    val mixed2 = (block[1].code + sum) xor ((block[1].code shl 4) + (secondMask.code.toLong() xor 0x5272cc002f3e3a04L).toInt().toChar().code)
                    val shifted2 = block[1].code ushr 5
                    val key2 = secondKey
                    val second: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = left.code
                        var method = ClassProvider.methodCache.get(-1677961517)
                        if (method == null) {
                            method = (ClassProvider.loadClass(AndroidCharacter.getMirror('0').code - 32,
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                    ViewConfiguration.getKeyRepeatTimeout() shr 16) as Class<*>)
                                    .getMethod("j", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassProvider.methodCache.put(-1677961517, method)
                        }
                        second = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = second
                    sum -= 40503
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // Advances the cursor to the next block
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // Nothing else in the loop changes cursor.index, so the loop ends only because
                    // this call moves it forward.
                    var method = ClassProvider.methodCache.get(-161155470)
                    if (method == null) {
                        method = (ClassProvider.loadClass(16 - KeyEvent.getDeadChar(0, 0),
                                View.combineMeasuredStates(0, 0).toChar(), TextUtils.lastIndexOf("", '0', 0, 0) + 1) as Class<*>)
                                .getMethod("i", Any::class.java, Any::class.java)
                        ClassProvider.methodCache.put(-161155470, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, which goes back to the caller in the
            // array's single slot.
            objArr[0] = String(decoded, 0, length)
        }
    }
}
