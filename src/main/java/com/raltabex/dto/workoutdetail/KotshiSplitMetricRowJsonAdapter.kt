/*
 * Converts SplitMetricRow values to and from JSON objects with five named fields, using Moshi's
 * token reader and writer. The adapter's own name, the field names and the error-message pieces
 * are all produced at run time by two private decoders in the companion object. Each decoder
 * writes its result into a one-slot output array that the caller reads and interns right away. The
 * constructor builds a list adapter for the nested rows and a selectName options table whose order
 * fixes the index each field gets in fromJson; toJson writes the same fields in that order. Both
 * methods also update counters shared through the companion object.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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
import o.CipherRuntime
import cipher.GridCipherState
import o.MissingFieldHelper as AdapterErrors
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter as NamedValueAdapter
import shared.PairCursor
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * The base class receives the name produced by adapterName(). The registry is used only during
 * construction, to obtain the nested list adapter.
 */
class KotshiSplitMetricRowJsonAdapter(moshi: AdapterRegistry) : NamedValueAdapter<SplitMetricRow>(adapterName()) {
    /**
     * Handles the field at options index 2 in both directions, so both reading and writing that
     * list, including a JSON null, are left to it.
     */
    private val dataAdapter: ValueAdapter<List<SplitMetricRowData>>
    /**
     * Built from the five decoded names; selectName returns the position of the matched name in
     * the names array, and that position picks the branch in fromJson.
     */
    private val options: JsonTokenReader.Options

    init {
        val decoded = arrayOfNulls<Any>(1)
        // PointF.length(0, 0) is 0, so the three-way sign expression gives 0 and the length
        // argument becomes 4 - 0 = 4.
        val pointLength = PointF.length(0.0f, 0.0f)
        // The decoders write into decoded[0], and this array is reused for every call, so each
        // result must be read before the next decode overwrites it.
        decodeString(4 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1), charArrayOf(), decoded)
        // The type is List<SplitMetricRowData> with no qualifier annotations; the extra decoded
        // string is passed on to the registry call.
        dataAdapter = moshi.adapter(TypeFactory.parameterizedType(List::class.java, SplitMetricRowData::class.java), emptySet(), (decoded[0] as String).intern())
        // The array must hold exactly as many names as fromJson has field branches (0 to 4),
        // because the index of each slot becomes a branch number.
        val names = arrayOfNulls<String>(5)
        decodeString(KeyEvent.getDeadChar(0, 0) + 7, charArrayOf(), decoded)
        // Slot 0 becomes branch 0 in fromJson, which reads best_value.
        names[0] = (decoded[0] as String).intern()
        decodeKeyedString((ViewConfiguration.getScrollBarSize() shr 8) + 17, (ImageFormat.getBitsPerPixel(0) + 68).toByte(), charArrayOf(), decoded)
        names[1] = (decoded[0] as String).intern()
        decodeString(4 - Color.blue(0), charArrayOf(), decoded)
        names[2] = (decoded[0] as String).intern()
        decodeString(6 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(), decoded)
        names[3] = (decoded[0] as String).intern()
        // Color.blue(0) is 0, so this length argument is 6.
        decodeString(Color.blue(0) + 6, charArrayOf(), decoded)
        names[4] = (decoded[0] as String).intern()
        // Fixing the options once here lets selectName match names without building strings for
        // every object it reads.
        options = JsonTokenReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: SplitMetricRow?) {
        // A null value is written as JSON null and no object is opened.
        if (value == null) {
            // Changes one of the shared counters; fromJson later tests the parity of these
            // counters when it meets a null token.
            stateA = (stateB + 79) % 128
            writer.writeNull()
            return
        }
        val decoded = arrayOfNulls<Any>(1)
        // Fields are written in this order: isBest, hasFloorSegment, data, percent, change. This
        // matches the order of names used for reading.
        writer.beginObject()
        // Thread CPU time is never negative, so compareTo(-1L) returns 1 and the length argument
        // is 8 - 1 = 7.
        decodeString(8 - SystemClock.currentThreadTimeMillis().compareTo(-1L), charArrayOf(), decoded)
        writer.name((decoded[0] as String).intern())
        writer.writeBoolean(value.isBest)
        // complexToFraction(0, 0, 0) yields 0, so the sign expression is 0 and the offset byte
        // becomes 67.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        decodeKeyedString(17 - (ViewConfiguration.getWindowTouchSlop() shr 8), (67 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toByte(), charArrayOf(), decoded)
        writer.name((decoded[0] as String).intern())
        writer.writeBoolean(value.hasFloorSegment)
        decodeString(4 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), decoded)
        writer.name((decoded[0] as String).intern())
        // The nested list is written by the list adapter right after its name, so the name and the
        // value stay paired.
        dataAdapter.toJson(writer, value.data)
        decodeString(7 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf(), decoded)
        writer.name((decoded[0] as String).intern())
        // Unlike the two booleans, percent and change are passed through without a presence check.
        writer.writeNumber(value.percent)
        decodeString(6 - View.getDefaultSize(0, 0), charArrayOf(), decoded)
        writer.name((decoded[0] as String).intern())
        writer.writeNumber(value.change)
        writer.endObject()
        // The counter is updated only after endObject, so it changes only when the whole object
        // has been written.
        stateB = (stateA + 87) % 128
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): SplitMetricRow? {
        // Null is checked first because beginObject would fail on a null token.
        if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            // The parity of this counter selects the branch. For example, with stateB at its start
            // value 1 the sum is 10, stateA becomes 10, and because 10 is even the null is read
            // and null is returned.
            val counter = stateB + 9
            stateA = counter % 128
            if (counter % 2 != 0) {
                reader.readNull<Any>()
                throw NullPointerException()
            }
            return reader.readNull() as SplitMetricRow?
        }
        reader.beginObject()
        // The booleans are non-null primitives and cannot show absence, so each one has its own
        // isSet flag. The other three fields use nullable locals instead.
        var best_isSet = false
        var best_value = false
        var hasFloorSegment_isSet = false
        var hasFloorSegment_value = false
        var data_value: List<SplitMetricRowData>? = null
        var percent_value: Int? = null
        var change_value: Double? = null
        while (reader.hasNext()) {
            // Returns the matched name's index 0 to 4, or -1 for a name not in options. For -1 the
            // name is left unconsumed, which is why branch -1 skips it.
            val index = reader.selectName(options)
            val counter = stateB
            // The counter is updated only when a known name matched.
            if (index != -1) {
                stateA = (counter + 69) % 128
            }
            when (index) {
                0 -> {
                    // An explicit null for this field is skipped and best_isSet stays false, so
                    // after the loop it is reported the same way as a missing field.
                    if (reader.peekToken() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        best_value = reader.readBoolean()
                        best_isSet = true
                    }
                }
                1 -> {
                    // Same rule as the previous field: a JSON null leaves the flag unset, so the
                    // field counts as missing.
                    if (reader.peekToken() === JsonTokenReader.Token.NULL) {
                        stateB = (stateA + 99) % 128
                        reader.skipValue()
                    } else {
                        hasFloorSegment_value = reader.readBoolean()
                        hasFloorSegment_isSet = true
                    }
                }
                2 -> {
                    // Whatever the list adapter returns is stored. If it returns null, data_value
                    // stays null and is reported after the loop.
                    data_value = dataAdapter.fromJson(reader)
                }
                3 -> {
                    if (reader.peekToken() === JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // A null here is skipped and percent_value stays null. Percent is never
                        // checked after the loop, so it is optional.
                        percent_value = reader.readInt()
                    }
                }
                4 -> {
                    stateA = (counter + 9) % 128
                    if (reader.peekToken() === JsonTokenReader.Token.NULL) {
                        val check = stateA + 95
                        stateB = check % 128
                        if (check % 2 == 0) {
                            reader.skipValue()
                            throw ArithmeticException("/ by zero")
                        }
                        reader.skipValue()
                    } else {
                        // readDouble takes numbers, and Moshi's reader also accepts numeric
                        // strings here; change_value stays null when the field is absent.
                        change_value = reader.readDouble()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed; skipping only the name would
                    // leave the reader on the value and break the next selectName.
                    reader.skipValue()
                }
                else -> {
                    stateA = (counter + 9) % 128
                }
            }
        }
        // endObject needs every member to have been consumed, which the loop does through reading
        // or skipping.
        reader.endObject()

        val decoded = arrayOfNulls<Any>(1)
        // Stays null while no problem has been found; each failed check appends to it, so every
        // missing field is listed in one message.
        var exception: StringBuilder? = null
        // best is missing both when the key is absent and when its value was JSON null.
        if (!best_isSet) {
            stateA = (stateB + 91) % 128
            // TextUtils.indexOf on an empty string finds nothing and returns -1, so this length is
            // 6.
            decodeString(TextUtils.indexOf("", '0', 0) + 7, charArrayOf(), decoded)
            val propertyName = (decoded[0] as String).intern()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // A zoom-controls timeout is positive, so compareTo(0L) gives 1 and the length is 7.
            decodeString(8 - zoomControlsTimeout.compareTo(0L), charArrayOf(), decoded)
            exception = AdapterErrors.appendNullableError(exception, propertyName, (decoded[0] as String).intern())
        }
        if (!hasFloorSegment_isSet) {
            val pointLength = PointF.length(0.0f, 0.0f)
            decodeKeyedString(15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), (90 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toByte(), charArrayOf(), decoded)
            val propertyName = (decoded[0] as String).intern()
            decodeKeyedString(17 - (ViewConfiguration.getFadingEdgeLength() shr 16), ((ViewConfiguration.getEdgeSlop() shr 16) + 67).toByte(), charArrayOf(), decoded)
            exception = AdapterErrors.appendNullableError(exception, propertyName, (decoded[0] as String).intern())
            stateB = (stateA + 27) % 128
        }
        // This one check covers an absent key and a list adapter that returned null. This call
        // passes only one decoded name, unlike the two-name calls above.
        if (data_value == null) {
            stateB = (stateA + 11) % 128
            decodeString((KeyEvent.getMaxKeyCode() shr 16) + 4, charArrayOf(), decoded)
            exception = AdapterErrors.appendNullableError(exception, (decoded[0] as String).intern())
        }
        if (exception == null) {
            // The assertion depends on the data check above having appended to exception whenever
            // data_value was null.
            data_value!!
            // The constructor arguments are positional and must stay in this order: best, floor
            // flag, list, percent, change.
            return SplitMetricRow(
                    best_value,
                    hasFloorSegment_value,
                    data_value,
                    percent_value,
                    change_value)
        } else {
            decodeString(10 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), decoded)
            // The message is built from the collected text, then a decoded suffix, then the
            // reader's current path, then a closing parenthesis. It is raised as JsonDataException
            // so Moshi callers see a data error rather than an I/O error.
            throw JsonDataException(exception.append((decoded[0] as String).intern()).append(reader.currentPath()).append(')').toString())
        }
    }

    companion object {
        /**
         * These counters are shared by every adapter instance and every thread. Each update takes
         * the value modulo 128, so they stay between 0 and 127.
         */
        private var sequenceIndexA = 0
        private var sequenceIndexB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Starts as an empty, non-null array. The table decode loop below therefore runs over zero
         * entries, and the later lookups index an empty table.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * These key characters feed the decoders: A gives the table width, B and D are passed to
         * the round helper, and C and E are mixed into each round's shifted term.
         */
        private var keyCharA: Char = '\u4842'
        private var keyCharB: Char = '\uada5'
        private var keyCharC: Char = '\uadda'
        private var keyCharD: Char = '\ub0d7'
        private var keyCharE: Char = '\u82a5'

        /**
         * Computed once per construction and passed to the base class as this adapter's name.
         */
        private fun adapterName(): String {
            val decoded = arrayOfNulls<Any>(1)
            decodeKeyedString(
                    (ViewConfiguration.getTapTimeout() shr 16) + 33,
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 50).toByte(),
                    charArrayOf(),
                    decoded)
            return (decoded[0] as String).intern()
        }

        // Decodes character pairs with sixteen mixing rounds per pair; the round helpers are resolved by reflection.
        private fun decodeString(length: Int, chars: CharArray, out: Array<Any?>) {
            // The cursor's index is handed to the reflected helper at the end of each pass. The
            // loop never advances the index itself, so the loop can only finish if that helper
            // moves it forward.
            val structure = PairCursor()
            // Sized to the input, while the output keeps only the first length characters, so
            // length must not exceed chars.size.
            val result = CharArray(chars.size)
            structure.index = 0
            val keyArray = CharArray(2)
            sequenceIndexA = (sequenceIndexB + 41) % 128
            while (structure.index < chars.size) {
                sequenceIndexB = (sequenceIndexA + 73) % 128
                // Characters are read two at a time, so the input length has to be even, or index
                // + 1 goes past the end.
                keyArray[0] = chars[structure.index]
                keyArray[1] = chars[structure.index + 1]
                sequenceIndexA = (sequenceIndexB + 37) % 128
                // j drops by 40503 in each of the 16 rounds. As an Int it ends at 58224 - 16 ×
                // 40503 = -589824.
                var j = 58224
                for (k in 0 until 16) {
                    val second = keyArray[1]
                    val first = keyArray[0]
                    // The constant is XORed with the key character as a Long; toInt().toChar()
                    // keeps only the low 16 bits before the addition.
                    val firstMixed = (first.code + j) xor ((first.code shl 4) + (keyCharC.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val firstShifted = first.code ushr 5
                    val secondValue = try {
                        val args = arrayOf<Any?>(second.code, firstMixed, firstShifted, keyCharD.code)
                        // The method is looked up by integer key in a shared cache. Reflection
                        // loads it only on the first miss, and every later round reuses the cached
                        // method.
                        var method = CipherRuntime.methodCache.get(1975772193)
                        if (method == null) {
                            method = (CipherRuntime.loadClass(
                                    Color.blue(0),
                                    15 - TextUtils.lastIndexOf("", '0', 0),
                                    (Color.green(0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap the callee's exceptions. Throwing the cause passes
                        // on the original error, and e itself is thrown when there is no cause.
                        throw e.cause ?: e
                    }
                    // The second character is replaced first, and the new value then drives the
                    // mix for the first character, so the two halves of each round must run in
                    // this order.
                    keyArray[1] = secondValue
                    val current = keyArray[0]
                    val secondMixed = (secondValue.code + j) xor ((secondValue.code shl 4) + (keyCharE.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val secondShifted = secondValue.code ushr 5
                    val firstValue = try {
                        val args = arrayOf<Any?>(current.code, secondMixed, secondShifted, keyCharB.code)
                        // This uses the same cache key as the first half of the round, so the
                        // method loaded by whichever half runs first is reused by the other.
                        var method = CipherRuntime.methodCache.get(1975772193)
                        if (method == null) {
                            method = (CipherRuntime.loadClass(
                                    Color.blue(0),
                                    64 - AndroidCharacter.getMirror('0').code,
                                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    keyArray[0] = firstValue
                    // Changing j after both halves means the first and second characters share the
                    // same j within each round.
                    j -= 40503
                }
                // The pair is stored only after all 16 rounds, so nothing from the middle of the
                // rounds reaches the output.
                result[structure.index] = keyArray[0]
                result[structure.index + 1] = keyArray[1]
                try {
                    val args = arrayOf<Any?>(structure, structure)
                    var method = CipherRuntime.methodCache.get(-1608582974)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val classIndex = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                        val nameLength = View.MeasureSpec.getSize(0) + 16
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (CipherRuntime.loadClass(
                                classIndex,
                                nameLength,
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters become the string; any characters beyond that are
            // dropped.
            out[0] = String(result, 0, length)
        }

        // Decodes character pairs through a square lookup table; the table and its width are resolved by reflection.
        private fun decodeKeyedString(length: Int, offset: Byte, chars: CharArray, out: Array<Any?>) {
            // The state object carries the position, the current pair and their rows and columns.
            // It is handed to the reflected helpers by reference.
            val state = GridCipherState()
            var table = keyChars
            if (table != null) {
                // The parity of this counter decides whether the table walk starts at 0 or at 1.
                // When it starts at 1, entry 0 of the new table keeps its default value.
                val counter = sequenceIndexB + 61
                sequenceIndexA = counter % 128
                val tableSize = table.size
                val decodedTable = CharArray(tableSize)
                var position = if (counter % 2 != 0) 1 else 0
                while (position < tableSize) {
                    val c = table[position]
                    // Each table entry is mapped on its own through a one-int reflected helper.
                    decodedTable[position] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = CipherRuntime.methodCache.get(1950548726)
                        if (method == null) {
                            val classIndex = KeyEvent.getModifierMetaStateMask().toByte() + 1
                            val nameLength = 16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (CipherRuntime.loadClass(
                                    classIndex,
                                    nameLength,
                                    (58395 - elapsedRealtime.compareTo(0L)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    position++
                }
                // The mapped copy replaces the local reference only; keyChars itself is never
                // changed.
                table = decodedTable
            }
            val tableWidth = try {
                val args = arrayOf<Any?>(keyCharA.code)
                // The width comes from the same cache key as the table mapping, so both go through
                // one method.
                var method = CipherRuntime.methodCache.get(1950548726)
                if (method == null) {
                    method = (CipherRuntime.loadClass(
                            Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    CipherRuntime.methodCache.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // For an odd length, the last character is decoded on its own by subtracting the
            // offset, and only the rest is handled in pairs. For example, length 33 gives pairEnd
            // 32, and result[32] is chars[32] minus the offset.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // Needs at least one full pair; for lengths 0 and 1 the table stage is skipped.
            if (pairEnd > 1) {
                state.position = 0
                while (state.position < pairEnd) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // A pair of identical characters is not looked up in the table; the counter's
                    // parity picks one of two per-character transforms that use the offset.
                    if (state.first == state.second) {
                        val counter = sequenceIndexB + 101
                        sequenceIndexA = counter % 128
                        if (counter % 2 != 0) {
                            result[state.position] = (state.first.code ushr offset.toInt()).toChar()
                            result[state.position - 1] = (state.second.code ushr offset.toInt()).toChar()
                        } else {
                            result[state.position] = (state.first.code - offset).toChar()
                            result[state.position + 1] = (state.second.code - offset).toChar()
                        }
                    } else {
                        // Rows and columns are set in this method only in the same-row case.
                        // Elsewhere they come through the state object passed to these helpers.
                        val column = try {
                            val args = arrayOf<Any?>(
                                    state, state, tableWidth.code,
                                    state, state, tableWidth.code,
                                    state, state, tableWidth.code,
                                    state, state, tableWidth.code,
                                    state)
                            var method = CipherRuntime.methodCache.get(-748540928)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (CipherRuntime.loadClass(
                                        if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                                        16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                        ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58394).toChar()) as Class<*>)
                                        .getMethod("",
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java)
                                CipherRuntime.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first index comes from a helper, and the second is the
                        // plain row-major index row × width + column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                        state, state, tableWidth.code, tableWidth.code,
                                        state, state, tableWidth.code, tableWidth.code,
                                        state, tableWidth.code, state)
                                var method = CipherRuntime.methodCache.get(577339667)
                                if (method == null) {
                                    method = (CipherRuntime.loadClass(
                                            ExpandableListView.getPackedPositionType(0L),
                                            16 - ExpandableListView.getPackedPositionGroup(0L),
                                            (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                                            .getMethod("",
                                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    CipherRuntime.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * tableWidth.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left and wrap around. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + tableWidth.code - 1) % tableWidth.code
                            state.secondColumn = (state.secondColumn + tableWidth.code - 1) % tableWidth.code
                            val firstIndex = state.firstRow * tableWidth.code + state.firstColumn
                            val secondIndex = state.secondRow * tableWidth.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        } else {
                            // Rectangle case: each character takes the other's column. With width
                            // 5, (1,3) and (2,0) give indices 1×5+0 = 5 and 2×5+3 = 13.
                            val firstIndex = state.firstRow * tableWidth.code + state.secondColumn
                            val secondIndex = state.secondRow * tableWidth.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        }
                    }
                    // The position moves by 2 because each step writes a pair.
                    state.position += 2
                }
            }
            // The last step XORs every character, including a lone trailing one, with the same
            // fixed value.
            for (index in 0 until length)
                result[index] = (result[index].code xor 13722).toChar()
            // Unlike decodeString, the whole result array becomes the string.
            out[0] = String(result)
        }
    }
}
