/*
 * Converts values of the SegmentTypes enum to and from JSON text through an adapter base class
 * that receives a decoded name at construction. Every JSON name, the base-class argument and the
 * option table are produced at run time by two private decoders rather than stored as literals.
 * Both decoders resolve helper methods by reflection and cache them in ReflectionCache.methods
 * under fixed integer keys. fromJson maps a match index from the option table back to a constant.
 * toJson writes one decoded string per constant. Four counters in the companion object are updated
 * modulo 128 on many paths and shared by both directions.
 */
package com.raltabex.dto.cues

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method
import o.CharDecoderState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.ShortDecoderState

/**
 * The superclass is built with the string from superName(), so decodeString runs once per adapter
 * instance before any field initialiser.
 */
class KotshiSegmentTypesJsonAdapter : DatesKt<SegmentTypes>(superName()) {

    /**
     * Built from the seven decoded names in tableNames() order. The index reported for a match
     * during reading is therefore the position in that array, and fromJson relies on that order to
     * pick the constant.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*tableNames())

    /**
     * Each enum constant gets its own branch that decodes its name and passes the interned result
     * to writer.ProtoBufTypeBuilder. CYCLING, RUNNING and FLOOR use the char decoder with the same
     * style of arguments as names 0 to 2 in tableNames(). The other four constants use the table
     * decoder.
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: SegmentTypes?) {
        // The sum is reduced modulo 128, so mergerState stays within 0..127 for non-negative
        // inputs.
        val start = channelState + 57
        mergerState = start % 128
        // The when covers null and all seven constants, so no else branch is needed. A null value
        // calls writer.findIgnoreUnknownProperties() and decodes nothing.
        when (value) {
            null -> {
                val first = mergerState + 125
                channelState = first % 128
                val second = channelState + 79
                mergerState = second % 128
                writer.findIgnoreUnknownProperties()
            }
            // Same first and second arguments as names[0] in tableNames(). The decoded text is
            // read back from out[0], which decodeCharString fills as its only output.
            SegmentTypes.CYCLING -> {
                val out = arrayOfNulls<Any>(1)
                decodeCharString(
                    TextUtils.lastIndexOf("", '0', 0) + 1140676934,
                    charArrayOf(),
                    TextUtils.getCapsMode("", 0, 0).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    out
                )
                // Interning makes equal decoded strings share one instance. Each call still
                // decodes afresh, because nothing caches the result.
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            SegmentTypes.RUNNING -> {
                val out = arrayOfNulls<Any>(1)
                decodeCharString(
                    -1531767646 - Color.argb(0, 0, 0, 0),
                    charArrayOf(),
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    out
                )
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            SegmentTypes.FLOOR -> {
                val out = arrayOfNulls<Any>(1)
                decodeCharString(
                    TextUtils.indexOf("", '0', 0) - 367067116,
                    charArrayOf(),
                    (32366 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    out
                )
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            // Each argument below is a platform call on empty or zero input combined with a large
            // constant, so it evaluates to a value fixed by that call's result.
            SegmentTypes.FREE_MODE -> {
                val shift = TextUtils.getCapsMode("", 0, 0).toShort()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val lengthKey = -66 - currentThreadTimeMillis.compareTo(-1L)
                val tableIndex = 1132882058 - TextUtils.lastIndexOf("", '0', 0)
                val xorKey = (ViewConfiguration.getTapTimeout() shr 16).toByte()
                val seed = -901351309 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val out = arrayOfNulls<Any>(1)
                // decodeString always leaves a String in out[0], empty when the computed length is
                // not positive, so the cast on the next line succeeds.
                decodeString(shift, lengthKey, tableIndex, xorKey, seed, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            SegmentTypes.CAESAR -> {
                val shift = (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort()
                val lengthKey = -70 - TextUtils.getCapsMode("", 0, 0)
                val tableIndex = View.combineMeasuredStates(0, 0) + 1132882067
                val xorKey = (-1 - android.os.Process.getGidForName("")).toByte()
                val seed = -901351312 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val out = arrayOfNulls<Any>(1)
                decodeString(shift, lengthKey, tableIndex, xorKey, seed, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            SegmentTypes.POWER_ZONE -> {
                val shift = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort()
                val lengthKey = -66 - TextUtils.getTrimmedLength("")
                val tableIndex = AndroidCharacter.getMirror('0').code + 1132882024
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val xorKey = (globalActionKeyTimeout.compareTo(0L) - 1).toByte()
                val seed = (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 901351299
                val out = arrayOfNulls<Any>(1)
                decodeString(shift, lengthKey, tableIndex, xorKey, seed, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            // UNKNOWN is also the fallback that fromJson returns for any name outside the option
            // table, so writing it and reading it back round-trip.
            SegmentTypes.UNKNOWN -> {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val shift = (packedPositionForChild.compareTo(0L) + 1).toShort()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val lengthKey = -69 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                val tableIndex = 1116104865 - Color.rgb(0, 0, 0)
                val xorKey = (TextUtils.indexOf("", '0') + 1).toByte()
                val seed = TextUtils.indexOf("", '0') - 901351293
                val out = arrayOfNulls<Any>(1)
                decodeString(shift, lengthKey, tableIndex, xorKey, seed, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
                // Only this branch updates the counters again after writing. The other branches
                // touch them only on entry.
                val next = channelState + 95
                mergerState = next % 128
            }
        }
    }

    /**
     * Returns the constant whose decoded name matched, the reader's own value when it reports the
     * NULL marker, or UNKNOWN for any other name.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): SegmentTypes? {
        // The reference comparison with the NULL constant decides the branch. In that case the
        // reader's accessconstructMessage() result is cast and returned as is, and the option
        // table is never consulted.
        val types: SegmentTypes? =
            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                reader.accessconstructMessage() as SegmentTypes?
            } else {
                // The match index follows the order of names built in tableNames(), so 0..6
                // correspond to CYCLING through UNKNOWN in declaration order.
                when (reader.findIgnoreUnknownProperties(options)) {
                    0 -> {
                        val next = channelState + 73
                        mergerState = next % 128
                        SegmentTypes.CYCLING
                    }
                    1 -> SegmentTypes.RUNNING
                    2 -> SegmentTypes.FLOOR
                    3 -> SegmentTypes.FREE_MODE
                    4 -> SegmentTypes.CAESAR
                    5 -> SegmentTypes.POWER_ZONE
                    6 -> SegmentTypes.UNKNOWN

                    else -> {
                        // Any index outside 0..6 calls reader.printStackTrace() and then yields
                        // UNKNOWN instead of throwing, so unrecognised names do not fail the read.
                        reader.printStackTrace()
                        SegmentTypes.UNKNOWN
                    }
                }
            }
        // channelState is refreshed modulo 128 after every read, whether or not the value was
        // null.
        val next = mergerState + 19
        channelState = next % 128
        if (next % 2 == 0) {
            62 / 0
        }
        return types
    }

    /**
     * Holds the shared counters, the decoding keys and the two string decoders used by both the
     * constructor and the per-value methods.
     */
    companion object {
        // Counters driving the control-flow checks
        private var counterB: Int = 0
        /**
         * counterA and counterB are each reduced modulo 128 whenever they are written, and the
         * decoders read one to update the other.
         */
        private var counterA: Int = 1
        private var channelState: Int = 1
        private var mergerState: Int = 0

        // String decoding keys
        private var keyOne: Int = 935157560
        /**
         * keyOne, keyTwo and keyThree are passed to reflective helpers or combined with
         * SHORT_CIPHER_MASK. They are never reassigned here.
         */
        private var keyTwo: Int = -1950037785
        /**
         * Read by decodeString only when byteTable is null. It starts as null and is never
         * assigned in this class.
         */
        private var shortTable: ShortArray? = null
        /**
         * Starts as an empty array and is never reassigned here. Non-null means decodeString takes
         * its byte-table paths.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        private var keyThree: Int = -1099083944
        private var maskChar: Char = '\ubd04'
        private var maskLong: Long = -7697686813000426206L
        private var maskInt: Int = -1360618206

        /**
         * Each mask is XOR-ed with stored keys and table entries before use, so the effective key
         * values are the XOR results rather than the stored constants.
         */
        private val SHORT_CIPHER_MASK: Long = 0xa134251a8bc4c8abuL.toLong()
        private val CHAR_CIPHER_MASK: Long = 0x952c52a0aee69d22uL.toLong()

        /**
         * Decodes the name handed to the superclass constructor. It runs during object
         * construction, before the options field is initialised.
         */
        private fun superName(): String {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val shift = (globalActionKeyTimeout.compareTo(0L) - 1).toShort()
            val lengthKey = -46 - TextUtils.lastIndexOf("", '0')
            val tableIndex = 1132882029 - (ViewConfiguration.getEdgeSlop() shr 16)
            val xorKey = (TextUtils.indexOf("", '0', 0, 0) + 1).toByte()
            val seed = -901351336 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val out = arrayOfNulls<Any>(1)
            // The output slot is a one-element array because the decoder returns nothing and
            // reports its result only through out[0].
            decodeString(shift, lengthKey, tableIndex, xorKey, seed, out)
            return (out[0] as String).intern()
        }

        /**
         * Produces the seven names in the order that fromJson maps to enum constants. Reordering
         * entries would change which constant each name reads as.
         */
        private fun tableNames(): Array<String> {
            // Pre-filled with empty strings. Every slot is overwritten below, so no empty entry
            // reaches the option table.
            val names = Array(7) { "" }

            val out0 = arrayOfNulls<Any>(1)
            decodeCharString(
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1140676933,
                charArrayOf(),
                View.getDefaultSize(0, 0).toChar(),
                charArrayOf(),
                charArrayOf(),
                out0
            )
            // Names 0 to 2 come from decodeCharString and names 3 to 6 from decodeString, matching
            // the decoder used for the same constants in toJson.
            names[0] = (out0[0] as String).intern()

            val out1 = arrayOfNulls<Any>(1)
            decodeCharString(
                -1531767646 - Color.argb(0, 0, 0, 0),
                charArrayOf(),
                Drawable.resolveOpacity(0, 0).toChar(),
                charArrayOf(),
                charArrayOf(),
                out1
            )
            names[1] = (out1[0] as String).intern()

            val out2 = arrayOfNulls<Any>(1)
            decodeCharString(
                -367067117 - View.combineMeasuredStates(0, 0),
                charArrayOf(),
                (32366 - View.MeasureSpec.getSize(0)).toChar(),
                charArrayOf(),
                charArrayOf(),
                out2
            )
            names[2] = (out2[0] as String).intern()

            // compareTo on the elapsed time gives -1, 0 or 1, so the shift is a small value
            // derived from that sign rather than from the time itself.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val shift3 = (elapsedRealtime.compareTo(0L) - 1).toShort()
            val complexToFloat = TypedValue.complexToFloat(0)
            val lengthKey3 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 67
            val tableIndex3 = View.combineMeasuredStates(0, 0) + 1132882059
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val xorKey3 = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toByte()
            val seed3 = -901351309 - TextUtils.indexOf("", "", 0, 0)
            val out3 = arrayOfNulls<Any>(1)
            // As in toJson, the six derived arguments select a slice of the shared tables and a
            // per-name key.
            decodeString(shift3, lengthKey3, tableIndex3, xorKey3, seed3, out3)
            names[3] = (out3[0] as String).intern()

            val shift4 = (KeyEvent.getMaxKeyCode() shr 16).toShort()
            val lengthKey4 = android.os.Process.getGidForName("") - 69
            val tableIndex4 = 1132882066 - TextUtils.indexOf("", '0', 0, 0)
            val xorKey4 = (ViewConfiguration.getKeyRepeatDelay() shr 16).toByte()
            val seed4 = -901351313 - TextUtils.indexOf("", '0', 0, 0)
            val out4 = arrayOfNulls<Any>(1)
            decodeString(shift4, lengthKey4, tableIndex4, xorKey4, seed4, out4)
            names[4] = (out4[0] as String).intern()

            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val shift5 = (currentThreadTimeMillis.compareTo(-1L) - 1).toShort()
            val length = PointF.length(0.0f, 0.0f)
            val lengthKey5 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) - 66
            val tableIndex5 = 1132882072 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val xorKey5 = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toByte()
            val seed5 = -901351299 - View.resolveSizeAndState(0, 0, 0)
            val out5 = arrayOfNulls<Any>(1)
            decodeString(shift5, lengthKey5, tableIndex5, xorKey5, seed5, out5)
            names[5] = (out5[0] as String).intern()

            val shift6 = TextUtils.getCapsMode("", 0, 0).toShort()
            val lengthKey6 = -69 - KeyEvent.normalizeMetaState(0)
            val tableIndex6 = 1132882081 - Color.argb(0, 0, 0, 0)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val xorKey6 = (-1 - packedPositionForChild.compareTo(0L)).toByte()
            val seed6 = -901351294 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val out6 = arrayOfNulls<Any>(1)
            decodeString(shift6, lengthKey6, tableIndex6, xorKey6, seed6, out6)
            names[6] = (out6[0] as String).intern()

            return names
        }

        // Decodes an obfuscated string built from a char cipher and stores it in out[0]
        private fun decodeCharString(
            addend: Int,
            input: CharArray,
            firstMask: Char,
            keyA: CharArray,
            keyB: CharArray,
            out: Array<Any?>
        ) {
            // The state object carries the running index and the current char between this method
            // and the reflective helpers, which read and write it.
            val state = CharDecoderState()
            val lengthA = keyA.size
            val mixA = CharArray(lengthA)
            val lengthB = keyB.size
            val mixB = CharArray(lengthB)
            // Both keys are copied so the mixing below modifies the copies and never the caller's
            // arrays.
            System.arraycopy(keyA, 0, mixA, 0, lengthA)
            System.arraycopy(keyB, 0, mixB, 0, lengthB)
            // Only the first char of the first key copy and the third char of the second key copy
            // are altered, by the mask and the addend respectively, before any output char is
            // produced.
            mixA[0] = (mixA[0].code xor firstMask.code).toChar()
            mixB[2] = (mixB[2].code + addend.toChar().code).toChar()
            val outputLength = input.size
            val result = CharArray(outputLength)
            // The loop produces exactly input.size chars, one per input char. An empty input gives
            // an empty string without entering the loop.
            state.index = 0
            val entry = counterA + 111
            counterB = entry % 128
            // Each iteration calls four reflective helpers in a fixed order. The first two return
            // indices into the key copies, the third updates the state using a product and a key
            // char, and the fourth returns a mixed char. The result depends on that order because
            // the state is shared.
            while (state.index < outputLength) {
                val first = try {
                    // Looked up once per process and cached under the integer key. Later
                    // iterations and calls skip the class load and method lookup.
                    var method = ReflectionCache.methods.get(669766855)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                            (58394 - Drawable.resolveOpacity(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps helper exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(247065029)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getPressedStateDuration() shr 16,
                            TextUtils.getOffsetAfter("", 0) + 16,
                            (View.MeasureSpec.getMode(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The first key is indexed by index modulo 4, so the loop cycles through four
                // entries of the copy. For example, index 6 reads entry 2.
                val product = mixA[state.index % 4].code * 32718
                val firstChar = mixB[first]
                try {
                    var method = ReflectionCache.methods.get(1739122216)
                    if (method == null) {
                        val pressedStateDuration = ViewConfiguration.getPressedStateDuration() shr 16
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            pressedStateDuration,
                            17 - elapsedRealtimeNanos.compareTo(0L),
                            (58393 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, product, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both this product and the one above use the factor 32718. Only the index
                // differs, using the second helper's result instead of index modulo 4.
                val secondProduct = mixA[second].code * 32718
                val secondChar = mixB[first]
                val mixed = try {
                    var method = ReflectionCache.methods.get(-194286794)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            packedPositionForGroup.compareTo(0L),
                            16 - packedPositionForGroup1.compareTo(0L),
                            (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both key copies makes each output char depend on every earlier
                // iteration, so chars cannot be decoded independently.
                mixB[second] = mixed
                mixA[second] = state.current
                val position = state.index
                val inputChar = input[state.index]
                // The three mask terms are fixed for a given set of stored keys. Each output char
                // is therefore the mixed key char XOR the input char XOR one constant, truncated
                // to 16 bits by toChar().
                result[position] = ((mixA[second].code xor inputChar.code).toLong()
                        xor (maskLong xor CHAR_CIPHER_MASK)
                        xor (maskInt.toLong() xor CHAR_CIPHER_MASK).toInt().toLong()
                        xor (maskChar.code.toLong() xor CHAR_CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // out[0] is written only after the whole buffer is filled. An exception from a helper
            // leaves out[0] unset.
            val text = String(result)
            val exit = counterA + 43
            counterB = exit % 128
            // Callers cast out[0] to String, and this assignment is the only place it is set.
            out[0] = text
        }

        // Decodes an obfuscated string built from the byte or short table and stores it in out[0]
        private fun decodeString(
            shift: Short,
            lengthKey: Int,
            tableIndex: Int,
            xorKey: Byte,
            seed: Int,
            out: Array<Any?>
        ) {
            // The state tracks the read position in the tables, the previous and current chars,
            // and the loop index. The reflective helper that produces the first char reads and
            // writes it too.
            val state = ShortDecoderState()
            val builder = StringBuilder()
            // The length comes from a reflective helper applied to lengthKey and keyTwo. A result
            // of -1 signals that the real length must be read from the tables.
            var length = try {
                var method = ReflectionCache.methods.get(2040570922)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getPressedStateDuration() shr 16,
                        AndroidCharacter.getMirror('0').code - 32,
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthKey, keyTwo) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable: Int
            // fromTable records which path supplied the length. It later adds one to the start
            // position, and that adjustment is applied only when the length came from the tables.
            if (length == -1) {
                val next = counterA + 35
                counterB = next % 128
                fromTable = 1
            } else {
                fromTable = 0
            }
            // When byteTable is set, a decoded copy is built entry by entry through a cached
            // reflective helper, but only the non-null check of that copy is used afterwards.
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val next = counterB + 51
                    counterA = next % 128
                    val tableLength = table.size
                    val decoded = ByteArray(tableLength)
                    // Runs once per table entry. With the empty initial byteTable it makes no
                    // reflective calls.
                    for (index in 0 until tableLength) {
                        val value = table[index]
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(1950518935)
                            if (method == null) {
                                val mode = TextUtils.indexOf("", '0', 0) + 1
                                val size = 15 - TextUtils.lastIndexOf("", '0', 0, 0)
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.loadClass(
                                    mode,
                                    size,
                                    (58394 - packedPositionForGroup.compareTo(0L)).toChar()
                                ) as Class<*>).getMethod("", Integer.TYPE)
                                ReflectionCache.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                // With bytes present, the length is one byte at a position computed reflectively
                // from tableIndex and keyOne. Otherwise it is one short at tableIndex plus the
                // keyOne term.
                if (table != null) {
                    val rawTable = byteTable
                    val position = try {
                        var method = ReflectionCache.methods.get(2040570922)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                                (58394 - View.combineMeasuredStates(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(2040570922, method)
                        }
                        (method as Method).invoke(null, tableIndex, keyOne) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The raw byteTable is indexed here, not the decoded copy. The byte is
                    // unmasked, the keyTwo term is added, and the sum is truncated to a byte, so
                    // the length lies in -128..127.
                    length = ((rawTable!![position].toLong() xor SHORT_CIPHER_MASK).toInt().toByte()
                            + (keyTwo.toLong() xor SHORT_CIPHER_MASK).toInt()).toByte().toInt()
                } else {
                    // Same scheme as the byte branch but truncated to a short. The resulting
                    // length can reach 32767.
                    length = ((shortTable!![tableIndex + (keyOne.toLong() xor SHORT_CIPHER_MASK).toInt()].toLong()
                            xor SHORT_CIPHER_MASK).toInt().toShort()
                            + (keyTwo.toLong() xor SHORT_CIPHER_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding entirely, and out[0] is then the empty
            // string.
            if (length > 0) {
                // Characters are read backwards from this start. For example, tableIndex 10,
                // length 5 and a keyOne term of 0 give 13. A table-derived length adds 1, making
                // 14, and the loop then reads 14, 13, 12 and 11.
                val start = tableIndex + length - 2 + (keyOne.toLong() xor SHORT_CIPHER_MASK).toInt()
                val extra: Int
                if (fromTable != 0) {
                    val next = counterB + 109
                    counterA = next % 128
                    extra = 1
                } else {
                    extra = 0
                }
                // The extra offset is applied only on the table-length path, which shifts every
                // later read by one entry.
                state.position = start + extra
                val initKey = keyThree
                // This helper receives the state, seed, keyThree and the builder. It returns the
                // builder and sets state.current, which becomes the first appended char.
                val target = try {
                    var method = ReflectionCache.methods.get(1987908045)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.red(0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                            (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        ReflectionCache.methods.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, seed, initKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each subsequent char is computed relative to the previous one, so previous must
                // hold the first char before the loop starts.
                state.previous = state.current
                // As above, a decoded copy is built only to test for non-null. The loop still
                // reads the raw tables and unmasks each entry itself.
                var table = byteTable
                if (table != null) {
                    val next = counterA + 13
                    counterB = next % 128
                    val tableLength = table.size
                    val decoded = ByteArray(tableLength)
                    for (index in 0 until tableLength) {
                        decoded[index] = (table[index].toLong() xor SHORT_CIPHER_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                // The choice depends only on whether byteTable is non-null, so both the length and
                // the chars come from the same table kind on the table path.
                val useBytes: Int
                if (table != null) {
                    val next = counterB + 107
                    counterA = next % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // Index 0 was produced by the reflective helper, so the loop appends the remaining
                // length - 1 chars.
                state.index = 1
                while (state.index < length) {
                    val next = counterA + 103
                    counterB = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    // Each char adds (entry + shift, truncated) XOR xorKey to the previous char.
                    // For example, previous 97, entry 3, shift 0 and xorKey 0 give 100, so the
                    // output is a running sum of the decoded deltas.
                    if (useBytes != 0) {
                        // The post-decrement reads the current slot and then moves one entry back,
                        // matching the backwards layout set up by the start position.
                        val value = (byteTable!![state.position--].toLong() xor SHORT_CIPHER_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor SHORT_CIPHER_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    // The builder is the same object the reflective helper appended the first char
                    // to, so the output starts with that char followed by these.
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            // Always assigned when no exception escapes, with an empty string when length was not
            // positive.
            out[0] = builder.toString()
        }
    }
}
