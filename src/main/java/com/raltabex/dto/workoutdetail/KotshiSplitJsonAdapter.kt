/*
 * Converts Split values to and from JSON objects with five properties through Moshi, as a Kotshi
 * NamedJsonAdapter whose name is computed while the instance is being constructed. Every property
 * name and error fragment is produced at runtime by the companion decoders decodeChars and
 * decodeShortString. Each decoder writes its result into a one-element array and calls methods
 * that it looks up once through ReflectionCache and then keeps there. The init block builds
 * JsonReader.Options once, and fromJson dispatches on their index order, so the names array and
 * the when branches must change together. All instances share the companion counters and tables.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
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

import java.lang.reflect.Method

import kotlin.math.sign

import o.CharDecodeState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import decoder.ShortDecodeState
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * JSON adapter for [Split].
 */
class KotshiSplitJsonAdapter : NamedJsonAdapter<Split>(run {
    /**
     * The adapter name passed to NamedJsonAdapter is decoded here, before the instance exists,
     * which is why the decoders live in the companion object; each argument mixes a literal
     * constant with a platform value.
     */
    val shift = ((android.os.Process.myPid() shr 22) + 51).toShort()
    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    val out = arrayOfNulls<Any>(1)
    decodeShortString(
        shift,
        globalActionKeyTimeout.sign - 34,
        676455774 + AndroidCharacter.getMirror('0').code,
        (65 - View.resolveSizeAndState(0, 0, 0)).toByte(),
        1054776373 - KeyEvent.getModifierMetaStateMask().toByte(),
        out
    )
    (out[0] as String).intern()
}) {
    // Set once in init. Its positions are what selectName returns, and fromJson reads them as 0
    // distanceMarker, 1 elevationChange, 2 isBest, 3 order and 4 seconds.
    private val options: JsonReader.Options

    init {
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // Five slots, filled in the order that fromJson's when branches expect; each decoded name
        // is interned, like the names written in toJson.
        val names = arrayOfNulls<String>(5)
        val distanceMarkerOut = arrayOfNulls<Any>(1)
        decodeChars(43049 - packedPositionForGroup.sign, charArrayOf(), distanceMarkerOut)
        names[0] = (distanceMarkerOut[0] as String).intern()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val shift = (zoomControlsTimeout.sign + 78).toShort()
        val uptimeMillis = SystemClock.uptimeMillis()
        val lengthSeed = -32 - uptimeMillis.sign
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val position = globalActionKeyTimeout.sign + 676455845
        val xorKey = (66 - KeyEvent.keyCodeFromString("")).toByte()
        val appendSeed = (KeyEvent.getMaxKeyCode() shr 16) + 1054776400
        val elevationChangeOut = arrayOfNulls<Any>(1)
        // Only names[1] comes from decodeShortString, the same way toJson produces the
        // elevation-change name; the other four come from decodeChars.
        decodeShortString(shift, lengthSeed, position, xorKey, appendSeed, elevationChangeOut)
        names[1] = (elevationChangeOut[0] as String).intern()
        val isBestOut = arrayOfNulls<Any>(1)
        decodeChars(14489 - KeyEvent.normalizeMetaState(0), charArrayOf(), isBestOut)
        names[2] = (isBestOut[0] as String).intern()
        val orderOut = arrayOfNulls<Any>(1)
        decodeChars(9601 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), orderOut)
        names[3] = (orderOut[0] as String).intern()
        val secondsOut = arrayOfNulls<Any>(1)
        decodeChars(881 - (android.os.Process.myTid() shr 22), charArrayOf(), secondsOut)
        names[4] = (secondsOut[0] as String).intern()
        // Options.of prepares the names once, so selectName can match each incoming key against
        // this fixed list by position.
        options = JsonReader.Options.of(*names)
    }

    override fun toJson(writer: JsonWriter, value: Split?) {
        val entry = branchCounterNext + 123
        branchCounter = entry % 128
        if (entry % 2 != 0) {
            val quotient = 72 / 0
        }
        // A null Split is written as a JSON null rather than as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        // The names are decoded again on every call instead of being taken from options, so each
        // write runs five decodes.
        writer.beginObject()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val distanceMarkerOut = arrayOfNulls<Any>(1)
        decodeChars(43050 - zoomControlsTimeout.sign, charArrayOf(), distanceMarkerOut)
        writer.name((distanceMarkerOut[0] as String).intern())
        // Properties are written in a fixed order: distance marker, elevation change, best flag,
        // order, seconds.
        writer.value(value.distanceMarker)
        val shift = (79 - View.combineMeasuredStates(0, 0)).toShort()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val lengthSeed = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 33
        val position = (android.os.Process.myPid() shr 22) + 676455846
        val xorKey = ((android.os.Process.myTid() shr 22) + 66).toByte()
        val appendSeed = (android.os.Process.myTid() shr 22) + 1054776400
        val elevationChangeOut = arrayOfNulls<Any>(1)
        decodeShortString(shift, lengthSeed, position, xorKey, appendSeed, elevationChangeOut)
        writer.name((elevationChangeOut[0] as String).intern())
        writer.value(value.elevationChange)
        val isBestOut = arrayOfNulls<Any>(1)
        decodeChars(14489 - View.getDefaultSize(0, 0), charArrayOf(), isBestOut)
        writer.name((isBestOut[0] as String).intern())
        writer.value(value.isBest)
        val orderOut = arrayOfNulls<Any>(1)
        decodeChars(9601 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), orderOut)
        writer.name((orderOut[0] as String).intern())
        // order is an Int and is boxed to Number so that the Number overload of JsonWriter.value
        // is chosen.
        writer.value(value.order as Number)
        val secondsOut = arrayOfNulls<Any>(1)
        decodeChars(-16776335 - Color.rgb(0, 0, 0), charArrayOf(), secondsOut)
        writer.name((secondsOut[0] as String).intern())
        // seconds may be null, and a null Number passed here is written by Moshi as a JSON null
        // value.
        writer.value(value.seconds as Number?)
        writer.endObject()
        val exit = branchCounter + 91
        branchCounterNext = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun fromJson(reader: JsonReader): Split? {
        // A top-level JSON null is consumed and yields a null Split.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<Split>()
        }
        // Each required field has a value and an IsSet flag, because primitive defaults such as
        // 0.0, false and 0 cannot tell an absent key from a present one.
        var distanceMarkerIsSet = false
        var distanceMarker_ = 0.0
        var elevationChangeIsSet = false
        var elevationChange_ = 0.0
        var isBestIsSet = false
        var isBest_ = false
        var orderIsSet = false
        var order_ = 0
        // seconds needs no flag, because null already stands for absent and is a valid final
        // value.
        var seconds_: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for an unknown key; on -1
            // the key is not consumed, which is why that branch calls skipName.
            when (val index = reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required property is skipped without setting the
                    // flag, so it is reported later in the same way as a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        distanceMarkerIsSet = true
                        distanceMarker_ = reader.nextDouble()
                    }
                }
                // elevationChange also has a flag, but a missing value is no error: the flag only
                // decides at the end whether Split's default is replaced.
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        elevationChangeIsSet = true
                        elevationChange_ = reader.nextDouble()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val step = branchCounterNext + 31
                        branchCounter = step % 128
                        reader.skipValue()
                    }
                    else {
                        isBestIsSet = true
                        isBest_ = reader.nextBoolean()
                    }
                }
                -1 -> {
                    // Unknown keys are dropped together with their value, whatever its shape, so
                    // extra fields in the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                    val counter = branchCounter
                    branchCounterNext = (counter + 43) % 128
                    // Index 3, the order property, is handled here in the fallback branch rather
                    // than in a branch of its own.
                    if (index == 3) {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        }
                        else {
                            orderIsSet = true
                            // nextInt throws if the number is not exactly representable as an Int,
                            // for example 2.5 or a value above Int.MAX_VALUE.
                            order_ = reader.nextInt()
                        }
                    } else {
                        val step = counter + 107
                        branchCounterNext = step % 128
                        if (if (step % 2 == 0) index == 3 else index == 4) {
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue()
                            }
                            else {
                                // A null seconds is skipped and seconds_ stays null; a repeated
                                // key simply overwrites the earlier value, as it does for every
                                // field.
                                seconds_ = reader.nextInt()
                            }
                        }
                    }
                }
            }
        }
        reader.endObject()
        // Stays null while every required field has been seen. appendNullableError is reassigned
        // into it each time, so every missing field is collected into one message.
        var errorBuilder: StringBuilder? = null
        // A missing distance marker is reported with both a property name and a JSON name; the two
        // branches differ only in how the decoder seed is computed.
        if (!distanceMarkerIsSet) {
            val step = branchCounter + 107
            branchCounterNext = step % 128
            if (step % 2 == 0) {
                val propertyOut = arrayOfNulls<Any>(1)
                decodeChars(View.combineMeasuredStates(1, 0) * 11248, charArrayOf(), propertyOut)
                val propertyName = (propertyOut[0] as String).intern()
                val jsonOut = arrayOfNulls<Any>(1)
                decodeChars(43049 - (ViewConfiguration.getDoubleTapTimeout() - 83), charArrayOf(), jsonOut)
                errorBuilder = errorBuilder.appendNullableError(propertyName, (jsonOut[0] as String).intern())
            } else {
                val propertyOut = arrayOfNulls<Any>(1)
                decodeChars(27611 - View.combineMeasuredStates(0, 0), charArrayOf(), propertyOut)
                val propertyName = (propertyOut[0] as String).intern()
                val jsonOut = arrayOfNulls<Any>(1)
                decodeChars((ViewConfiguration.getDoubleTapTimeout() shr 16) + 43049, charArrayOf(), jsonOut)
                errorBuilder = errorBuilder.appendNullableError(propertyName, (jsonOut[0] as String).intern())
            }
        }
        // isBest is required like distanceMarker, so a missing or null value adds the same kind of
        // entry to the message.
        if (!isBestIsSet) {
            val step = branchCounterNext + 33
            branchCounter = step % 128
            val propertyOut = arrayOfNulls<Any>(1)
            decodeChars((android.os.Process.myPid() shr 22) + 40927, charArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonOut = arrayOfNulls<Any>(1)
            decodeChars(Color.green(0) + 14489, charArrayOf(), jsonOut)
            errorBuilder = errorBuilder.appendNullableError(propertyName, (jsonOut[0] as String).intern())
        }
        // order passes only a single name to appendNullableError, using the one-argument form,
        // unlike the two entries above.
        if (!orderIsSet) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeChars(9601 - TextUtils.getTrimmedLength(""), charArrayOf(), propertyOut)
            errorBuilder = errorBuilder.appendNullableError((propertyOut[0] as String).intern())
        }
        // With no errors the result is built from the collected values. For example, input with
        // distance marker 1.5, best true, order 2 and no seconds gives seconds = null and Split's
        // default elevationChange.
        if (errorBuilder == null) {
            val split = Split(
                distanceMarker = distanceMarker_,
                isBest = isBest_,
                order = order_,
                seconds = seconds_)
            // copy replaces elevationChange only when the input held a non-null number, so Split's
            // own default survives when the key is absent or null.
            return split.copy(
                elevationChange = if (elevationChangeIsSet) elevationChange_ else split.elevationChange)
        }
        else {
            // On failure, a message suffix is decoded and joined with the reader's path and a
            // closing parenthesis before the exception is thrown.
            val shift = (Color.red(0) + 121).toShort()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val lengthSeed = packedPositionForGroup.sign - 33
            val position = 676455862 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val xorKey = (105 - TextUtils.getOffsetBefore("", 0)).toByte()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val appendSeed = globalActionKeyTimeout.sign + 1054776330
            val out = arrayOfNulls<Any>(1)
            decodeShortString(shift, lengthSeed, position, xorKey, appendSeed, out)
            // The exception lists all missing required fields at once rather than stopping at the
            // first one.
            throw JsonDataException(errorBuilder.append((out[0] as String).intern())
                    .append(reader.path).append(')').toString())
        }
    }

    companion object {
        // Counters driving the opaque branch predicates of the string decoders.
        private var decoderCounter = 0
        private var decoderCounterNext = 1
        private val shortTable: ShortArray? = null
        // Counters driving the opaque branch predicates of the adapter methods.
        private var branchCounter = 0
        /**
         * Passed to the reflected length call, and also unmasked with TABLE_MASK and added to
         * lengths read from the tables.
         */
        private val tableKey = -1950037877
        /**
         * Unmasked with TABLE_MASK, it offsets indices into the tables and into the start position
         * of a decoded string.
         */
        private val tableOffset = 1550504665
        private var branchCounterNext = 1
        private val byteTable: ByteArray? = byteArrayOf()
        /**
         * Handed to the reflected call that writes the first character of a decoded string.
         */
        private val appendKey = 1256565950
        /**
         * Combined with a second constant by xor, it unmasks every value produced in decodeChars.
         */
        private val charKey = -7685336928750201766L

        // 0xa134251a8bc4c8ab as a signed long
        private const val TABLE_MASK = -0x5ecbdae5743b3755L

        // Decodes an encoded char array and stores the resulting string in out[0].
        private fun decodeChars(seed: Int, encoded: CharArray, out: Array<Any?>) {
            // One state object carries the seed, the index and the intermediate values between
            // reflected calls for a single decode; it is never shared across calls.
            val state = CharDecodeState()
            state.seed = seed
            val length = encoded.size
            // One long per input char, so the output string always has exactly as many chars as
            // the encoded array.
            val decoded = LongArray(length)
            state.index = 0
            decoderCounterNext = (decoderCounter + 45) % 128
            // state.index is not increased in this loop body; the second reflected call receives
            // state and must advance it for the loop to end.
            while (state.index < encoded.size) {
                decoderCounterNext = (decoderCounter + 25) % 128
                val index = state.index
                val c = encoded[state.index]
                val mixed: Long
                try {
                    // Methods are cached in ReflectionCache.methods under a fixed integer key, so
                    // loadClass and getMethod run only on the first use of each key.
                    var method: Any? = ReflectionCache.methods.get(-1629093975)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                            16 - Color.alpha(0),
                            (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1629093975, method)
                    }
                    // invoke receives null as its receiver, so the target has to be static; its
                    // boxed Long result is cast directly.
                    mixed = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }
                // The reflected result is unmasked with the combined key before it is stored at
                // the index read before the call.
                decoded[index] = mixed xor (charKey xor 0x4f122820fd3855ffL)
                try {
                    var method: Any? = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0),
                            16 - (ViewConfiguration.getTouchSlop() shr 8),
                            (58394 - Color.green(0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoderCounter = (decoderCounterNext + 109) % 128
            }
            // The second pass keeps only the low 16 bits of each long, as a char, and again relies
            // on the reflected call to advance state.index.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            1 - globalActionKeyTimeout.sign,
                            16 - Color.green(0),
                            (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is handed back through out[0], like in decodeShortString, instead of as a
            // return value.
            out[0] = String(chars)
        }

        // Decodes a string from the byte or short table and stores it in out[0].
        private fun decodeShortString(
            shift: Short,
            lengthSeed: Int,
            position: Int,
            xorKey: Byte,
            appendSeed: Int,
            out: Array<Any?>
        ) {
            val state = ShortDecodeState()
            val builder = StringBuilder()
            val key = tableKey
            var length: Int
            try {
                var method: Any? = ReflectionCache.methods.get(2040570922)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getScrollDefaultDelay() shr 16,
                        16 - (ViewConfiguration.getTouchSlop() shr 8),
                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                        .getMethod("", Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(2040570922, method)
                }
                // The first reflected call derives a length from lengthSeed and tableKey; -1
                // selects the table path, and any other value is used directly as the length.
                length = (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable: Int
            // fromTable is later added into the start position, so the two paths begin reading one
            // entry apart.
            if (length == -1) {
                fromTable = 1
            } else {
                decoderCounterNext = (decoderCounter + 17) % 128
                fromTable = 0
            }
            if (fromTable != 0) {
                // On the table path, byteTable is first copied, each byte being passed through a
                // reflected transform, and byteTable itself is left unchanged.
                var table = byteTable
                if (table != null) {
                    val tableLength = table.size
                    val copy = ByteArray(tableLength)
                    var i = 0
                    while (i < tableLength) {
                        val step = decoderCounter + 13
                        decoderCounterNext = step % 128
                        if (step % 2 == 0) {
                            val entry = table[i]
                            val transformed: Byte
                            try {
                                var method: Any? = ReflectionCache.methods.get(1950518935)
                                if (method == null) {
                                    val classSeed = -1 - TextUtils.indexOf("", '0')
                                    val classLength = 16 - (ViewConfiguration.getTapTimeout() shr 16)
                                    val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    method = (ReflectionCache.loadClass(classSeed, classLength,
                                        ((if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Int::class.java)
                                    ReflectionCache.methods.put(1950518935, method)
                                }
                                transformed = (method as Method).invoke(null, entry.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            copy[i] = transformed
                            i /= 0
                            continue
                        }
                        val entry = table[i]
                        val transformed: Byte
                        try {
                            var method: Any? = ReflectionCache.methods.get(1950518935)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    android.os.Process.getGidForName("") + 1,
                                    16 - ExpandableListView.getPackedPositionGroup(0L),
                                    (58394 - Color.alpha(0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.java)
                                ReflectionCache.methods.put(1950518935, method)
                            }
                            transformed = (method as Method).invoke(null, entry.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = transformed
                        i++
                    }
                    decoderCounter = (decoderCounterNext + 95) % 128
                    table = copy
                }
                // The length is then read from byteTable at an index computed by a reflected call
                // from position and tableOffset, and is unmasked with TABLE_MASK and tableKey.
                if (table != null) {
                    val step = decoderCounter + 3
                    decoderCounterNext = step % 128
                    val decodedLength: Int
                    if (step % 2 == 0) {
                        val source = byteTable
                        val offset = tableOffset
                        val index: Int
                        try {
                            var method: Any? = ReflectionCache.methods.get(2040570922)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    -1 - ExpandableListView.getPackedPositionChild(0L),
                                    16 - TextUtils.getTrimmedLength(""),
                                    (58394 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(2040570922, method)
                            }
                            index = (method as Method).invoke(null, position, offset) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedLength = (source!![index].toLong() - -6830793938869892949L).toInt().toByte() /
                                (tableKey.toLong() xor TABLE_MASK).toInt()
                    } else {
                        val source = byteTable
                        val offset = tableOffset
                        val index: Int
                        try {
                            var method: Any? = ReflectionCache.methods.get(2040570922)
                            if (method == null) {
                                val classSeed = android.os.Process.myPid() shr 22
                                val classLength = 16 - (android.os.Process.myPid() shr 22)
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(classSeed, classLength,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(2040570922, method)
                            }
                            index = (method as Method).invoke(null, position, offset) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedLength = (source!![index].toLong() xor TABLE_MASK).toInt().toByte() +
                                (tableKey.toLong() xor TABLE_MASK).toInt()
                    }
                    // Narrowing to a byte limits a table-derived length to the range -128 to 127.
                    length = decodedLength.toByte().toInt()
                } else {
                    // shortTable is read only when byteTable is null; its entry sits at position
                    // plus the unmasked tableOffset.
                    length = ((shortTable!![position + (tableOffset.toLong() xor TABLE_MASK).toInt()].toLong()
                            xor TABLE_MASK).toInt().toShort() + (tableKey.toLong() xor TABLE_MASK).toInt())
                        .toShort().toInt()
                }
            }
            // Characters are produced only for a positive length; otherwise out[0] receives the
            // builder as it stands.
            if (length > 0) {
                decoderCounter = (decoderCounterNext + 91) % 128
                // position becomes the index of this string's last entry, and the loop below reads
                // the entries backwards, decreasing position once per character.
                state.position = position + length - 2 + (tableOffset.toLong() xor TABLE_MASK).toInt() + fromTable
                val appendKeyValue = appendKey
                val appended: Any?
                try {
                    var method: Any? = ReflectionCache.methods.get(1987908045)
                    if (method == null) {
                        val classSeed = ViewConfiguration.getFadingEdgeLength() shr 16
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(classSeed,
                            16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        ReflectionCache.methods.put(1987908045, method)
                    }
                    // A reflected call fills state.current using state, appendSeed and appendKey,
                    // and returns the builder that receives this first character.
                    appended = (method as Method).invoke(null, state, appendSeed, appendKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val tableLength = table.size
                    val copy = ByteArray(tableLength)
                    for (i in 0 until tableLength) {
                        copy[i] = (table[i].toLong() xor TABLE_MASK).toInt().toByte()
                    }
                    table = copy
                }
                // fromBytes selects byteTable when it exists and shortTable otherwise, and stays
                // fixed for the whole string.
                val fromBytes = if (table != null) 1 else 0
                var next = 1
                while (true) {
                    // state.index counts the characters already written; the first one came from
                    // the reflected call, so counting starts at 1 and stops at length.
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    val step = decoderCounter + 111
                    decoderCounterNext = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (fromBytes != 0) {
                        val entry = (byteTable!![state.position--].toLong() xor TABLE_MASK).toInt().toByte()
                        // Each character is the previous one plus (entry + shift) xored with
                        // xorKey. For example, with previous 'A' (65), entry + shift = 3 and
                        // xorKey 1, 3 xor 1 is 2, so the next char is 'C' (67).
                        state.current = (state.previous.code + ((entry + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val entry = (shortTable!![state.position--].toLong() xor TABLE_MASK).toInt().toShort()
                        // The same step for 16-bit entries: the sum is truncated to a short before
                        // the xor, and the result wraps to a char.
                        state.current = (state.previous.code + ((entry + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    next = state.index + 1
                }
            }
            // The finished string is handed back through out[0]; callers intern it before use.
            out[0] = builder.toString()
        }
    }
}
