/*
 * Converts ParsedNames values to and from a JSON object with three string properties, as a Moshi
 * adapter whose property names are not kept as literals but rebuilt at runtime by the companion's
 * decodeChars and decodeText. Both decoders turn numeric seeds into characters through helper
 * methods found by reflection via RuntimeMethods, caching each Method in
 * RuntimeMethods.methodCache under a fixed integer key. The init block decodes the three JSON
 * names into a JsonReader.Options before any read, and readValue matches fields against it by
 * index 0, 1 and 2. writeValue decodes the names again on every call, and readValue gathers every
 * absent property into one message before throwing JsonDataException.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CharCipherState
import o.StringCipherState
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import common.NamedAdapter as JsonValueAdapter
import o.MissingFieldHelper as JsonErrors
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

/**
 * The superclass receives the text from decodeBaseText, so that decode runs each time an instance
 * is built, before the init block below.
 */
public class ParsedNamesJsonAdapter : JsonValueAdapter<Any>(decodeBaseText()) {

    /**
     * Holds the decoders with their numeric keys and counters; all of it is static, so every
     * adapter instance shares the same state, and the counters are updated without
     * synchronization.
     */
    companion object {
        // Step counters: the "even" ones only ever hold even values and the "odd" ones odd values,
        // so the branches guarded by their parity that throw are never taken.
        private var cipherStepEven = 0
        private var cipherStepOdd = 1
        private var adapterStepOdd = 1
        /**
         * Key handed with the length seed to the reflected length helper in decodeText, and
         * unmasked with KEY_MASK when the length is read from a table.
         */
        private var lengthKey = -1950037773
        /**
         * Key handed with the offset to the reflected index helper, and also used when computing
         * where the table walk in decodeText starts.
         */
        private var offsetKey = 1901555887
        private var adapterStepEven = 0
        /**
         * Never assigned in this class, so it stays null; decodeText reads it only on paths where
         * byteTable is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * Starts non-null, so decodeText takes its byte branches rather than the shortTable ones
         * unless this is set to null.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * Passed to the reflected helper that supplies the first character of decodeText's result.
         */
        private var charKey = -2080388650
        /**
         * Key passed along with each filled character to the reflected char helper in decodeChars.
         */
        private var charShiftKey = 1037747896

        // 0xa134251a8bc4c8ab as a signed long
        private const val KEY_MASK = -0x5ecbdae5743b3755L

        /**
         * Gathers the five decodeText arguments from platform calls instead of literals, runs
         * decodeText with a one-slot output array, and interns the string so equal decoded text
         * shares one instance.
         */
        private fun decodeBaseText(): String {
            val seed = TextUtils.getTrimmedLength("").toShort()
            val cpuTime = Process.getElapsedCpuTime()
            val lengthSeed = cpuTime.compareTo(0L) - 90
            val cpuTime1 = Process.getElapsedCpuTime()
            val offset = 90982397 - cpuTime1.compareTo(0L)
            val mask = (View.resolveSize(0, 0) - 82).toByte()
            val floatValue = TypedValue.complexToFloat(0)
            val charSeed = (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) - 138084658
            // decodeText hands back its result through this slot rather than a return value; the
            // cast below assumes it was filled with a String.
            val out = arrayOfNulls<Any?>(1)
            decodeText(seed, lengthSeed, offset, mask, charSeed, out)
            return (out[0] as String).intern()
        }

        // Decodes a string from the char source, optionally rotating by the shift and reversing it.
        private fun decodeChars(shift: Int, source: CharArray, length: Int, base: Int, reverse: Boolean, out: Array<Any?>) {
            // state carries the index and current character between this loop and the reflected
            // helpers, which read and update it through the (state, state) call.
            val state = CharCipherState()
            var chars = CharArray(length)
            state.index = 0
            val entryStep = cipherStepEven + 43
            cipherStepOdd = entryStep % 128
            // Each pass fills one character. The loop exits only once state.index reaches length,
            // and nothing in this method increments the index itself, so the reflected (state,
            // state) call at the bottom of each pass must advance it.
            while (true) {
                if (state.index >= length) {
                    // Rotates left by shift: for length 5 and shift 2, "abcde" becomes "cdeab",
                    // because the tail from index 2 goes to the front and the first two characters
                    // go to the end. A shift larger than length makes arraycopy throw
                    // IndexOutOfBoundsException.
                    if (shift > 0) {
                        state.shift = shift
                        val rotated = CharArray(length)
                        System.arraycopy(chars, 0, rotated, 0, length)
                        System.arraycopy(rotated, 0, chars, length - state.shift, state.shift)
                        System.arraycopy(rotated, state.shift, chars, 0, length - state.shift)
                    }
                    // Reverses the possibly rotated characters, so "cdeab" becomes "baedc"; here
                    // too the reflected (state, state) call is what moves state.index forward.
                    if (reverse) {
                        val reverseStep = cipherStepOdd + 21
                        cipherStepEven = reverseStep % 128
                        val reversed: CharArray
                        if (reverseStep % 2 != 0) {
                            reversed = CharArray(length)
                            state.index = 1
                        } else {
                            reversed = CharArray(length)
                            state.index = 0
                        }
                        val loopStep = cipherStepEven + 61
                        cipherStepOdd = loopStep % 128
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                // Same cache key as the lookup in the main loop below, so
                                // whichever call runs first resolves the Method for both.
                                var method = RuntimeMethods.methodCache.get(-1973729620)
                                if (method == null) {
                                    method = (RuntimeMethods.loadClass(
                                        TextUtils.indexOf("", ""),
                                        TextUtils.lastIndexOf("", '0') + 17,
                                        ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    RuntimeMethods.methodCache.put(-1973729620, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Reflection wraps the helper's own exception in
                                // InvocationTargetException; rethrowing the cause gives callers
                                // the original exception, falling back to the wrapper when there
                                // is no cause.
                                throw e.cause ?: e
                            }
                        }
                        // The reversed copy replaces the working array so the String below is
                        // built from it.
                        chars = reversed
                    }
                    out[0] = String(chars)
                    return
                }
                val charStep = cipherStepEven + 109
                cipherStepOdd = charStep % 128
                // Each character starts as base plus the source character's code, then is replaced
                // by the helper's result keyed with charShiftKey; for example, base 183 and a
                // source code of 10 give 193 before the helper runs.
                state.current = source[state.index]
                chars[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val encoded = chars[position]
                val key = charShiftKey
                val decoded = try {
                    val args = arrayOfNulls<Any?>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // Resolved once per process: later calls find the Method in the cache and skip
                    // loadClass and getMethod.
                    var method = RuntimeMethods.methodCache.get(-1366892693)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val floatValue = TypedValue.complexToFloat(0)
                        method = (RuntimeMethods.loadClass(
                            1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            16 - (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1),
                            (Color.argb(0, 0, 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeMethods.methodCache.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's char overwrites the raw sum at the same position, so the rotation
                // and reversal only ever see transformed characters.
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = RuntimeMethods.methodCache.get(-1973729620)
                    if (method == null) {
                        val pidSeed = Process.myPid() shr 22
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (RuntimeMethods.loadClass(
                            pidSeed,
                            15 - packedPosition.compareTo(0L),
                            (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeMethods.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Decodes a string from the byte table, or from the short table when the byte table is absent.
        private fun decodeText(seed: Short, lengthSeed: Int, offset: Int, mask: Byte, charSeed: Int, out: Array<Any?>) {
            val state = StringCipherState()
            val builder = StringBuilder()
            val key = lengthKey
            // The output length comes from a reflected (int, int) helper applied to lengthSeed and
            // lengthKey; a result of -1 means the length must instead be read from a table.
            var length = try {
                val args = arrayOfNulls<Any?>(2)
                args[1] = key
                args[0] = lengthSeed
                var method = RuntimeMethods.methodCache.get(2040570922)
                if (method == null) {
                    val capsMode = TextUtils.getCapsMode("", 0, 0)
                    val classSeed = 16 - Color.argb(0, 0, 0, 0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (RuntimeMethods.loadClass(
                        capsMode,
                        classSeed,
                        (elapsedRealtime.compareTo(0L) + 58393).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeMethods.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable is 1 only when the helper returned -1, and the xor test below enters the
            // table branch in exactly that case.
            val fromTable = if (length == -1) 1 else 0
            if ((fromTable xor 1) != 1) {
                // Each byteTable entry is passed through a reflected (int) to byte helper into a
                // fresh array of the same size.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decodedTable = ByteArray(size)
                    for (i in 0 until size) {
                        val raw = table[i]
                        val value = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = RuntimeMethods.methodCache.get(1950518935)
                            if (method == null) {
                                val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                                val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                                method = (RuntimeMethods.loadClass(
                                    measureSpec,
                                    elapsedNanos.compareTo(0L) + 15,
                                    (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                RuntimeMethods.methodCache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedTable[i] = value
                    }
                    table = decodedTable
                }
                if (table != null) {
                    val source = byteTable
                    val offsetValue = offsetKey
                    // The table index comes from a reflected (int, int) helper on offset and
                    // offsetKey; it uses cache key 2040570922 like the length helper, so both
                    // lookups share one cached Method.
                    val index = try {
                        val args = arrayOfNulls<Any?>(2)
                        args[1] = offsetValue
                        args[0] = offset
                        var method = RuntimeMethods.methodCache.get(2040570922)
                        if (method == null) {
                            method = (RuntimeMethods.loadClass(
                                48 - AndroidCharacter.getMirror('0').code,
                                16 - Color.blue(0),
                                (58394 - View.combineMeasuredStates(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeMethods.methodCache.put(2040570922, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry is unmasked, narrowed to a byte and added to the unmasked
                    // lengthKey; narrowing the sum to a byte keeps the length within -128 to 127.
                    length = ((source!![index].toLong() xor KEY_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    // Same as the byte path, but with a 16-bit entry from shortTable at offset
                    // plus the unmasked offsetKey, so the length stays within the short range.
                    length = ((shortTable!![offset + (offsetKey.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and leaves out[0] as an empty string.
            if (length > 0) {
                // Which of the two start formulas applies depends on the parity of the shared step
                // counter.
                val branchStep = cipherStepOdd + 125
                cipherStepEven = branchStep % 128
                val start: Int
                val adjust: Int
                if (branchStep % 2 != 0) {
                    start = offset % length - 5 - (offsetKey.toLong() % -6830793938869892949L).toInt()
                    adjust = if (fromTable == 0) 0 else 1
                } else {
                    start = offset + length - 2 + (offsetKey.toLong() xor KEY_MASK).toInt()
                    adjust = if (fromTable == 0) 0 else 1
                }
                // state.position marks where the backward walk through the table begins; adjust
                // adds one when the length came from a table.
                state.position = start + adjust
                val stateKey = charKey
                // The reflected helper takes state, charSeed, charKey and the builder and returns
                // the builder; the first character appended is state.current as that helper leaves
                // it.
                val result = try {
                    val args = arrayOfNulls<Any?>(4)
                    args[3] = builder
                    args[2] = stateKey
                    args[1] = charSeed
                    args[0] = state
                    var method = RuntimeMethods.methodCache.get(1987908045)
                    if (method == null) {
                        method = (RuntimeMethods.loadClass(
                            TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16) + 16,
                            (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        RuntimeMethods.methodCache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Every later character is an offset from previous, so it must be set before the
                // loop starts.
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decodedTable = ByteArray(size)
                    for (i in 0 until size) {
                        decodedTable[i] = (table[i].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    table = decodedTable
                }
                var next: Int
                val useBytes: Int
                // Whether byteTable is null picks the byte or short source for the remaining
                // characters.
                if (table != null) {
                    val tableStep = cipherStepEven + 29
                    cipherStepOdd = tableStep % 128
                    next = 1
                    useBytes = 1
                } else {
                    useBytes = 0
                    next = 1
                }
                // Produces characters two through length, one per pass, with state.count counting
                // those already emitted; for a length of 1 the loop exits at once.
                while (true) {
                    state.count = next
                    if (state.count >= length) {
                        break
                    }
                    if (useBytes != 0) {
                        // Entries are read backward through state.position--. Each character is
                        // previous plus ((entry + seed) narrowed, then XOR mask): with previous
                        // 'A' (65), an unmasked entry of 5, seed 1 and mask 2, (5 + 1) xor 2 is 4,
                        // giving 'E'.
                        val raw = (byteTable!![state.position--].toLong() xor KEY_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((raw + seed).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val raw = (shortTable!![state.position--].toLong() xor KEY_MASK).toInt().toShort()
                        // Same running sum, read from shortTable with the sum narrowed to a short
                        // before the XOR.
                        state.current = (state.previous.code + ((raw + seed).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    next = state.count + 1
                }
            }
            // Written whenever the method returns normally, including when length was not
            // positive, so callers find a String in out[0].
            out[0] = builder.toString()
        }
    }

    /**
     * Built once in init and reused by every readValue call; its argument order fixes which index
     * selectName returns for each JSON name.
     */
    private val options: JsonStreamReader.Options

    init {
        // Each name is decoded from a shift, a length and a base computed from platform calls,
        // then reversed; the length argument sets how many characters the name has.
        val firstShift = ExpandableListView.getPackedPositionGroup(0L) + 5
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val firstLength = 12 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        val firstBase = 183 - (ViewConfiguration.getTouchSlop() shr 8)
        val firstOut = arrayOfNulls<Any?>(1)
        decodeChars(firstShift, charArrayOf(), firstLength, firstBase, true, firstOut)
        val firstName = (firstOut[0] as String).intern()
        val secondShift = 10 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val secondLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 13
        val secondBase = 185 - (Process.myTid() shr 22)
        val secondOut = arrayOfNulls<Any?>(1)
        decodeChars(secondShift, charArrayOf(), secondLength, secondBase, true, secondOut)
        val secondName = (secondOut[0] as String).intern()
        val thirdShift = KeyEvent.normalizeMetaState(0) + 5
        val thirdLength = Color.argb(0, 0, 0, 0) + 7
        val thirdBase = 183 - TextUtils.lastIndexOf("", '0', 0, 0)
        val thirdOut = arrayOfNulls<Any?>(1)
        decodeChars(thirdShift, charArrayOf(), thirdLength, thirdBase, true, thirdOut)
        val thirdName = (thirdOut[0] as String).intern()
        // Options.of prepares the names up front so selectName can match them without building
        // strings; indexes 0, 1 and 2 follow this argument order.
        options = JsonStreamReader.Options.of(
            firstName,
            secondName,
            thirdName
        )
    }

    /**
     * Delegates to readValue, so a JSON null gives null and an object gives a ParsedNames or a
     * JsonDataException.
     */
    override fun fromJson(reader: JsonStreamReader): Any? {
        val step = adapterStepEven + 115
        adapterStepOdd = step % 128
        if (step % 2 == 0) {
            readValue(reader)
            throw NullPointerException()
        }
        return readValue(reader)
    }

    /**
     * The value is cast to ParsedNames?, so any other non-null type fails with ClassCastException
     * before anything is written.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonStreamWriter, value: Any?) {
        val step = adapterStepOdd + 55
        adapterStepEven = step % 128
        val parity = step % 2
        writeValue(writer, value as ParsedNames?)
        if (parity != 0) {
            val quotient = 86 / 0
        }
    }

    /**
     * Writes one object with the three names in the same order as options, each followed by the
     * matching field of value.
     */
    @Throws(IOException::class)
    fun writeValue(writer: JsonStreamWriter, value: ParsedNames?) {
        val entryStep = adapterStepEven + 39
        adapterStepOdd = entryStep % 128
        if (entryStep % 2 == 0) {
            throw NullPointerException()
        }
        // A null value ends after writing the null token, without opening an object.
        if (value == null) {
            val nullStep = adapterStepEven + 71
            adapterStepOdd = nullStep % 128
            writer.nullValue()
            return
        }
        writer.beginObject()
        // The name is decoded again here on every write instead of reused from options, so each
        // write runs three decodes.
        val cpuTime = Process.getElapsedCpuTime()
        val firstShift = 6 - cpuTime.compareTo(0L)
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val firstLength = 13 - actionKeyTimeout.compareTo(0L)
        val firstBase = 183 - Gravity.getAbsoluteGravity(0, 0)
        val firstOut = arrayOfNulls<Any?>(1)
        decodeChars(firstShift, charArrayOf(), firstLength, firstBase, true, firstOut)
        writer.name((firstOut[0] as String).intern())
        writer.value(value.first)
        val secondShift = KeyEvent.getModifierMetaStateMask().toByte() + 11
        val secondLength = 13 - TextUtils.getOffsetBefore("", 0)
        val secondBase = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 185
        val secondOut = arrayOfNulls<Any?>(1)
        decodeChars(secondShift, charArrayOf(), secondLength, secondBase, true, secondOut)
        writer.name((secondOut[0] as String).intern())
        writer.value(value.second)
        val thirdShift = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
        val thirdLength = View.combineMeasuredStates(0, 0) + 7
        val thirdBase = 184 - TextUtils.getOffsetBefore("", 0)
        val thirdOut = arrayOfNulls<Any?>(1)
        decodeChars(thirdShift, charArrayOf(), thirdLength, thirdBase, true, thirdOut)
        writer.name((thirdOut[0] as String).intern())
        writer.value(value.third)
        writer.endObject()
    }

    /**
     * Reads one object, keeping only the three known names and collecting every missing or null
     * one into a single JsonDataException.
     */
    @Throws(IOException::class)
    fun readValue(reader: JsonStreamReader): ParsedNames? {
        val entryStep = adapterStepEven + 47
        adapterStepOdd = entryStep % 128
        // A null token is consumed with nextNull so the reader moves past it before returning
        // null.
        if (reader.peek() == JsonStreamReader.Token.NULL) {
            return reader.nextNull<ParsedNames>()
        }
        reader.beginObject()
        // messages stays null until the first missing property is found, and it is the only thing
        // checked before building the result.
        var messages: StringBuilder? = null
        var firstValue: String? = null
        var secondValue: String? = null
        var thirdValue: String? = null
        // Fields may appear in any order; if a name repeats, the later value replaces the earlier
        // one.
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is skipped and leaves firstValue null, so it is reported as
                    // missing below just like an absent field.
                    if (reader.peek() == JsonStreamReader.Token.NULL) {
                        val step = adapterStepEven + 13
                        adapterStepOdd = step % 128
                        reader.skipValue()
                    } else {
                        // nextString also accepts a JSON number and returns its text; other token
                        // types make it throw JsonDataException.
                        firstValue = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonStreamReader.Token.NULL) {
                        val step = adapterStepOdd + 97
                        adapterStepEven = step % 128
                        if (step % 2 != 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        secondValue = reader.nextString()
                    }
                }
                else -> {
                    val step = adapterStepOdd + 55
                    adapterStepEven = step % 128
                    // Only index 2 can reach this branch, since selectName returns -1 or an index
                    // into the three options; the check keeps any other value from setting
                    // thirdValue.
                    if (index == 2) {
                        if (reader.peek() == JsonStreamReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            thirdValue = reader.nextString()
                        }
                    }
                }
            }
        }
        // Runs before validation, so the reader is past the closing brace even when an exception
        // follows.
        reader.endObject()
        // Two strings are decoded for this entry, one by decodeText and one by decodeChars, and
        // both are passed to appendMissingProperty.
        if (firstValue == null) {
            val seed = TextUtils.indexOf("", "", 0).toShort()
            val lengthSeed = KeyEvent.getModifierMetaStateMask().toByte() - 88
            val offset = 90982439 - View.MeasureSpec.getMode(0)
            val mask = (-16777143 - Color.rgb(0, 0, 0)).toByte()
            val charSeed = -138084636 - TextUtils.indexOf("", "", 0, 0)
            val nameOut = arrayOfNulls<Any?>(1)
            decodeText(seed, lengthSeed, offset, mask, charSeed, nameOut)
            val propertyName = (nameOut[0] as String).intern()
            val shift = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
            val length = 11 - TextUtils.indexOf("", '0', 0, 0)
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val base = 184 - actionKeyTimeout.compareTo(0L)
            val jsonNameOut = arrayOfNulls<Any?>(1)
            decodeChars(shift, charArrayOf(), length, base, true, jsonNameOut)
            // The first call gets null and returns a builder; later checks pass messages along,
            // which may still be null, so one message lists every missing field.
            messages = JsonErrors.appendMissingProperty(null, propertyName, (jsonNameOut[0] as String).intern())
        }
        if (secondValue == null) {
            val step = adapterStepEven + 21
            adapterStepOdd = step % 128
            val nameShift = TextUtils.getCapsMode("", 0, 0) + 12
            val nameLength = 12 - KeyEvent.normalizeMetaState(0)
            val nameBase = 183 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val nameOut = arrayOfNulls<Any?>(1)
            decodeChars(nameShift, charArrayOf(), nameLength, nameBase, true, nameOut)
            val propertyName = (nameOut[0] as String).intern()
            val shift = ((Process.getThreadPriority(0) + 20) shr 6) + 10
            val length = ExpandableListView.getPackedPositionChild(0L) + 14
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val base = 185 - packedPosition.compareTo(0L)
            val jsonNameOut = arrayOfNulls<Any?>(1)
            decodeChars(shift, charArrayOf(), length, base, true, jsonNameOut)
            messages = JsonErrors.appendMissingProperty(messages, propertyName, (jsonNameOut[0] as String).intern())
        }
        if (thirdValue == null) {
            val seed = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val lengthSeed = -89 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val offset = 90982450 + (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val mask = (-6 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val charSeed = -138084615 - threadTime.compareTo(-1L)
            val nameOut = arrayOfNulls<Any?>(1)
            decodeText(seed, lengthSeed, offset, mask, charSeed, nameOut)
            val propertyName = (nameOut[0] as String).intern()
            val shift = TextUtils.getOffsetBefore("", 0) + 5
            val length = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val fraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val base = (if (fraction1 > 0.0f) 1 else if (fraction1 == 0.0f) 0 else -1) + 184
            val jsonNameOut = arrayOfNulls<Any?>(1)
            decodeChars(shift, charArrayOf(), length, base, true, jsonNameOut)
            messages = JsonErrors.appendMissingProperty(messages, propertyName, (jsonNameOut[0] as String).intern())
        }
        // messages stays null only if all three values were read, so the !! assertions below hold.
        if (messages == null) {
            return ParsedNames(firstValue!!, secondValue!!, thirdValue!!)
        }
        // On failure, a suffix decoded without reversal is appended, then the reader's current
        // path and a closing parenthesis, and the whole text becomes the JsonDataException
        // message.
        val uptime = SystemClock.uptimeMillis()
        val shift = 11 - uptime.compareTo(0L)
        val length = 10 - Drawable.resolveOpacity(0, 0)
        val threadTime = SystemClock.currentThreadTimeMillis()
        val base = 156 - threadTime.compareTo(-1L)
        val out = arrayOfNulls<Any?>(1)
        decodeChars(shift, charArrayOf(), length, base, false, out)
        val message = messages.append((out[0] as String).intern()).append(reader.currentPath()).append(')')
        throw JsonDataException(message.toString())
    }
}
