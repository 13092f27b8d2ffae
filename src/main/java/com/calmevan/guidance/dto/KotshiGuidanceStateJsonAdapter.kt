/*
 * Converts GuidanceState enum values to and from their JSON string names, using the reader and
 * writer types passed in. The six names are not stored as literals. The init block rebuilds each
 * one at construction through the companion's two decoders, interns it, and packs all six, in enum
 * order, into an options object that fromJson matches against. toJson rebuilds the same name for
 * whichever value it writes. Both decoders fetch helper methods by reflection, cache them in
 * DecoderRegistry.methodCache, and share mutable step counters and key fields held in the
 * companion object.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CharDecodeState
import o.DecoderRegistry
import o.StringDecodeState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass constructor receives one more decoded and interned string. It is built here,
 * before any instance field exists, so decodeString is called on the companion and writes its
 * result into the one-slot array created inline.
 */
class KotshiGuidanceStateJsonAdapter : DatesKt<GuidanceState>(
    (arrayOfNulls<Any>(1).also {
        decodeString(
            KeyEvent.keyCodeFromString("").toShort(),
            -27 - TextUtils.getCapsMode("", 0, 0),
            838820568 - (ViewConfiguration.getPressedStateDuration() shr 16),
            TextUtils.getCapsMode("", 0, 0).toByte(),
            541062436 + View.combineMeasuredStates(0, 0),
            it
        )
    }[0] as String).intern()
) {

    // Holds the six decoded names. The position of each name in this object is the index that
    // findIgnoreUnknownProperties returns in fromJson, so the order built in init must match the
    // when branches there.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    // Each name is produced by filling a fresh one-slot array, because both decoders return their
    // result through out[0] rather than a return value. The result is cast to String and interned
    // so that equal names share one instance.
    init {
        val out0 = arrayOfNulls<Any>(1)
        // This char array is the same one toJson decodes for OPT_IN, which keeps the name matched
        // as index 0 in step with the name written for OPT_IN.
        decodeChars(
            6700 - TextUtils.indexOf("", '0', 0, 0),
            charArrayOf('\u30a8', '\u2a9a', '\u04e9', '\u7e3f', '\u581a', '\ub248'),
            out0
        )
        val name0 = (out0[0] as String).intern()

        // The sign of the zoom controls timeout, reduced to -1, 0 or 1, becomes part of the length
        // seed passed to decodeString.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val out1 = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getPressedStateDuration() shr 16).toShort(),
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 49,
            ((Process.getThreadPriority(0) + 20) shr 6) + 838820599,
            (ViewConfiguration.getJumpTapTimeout() shr 16).toByte(),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 541062434,
            out1
        )
        val name1 = (out1[0] as String).intern()

        val out2 = arrayOfNulls<Any>(1)
        // Same char array as toJson's COMPLETED branch, which ties index 2 to the COMPLETED name.
        decodeChars(
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 907,
            charArrayOf('\u30a4', '\u3323', '\u37bc', '\u3a16', '\u3e87', '\u2115', '\u25f1', '\u286f', '\u2cfb'),
            out2
        )
        val name2 = (out2[0] as String).intern()

        // The five decodeString inputs are computed into named locals and then passed in one call.
        // offset and mask feed the per-char arithmetic, and indexSeed picks where in the table
        // reading begins.
        val offset3 = ExpandableListView.getPackedPositionGroup(0L).toShort()
        val lengthSeed3 = -51 - ExpandableListView.getPackedPositionGroup(0L)
        val indexSeed3 = 838820608 - ImageFormat.getBitsPerPixel(0)
        val mask3 = (-16777216 - Color.rgb(0, 0, 0)).toByte()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val tableSeed3 = 541062435 -
            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
        val out3 = arrayOfNulls<Any>(1)
        decodeString(offset3, lengthSeed3, indexSeed3, mask3, tableSeed3, out3)
        val name3 = (out3[0] as String).intern()

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val out4 = arrayOfNulls<Any>(1)
        // Same char array as toJson's MISSING branch, which ties index 4 to the MISSING name.
        decodeChars(
            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 32802,
            charArrayOf('\u30aa', '\ub08d', '\u30f2', '\ub0dd', '\u3022', '\ub006', '\u3072'),
            out4
        )
        val name4 = (out4[0] as String).intern()

        val offset5 = (MotionEvent.axisFromString("") + 1).toShort()
        val lengthSeed5 = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 50
        val indexSeed5 = 838820616 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val maxVolume = AudioTrack.getMaxVolume()
        // mask5 is 1 minus the sign of the maximum volume, so a positive volume gives 0, zero
        // gives 1 and a negative one gives 2.
        val mask5 = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
        val tableSeed5 = TextUtils.indexOf("", "") + 541062478
        val out5 = arrayOfNulls<Any>(1)
        decodeString(offset5, lengthSeed5, indexSeed5, mask5, tableSeed5, out5)
        val name5 = (out5[0] as String).intern()

        // This order fixes indices 0 to 5, which fromJson maps to OPT_IN, IN_PROGRESS, COMPLETED,
        // INACTIVE, MISSING and UNDEFINED.
        val names = arrayOf(name0, name1, name2, name3, name4, name5)
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    // Reads one GuidanceState. When the reader's current token equals the NULL constant, the
    // result of accessconstructMessage is returned, cast to GuidanceState?. Otherwise the reader
    // matches its next value against options, and the returned index selects the constant. The
    // step counters are advanced modulo 128 along each branch; for example, with primaryStep 1 the
    // first line sets secondaryStep to (1 + 41) % 128 = 42.
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): GuidanceState? {
        secondaryStep = (primaryStep + 41) % 128
        val state: GuidanceState?
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            state = reader.accessconstructMessage() as GuidanceState?
        } else {
            // index is the position of the matching name inside options, so it depends on the
            // order built in init.
            val index = reader.findIgnoreUnknownProperties(options)
            state = when (index) {
                0 -> GuidanceState.OPT_IN
                1 -> GuidanceState.IN_PROGRESS
                2 -> {
                    secondaryStep = (primaryStep + 79) % 128
                    GuidanceState.COMPLETED
                }
                else -> {
                    // step keeps the primaryStep read before this branch, so both secondaryStep
                    // updates below start from the same base.
                    val step = primaryStep
                    secondaryStep = (step + 107) % 128
                    if (index == 3) {
                        GuidanceState.INACTIVE
                    } else {
                        secondaryStep = (step + 53) % 128
                        when (index) {
                            4 -> GuidanceState.MISSING
                            5 -> GuidanceState.UNDEFINED
                            else -> {
                                // An index outside 0 to 5 is not treated as an error. After
                                // printStackTrace on the reader, the result falls back to
                                // UNDEFINED.
                                reader.printStackTrace()
                                secondaryStep = (primaryStep + 31) % 128
                                GuidanceState.UNDEFINED
                            }
                        }
                    }
                }
            }
        }
        // The counters are folded back on exit. With secondaryStep 42, exitStep is 147 and
        // primaryStep becomes 147 % 128 = 19.
        val exitStep = secondaryStep + 105
        primaryStep = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        // state is null only when the NULL branch produced null.
        return state
    }

    // Writes value through the writer. A null value goes to the writer's no-argument
    // findIgnoreUnknownProperties. Each enum constant is turned back into its name by the same
    // decoder and the same char array or seed recipe that produced it in init, then handed to
    // writer.ProtoBufTypeBuilder. Names are decoded again on every call rather than reused from
    // options.
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: GuidanceState?) {
        primaryStep = (secondaryStep + 13) % 128
        secondaryStep = (primaryStep + 69) % 128
        if (value == null) {
            secondaryStep = (primaryStep + 89) % 128
            writer.findIgnoreUnknownProperties()
        } else {
            when (value) {
                GuidanceState.OPT_IN -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(
                        6701 - ((Process.getThreadPriority(0) + 20) shr 6),
                        charArrayOf('\u30a8', '\u2a9a', '\u04e9', '\u7e3f', '\u581a', '\ub248'),
                        out
                    )
                    // Interning matches what init did, so the written string is the canonical
                    // instance of that name.
                    writer.ProtoBufTypeBuilder((out[0] as String).intern())
                }
                GuidanceState.IN_PROGRESS -> {
                    // Each seed is a fixed number adjusted by a platform value that is shifted or
                    // reduced to a sign. All five values go to decodeString together.
                    val offset = (Process.myPid() shr 22).toShort()
                    val lengthSeed = -48 - Color.blue(0)
                    val indexSeed = 838820599 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val mask = (ViewConfiguration.getWindowTouchSlop() shr 8).toByte()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val tableSeed = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 541062433
                    val out = arrayOfNulls<Any>(1)
                    decodeString(offset, lengthSeed, indexSeed, mask, tableSeed, out)
                    writer.ProtoBufTypeBuilder((out[0] as String).intern())
                }
                GuidanceState.COMPLETED -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(
                        (ViewConfiguration.getTouchSlop() shr 8) + 907,
                        charArrayOf('\u30a4', '\u3323', '\u37bc', '\u3a16', '\u3e87', '\u2115', '\u25f1', '\u286f', '\u2cfb'),
                        out
                    )
                    writer.ProtoBufTypeBuilder((out[0] as String).intern())
                    // The counter update runs only after the COMPLETED name has been written.
                    primaryStep = (secondaryStep + 29) % 128
                }
                GuidanceState.INACTIVE -> {
                    val offset = Color.red(0).toShort()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    // uptimeMillis is reduced to its sign, -1, 0 or 1, before it adjusts the
                    // length seed.
                    val lengthSeed = -50 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                    val minVolume = AudioTrack.getMinVolume()
                    val indexSeed = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 838820609
                    val mask = TextUtils.indexOf("", "").toByte()
                    val tableSeed = KeyEvent.normalizeMetaState(0) + 541062434
                    val out = arrayOfNulls<Any>(1)
                    decodeString(offset, lengthSeed, indexSeed, mask, tableSeed, out)
                    writer.ProtoBufTypeBuilder((out[0] as String).intern())
                }
                GuidanceState.MISSING -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(
                        32802 - TextUtils.lastIndexOf("", '0', 0),
                        charArrayOf('\u30aa', '\ub08d', '\u30f2', '\ub0dd', '\u3022', '\ub006', '\u3072'),
                        out
                    )
                    writer.ProtoBufTypeBuilder((out[0] as String).intern())
                }
                GuidanceState.UNDEFINED -> {
                    val offset = TextUtils.indexOf("", "", 0, 0).toShort()
                    // The fraction result is reduced to its sign, -1, 0 or 1, which then adjusts
                    // the length seed.
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val lengthSeed = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 50
                    val indexSeed = 838820616 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val mask = ExpandableListView.getPackedPositionType(0L).toByte()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val tableSeed = 541062479 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(offset, lengthSeed, indexSeed, mask, tableSeed, out)
                    writer.ProtoBufTypeBuilder((out[0] as String).intern())
                }
                else -> {}
            }
        }
        // This final counter update is shared by every branch, including the null case.
        primaryStep = (secondaryStep + 107) % 128
    }

    // Everything in the companion is shared by every adapter instance and by both directions. The
    // counters and keys are plain mutable fields updated during each call.
    companion object {
        // Step counters that drive the branch checks in the decoders.
        private var nextDecodeIndex = 0
        private var decodeIndex = 1

        // Step counters that drive the branch checks in the adapter methods.
        private var primaryStep = 1
        private var secondaryStep = 0

        /**
         * shortTable is read only on the paths where byteTable is null, and it starts out null.
         */
        private var shortTable: ShortArray? = null
        /**
         * indexKey and lengthKey are never used directly. Each is widened to Long, XORed with the
         * 64-bit constant used throughout decodeString and truncated to Int. That gives the
         * offsets added to table indices and to decoded lengths.
         */
        private var indexKey: Int = 1170494851
        private var lengthKey: Int = -1950037872
        /**
         * Each byteTable entry is XORed with the same 64-bit constant and narrowed before use. The
         * table is never written in place; decoded copies are built in new arrays.
         */
        private var byteTable: ByteArray? = byteArrayOf(111, 90, -72, 70, -118, 69, -87, 94, -90, 86, 80, 95, -123,
            -76, 29, -90, 90, -81, -92, 86, -120, 120, 84, 87, -126, 74, -86, 94, 84, -82, -113, -85, -91, 88, -96, 83,
            86, -87, 90, -70, -82, 68, -90, 94, -70, -87, 88, -82, 84, 92, -82, -88, -86, -86, 93, 82, -85, -85, -85,
            -85)
        /**
         * seedKey is passed unchanged as the third argument of the reflective d method that yields
         * the first character.
         */
        private var seedKey: Int = 1409598348
        /**
         * charKey is XORed with a fixed 64-bit constant, and that result is XORed into every long
         * produced in decodeChars.
         */
        private var charKey: Long = -177834481919695592L

        // Decodes the encoded chars with reflectively loaded helpers and stores the string in out[0].
        private fun decodeChars(key: Int, chars: CharArray, out: Array<Any?>) {
            // Works in two passes. The first turns every input char into a long through the
            // reflective s method and a key XOR. The second narrows each long to a char and builds
            // the String written to out[0].
            val state = CharDecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.position = 0
            // This loop ends only if one of the reflective calls, which both receive state, moves
            // state.position forward, because the loop body itself never changes it.
            while (state.position < chars.size) {
                val position = state.position
                val c = chars[state.position]
                val decoded = try {
                    // Methods are looked up once by their integer key and cached in
                    // DecoderRegistry.methodCache. The loadClass and getMethod work therefore runs
                    // only on the first use of each key.
                    var method: Any? = DecoderRegistry.methodCache.get(-1629093975)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (DecoderRegistry.loadClass(
                            ViewConfiguration.getKeyRepeatDelay() shr 16,
                            16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            (58394 - TextUtils.getOffsetAfter("", 0)).toChar()
                        ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing its cause
                    // passes the helper's own exception to the caller; a throwable with no cause
                    // is rethrown as is.
                    throw e.cause ?: e
                }
                // Storing at the index read before the calls keeps values aligned with chars, even
                // if the helpers change state.position.
                values[position] = decoded xor (charKey xor 0x4f122820fd3855ffL)
                try {
                    var method: Any? = DecoderRegistry.methodCache.get(-96569409)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (DecoderRegistry.loadClass(
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
                            ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decodedChars = CharArray(length)
            // Reset so that the second pass walks the same indices again from 0.
            state.position = 0
            while (state.position < chars.size) {
                val step = decodeIndex + 95
                nextDecodeIndex = step % 128
                if (step % 2 != 0) {
                    decodedChars[state.position] = values[state.position].toInt().toChar()
                    try {
                        var method: Any? = DecoderRegistry.methodCache.get(-96569409)
                        if (method == null) {
                            val length1 = PointF.length(0.0f, 0.0f)
                            method = (DecoderRegistry.loadClass(
                                if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1,
                                KeyEvent.keyCodeFromString("") + 16,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                            ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(-96569409, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt().toChar() keeps only the low 16 bits, so a value of 0x10041 becomes the
                // char with code 0x41.
                decodedChars[state.position] = values[state.position].toInt().toChar()
                try {
                    // Same cache key as the first pass, so the v method loaded there is reused
                    // here.
                    var method: Any? = DecoderRegistry.methodCache.get(-96569409)
                    if (method == null) {
                        val first = Color.rgb(0, 0, 0) + 16777216
                        val second = 15 - TextUtils.indexOf("", '0', 0, 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (DecoderRegistry.loadClass(
                            first,
                            second,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar()
                        ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result has exactly chars.size characters, and an empty input gives an empty
            // string.
            val result = String(decodedChars)
            nextDecodeIndex = (decodeIndex + 29) % 128
            out[0] = result
        }

        // Decodes a string from the byte or short table and stores it in out[0].
        private fun decodeString(offset: Short, lengthSeed: Int, indexSeed: Int, mask: Byte, tableSeed: Int, out: Array<Any?>) {
            // Produces a string of length chars read backwards from a table. The first char comes
            // from the reflective d method. Each later char is the previous char's code plus the
            // narrowed sum of a table value and offset, XORed with mask. A length of zero or less
            // leaves the builder empty, so out[0] gets an empty string.
            val state = StringDecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            // The reflective a method combines lengthSeed with lengthKey. Its result is either the
            // length to use or -1, which sends the length lookup to the tables.
            var length: Int = try {
                var method: Any? = DecoderRegistry.methodCache.get(2040570922)
                if (method == null) {
                    method = (DecoderRegistry.loadClass(
                        -1 - Process.getGidForName(""),
                        16 - TextUtils.indexOf("", "", 0),
                        (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRegistry.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable is kept because it later moves the start index up by one.
            val fromTable = length == -1
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    // This pass builds a copy of byteTable, one byte per call to the reflective e
                    // method. table then refers to the copy, while byteTable keeps its original
                    // bytes.
                    val tableLength = table.size
                    val decoded = ByteArray(tableLength)
                    var index = 0
                    while (index < tableLength) {
                        val step = decodeIndex + 87
                        nextDecodeIndex = step % 128
                        if (step % 2 != 0) {
                            val value = table[index]
                            val decodedByte = try {
                                var method: Any? = DecoderRegistry.methodCache.get(1950518935)
                                if (method == null) {
                                    val combineMeasuredStates = View.combineMeasuredStates(0, 0)
                                    val elapsedCpuTime = Process.getElapsedCpuTime()
                                    method = (DecoderRegistry.loadClass(
                                        combineMeasuredStates,
                                        17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                        (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                                    ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                    DecoderRegistry.methodCache.put(1950518935, method)
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = decodedByte
                            index = index ushr 1
                            continue
                        }
                        val value = table[index]
                        val decodedByte = try {
                            var method: Any? = DecoderRegistry.methodCache.get(1950518935)
                            if (method == null) {
                                method = (DecoderRegistry.loadClass(
                                    ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                    16 - KeyEvent.normalizeMetaState(0),
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                        index++
                    }
                    table = decoded
                }
                // The length is taken from the original byteTable at the index that a returns for
                // indexSeed and indexKey. That byte, XORed with the constant and added to the
                // derived lengthKey offset, is narrowed to a byte, so it lands in -128..127. For
                // example, 120 plus 10 becomes -126.
                if (table != null) {
                    val sourceTable = byteTable
                    val tableKey = indexKey
                    val tableIndex = try {
                        var method: Any? = DecoderRegistry.methodCache.get(2040570922)
                        if (method == null) {
                            val first = ViewConfiguration.getPressedStateDuration() shr 16
                            val second = 16 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (DecoderRegistry.loadClass(
                                first,
                                second,
                                (58395 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(2040570922, method)
                        }
                        (method as Method).invoke(null, indexSeed, tableKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((sourceTable!![tableIndex].toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt().toByte() +
                        (lengthKey.toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt()).toByte().toInt()
                } else {
                    // The shortTable path works the same way, except that indexSeed plus the
                    // derived indexKey is used directly as the index, and the sum is narrowed to a
                    // Short.
                    length = ((shortTable!![indexSeed + (indexKey.toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt()]
                        .toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt().toShort() +
                        (lengthKey.toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val step = decodeIndex + 87
                var next = step % 128
                nextDecodeIndex = next
                // Reading walks downwards from this index with state.index--, one table entry for
                // each char after the first.
                val start = indexSeed + length - 2 + (indexKey.toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt()
                val extra: Int
                if (fromTable) {
                    next += 39
                    decodeIndex = next % 128
                    extra = 1
                } else {
                    extra = 0
                }
                // The table path starts one entry higher than the direct-length path.
                state.index = start + extra
                val seed = seedKey
                // d receives state, tableSeed, seedKey and the builder. The code expects it to
                // return the builder and to leave the first char in state.current, which is
                // appended next.
                val appended = try {
                    var method: Any? = DecoderRegistry.methodCache.get(1987908045)
                    if (method == null) {
                        val first = ExpandableListView.getPackedPositionChild(0L) + 1
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (DecoderRegistry.loadClass(
                            first,
                            16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        DecoderRegistry.methodCache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, tableSeed, seed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // previous carries each char into the next step, since every char is computed as
                // an offset from the one before it.
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    // The copy holds each byteTable entry XORed with the constant and narrowed to
                    // a byte.
                    val decoded = ByteArray(table.size)
                    for (k in table.indices) {
                        decoded[k] = (table[k].toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt().toByte()
                    }
                    table = decoded
                }
                var position: Int
                val useBytes: Boolean
                // Whether byteTable exists decides the whole loop: true reads bytes and false
                // reads shortTable. position starts at 1 because the first char is already in the
                // builder.
                if (table != null) {
                    decodeIndex = (nextDecodeIndex + 33) % 128
                    position = 1
                    useBytes = true
                } else {
                    useBytes = false
                    position = 1
                }
                // The loop ends once state.position reaches length, so exactly length chars are
                // appended in total.
                while (true) {
                    state.position = position
                    if (state.position >= length) {
                        break
                    }
                    val loopStep = decodeIndex + 109
                    var loopNext = loopStep % 128
                    nextDecodeIndex = loopNext
                    if (useBytes) {
                        loopNext += 123
                        decodeIndex = loopNext % 128
                        // Each byte is XORed with the constant and narrowed. After offset is
                        // added, the sum is narrowed to a byte again, so 127 + 1 wraps to -128
                        // before the XOR with mask.
                        val value = (byteTable!![state.index--].toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt().toByte()
                        // With previous 'a' (97), a table value of 3, offset 0 and mask 0, the
                        // next char is 100, which is 'd'.
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt().toShort()
                        // Same step for shorts, where the sum wraps at 16 bits instead of 8.
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    // Advancing from state.position rather than the local keeps the loop tied to
                    // the field that the condition above checks.
                    position = state.position + 1
                }
            }
            // The builder is written even when nothing was appended, so out[0] is never left null.
            out[0] = builder.toString()
        }
    }
}
