/*
 * Wraps an Int as an inline pointer-event kind with seven constants, Other through Scroll.
 * toString returns a fixed name for six of them. For Other or any unnamed value, it derives a key,
 * length and offset from platform calls, passes them to decodeText, and interns the string left in
 * out[0]. decodeText makes two passes over a shared IndexHolder and calls three methods found by
 * reflection through CipherLoader.methodCache.
 */
package app

import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherLoader

@JvmInline
value class PointerEventKind(val value: Int) {

    /**
     * Comparison is by the wrapped Int, so PointerEventKind(3) prints Move just as the Move
     * constant does.
     */
    override fun toString(): String {
        return if (this == Press) {
            "Press"
        } else if (this == Release) {
            "Release"
        } else if (this == Move) {
            "Move"
        } else if (this == Enter) {
            "Enter"
        } else if (this == Exit) {
            "Exit"
        } else if (this == Scroll) {
            "Scroll"
        } else {
            val key = (17883 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            // Only the sign of the packed position counts: negative gives 7 characters, zero gives
            // 8 and positive gives 9.
            val length = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 8
            // The meta state mask is narrowed to its low byte before it is subtracted from -1, so
            // this start index into keyChars depends only on those 8 bits.
            val offset = -1 - KeyEvent.getModifierMetaStateMask().toByte()
            // decodeText returns nothing; its result comes back through this one-slot array.
            val out = arrayOfNulls<Any>(1)
            decodeText(key, length, offset, out)
            (out[0] as String).intern()
        }
    }

    companion object {
        /**
         * Characters are read from offset onward; offset plus length must stay within these seven
         * entries, or the read throws ArrayIndexOutOfBoundsException.
         */
        private var keyChars = charArrayOf(
            '\u68ba', '\uae6b', '\ue550', '\u3c3f', '\u7328', '\u8a0a', '\uc1fd')
        /**
         * Passed unchanged as the third argument of C for every character.
         */
        private var keyMask = 79288605272173534L

        val Other = PointerEventKind(0)
        val Press = PointerEventKind(1)
        val Release = PointerEventKind(2)
        val Move = PointerEventKind(3)
        val Enter = PointerEventKind(4)
        val Exit = PointerEventKind(5)
        val Scroll = PointerEventKind(6)

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
        private fun decodeText(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // Neither loop changes counter.index itself; each step advances only through the call
            // to I, which receives this holder.
            val counter = IndexHolder()
            val mixed = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val slot = counter.index
                val encoded = keyChars[offset + counter.index]
                val decoded = try {
                    // Methods are cached under fixed keys, so loadClass and getMethod run only on
                    // a cache miss; both loops share the key for I.
                    var method = CipherLoader.methodCache[1949535832]
                    if (method == null) {
                        method = (CipherLoader.loadClass(TextUtils.indexOf("", '0') + 1,
                            16 - (ViewConfiguration.getEdgeSlop() shr 16),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("D", Int::class.javaPrimitiveType)
                        CipherLoader.methodCache[1949535832] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException; rethrowing
                    // the cause surfaces the callee's own exception, or e when there is none.
                    throw e.cause ?: e
                }
                val position = counter.index.toLong()
                val mask = keyMask
                // C combines the value from D with the slot position, keyMask and the key's char
                // code.
                val mixedValue = try {
                    var method = CipherLoader.methodCache[293044877]
                    if (method == null) {
                        method = (CipherLoader.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            (ViewConfiguration.getTouchSlop() shr 8) + 16,
                            (ImageFormat.getBitsPerPixel(0) + 58395).toChar()) as Class<*>)
                            .getMethod("C", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherLoader.methodCache[293044877] = method
                    }
                    (method as Method).invoke(null, decoded, position, mask, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixed[slot] = mixedValue
                try {
                    var method = CipherLoader.methodCache[1108797586]
                    if (method == null) {
                        val base = AndroidCharacter.getMirror('0').code - 48
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (CipherLoader.loadClass(base,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                            .getMethod("I", Any::class.java, Any::class.java)
                        CipherLoader.methodCache[1108797586] = method
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass reads only mixed, after every slot is filled.
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                // Only the low 16 bits of each long survive the narrowing to Char.
                chars[counter.index] = mixed[counter.index].toInt().toChar()
                try {
                    var method = CipherLoader.methodCache[1108797586]
                    if (method == null) {
                        val start = TextUtils.indexOf("", "")
                        val size = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (CipherLoader.loadClass(start, size,
                            (58394 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("I", Any::class.java, Any::class.java)
                        CipherLoader.methodCache[1108797586] = method
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }
    }
}
