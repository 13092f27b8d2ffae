/*
 * Converts ScorecardEffortPointsData to and from JSON with Moshi. It reads and writes an object
 * holding a double total, a nested HeartRateZones value and an int zone. The JSON names and the
 * adapter's own name are built at run time by two companion decoders, decodePaired and
 * decodeShifted. Each decoder rebuilds a string from a char array and returns it through a
 * one-element result array. The constructor sets up the name options and the nested adapter;
 * fromJson and toJson then hand off to parseData and writeData, which also update companion
 * counters shared by every instance.
 */
package com.raltabex.dto.effortpoints

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.PairCipherState
import o.ReflectionCache
import o.ShiftCipherState
import com.squareup.moshi.Moshi as AdapterProvider
import o.MissingFieldHelper as ErrorMessages
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import common.NamedAdapter
import com.squareup.moshi.JsonAdapter as TypedJsonAdapter

/**
 * The name passed to NamedAdapter is built inside run before the superclass constructor runs, so
 * it can use only the companion decoder and no instance fields.
 */
class KotshiScorecardEffortPointsDataJsonAdapter(moshi: AdapterProvider) :
        NamedAdapter<ScorecardEffortPointsData>(run {
            val nameLength = 44 - Gravity.getAbsoluteGravity(0, 0)
            val nameResult = arrayOfNulls<Any>(1)
            decodePaired(nameLength, charArrayOf(), nameResult)
            (nameResult[0] as String).intern()
        }) {
    // Serializes and parses the nested heartRateZoneDurations value; it is set once in init and
    // used by both writeData and parseData.
    private val heartRateZoneDurationsAdapter: TypedJsonAdapter<HeartRateZones>
    // Holds the three JSON names in a fixed order. parseData reads selectName's index as 0 for the
    // total, 1 for the heart rate zones and 2 for the current zone, so reordering the names breaks
    // that mapping.
    private val options: JsonStreamReader.Options

    init {
        val type: Type = HeartRateZones::class.java
        val adapterNameLength = 22 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val adapterNameResult = arrayOfNulls<Any>(1)
        // Each decoder call writes its string into slot 0 of a fresh one-element array; the caller
        // then casts that slot to String and interns it.
        decodePaired(adapterNameLength, charArrayOf(), adapterNameResult)
        // Requests the HeartRateZones adapter from moshi with an empty annotation set and the
        // decoded name.
        heartRateZoneDurationsAdapter = moshi.adapterFor(type, emptySet(),
                (adapterNameResult[0] as String).intern())

        // The slot positions here must match the when branches in parseData, because the index
        // selectName returns is a position in this array.
        val names = arrayOfNulls<String>(3)
        val firstNameResult = arrayOfNulls<Any>(1)
        decodePaired(19 - TextUtils.indexOf("", ""), charArrayOf(), firstNameResult)
        names[0] = (firstNameResult[0] as String).intern()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val secondNameResult = arrayOfNulls<Any>(1)
        // The base argument is 192 plus the sign of the elapsed CPU time folded to -1, 0 or 1, so
        // a positive CPU time gives 193.
        decodeShifted(-TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(),
                TextUtils.indexOf("", "", 0, 0) + 25,
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 192,
                false, secondNameResult)
        names[1] = (secondNameResult[0] as String).intern()
        val thirdNameResult = arrayOfNulls<Any>(1)
        // The true flag reverses this name after its rotation, while the previous name passes
        // false and is only rotated.
        decodeShifted(View.resolveSize(0, 0) + 7, charArrayOf(), Color.alpha(0) + 12,
                TextUtils.getOffsetAfter("", 0) + 196, true, thirdNameResult)
        names[2] = (thirdNameResult[0] as String).intern()
        // Options.of prepares the names once, so selectName can match keys by index instead of
        // comparing strings on every read.
        options = JsonStreamReader.Options.of(*names)
    }

    // Hands parsing to parseData and returns the object it builds, or null for a JSON null.
    override fun fromJson(reader: JsonStreamReader): ScorecardEffortPointsData? {
        val base = 2 % 2
        val step = counterC + 49
        counterD = step % 128
        val parity = step % 2
        val data = parseData(reader)
        val exitStep = counterC + 79
        counterD = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        return data
    }

    // Hands writing to writeData, which handles both null and non-null values.
    @Throws(IOException::class)
    override fun toJson(writer: JsonStreamWriter, value: ScorecardEffortPointsData?) {
        val base = 2 % 2
        val step = counterC + 91
        counterD = step % 128
        val parity = step % 2
        writeData(writer, value)
        if (parity == 0) {
            val crash = 25 / 0
        }
    }

    // Writes JSON null for a null value. Otherwise it writes an object with three members in a
    // fixed order: the total as a double, the zone durations through the nested adapter, and the
    // current zone as a number.
    @Throws(IOException::class)
    fun writeData(writer: JsonStreamWriter, value: ScorecardEffortPointsData?) {
        val base = 2 % 2
        val step = counterC + 125
        counterD = step % 128
        val parity = step % 2
        // A null value produces a JSON null rather than an empty object, and parseData's null
        // check turns that back into null.
        if (value == null) {
            writer.writeNull()
            val nullStep = counterC + 87
            counterD = nullStep % 128
            if (nullStep % 2 == 0) {
                val crash = 32 / 0
            }
            return
        }
        writer.openObject()
        val totalNameResult = arrayOfNulls<Any>(1)
        // Each member name is decoded just before writeName, so no name is kept between calls.
        decodePaired(Color.green(0) + 19, charArrayOf(), totalNameResult)
        writer.writeName((totalNameResult[0] as String).intern())
        writer.writeDouble(value.totalEffortPoints)
        val pointLength = PointF.length(0.0f, 0.0f)
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val zonesNameResult = arrayOfNulls<Any>(1)
        // The rotation is the sign of a zero-length PointF plus 1; since the length of (0, 0) is
        // 0.0, the rotation here is 1.
        decodeShifted((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1,
                charArrayOf(), TextUtils.lastIndexOf("", '0') + 26,
                193 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                false, zonesNameResult)
        writer.writeName((zonesNameResult[0] as String).intern())
        // The nested adapter writes the whole HeartRateZones value in place as this member's
        // value.
        heartRateZoneDurationsAdapter.toJson(writer, value.heartRateZoneDurations)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val uptimeMillis = SystemClock.uptimeMillis()
        val zoneNameResult = arrayOfNulls<Any>(1)
        // The rotation is 8 minus the sign of the zoom controls timeout, so a positive timeout
        // gives a rotation of 7.
        decodeShifted(8 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                charArrayOf(),
                13 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                195 - TextUtils.indexOf("", '0'), true, zoneNameResult)
        writer.writeName((zoneNameResult[0] as String).intern())
        writer.writeNumber(value.currentZone)
        // Closes the object opened before the first name; the writer needs each open to be matched
        // by a close.
        writer.closeObject()
    }

    // Reads a JSON null as null, otherwise exactly one object. Unknown keys are skipped, a
    // repeated key keeps the last value read, and all missing required members are gathered into
    // one error.
    @Throws(IOException::class)
    fun parseData(reader: JsonStreamReader): ScorecardEffortPointsData? {
        val base = 2 % 2
        val step = counterD + 25
        counterC = step % 128
        val parity = step % 2
        // A top-level null token is consumed and returned as null instead of entering object
        // parsing.
        if (reader.peekToken() === JsonStreamReader.Token.NULL) {
            return reader.readNull() as ScorecardEffortPointsData?
        }
        reader.openObject()
        // errorBuilder stays null until the first missing property, so a null value after the loop
        // means every required member was seen.
        var errorBuilder: StringBuilder? = null
        var totalEffortPoints: Double = 0.toDouble()
        var heartRateZoneDurations: HeartRateZones? = null
        // These flags record whether a real value was read, because the defaults 0.0 and 0 cannot
        // tell a missing member from a zero one.
        var nonNulltotalEffortPointsVal = false
        var nonNullcurrentZoneVal = false
        var currentZone: Int = 0
        while (reader.hasNextElement()) {
            val loopStep = counterD + 107
            counterC = loopStep % 128
            if (loopStep % 2 != 0) {
                reader.selectName(options)
                throw NullPointerException()
            }
            // selectName returns the key's position in options, or -1 when the key is none of the
            // three names.
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // For an unknown key both the name and its value are skipped, so a nested
                    // object or array under that key is passed over whole.
                    reader.skipCurrentName()
                    reader.skipCurrentValue()
                }
                // An explicit null for the total is skipped and leaves its flag false, so it is
                // reported as missing, just like an absent key.
                0 -> if (reader.peekToken() === JsonStreamReader.Token.NULL) {
                    reader.skipCurrentValue()
                } else {
                    totalEffortPoints = reader.readDouble()
                    nonNulltotalEffortPointsVal = true
                }
                else -> {
                    val branchStep = counterD + 49
                    counterC = branchStep % 128
                    when (index) {
                        // If the nested adapter yields null, the field stays null and is reported
                        // as missing after the loop.
                        1 -> heartRateZoneDurations = heartRateZoneDurationsAdapter.fromJson(reader)
                        // Uses the same null handling as the total: readInt runs only on a
                        // non-null token, so a value of 3 sets currentZone to 3 and marks it
                        // present.
                        2 -> if (reader.peekToken() === JsonStreamReader.Token.NULL) {
                            reader.skipCurrentValue()
                        } else {
                            currentZone = reader.readInt()
                            nonNullcurrentZoneVal = true
                        }
                    }
                }
            }
        }
        // Consumes the end of the object before the checks, so the error path reports the reader's
        // position after the object.
        reader.closeObject()
        // For each missing property, appendMissingProperty receives the current builder, which may
        // still be null, plus the property name and JSON name; its return value replaces
        // errorBuilder.
        if (!nonNulltotalEffortPointsVal) {
            val missingStep = counterD + 27
            counterC = missingStep % 128
            val missingParity = missingStep % 2
            val propertyResult = arrayOfNulls<Any>(1)
            decodeShifted(5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(),
                    17 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    192 - View.MeasureSpec.getMode(0), true, propertyResult)
            val propertyName = (propertyResult[0] as String).intern()
            val jsonNameResult = arrayOfNulls<Any>(1)
            // The key repeat delay shifted right by 16 is added to 19; for any delay below 65536
            // ms this adds 0, so the length is 19.
            decodePaired((ViewConfiguration.getKeyRepeatDelay() shr 16) + 19, charArrayOf(), jsonNameResult)
            errorBuilder = ErrorMessages.appendMissingProperty(errorBuilder, propertyName,
                    (jsonNameResult[0] as String).intern())
        }
        // Null here covers both an absent key and a null returned by the nested adapter.
        if (heartRateZoneDurations == null) {
            val pointLength = PointF.length(0.0f, 0.0f)
            val propertyResult = arrayOfNulls<Any>(1)
            decodePaired(22 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                    charArrayOf(), propertyResult)
            val propertyName = (propertyResult[0] as String).intern()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val jsonNameResult = arrayOfNulls<Any>(1)
            decodeShifted(
                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1,
                    charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 25,
                    193 - View.MeasureSpec.makeMeasureSpec(0, 0), false, jsonNameResult)
            errorBuilder = ErrorMessages.appendMissingProperty(errorBuilder, propertyName,
                    (jsonNameResult[0] as String).intern())
        }
        // This check runs last, so its entry follows any earlier ones and the message lists
        // missing members in the order total, zones, zone.
        if (!nonNullcurrentZoneVal) {
            val missingStep = counterC + 111
            counterD = missingStep % 128
            val missingParity = missingStep % 2
            val propertyResult = arrayOfNulls<Any>(1)
            decodeShifted(54 - AndroidCharacter.getMirror('0').code, charArrayOf(),
                    11 - TextUtils.getCapsMode("", 0, 0), 194 - Color.blue(0), true, propertyResult)
            val propertyName = (propertyResult[0] as String).intern()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val jsonNameResult = arrayOfNulls<Any>(1)
            decodeShifted(55 - AndroidCharacter.getMirror('0').code, charArrayOf(),
                    12 - View.resolveSizeAndState(0, 0, 0),
                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 197,
                    true, jsonNameResult)
            errorBuilder = ErrorMessages.appendMissingProperty(errorBuilder, propertyName,
                    (jsonNameResult[0] as String).intern())
        }
        // The !! on heartRateZoneDurations holds, because a null there would already have set
        // errorBuilder.
        if (errorBuilder == null) {
            return ScorecardEffortPointsData(totalEffortPoints, heartRateZoneDurations!!,
                    currentZone)
        } else {
            val pointLength = PointF.length(0.0f, 0.0f)
            val suffixResult = arrayOfNulls<Any>(1)
            decodeShifted(View.MeasureSpec.getMode(0) + 5, charArrayOf(),
                    TextUtils.indexOf("", "", 0, 0) + 10,
                    164 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                    true, suffixResult)
            // The message is the collected missing-property text, then a decoded suffix, then the
            // reader's JSON path, then a closing parenthesis.
            throw JsonDataException(errorBuilder.append((suffixResult[0] as String).intern())
                    .append(reader.currentPath()).append(')').toString())
        }
    }

    // Keys and counters live in the companion object, so every adapter instance reads and updates
    // the same values.
    companion object {
        // Keys for the block decoder
        private var charKeyA = '\u86f6'
        /**
         * charKeyA and charKeyC feed the mixing term for each half, while charKeyB and charKeyD
         * are passed as the last argument of the reflective round function.
         */
        private var charKeyB = '\u30ee'
        private var charKeyC = '\udeeb'
        private var charKeyD = '\u31d4'

        // Control-flow counters
        private var counterA: Int = 0
        /**
         * Each counter update takes a sum modulo 128, so after its first update a counter stays
         * within 0 to 127.
         */
        private var counterB = 1
        private var counterC: Int = 0
        private var counterD = 1

        // Key for the shift decoder
        private var xorKey = 1037747873

        // Decodes two characters at a time through sixteen reflective rounds and keeps the first [length] characters.
        private fun decodePaired(length: Int, encoded: CharArray, result: Array<Any?>) {
            val base = 2 % 2
            val state = PairCipherState()
            // decoded is sized like encoded, and the final String keeps only the first length
            // chars, so length must not exceed encoded.size.
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Two chars are read per block, so encoded must have an even size. Nothing in this
            // loop moves state.index except the reflective call at its end, so the loop only ends
            // if that call advances the index.
            while (state.index < encoded.size) {
                val outerStep = counterB + 101
                counterA = outerStep % 128
                val outerParity = outerStep % 2
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                val blockStep = counterB + 71
                counterA = blockStep % 128
                val blockParity = blockStep % 2
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, giving
                // 58224, 17721, -22782 and so on, so each round mixes with a different value.
                var sum = 58224
                var round = 0
                // Each round first replaces the second char using the first, then replaces the
                // first using the new second, so both halves change every round.
                while (round < 16) {
                    val roundStep = counterA + 119
                    counterB = roundStep % 128
                    val roundParity = roundStep % 2
                    val second = block[1]
                    val first = block[0]
                    // The key char is xored with a long and truncated through toInt().toChar(), so
                    // only the low 16 bits of the result enter the mix.
                    val mixedFirst = (first.code + sum) xor ((first.code shl 4) +
                            (charKeyA.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val keyD = charKeyD
                    // The round function is found by reflection and called statically with four
                    // ints: the char being replaced, the mixed value, the shifted value and a key.
                    // Its Char result becomes the new half.
                    val newSecond = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = shiftedFirst
                        args[1] = mixedFirst
                        args[0] = second.code
                        // After the first load the Method is cached under this int key, so later
                        // rounds and blocks reuse it instead of loading the class again.
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                    if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                    TextUtils.getTrimmedLength("") + 16,
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception, and any other throwable is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The new second half is stored before the first half is recomputed, because
                    // that step mixes newSecond rather than the old value.
                    block[1] = newSecond
                    val firstAgain = block[0]
                    val mixedSecond = (newSecond.code + sum) xor ((newSecond.code shl 4) +
                            (charKeyC.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val shiftedSecond = newSecond.code ushr 5
                    val keyB = charKeyB
                    val newFirst = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyB.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = firstAgain.code
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            val bitsStep = ImageFormat.getBitsPerPixel(0) + 1
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(bitsStep,
                                    17 - (if (globalActionKeyTimeout < 0L) -1
                                    else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = newFirst
                    sum -= 40503
                    round++
                }
                // After 16 rounds the pair is written back to the same two positions it was read
                // from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Advances the state to the next block
                try {
                    // The same state object is passed as both arguments of the advancing call.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1608582974)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() shr 16,
                                16 - View.combineMeasuredStates(0, 0),
                                (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars become the result, so any chars beyond length in the
            // decoded buffer are dropped.
            result[0] = String(decoded, 0, length)
        }

        // Decodes by offsetting and reflectively transforming each character, then rotating and optionally reversing.
        private fun decodeShifted(rotation: Int, encoded: CharArray, length: Int, base: Int, reverse: Boolean,
                                  result: Array<Any?>) {
            val seed = 2 % 2
            val state = ShiftCipherState()
            // decoded is sized by length rather than by encoded.size, so encoded must hold at
            // least length chars.
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each char is first offset by base; for example, base 193 and a char code of 4
                // give code 197, which the reflective transform then replaces.
                decoded[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val offsetChar = decoded[position]
                val key = xorKey
                // The transform receives the offset char and xorKey as two ints and returns the
                // final char for this position.
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = offsetChar.code
                    var method = ReflectionCache.methods.get(-1366892693)
                    if (method == null) {
                        val pidStep = android.os.Process.myPid() shr 22
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(pidStep,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                                (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = transformed
                // Advances the state to the next character
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        val mode = View.MeasureSpec.getMode(0)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(mode,
                                16 - (if (packedPositionForGroup < 0L) -1
                                else if (packedPositionForGroup == 0L) 0 else 1),
                                (58394 - (if (packedPositionForGroup1 < 0L) -1
                                else if (packedPositionForGroup1 == 0L) 0 else 1)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // A positive rotation turns the array left by that many places, so with length 5 and
            // rotation 2, ABCDE becomes CDEAB. The rotation must not exceed length or the
            // arraycopy bounds fail; zero or a negative value leaves the order unchanged.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                // The copy is needed because both arraycopy calls write into decoded while reading
                // the unrotated order.
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                val rotationStep = counterA + 85
                counterB = rotationStep % 128
                val rotationParity = rotationStep % 2
            }
            // Reversal runs after rotation, so with both applied ABCDE becomes CDEAB and then
            // BAEDC.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val reverseStep = counterB + 95
                counterA = reverseStep % 128
                val reverseParity = reverseStep % 2
                while (state.index < length) {
                    // Reads from the end of decoded; as in the first loop, the index moves only
                    // through the reflective call that follows.
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1973729620)
                        if (method == null) {
                            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(measureSpec,
                                    (if (complexToFraction > 0.0f) 1
                                    else if (complexToFraction == 0.0f) 0 else -1) + 16,
                                    (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                decoded = reversed
            }
            // The whole array becomes the string, whereas decodePaired can cut its buffer short to
            // length.
            result[0] = String(decoded)
        }
    }
}
