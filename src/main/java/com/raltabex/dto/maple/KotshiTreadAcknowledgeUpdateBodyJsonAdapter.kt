/*
 * Serializes and parses a TreadAcknowledgeUpdateBody made of four string fields, and passes a
 * string built by decodeString to the DatesKt superclass. toJson writes each field as a name
 * string followed by its value. fromJsonBody matches incoming names against the options list built
 * in init, so the four strings in init, the four name writes in toJson and the when cases 0 to 3
 * must keep one order: userId, tabletSerialNumber, deviceId, subscriptionId. Every string here is
 * produced at run time by decodeChars or decodeString from companion tables. Both helpers find
 * their reflected methods through DecoderRegistry and keep them in its methodCache under fixed
 * integer keys.
 */
package com.raltabex.dto.maple

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CharCursor
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.DecoderRegistry
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass argument is evaluated before the init block runs, so this decodeString call can
 * rely only on companion fields, which are set when the class is loaded, and never on options.
 */
class KotshiTreadAcknowledgeUpdateBodyJsonAdapter : DatesKt<TreadAcknowledgeUpdateBody?>(
    decodeString(
        TextUtils.indexOf("", "", 0).toShort(),
        MotionEvent.axisFromString("") - 33,
        -662657038 - (android.os.Process.myPid() shr 22),
        (107 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
        613495798 - (android.os.Process.myPid() shr 22)
    ).intern()
) {
    /**
     * Assigned once, at the end of init. The when in fromJsonBody treats the value returned by
     * accessgetALLcp(options) as a position in this list, with -1 for a name it does not hold.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    /**
     * Delegates straight to fromJsonBody, so both entry points share its null handling and its
     * required-field check.
     */
    @Throws(IOException::class)
    override fun fromJson(type: CloseableReferenceCloseableRefType): TreadAcknowledgeUpdateBody? {
        return fromJsonBody(type)
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        subject: TreadAcknowledgeUpdateBody?
    ) {
        // A null subject produces only the no-argument findIgnoreUnknownProperties call, without
        // the accessgetALLcp and setIconSize pair that frames a real object.
        if (subject == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // Each name below comes from the same byte array or decode pattern as the options entry at
        // the same position, so the write order here lines up with the indices fromJsonBody
        // expects.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(decodeChars(
            null,
            127 - TextUtils.indexOf("", ""),
            byteArrayOf(-121, -122, -123, -124, -125, -126, -127),
            null
        ).intern())
        // Values are handed over exactly as stored, so a null optional field reaches
        // ProtoBufTypeBuilder as null rather than being skipped.
        writer.ProtoBufTypeBuilder(subject.userId)
        writer.findIgnoreUnknownProperties(decodeString(
            TextUtils.indexOf("", "").toShort(),
            -33 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) - 662656993,
            (1 - View.resolveSizeAndState(0, 0, 0)).toByte(),
            613495839 - KeyEvent.getDeadChar(0, 0)
        ).intern())
        writer.ProtoBufTypeBuilder(subject.tabletSerialNumber)
        writer.findIgnoreUnknownProperties(decodeChars(
            null,
            TextUtils.indexOf("", "", 0) + 127,
            byteArrayOf(-121, -122, -123, -125, -119, -122, -120, -125, -121),
            null
        ).intern())
        writer.ProtoBufTypeBuilder(subject.deviceId)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        writer.findIgnoreUnknownProperties(decodeString(
            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toShort(),
            -35 - TextUtils.indexOf("", '0', 0),
            Color.argb(0, 0, 0, 0) - 662656973,
            (TextUtils.getOffsetAfter("", 0) + 57).toByte(),
            TextUtils.indexOf("", "", 0, 0) + 613495838
        ).intern())
        writer.ProtoBufTypeBuilder(subject.subscriptionId)
        // Closes the object opened by accessgetALLcp above; skipping it would leave the four
        // name/value pairs unterminated.
        writer.setIconSize()
    }

    @Throws(IOException::class)
    fun fromJsonBody(reader: CloseableReferenceCloseableRefType): TreadAcknowledgeUpdateBody? {
        // A null token in place of the object returns whatever accessconstructMessage yields and
        // reads no fields.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as TreadAcknowledgeUpdateBody?
        }
        // All four fields start as null. Any name absent from the input leaves its field null, and
        // only userId is checked after the loop.
        var userId: String? = null
        var tabletSerialNumber: String? = null
        var deviceId: String? = null
        var subscriptionId: String? = null
        reader.accessgetALLcp()
        // Each case assigns without checking for an earlier value, so a name that appears twice
        // keeps the later value.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(this.options)) {
                -1 -> {
                    // A name that is not in options triggers these two calls and changes no field.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> {
                    // An explicit null for a known name goes to printStackTrace, the same call the
                    // unknown-name case ends with. The field then keeps what it already held: for
                    // userId "a" followed by userId null, userId stays "a".
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        userId = reader.updateHead()
                    }
                }
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        tabletSerialNumber = reader.updateHead()
                    }
                }
                2 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        deviceId = reader.updateHead()
                    }
                }
                3 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        subscriptionId = reader.updateHead()
                    }
                }
            }
        }
        // Paired with the accessgetALLcp call before the loop, closing the object that was opened
        // there.
        reader.findIgnoreUnknownProperties()
        var buffer: StringBuilder? = null
        // userId is the only field checked here. When it is missing,
        // isSameImageRequest.accessgetALLcp builds the message buffer from two decoded strings.
        if (userId == null) {
            val propertyName = decodeString(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
                -34 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                -662656958 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (-33 - TextUtils.getCapsMode("", 0, 0)).toByte(),
                View.getDefaultSize(0, 0) + 613495840
            ).intern()
            val maxVolume = AudioTrack.getMaxVolume()
            buffer = isSameImageRequest.accessgetALLcp(null, propertyName, decodeChars(
                null,
                128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                byteArrayOf(-121, -122, -123, -124, -125, -126, -127),
                null
            ).intern())
        }
        if (buffer == null) {
            // With userId present the block above is skipped and buffer stays null. The three
            // optional fields are passed to the constructor as read, possibly null.
            return TreadAcknowledgeUpdateBody(userId!!, tabletSerialNumber, deviceId, subscriptionId)
        }
        // The message gets one more decoded string, then the result of reader.ChannelKtcollect1()
        // and a closing parenthesis, before it is thrown.
        throw JsonDataException(buffer.append(decodeChars(
            null,
            127 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            byteArrayOf(-118, -113, -115, -116, -114, -118, -115, -116, -117, -118),
            null
        ).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    /**
     * Runs after the superclass constructor. It must assign options before fromJsonBody is used,
     * and the array order fixes which when case fills which field.
     */
    init {
        val strings = arrayOf(
            decodeChars(
                null,
                TextUtils.lastIndexOf("", '0') + 128,
                byteArrayOf(-121, -122, -123, -124, -125, -126, -127),
                null
            ).intern(),
            run {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                decodeString(
                    (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toShort(),
                    -34 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                    -662656993 - TextUtils.indexOf("", ""),
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1).toByte(),
                    Color.alpha(0) + 613495839
                ).intern()
            },
            decodeChars(
                null,
                127 - TextUtils.indexOf("", ""),
                byteArrayOf(-121, -122, -123, -125, -119, -122, -120, -125, -121),
                null
            ).intern(),
            decodeString(
                (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
                Color.red(0) - 34,
                -662656973 + (ViewConfiguration.getPressedStateDuration() shr 16),
                (ExpandableListView.getPackedPositionType(0L) + 57).toByte(),
                613495838 - View.MeasureSpec.makeMeasureSpec(0, 0)
            ).intern()
        )
        this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*strings)
    }

    companion object {
        // 0xa134251a8bc4c8ab written as a signed Long
        private const val XOR_MASK = -0x5ecbdae5743b3755L

        /**
         * None of these companion fields is reassigned in this file. Every instance and every
         * decode call reads the same values.
         */
        private var indexKey = -1396993883
        private var lengthKey = -1950037878
        private var encodedShorts: ShortArray? = null
        /**
         * decodeString reads this table from the raw array. It applies XOR_MASK at each read and
         * walks backwards from state.index, one entry per character after the first.
         */
        private var encodedBytes: ByteArray? = byteArrayOf(-89, 112, -43, 53, -19, 29, 49, -45, 61, 52, -37,
            48, 62, -61, 63, 57, 53, -56, -63, -61, -56, -30, 29, -61, 60, 51, -34, -20, 118, -51, 49, -60, -49, 61,
            -29, 19, 63, 60, -23, 33, -63, 53, 63, -59, -28, 88, -89, -87, 95, 82, -83, -91, 89, -95, 82, 93, -89, 88,
            -66, 65, -91, 83, -96, -85, 71, 69, 105, -104, 99, 109, -108, 103, -106, -107, 101, -99, 98, -125, 127,
            -112, 78, 111, -93, 121, -122, -118)
        private var seed = 1353319678
        /**
         * Each entry is passed through a reflected method before indexing, so the indices in
         * decodeChars select from that mapped copy, not from these raw characters.
         */
        private var alphabet: CharArray? = charArrayOf('\u1830', '\u1832', '\u1820', '\u1833', '\u182e', '\u1824', '\u1821',
            '\u1837', '\u1822', '\u18ed', '\u18e5', '\u182c', '\u1831', '\u183d', '\u1825')
        /**
         * Set to true and never changed here, so decodeChars takes its byteIndices branch, and
         * callers in this file pass null for charIndices and intIndices.
         */
        private var useByteInput = true
        private var charKey = 42539149
        private var useCharInput = true

        // Builds a string by picking characters of the alphabet at the given indices, read back to front.
        private fun decodeChars(charIndices: CharArray?, offset: Int, byteIndices: ByteArray?, intIndices: IntArray?): String {
            // The cursor holds the loop position and length and is handed to the reflected call
            // after each character, so the loop state lives in this object rather than in a local
            // counter.
            val cursor = CharCursor()
            var chars = alphabet
            // Mapping is done into a fresh array, so alphabet itself stays untouched and every
            // call starts from the same raw characters.
            if (chars != null) {
                val length = chars.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    val c = chars[i]
                    decoded[i] = try {
                        // A lookup by fixed key means the class is loaded and the method found
                        // only on the first call. The loadClass arguments matter only for that
                        // first call.
                        var method = DecoderRegistry.methodCache[1951144546]
                        if (method == null) {
                            method = (DecoderRegistry.loadClass(
                                -1 - TextUtils.indexOf("", '0'),
                                16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps anything the target throws. Rethrowing the cause
                        // surfaces the original exception, falling back to the Throwable itself
                        // when it has no cause.
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            val key = charKey
            // delta is computed once per call from charKey and subtracted from the code of every
            // output character.
            val delta = try {
                var method = DecoderRegistry.methodCache[1949446459]
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = (DecoderRegistry.loadClass(
                        1 - threadTime.compareTo(-1L),
                        16 - (android.os.Process.myPid() shr 22),
                        (58394 - Color.argb(0, 0, 0, 0)).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    DecoderRegistry.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                cursor.length = byteIndices!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output is reversed: result[i] reads byteIndices[n - 1 - i], adds offset to
                    // get a position in the mapped alphabet, and subtracts delta from that
                    // character's code. With made-up indices {-120, -121}, offset 127 and delta 0,
                    // result[0] is chars[6] and result[1] is chars[7]. A position outside the
                    // alphabet throws ArrayIndexOutOfBoundsException.
                    result[cursor.index] = (chars!![byteIndices[cursor.length - 1 - cursor.index] + offset].code - delta).toChar()
                    // advances the cursor
                    try {
                        var method = DecoderRegistry.methodCache[1773517707]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (DecoderRegistry.loadClass(
                                if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                                (Drawable.resolveOpacity(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            if (useCharInput) {
                cursor.length = charIndices!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (chars!![charIndices[cursor.length - 1 - cursor.index].code - offset].code - delta).toChar()
                    // advances the cursor
                    try {
                        var method = DecoderRegistry.methodCache[1773517707]
                        if (method == null) {
                            method = (DecoderRegistry.loadClass(
                                View.resolveSizeAndState(0, 0, 0),
                                15 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            cursor.length = intIndices!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (chars!![intIndices[cursor.length - 1 - cursor.index] - offset].code - delta).toChar()
                cursor.index++
            }
            return String(result)
        }

        // Builds a string from the encoded table, each character derived from the previous one.
        private fun decodeString(shift: Short, lengthCode: Int, start: Int, xorKey: Byte, seedCode: Int): String {
            // state carries index, current, previous and count across the reflected call d and the
            // loop below, so the first character is whatever d leaves in state.current.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            // length comes from the reflected a applied to lengthCode and lengthKey. A result of
            // -1 switches to reading the length from the table.
            var length = try {
                var method = DecoderRegistry.methodCache[2040570922]
                if (method == null) {
                    val uptime = SystemClock.uptimeMillis()
                    val kind = 1 - uptime.compareTo(0L)
                    val size = TextUtils.getTrimmedLength("") + 16
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    method = (DecoderRegistry.loadClass(
                        kind,
                        size,
                        (58395 - nanos.compareTo(0L)).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRegistry.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthCode, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useTable is 1 on the table path and is added into the starting read position further
            // down, so both paths share one index formula.
            val useTable = if (length == -1) 1 else 0
            if (useTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val b1 = bytes[i]
                        decoded[i] = try {
                            var method = DecoderRegistry.methodCache[1950518935]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (DecoderRegistry.loadClass(
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                                    (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, b1.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    // The length is read from the raw encodedBytes, not from the mapped copy
                    // above. The read position comes from a applied to start and indexKey.
                    val table = encodedBytes
                    val positionKey = indexKey
                    val position = try {
                        var method = DecoderRegistry.methodCache[2040570922]
                        if (method == null) {
                            val argb = Color.argb(0, 0, 0, 0)
                            val complexValue = TypedValue.complexToFloat(0)
                            method = (DecoderRegistry.loadClass(
                                argb,
                                16 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                                (-16718822 - Color.rgb(0, 0, 0)).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(2040570922, method)
                        }
                        (method as Method).invoke(null, start, positionKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and lengthKey are each masked, added, and truncated to a
                    // byte, so length falls in -128..127. A zero or negative result yields an
                    // empty string.
                    length = ((table!![position].toLong() xor XOR_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![start + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all reading and returns the empty builder.
            if (length > 0) {
                // The loop reads length - 1 entries downward from here, so the last one read sits
                // at start - 1 plus the masked indexKey and useTable.
                state.index = start + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt() + useTable
                val seedValue = seed
                // d receives state, seedCode, the companion seed and builder. Its return value is
                // cast to StringBuilder to append the first character.
                val first = try {
                    var method = DecoderRegistry.methodCache[1987908045]
                    if (method == null) {
                        val kind = -1 - MotionEvent.axisFromString("")
                        val uptime = SystemClock.uptimeMillis()
                        method = (DecoderRegistry.loadClass(
                            kind,
                            17 - uptime.compareTo(0L),
                            (View.combineMeasuredStates(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        DecoderRegistry.methodCache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, seedCode, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                // previous is the base each following character is built on, so it must be set
                // before the loop starts.
                state.previous = state.current
                // The loop reads encodedBytes directly and masks each entry itself. This masked
                // copy only determines hasBytes.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (bytes[i].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val hasBytes = if (bytes != null) 1 else 0
                state.count = 1
                while (state.count < length) {
                    // True when hasBytes is 1, meaning encodedBytes exists, so the byte table is
                    // read.
                    if ((hasBytes xor 1) != 1) {
                        val b1 = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is the previous one plus the masked entry added to shift,
                        // truncated to a byte, then xored with xorKey. For example, previous 'A'
                        // (65), entry 3, shift 0 and xorKey 0 give 68, 'D'; with shift 1 they give
                        // 69, 'E'.
                        state.current = state.previous + ((b1 + shift).toByte().toInt() xor xorKey.toInt())
                    } else {
                        val s1 = (encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = state.previous + ((s1 + shift).toShort().toInt() xor xorKey.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    // count starts at 1 because d supplied the first character, so the result
                    // holds exactly length characters.
                    state.count++
                }
            }
            return builder.toString()
        }
    }
}
