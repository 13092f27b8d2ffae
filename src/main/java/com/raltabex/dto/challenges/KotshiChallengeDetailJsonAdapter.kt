/*
 * Converts ChallengeDetail objects to and from JSON objects with Moshi, reading and writing four
 * named fields and handing the tier list to a nested list adapter. The adapter's name and the JSON
 * field names are not stored as text; each is produced at run time by one of two private decoders
 * in the companion, which put the result into a one-slot array passed in by the caller. The init
 * block builds the list adapter and a JsonReader.Options table from decoded names, and fromJson
 * maps the index that table yields to a field, while toJson decodes the names again on every call.
 * The step counters in the companion are mutable state shared by every instance and every decoder
 * and JSON call.
 */
package com.raltabex.dto.challenges

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.DecodeCursor
import o.DecodeState
import com.squareup.moshi.JsonAdapter
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapterBase
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.ReflectionCache
import com.squareup.moshi.Types

/**
 * The name given to the base class is computed in the run block by decodeChunkA and then interned.
 * The length is 35 minus the sign of AudioTrack.getMaxVolume(), so a positive maximum gives 34.
 * The shift byte is the double-tap timeout shifted right by 16, plus 119, so any timeout under
 * 65536 ms gives 119.
 */
class KotshiChallengeDetailJsonAdapter(moshi: Moshi) : JsonAdapterBase<ChallengeDetail>(run {
    val maxVolume = AudioTrack.getMaxVolume()
    /**
     * The decoders return nothing; they write the decoded String into slot 0 of this array, which
     * is why the result is read back with a cast.
     */
    val adapterName = arrayOfNulls<Any>(1)
    decodeChunkA(
        35 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 119).toByte(),
        charArrayOf(),
        adapterName
    )
    (adapterName[0] as String).intern()
}) {

    companion object {
        // Counters that steer the opaque branches of the string decoders and JSON methods.
        private var cipherStepA = 0
        /**
         * Every update takes the sum of a counter and a positive step modulo 128, and the counters
         * start at 0 or 1, so each one stays in 0..127.
         */
        private var cipherStepB = 1
        private var flowStepA = 0
        private var flowStepB = 1

        // Cipher constants for the string decoders.
        private var keyChars = charArrayOf()
        /**
         * keyCharA sets the grid width in decodeChunkA. keyCharB and keyCharD are round inputs in
         * decodeChunkB. keyCharC and keyCharE are xored with a 64-bit constant, cut to an Int and
         * then to a Char to form the term added to each shifted half.
         */
        private var keyCharA = '\u4842'
        private var keyCharB = '\uf6a8'
        private var keyCharC = '\u7014'
        private var keyCharD = '\u6088'
        private var keyCharE = '\u7df5'

        // Decodes a string by running 16 mixing rounds over each pair of chars.
        private fun decodeChunkB(length: Int, chars: CharArray, out: Array<Any?>) {
            // The cursor holds the read position, but this loop never increments it; it moves only
            // through the reflective two-argument call made after each pair.
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            // These counter updates do not feed the decoded chars; they only advance the shared
            // step state.
            val startStep = cipherStepA + 35
            cipherStepB = startStep % 128
            // Chars are read two at a time from cursor.index and cursor.index + 1, so the input
            // size must be even for the second read to stay in bounds.
            while (cursor.index < chars.size) {
                val outerStep = cipherStepB + 117
                cipherStepA = outerStep % 128
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                val innerStep = cipherStepA + 89
                cipherStepB = innerStep % 128
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds in Int
                // arithmetic. It is 17721 in the second round and -22782 in the third, so later
                // rounds add negative values.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The left half is mixed as (left + sum) xor ((left shl 4) + key term), and
                    // the plain left shifted right by 5 is passed separately, so the reflective
                    // method receives both mixed and shifted parts.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) +
                            (keyCharC.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val roundKeyD = keyCharD
                    // The new right half comes from a static four-int method fetched by
                    // reflection, called with the old right, both left-derived terms and keyCharD,
                    // and its return value is cast to Char.
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, roundKeyD.code)
                        // The Method is cached under a fixed int key, so the class lookup and
                        // getMethod run only while the cache has no entry for that key. Both
                        // half-rounds share this key.
                        var method = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                                16 - TextUtils.indexOf("", "", 0),
                                (View.MeasureSpec.getSize(0) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so the cause is rethrown to show the caller
                        // the original exception.
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the left is mixed, so the second
                    // half-round works from the new right value; swapping these steps changes
                    // every output char.
                    pair[1] = newRight
                    val oldLeft = pair[0]
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (keyCharE.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val roundKeyB = keyCharB
                    val newLeft = try {
                        val args = arrayOf<Any?>(oldLeft.code, mixedRight, shiftedRight, roundKeyB.code)
                        var method = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                                16 - (ViewConfiguration.getTouchSlop() shr 8),
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // Step 121 must come after both halves are updated, so each round uses the
                    // same sum value for its left and right steps.
                    sum -= 40503
                }
                // The two halves go back to the positions they were read from, so the output keeps
                // the input's pair layout.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    // The cursor is passed as both arguments. Since nothing else in this loop
                    // changes cursor.index, the loop ends only if this call advances it.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache.get(-1608582974)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - TextUtils.indexOf("", '0'),
                            Gravity.getAbsoluteGravity(0, 0) + 16,
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed the size of the
            // decoded array.
            out[0] = String(decoded, 0, length)
        }

        // Decodes a string by pairwise substitution through a char table, then xor.
        private fun decodeChunkA(length: Int, shift: Byte, chars: CharArray, out: Array<Any?>) {
            // DecodeState carries the pair position, the two chars of the current pair, and the
            // row and column of each char in the grid.
            val state = DecodeState()
            var table = keyChars
            // When keyChars is present, each of its chars is mapped through the reflective
            // int-to-char method into a new array of the same size. That array becomes the
            // substitution table.
            if (table != null) {
                val startStep = cipherStepB + 91
                cipherStepA = startStep % 128
                val size: Int
                val decodedTable: CharArray
                if (startStep % 2 != 0) {
                    size = table.size
                    decodedTable = CharArray(size)
                } else {
                    size = table.size
                    decodedTable = CharArray(size)
                }
                var i = 0
                while (i < size) {
                    val tableStep = cipherStepA + 57
                    cipherStepB = tableStep % 128
                    if (tableStep % 2 == 0) {
                        val c = table[i]
                        decodedTable[i] = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.methodCache.get(1950548726)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Color.red(0),
                                    16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1950548726, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    val c = table[i]
                    decodedTable[i] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(1950548726)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getWindowTouchSlop() shr 8,
                                16 - View.resolveSize(0, 0),
                                (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                // From here on, table refers to the mapped copy, and all grid lookups below index
                // into it.
                table = decodedTable
            }
            val widthKey = keyCharA
            // The width is keyCharA run through the same cached int-to-char method as the table
            // chars. The table is then read as a grid where an index is row * width + column.
            val width = try {
                val args = arrayOf<Any?>(widthKey.code)
                var method = ReflectionCache.methodCache.get(1950548726)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (ReflectionCache.loadClass(
                        if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                        16 - View.combineMeasuredStates(0, 0),
                        (58394 - TextUtils.getOffsetAfter("", 0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1950548726, method)
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairLength: Int
            // An odd length leaves one char without a partner, so it is decoded alone by
            // subtracting shift. With length 5, pairLength is 4 and result[4] = chars[4] - shift.
            if (length % 2 != 0) {
                val oddStep = cipherStepA + 123
                cipherStepB = oddStep % 128
                if (oddStep % 2 == 0) {
                    pairLength = length + 113
                    result[pairLength] = (chars[pairLength].code ushr shift.toInt()).toChar()
                } else {
                    pairLength = length - 1
                    result[pairLength] = (chars[pairLength].code - shift).toChar()
                }
            } else {
                pairLength = length
            }
            // Pairs are decoded only when at least one full pair exists, so lengths 0 and 1 skip
            // straight to the xor pass.
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // Two equal chars are not looked up in the grid. In the subtract branch each
                    // is just lowered by shift, so 'b','b' with shift 1 becomes 'a','a'.
                    if (state.first == state.second) {
                        val sameStep = cipherStepA + 29
                        cipherStepB = sameStep % 128
                        if (sameStep % 2 == 0) {
                            result[state.position] = (state.first.code ushr shift.toInt()).toChar()
                            result[state.position shr 1] = (state.second.code shl shift.toInt()).toChar()
                        } else {
                            result[state.position] = (state.first.code - shift).toChar()
                            result[state.position + 1] = (state.second.code - shift).toChar()
                        }
                    } else {
                        // This thirteen-argument call receives the state and the width. firstRow,
                        // firstColumn, secondRow and secondColumn are read from state after it and
                        // are not assigned earlier in this method.
                        val located = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state, state, width,
                                state, state, width, state
                            )
                            var method = ReflectionCache.methodCache.get(-748540928)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val classKey = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                                val classSize = 16 - (Process.myPid() shr 22)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectionCache.loadClass(
                                    classKey, classSize,
                                    (58395 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned value equals the second column, a second reflective
                        // call gives the first index, and the second index comes from the usual
                        // formula. With width 5, row 2 and column 3 give index 13.
                        if (located == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state, width, width, state, width, state
                                )
                                var method = ReflectionCache.methodCache.get(577339667)
                                if (method == null) {
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    method = (ReflectionCache.loadClass(
                                        1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                        TextUtils.indexOf("", '0', 0, 0) + 17,
                                        (58394 - View.MeasureSpec.getMode(0)).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // The position moves by 2 so each pass handles exactly one pair; pairLength is
                    // even here, so the loop stops exactly at it.
                    state.position += 2
                }
            }
            // Every one of the length chars, including an unpaired last one, is xored with 0x359a
            // as the final step.
            var i = 0
            while (i < length) {
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
                val xorStep = cipherStepA + 13
                cipherStepB = xorStep % 128
            }
            out[0] = String(result)
        }
    }

    // The index a name has in options is the index selectName returns, and fromJson's when
    // branches depend on that order.
    private val options: JsonReader.Options
    // The tier list is read and written by this nested adapter and never field by field.
    private val tiersAdapter: JsonAdapter<List<ChallengeTier>>

    init {
        // A runtime List<ChallengeTier> type is built so Moshi picks an element-aware list adapter
        // and not a raw one.
        val type: Type = Types.newParameterizedType(List::class.java, ChallengeTier::class.java)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val fieldName = arrayOfNulls<Any>(1)
        decodeChunkA(
            View.resolveSize(0, 0) + 5,
            (74 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte(),
            charArrayOf(),
            fieldName
        )
        // The decoded string is passed as Moshi's field name for this adapter, which Moshi uses
        // when it describes errors for this field.
        tiersAdapter = moshi.adapter(type, emptySet(), (fieldName[0] as String).intern())

        // The four names are filled in this order, and fromJson reads index 0 as
        // backgroundImageUrl, 1 as detailedDescription, 2 as fullCriteriaDescription and 3 as
        // tiers. toJson writes the fields in the same order.
        val names = arrayOfNulls<String>(4)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val firstName = arrayOfNulls<Any>(1)
        decodeChunkA(
            (Process.myPid() shr 22) + 20,
            (45 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toByte(),
            charArrayOf(),
            firstName
        )
        names[0] = (firstName[0] as String).intern()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val secondName = arrayOfNulls<Any>(1)
        decodeChunkB(
            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 19,
            charArrayOf(),
            secondName
        )
        names[1] = (secondName[0] as String).intern()
        val thirdName = arrayOfNulls<Any>(1)
        decodeChunkB(25 - (Process.myTid() shr 22), charArrayOf(), thirdName)
        names[2] = (thirdName[0] as String).intern()
        val fourthName = arrayOfNulls<Any>(1)
        decodeChunkA(
            5 - Gravity.getAbsoluteGravity(0, 0),
            (View.resolveSize(0, 0) + 73).toByte(),
            charArrayOf(),
            fourthName
        )
        names[3] = (fourthName[0] as String).intern()
        // The Options table is built once per adapter, so selectName can match keys without
        // decoding the names on each read.
        options = JsonReader.Options.of(*names)
    }

    override fun fromJson(reader: JsonReader): ChallengeDetail? {
        // A JSON null in place of the object is consumed and returned as a null ChallengeDetail.
        if (reader.peek() == JsonReader.Token.NULL)
            return reader.nextNull()

        reader.beginObject()
        // Each local stays null until its key is read; a repeated key overwrites the earlier
        // value, so the last one wins.
        var tiers: List<ChallengeTier>? = null
        var fullCriteriaDescription: String? = null
        var detailedDescription: String? = null
        var backgroundImageUrl: String? = null
        while (reader.hasNext()) {
            val loopStep = flowStepB + 31
            flowStepA = loopStep % 128
            val index = reader.selectName(options)
            // selectName returns -1 for any key that is not in options, and such a key is skipped
            // along with its value.
            if (index != -1) {
                val matchStep = flowStepA + 71
                var nextStep = matchStep % 128
                flowStepB = nextStep
                // This update only advances the counters; the field to fill is chosen by the when
                // below.
                if (index != 0) {
                    nextStep += 57
                    flowStepA = nextStep % 128
                }
                when (index) {
                    1 ->
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            detailedDescription = reader.nextString()
                        }

                    2 ->
                        if (reader.peek() != JsonReader.Token.NULL) {
                            fullCriteriaDescription = reader.nextString()
                        } else {
                            val nullStep = flowStepA + 35
                            flowStepB = nullStep % 128
                            reader.skipValue()
                            val skipStep = flowStepB + 11
                            flowStepA = skipStep % 128
                        }

                    0 ->
                        if (reader.peek() == JsonReader.Token.NULL)
                            reader.skipValue()
                        else
                            backgroundImageUrl = reader.nextString()

                    // The tier value is handed over whole to the list adapter; a null result falls
                    // back to the default in the copy below.
                    3 -> tiers = tiersAdapter.fromJson(reader)
                    else -> { }
                }
            } else {
                // The name must be skipped before the value, because skipValue alone would consume
                // the key as the value.
                reader.skipName()
                reader.skipValue()
                val unknownStep = flowStepA + 65
                flowStepB = unknownStep % 128
            }
        }
        reader.endObject()
        // Fields absent from the JSON take the values of a ChallengeDetail built with no
        // arguments.
        val defaults = ChallengeDetail()
        if (backgroundImageUrl == null) {
            val defaultStep = flowStepA + 21
            flowStepB = defaultStep % 128
            backgroundImageUrl = defaults.backgroundImageUrl
        }
        // Arguments go to copy by position in the order backgroundImageUrl, detailedDescription,
        // fullCriteriaDescription, tiers.
        return defaults.copy(backgroundImageUrl, (detailedDescription ?: defaults.detailedDescription), (fullCriteriaDescription ?: defaults.fullCriteriaDescription), (tiers ?: defaults.tiers))
    }

    override fun toJson(writer: JsonWriter, value: ChallengeDetail?) {
        val entryStep = flowStepA + 93
        flowStepB = entryStep % 128
        // A null value becomes JSON null with no object written around it.
        if (value == null) {
            val nullStep = flowStepA + 87
            flowStepB = nullStep % 128
            writer.nullValue()
        } else {
            writer.beginObject()
            val backgroundName = arrayOfNulls<Any>(1)
            // The field names are decoded again on every call to toJson; they are not reused from
            // options.
            decodeChunkA(
                20 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (43 - TextUtils.indexOf("", '0', 0)).toByte(),
                charArrayOf(),
                backgroundName
            )
            writer.name((backgroundName[0] as String).intern())
            // JsonWriter.value accepts a null String and writes JSON null for it.
            writer.value(value.backgroundImageUrl)
            val detailedName = arrayOfNulls<Any>(1)
            decodeChunkB(View.MeasureSpec.getMode(0) + 20, charArrayOf(), detailedName)
            writer.name((detailedName[0] as String).intern())
            writer.value(value.detailedDescription)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val criteriaName = arrayOfNulls<Any>(1)
            decodeChunkB(
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 24,
                charArrayOf(),
                criteriaName
            )
            writer.name((criteriaName[0] as String).intern())
            writer.value(value.fullCriteriaDescription)
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val tiersName = arrayOfNulls<Any>(1)
            decodeChunkA(
                TextUtils.lastIndexOf("", '0') + 6,
                (74 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte(),
                charArrayOf(),
                tiersName
            )
            writer.name((tiersName[0] as String).intern())
            // The tier list goes through the nested adapter so each ChallengeTier is written by
            // its own adapter.
            tiersAdapter.toJson(writer, value.tiers)
            writer.endObject()
        }
    }
}
