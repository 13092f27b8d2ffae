/*
 * Converts GymWorkoutSummary.GymMilestone values to and from JSON with five fields: name,
 * movementNames, thumbnail, milestoneData and milestoneUnit. The constructor decodes the five JSON
 * key strings into the options list and gets a nested List<String> adapter from moshi. toJson
 * writes each key followed by its value in that same order. fromJson matches keys against options
 * by index, collects the values, and builds the object only when every field was seen, otherwise
 * reporting all missing fields in one exception. Every key string comes from one of two companion
 * decoders, which share counter fields and lookup tables and cache reflected helper methods in
 * ReflectionCache.methods.
 */
package com.raltabex.dto.circuits

import android.graphics.Color
import android.graphics.ImageFormat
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
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import decoder.IndexState
import support.PairState
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import com.squareup.moshi.Types

/**
 * The superclass constructor receives a string decoded by decodePairs at construction time and
 * interned, so equal decoded names share one String instance.
 */
class KotshiGymWorkoutSummary_GymMilestoneJsonAdapter(
    moshi: CopyableThreadContextElementDefaultImpls
) : DatesKt<GymWorkoutSummary.GymMilestone>(run {
    /**
     * Both decoders hand their result back through out[0] instead of returning it, so each call
     * site allocates a fresh one-slot holder and casts the slot to String afterwards.
     */
    val adapterNameOut = arrayOfNulls<Any>(1)
    decodePairs(View.MeasureSpec.makeMeasureSpec(0, 0) + 49, (101 - ExpandableListView.getPackedPositionGroup(0L)).toByte(), charArrayOf(), adapterNameOut)
    (adapterNameOut[0] as String).intern()
}) {
    companion object {
        /**
         * Shared parity counters: each update adds a constant to one counter and stores the sum
         * mod 128 in the other, so once written they stay within 0..127.
         */
        private var callCounterA: Int = 0
        private var callCounterB: Int = 1
        /**
         * Second counter pair, updated the same way as callCounterA/B but touched only by toJson
         * and fromJson.
         */
        private var branchCounterA: Int = 0
        private var branchCounterB: Int = 1
        /**
         * Lookup table for decodePairs; when non-null, every entry is passed through a reflected
         * char mapping before use, so the stored chars are not the lookup values themselves.
         */
        private var pairCipherTable: CharArray? = charArrayOf()
        /**
         * Passed through the same reflected char mapping as the table, and the resulting char code
         * is used as the square's width in decodePairs.
         */
        private var pairCipherKey: Char = '\u4842'
        /**
         * Lookup table for decodeIndexed, mapped entry by entry through a reflected method in the
         * same way as pairCipherTable.
         */
        private var indexCipherTable: CharArray? = charArrayOf()
        /**
         * Selects the index source in decodeIndexed: bytes when true, otherwise chars when
         * useCharIndices is true, otherwise ints.
         */
        private var useByteIndices: Boolean = true
        /**
         * Seed handed to a reflected method whose Int result is subtracted from the code of every
         * char that decodeIndexed produces.
         */
        private var indexCipherOffset: Int = 42539400
        private var useCharIndices: Boolean = true

        // Decodes a string by reading the lookup table through indices taken in reverse order.
        private fun decodeIndexed(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            val parity = 2 % 2
            // Holds position and length; the byte and char loops below never increment position
            // themselves and instead pass this state to a reflected method on each pass.
            val state = IndexState()
            var table = indexCipherTable
            // When a table exists, a mapped copy replaces only the local reference; the companion
            // field keeps its stored contents, so every call repeats the mapping.
            if (table != null) {
                val counter = callCounterA + 27
                callCounterB = counter % 128
                val size: Int
                val decoded: CharArray
                var i: Int
                if (counter % 2 == 0) {
                    size = table.size
                    decoded = CharArray(size)
                    i = 1
                } else {
                    size = table.size
                    decoded = CharArray(size)
                    i = 0
                }
                while (i < size) {
                    val c = table[i]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Reflected methods are looked up by integer key in
                        // ReflectionCache.methods; on a miss the class comes from
                        // ReflectionCache.loadClass with three computed arguments, and the method
                        // found is stored back for later calls.
                        var method = ReflectionCache.methods.get(1951144546)
                        if (method == null) {
                            val touchSlop = ViewConfiguration.getWindowTouchSlop() shr 8
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(touchSlop,
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                                    (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1951144546, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException,
                        // so rethrowing the cause surfaces the callee's own exception; a throwable
                        // without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                    i++
                }
                table = decoded
            }
            // The delta computed here applies to every output char in all three branches below.
            val offsetSeed = indexCipherOffset
            val delta: Int
            try {
                val args = arrayOf<Any?>(offsetSeed)
                var method = ReflectionCache.methods.get(1949446459)
                if (method == null) {
                    method = (ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                            KeyEvent.getDeadChar(0, 0) + 16, (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949446459, method)
                }
                delta = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte branch: output position p reads bytes[length-1-p], so indices are consumed back
            // to front; with three bytes, decoded[0] uses bytes[2]. The byte plus offset selects
            // the table char, and delta is then subtracted from its code.
            if (useByteIndices) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                val counter = callCounterA + 85
                callCounterB = counter % 128
                val counterParity = counter % 2
                while (state.position < state.length) {
                    decoded[state.position] = (table!![bytes[state.length - 1 - state.position] + offset].code - delta).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 16,
                                    (58394 - (android.os.Process.myTid() shr 22)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = String(decoded)
                val counter2 = callCounterB + 35
                callCounterA = counter2 % 128
                if (counter2 % 2 != 0) {
                    throw NullPointerException()
                }
                out[0] = result
                return
            }
            // Char branch: same back-to-front reading, but offset is subtracted from the index
            // char's code rather than added.
            if (useCharIndices) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    decoded[state.position] = (table!![chars[state.length - 1 - state.position].code - offset].code - delta).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0),
                                    16 - View.MeasureSpec.getMode(0),
                                    ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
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
            // Int branch, used only when both flags are false; unlike the other branches it
            // advances position directly and makes no reflected call.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                val counter = callCounterA + 105
                callCounterB = counter % 128
                val counterParity = counter % 2
                decoded[state.position] = (table!![ints[state.length - 1 - state.position] - offset].code - delta).toChar()
                state.position++
            }
            out[0] = String(decoded)
        }

        // Decodes character pairs against a square lookup table, then unmasks each character.
        private fun decodePairs(length: Int, shift: Byte, chars: CharArray, out: Array<Any?>) {
            val parity = 2 % 2
            val state = PairState()
            var table = pairCipherTable
            // Same table mapping as in decodeIndexed, except that every entry from index 0 is
            // mapped and there is no parity-dependent start.
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(1950548726)
                        if (method == null) {
                            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass((if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) - 1,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                                    (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950548726, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                }
                table = decoded
            }
            // The key goes through the same cached reflected method as the table entries, and the
            // returned char's code serves as the row width of the square table.
            val key = pairCipherKey
            val width: Char
            try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methods.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                            KeyEvent.getModifierMetaStateMask().toByte() + 17,
                            (58394 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950548726, method)
                }
                width = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // result has exactly length slots, and chars must provide at least length entries for
            // the reads below.
            val result = CharArray(length)
            val pairLength: Int
            // An odd length leaves one trailing char that only has shift removed and is excluded
            // from pair processing; length 5 gives pairLength 4 and result[4] = chars[4] - shift.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (chars[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            // Pairs are taken at (0,1), (2,3) and so on; pairLength is always even here, so index
            // + 1 stays below it.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of identical chars bypasses the table: both chars only have shift
                    // subtracted.
                    if (state.first == state.second) {
                        val counter = callCounterA + 5
                        callCounterB = counter % 128
                        val counterParity = counter % 2
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column: Int
                        try {
                            // The reflected call receives the state and the width several times
                            // and returns a column that is compared with state.secondColumn. Apart
                            // from the column shift in the same-row case, this method never
                            // assigns the row and column fields before reading them below.
                            val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state, state,
                                    width.code, state, state, width.code, state)
                            var method = ReflectionCache.methods.get(-748540928)
                            if (method == null) {
                                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.loadClass(-1 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1),
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                                        (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods.put(-748540928, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first index comes from another reflected call, and
                        // the second is the row-major position row * width + column; with width 8,
                        // row 2 and column 3 that is 19.
                        if (column == state.secondColumn) {
                            val counter = callCounterB + 107
                            callCounterA = counter % 128
                            val counterParity = counter % 2
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(state, state, width.code, width.code, state, state, width.code,
                                        width.code, state, width.code, state)
                                var method = ReflectionCache.methods.get(577339667)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                            TextUtils.getOffsetBefore("", 0) + 16,
                                            (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                                    Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(577339667, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Final pass over all length chars, including the odd trailing one. The counter is
            // recomputed from callCounterB, which this loop never changes, so every pass takes the
            // same branch; callCounterB 1 gives 42, which is even, so every char is XORed with the
            // constant.
            var i = 0
            while (i < length) {
                val counter = callCounterB + 41
                callCounterA = counter % 128
                if (counter % 2 != 0) {
                    result[i] = (result[i].code and 0x299c).toChar()
                    i += 26
                    continue
                }
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
            }
            out[0] = String(result)
        }
    }

    // Built in init from the five decoded key names; the index that fromJson receives for a key is
    // that key's position in this list.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    // Adapter for the movementNames list, obtained from moshi for List<String> with no qualifier
    // annotations; both toJson and fromJson delegate to it.
    private val movementNamesAdapter: WeekHeader<List<String>>
    init {
        // Moshi's Types.newParameterizedType builds the List<String> type, which keeps the element
        // type that a plain List class would drop.
        val type: Type = Types.newParameterizedType(List::class.java, String::class.java)
        val set: Set<Annotation> = emptySet()
        val movementNamesOut = arrayOfNulls<Any>(1)
        decodePairs(13 - TextUtils.indexOf("", ""), (112 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(), charArrayOf(), movementNamesOut)
        // The third argument is a decoded string passed along with the type and the empty
        // annotation set.
        val header: WeekHeader<List<String>> = moshi.accessgetALLcp(type, set, (movementNamesOut[0] as String).intern())
        movementNamesAdapter = header
        // The slot order must match fromJson: slots 0, 1 and 2 feed name, movementNames and
        // thumbnail, and slots 3 and 4 fall into that method's else branch, which handles
        // milestoneData and milestoneUnit.
        val names = arrayOfNulls<String>(5)
        val nameOut = arrayOfNulls<Any>(1)
        decodePairs(4 - (ViewConfiguration.getScrollDefaultDelay() shr 16), ((ViewConfiguration.getWindowTouchSlop() shr 8) + 55).toByte(), charArrayOf(), nameOut)
        names[0] = (nameOut[0] as String).intern()
        val movementNamesKeyOut = arrayOfNulls<Any>(1)
        decodePairs(View.combineMeasuredStates(0, 0) + 14, (104 - TextUtils.indexOf("", '0')).toByte(), charArrayOf(), movementNamesKeyOut)
        names[1] = (movementNamesKeyOut[0] as String).intern()
        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
        val thumbnailOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 127, byteArrayOf(), null, thumbnailOut)
        names[2] = (thumbnailOut[0] as String).intern()
        val milestoneDataOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, TextUtils.getOffsetAfter("", 0) + 127, byteArrayOf(), null, milestoneDataOut)
        names[3] = (milestoneDataOut[0] as String).intern()
        val milestoneUnitOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127 - KeyEvent.getDeadChar(0, 0), byteArrayOf(), null, milestoneUnitOut)
        names[4] = (milestoneUnitOut[0] as String).intern()
        // All five names must be filled before this call, because options is fixed for the
        // adapter's lifetime.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    public override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value_: GymWorkoutSummary.GymMilestone?) {
        val parity = 2 % 2
        val counter = branchCounterA + 91
        branchCounterB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        if (value_ == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        val nameOut = arrayOfNulls<Any>(1)
        decodePairs((KeyEvent.getMaxKeyCode() shr 16) + 4, (103 - AndroidCharacter.getMirror('0').code).toByte(), charArrayOf(), nameOut)
        writer.findIgnoreUnknownProperties((nameOut[0] as String).intern())
        // String fields go through ProtoBufTypeBuilder(String), while the float milestoneData goes
        // through BuiltInFictitiousFunctionClassFactory(Number).
        writer.ProtoBufTypeBuilder(value_.name)
        val movementNamesOut = arrayOfNulls<Any>(1)
        decodePairs((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 14, (105 - TextUtils.indexOf("", "", 0)).toByte(), charArrayOf(), movementNamesOut)
        writer.findIgnoreUnknownProperties((movementNamesOut[0] as String).intern())
        // The nested adapter writes the list with the same writer, so its output sits between this
        // key and the next one.
        movementNamesAdapter.toJson(writer, value_.movementNames)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val thumbnailOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1), byteArrayOf(), null, thumbnailOut)
        writer.findIgnoreUnknownProperties((thumbnailOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value_.thumbnail)
        val milestoneDataOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127 - Color.alpha(0), byteArrayOf(), null, milestoneDataOut)
        writer.findIgnoreUnknownProperties((milestoneDataOut[0] as String).intern())
        // The primitive float is boxed as a Number to reach the numeric overload of the writer
        // method.
        writer.BuiltInFictitiousFunctionClassFactory(value_.milestoneData as Number)
        val milestoneUnitOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, 126 - TextUtils.lastIndexOf("", '0', 0), byteArrayOf(), null, milestoneUnitOut)
        writer.findIgnoreUnknownProperties((milestoneUnitOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value_.milestoneUnit)
        // Closes the sequence begun by accessgetALLcp(); skipping it would leave the writer
        // expecting more fields.
        writer.setIconSize()
        val endCounter = branchCounterA + 21
        branchCounterB = endCounter % 128
        if (endCounter % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    public override fun fromJson(reader: CloseableReferenceCloseableRefType): GymWorkoutSummary.GymMilestone? {
        val parity = 2 % 2
        // A NULL token at the start returns whatever reader.accessconstructMessage() yields,
        // before any object is opened or read.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        // Paired with findIgnoreUnknownProperties() after the loop; every field is read between
        // these two calls.
        reader.accessgetALLcp()
        var name: String? = null
        var movementNames: List<String>? = null
        var thumbnail: String? = null
        var milestoneUnit: String? = null
        // milestoneData is a primitive float, so 0f cannot signal absence; the _milestoneData flag
        // records whether a value was actually read and drives the missing-field check later.
        var milestoneData = 0f
        var _milestoneData = false
        // Each pass reads one key and resolves it to an index in options, with -1 for a key that
        // is not in the list.
        while (reader.getPurchaseDetailsMap()) {
            when (val index = reader.accessgetALLcp(options)) {
                -1 -> {
                    // For an unknown key, ClassifierNamePolicySHORT and printStackTrace are called
                    // on the reader and nothing is stored.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                    val counter = branchCounterB + 47
                    branchCounterA = counter % 128
                    val counterParity = counter % 2
                }
                // An explicit JSON null for a string field goes through printStackTrace and leaves
                // the local null, so it is reported as missing exactly like an absent key.
                0 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    name = reader.updateHead()
                }
                // Whatever the nested adapter returns is stored, and a null result is later
                // reported as missing.
                1 -> movementNames = movementNamesAdapter.fromJson(reader)
                2 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val counter = branchCounterA + 115
                    branchCounterB = counter % 128
                    val counterParity = counter % 2
                    reader.printStackTrace()
                } else {
                    thumbnail = reader.updateHead()
                }
                else -> {
                    val counter = branchCounterA + 91
                    var nextCounter = counter % 128
                    branchCounterB = nextCounter
                    if (if (counter % 2 == 0) index != 4 else index != 3) {
                        nextCounter += 115
                        branchCounterA = nextCounter % 128
                        val counterParity = nextCounter % 2
                        if (index == 4) {
                            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                reader.printStackTrace()
                            } else {
                                milestoneUnit = reader.updateHead()
                            }
                        }
                    } else if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val nullCounter = branchCounterA + 113
                        branchCounterB = nullCounter % 128
                        if (nullCounter % 2 == 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        reader.printStackTrace()
                    } else {
                        // The flag is set only on this path, so a key with a JSON null value still
                        // counts as absent.
                        milestoneData = isSameImageRequest.ProtoBufTypeBuilder(reader)
                        _milestoneData = true
                    }
                }
            }
        }
        // Closes the object opened by accessgetALLcp() before any validation runs, so the reader
        // has consumed the whole object even when the method then throws.
        reader.findIgnoreUnknownProperties()
        // Each missing field passes the current builder, null at first, to
        // isSameImageRequest.accessgetALLcp and keeps the builder it returns, so several missing
        // fields end up in one message.
        var missingProperties: StringBuilder?
        if (null == name) {
            val nameOut = arrayOfNulls<Any>(1)
            decodePairs(3 - ImageFormat.getBitsPerPixel(0), (55 - TextUtils.indexOf("", "", 0)).toByte(), charArrayOf(), nameOut)
            // name is the first field checked, so it passes null explicitly and uses the
            // two-argument form with a single decoded name.
            missingProperties = isSameImageRequest.accessgetALLcp(null, (nameOut[0] as String).intern())
        } else {
            val counter = branchCounterB + 103
            branchCounterA = counter % 128
            val counterParity = counter % 2
            missingProperties = null
        }
        if (null == movementNames) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodePairs(13 - (ViewConfiguration.getJumpTapTimeout() shr 16), (111 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(), charArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodePairs(14 - (ViewConfiguration.getDoubleTapTimeout() shr 16), (105 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(), charArrayOf(), jsonNameOut)
            // This form takes two decoded strings, the property name and its JSON name, after the
            // builder.
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, propertyName, (jsonNameOut[0] as String).intern())
        }
        if (null == thumbnail) {
            val counter = branchCounterA + 1
            branchCounterB = counter % 128
            val counterParity = counter % 2
            val thumbnailOut = arrayOfNulls<Any>(1)
            decodeIndexed(null, AndroidCharacter.getMirror('0').code + 79, byteArrayOf(), null, thumbnailOut)
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, (thumbnailOut[0] as String).intern())
        }
        // The check uses the flag, not the value, so a milestoneData of 0 read from JSON counts as
        // present.
        if (!_milestoneData) {
            val counter = branchCounterB + 89
            branchCounterA = counter % 128
            if (counter % 2 != 0) {
                val propertyOut = arrayOfNulls<Any>(1)
                decodeIndexed(null, 110 / TextUtils.indexOf("", "", 1), byteArrayOf(), null, propertyOut)
                val propertyName = (propertyOut[0] as String).intern()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val jsonNameOut = arrayOfNulls<Any>(1)
                decodeIndexed(null, 105 % (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1), byteArrayOf(), null, jsonNameOut)
                missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, propertyName, (jsonNameOut[0] as String).intern())
            } else {
                val propertyOut = arrayOfNulls<Any>(1)
                decodeIndexed(null, TextUtils.indexOf("", "", 0) + 127, byteArrayOf(), null, propertyOut)
                val propertyName = (propertyOut[0] as String).intern()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val jsonNameOut = arrayOfNulls<Any>(1)
                decodeIndexed(null, (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 126, byteArrayOf(), null, jsonNameOut)
                missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, propertyName, (jsonNameOut[0] as String).intern())
            }
        }
        if (null == milestoneUnit) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeIndexed(null, android.os.Process.getGidForName("") + 128, byteArrayOf(), null, propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeIndexed(null, ExpandableListView.getPackedPositionType(0L) + 127, byteArrayOf(), null, jsonNameOut)
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, propertyName, (jsonNameOut[0] as String).intern())
        }
        // A null builder means none of the checks above found a missing field, so all four
        // nullable locals are set and the !! assertions cannot fail.
        if (missingProperties == null) {
            return GymWorkoutSummary.GymMilestone(name!!, movementNames!!, thumbnail!!, milestoneData, milestoneUnit!!)
        } else {
            val messageOut = arrayOfNulls<Any>(1)
            decodePairs(View.resolveSizeAndState(0, 0, 0) + 10, (-16777115 - Color.rgb(0, 0, 0)).toByte(), charArrayOf(), messageOut)
            // The message is the collected builder text, a decoded suffix, the value from
            // reader.ChannelKtcollect1() and a closing parenthesis, thrown as Moshi's
            // JsonDataException.
            throw JsonDataException(missingProperties.append((messageOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
        }
    }
}
