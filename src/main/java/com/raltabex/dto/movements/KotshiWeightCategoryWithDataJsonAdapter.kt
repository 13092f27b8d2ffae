/*
 * Converts WeightCategoryWithData to and from a two-field JSON object, and builds its field names
 * and labels at run time with two string-decoding helpers. toJson writes the first name and then
 * weightDataAdapter's output, then the second name and then weightCategoryAdapter's output.
 * fromJson matches incoming names against options and sends each value to the same adapters,
 * failing when the category is absent. decodeChars slices and transforms a char table, and
 * decodeBytes walks a byte or short table backwards; both call helper methods loaded by reflection
 * through DecoderRegistry and cached by integer key. The companion counters are shared by every
 * instance and every call, are advanced modulo 128 as the methods run, and decide whether toJson's
 * opening check throws.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CharCursor
import o.DecodeState
import o.DecoderRegistry
import com.squareup.moshi.Moshi as AdapterProvider
import o.MissingFieldHelper as ErrorMessages
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * The name passed to NamedAdapter is decodeChars slice 0..40 of the char table, masked and not
 * reversed. The constructor looks up both child adapters once, so every later toJson and fromJson
 * call reuses them.
 */
class KotshiWeightCategoryWithDataJsonAdapter(moshi: AdapterProvider) : NamedAdapter<WeightCategoryWithData>(decodeChars(byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 0, 0, 0, 1, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 1, 0), false, intArrayOf(0, 41, 196, 0)).intern()) {
    /**
     * Asks the provider for a WeightData adapter with no qualifier annotations. The third argument
     * is slice 41..50 of the char table.
     */
    private val weightDataAdapter: ValueAdapter<WeightData> = moshi.lookupAdapter(WeightData::class.java, emptySet(), decodeChars(byteArrayOf(0, 1, 1, 1, 0, 0, 0, 0, 1, 0), false, intArrayOf(41, 10, 0, 4)).intern())
    /**
     * The third argument here, slice 51..64 reversed, is the same string that fromJson passes as
     * the first label of its missing-field message.
     */
    private val weightCategoryAdapter: ValueAdapter<WeightLevel> = moshi.lookupAdapter(WeightLevel::class.java, emptySet(), decodeChars(byteArrayOf(1, 1, 1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 0), true, intArrayOf(51, 14, 0, 0)).intern())

    /**
     * The option order fixes the indices that fromJson switches on: index 0 goes to
     * weightDataAdapter and index 1 goes to weightCategoryAdapter. The second entry is the exact
     * decodeChars call that toJson uses for its second name.
     */
    private val options: JsonInput.Options = JsonInput.Options.of(*arrayOf(
        decodeBytes(
            TextUtils.getOffsetBefore("", 0).toByte(),
            TextUtils.lastIndexOf("", '0') - 898583918,
            (92 - (android.os.Process.myPid() shr 22)).toShort(),
            -90 - TextUtils.getCapsMode("", 0, 0),
            Color.alpha(0) + 2117118465
        ).intern(),
        decodeChars(byteArrayOf(1, 0, 1, 1, 0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 1), true, intArrayOf(65, 15, 0, 12)).intern()
    ))

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value: WeightCategoryWithData?) {
        // The check throws only when evenState + 9 is even, that is when evenState is odd. From
        // the initial value 0 it gives 9, which is odd, so the first call passes and oddState
        // becomes 9.
        val next = evenState + 9
        oddState = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // A null value becomes a JSON null, and the method returns before the object is opened or
        // the closing counter update runs.
        value ?: run {
            writer.writeNull()
            return
        }
        writer.openObject()
        // complexToFraction collapses to a sign of -1, 0 or 1, and that sign lowers the shift
        // argument from 92 in the decodeBytes call below.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val fractionSign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
        writer.writeName(decodeBytes(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte(),
            -898583919 - TextUtils.indexOf("", ""),
            (92 - fractionSign).toShort(),
            -90 - (ViewConfiguration.getTapTimeout() shr 16),
            KeyEvent.keyCodeFromString("") + 2117118465
        ).intern())
        // The child adapter writes the value that belongs to the name just written. Swapping this
        // pair with the next pair would break the order that fromJson's options rely on.
        weightDataAdapter.toJson(writer, value.weightData)
        // This is the same decodeChars call as the second option, so the name written here is the
        // one fromJson maps to index 1.
        writer.writeName(decodeChars(byteArrayOf(1, 0, 1, 1, 0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 1), true, intArrayOf(65, 15, 0, 12)).intern())
        weightCategoryAdapter.toJson(writer, value.weightCategory)
        writer.closeObject()
        // This is reached only after a non-null value has been written. Continuing the trace,
        // oddState 9 gives evenState = 50.
        val after = oddState + 41
        evenState = after % 128
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): WeightCategoryWithData? {
        // A JSON null token produces a null result without opening an object.
        if (reader.peekToken() == JsonInput.Token.NULL) return reader.readNull() as WeightCategoryWithData?
        var weightCategory: WeightLevel? = null
        reader.openObject()
        // weightDataSet records whether the key appeared at all, so an explicit JSON null can be
        // told apart from an absent field when the result is built.
        var weightData: WeightData? = null
        var readWeightCategory: WeightLevel?
        var weightDataSet = false
        while (reader.hasNextEntry()) {
            // Names outside options come back as -1. With two options, the else branch handles any
            // other index, and it only advances the counters without consuming the value.
            when (reader.matchName(options)) {
                0 -> {
                    weightDataSet = true
                    weightData = weightDataAdapter.fromJson(reader)
                }
                1 -> {readWeightCategory = weightCategoryAdapter.fromJson(reader) ; weightCategory = readWeightCategory}
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                    val next = evenState + 107
                    oddState = next % 128
                }
            }
        }
        // Validation runs only after the whole object has been consumed. A missing category is
        // therefore reported even when unknown keys follow it.
        reader.closeObject()
        var error: StringBuilder? = null
        // A category that is absent and a category that was read as JSON null both land here,
        // because each leaves weightCategory null.
        if (weightCategory == null) {
            val next = oddState + 11
            evenState = next % 128
            // The builder starts from null and receives two labels: the string used when the
            // category adapter was looked up, and the category's JSON name.
            error = ErrorMessages.appendMissing(
                null,
                decodeChars(byteArrayOf(1, 1, 1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 0), true, intArrayOf(51, 14, 0, 0)).intern(),
                decodeChars(byteArrayOf(1, 0, 1, 1, 0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 1), true, intArrayOf(65, 15, 0, 12)).intern()
            )
        } else {
            val next = evenState + 97
            oddState = next % 128
        }
        if (error != null) {
            // The sign of the elapsed CPU time adds -1, 0 or 1 to the shift value 14 that
            // decodeBytes uses for the message suffix.
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val cpuTimeSign = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
            val suffix = decodeBytes(
                (-1 - TextUtils.indexOf("", '0')).toByte(),
                Color.green(0) - 898583909,
                (cpuTimeSign + 14).toShort(),
                -91 - KeyEvent.getDeadChar(0, 0),
                2117118378 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            ).intern()
            // The message is built from the missing-field labels, the decoded suffix, the reader's
            // current path and a closing parenthesis.
            throw JsonDataException(error.append(suffix).append(reader.currentPath()).append(')').toString())
        }
        // The category is known to be non-null here because the null case threw above. copy keeps
        // the constructor's default weightData unless the key was present, in which case even a
        // parsed null replaces it.
        return WeightCategoryWithData(weightCategory = weightCategory!!).let {it.copy(weightData = if (weightDataSet) weightData else it.weightData)}
    }

    companion object {
        /**
         * The values in the tables, offsetKey and lengthKey are XORed with this mask. After each
         * result is narrowed with toInt, toByte or toShort, only the low bits of the mask have any
         * effect.
         */
        private const val XOR_MASK = -0x5ecbdae5743b3755L

        /**
         * counterA and counterB are updated from each other modulo 128 inside the decode loops.
         * decodeChars' first loop only increments position when counterA + 93 is even, which holds
         * for counterA's initial value 1, giving 94.
         */
        private var counterB: Int = 0
        private var counterA: Int = 1
        /**
         * decodeBytes reads this table when useBytes is 0 or when an index must come from shorts.
         * Nothing shown assigns it.
         */
        private var shortTable: ShortArray? = null
        /**
         * oddState and evenState are the pair that toJson and fromJson step modulo 128. toJson's
         * opening check depends on evenState's parity.
         */
        private var oddState: Int = 1
        private var evenState: Int = 0
        /**
         * Each decodeChars call copies a contiguous slice of this table once it is decoded. The
         * slices used in this file are 0..40, 41..50, 51..64 and 65..79.
         */
        private var encodedChars: CharArray? = charArrayOf('\u0907', '\u08a1', '\u08b5', '\u08b7', '\u08b1', '\u08ac', '\u089d', '\u08a2', '\u08b5', '\u08b2', '\u089b', '\u0896', '\u08a6', '\u08ac', '\u08b6', '\u08b0', '\u08af', '\u0891', '\u0883', '\u08a2', '\u08ab', '\u08ac', '\u08ab', '\u08b2', '\u089f', '\u0896', '\u08ae', '\u08b0', '\u08aa', '\u08af', '\u08b4', '\u08b9', '\u08ac', '\u08a4', '\u08b2', '\u08b2', '\u089a', '\u0896', '\u08ae', '\u08ae', '\u0889', '\u09a2', '\u09d2', '\u09ea', '\u09ea', '\u09ec', '\u09ee', '\u09e7', '\u09e8', '\u09e7', '\u09ee', '\u09bc', '\u09f5', '\u09f0', '\u09eb', '\u09e6', '\u09ec', '\u09ea', '\u09d2', '\u09db', '\u09ee', '\u09e7', '\u09e8', '\u09e7', '\u09ee', '\u09b3', '\u09e6', '\u09ec', '\u09ea', '\u09e2', '\u09e1', '\u09e9', '\u09ee', '\u09e7', '\u09e8', '\u09e7', '\u09ee', '\u09f8', '\u09f5', '\u09f0')
        /**
         * lengthKey is the second argument of method a when decodeBytes derives a length. When the
         * length comes from a table, it is also unmasked and added to the table byte.
         */
        private var lengthKey: Int = -1950037810
        private var offsetKey: Int = -1102346812
        private var encodedBytes: ByteArray? = byteArrayOf(58, 28, 10, 2, 36, 27, 14, 9, 3, 57, 2, 78, -81, 73, -22, 54, -81, -127, 82, -85, -85)
        private var stepKey: Int = 168533725

        // Takes a slice of the character table, then unmasks, rotates, reverses and shifts it as the parameters say
        private fun decodeChars(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
            // Both the mask loop and the reverse loop index through cursor.index, and the same
            // cursor object is handed to method p.
            val cursor = CharCursor()
            // params holds, in order, the start of the slice, its length, a per-char subtraction
            // and a rotation count. params[0] + params[1] must not exceed the table size, or
            // arraycopy throws.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val tableLength = table.size
                val decoded = CharArray(tableLength)
                var position = 0
                // The whole table is decoded char by char through method r on every call, and the
                // result is only used for this call's slice.
                while (position < tableLength) {
                    val next = counterA + 93
                    counterB = next % 128
                    if (next % 2 != 0) {
                        val raw = table[position]
                        val value = try {
                            // The reflected Method is cached under a fixed key after the first
                            // lookup, so loadClass runs only while the cache slot is empty.
                            var method = DecoderRegistry.methodCache[1950906218]
                            if (method == null) {
                                method = (DecoderRegistry.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                    ExpandableListView.getPackedPositionType(0L) + 16,
                                    (Color.red(0) + 58394).toChar()) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache[1950906218] = method
                            }
                            (method as Method).invoke(null, raw.code) as Char
                        } catch (e: Throwable) {
                            // Unwrapping the cause rethrows the helper's own exception rather than
                            // the reflection wrapper.
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                        continue
                    }
                    val raw = table[position]
                    val value = try {
                        var method = DecoderRegistry.methodCache[1950906218]
                        if (method == null) {
                            method = (DecoderRegistry.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                View.getDefaultSize(0, 0) + 16,
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache[1950906218] = method
                        }
                        (method as Method).invoke(null, raw.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                    position++
                }
                table = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            // The mask must be at least length entries long. In every call shown, its size equals
            // params[1].
            if (mask != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val next = counterB + 121
                    counterA = next % 128
                    // A 1 in the mask routes the char through method q, and any other value routes
                    // it through t. Both methods also receive the previous output char, so each
                    // result depends on the char before it.
                    if (mask[cursor.index].toInt() == 1) {
                        val index = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            var method = DecoderRegistry.methodCache[-939239366]
                            if (method == null) {
                                method = (DecoderRegistry.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8,
                                    KeyEvent.keyCodeFromString("") + 16,
                                    (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>)
                                    .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache[-939239366] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[index] = value
                    } else {
                        val index = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            var method = DecoderRegistry.methodCache[1723271677]
                            if (method == null) {
                                method = (DecoderRegistry.loadClass(MotionEvent.axisFromString("") + 1,
                                    (ViewConfiguration.getTapTimeout() shr 16) + 16,
                                    (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
                                    .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache[1723271677] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[index] = value
                    }
                    // The char just produced, not the raw input char, is chained into the next
                    // step.
                    previous = masked[cursor.index]
                    // Nothing else in this loop advances cursor.index. The loop therefore ends
                    // only if method p moves the cursor forward.
                    try {
                        var method = DecoderRegistry.methodCache[-1367509575]
                        if (method == null) {
                            method = (DecoderRegistry.loadClass(View.resolveSizeAndState(0, 0, 0),
                                16 - ExpandableListView.getPackedPositionType(0L),
                                (View.getDefaultSize(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("p", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache[-1367509575] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // This rotates the slice left by rotation places. For "ABCDE" with rotation 2, split
            // is 3, "AB" moves to positions 3..4 and "CDE" moves to 0..2, giving "CDEAB".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // reversed[i] takes chars[length - 1 - i], so with length 4 index 0 takes index 3.
            // Reversing runs after rotation, so the two steps do not commute.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val next = counterB + 25
                    counterA = next % 128
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                    val after = counterB + 19
                    counterA = after % 128
                }
                chars = reversed
            }
            // A positive shift subtracts params[2] from each char code. Every call shown passes 0,
            // so this step is skipped.
            if (shift > 0) {
                val next = counterB + 63
                counterA = next % 128
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            return String(chars)
        }

        // Rebuilds a string from the byte or short table, walking backwards from a computed position
        private fun decodeBytes(xorKey: Byte, start: Int, shift: Short, lengthSeed: Int, firstSeed: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            val seedKey = lengthKey
            // The string length comes from method a applied to lengthSeed and lengthKey. The
            // result -1 is reserved to mean that the length must be read from the table instead.
            var length = try {
                var method = DecoderRegistry.methodCache[2040570922]
                if (method == null) {
                    method = (DecoderRegistry.loadClass(KeyEvent.getDeadChar(0, 0),
                        TextUtils.indexOf("", '0') + 17,
                        (58394 - (android.os.Process.myTid() shr 22)).toChar()) as Class<*>)
                        .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRegistry.methodCache[2040570922] = method
                }
                (method as Method).invoke(null, lengthSeed, seedKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val lengthFromTable: Int
            if (length == -1) {
                val next = counterA + 117
                counterB = next % 128
                lengthFromTable = 1
            } else {
                lengthFromTable = 0
            }
            // This branch runs only when lengthFromTable is 1. The extra 1 is later added to the
            // start position.
            if ((lengthFromTable xor 1) == 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val raw = bytes[position]
                        val value = try {
                            var method = DecoderRegistry.methodCache[1950518935]
                            if (method == null) {
                                method = (DecoderRegistry.loadClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                                    16 - ExpandableListView.getPackedPositionGroup(0L),
                                    (58394 - (android.os.Process.myPid() shr 22)).toChar()) as Class<*>)
                                    .getMethod("e", Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache[1950518935] = method
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val offset = offsetKey
                    // The table index is method a applied to start and offsetKey, the same cached
                    // method used for the length seed.
                    val index = try {
                        var method = DecoderRegistry.methodCache[2040570922]
                        if (method == null) {
                            method = (DecoderRegistry.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                                TextUtils.indexOf("", "", 0, 0) + 16,
                                (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
                                .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache[2040570922] = method
                        }
                        (method as Method).invoke(null, start, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The unmasked table byte plus the unmasked lengthKey is truncated to a byte.
                    // Any sum above 127 therefore wraps negative, and a length of 0 or less
                    // produces an empty string.
                    length = ((table!![index].toLong() xor XOR_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![start + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // Reading starts at the last char's slot and moves backwards. It begins at start +
            // length - 2 plus the unmasked offsetKey, plus 1 more when the length came from the
            // table.
            if (length > 0) {
                state.position = start + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt() + lengthFromTable
                val step = stepKey
                // Method d receives the state, firstSeed, stepKey and the builder. The returned
                // builder then gets state.current appended as the first char.
                val result = try {
                    var method = DecoderRegistry.methodCache[1987908045]
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
                            Color.argb(0, 0, 0, 0) + 16,
                            ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        DecoderRegistry.methodCache[1987908045] = method
                    }
                    (method as Method).invoke(null, state, firstSeed, step, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later char is built from the previous one, so previous must be seeded with
                // the first char before the loop.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (bytes[position].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                // When encodedBytes exists, the parity of counterA + 91 chooses between the byte
                // table (even) and the short table (odd).
                val useBytes: Int
                if (bytes != null) {
                    val next = counterA + 91
                    counterB = next % 128
                    useBytes = if (next % 2 == 0) 1 else 0
                } else {
                    useBytes = 0
                }
                state.count = 1
                val next = counterB + 79
                counterA = next % 128
                // count starts at 1 because the first char is already appended, so the loop adds
                // length - 1 more chars.
                while (state.count < length) {
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each char is the previous code plus ((table value + shift) XOR xorKey),
                        // narrowed to a byte. For example, previous 'a' (97), a value plus shift
                        // of 3 and xorKey 0 give 100, which is 'd'.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        // The short-table path applies the same delta rule but narrows to a short,
                        // so deltas can exceed the byte range.
                        val value = (shortTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // An empty string results when the derived length is 0 or negative, because nothing is
            // appended then.
            return builder.toString()
        }
    }
}
