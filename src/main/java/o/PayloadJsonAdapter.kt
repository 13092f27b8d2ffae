/*
 * Converts a ValueWrapper to and from a JSON object that holds one string property. The property
 * name and the name passed to the superclass are built at runtime by decodeString instead of being
 * written as literals. fromJson hands off to readValue, and toJson hands off to writeValue.
 * Reading, writing and the missing-field message all decode the same byte array, so they agree on
 * the key. decodeString builds a lookup table from encodedChars through reflectively loaded
 * methods cached in DecoderRuntime.methodCache, then maps its input through that table from last
 * element to first.
 */
package o

import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method

/**
 * Source of decodeString's lookup table. Each of these 20 entries becomes one table slot, so every
 * index computed from an input element plus offset must fall in 0 until 20. For example, byte -115
 * with offset 127 selects slot 12.
 */
private val encodedChars: CharArray = charArrayOf(
    '\u19c3',
    '\u1927',
    '\u193a',
    '\u193b',
    '\u192e',
    '\u192d',
    '\u19cc',
    '\u1920',
    '\u19f5',
    '\u192a',
    '\u19d5',
    '\u1926',
    '\u1929',
    '\u1924',
    '\u19ee',
    '\u19c9',
    '\u19ed',
    '\u1921',
    '\u192f',
    '\u1996',
)

/**
 * Counters A to D are shared by all instances and the companion. Each update stores a non-negative
 * sum modulo 128, so the values stay within 0..127.
 */
private var stateIndexA: Int = 0

private var stateIndexB: Int = 1

private var stateIndexC: Int = 1

private var stateIndexD: Int = 0

/**
 * Passed to the reflective method A, which returns the keyValue that decodeString subtracts from
 * every table character it emits.
 */
private var keySeed: Int = 42539446

/**
 * While true, decodeString reads only its bytes argument and ignores chars and ints. Every call in
 * this file supplies bytes.
 */
private var byteMode: Boolean = true

/**
 * Consulted only when byteMode is false: false selects the ints branch and true selects the chars
 * branch.
 */
private var charMode: Boolean = true

class PayloadJsonAdapter : DatesKt<ValueWrapper>(firstName()) {
    /**
     * Built once per instance from the decoded field name. readValue passes it to accessgetALLcp,
     * which yields a position in it or -1, and 0 is the only position acted on.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = buildOptions()

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): ValueWrapper? {
        val first = stateIndexC + 23
        stateIndexD = first % 128
        val result = readValue(reader)
        val second = stateIndexC + 49
        stateIndexD = second % 128
        return result
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ValueWrapper?) {
        val first = stateIndexD + 3
        stateIndexC = first % 128
        writeValue(writer, value)
        val second = stateIndexC + 91
        stateIndexD = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun writeValue(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ValueWrapper?) {
        val first = stateIndexD + 45
        stateIndexC = first % 128
        if (first % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        // PointF.length(0, 0) is 0, so the sign expression below is 0 and the offset is 127. This
        // is the same byte array and offset that options is matched against, so the written name
        // matches the read name.
        val length = PointF.length(0.0f, 0.0f)
        val values1: Array<Any?> = arrayOfNulls(1)
        decodeString(
            null,
            byteArrayOf(-115, -109, -117, -124, -124, -115, -110),
            127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
            null,
            values1
        )
        writer.findIgnoreUnknownProperties((values1[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.value)
        writer.setIconSize()
        val second = stateIndexD + 43
        stateIndexC = second % 128
        if (second % 2 == 0) {
            12 / 0
        }
    }

    @Throws(IOException::class)
    fun readValue(reader: CloseableReferenceCloseableRefType): ValueWrapper? {
        // A JSON null token short-circuits: whatever accessconstructMessage returns is cast to
        // ValueWrapper? and returned, and no field loop runs.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as ValueWrapper?
        }
        reader.accessgetALLcp()
        // Stays null until the matched field is read with a non-null token. If the key repeats,
        // each later read overwrites the earlier one, so the last occurrence wins.
        var value: String? = null
        while (reader.getPurchaseDetailsMap()) {
            val selected = reader.accessgetALLcp(options)
            // -1 means the current name is not in options. ClassifierNamePolicySHORT and then
            // printStackTrace are called on the reader, and the loop moves to the next entry.
            if (selected != -1) {
                val first = stateIndexD + 31
                stateIndexC = first % 128
                if (selected != 0) {
                    continue
                }
                // A null token for the matched field is passed over by printStackTrace, leaving
                // value as it was. A missing field and an explicit null therefore end the same
                // way.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val second = stateIndexD + 123
                    stateIndexC = second % 128
                    if (second % 2 == 0) {
                        reader.printStackTrace()
                        throw NullPointerException()
                    }
                    reader.printStackTrace()
                    continue
                }
                // updateHead supplies the field's string.
                value = reader.updateHead()
                val second = stateIndexC + 31
                stateIndexD = second % 128
            } else {
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
                val second = stateIndexC + 9
                stateIndexD = second % 128
            }
        }
        // Called once, after getPurchaseDetailsMap reports no more entries, and before value is
        // checked.
        reader.findIgnoreUnknownProperties()
        // A message is built only when no value was read. It names the field by decoding the same
        // byte array that buildOptions uses.
        val message: StringBuilder? = if (value == null) {
            val next = stateIndexC + 1
            stateIndexD = next % 128
            val values1: Array<Any?> = arrayOfNulls(1)
            decodeString(null, byteArrayOf(-115, -109, -117, -124, -124, -115, -110), 127 - TextUtils.indexOf("", "", 0, 0), null, values1)
            MissingFieldHelper.missingProperty(null, (values1[0] as String).intern())
        } else {
            null
        }
        if (message == null) {
            // message is null here only on the branch where value was found, so the non-null
            // assertion holds on that path.
            val result = ValueWrapper(value!!)
            val next = stateIndexC + 109
            stateIndexD = next % 128
            if (next % 2 != 0) {
                66 / 0
            }
            return result
        }
        // A missing field becomes a JsonDataException instead of a ValueWrapper. Its text is the
        // message plus a second decoded string, the reader's ChannelKtcollect1() result and a
        // closing parenthesis.
        val values1: Array<Any?> = arrayOfNulls(1)
        decodeString(null, byteArrayOf(-108, -123, -125, -117, -116, -108, -125, -117, -113, -108), 126 - TextUtils.indexOf("", '0', 0), null, values1)
        val text = message.append((values1[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(text.toString())
    }

    private companion object {
        // Decodes an encoded string into values1[0]; the lookup table, key and index stepping come from reflective helpers.
        fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, values1: Array<Any?>) {
            // Both the byte and char loops hand this state object twice to reflective method B and
            // never increment state.index themselves, so they end only when B advances it.
            val state = DecodeState()
            val tableCounter = stateIndexB + 65
            stateIndexA = tableCounter % 128
            val length = encodedChars.size
            val table = CharArray(length)
            for (index in 0 until length) {
                val c = encodedChars[index]
                val decoded: Char
                try {
                    // The reflective method is looked up under a fixed key, and the class is
                    // loaded only on a cache miss. Later calls reuse the cached Method.
                    var method = DecoderRuntime.methodCache.get(1951144546)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (DecoderRuntime.loadClass(
                            if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache.put(1951144546, method)
                    }
                    decoded = (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the cause is rethrown when present. Callers
                    // then see the underlying exception rather than the wrapper.
                    throw e.cause ?: e
                }
                table[index] = decoded
            }
            val keyValue: Int
            try {
                var method = DecoderRuntime.methodCache.get(1949446459)
                if (method == null) {
                    val opacity = Drawable.resolveOpacity(0, 0)
                    val pointLength = PointF.length(0.0f, 0.0f)
                    method = (DecoderRuntime.loadClass(
                        opacity,
                        16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                        (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(1949446459, method)
                }
                // The seed is fixed, so the key comes solely from what A returns for keySeed.
                keyValue = (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (byteMode) {
                val counter = stateIndexA + 11
                stateIndexB = counter % 128
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = if (counter % 2 == 0) 1 else 0
                while (state.index < state.length) {
                    // Output position i comes from input position length-1-i, so the result is
                    // reversed relative to the input. For example, with offset 127 the input byte
                    // -115 selects table slot 12, and that slot's code minus keyValue is stored.
                    result[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
                    try {
                        var method = DecoderRuntime.methodCache.get(1773517707)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val first = 1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                            val second = TextUtils.indexOf("", "", 0) + 16
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (DecoderRuntime.loadClass(
                                first,
                                second,
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                values1[0] = String(result)
                return
            }
            // Unlike the byte branch, this branch subtracts offset from each element. For example,
            // an int of 139 with offset 127 selects slot 12.
            if (!charMode) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                // This loop advances its own index and makes no call to B, unlike the other two
                // branches.
                while (state.index < state.length) {
                    result[state.index] = (table[ints[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                    state.index++
                }
                values1[0] = String(result)
                return
            }
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val before = stateIndexB + 99
                stateIndexA = before % 128
                // Each character's code minus offset indexes the table, and elements are read from
                // last to first as in the other branches.
                result[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
                try {
                    var method = DecoderRuntime.methodCache.get(1773517707)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass(
                            TextUtils.getTrimmedLength(""),
                            15 - ImageFormat.getBitsPerPixel(0),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(1773517707, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val after = stateIndexB + 19
                stateIndexA = after % 128
            }
            values1[0] = String(result)
        }

        /**
         * Decodes the same seven bytes that writeValue and readValue use, so the single entry in
         * options is the property name written and checked for.
         */
        fun buildOptions(): CloseableReferenceCloseableRefType.ProtoBufTypeBuilder {
            val values1: Array<Any?> = arrayOfNulls(1)
            decodeString(null, byteArrayOf(-115, -109, -117, -124, -124, -115, -110), 127 - TextUtils.indexOf("", ""), null, values1)
            return CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory((values1[0] as String).intern())
        }

        /**
         * Decodes a 25-byte array and interns the result. The constructor passes it to the
         * superclass each time a PayloadJsonAdapter is created.
         */
        fun firstName(): String {
            val values1: Array<Any?> = arrayOfNulls(1)
            decodeString(null, byteArrayOf(-111, -124, -114, -126, -114, -114, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127), KeyEvent.getDeadChar(0, 0) + 127, null, values1)
            return (values1[0] as String).intern()
        }
    }
}
