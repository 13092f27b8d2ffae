/*
 * Produces a display label for a HardwareType by turning short encoded byte arrays into strings at
 * runtime. hardwareLabel first decodes a default label, then for CAESAR, PRISM and TITAN decodes a
 * type-specific one in its place, each through decodeString with an offset of 127 derived from
 * platform calls. decodeString maps a shared character table through a reflectively fetched method
 * and gets a shift from the key. It then walks the input from its last element to its first,
 * looking each value up in the mapped table and subtracting the shift. Reflected methods are kept
 * in LimitDialogUtils.methodCache and are looked up only when absent from it.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.sensor.client.HardwareType
import java.lang.reflect.Method

/**
 * Holds no state of its own; the table, flags, key and counters sit in the companion object and
 * are shared by every instance.
 */
class StringDecoder @InjectConstructor constructor() {

    /**
     * Writes its output into result[0] rather than returning it, so callers allocate a one-element
     * array and cast that slot to String. Only one input array is read, chosen by checking
     * useBytes first, then useChars, then falling through to intArray.
     */
    private fun decodeString(charArray: CharArray?, byteArray: ByteArray?, scrambleBase: Int, intArray: IntArray?, result: Array<Any?>) {

        val parameterHandler = ParameterHandlerFieldMap()
        // decodeTable is a val and is not written here; the mapped copy lives in data for this
        // call only, so every call repeats the mapping.
        var data = decodeTable
        if (data != null) {
            val tempData = CharArray(data.size)
            for (index in data.indices) {
                val encoded = data[index]
                // Each table entry is mapped through the reflectively loaded "z" method
                val decoded = try {
                    // The int key names the cached Method; loadClass and getMethod run only when
                    // this slot is null, and the found method is stored for later calls.
                    var method = LimitDialogUtils.methodCache[1951144546]
                    if (method == null) {
                        method = (LimitDialogUtils.loadClass(-1 - MotionEvent.axisFromString(""),
                            16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                            .getMethod("z", Int::class.javaPrimitiveType)
                        LimitDialogUtils.methodCache[1951144546] = method
                    }
                    (method as Method).invoke(null, encoded.toInt()) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a failure thrown by the invoked method in an
                    // InvocationTargetException; rethrowing its cause surfaces the original
                    // exception, or the wrapper itself when it has no cause.
                    throw e.cause ?: e
                }
                tempData[index] = decoded
            }
            scrambleStateB = (scrambleStateA + 63) % 128
            data = tempData
        }
        val key = keyValue
        // The key is turned into the character shift by the reflectively loaded "A" method
        val shift = try {
            var method = LimitDialogUtils.methodCache[1949446459]
            if (method == null) {
                method = (LimitDialogUtils.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (ViewConfiguration.getTouchSlop() shr 8) + 16,
                    (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()) as Class<*>)
                    .getMethod("A", Int::class.javaPrimitiveType)
                LimitDialogUtils.methodCache[1949446459] = method
            }
            (method as Method).invoke(null, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (useBytes) {
            // byteArray must be non-null while useBytes is set, or this throws
            // NullPointerException; every caller in hardwareLabel passes a byte array.
            parameterHandler.length = byteArray!!.size
            val tempData = CharArray(parameterHandler.length)
            parameterHandler.index = 0
            // The loop body never increments index itself, so the loop ends only through the
            // invoked call changing parameterHandler.index.
            while (parameterHandler.index < parameterHandler.length) {
                // Output is filled front to back from input read back to front. Byte plus offset
                // selects a table slot: with offset 127, a byte of -126 picks data[1] and -114
                // picks data[13], the last of the fourteen. A sum outside 0..13 throws
                // ArrayIndexOutOfBoundsException, and a negative difference wraps modulo 65536
                // when converted to Char.
                tempData[parameterHandler.index] = (data!![byteArray[(parameterHandler.length - 1) - parameterHandler.index] + scrambleBase].toInt() - shift).toChar()
                // The reflectively loaded "B" method advances parameterHandler.index
                try {
                    var method = LimitDialogUtils.methodCache[1773517707]
                    if (method == null) {
                        method = (LimitDialogUtils.loadClass(SystemClock.elapsedRealtime().compareTo(0L) - 1,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                            (-16718822 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
                            .getMethod("B", Any::class.java, Any::class.java)
                        LimitDialogUtils.methodCache[1773517707] = method
                    }
                    (method as Method).invoke(null, parameterHandler, parameterHandler)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(tempData)
            return
        }
        if (useChars) {
            parameterHandler.length = charArray!!.size
            val tempData = CharArray(parameterHandler.length)
            parameterHandler.index = 0
            while (parameterHandler.index < parameterHandler.length) {
                // Same reversed walk as the byte branch, except the char's code minus the offset
                // picks the table slot.
                val mapped = data!![charArray[((parameterHandler.length - 1) - parameterHandler.index)].toInt() - scrambleBase]
                tempData[parameterHandler.index] = (mapped.toInt() - shift).toChar()
                // The reflectively loaded "B" method advances parameterHandler.index
                try {
                    var method = LimitDialogUtils.methodCache[1773517707]
                    if (method == null) {
                        method = (LimitDialogUtils.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 17,
                            (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                            .getMethod("B", Any::class.java, Any::class.java)
                        LimitDialogUtils.methodCache[1773517707] = method
                    }
                    (method as Method).invoke(null, parameterHandler, parameterHandler)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(tempData)
            return
        }
        parameterHandler.length = intArray!!.size
        val tempData = CharArray(parameterHandler.length)
        parameterHandler.index = 0
        scrambleStateA = (scrambleStateB + 101) % 128
        while (parameterHandler.index < parameterHandler.length) {
            val step = scrambleStateA + 13
            scrambleStateB = step % 128
            if (step % 2 == 0) {
                tempData[parameterHandler.index] = (data!![intArray[(parameterHandler.length - 1) shl parameterHandler.index] * scrambleBase].toInt() / shift).toChar()
            } else {
                tempData[parameterHandler.index] = (data!![intArray[(parameterHandler.length - 1) - parameterHandler.index] - scrambleBase].toInt() - shift).toChar()
                parameterHandler.index++
            }
        }
        result[0] = String(tempData)
    }


    companion object {
        private var scrambleStateA: Int = 0
        private var scrambleStateB: Int = 1
        private var scrambleStateC: Int = 1
        private val scrambleBase: Int = 0
        /**
         * Fourteen entries, so valid slots run from 0 to 13; decodeString reads them only through
         * its mapped copy.
         */
        private val decodeTable: CharArray? = charArrayOf('\u197a', '\u1961', '\u196c', '\u1960', '\u1978', '\u1914', '\u1916', '\u196a', '\u1964', '\u1965', '\u1967', '\u196e', '\u1962', '\u197b')
        private val useBytes: Boolean = true
        private val keyValue: Int = 42539511
        private val useChars: Boolean = true
    }

    fun hardwareLabel(type: HardwareType): String {
        val defaultData = arrayOfNulls<Any>(1)
        // resolveOpacity(0, 0) returns 0 because both opacities are equal, giving an offset of
        // 127; these seven bytes yield a seven-character label.
        val defaultEncoded = byteArrayOf(-126, -123, -124, -126, -125, -126, -127)
        decodeString(null, defaultEncoded, 127 - Drawable.resolveOpacity(0, 0), null, defaultData)
        // intern() returns the pooled instance, so equal labels decoded on separate calls share
        // one String object.
        var result: String = (defaultData[0] as String).intern()
        when (type) {
            HardwareType.CAESAR -> {
                val decodedData = arrayOfNulls<Any>(1)
                val encodedData = byteArrayOf(-118, -121, -119, -120, -121, -122)
                // Thread CPU time is never negative, so compareTo(-1L) yields 1 and the offset is
                // 127, the same as for the default.
                decodeString(null, encodedData, 128 - SystemClock.currentThreadTimeMillis().compareTo(-1L), null, decodedData)
                result = (decodedData[0] as String).intern()
                scrambleStateC = (scrambleBase + 91) % 128
            }
            HardwareType.PRISM -> {
                val decodedData = arrayOfNulls<Any>(1)
                val encodedData = byteArrayOf(-115, -119, -116, -118, -117)
                val minVolume = AudioTrack.getMinVolume()
                // The sign of the minimum volume is added to 127; a minimum of 0.0f gives an
                // offset of 127.
                decodeString(null, encodedData, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 127, null, decodedData)
                result = (decodedData[0] as String).intern()
            }
            HardwareType.TITAN -> {
                val decodedData = arrayOfNulls<Any>(1)
                val encodedData = byteArrayOf(-126, -121, -114, -116, -114)
                // MeasureSpec.getSize(0) is 0, so the offset is again 127; here -114 plus 127
                // reaches slot 13, the table's last.
                decodeString(null, encodedData, 127 - View.MeasureSpec.getSize(0), null, decodedData)
                result = (decodedData[0] as String).intern()
            }
            HardwareType.AURORA, HardwareType.UNKNOWN, HardwareType.V1BIKE, HardwareType.V2BIKE -> {
                // These keep the default label
            }
        }
        scrambleStateC = (scrambleBase + 41) % 128
        // Types outside CAESAR, PRISM and TITAN return the default decoded before the when.
        return result
    }
}
