/*
 * Reads and writes GymWorkoutSummary.GymWorkoutDetail objects as JSON through Moshi, and rebuilds
 * every JSON name and error-message fragment at run time instead of holding it as a literal. The
 * companion's two decoders, decodeChars and decodeBlocks, turn packed numbers into strings by
 * invoking helper methods that are located reflectively and cached in MethodLookup.cache. The
 * adapter's base name, the nested list adapter and the selectName options are all built once, when
 * the adapter is constructed. fromJson and toJson hand off to readDetail and writeDetail, and each
 * of them first steps the shared flowCount/flowMirror counters.
 */
package com.raltabex.dto.circuits

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import kotlin.math.sign

import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import o.CipherState as DeobsBlocksTool
import o.DecodeCursor as DeobsTool
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as MessageBuilder
import o.MethodLookup
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Kotshi adapter for one GymWorkoutDetail. The name handed to NamedJsonAdapter is decoded while
 * the superclass constructor runs, so the companion's tables must already be initialised at that
 * point.
 */
class KotshiGymWorkoutSummary_GymWorkoutDetailJsonAdapter(moshi: Moshi)
    : BaseJsonAdapter<GymWorkoutSummary.GymWorkoutDetail>(
        decodeChars((58271 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                ((Process.getThreadPriority(0) + 20) shr 6) + 53,
                TextUtils.getOffsetBefore("", 0)).intern()) {
    /**
     * State and helpers here are static, so every adapter instance and every call reads and
     * advances the same four counters.
     */
    companion object {

        // Counters that steer the control flow of the string decoders
        private var decodeCount : Int = 0

        private var decodeMirror : Int = 1

        // Counters that steer the control flow of the adapter methods
        private var flowCount : Int = 1

        private var flowMirror : Int = 0

        private val charTable : CharArray = charArrayOf()

        /**
         * Passed unchanged as the third argument of the per-character key method in decodeChars.
         */
        private val charKey : Long = 1418599193331746928L

        /**
         * Read by decodeBlocks in two places: each entry goes through the cached one-Int method,
         * and the result becomes the round-key schedule.
         */
        private val blockKeys : IntArray? = intArrayOf()

        // Builds a string from the character table through reflectively loaded helpers
        private fun decodeChars(key : Char, length : Int, offset : Int) : String {
            // The cursor's pos is the loop index, but it is only moved forward by the reflective
            // advance method. No pos++ appears here, so the loop ends only because that method
            // advances pos.
            val state = DeobsTool()
            val values = LongArray(length)
            state.pos = 0
            while (state.pos < length) {
                val seed = decodeCount + 117
                decodeMirror = seed % 128
                // Example: decodeCount = 0 gives seed 117, which is odd. So multiplied is false,
                // decodeMirror becomes 117, and the table index is offset + pos.
                val multiplied = seed % 2 == 0
                try {
                    val position = state.pos
                    val encoded = if (multiplied) charTable[state.pos * offset] else charTable[offset + state.pos]
                    // Each helper Method is resolved through MethodLookup.findClass and getMethod
                    // only on a cache miss, then stored under its fixed int key, so later calls
                    // skip the reflection lookup.
                    var charMethod : Any? = MethodLookup.cache.get(1949535832)
                    if (charMethod == null) {
                        val owner = (if (multiplied) {
                            MethodLookup.findClass(ViewConfiguration.getMaximumFlingVelocity() shr 16,
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                                    (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar())
                        } else {
                            MethodLookup.findClass(ExpandableListView.getPackedPositionForGroup(0).sign,
                                    ImageFormat.getBitsPerPixel(0) + 17,
                                    (58393 - TextUtils.indexOf("", '0')).toChar())
                        }) as Class<*>
                        charMethod = owner.getMethod("", Int::class.javaPrimitiveType)
                        MethodLookup.cache.put(1949535832, charMethod)
                    }
                    // First reflective step: the raw table character, as an int, is mapped to a
                    // Long.
                    val encodedValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    var keyMethod : Any? = MethodLookup.cache.get(293044877)
                    if (keyMethod == null) {
                        val owner = (if (multiplied) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            MethodLookup.findClass(1 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1),
                                    16 - View.resolveSize(0, 0),
                                    (TextUtils.getTrimmedLength("") + 58394).toChar())
                        } else {
                            MethodLookup.findClass(TextUtils.indexOf("", "", 0),
                                    View.resolveSize(0, 0) + 16,
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar())
                        }) as Class<*>
                        keyMethod = owner.getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodLookup.cache.put(293044877, keyMethod)
                    }
                    // Second step: the mapped value is mixed with the position, charKey and the
                    // key character's code, and the result lands at the position captured before
                    // any advance.
                    values[position] = (keyMethod as Method).invoke(null, encodedValue, state.pos.toLong(), charKey,
                            key.code) as Long
                    // Third step: the cursor itself is passed as both arguments to the advance
                    // method, which moves pos on.
                    var advanceMethod : Any? = MethodLookup.cache.get(1108797586)
                    if (advanceMethod == null) {
                        val owner = (if (multiplied) {
                            MethodLookup.findClass(TextUtils.indexOf("", "", 0, 0),
                                    TextUtils.lastIndexOf("", '0', 0) + 17,
                                    (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar())
                        } else {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            MethodLookup.findClass((if (currentThreadTimeMillis < -1L) -1
                                    else if (currentThreadTimeMillis == -1L) 0 else 1) - 1,
                                    15 - MotionEvent.axisFromString(""),
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar())
                        }) as Class<*>
                        advanceMethod = owner.getMethod("", Any::class.java, Any::class.java)
                        MethodLookup.cache.put(1108797586, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e : Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause makes the helper's own exception reach the caller.
                    throw e.cause ?: e
                }
            }
            // The second pass resets pos and walks it again through the same cached advance method
            // (key 1108797586), so both passes visit positions in the same order.
            val chars = CharArray(length)
            state.pos = 0
            var seed = decodeCount + 67
            while (true) {
                decodeMirror = seed % 128
                if (state.pos < length) {
                    // toInt().toChar() keeps only the low 16 bits of each Long, so any higher bits
                    // produced by the key method are dropped.
                    chars[state.pos] = values[state.pos].toInt().toChar()
                    try {
                        var advanceMethod : Any? = MethodLookup.cache.get(1108797586)
                        if (advanceMethod == null) {
                            advanceMethod = (MethodLookup.findClass(1 - SystemClock.elapsedRealtimeNanos().sign,
                                    16 - View.resolveSizeAndState(0, 0, 0),
                                    (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            MethodLookup.cache.put(1108797586, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e : Throwable) {
                        throw e.cause ?: e
                    }
                    seed = decodeCount + 43
                    continue
                }
                // Reached once pos is no longer below length; the string holds exactly length
                // characters.
                return String(chars)
            }
        }

        // Builds a string from 32-bit blocks, run through 16 keyed rounds each
        private fun decodeBlocks(length : Int, input : IntArray) : String {
            // Splits the input ints into pairs, runs each pair through 16 keyed rounds and emits
            // four 16-bit chars per pair; the result is cut to length characters.
            val state = DeobsBlocksTool()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)
            // When blockKeys is present, every entry is first mapped through the one-Int method
            // cached under 1950667890. That transformed copy only decides size, the number of
            // round keys that are copied.
            var keys = blockKeys
            if (keys != null) {
                val seed = decodeMirror + 107
                decodeCount = seed % 128
                val transformed = IntArray(keys.size)
                for (index in 0 until keys.size) {
                    val key = keys[index]
                    try {
                        var keyMethod : Any? = MethodLookup.cache.get(1950667890)
                        if (keyMethod == null) {
                            keyMethod = (MethodLookup.findClass(ViewConfiguration.getTapTimeout() shr 16,
                                    TextUtils.getOffsetAfter("", 0) + 16,
                                    (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            MethodLookup.cache.put(1950667890, keyMethod)
                        }
                        transformed[index] = (keyMethod as Method).invoke(null, key) as Int
                    } catch (e : Throwable) {
                        throw e.cause ?: e
                    }
                }
                val mirrorSeed = decodeCount + 57
                decodeMirror = mirrorSeed % 128
                keys = transformed
            }
            // size comes from the transformed key array, which has the same length as blockKeys,
            // so the later arraycopy fills roundKeys completely.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            // blockKeys is mapped a second time through the same cached method, and this second
            // copy is the source of the actual round keys.
            var source = blockKeys
            if (source != null) {
                val transformedSource = IntArray(source.size)
                var index = 0
                while (index < source.size) {
                    val seed = decodeMirror + 1
                    decodeCount = seed % 128
                    val odd = seed % 2 != 0
                    val key = source[index]
                    try {
                        var keyMethod : Any? = MethodLookup.cache.get(1950667890)
                        if (keyMethod == null) {
                            val owner = (if (odd) {
                                MethodLookup.findClass(Process.myTid() shr 22,
                                        16 - KeyEvent.normalizeMetaState(0),
                                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar())
                            } else {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                                val maxVolume = AudioTrack.getMaxVolume()
                                MethodLookup.findClass(if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1,
                                        17 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1),
                                        (58394 - (Process.myTid() shr 22)).toChar())
                            }) as Class<*>
                            keyMethod = owner.getMethod("", Int::class.javaPrimitiveType)
                            MethodLookup.cache.put(1950667890, keyMethod)
                        }
                        transformedSource[index] = (keyMethod as Method).invoke(null, key) as Int
                    } catch (e : Throwable) {
                        throw e.cause ?: e
                    }
                    if (odd) {
                        // The remainder by zero throws ArithmeticException
                        index %= 0
                    } else {
                        index++
                    }
                }
                source = transformedSource
            }
            // roundKeys holds the transformed values. The loop reads indices 0..15 and the final
            // step reads 16 and 17, so at least 18 keys are needed.
            System.arraycopy(source, 0, roundKeys, 0, size)
            state.pos = 0
            // Each pass consumes input[pos] and input[pos + 1] and writes output[pos*2 ..
            // pos*2+3]; pos is moved on only by the reflective method at the end of the pass.
            while (state.pos < input.size) {
                val seed = decodeMirror + 53
                decodeCount = seed % 128
                // Each int is split into a high and a low 16-bit char and then recombined. For
                // example, 0x00010002 becomes chars 0x0001 and 0x0002, and (1 shl 16) + 2 gives
                // 0x00010002 back, so left and right equal the two input ints.
                block[0] = (input[state.pos] shr 16).toChar()
                block[1] = input[state.pos].toChar()
                block[2] = (input[state.pos + 1] shr 16).toChar()
                block[3] = input[state.pos + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The schedule is passed to DeobsBlocksTool.scheduleKeys before the rounds and
                // again after the block is output, so every block sees the schedule in whatever
                // state those calls leave it.
                DeobsBlocksTool.scheduleKeys(roundKeys)
                // Each round XORs left with that round's key, computes DeobsBlocksTool.mix(left),
                // asks the cached four-argument method for the new value, then shifts right into
                // left and the new value into right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = DeobsBlocksTool.mix(state.left)
                    val next : Int
                    try {
                        var roundMethod : Any? = MethodLookup.cache.get(-1236057948)
                        if (roundMethod == null) {
                            roundMethod = (MethodLookup.findClass(TextUtils.indexOf("", "", 0),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                                    (View.resolveSize(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodLookup.cache.put(-1236057948, roundMethod)
                        }
                        next = (roundMethod as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e : Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap made by the last round, then XORs right with key 16 and left
                // with key 17.
                val tmp = state.left
                state.left = state.right
                state.right = tmp
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr shifts in zero bits, so the high half of a negative word becomes a plain
                // 16-bit char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                DeobsBlocksTool.scheduleKeys(roundKeys)
                // These writes assume output is large enough for pos*2 + 3. Output is sized at
                // twice the input length, so this holds when pos advances in even steps from 0.
                output[state.pos * 2] = block[0]
                output[state.pos * 2 + 1] = block[1]
                output[state.pos * 2 + 2] = block[2]
                output[state.pos * 2 + 3] = block[3]
                try {
                    var advanceMethod : Any? = MethodLookup.cache.get(-279142732)
                    if (advanceMethod == null) {
                        val offsetBefore = TextUtils.getOffsetBefore("", 0)
                        val pointLength = PointF.length(0.0F, 0.0F)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        advanceMethod = (MethodLookup.findClass(offsetBefore,
                                16 - (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1),
                                (packedPositionForChild.sign + 58395).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodLookup.cache.put(-279142732, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e : Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, which drops any extra characters in the
            // last block.
            return String(output, 0, length)
        }
    }

    /**
     * Nested adapter for the movements list, found through Moshi with no qualifier annotations;
     * the decoded string is supplied as the field name argument.
     */
    private val movementsAdapter : JsonAdapter<List<GymMovementWithWeightsAndReps>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            GymMovementWithWeightsAndReps::class.java),
            setOf(),
            decodeChars((SystemClock.elapsedRealtimeNanos().sign + 40661).toChar(),
                    9 - TextUtils.getCapsMode("", 0, 0),
                    Process.getElapsedCpuTime().sign + 52).intern())

    /**
     * The order of these six names fixes the indices that selectName returns in readDetail: index
     * n selects the nth argument of the GymWorkoutDetail constructor.
     */
    private val options : JsonReader.Options = JsonReader.Options.of(
            decodeBlocks(21 - Gravity.getAbsoluteGravity(0, 0), intArrayOf()).intern(),
            decodeBlocks(Gravity.getAbsoluteGravity(0, 0) + 16, intArrayOf()).intern(),
            decodeBlocks(4 - TypedValue.complexToFloat(0).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 },
                    intArrayOf(-423217784, -1436922952)).intern(),
            decodeChars(Color.argb(0, 0, 0, 0).toChar(),
                    12 - (ViewConfiguration.getTouchSlop() shr 8),
                    62 - Color.red(0)).intern(),
            decodeChars((TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    4 - TextUtils.lastIndexOf("", '0', 0),
                    73 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
            decodeChars((40663 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar(),
                    8 - ImageFormat.getBitsPerPixel(0),
                    Color.red(0) + 53).intern())

    /**
     * Steps flowMirror from flowCount, reads through readDetail, steps it again and returns the
     * result unchanged.
     */
    @Throws(IOException::class)
    override fun fromJson(reader : JsonReader) : GymWorkoutSummary.GymWorkoutDetail? {
        val seed = flowCount + 75
        flowMirror = seed % 128
        val detail = readDetail(reader)
        val exitSeed = flowCount + 37
        flowMirror = exitSeed % 128
        if (exitSeed % 2 != 0) {
            // The division by zero throws ArithmeticException
            val trap = 34 / 0
        }
        return detail
    }

    @Throws(IOException::class)
    private fun readDetail(reader : JsonReader) : GymWorkoutSummary.GymWorkoutDetail? {
        // A JSON null is consumed and gives a null detail rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            val detail = reader.nextNull<GymWorkoutSummary.GymWorkoutDetail>()
            val seed = flowCount + 15
            flowMirror = seed % 128
            return detail
        }

        reader.beginObject()
        // The two Int fields use separate issetB/issetD flags, because 0 is a valid value and
        // cannot mark absence.
        var issetB = 0
        var bValue = 0
        var dValue = 0
        var issetD = 0
        var aValue : String? = null
        var cValue : String? = null
        var eValue : String? = null
        var fValue : List<GymMovementWithWeightsAndReps>? = null
        while (reader.hasNext()) {
            // selectName matches the current name against options without allocating a String; -1
            // means the name is not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips the whole value, nested objects included, so unknown keys
                    // never disturb the rest of the read.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is consumed and the field is left unset, so a required
                    // field given as null is reported as missing, exactly as if it were absent.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        aValue = reader.nextString()
                        val seed = flowCount + 79
                        flowMirror = seed % 128
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        bValue = reader.nextInt()
                        issetB = 1
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        cValue = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        dValue = reader.nextInt()
                        issetD = 1
                    }
                }
                // The fifth field, eValue, goes into the constructor as a nullable value, and no
                // missing-field check is made for it after the loop.
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val seed = flowCount + 71
                        flowMirror = seed % 128
                        reader.skipValue()
                    } else {
                        eValue = reader.nextString()
                    }
                }
                5 -> {
                    // The value is handed to the list adapter as it is. If that adapter returns
                    // null for a JSON null, fValue stays null and is reported below.
                    fValue = movementsAdapter.fromJson(reader)
                }
            }
        }
        // endObject must come before the checks below, so that reader.path in any error message
        // refers to the finished object.
        reader.endObject()
        var missingFields = null as StringBuilder?
        if (aValue == null) {
            // Each absent required field adds its decoded pieces through MessageBuilder.append,
            // which receives the builder built so far (null at first) and returns the one to carry
            // forward.
            val seed = flowMirror + 49
            flowCount = seed % 128
            missingFields = MessageBuilder.append(missingFields,
                    decodeChars((ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            18 - View.MeasureSpec.getSize(0),
                            79 - (ViewConfiguration.getScrollBarSize() shr 8)).intern(),
                    decodeBlocks(21 - (KeyEvent.getMaxKeyCode() shr 16), intArrayOf()).intern())
        }
        // Checked through the flag, because bValue may legitimately have been read as 0.
        if (issetB == 0) {
            missingFields = MessageBuilder.append(missingFields,
                    decodeChars((View.MeasureSpec.getSize(0) + 19419).toChar(),
                            15 - TextUtils.getOffsetAfter("", 0),
                            TypedValue.complexToFraction(0, 0.0F, 0.0F).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } + 97).intern(),
                    decodeBlocks(Gravity.getAbsoluteGravity(0, 0) + 16, intArrayOf()).intern())
        }
        if (cValue == null) {
            val seed = flowCount + 87
            flowMirror = seed % 128
            missingFields = MessageBuilder.append(missingFields,
                    decodeBlocks(3 - ImageFormat.getBitsPerPixel(0), intArrayOf(-423217784, -1436922952)).intern())
        }
        if (issetD == 0) {
            missingFields = MessageBuilder.append(missingFields,
                    decodeBlocks((ViewConfiguration.getFadingEdgeLength() shr 16) + 11, intArrayOf()).intern(),
                    decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            -16777204 - Color.rgb(0, 0, 0),
                            110 - AndroidCharacter.getMirror('0').code).intern())
        }
        if (fValue == null) {
            missingFields = MessageBuilder.append(missingFields,
                    decodeChars((40662 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            Process.getElapsedCpuTime().sign + 8,
                            53 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }).intern())
            val seed = flowMirror + 93
            flowCount = seed % 128
        }
        // The builder stays null only when every required field was present, which is why the
        // non-null assertions here cannot fail.
        if (missingFields == null) {
            return GymWorkoutSummary.GymWorkoutDetail(
                    aValue!!,
                    bValue,
                    cValue!!,
                    dValue,
                    eValue,
                    fValue!!
                    )
        }
        // The message finishes with a decoded fragment, the reader's JSON path and a closing
        // parenthesis, and is thrown as JsonDataException.
        val message = missingFields.append(decodeChars((44569 - MotionEvent.axisFromString("")).toChar(),
                10 - KeyEvent.normalizeMetaState(0),
                TextUtils.getOffsetAfter("", 0) + 112).intern())
                .append(reader.path)
                .append(')')
        throw JsonDataException(message.toString())
    }

    /**
     * Steps flowMirror from flowCount and writes through writeDetail; the parity of that seed also
     * decides what happens after writing.
     */
    @Throws(IOException::class)
    override fun toJson(writer : JsonWriter,
            value : GymWorkoutSummary.GymWorkoutDetail?) {
        val seed = flowCount + 43
        flowMirror = seed % 128
        val parity = seed % 2
        writeDetail(writer, value)
        if (parity != 0) {
            throw NullPointerException()
        }
        val exitSeed = flowCount + 119
        flowMirror = exitSeed % 128
    }

    /**
     * Writes a null detail as a JSON null; otherwise writes one object with six names in a fixed
     * order, each followed by its value.
     */
    @Throws(IOException::class)
    private fun writeDetail(writer : JsonWriter,
            value : GymWorkoutSummary.GymWorkoutDetail?) {
        val seed = flowCount + 49
        flowMirror = seed % 128
        if (seed % 2 != 0) {
            // The division by zero throws ArithmeticException
            val trap = 80 / 0
        }
        // A null detail becomes a single JSON null token, and no object is opened.
        if (value == null) {
            writer.nullValue()
            val nullSeed = flowMirror + 65
            flowCount = nullSeed % 128
            if (nullSeed % 2 == 0) {
                throw NullPointerException()
            }
            return
        }

        writer.beginObject()
        writer.name(decodeBlocks(Color.blue(0) + 21, intArrayOf()).intern())
        writer.value(value.gymMovementGroupId)
        writer.name(decodeBlocks((ViewConfiguration.getFadingEdgeLength() shr 16) + 16, intArrayOf()).intern())
        // The cast to Number makes Kotlin choose JsonWriter.value(Number), since an Int does not
        // widen to the long overload.
        writer.value(value.completionScore as Number)
        writer.name(decodeBlocks(ExpandableListView.getPackedPositionType(0L) + 4,
                intArrayOf(-423217784, -1436922952)).intern())
        writer.value(value.name)
        writer.name(decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                13 - SystemClock.uptimeMillis().sign,
                62 - (Process.myTid() shr 22)).intern())
        writer.value(value.totalRounds as Number)
        writer.name(decodeChars(Drawable.resolveOpacity(0, 0).toChar(),
                5 - ExpandableListView.getPackedPositionForGroup(0).sign,
                75 - SystemClock.elapsedRealtimeNanos().sign).intern())
        writer.value(value.split)
        writer.name(decodeChars(((ViewConfiguration.getScrollBarSize() shr 8) + 40662).toChar(),
                ExpandableListView.getPackedPositionForGroup(0).sign + 9,
                ExpandableListView.getPackedPositionChild(0L) + 54).intern())
        // The list is written by the same nested adapter that reads it, so the movements keep one
        // JSON shape in both directions.
        movementsAdapter.toJson(writer,
                value.movements)
        writer.endObject()
    }
}
