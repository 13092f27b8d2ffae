/*
 * Converts PaceLevelRanges to and from a JSON stream with four properties: slug, displayName,
 * fast_pace and slow_pace. The property names are not stored as literals. decryptChars and
 * decryptString rebuild them at run time and write each one into a one-element out array. Both
 * helpers reach further helpers through reflection and keep the Method objects in
 * MethodRegistry.methodCache under fixed integer keys, so later calls skip the lookup. The
 * constructor builds the four names into options before fromJson can use them. fromJson matches
 * incoming keys against options, gathers every missing property into one message and throws
 * JsonDataException, while toJson writes each name followed by its value.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest
import o.CharDecodeState
import runtime.MethodRegistry
import o.StringDecodeState

/**
 * The superclass receives the text from superName(), which runs as a constructor argument and so
 * before the init block.
 */
class KotshiPaceLevelRangesJsonAdapter(): DatesKt<PaceLevelRanges>(superName()) {
    private companion object {
        /**
         * Every table entry and key is XORed with this mask as a Long and then narrowed with
         * toInt, so only the low bits that survive the narrowing affect a result.
         */
        private const val XOR_MASK: Long = -0x5ecbdae5743b3755L

        /**
         * decodeCounter and decodeCounterShadow are stepped by the decode helpers and reduced
         * modulo 128 on each update, so after an update they stay between 0 and 127.
         */
        private var decodeCounter: Int = 0

        private var decodeCounterShadow: Int = 1

        /**
         * Same modulo-128 stepping as the decode counters, but driven by toJson and fromJson.
         */
        private var adapterCounter: Int = 0

        private var adapterCounterShadow: Int = 1

        /**
         * Passed with lengthSeed to the reflected length helper, and XORed with XOR_MASK to offset
         * lengths read from the tables.
         */
        private val keyA: Int = -1950037828

        /**
         * Second argument of the reflected index lookup in decryptString; XORed with XOR_MASK, it
         * also shifts table indexes.
         */
        private val keyB: Int = -587185217

        /**
         * Passed together with each character to the reflected character transform in
         * decryptChars.
         */
        private val charKey: Int = 1037747851

        /**
         * Passed to the reflected helper that produces the first character in decryptString.
         */
        private val typeTag: Int = 395041284

        /**
         * Source table for decryptString, read backward from state.index; each entry is XORed with
         * XOR_MASK before use.
         */
        private val byteTable: ByteArray = byteArrayOf()

        /**
         * Read only when the byte path is not chosen; it is accessed with !!, so reaching it while
         * null throws NullPointerException.
         */
        private val shortTable: ShortArray? = null

        /**
         * Builds decryptString arguments from platform configuration values and their signs, then
         * interns the decoded text so equal names share one String instance.
         */
        private fun superName(): String {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val shift = (65 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toShort()
            val lengthSeed = View.combineMeasuredStates(0, 0) + 11
            val indexSeed = -1455721236 - (KeyEvent.getMaxKeyCode() shr 16)
            val mask = ((ViewConfiguration.getScrollBarSize() shr 8) - 58).toByte()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val seed = 1672539549 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            val os = arrayOfNulls<Any>(1)
            decryptString(shift, lengthSeed, indexSeed, mask, seed, os)
            return (os[0] as String).intern()
        }

        // Decodes a char-based constant into out[0]; helper methods are resolved reflectively and cached.
        private fun decryptChars(rotation: Int, input: CharArray, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
            val i2 = 2 % 2
            // state carries position, current char and rotation between this loop and the
            // reflected helpers, which receive it as an argument.
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.position = 0
            // Nothing in this loop increments state.position; the loop ends only because the
            // second reflected call, which receives state, moves the position forward.
            while (state.position < length) {
                state.current = input[state.position]
                // Each input char is first shifted by offset (offset 10 on code 65 gives 75)
                // before the reflected transform replaces it.
                chars[state.position] = (offset + state.current.code).toChar()
                val index = state.position
                val c = chars[index]
                val key = charKey
                val charValue: Char
                try {
                    // Checks the shared cache first. On a miss the class comes from
                    // MethodRegistry.loadClass and the Method from getMethod, and it is stored
                    // under the same key so later characters skip reflection.
                    var method = MethodRegistry.methodCache.get(-1366892693)
                    if (method == null) {
                        method = (MethodRegistry.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                                16 - (Process.myPid() shr 22),
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodRegistry.methodCache.put(-1366892693, method)
                    }
                    // A null receiver means the helper is called as a static method; its result is
                    // cast to Char, so any other return type fails with ClassCastException.
                    charValue = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, while failures
                    // without a cause are rethrown unchanged.
                    throw e.cause ?: e
                }
                chars[index] = charValue
                try {
                    var method = MethodRegistry.methodCache.get(-1973729620)
                    if (method == null) {
                        val offsetBefore = TextUtils.getOffsetBefore("", 0)
                        val classSeed = 15 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (MethodRegistry.loadClass(offsetBefore, classSeed,
                                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                                + 58394).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        // The key -1973729620 is also used in the reversal loop, so both call
                        // sites share one cached Method.
                        MethodRegistry.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with length 5, rotation 2 and chars abcde, the first two
            // chars move to the end, giving cdeab. A rotation larger than length makes length -
            // rotation negative, and arraycopy then throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                val i3 = decodeCounter + 71
                decodeCounterShadow = i3 % 128
                val i4 = i3 % 2
            }
            // Builds a mirrored array in which position p takes chars[length - p - 1], so abc
            // becomes cba; the start is position 1 when decodeCounter + 73 is even and 0
            // otherwise.
            if (reverse) {
                val i3 = decodeCounter + 73
                decodeCounterShadow = i3 % 128
                val reversed: CharArray
                if (i3 % 2 == 0) {
                    reversed = CharArray(length)
                    state.position = 1
                } else {
                    reversed = CharArray(length)
                    state.position = 0
                }
                // As in the first loop, progress depends on the reflected call below advancing
                // state.position.
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1]
                    try {
                        var method = MethodRegistry.methodCache.get(-1973729620)
                        if (method == null) {
                            method = (MethodRegistry.loadClass(TextUtils.indexOf("", ""), 16 - Color.red(0),
                                    (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            MethodRegistry.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i4 = decodeCounterShadow + 53
                    decodeCounter = i4 % 128
                    val i5 = i4 % 2
                }
                chars = reversed
            }
            // The chars left after the optional rotation and reversal become the decoded String in
            // out[0].
            out[0] = String(chars)
        }

        // Decodes a table-based constant into out[0]; helper methods are resolved reflectively and cached.
        private fun decryptString(shift: Short, lengthSeed: Int, indexSeed: Int, mask: Byte, seed: Int, out: Array<Any?>) {
            val i3 = 2 % 2
            // state holds index, position, current and previous chars, and is shared with the
            // reflected first-character helper.
            val state = StringDecodeState()
            val builder = StringBuilder()
            val key = keyA
            var length: Int
            try {
                var method = MethodRegistry.methodCache.get(2040570922)
                if (method == null) {
                    method = (MethodRegistry.loadClass(TextUtils.indexOf("", '0', 0) + 1,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                            (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodRegistry.methodCache.put(2040570922, method)
                }
                // length comes from a reflected helper applied to lengthSeed and keyA; a result of
                // -1 switches to reading the length from the tables.
                length = (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable: Int
            // fromTable is also added to the starting index, which moves the first table read one
            // entry further when the tables supplied the length.
            if (length == -1) {
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                val i5 = decodeCounterShadow + 39
                decodeCounter = i5 % 128
                val i6 = i5 % 2
                // Each byte goes through a reflected single-argument helper into a new array; only
                // the local reference table is replaced, and byteTable keeps its contents.
                var table: ByteArray? = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i7 in 0 until size) {
                        val value = table[i7]
                        val byteValue: Byte
                        try {
                            var method = MethodRegistry.methodCache.get(1950518935)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (MethodRegistry.loadClass(
                                        if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                        15 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                MethodRegistry.methodCache.put(1950518935, method)
                            }
                            byteValue = (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i7] = byteValue
                    }
                    table = decoded
                }
                // If the byte table is present, the length is read from it at an index returned by
                // another reflected call. Otherwise shortTable supplies it at indexSeed plus the
                // masked keyB.
                if (table != null) {
                    val source = byteTable
                    val indexKey = keyB
                    val index: Int
                    try {
                        // Uses the same cache key as the length helper above, so both lookups
                        // resolve to one cached Method.
                        var method = MethodRegistry.methodCache.get(2040570922)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (MethodRegistry.loadClass(
                                    1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodRegistry.methodCache.put(2040570922, method)
                        }
                        index = (method as Method).invoke(null, indexSeed, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry is narrowed to Byte before masked keyA is added, and the sum is
                    // narrowed again, so the length wraps into -128..127.
                    length = ((source[index].toLong() xor XOR_MASK).toInt().toByte()
                            + (keyA.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                    val i7 = decodeCounter + 53
                    decodeCounterShadow = i7 % 128
                    val i8 = i7 % 2
                } else {
                    // Short counterpart of the byte computation, so this length wraps into
                    // -32768..32767.
                    length = ((shortTable!![indexSeed + (keyB.toLong() xor XOR_MASK).toInt()].toLong()
                            xor XOR_MASK).toInt().toShort()
                            + (keyA.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // Decoding runs only for a positive length; otherwise builder stays as created and its
            // contents go to out[0].
            if (length > 0) {
                // Starting table index; the loop below reads backward from here, decrementing
                // state.index once per character.
                state.index = indexSeed + length - 2 + (keyB.toLong() xor XOR_MASK).toInt() + fromTable
                val tag = typeTag
                val result: Any?
                try {
                    var method = MethodRegistry.methodCache.get(1987908045)
                    if (method == null) {
                        val priority = (Process.getThreadPriority(0) + 20) shr 6
                        val minVolume = AudioTrack.getMinVolume()
                        method = (MethodRegistry.loadClass(priority,
                                16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        MethodRegistry.methodCache.put(1987908045, method)
                    }
                    // The reflected helper takes state, seed, typeTag and builder and returns a
                    // StringBuilder; the state.current it leaves behind is appended to that result
                    // as the first character.
                    result = (method as Method).invoke(null, state, seed, tag, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // The masked copy only decides between the byte and short paths; the loop reads
                // byteTable directly and masks each entry itself.
                var decodedTable: ByteArray? = byteTable
                if (decodedTable != null) {
                    val size = decodedTable.size
                    val decoded = ByteArray(size)
                    for (i6 in 0 until size) {
                        decoded[i6] = (decodedTable[i6].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    decodedTable = decoded
                }
                var step: Int
                val useBytes: Int
                if (decodedTable != null) {
                    step = 1
                    useBytes = 1
                } else {
                    useBytes = 0
                    step = 1
                }
                // Produces characters 1 to length-1. Each one is the previous char plus ((entry +
                // shift), narrowed, XOR mask). For example, previous 'A' (65), entry 3, shift 2
                // and mask 0 give 70, 'F'. On the byte path an entry of 127 plus shift 2 narrows
                // to -127.
                while (true) {
                    state.position = step
                    if (state.position >= length) {
                        break
                    }
                    if (useBytes != 0) {
                        val i8 = decodeCounter + 57
                        decodeCounterShadow = i8 % 128
                        val i9 = i8 % 2
                        val b1 = (byteTable[state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((b1 + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Same step as the byte path, but the entry and sum are narrowed to Short,
                        // so larger offsets survive.
                        val s1 = (shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    // step carries the counter across iterations, because state.position is
                    // reassigned from it at the top of the loop.
                    step = state.position + 1
                }
            }
            out[0] = builder.toString()
        }

    }
    /**
     * Built once per adapter from the four decoded names; fromJson passes it to accessgetALLcp to
     * turn each key into an index.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    /**
     * Decodes four property names in sequence, interning each. fromJson's branches 0 to 3
     * correspond to the positions in ss, so the entries must keep this order.
     */
    init {
        val ss = arrayOfNulls<String>(4)
        val cs_1 = charArrayOf()
        val scrollFrictionLength = 4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val os2 = arrayOfNulls<Any>(1)
        // Some arguments use the sign of a platform value, mapped by the comparison chain to -1, 0
        // or 1 and added to a fixed offset.
        decryptChars(KeyEvent.keyCodeFromString("") + 3, cs_1, scrollFrictionLength,
                235 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                false, os2)
        ss[0]= (os2[0] as String).intern()
        val cs_1127 = charArrayOf()
        val os8 = arrayOfNulls<Any>(1)
        decryptChars((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11, cs_1127,
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12, 230 - Drawable.resolveOpacity(0, 0), false, os8)
        ss[1]= (os8[0] as String).intern()
        val os4 = arrayOfNulls<Any>(1)
        // The third name comes from the table-based decoder, unlike the other three.
        decryptString((7 - Color.argb(0, 0, 0, 0)).toShort(), -15 - TextUtils.lastIndexOf("", '0'),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1455721203,
                (MotionEvent.axisFromString("") + 31).toByte(), 1672539575 - Color.green(0), os4)
        ss[2]= (os4[0] as String).intern()
        val cs_1128 = charArrayOf()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val os7 = arrayOfNulls<Any>(1)
        decryptChars(4 - Drawable.resolveOpacity(0, 0), cs_1128,
                9 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                232 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), false, os7)
        ss[3]= (os7[0] as String).intern()
        // The four names are spread as varargs, in ss order, into the builder that produces
        // options.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*ss)

    }

    /**
     * A null value is written with the argument-less findIgnoreUnknownProperties. Otherwise the
     * output opens with accessgetALLcp, each decoded name goes through findIgnoreUnknownProperties
     * followed by its value, and setIconSize closes it.
     */
    override fun toJson(p0: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, p1: PaceLevelRanges?) {
        val i = 2 % 2
        val i1 = adapterCounter + 113
        adapterCounterShadow = i1 % 128
        val i2 = i1 % 2
        // Nothing else is written for a null value, and the counter check at the end is skipped.
        if (p1 == null) {
            p0.findIgnoreUnknownProperties()
            return
        }
        p0.accessgetALLcp()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val os3 = arrayOfNulls<Any>(1)
        // The name is decoded again on every call rather than taken from options.
        decryptChars(3 - Drawable.resolveOpacity(0, 0), charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 4,
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 234, false, os3)
        p0.findIgnoreUnknownProperties((os3[0] as String).intern())
        // String values go through ProtoBufTypeBuilder, the float paces through
        // BuiltInFictitiousFunctionClassFactory.
        p0.ProtoBufTypeBuilder(p1.slug)
        val os5 = arrayOfNulls<Any>(1)
        decryptChars(TextUtils.getOffsetAfter("", 0) + 11, charArrayOf(), 12 - View.resolveSize(0, 0),
                230 - KeyEvent.keyCodeFromString(""), false, os5)
        p0.findIgnoreUnknownProperties((os5[0] as String).intern())
        p0.ProtoBufTypeBuilder(p1.displayName)
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val os6 = arrayOfNulls<Any>(1)
        decryptString(((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 7).toShort(),
                -14 - Color.green(0), -1455721203 - View.getDefaultSize(0, 0),
                (TextUtils.indexOf("", "", 0, 0) + 30).toByte(), Process.getGidForName("") + 1672539576, os6)
        p0.findIgnoreUnknownProperties((os6[0] as String).intern())
        // fast_pace and slow_pace are written as primitives, so 0.0f is written like any other
        // value.
        p0.BuiltInFictitiousFunctionClassFactory(p1.fast_pace)
        val convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val os = arrayOfNulls<Any>(1)
        decryptChars(4 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(),
                9 - (if (convertQuartSecToDecDegrees1 > 0.0) 1 else if (convertQuartSecToDecDegrees1 == 0.0) 0 else -1),
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 230, false, os)
        p0.findIgnoreUnknownProperties((os[0] as String).intern())
        p0.BuiltInFictitiousFunctionClassFactory(p1.slow_pace)
        p0.setIconSize()
        val i15 = adapterCounterShadow + 93
        adapterCounter = i15 % 128
        if (i15 % 2 != 0) {
            throw NullPointerException()
        }
    }
    
    /**
     * Returns accessconstructMessage()'s result for a null token. Otherwise it reads properties
     * until getPurchaseDetailsMap reports none left, then builds PaceLevelRanges or throws
     * JsonDataException naming each missing property.
     */
    override fun fromJson(p0: CloseableReferenceCloseableRefType): PaceLevelRanges? {
        val i = 2 % 2
        val i1 = adapterCounter + 1
        adapterCounterShadow = i1 % 128
        val i2 = i1 % 2
        // For a null token no properties are read; the cast accepts a null result.
        if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val i3 = adapterCounter + 83
            adapterCounterShadow = i3 % 128
            if (i3 % 2 == 0) {
                p0.accessconstructMessage() as PaceLevelRanges?
                throw NullPointerException()
            }
            return p0.accessconstructMessage() as PaceLevelRanges?
        }
        p0.accessgetALLcp()
        var slug: String? = null
        var displayName: String? = null
        // The flags tell an absent pace apart from a pace of 0.0f, since the primitive floats
        // cannot hold null.
        var fastPaceSet: Boolean = false
        var slowPaceSet: Boolean = false
        var fastPace: Float = 0.0f
        var slowPace: Float = 0.0f
        // Each pass handles one key and its value; the loop runs as long as getPurchaseDetailsMap
        // returns true.
        while (p0.getPurchaseDetailsMap()) {
            val index = p0.accessgetALLcp(this.options)
            // -1 means the key matched no entry in options; both ClassifierNamePolicySHORT and
            // printStackTrace run on the reader before the next key.
            if (index == -1) {
                p0.ClassifierNamePolicySHORT()
                p0.printStackTrace() //skipped unknown key
                continue
            }
            if (index != 0) {
                val i5 = adapterCounterShadow + 17
                adapterCounter = i5 % 128
            }
            when (index) {
                0 -> {
                    // For an explicit null, printStackTrace is called and slug stays null, so it
                    // is reported as missing later.
                    if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        p0.printStackTrace()
                    } else {
                        slug = p0.updateHead()
                    }
                }
                1 -> {
                    if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        p0.printStackTrace()
                    } else {
                        displayName = p0.updateHead()
                    }
                }
                2 -> {
                    if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        p0.printStackTrace()
                    } else {
                        // The float is read through isSameImageRequest.ProtoBufTypeBuilder; the
                        // flag is set only after a successful read.
                        fastPace = isSameImageRequest.ProtoBufTypeBuilder(p0)
                        fastPaceSet = true
                    }
                }
                3 -> {
                    if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val i6 = adapterCounterShadow + 1
                        adapterCounter = i6 % 128
                        if (i6 % 2 != 0) {
                            p0.printStackTrace()
                            throw NullPointerException()
                        }
                        p0.printStackTrace()
                    } else {
                        slowPace = isSameImageRequest.ProtoBufTypeBuilder(p0)
                        slowPaceSet = true
                    }
                }
            }
        }
        // Called once after the loop, before the missing-field checks.
        p0.findIgnoreUnknownProperties()
        // builder starts null and is replaced by each isSameImageRequest.accessgetALLcp call, so
        // one message collects every missing property.
        var builder: StringBuilder? = null
        if (slug == null) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val os4 = arrayOfNulls<Any>(1)
            decryptChars(3 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), charArrayOf(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4, 235 - Drawable.resolveOpacity(0, 0), false, os4)
            // Each missing field adds one decoded name to the message.
            builder = isSameImageRequest.accessgetALLcp(builder, (os4[0] as String).intern())
        }
        if (displayName == null) {
            val os15 = arrayOfNulls<Any>(1)
            decryptString(((ViewConfiguration.getPressedStateDuration() shr 16) + 42).toShort(),
                    -12 - ((Process.getThreadPriority(0) + 20) shr 6),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) - 1455721195,
                    (6 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
                    1672539572 - TextUtils.indexOf("", '0', 0, 0), os15)
            val propertyName = (os15[0] as String).intern()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val os14 = arrayOfNulls<Any>(1)
            decryptChars(KeyEvent.getDeadChar(0, 0) + 11, charArrayOf(),
                    12 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                    TextUtils.indexOf("", "", 0) + 230, false, os14)
            // displayName passes two decoded strings instead of one.
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (os14[0] as String).intern())
        }
        if (!fastPaceSet) {
            val i5 = adapterCounter + 115
            adapterCounterShadow = i5 % 128
            val i6 = i5 % 2
            val maxVolume = AudioTrack.getMaxVolume()
            val os8 = arrayOfNulls<Any>(1)
            decryptString((6 - ImageFormat.getBitsPerPixel(0)).toShort(), -15 - Process.getGidForName(""),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1455721204,
                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30).toByte(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1672539575, os8)
            builder = isSameImageRequest.accessgetALLcp(builder, (os8[0] as String).intern())
        }
        if (!slowPaceSet) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val os17 = arrayOfNulls<Any>(1)
            decryptChars(4 - TextUtils.getOffsetBefore("", 0), charArrayOf(), 9 - View.MeasureSpec.getMode(0),
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 230, false, os17)
            builder = isSameImageRequest.accessgetALLcp(builder, (os17[0] as String).intern())
        }
        // Reached when no missing-field message was started; the !! assertions throw
        // NullPointerException if slug or displayName is still null.
        if (builder == null) {
            return PaceLevelRanges(slug!!, displayName!!, fastPace, slowPace)
        }
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val os = arrayOfNulls<Any>(1)
        decryptString(((ViewConfiguration.getKeyRepeatDelay() shr 16) - 37).toShort(),
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) - 12,
                -1455721185 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (-16 - Color.argb(0, 0, 0, 0)).toByte(), 1672539505 - KeyEvent.getDeadChar(0, 0), os)
        // The message is the collected names plus a decoded suffix, the text from
        // ChannelKtcollect1() and a closing parenthesis.
        val message = builder.append((os[0] as String).intern()).append(p0.ChannelKtcollect1())
        message.append(')')
        // A single exception reports every missing property at once, rather than one per field.
        throw JsonDataException(message.toString())
    }

}
