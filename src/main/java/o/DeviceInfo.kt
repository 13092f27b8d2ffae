/*
 * Builds, once per instance, a Segment analytics Properties map holding the device's build display
 * string, fingerprint, build ID, tags, serial number and one further value, each stored under a
 * key string produced at runtime by decodeString. The init block runs the decodes in a fixed
 * sequence, and getProperties hands back that same map. decodeString reads a slice of the shared
 * charTable and turns each character into a code through methods looked up by reflection and
 * cached in MethodCache. It writes the result into a one-element array. The companion counters are
 * shared by all instances and change as a side effect of construction, decoding and getProperties.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.segment.analytics.Properties

import java.lang.reflect.Method
import common.IndexHolder

/**
 * Collects build details of the device into analytics properties stored under encoded keys.
 */
class DeviceInfo @Injected constructor() {
    /**
     * Filled once in init and never reassigned; getProperties returns this same instance, so a
     * caller that mutates it changes what later callers see.
     */
    private val deviceProperties: Properties

    init {
        val properties = Properties()

        // Each key is decoded from three arguments computed from platform calls: a key char, a
        // character count and a start offset into charTable.
        val displayKeyChar: Char = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
        val elapsedCpuTime: Long = Process.getElapsedCpuTime()
        // compareTo yields -1, 0 or 1, so the length is 13, 14 or 15 depending on the sign of the
        // elapsed CPU time.
        val displayKeyLength: Int = 14 - elapsedCpuTime.compareTo(0L)
        val displayKeyOffset: Int = TextUtils.getCapsMode("", 0, 0)
        val displayKey = arrayOfNulls<Any>(1)
        // decodeString cannot return a value, so it writes the string into displayKey[0], which is
        // then cast back to String.
        decodeString(displayKeyChar, displayKeyLength, displayKeyOffset, displayKey)
        properties.put((displayKey[0] as String).intern(), Build.DISPLAY)

        val packedPositionForChild: Long = ExpandableListView.getPackedPositionForChild(0, 0)
        val fingerprintKeyChar: Char = (-1 - packedPositionForChild.compareTo(0L)).toChar()
        val fingerprintKeyLength: Int = 17 - View.MeasureSpec.getMode(0)
        val fingerprintKeyOffset: Int = 13 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val fingerprintKey = arrayOfNulls<Any>(1)
        decodeString(fingerprintKeyChar, fingerprintKeyLength, fingerprintKeyOffset, fingerprintKey)
        properties.put((fingerprintKey[0] as String).intern(), Build.FINGERPRINT)

        val complexToFraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val idKeyChar: Char = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 4948).toChar()
        val idKeyLength: Int = 8 - View.getDefaultSize(0, 0)
        val idKeyOffset: Int = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 30
        val idKey = arrayOfNulls<Any>(1)
        decodeString(idKeyChar, idKeyLength, idKeyOffset, idKey)
        properties.put((idKey[0] as String).intern(), Build.ID)

        val tagsKeyChar: Char = (24024 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
        val quartSecDegrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val tagsKeyLength: Int = 10 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)
        val uptimeMillis: Long = SystemClock.uptimeMillis()
        // The offset is 36, 37 or 38 depending on the sign of uptimeMillis.
        val tagsKeyOffset: Int = uptimeMillis.compareTo(0L) + 37
        val tagsKey = arrayOfNulls<Any>(1)
        decodeString(tagsKeyChar, tagsKeyLength, tagsKeyOffset, tagsKey)
        properties.put((tagsKey[0] as String).intern(), Build.TAGS)

        // On API 26 and later Build.getSerial() throws SecurityException when the caller lacks the
        // phone-state permission; the serial is then unknown.
        val serial: String?
        if (Build.VERSION.SDK_INT >= 26) {
            serial = try {
                Build.getSerial()
            } catch (e: SecurityException) {
                Build.UNKNOWN
            }
            // Only the API 26 branch advances counterC; the older branch leaves it unchanged.
            counterC = (counterD + 119) % 128
        } else {
            serial = Build.SERIAL
        }
        val serialKeyChar: Char = ((Process.myTid() shr 22) + 5336).toChar()
        val serialKeyLength: Int = View.resolveSize(0, 0) + 12
        val serialKeyOffset: Int = 48 - View.MeasureSpec.getMode(0)
        val serialKey = arrayOfNulls<Any>(1)
        decodeString(serialKeyChar, serialKeyLength, serialKeyOffset, serialKey)
        // The value may be Build.UNKNOWN when the serial could not be read.
        properties.put((serialKey[0] as String).intern(), serial)

        val complexToFraction2: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val extraKeyChar: Char = (if (complexToFraction2 > 0.0f) 1 else if (complexToFraction2 == 0.0f) 0 else -1).toChar()
        val extraKeyLength: Int = TextUtils.indexOf("", '0') + 16
        val extraKeyOffset: Int = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 60
        val extraKey = arrayOfNulls<Any>(1)
        decodeString(extraKeyChar, extraKeyLength, extraKeyOffset, extraKey)
        // Unlike the other entries, both the key and the value of this entry are decoded strings
        // rather than Build fields, so two decodes run before the put.
        val extraKeyName: String = (extraKey[0] as String).intern()
        val uptimeMillis2: Long = SystemClock.uptimeMillis()
        val extraValueChar: Char = (1 - uptimeMillis2.compareTo(0L)).toChar()
        val extraValueLength: Int = 5 - View.MeasureSpec.getSize(0)
        val extraValueOffset: Int = KeyEvent.normalizeMetaState(0) + 75
        val extraValue = arrayOfNulls<Any>(1)
        decodeString(extraValueChar, extraValueLength, extraValueOffset, extraValue)
        properties.put(extraKeyName, (extraValue[0] as String).intern())

        // Assigned only after all six entries are in place, so the map is complete by the time the
        // constructor returns.
        deviceProperties = properties
        counterC = (counterD + 79) % 128
    }

    /**
     * Returns the map built during construction without copying it; both counterD writes are
     * derived from the counterC read at entry, the second overwrites the first, and neither
     * affects the returned value.
     */
    fun getProperties(): Properties {
        val counter = counterC
        counterD = (counter + 57) % 128
        val properties = deviceProperties
        counterD = (counter + 55) % 128
        return properties
    }

    companion object {
        /**
         * Shared source characters for every decode; a call reads length entries starting at
         * offset, so offset plus length must stay within the table.
         */
        private val charTable: CharArray = charArrayOf('\u2d76', '\u2c20', '\u2f9f', '\u297b', '\u28d4', '\u2bf1', '\u2536', '\u24fa',
                '\u264f', '\u212d', '\u2092', '\u227e', '\u3dc1', '\u2d76', '\u2c20', '\u2f9f', '\u297b', '\u28d4',
                '\u2bf1', '\u2534', '\u24fa', '\u2652', '\u213a', '\u209b', '\u226d', '\u3dc8', '\u3cab', '\u3e13',
                '\u39f5', '\u3b50', '\u3e22', '\u3f74', '\u3ccb', '\u3a2f', '\u3b80', '\u38a5', '\u366f', '\u37a3',
                '\u70ae', '\u71f8', '\u7247', '\u74a3', '\u750c', '\u7629', '\u78fe', '\u792a', '\u7b83', '\u7cf6',
                '\u39ae', '\u38f8', '\u3b47', '\u3da3', '\u3c0c', '\u3f29', '\u31f9', '\u302e', '\u3296', '\u35ec',
                '\u3447', '\u36ab', '\u2d78', '\u2c3c', '\u2f94', '\u2965', '\u28d1', '\u2ba3', '\u250b', '\u24b3',
                '\u266a', '\u2138', '\u208c', '\u226c', '\u3dd1', '\u3cb6', '\u3e14', '\u2d00', '\u2c7b', '\u2fce',
                '\u2939', '\u2880')
        /**
         * Passed unchanged as the third argument of the reflective C call for every character of
         * every decode.
         */
        private val decodeKey: Long = -6605065441855722411L
        /**
         * These counters are shared by all instances, and every update is taken modulo 128,
         * keeping them in 0..127.
         */
        private var counterA: kotlin.Int = 0
        private var counterB: kotlin.Int = 1
        private var counterC: kotlin.Int = 1
        private var counterD: kotlin.Int = 0

        /**
         * Decodes [length] characters of [charTable] starting at [offset] with [key] through
         * reflectively loaded helpers and stores the resulting string in out[0].
         */
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val holder = IndexHolder()
            val codes = LongArray(length)
            holder.index = 0
            // counterA is set once from counterB before the loop and is not reassigned inside it.
            counterA = (counterB + 57) % 128
            while (holder.index < length) {
                // Because counterA is fixed for the whole loop, round and its parity are the same
                // on every pass, so one call always takes the same branch for all of its
                // characters; counterB receives round % 128.
                val round = counterA + 19
                counterB = round % 128
                if (round % 2 == 0) {
                    val position = holder.index
                    val tableChar = charTable[offset / holder.index]
                    val charCode: Long = try {
                        // D is looked up once under its cache id and then reused; it turns the
                        // table character's code into a Long.
                        var method = MethodCache.methods.get(1949535832)
                        if (method == null) {
                            val packedPositionForGroup: Long = ExpandableListView.getPackedPositionForGroup(0)
                            method = (MethodCache.findClass(packedPositionForGroup.compareTo(0L),
                                    16 - View.resolveSizeAndState(0, 0, 0),
                                    (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                                    .getMethod("D", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1949535832, method)
                        }
                        (method as Method).invoke(null, tableChar.code) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so
                        // rethrowing its cause surfaces the helper's own exception; lookup
                        // failures have no cause and are rethrown as they are.
                        throw e.cause ?: e
                    }
                    val index: Long = holder.index.toLong()
                    val keyValue: Long = decodeKey
                    // C combines the character's code, its position, decodeKey and the key char
                    // into the output code for this position.
                    codes[position] = try {
                        var method = MethodCache.methods.get(293044877)
                        if (method == null) {
                            method = (MethodCache.findClass(ViewConfiguration.getEdgeSlop() shr 16,
                                    Color.argb(0, 0, 0, 0) + 16,
                                    (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                                    .getMethod("C", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(293044877, method)
                        }
                        (method as Method).invoke(null, charCode, index, keyValue, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    try {
                        var method = MethodCache.methods.get(1108797586)
                        if (method == null) {
                            method = (MethodCache.findClass(Gravity.getAbsoluteGravity(0, 0),
                                    16 - KeyEvent.keyCodeFromString(""),
                                    (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("I", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = holder.index
                    // This branch reads consecutive table entries starting at offset, one per
                    // position.
                    val tableChar = charTable[offset + holder.index]
                    val charCode: Long = try {
                        var method = MethodCache.methods.get(1949535832)
                        if (method == null) {
                            // This branch uses the same cache id as the other, so whichever branch
                            // runs first fills the cache and the later lookup arguments are never
                            // used.
                            method = (MethodCache.findClass(TextUtils.getCapsMode("", 0, 0),
                                    16 - Gravity.getAbsoluteGravity(0, 0),
                                    (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
                                    .getMethod("D", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1949535832, method)
                        }
                        (method as Method).invoke(null, tableChar.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index: Long = holder.index.toLong()
                    val keyValue: Long = decodeKey
                    codes[position] = try {
                        var method = MethodCache.methods.get(293044877)
                        if (method == null) {
                            method = (MethodCache.findClass(-1 - MotionEvent.axisFromString(""),
                                    16 - ExpandableListView.getPackedPositionGroup(0L),
                                    (Drawable.resolveOpacity(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("C", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(293044877, method)
                        }
                        (method as Method).invoke(null, charCode, index, keyValue, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    try {
                        var method = MethodCache.methods.get(1108797586)
                        if (method == null) {
                            method = (MethodCache.findClass(ViewConfiguration.getTouchSlop() shr 8,
                                    TextUtils.lastIndexOf("", '0') + 17,
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                    .getMethod("I", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // The second pass narrows each Long code to its low 16 bits as a Char; for example, a
            // code of 0x10041 becomes 'A'.
            val chars = CharArray(length)
            // The cursor is reset because the first loop left it at length.
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = codes[holder.index].toInt().toChar()
                try {
                    var method = MethodCache.methods.get(1108797586)
                    if (method == null) {
                        val minVolume: Float = AudioTrack.getMinVolume()
                        method = (MethodCache.findClass(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>)
                                .getMethod("I", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // An empty string results when length is zero, since neither loop body runs.
            out[0] = String(chars)
        }
    }
}
