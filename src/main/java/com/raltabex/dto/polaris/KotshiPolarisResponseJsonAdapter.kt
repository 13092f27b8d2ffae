/*
 * Converts PolarisResponse objects to and from JSON objects through Moshi, handing the module list
 * and the layout data to adapters obtained from the Moshi instance at construction. Every property
 * name, including the names in the JsonReader.Options that fromJson matches against, is built at
 * runtime by the two companion helpers rather than written as a literal. fromJson accepts the four
 * properties in any order, skips unknown ones, and then either builds the result or throws one
 * JsonDataException that lists every required property that was absent or null. Both helpers run
 * their decoding steps through methods found by reflection and cached in MethodRegistry under
 * numeric keys.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Method
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import o.DecodeCursor
import cipher.DigraphState
import runtime.MethodRegistry

/**
 * The adapter name handed to NamedJsonAdapter comes from packedString, so it is decoded once, each
 * time an adapter instance is constructed.
 */
class KotshiPolarisResponseJsonAdapter(
    moshi: Moshi
) : NamedJsonAdapter<PolarisResponse>(
    packedString(Color.rgb(0, 0, 0) + 16777250, (3 - View.MeasureSpec.getSize(0)).toByte(), charArrayOf()).intern()
) {

    /**
     * Serves the list property in both directions, so its element handling follows whatever
     * adapter Moshi resolves for PolarisModule.
     */
    private val dataAdapter: JsonAdapter<List<PolarisModule>>
    private val layoutDataAdapter: JsonAdapter<LayoutData>
    /**
     * The order of names in this options set fixes the indices that selectName returns in
     * fromJson: 0 for the string, 1 for the int, 2 for the module list and 3 for the layout data.
     */
    private val options: JsonReader.Options

    init {
        // A parameterized type is needed because List::class.java alone loses the element type to
        // erasure, and Moshi would then not know to use a PolarisModule adapter for the elements.
        val moduleType = Types.newParameterizedType(List::class.java, PolarisModule::class.java)
        val emptyAnnotationSet = emptySet<Annotation>()
        dataAdapter = moshi.adapter<List<PolarisModule>>(moduleType, emptyAnnotationSet, charsString(View.MeasureSpec.makeMeasureSpec(0, 0) + 4, charArrayOf()).intern())
        layoutDataAdapter = moshi.adapter<LayoutData>(LayoutData::class.java, emptyAnnotationSet, charsString(TextUtils.lastIndexOf("", '0') + 11, charArrayOf()).intern())
        val ss = arrayOf(
            charsString(10 - ExpandableListView.getPackedPositionChild(0L), charArrayOf()).intern(),
            packedString(TextUtils.getOffsetAfter("", 0) + 10, ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 118).toByte(), charArrayOf()).intern(),
            charsString(ExpandableListView.getPackedPositionGroup(0L) + 4, charArrayOf()).intern(),
            packedString(11 - (ViewConfiguration.getWindowTouchSlop() shr 8), (KeyEvent.getDeadChar(0, 0) + 76).toByte(), charArrayOf()).intern()
        )
        // The array is spread because Options.of takes varargs; reordering ss would silently remap
        // the when branches in fromJson.
        options = JsonReader.Options.of(*ss)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, polarisResponse: PolarisResponse?) {
        // A null response is written as a JSON null, not as an empty object, which matches how
        // fromJson turns a NULL token back into null.
        if (polarisResponse == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // The four names are written in a fixed order, each followed at once by its value, and
        // each name string is rebuilt on every call.
        writer.name(charsString(TextUtils.indexOf("", '0', 0, 0) + 12, charArrayOf()).intern())
        writer.value(polarisResponse.layoutName)
        writer.name(packedString(10 - KeyEvent.keyCodeFromString(""), (117 - ImageFormat.getBitsPerPixel(0)).toByte(), charArrayOf()).intern())
        writer.value(polarisResponse.maxWeight)
        writer.name(charsString(4 - Color.red(0), charArrayOf()).intern())
        // The nested adapters write the list and layout values themselves, so their output format
        // is whatever the adapters resolved in init produce.
        dataAdapter.toJson(writer, polarisResponse.data)
        writer.name(packedString((ViewConfiguration.getEdgeSlop() shr 16) + 11, (View.MeasureSpec.getMode(0) + 76).toByte(), charArrayOf()).intern())
        layoutDataAdapter.toJson(writer, polarisResponse.layoutData)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PolarisResponse? {
        // A top-level JSON null is consumed and returned as null before any object parsing starts.
        val flag = reader.peek() == JsonReader.Token.NULL
        if (flag) {
            return reader.nextNull<PolarisResponse>()
        }
        reader.beginObject()
        // flag1 records that the int was actually read, because the default 0 in number cannot
        // show whether the key was present; flag2 records that the layout key appeared at all,
        // even with a null value.
        var flag1 = false
        var flag2 = false
        var text: String? = null
        var number = 0
        var data: List<PolarisModule>? = null
        var layoutData: LayoutData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so both skipName
                    // and skipValue must run to move past the whole pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is skipped and leaves text null, so it is reported exactly
                    // like a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        text = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt throws when the value cannot be read as an int, so flag1 is set
                        // only after a successful read.
                        number = reader.nextInt()
                        flag1 = true
                    }
                }
                // If the nested adapter yields null for a JSON null, data stays null and is
                // reported as missing below.
                2 -> data = dataAdapter.fromJson(reader)
                3 -> {
                    // flag2 is set even when the adapter returns null, so an explicit null
                    // replaces the default layout data when the result is built.
                    layoutData = layoutDataAdapter.fromJson(reader)
                    flag2 = true
                }
            }
        }
        reader.endObject()
        // builder stays null while no error is found; each appendNullableError call returns the
        // builder that the next call extends, so all missing properties end up in one message.
        var builder: StringBuilder? = null
        if (text == null) {
            val propertyName = charsString(10 - Color.green(0), charArrayOf()).intern()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val jsonName = charsString(12 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), charArrayOf()).intern()
            builder = builder.appendNullableError(propertyName, jsonName)
        }
        // An absent or null int is an error even though number already holds 0.
        if (!flag1) {
            val propertyName = charsString(9 - (Process.myTid() shr 22), charArrayOf()).intern()
            val jsonName = packedString(10 - (ViewConfiguration.getTouchSlop() shr 8), (KeyEvent.normalizeMetaState(0) + 118).toByte(), charArrayOf()).intern()
            builder = builder.appendNullableError(propertyName, jsonName)
        }
        if (data == null) {
            // Unlike the two checks above, the list error passes a single name.
            builder = builder.appendNullableError(charsString((Process.myPid() shr 22) + 4, charArrayOf()).intern())
        }
        return if (builder == null) {
            // The !! operators cannot fail here, because a null text, an unset flag1 or a null
            // data would each have made builder non-null.
            val polarisResponse = PolarisResponse(text!!, number, data!!)
            // copy keeps the constructor's default layout data when the fourth option never
            // matched; when it did match, the adapter's result, possibly null, is used.
            polarisResponse.copy(layoutData = if (flag2) layoutData else polarisResponse.layoutData)
        } else {
            // The message joins the collected errors, a decoded suffix, the reader's current path
            // and a closing parenthesis.
            throw JsonDataException(builder.append(charsString(10 - Color.alpha(0), charArrayOf()).intern()).append(reader.path).append(')').toString())
        }
    }

    companion object {
        private val alphabet = charArrayOf()
        /**
         * Feeds the reflective call in packedString whose result is used as the grid width.
         */
        private val widthKey = '\u4842'
        /**
         * The key chars are used in charsString's rounds: firstKeyLow and firstKeyHigh go into the
         * update of block[1], secondKeyLow and secondKeyHigh into the update of block[0].
         */
        private val secondKeyHigh = '\uee9d'
        private val firstKeyLow = '\uc2a4'
        private val firstKeyHigh = '\ubc05'
        private val secondKeyLow = '\u2265'

        // Decodes pairs of chars in 16 rounds whose steps are resolved reflectively.
        private fun charsString(length: Int, chars: CharArray): String {
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.position = 0
            val block = CharArray(2)
            // chars must have an even size, because each pass reads the char at position + 1.
            while (cursor.position < chars.size) {
                block[0] = chars[cursor.position]
                block[1] = chars[cursor.position + 1]
                // sum starts at 58224 and falls by 40503 after every round, so each of the 16
                // rounds mixes in a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    val high = block[1]
                    val low = block[0]
                    // The key term XORs firstKeyLow with a 64-bit constant, and toInt().toChar()
                    // keeps only its low 16 bits before it is added to low shifted left by 4.
                    val mixed = (low.code + sum) xor ((low.code shl 4) + (firstKeyLow.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shifted = low.code ushr 5
                    val roundKey = firstKeyHigh
                    // block[1] is replaced by the result of the reflective call, which receives
                    // the old block[1], the mixed value, the shifted value and firstKeyHigh.
                    block[1] = try {
                        val args = arrayOf<Any?>(high.code, mixed, shifted, roundKey.code)
                        // The Method is looked up once and cached; this key is shared with the
                        // second half-round, so whichever site runs first fills the cache for
                        // both.
                        var method = MethodRegistry.methods.get(1975772193)
                        if (method == null) {
                            method = (MethodRegistry.loadClass(
                                TextUtils.indexOf("", "", 0),
                                15 - ImageFormat.getBitsPerPixel(0),
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodRegistry.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception; a throwable without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    // The second half-round reads the block[1] just written, so the two halves
                    // must run in this order.
                    val updatedLow = block[0]
                    val updatedHigh = block[1]
                    val mixed2 = (updatedHigh.code + sum) xor ((updatedHigh.code shl 4) + (secondKeyLow.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shifted2 = updatedHigh.code ushr 5
                    val roundKey2 = secondKeyHigh
                    block[0] = try {
                        val args = arrayOf<Any?>(updatedLow.code, mixed2, shifted2, roundKey2.code)
                        var method = MethodRegistry.methods.get(1975772193)
                        if (method == null) {
                            method = (MethodRegistry.loadClass(
                                TextUtils.getCapsMode("", 0, 0),
                                16 - View.combineMeasuredStates(0, 0),
                                (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodRegistry.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // sum changes only after both halves, so both halves of a round share one
                    // value of sum.
                    sum -= 40503
                }
                // The pair is stored only after all 16 rounds, at the same positions it was read
                // from.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                // Advances the cursor to the next pair.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodRegistry.methods.get(-1608582974)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (MethodRegistry.loadClass(
                            uptimeMillis.compareTo(0L) - 1,
                            globalActionKeyTimeout.compareTo(0L) + 15,
                            (TextUtils.getTrimmedLength("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned; decoded has chars.size entries, so length
            // must not exceed the input size.
            return String(decoded, 0, length)
        }

        // Decodes a string by substituting pairs of chars through a grid built from the alphabet.
        private fun packedString(length: Int, offset: Byte, chars: CharArray): String {
            // The state object carries the current index, the two chars of the pair, and their
            // rows and columns across the reflective calls below.
            val state = DigraphState()
            var table = alphabet
            val mapped = CharArray(table.size)
            // Every alphabet char is passed through a reflective one-int method, and the results
            // form the lookup table used for the grid.
            for (i in table.indices) {
                val c = table[i]
                mapped[i] = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = MethodRegistry.methods.get(1950548726)
                    if (method == null) {
                        val indexOf = TextUtils.indexOf("", "")
                        val classId = Process.getGidForName("") + 17
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (MethodRegistry.loadClass(
                            indexOf,
                            classId,
                            (uptimeMillis.compareTo(0L) + 58393).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodRegistry.methods.put(1950548726, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = mapped
            // The grid width comes from widthKey through the same cached method that maps the
            // alphabet.
            val width = try {
                val args = arrayOf<Any?>(widthKey.code)
                var method = MethodRegistry.methods.get(1950548726)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (MethodRegistry.loadClass(
                        ViewConfiguration.getPressedStateDuration() shr 16,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                        (packedPositionForGroup.compareTo(0L) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    MethodRegistry.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairedLength: Int
            // An odd length leaves the last char unpaired, so it is only shifted down by offset;
            // for length 11, pairedLength is 10 and decoded[10] is chars[10] minus offset.
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (chars[pairedLength].code - offset).toChar()
            } else {
                pairedLength = length
            }
            // With fewer than two paired chars the grid step is skipped entirely.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of identical chars bypasses the grid and is only shifted down by
                    // offset.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - offset).toChar()
                        decoded[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The reflective call receives state repeatedly along with width and
                        // returns a column that is compared with state.secondColumn; the row and
                        // column fields of state read in the branches below are not assigned
                        // earlier in this method.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            )
                            var method = MethodRegistry.methods.get(-748540928)
                            if (method == null) {
                                method = (MethodRegistry.loadClass(
                                    ViewConfiguration.getPressedStateDuration() shr 16,
                                    16 - Color.red(0),
                                    (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                MethodRegistry.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the same-column case the first index comes from another reflective
                        // call, while the second is taken directly from secondRow times width plus
                        // secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = MethodRegistry.methods.get(577339667)
                                if (method == null) {
                                    method = (MethodRegistry.loadClass(
                                        ViewConfiguration.getKeyRepeatDelay() shr 16,
                                        16 - KeyEvent.normalizeMetaState(0),
                                        (58394 - (Process.myPid() shr 22)).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    MethodRegistry.methods.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same-row case both columns move one step left with
                            // wraparound; with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and
                            // column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the columns are swapped; with width 5, a first char at row
                            // 1, column 2 and a second at row 3, column 4 give indices 1 * 5 + 4 =
                            // 9 and 3 * 5 + 2 = 17.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // The index advances by two, so each char of a pair is processed exactly once.
                    state.index += 2
                }
            }
            // The final XOR applies to every char, including the unpaired tail and identical
            // pairs, after any offset subtraction.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            return String(decoded)
        }
    }
}
