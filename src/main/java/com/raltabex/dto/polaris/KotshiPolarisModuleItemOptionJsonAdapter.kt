/*
 * Converts PolarisModuleItemOption enum values to and from JSON strings through the DatesKt
 * adapter base class. The init block builds eighteen name strings with decodeIndexed and
 * decodePairs and hands them, in array order, to
 * ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory to form the options object. readOption
 * gives options to reader.findIgnoreUnknownProperties and maps the returned number, 0 to 17, to a
 * constant. toJson rebuilds one string per constant and passes it to the writer. Both decoders
 * read tables and keys kept in the companion object, and they convert characters through methods
 * that are looked up by reflection and cached in ReflectionCache.methods.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.IndexDecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.PairDecodeState
import o.ReflectionCache

/**
 * The superclass constructor receives one interned string built by decodeIndexed before any
 * instance field exists, so the run block can use only companion members. The sign expression on
 * TypedValue.complexToFloat(0) adds 1, 0 or -1 to the offset, and a zero complex value gives 0.0f,
 * so the offset becomes 127.
 */
class KotshiPolarisModuleItemOptionJsonAdapter : DatesKt<PolarisModuleItemOption>(run {
    val out = arrayOfNulls<Any>(1)
    val complexToFloat = TypedValue.complexToFloat(0)
    decodeIndexed(null, byteArrayOf(), 127 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), null, out)
    (out[0] as String).intern()
}) {
    // Holds the name set built in init. readOption passes it to the reader so that the reader can
    // match the incoming token against exactly these eighteen names and report a position.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // One slot for each branch 0 to 17 of the when in readOption. The array is spread into the
        // options builder in index order, so the order of these assignments is the order the
        // builder receives.
        val names = arrayOfNulls<String>(18)
        // The decoders return their result only through out[0], so each name gets a fresh
        // one-element array. The cast to String fails if a decoder leaves the slot null, and every
        // normal exit of both decoders stores a String there.
        var out = arrayOfNulls<Any>(1)
        decodeIndexed(null, byteArrayOf(), 127 - (ViewConfiguration.getEdgeSlop() shr 16), null, out)
        // intern() makes equal names share one String instance across the adapter and any other
        // code that interns the same text.
        names[0] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        val maxVolume = AudioTrack.getMaxVolume()
        // AudioTrack.getMaxVolume() returns 1.0f, so the sign term is 1 and this offset also comes
        // out as 128 - 1 = 127.
        decodeIndexed(null, byteArrayOf(), 128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), null, out)
        names[1] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        // TextUtils.indexOf on two empty strings from index 0 gives 0, so the offset stays at 127.
        decodeIndexed(null, byteArrayOf(), 127 - TextUtils.indexOf("", "", 0), null, out)
        names[2] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // decodePairs takes a shift byte that is subtracted from unpaired characters, an output
        // length, and the source characters. The sign tests and shifts on platform values only
        // adjust these arguments.
        decodePairs(
            (78 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toByte(),
            11 - ExpandableListView.getPackedPositionChild(0L),
            charArrayOf(),
            out
        )
        names[3] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        // A shift right by 8 or 22 yields 0 for any scroll bar size or process id below the shift
        // range, so those terms leave the base numbers unchanged.
        decodePairs((111 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte(), (Process.myPid() shr 22) + 9, charArrayOf(), out)
        names[4] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodePairs(
            (33 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
            11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            charArrayOf(),
            out
        )
        names[5] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        val complexToFloat = TypedValue.complexToFloat(0)
        decodePairs(
            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 61).toByte(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 10,
            charArrayOf(),
            out
        )
        names[6] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodePairs((TextUtils.lastIndexOf("", '0') + 76).toByte(), 3 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), out)
        names[7] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodePairs((30 - View.MeasureSpec.getMode(0)).toByte(), 4 - Color.blue(0), charArrayOf(), out)
        names[8] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        // ViewConfiguration.getTouchSlop() shr 8 is 0 for any slop under 256, so this offset is
        // 127 as well.
        decodeIndexed(null, byteArrayOf(), 127 - (ViewConfiguration.getTouchSlop() shr 8), null, out)
        names[9] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeIndexed(null, byteArrayOf(), TextUtils.getCapsMode("", 0, 0) + 127, null, out)
        names[10] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeIndexed(null, byteArrayOf(), View.combineMeasuredStates(0, 0) + 127, null, out)
        names[11] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeIndexed(null, byteArrayOf(), 127 - Color.alpha(0), null, out)
        names[12] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        // Entries 13 and 14 are built from identical arguments, so they decode through the same
        // path with the same inputs.
        decodeIndexed(null, byteArrayOf(), 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), null, out)
        names[13] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeIndexed(null, byteArrayOf(), 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), null, out)
        names[14] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodePairs(
            (69 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
            12 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            charArrayOf(),
            out
        )
        names[15] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeIndexed(null, byteArrayOf(), 127 - (ViewConfiguration.getScrollBarSize() shr 8), null, out)
        names[16] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeIndexed(null, byteArrayOf(), KeyEvent.normalizeMetaState(0) + 127, null, out)
        names[17] = (out[0] as String).intern()
        // Builds the options object from all eighteen names at once. Its positions are the numbers
        // that findIgnoreUnknownProperties hands back to readOption.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisModuleItemOption? {
        // The counter updates before and after the call change only companion state. The returned
        // value is exactly what readOption produced.
        var step = adapterSeed + 61
        adapterBranch = step % 128
        val option = readOption(reader)
        step = adapterSeed + 17
        adapterBranch = step % 128
        return option
    }

    @Throws(IOException::class)
    fun readOption(reader: CloseableReferenceCloseableRefType): PolarisModuleItemOption? {
        val option: PolarisModuleItemOption?
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val step = adapterBranch + 19
            adapterSeed = step % 128
            if (step % 2 == 0) {
                reader.accessconstructMessage() as PolarisModuleItemOption?
                throw NullPointerException()
            }
            option = reader.accessconstructMessage() as PolarisModuleItemOption?
        } else {
            // findIgnoreUnknownProperties compares the next string with the eighteen names in
            // options and returns a position. Most branches return at once, while branches 1 and 2
            // store the constant, update the counters and reach the return at the end.
            when (reader.findIgnoreUnknownProperties(options)) {
                0 -> return PolarisModuleItemOption.SMALL
                1 -> {
                    option = PolarisModuleItemOption.MEDIUM
                    val step = adapterBranch + 73
                    adapterSeed = step % 128
                }
                2 -> {
                    option = PolarisModuleItemOption.LARGE
                    val step = adapterBranch + 115
                    adapterSeed = step % 128
                }
                3 -> return PolarisModuleItemOption.WITH_CONTEXT
                4 -> return PolarisModuleItemOption.WITH_TEXT
                5 -> return PolarisModuleItemOption.WITH_BANNER
                6 -> return PolarisModuleItemOption.WITH_IMAGE
                7 -> return PolarisModuleItemOption.WIDE
                8 -> return PolarisModuleItemOption.TALL
                9 -> return PolarisModuleItemOption.WITH_CAPSULE_TEXT
                10 -> return PolarisModuleItemOption.WITH_FILTERABLE_MODULE
                11 -> return PolarisModuleItemOption.WITH_ACTIVITY_TRENDS
                12 -> return PolarisModuleItemOption.WITH_MUSIC
                13 -> return PolarisModuleItemOption.WITH_WEEKLY_STREAK
                14 -> return PolarisModuleItemOption.WITH_ACTIVITY_ITEMS
                15 -> return PolarisModuleItemOption.WITH_PREVIEW
                16 -> return PolarisModuleItemOption.STATIC_WIDTH
                17 -> return PolarisModuleItemOption.UNKNOWN
                else -> {
                    reader.printStackTrace()
                    return PolarisModuleItemOption.UNKNOWN
                }
            }
        }
        return option
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisModuleItemOption?) {
        val step = adapterSeed + 21
        adapterBranch = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // A single result slot is enough here because exactly one when branch runs per call.
        val out = arrayOfNulls<Any>(1)
        when (value) {
            // A null value calls writer.findIgnoreUnknownProperties() and no name string is built.
            null -> writer.findIgnoreUnknownProperties()
            PolarisModuleItemOption.SMALL -> {
                // TextUtils.getOffsetBefore on an empty text at 0 returns 0, so SMALL decodes with
                // offset 127.
                decodeIndexed(null, byteArrayOf(), 127 - TextUtils.getOffsetBefore("", 0), null, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PolarisModuleItemOption.MEDIUM -> {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // getZoomControlsTimeout() is positive, so the sign term is 1 and the offset is
                // 128 - 1 = 127.
                decodeIndexed(
                    null,
                    byteArrayOf(),
                    128 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                    null,
                    out
                )
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PolarisModuleItemOption.LARGE -> {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                // Process.getElapsedCpuTime() is normally positive, so the sign term is 1 and the
                // offset becomes 1 + 126 = 127.
                decodeIndexed(
                    null,
                    byteArrayOf(),
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 126,
                    null,
                    out
                )
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PolarisModuleItemOption.WITH_CONTEXT -> {
                decodePairs(
                    (79 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 12,
                    charArrayOf(),
                    out
                )
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PolarisModuleItemOption.WITH_TEXT -> {
                decodePairs((110 - ExpandableListView.getPackedPositionChild(0L)).toByte(), 9 - View.getDefaultSize(0, 0), charArrayOf(), out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
                // This branch and WIDE also update the adapter counters after writing. That
                // changes only companion state, not the output.
                val next = adapterSeed + 123
                adapterBranch = next % 128
            }
            PolarisModuleItemOption.WITH_BANNER -> {
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an Int, so
                // the shift is -16777183 + 16777216 = 33.
                decodePairs((-16777183 - Color.rgb(0, 0, 0)).toByte(), 11 - TextUtils.indexOf("", ""), charArrayOf(), out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PolarisModuleItemOption.WITH_IMAGE -> {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                decodePairs(
                    (61 - Drawable.resolveOpacity(0, 0)).toByte(),
                    11 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    charArrayOf(),
                    out
                )
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PolarisModuleItemOption.WIDE -> {
                decodePairs(
                    (TextUtils.lastIndexOf("", '0', 0) + 76).toByte(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 4,
                    charArrayOf(),
                    out
                )
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
                val next = adapterBranch + 81
                adapterSeed = next % 128
            }
            PolarisModuleItemOption.TALL -> {
                // PointF.length(0, 0) is 0.0f, so the sign term is 0 and the length argument is 4.
                val length = PointF.length(0.0f, 0.0f)
                decodePairs(
                    (30 - TextUtils.indexOf("", "")).toByte(),
                    4 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                    charArrayOf(),
                    out
                )
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PolarisModuleItemOption.WITH_CAPSULE_TEXT -> {
                decodeIndexed(null, byteArrayOf(), 127 - (ViewConfiguration.getTapTimeout() shr 16), null, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PolarisModuleItemOption.WITH_FILTERABLE_MODULE -> {
                decodeIndexed(null, byteArrayOf(), 126 - TextUtils.lastIndexOf("", '0'), null, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PolarisModuleItemOption.WITH_ACTIVITY_TRENDS -> {
                decodeIndexed(null, byteArrayOf(), 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), null, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PolarisModuleItemOption.WITH_MUSIC -> {
                decodeIndexed(null, byteArrayOf(), 127 - (ViewConfiguration.getEdgeSlop() shr 16), null, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PolarisModuleItemOption.WITH_WEEKLY_STREAK -> {
                // Color.argb(0, 0, 0, 0) packs to 0, so WITH_WEEKLY_STREAK uses offset 127.
                decodeIndexed(null, byteArrayOf(), 127 - Color.argb(0, 0, 0, 0), null, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PolarisModuleItemOption.WITH_ACTIVITY_ITEMS -> {
                decodeIndexed(null, byteArrayOf(), 127 - View.resolveSize(0, 0), null, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PolarisModuleItemOption.WITH_PREVIEW -> {
                val complexToFloat = TypedValue.complexToFloat(0)
                decodePairs(
                    (70 - View.getDefaultSize(0, 0)).toByte(),
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 12,
                    charArrayOf(),
                    out
                )
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PolarisModuleItemOption.STATIC_WIDTH -> {
                decodeIndexed(null, byteArrayOf(), 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), null, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PolarisModuleItemOption.UNKNOWN -> {
                // UNKNOWN uses the same arguments as names[12] in init, 127 - Color.alpha(0), so
                // both produce the same text.
                decodeIndexed(null, byteArrayOf(), 127 - Color.alpha(0), null, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            else -> {}
        }
    }

    companion object {
        /**
         * decodeBranch and decodeSeed are counters that the decoders update modulo 128. Some
         * branch choices inside the decoders test the parity of a value derived from them.
         */
        private var decodeBranch = 0
        private var decodeSeed = 1
        /**
         * Adapter-level counters updated modulo 128 by fromJson, readOption and toJson. toJson and
         * readOption consult their parity when choosing a path.
         */
        private var adapterBranch = 0
        private var adapterSeed = 1
        /**
         * Source characters for decodeIndexed. Each one is mapped through a reflective method
         * before use, and the result replaces the local table only, not this field.
         */
        private var indexTable: CharArray? = charArrayOf()
        /**
         * When true, decodeIndexed reads its bytes argument and returns before considering chars
         * or indices.
         */
        private var decodeFromBytes = true
        /**
         * Passed through a reflective method to get the value that decodeIndexed subtracts from
         * each looked-up character.
         */
        private var indexKey = 42539377
        /**
         * Selects the chars path in decodeIndexed, and it is consulted only when decodeFromBytes
         * is false.
         */
        private var decodeFromChars = true
        /**
         * Source characters for decodePairs, read as a grid whose width comes from pairKey.
         */
        private var pairTable: CharArray? = charArrayOf()
        /**
         * Converted through a reflective method into a character whose code is used as the grid
         * width in decodePairs.
         */
        private var pairKey = '\u4841'

        // Rebuilds a string by looking up characters of the index table, using reflectively loaded helpers.
        private fun decodeIndexed(chars: CharArray?, bytes: ByteArray?, offset: Int, indices: IntArray?, out: Array<Any?>) {
            // state carries index and length, and its index is advanced by a reflective call that
            // receives state itself.
            val state = IndexDecodeState()
            var table = indexTable
            // Mapping happens on every call, so a non-empty table costs one reflective invoke per
            // character each time a string is built.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(1951144546)
                        // The method is resolved on first use through ReflectionCache.loadClass
                        // and getMethod, then stored under the same key. Later characters and
                        // later calls skip the lookup.
                        if (method == null) {
                            val mode = View.MeasureSpec.getMode(0)
                            val nameLength = 15 - TextUtils.indexOf("", '0', 0, 0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                mode,
                                nameLength,
                                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1951144546, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // An invoked method's exception arrives wrapped in
                        // InvocationTargetException, so rethrowing the cause lets callers see the
                        // original exception; a throwable without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                }
                table = mapped
            }
            // The key conversion runs through its own cached method. The result is subtracted from
            // every character on each of the three paths.
            val key = indexKey
            val keyValue: Int
            try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methods.get(1949446459)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (ReflectionCache.loadClass(
                        if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                        16 - ExpandableListView.getPackedPositionType(0L),
                        (58394 - Color.red(0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949446459, method)
                }
                keyValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                val step = decodeSeed + 7
                decodeBranch = step % 128
                val length: Int
                // Both parity branches set the length from bytes.size in the same way, so the
                // parity affects only the counters.
                if (step % 2 != 0) {
                    state.length = bytes!!.size
                    length = state.length
                } else {
                    state.length = bytes!!.size
                    length = state.length
                }
                val decoded = CharArray(length)
                state.index = 0
                // Nothing in this loop body increments state.index. The loop ends only because the
                // reflective call made with state advances it.
                while (state.index < state.length) {
                    val loopStep = decodeSeed + 83
                    decodeBranch = loopStep % 128
                    // Bytes are read from last to first and shifted by offset into the table. With
                    // three bytes, decoded[0] comes from bytes[2] and decoded[2] from bytes[0]. A
                    // negative byte points below offset.
                    decoded[state.index] = (table!![bytes!![state.length - 1 - state.index] + offset].code - keyValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            val keyRepeatShift = ViewConfiguration.getKeyRepeatTimeout() shr 16
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                keyRepeatShift,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
                                (View.combineMeasuredStates(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The chars path runs only when decodeFromBytes is false. Like the byte path, it
            // relies on the reflective call to advance state.index.
            if (decodeFromChars) {
                val step = decodeBranch + 77
                decodeSeed = step % 128
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val loopStep = decodeSeed + 35
                    decodeBranch = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val index = state.index
                        decoded[index] = (table!![chars[0 - state.index].code shl offset].code % keyValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(1773517707)
                            if (method == null) {
                                val length = PointF.length(0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                                    TextUtils.getOffsetBefore("", 0) + 16,
                                    (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1773517707, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Reads chars in reverse, subtracts offset to find the table slot, then
                        // subtracts keyValue. With length 4, step 0 reads chars[3].
                        decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(1773517707)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                    16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    (58394 - View.MeasureSpec.getMode(0)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1773517707, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Reached only when both flags are false. Unlike the other paths, this loop advances
            // state.index itself.
            state.length = indices!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = decodeBranch + 103
                decodeSeed = step % 128
                if (step % 2 == 0) {
                    decoded[state.index] = (table!![indices[0] shr offset].code - keyValue).toChar()
                } else {
                    // Reverse lookup into the indices argument, so the last index fills the first
                    // output character.
                    decoded[state.index] = (table!![indices[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                }
                state.index++
            }
            out[0] = String(decoded)
        }

        // Rebuilds a string from character pairs looked up in a grid over the pair table, then unmasks each character.
        private fun decodePairs(shift: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            // state holds the current index, the two characters of a pair, and their row and
            // column positions in the grid.
            val state = PairDecodeState()
            var table = pairTable
            if (table != null) {
                val step = decodeBranch + 79
                decodeSeed = step % 128
                val size = table.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // This cache key is also used for the width conversion below, so whichever
                        // call runs first stores the method and the other one reuses it.
                        var method = ReflectionCache.methods.get(1950548726)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                                15 - TextUtils.lastIndexOf("", '0', 0),
                                (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950548726, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                }
                table = mapped
            }
            // The table is treated as rows of width characters, so row r and column c map to slot
            // r * width + c.
            val key = pairKey
            val width: Int
            try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methods.get(1950548726)
                if (method == null) {
                    val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(
                        fadeShift,
                        16 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                        (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950548726, method)
                }
                width = ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairedLength: Int
            // An odd length leaves the last character without a partner, and it is decoded by
            // subtracting shift alone. With length 5, decoded[4] = chars[4] - shift and the pairs
            // are (0,1) and (2,3).
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (chars[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            // With a pairedLength of 0 the pair loop is skipped, and only the final XOR pass runs.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    val step = decodeSeed + 7
                    decodeBranch = step % 128
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Two equal characters skip the grid: each one only has shift subtracted.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The later branches read the row and column fields of state, and this
                        // method writes them itself only in the same-row case, so the positions
                        // come from this reflective call.
                        val position: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method = ReflectionCache.methods.get(-748540928)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getPressedStateDuration() shr 16,
                                    TextUtils.indexOf("", "", 0, 0) + 16,
                                    (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-748540928, method)
                            }
                            position = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned position matches secondColumn, a second reflective
                        // call supplies the first slot and the second slot is computed directly.
                        // With width 5, secondRow 2 and secondColumn 3, the second slot is 13.
                        if (position == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = ReflectionCache.methods.get(577339667)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        ViewConfiguration.getMinimumFlingVelocity() shr 16,
                                        MotionEvent.axisFromString("") + 17,
                                        (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(577339667, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = decodeBranch + 3
                            decodeSeed = rowStep % 128
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Pairs occupy two output positions, so the index advances by two and stops at
                    // pairedLength.
                    state.index += 2
                }
            }
            // Every output character is XORed with the same constant, including an odd trailing
            // one and the equal-pair characters. Applying the same XOR twice restores a value.
            var i = 0
            while (i < length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
                i++
                val step = decodeSeed + 7
                decodeBranch = step % 128
            }
            // The decoded text is returned only through out[0], and callers intern it.
            out[0] = String(decoded)
        }
    }
}
