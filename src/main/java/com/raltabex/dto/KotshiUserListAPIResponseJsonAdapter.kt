/*
 * Converts UserListAPIResponse<T> objects to and from a keyed JSON-style form, and hands the
 * element list to a separate adapter built for List<T>. Every key string, including the name
 * passed to the superclass, is built at run time by decodeBytes or decodeChars from stored arrays.
 * The init block collects the eight keys into an options set whose positions match the index cases
 * in readResponse. fromJson and toJson only update the shared flow counters and forward to
 * readResponse and writeResponse, which do the reading and writing. The companion holds state
 * shared by every instance: the counters, the character table and the constants used by both
 * decoders.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.lang.reflect.Type

import o.ByteCipherState
import o.CharCipherState
import o.MethodCache
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import com.squareup.moshi.Types
/**
 * The types array needs at least one element, because init reads types[0] to build the list type.
 * The name handed to the superclass is decoded once for each construction.
 */
class KotshiUserListAPIResponseJsonAdapter<T>(
        moshi: CopyableThreadContextElementDefaultImpls,
        types: Array<Type>) : DatesKt<UserListAPIResponse<T>>(decodeBytes(null, byteArrayOf(-107, -115, -124, -120, -126,
        -116, -124, -115, -108, -109, -110, -119, -125, -124, -122, -111, -114, -115, -124, -112, -113, -114, -115, -125,
        -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127),
        Gravity.getAbsoluteGravity(0, 0) + 127, null).intern()) {

    /**
     * Adapter for the data field. It is created once in init for List<types[0]>, and both
     * readResponse and writeResponse reuse it.
     */
    private val dataAdapter: WeekHeader<List<T>>

    /**
     * Holds the eight field keys in a fixed order. The when cases 0 through 7 in readResponse
     * depend on this order, and writeResponse emits keys built from the same arrays in the same
     * sequence. Reordering the keys here must be mirrored in both methods.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Moshi's Types helper builds the parameterized type List<X>, where X is the first
        // supplied type argument. With an empty array this line throws
        // ArrayIndexOutOfBoundsException before any field is assigned.
        val listType: Type = Types.newParameterizedType(List::class.java, types[0])
        // The lookup passes no qualifier annotations (emptySet()) and a decoded name. Case 6 reads
        // through the returned adapter, and the data write goes through it as well.
        dataAdapter = moshi.accessgetALLcp(listType, emptySet(),
                decodeBytes(null, byteArrayOf(-117, -125, -117, -118), View.getDefaultSize(0, 0) + 127, null).intern())
        // The first five keys come from decodeChars and the last three from decodeBytes. Each one
        // is interned, so equal strings share one instance. The seventh key uses the same byte
        // array as the name passed to the lookup just above.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
                .BuiltInFictitiousFunctionClassFactory(
                        decodeChars(4177 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                                charArrayOf('\ue151', '\uf10c', '\uc1e5', '\ud1af', '\ua002'))
                                .intern(),
                        decodeChars(TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 61603,
                                charArrayOf('\ue146', '\u11fe', '\u0000', '\u30ba', '\u23d2'))
                                .intern(),
                        decodeChars((ViewConfiguration.getPressedStateDuration() shr 16) + 32537,
                                charArrayOf('\ue141', '\u9e43', '\u1f6f', '\u9c0e', '\u1d09', '\u9a3f', '\u1bd6', '\u98f8',
                                        '\u198c', '\u96ba', '\u17a7', '\u9754', '\u146d'))
                                .intern(),
                        decodeChars(50195 - AndroidCharacter.getMirror('0').code,
                                charArrayOf('\ue141', '\u22b9', '\u669b', '\uaaec', '\ueee1', '\u3233', '\u7605', '\uba7f',
                                        '\ufe5e'))
                                .intern(),
                        decodeChars(51217 - (ViewConfiguration.getScrollBarSize() shr 8),
                                charArrayOf('\ue15e', '\u294a', '\u717d', '\ub968', '\uc102')).intern(),
                        decodeBytes(null, byteArrayOf(-115, -106, -117, -116), TextUtils.lastIndexOf("", '0', 0, 0) + 128,
                                null).intern(),
                        decodeBytes(null, byteArrayOf(-117, -125, -117, -118),
                                127 - (ViewConfiguration.getWindowTouchSlop() shr 8), null).intern(),
                        decodeBytes(null, byteArrayOf(-124, -114, -115, -102, -126, -105, -105, -126, -103, -104, -106,
                                -120, -122, -118, -120, -115, -116, -104, -120, -126, -120, -104, -105, -117, -125, -126,
                                -125), View.getDefaultSize(0, 0) + 127, null).intern()
                )
    }

    // The flow counters only ever hold an even (A) and an odd (B) value, so the throwing branches are never taken.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): UserListAPIResponse<T>? {
        // This sum is stored into flowCounterB modulo 128. Every flow update adds a positive
        // number before taking modulo 128, so both flow counters stay within 0..127.
        val entryStep = flowCounterA + 67
        flowCounterB = entryStep % 128
        // On this branch readResponse has already run against the reader before the
        // NullPointerException is raised, and its result is discarded.
        if (entryStep % 2 == 0) {
            readResponse(reader)
            throw NullPointerException()
        }
        // On the normal path all parsing happens in readResponse. This method only adds the
        // counter checks around that call.
        val response = readResponse(reader)
        val exitStep = flowCounterB + 115
        flowCounterA = exitStep % 128
        // This exit check runs after parsing, so a throw here also discards a response that was
        // fully built.
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
        return response
    }

    /**
     * For a NULL token the method returns whatever reader.accessconstructMessage() gives.
     * Otherwise it reads entries in a loop, records each recognised field in a local plus a
     * matching _set flag, and then copies a default UserListAPIResponse, replacing only the fields
     * that were read. For example, input holding only page 3 yields the defaults for every field
     * except page, which becomes 3.
     */
    fun readResponse(reader: CloseableReferenceCloseableRefType): UserListAPIResponse<T>? {
        // The token is checked before anything else is consumed, so a top-level NULL never reaches
        // the loop or the copy below.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullStep = flowCounterA + 19
            flowCounterB = nullStep % 128
            // The cast checks only the UserListAPIResponse class. T is erased, so the element type
            // is not verified here.
            return reader.accessconstructMessage() as UserListAPIResponse<T>?
        } else {
            // This call runs once before the entry loop and pairs with
            // reader.findIgnoreUnknownProperties() after the loop. The two calls bracket every
            // field read in between.
            reader.accessgetALLcp()
            // Each field has a value local and a boolean _set flag. In the copy below, the flag
            // decides whether the default is replaced, not the value. That way a field read as 0
            // or false still overrides a non-zero or true default.
            var count1 = 0
            var count_set = false
            var total1 = 0
            var total_set = false
            var showPrevious1 = false
            var showPrevious_set = false
            var showNext1 = false
            var showNext_set = false
            var limit1 = 0
            var limit_set = false
            var page1 = 0
            var page_set = false
            var data1: List<T>? = null
            var totalNonPendingFollowers1 = 0
            var totalNonPendingFollowers_set = false
            // The loop runs while reader.getPurchaseDetailsMap() returns true. Each pass handles
            // one entry, whose name is matched against options.
            while (reader.getPurchaseDetailsMap()) {
                // The returned index picks the field by its position in options. If an entry is
                // repeated in the input, the later value wins, because the local is simply
                // overwritten.
                when (reader.accessgetALLcp(options)) {
                    // For a NULL token the reader's printStackTrace() is called instead of reading
                    // a value, and count_set stays false. An explicit null therefore keeps the
                    // default count. Cases 1 to 5 and 7 follow the same pattern.
                    0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType
                                    .BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        // The integer fields count, total, limit, page and
                        // totalNonPendingFollowers are read with reader.scheduleImpl(). The two
                        // boolean flags use reader.OverwritingInputMerger().
                        count1 = reader.scheduleImpl()
                        count_set = true
                    }
                    1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType
                                    .BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        total1 = reader.scheduleImpl()
                        total_set = true
                    }
                    2 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType
                                    .BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        showPrevious1 = reader.OverwritingInputMerger()
                        showPrevious_set = true
                    }
                    3 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType
                                    .BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = flowCounterB + 65
                        flowCounterA = step % 128
                        reader.printStackTrace()
                    } else {
                        showNext1 = reader.OverwritingInputMerger()
                        showNext_set = true
                    }
                    4 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType
                                    .BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        limit1 = reader.scheduleImpl()
                        limit_set = true
                    }
                    5 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType
                                    .BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = flowCounterB + 53
                        flowCounterA = step % 128
                        reader.printStackTrace()
                    } else {
                        page1 = reader.scheduleImpl()
                        page_set = true
                    }
                    6 -> {
                        // Unlike the other cases, there is no NULL check here. Whatever
                        // dataAdapter returns, null included, is stored. A null data1 then falls
                        // back to the default list in the copy.
                        data1 = dataAdapter.fromJson(reader)
                    }
                    7 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType
                                    .BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        totalNonPendingFollowers1 = reader.scheduleImpl()
                        totalNonPendingFollowers_set = true
                    }
                    -1 -> {
                        // An index of -1 changes no local and no flag. The two reader calls handle
                        // the entry without storing anything.
                        reader.ClassifierNamePolicySHORT()
                        reader.printStackTrace()
                    }
                }
            }
            // Closes the bracket opened by reader.accessgetALLcp() before the loop. It runs only
            // after the loop condition returns false.
            reader.findIgnoreUnknownProperties()
            // This default instance supplies every value whose _set flag is still false.
            val result = UserListAPIResponse<T>()
            return result.copy(count = if (count_set) count1 else result.count,
                    total = if (total_set) total1 else result.total,
                    showPrevious = if (showPrevious_set) {
                        val step = flowCounterB + 85
                        flowCounterA = step % 128
                        showPrevious1
                    } else result.showPrevious,
                    showNext = if (showNext_set) showNext1 else result.showNext,
                    limit = if (limit_set) limit1 else result.limit,
                    page = if (page_set) page1 else result.page,
                    data = data1 ?: run {
                        // The data field uses the Elvis operator rather than a flag. Input whose
                        // data entry yields null is therefore treated the same as input with no
                        // data entry.
                        val step = flowCounterA + 21
                        flowCounterB = step % 128
                        result.data
                    },
                    totalNonPendingFollowers = if (totalNonPendingFollowers_set) totalNonPendingFollowers1
                    else result.totalNonPendingFollowers
            )
        }
    }

    /**
     * The counter parity is computed before writing. writeResponse is called unconditionally, and
     * on an even parity the NullPointerException is raised only after the value has already gone
     * to writer.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: UserListAPIResponse<T>?) {
        val entryStep = flowCounterA + 77
        flowCounterB = entryStep % 128
        val entryParity = entryStep % 2
        writeResponse(writer, value)
        if (entryParity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * A null value produces a single writer.findIgnoreUnknownProperties() call with no key.
     * Otherwise the output is bracketed by writer.accessgetALLcp() and writer.setIconSize(), with
     * eight key/value pairs between them in the options order.
     */
    fun writeResponse(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: UserListAPIResponse<T>?) {
        val step = flowCounterB + 43
        flowCounterA = step % 128
        if (value == null) {
            val nullStep = flowCounterB + 21
            flowCounterA = nullStep % 128
            writer.findIgnoreUnknownProperties()
        } else {
            writer.accessgetALLcp()
            // Keys and values are emitted as alternating calls, so moving one call out of sequence
            // misaligns every later pair. This key is decoded from the same character array as the
            // first options entry.
            writer.findIgnoreUnknownProperties(decodeChars(TextUtils.lastIndexOf("", '0', 0, 0) + 4178,
                    charArrayOf('\ue151', '\uf10c', '\uc1e5', '\ud1af', '\ua002')).intern())
            // Numeric fields are passed as Number? to
            // writer.BuiltInFictitiousFunctionClassFactory. The two boolean fields use the Boolean
            // overload of writer.accessgetALLcp instead.
            writer.BuiltInFictitiousFunctionClassFactory(value.count as Number?)
            writer.findIgnoreUnknownProperties(decodeChars(TextUtils.lastIndexOf("", '0') + 61604,
                    charArrayOf('\ue146', '\u11fe', '\u0000', '\u30ba', '\u23d2')).intern())
            writer.BuiltInFictitiousFunctionClassFactory(value.total as Number?)
            writer.findIgnoreUnknownProperties(decodeChars(32537 - TextUtils.indexOf("", "", 0, 0),
                    charArrayOf('\ue141', '\u9e43', '\u1f6f', '\u9c0e', '\u1d09', '\u9a3f', '\u1bd6', '\u98f8', '\u198c',
                    '\u96ba', '\u17a7', '\u9754', '\u146d')).intern())
            writer.accessgetALLcp(value.showPrevious)
            writer.findIgnoreUnknownProperties(decodeChars(View.MeasureSpec.getMode(0) + 50147,
                    charArrayOf('\ue141', '\u22b9', '\u669b', '\uaaec', '\ueee1', '\u3233', '\u7605', '\uba7f', '\ufe5e')).intern())
            writer.accessgetALLcp(value.showNext)
            writer.findIgnoreUnknownProperties(decodeChars(
                    AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 51217,
                    charArrayOf('\ue15e', '\u294a', '\u717d', '\ub968', '\uc102')).intern())
            writer.BuiltInFictitiousFunctionClassFactory(value.limit as Number?)
            writer.findIgnoreUnknownProperties(decodeBytes(null, byteArrayOf(-115, -106, -117, -116),
                    127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), null).intern())
            writer.BuiltInFictitiousFunctionClassFactory(value.page as Number?)
            writer.findIgnoreUnknownProperties(decodeBytes(null, byteArrayOf(-117, -125, -117, -118),
                    127 - (ViewConfiguration.getEdgeSlop() shr 16), null).intern())
            // The list is written through the same dataAdapter instance that readResponse reads it
            // with.
            dataAdapter.toJson(writer, value.data)
            writer.findIgnoreUnknownProperties(decodeBytes(null, byteArrayOf(-124, -114, -115, -102, -126, -105, -105,
                    -126, -103, -104, -106, -120, -122, -118, -120, -115, -116, -104, -120, -126, -120, -104, -105, -117,
                    -125, -126, -125), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, null).intern())
            writer.BuiltInFictitiousFunctionClassFactory(value.totalNonPendingFollowers as Number?)
            // Closes the bracket opened by writer.accessgetALLcp() at the start of this branch.
            writer.setIconSize()
        }

    }

    /**
     * Companion members are static, so all adapter instances share these counters and decoder
     * constants, whatever their T.
     */
    companion object {
        /**
         * The cipher counters are updated only inside the two decoders, and the flow counters only
         * in the adapter methods. Every update takes a sum modulo 128, which keeps each value
         * within 0..127.
         */
        private var cipherCounterA: Int = 0
        private var cipherCounterB: Int = 1
        private var flowCounterB: Int = 1
        private var flowCounterA: Int = 0
        /**
         * The lookup table has twenty-six characters. decodeBytes first maps each one through a
         * method loaded by reflection, then indexes into the mapped copy.
         */
        private val charTable: CharArray? = charArrayOf('\u1915', '\u1949', '\u194c', '\u194d', '\u1970', '\u1977',
                '\u1916', '\u194a', '\u191f', '\u197c', '\u197f', '\u1948', '\u1973', '\u194e', '\u1930', '\u1963',
                '\u1914', '\u1968', '\u1917', '\u196e', '\u1937', '\u1971', '\u1974', '\u1979', '\u1972', '\u1941')
        /**
         * Selects the byte-array input path in decodeBytes. It is checked before useCharInput.
         */
        private val useByteInput = true
        /**
         * This seed is passed to the method cached under key 1949446459. Its Int result is the
         * mask subtracted from every decoded character.
         */
        private val cipherSeed = 42539480
        private val useCharInput = true
        /**
         * Never used on its own. decodeChars XORs it with a second constant and XORs that combined
         * value into each intermediate value.
         */
        private val cipherKey = 4787970413966636237L

        // Decodes an obfuscated string whose characters are reversed indices into the character table.
        private fun decodeBytes(
                chars: CharArray?,
                bytes: ByteArray?,
                offset: Int,
                ints: IntArray?
        ): String {
            // The state object carries the loop's length and index between this method and the
            // reflective step call, which receives state as both arguments.
            val state = ByteCipherState()
            var table = charTable
            // When a table is present, it is replaced by a mapped copy of the same length before
            // any character is decoded. The stored charTable itself is left unchanged.
            if (table != null) {
                val startStep = cipherCounterB + 123
                cipherCounterA = startStep % 128
                val length = table.size
                val unmasked = CharArray(length)
                var i = if (startStep % 2 != 0) 1 else 0
                while (i < length) {
                    val step = cipherCounterB + 63
                    cipherCounterA = step % 128
                    if (step % 2 != 0) {
                        val c = table[i]
                        val mapped = try {
                            var method = MethodCache.methods.get(1951144546)
                            if (method == null) {
                                method = (MethodCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16,
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                                        (58395 - SystemClock.uptimeMillis().compareTo(0L)).toChar()) as Class<*>)
                                        .getMethod("z", Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1951144546, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[i] = mapped
                        continue
                    }
                    val c = table[i]
                    // Each table character's code is passed to a method loaded by reflection, and
                    // the Char result is stored at the same index. The method is looked up once
                    // and kept in MethodCache.methods under a fixed key, so later calls skip the
                    // lookup.
                    val mapped = try {
                        var method = MethodCache.methods.get(1951144546)
                        if (method == null) {
                            method = (MethodCache.loadClass(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                    17 - SystemClock.uptimeMillis().compareTo(0L),
                                    (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                                    .getMethod("z", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method. Rethrowing the
                        // cause surfaces the original exception instead of the
                        // InvocationTargetException wrapper.
                        throw e.cause ?: e
                    }
                    unmasked[i] = mapped
                    i++
                }
                // From here on, table refers to the mapped copy, so every index below reads mapped
                // characters.
                table = unmasked
            }
            val seed = cipherSeed
            // The mask is fetched once per call, not once per character, so every character of one
            // string is shifted by the same amount.
            val mask = try {
                var method = MethodCache.methods.get(1949446459)
                if (method == null) {
                    method = (MethodCache.loadClass(ViewConfiguration.getPressedStateDuration() shr 16,
                            16 - ExpandableListView.getPackedPositionGroup(0L),
                            (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
                            .getMethod("A", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1949446459, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                val step = cipherCounterA + 97
                cipherCounterB = step % 128
                // A null bytes argument throws here through !!. Every call in this class passes a
                // byte array, with chars and ints as null.
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Characters are produced in reverse: output position i takes its value from
                    // bytes[length - 1 - i]. With four bytes, decoded[0] comes from bytes[3] and
                    // decoded[3] from bytes[0]. Each byte plus offset must be a valid table index,
                    // and the mask is subtracted from the chosen entry's code.
                    decoded[state.index] =
                            (table!![bytes[state.length - 1 - state.index] + offset].code - mask).toChar()
                    // The loop body never increments state.index itself. The loop can only end
                    // through this call, which receives state twice and is expected to change its
                    // index.
                    try {
                        var method = MethodCache.methods.get(1773517707)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                    ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1,
                                    16 - (Process.myPid() shr 22),
                                    (MotionEvent.axisFromString("") + 58395).toChar()) as Class<*>)
                                    .getMethod("B", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The method returns here, so the byte path updates the cipher counters only once,
                // before its loop.
                return String(decoded)
            }
            if (useCharInput) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - mask).toChar()
                    try {
                        var method = MethodCache.methods.get(1773517707)
                        if (method == null) {
                            method = (MethodCache.loadClass(View.resolveSize(0, 0),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                    (View.resolveSize(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("B", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = cipherCounterA + 55
                    cipherCounterB = step % 128
                }
                return String(decoded)
            }
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = cipherCounterB + 47
                cipherCounterA = step % 128
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - mask).toChar()
                state.index++
                val nextStep = cipherCounterA + 55
                cipherCounterB = nextStep % 128
            }
            return String(decoded)
        }

        // Decodes an obfuscated string by passing each character through the dynamically loaded cipher.
        private fun decodeChars(key: Int, chars: CharArray): String {
            // Produces one character for each input char, in two passes. The first pass turns each
            // char into a Long through a method loaded by reflection, with state (holding key)
            // passed along, and XORs in a combined constant. The second pass narrows each Long to
            // a Char.
            val state = CharCipherState()
            // The key is set before the first call and this method never changes it. Each call
            // site computes it from a platform call plus a fixed number.
            state.key = key
            val length = chars.size
            // Holds the intermediate 64-bit values, so the second pass can convert them once all
            // the reflective calls are done.
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // The index is saved before the calls because the later step call may change
                // state.index. The result must land in the slot of the char that produced it.
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    var method = MethodCache.methods.get(-1629093975)
                    if (method == null) {
                        method = (MethodCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1,
                                16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                                .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The two constants are XORed together first, then with the value. Since XOR is
                // associative, this equals value xor cipherKey xor the literal.
                mixed[index] = value xor (cipherKey xor 0x4f122820fd3855ffL)
                // As with the step call in decodeBytes, only this call can move state.index
                // forward, because the loop has no increment of its own.
                try {
                    var method = MethodCache.methods.get(-96569409)
                    if (method == null) {
                        method = (MethodCache.loadClass(-1 - Process.getGidForName(""),
                                SystemClock.elapsedRealtime().compareTo(0L) + 15,
                                (SystemClock.elapsedRealtime().compareTo(0L) + 58393).toChar()) as Class<*>)
                                .getMethod("v", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = cipherCounterA + 85
                cipherCounterB = step % 128
            }
            val decoded = CharArray(length)
            state.index = 0
            // The second pass restarts at zero and again depends on the step call to advance the
            // index.
            while (state.index < chars.size) {
                val step = cipherCounterA + 43
                cipherCounterB = step % 128
                // toInt keeps the low 32 bits and toChar the low 16, so a mixed value of 0x10041
                // becomes 'A' (0x41). Any higher bits left by the XOR are dropped.
                decoded[state.index] = mixed[state.index].toInt().toChar()
                try {
                    var method = MethodCache.methods.get(-96569409)
                    if (method == null) {
                        method = (MethodCache.loadClass(1 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                16 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                                (ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 58393)
                                        .toChar()) as Class<*>)
                                .getMethod("v", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Builds a new String from the narrowed characters. Every caller interns the result.
            return String(decoded)
        }
    }
}
