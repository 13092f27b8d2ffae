/*
 * Reads and writes OverviewPersonalRecords as a JSON object with two required string properties
 * and one list property, using Moshi's streaming JsonReader and JsonWriter. The constructor builds
 * a list adapter for PersonalRecord and a JsonReader.Options table of three property keys.
 * fromJson delegates to readRecords, which matches keys by their index in that table, and toJson
 * writes three keys followed by name, slug and the records list. The adapter name, each property
 * key and the error-message text are produced at run time by the two companion decoders rather
 * than written as literals. The companion also holds counters shared by all instances, which the
 * methods step as they run.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.OverviewPersonalRecords.PersonalRecord
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.DecryptIndexState
import o.DecryptRuntime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.PairDecryptState
import com.squareup.moshi.Types

/**
 * The adapter name handed to NamedJsonAdapter is decoded and interned once, when the adapter is
 * constructed.
 */
class KotshiOverviewPersonalRecordsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<OverviewPersonalRecords>(decryptStringA(null, ByteArray(0), 127 - TextUtils.getOffsetBefore("", 0), null).intern()) {
    /**
     * Consulted by selectName in readRecords; the order of the strings built in init fixes the
     * branch numbers 0, 1 and 2 there, so reordering them changes which field each key fills.
     */
    private val options: JsonReader.Options
    /**
     * Resolved from Moshi for List<PersonalRecord> and used both to read the list value and to
     * write value.records, so element handling is whatever adapter Moshi finds for PersonalRecord.
     */
    private val recordsAdapter: JsonAdapter<List<PersonalRecord>>

    init {
        // Builds the parameterized List<PersonalRecord> type so Moshi looks up an adapter for the
        // element type instead of a raw List.
        val listMemberType = Types.newParameterizedType(List::class.java, PersonalRecord::class.java)
        val emptySet = emptySet<Annotation>()
        val uptimeMillis = SystemClock.uptimeMillis()
        // The third argument is a decoded name passed with an empty annotation set; its seed
        // arguments come from platform calls evaluated at construction time.
        this.recordsAdapter = moshi.adapter(listMemberType as Type, emptySet, decryptStringB(((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 103).toByte(), 7 - (ViewConfiguration.getDoubleTapTimeout() shr 16), CharArray(0)).intern())
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // One slot per property key; the key stored at index i is the one for which selectName
        // later returns i.
        val strings = arrayOfNulls<String>(3)
        strings[0] = decryptStringB((39 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toByte(), 4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), CharArray(0)).intern()
        strings[1] = decryptStringB((91 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte(), Color.rgb(0, 0, 0) + 16777220, CharArray(0)).intern()
        strings[2] = decryptStringB((104 - View.combineMeasuredStates(0, 0)).toByte(), 7 - (ViewConfiguration.getFadingEdgeLength() shr 16), CharArray(0)).intern()
        // Options.of encodes the keys up front so selectName can match them without building a
        // String for each name read.
        this.options = JsonReader.Options.of(*strings)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OverviewPersonalRecords? {
        // These counter writes do not feed the returned value, which comes unchanged from
        // readRecords.
        val counter = stepStateHigh + 95
        stepStateLow = counter % 128
        val records = this.readRecords(reader)
        val nextCounter = stepStateHigh + 39
        stepStateLow = nextCounter % 128
        return records
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: OverviewPersonalRecords?) {
        // A null value is written as JSON null instead of an object.
        if (value == null) {
            val counter = stepStateLow + 101
            stepStateHigh = counter % 128
            if (counter % 2 == 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }
        // After beginObject, three decoded keys are written, each followed by its value: name,
        // then slug, then the records list.
        writer.beginObject()
        writer.name(decryptStringB((40 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte(), TextUtils.lastIndexOf("", '0') + 5, CharArray(0)).intern())
        writer.value(value.name)
        writer.name(decryptStringB(((ViewConfiguration.getScrollBarSize() shr 8) + 91).toByte(), Gravity.getAbsoluteGravity(0, 0) + 4, CharArray(0)).intern())
        writer.value(value.slug)
        writer.name(decryptStringB(((android.os.Process.myPid() shr 22) + 104).toByte(), TextUtils.indexOf("", "", 0) + 7, CharArray(0)).intern())
        // The list is written through recordsAdapter, so each PersonalRecord is serialized by the
        // adapter Moshi resolved for it.
        this.recordsAdapter.toJson(writer, value.records)
        writer.endObject()
        val counter = stepStateHigh + 21
        stepStateLow = counter % 128
    }

    @Throws(IOException::class)
    fun readRecords(reader: JsonReader): OverviewPersonalRecords? {
        val counter = stepStateLow + 83
        stepStateHigh = counter % 128
        // nextNull consumes the null token, so the reader moves past it and the method returns
        // null instead of failing.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<OverviewPersonalRecords>()
        }
        reader.beginObject()
        var name: String? = null
        var slug: String? = null
        var records: List<PersonalRecord>? = null
        // hasRecords separates a records key that never appeared from one that was present: only
        // absence falls back to the constructor default, while a present value is kept as whatever
        // the list adapter returned.
        var hasRecords = false
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not in the
            // table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this key is skipped, leaving name null so the required-field
                    // check below reports it.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    } else {
                        name = reader.nextString()
                    }
                }
                1 -> {
                    // Same handling as name: a JSON null leaves slug null for the check after the
                    // loop.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    } else {
                        slug = reader.nextString()
                    }
                }
                2 -> {
                    // The list is read whatever its token, and the flag is set either way, so the
                    // constructor default is not applied.
                    records = this.recordsAdapter.fromJson(reader)
                    hasRecords = true
                }
            }
        }
        // endObject after the loop leaves the reader positioned just after this object for the
        // caller.
        reader.endObject()
        // missing stays null until a required field is absent; each absent field is passed to
        // appendNullableError with the builder so far, and the return value replaces the builder.
        var missing: StringBuilder? = null
        if (name == null) {
            missing = KotshiUtils.appendNullableError(missing, decryptStringB((40 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(), 3 - TextUtils.indexOf("", '0'), CharArray(0)).intern())
        }
        if (slug == null) {
            val slugCounter = stepStateLow + 95
            stepStateHigh = slugCounter % 128
            val scrollFriction = ViewConfiguration.getScrollFriction()
            missing = KotshiUtils.appendNullableError(missing, decryptStringB((92 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte(), 4 - View.MeasureSpec.makeMeasureSpec(0, 0), CharArray(0)).intern())
        }
        // With name and slug both null, both are added before this point, and a single message
        // then ends with a decoded suffix, reader.path and a closing parenthesis.
        if (missing != null) {
            missing.append(decryptStringA(null, ByteArray(0), 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), null).intern())
                .append(reader.path)
                .append(')')
            throw JsonDataException(missing.toString())
        }
        // Reaching this line means neither field is null, because a null one makes missing
        // non-null and the method throws above.
        val defaultObj = OverviewPersonalRecords(name!!, slug!!)
        // When the records key never appeared, the list from the two-argument constructor is used,
        // so that default stays defined in OverviewPersonalRecords.
        if (!hasRecords) {
            records = defaultObj.records
            val defaultCounter = stepStateHigh + 45
            stepStateLow = defaultCounter % 128
        }
        // copy replaces only records; input with name and slug but no records key yields an object
        // equal to defaultObj.
        return defaultObj.copy(records = records)
    }

    companion object {
        /**
         * These counters live in the companion object, so every adapter instance reads and writes
         * the same values, always stored modulo 128.
         */
        private var stateSeedA: Int = 0
        private var stateSeedB: Int = 1
        private var stepStateHigh: Int = 1
        private var stepStateLow: Int = 0
        /**
         * Table that decryptStringA maps character by character through a reflectively loaded
         * method before indexing into it.
         */
        private var encryptedChars: CharArray? = CharArray(0)
        /**
         * Together with useCharIndices, this picks which index array decryptStringA walks; with
         * both as initialized, the ByteArray path is taken.
         */
        private var useByteIndices: Boolean = true
        /**
         * Passed to a reflectively loaded method whose result is subtracted from every char that
         * decryptStringA produces.
         */
        private var keySeed: Int = 42539191
        private var useCharIndices: Boolean = true
        /**
         * Character grid used by decryptStringB; alphabetKey is converted through a loaded method
         * to give the grid's row width.
         */
        private var alphabet: CharArray? = CharArray(0)
        private var alphabetKey: Char = '\u4840'

        // Decodes an obfuscated string by reading a shifted key table through one of the index arrays in reverse.
        private fun decryptStringA(keyA: CharArray?, keyB: ByteArray, seed: Int, rolling: IntArray?): String {
            // state holds the loop index and length, and the same object is passed to the invoked
            // method inside the loops.
            val state = DecryptIndexState()
            var key: CharArray? = encryptedChars
            // Each looked-up Method is cached in methodCache under a fixed id, so the class load
            // and getMethod cost is paid only on the first call.
            if (key != null) {
                val counter = stateSeedB + 67
                stateSeedA = counter % 128
                val length = key.size
                val mapped = CharArray(length)
                var index = if (counter % 2 != 0) 1 else 0
                while (index < length) {
                    mapped[index] = try {
                        var method = DecryptRuntime.methodCache[1951144546]
                        if (method == null) {
                            method = (DecryptRuntime.loadClass(TextUtils.indexOf("", '0') + 1, TextUtils.indexOf("", '0', 0, 0) + 17, (View.getDefaultSize(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            DecryptRuntime.methodCache[1951144546] = method
                        }
                        (method as Method).invoke(null, key[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException;
                        // rethrowing its cause surfaces the original error to the caller.
                        throw e.cause ?: e
                    }
                    index++
                }
                key = mapped
            }
            // Computed once per call, then subtracted from every output char in whichever branch
            // runs.
            val keyOffset = try {
                var method = DecryptRuntime.methodCache[1949446459]
                if (method == null) {
                    method = (DecryptRuntime.loadClass(-1 - TextUtils.indexOf("", '0'), TextUtils.getTrimmedLength("") + 16, (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    DecryptRuntime.methodCache[1949446459] = method
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // While useByteIndices is set, only keyB is read and keyA and rolling are ignored,
            // which is why callers can pass null for both.
            if (!useByteIndices) {
                if (useCharIndices) {
                    // keyA!! throws if this branch is reached while keyA is null.
                    state.length = keyA!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val counter = stateSeedB + 85
                        stateSeedA = counter % 128
                        // Indices are taken from the end of keyA backward and shifted down by
                        // seed; for a length of 3, output 0 uses keyA[2].
                        decoded[state.index] = (key!![keyA[state.length - 1 - state.index].code - seed].code - keyOffset).toChar()
                        try {
                            var method = DecryptRuntime.methodCache[1773517707]
                            if (method == null) {
                                val blue = Color.blue(0)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (DecryptRuntime.loadClass(blue, 16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                DecryptRuntime.methodCache[1773517707] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(decoded)
                }
                // In this branch rolling supplies the indices, reversed and shifted down by seed
                // as in the char branch; with length 4, output 0 reads rolling[3].
                state.length = rolling!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val counter = stateSeedB + 89
                    stateSeedA = counter % 128
                    decoded[state.index] = (key!![rolling[state.length - 1 - state.index] - seed].code - keyOffset).toChar()
                    state.index++
                }
                return String(decoded)
            }
            state.length = keyB.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Byte values are signed, so the seed is added here; a byte of -5 with a seed of
                // 100 reads key[95].
                decoded[state.index] = (key!![keyB[state.length - 1 - state.index] + seed].code - keyOffset).toChar()
                try {
                    var method = DecryptRuntime.methodCache[1773517707]
                    if (method == null) {
                        val delay = ViewConfiguration.getKeyRepeatDelay() shr 16
                        val length = PointF.length(0.0f, 0.0f)
                        method = (DecryptRuntime.loadClass(delay, 16 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecryptRuntime.methodCache[1773517707] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        // Decodes an obfuscated string with a pairwise table cipher, then removes the final XOR mask.
        private fun decryptStringB(seedA: Byte, seedB: Int, cipherChars: CharArray): String {
            // state is passed to the reflective helpers, and its row and column fields are read
            // after the first of them returns.
            val state = PairDecryptState()
            var table: CharArray? = alphabet
            // The grid is remapped char by char through a cached method, in the same way
            // decryptStringA remaps its table.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    mapped[index] = try {
                        var method = DecryptRuntime.methodCache[1950548726]
                        if (method == null) {
                            method = (DecryptRuntime.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getPressedStateDuration() shr 16) + 16, ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            DecryptRuntime.methodCache[1950548726] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // Row width of the grid, used in every row*width+column index below and as the modulus
            // when shifting columns.
            val tableWidth = try {
                var method = DecryptRuntime.methodCache[1950548726]
                if (method == null) {
                    method = (DecryptRuntime.loadClass(Color.alpha(0), 16 - (android.os.Process.myTid() shr 22), (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    DecryptRuntime.methodCache[1950548726] = method
                }
                ((method as Method).invoke(null, alphabetKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // seedB is both the output length and the number of input chars consumed, which are
            // decoded two at a time.
            val decoded = CharArray(seedB)
            val evenLength: Int
            // An odd length leaves one unpaired last char, decoded by subtracting seedA alone;
            // seedB 7 pairs indices 0 to 5 and decodes index 6 by itself.
            if (seedB % 2 != 0) {
                evenLength = seedB - 1
                decoded[evenLength] = (cipherChars[evenLength].code - seedA).toChar()
            } else {
                evenLength = seedB
            }
            // Pairs are processed only when at least one full pair exists; with seedB 1 only the
            // tail char is decoded.
            if (evenLength > 1) {
                state.index = 0
                while (state.index < evenLength) {
                    state.first = cipherChars[state.index]
                    state.second = cipherChars[state.index + 1]
                    // Identical chars in a pair bypass the grid lookup and are shifted by seedA
                    // instead.
                    if (state.first == state.second) {
                        val counter = stateSeedA + 15
                        stateSeedB = counter % 128
                        if (counter % 2 == 0) {
                            decoded[state.index] = (state.first.code + seedA).toChar()
                            decoded[state.index - 1] = (state.second.code ushr seedA.toInt()).toChar()
                        } else {
                            decoded[state.index] = (state.first.code - seedA).toChar()
                            decoded[state.index + 1] = (state.second.code - seedA).toChar()
                        }
                    } else {
                        // Otherwise a helper computes a value from state and tableWidth, and
                        // comparing it with the second char's column picks one of three rules.
                        val computed = try {
                            var method = DecryptRuntime.methodCache[-748540928]
                            if (method == null) {
                                method = (DecryptRuntime.loadClass(TextUtils.indexOf("", '0', 0) + 1, 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16), (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                DecryptRuntime.methodCache[-748540928] = method
                            }
                            (method as Method).invoke(null, state, state, tableWidth, state, state, tableWidth, state, state, tableWidth, state, state, tableWidth, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // On a match, the first output comes from an index the helper returns, and
                        // the second from secondRow and secondColumn directly.
                        if (computed == state.secondColumn) {
                            val counter = stateSeedA + 113
                            stateSeedB = counter % 128
                            val firstIndex = try {
                                var method = DecryptRuntime.methodCache[577339667]
                                if (method == null) {
                                    method = (DecryptRuntime.loadClass(TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16, (Color.red(0) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    DecryptRuntime.methodCache[577339667] = method
                                }
                                (method as Method).invoke(null, state, state, tableWidth, tableWidth, state, state, tableWidth, tableWidth, state, tableWidth, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // A grid position maps to a flat index as row*width+column; with width
                            // 8, row 2 column 3 is index 19.
                            val secondIndex = state.secondRow * tableWidth + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val counter = stateSeedB + 63
                            stateSeedA = counter % 128
                            state.firstColumn = (state.firstColumn + tableWidth - 1) % tableWidth
                            state.secondColumn = (state.secondColumn + tableWidth - 1) % tableWidth
                            val firstIndex = state.firstRow * tableWidth + state.firstColumn
                            val secondIndex = state.secondRow * tableWidth + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise each char keeps its row and takes the other's column,
                            // giving the opposite corners of the rectangle the pair spans.
                            val firstIndex = state.firstRow * tableWidth + state.secondColumn
                            val secondIndex = state.secondRow * tableWidth + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Stepping by 2 keeps the loop on pair boundaries; evenLength is even, so
                    // index+1 stays in range.
                    state.index += 2
                    val counter = stateSeedB + 13
                    stateSeedA = counter % 128
                }
            }
            // The mask covers all seedB chars, the unpaired tail included; XOR with the same
            // constant twice gives back the original char.
            for (index in 0 until seedB) {
                val counter = stateSeedA + 89
                stateSeedB = counter % 128
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }
    }
}
