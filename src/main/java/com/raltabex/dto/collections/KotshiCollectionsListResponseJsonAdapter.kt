/*
 * Converts CollectionsListResponse values to and from JSON. The constructor gets list adapters for
 * two properties and builds an options object from four property names. fromJson and toJson hand
 * the work to readResponse and writeResponse. The read path gathers every missing required
 * property into one JsonDataException message. Every property name is built at run time by
 * decodeChars or decodeCharsXor, which each write a String into a one-element output array. Four
 * companion counters are shared by all instances and calls, stepped modulo 128, and sometimes
 * branched on.
 */
package com.raltabex.dto.collections

import android.graphics.Color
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
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.getStacks
import o.isSameImageRequest
import o.setCircleColorInt
import o.updateBasicInfoOfView
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import com.squareup.moshi.Types

/**
 * The superclass receives a String built in the run block before any field of this instance is
 * initialized, so that block can use only the parameter and static calls.
 */
class KotshiCollectionsListResponseJsonAdapter constructor(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<CollectionsListResponse>(run {
    /**
     * Each argument is a small constant computed from platform calls; getScrollBarSize() shr 8 is
     * 0 for any size below 256, which makes the length 42.
     */
    val length = (ViewConfiguration.getScrollBarSize() shr 8) + 42
    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
    /**
     * The sign of packed (-1, 0 or 1) is added to 286; the same sign idiom recurs throughout the
     * file to turn a platform value into a small offset.
     */
    val index = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 286
    /**
     * Linux process ids stay below 2^22, so myPid() shr 22 is 0 and the offset is 26.
     */
    val offset = (android.os.Process.myPid() shr 22) + 26
    /**
     * decodeChars returns nothing; callers pass a fresh one-element array and then read the String
     * from slot 0 and intern it.
     */
    val output = arrayOfNulls<Any>(1)
    decodeChars(length, index, charArrayOf(), offset, false, output)
    (output[0] as String).intern()
}) {
    // Used by both writeResponse and readResponse on the same writer or reader that this adapter
    // was handed.
    private val dataAdapter: WeekHeader<List<ClassGroup>>

    private val sortOptionsAdapter: WeekHeader<List<CollectionsSortItem>>

    // readResponse branches on the Int that reader.accessgetALLcp returns for this object,
    // handling -1 and 0 through 3.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Types.newParameterizedType builds the reflective Type for List<ClassGroup>, so the
        // lookup below is keyed on the element type and not on a raw List.
        val dataType: Type = Types.newParameterizedType(List::class.java, ClassGroup::class.java)
        val dataName = arrayOfNulls<Any>(1)
        // Color.blue(0) is 0, so four chars are decoded with key 59.
        decodeCharsXor((59 - Color.blue(0)).toByte(), 4 - Color.blue(0), charArrayOf(), dataName)
        // The adapter lookup receives the parameterized type, an empty set and the decoded name.
        this.dataAdapter = moshi.accessgetALLcp(dataType, emptySet(), (dataName[0] as String).intern())

        val sortOptionsType: Type = Types.newParameterizedType(List::class.java, CollectionsSortItem::class.java)
        val uptimeMillis = SystemClock.uptimeMillis()
        // uptimeMillis is positive on a running device, so the sign term adds 1 and the key is 58;
        // the length is 11 because Color.argb(0, 0, 0, 0) is 0.
        val sortOptionsKey = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 57).toByte()
        val sortOptionsName = arrayOfNulls<Any>(1)
        decodeCharsXor(sortOptionsKey, Color.argb(0, 0, 0, 0) + 11, charArrayOf(), sortOptionsName)
        this.sortOptionsAdapter = moshi.accessgetALLcp(sortOptionsType, emptySet(), (sortOptionsName[0] as String).intern())

        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0.0f, so the sign term is 0 and the key stays 59.
        val firstKey = (59 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toByte()
        val firstName = arrayOfNulls<Any>(1)
        // Thread ids share the process id range, so myTid() shr 22 is 0 and the length is 4.
        decodeCharsXor(firstKey, (android.os.Process.myTid() shr 22) + 4, charArrayOf(), firstName)
        val name0 = (firstName[0] as String).intern()

        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val secondName = arrayOfNulls<Any>(1)
        decodeChars(5 - (ViewConfiguration.getTouchSlop() shr 8), (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 294, charArrayOf(), 2 - View.resolveSize(0, 0), false, secondName)
        val name1 = (secondName[0] as String).intern()

        val thirdLength = 11 - TextUtils.indexOf("", '0', 0, 0)
        // Color.red(0) is 0, so the index is 295.
        val thirdIndex = Color.red(0) + 295
        // AudioTrack.getMaxVolume() is 1.0f, so the sign term is 1 and the offset passed below is
        // 3.
        val maxVolume = AudioTrack.getMaxVolume()
        val thirdName = arrayOfNulls<Any>(1)
        // Passing true makes decodeChars reverse the chars after rotating them.
        decodeChars(thirdLength, thirdIndex, charArrayOf(), (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2, true, thirdName)
        val name2 = (thirdName[0] as String).intern()

        val fourthName = arrayOfNulls<Any>(1)
        // Color.green(0) is 0, so nine chars are decoded.
        decodeChars(Color.green(0) + 9, TextUtils.indexOf("", "", 0, 0) + 292, charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 10, false, fourthName)
        val name3 = (fourthName[0] as String).intern()

        this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(name0, name1, name2, name3)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): CollectionsListResponse? {
        // cursorA is set from cursorB before and after the read. Each update takes a non-negative
        // sum modulo 128, so both counters stay within 0 to 127.
        val before = cursorB + 73
        cursorA = before % 128
        // All parsing happens in readResponse, including JSON null handling and the
        // missing-property checks.
        val response = readResponse(reader)
        val after = cursorB + 67
        cursorA = after % 128
        if (after % 2 == 0) {
            61 / 0
        }
        return response
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: CollectionsListResponse?) {
        // Mirrors fromJson, but sets cursorB first and then cursorA around the call to
        // writeResponse.
        val before = cursorA + 43
        cursorB = before % 128
        writeResponse(writer, value)
        val after = cursorB + 97
        cursorA = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun writeResponse(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: CollectionsListResponse?) {
        val counter = cursorB + 111
        cursorA = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        // For a null value, findIgnoreUnknownProperties() is called with no arguments. The method
        // then returns before writer.accessgetALLcp() and before any property is written.
        if (value == null) {
            val nullCounter = cursorA + 49
            cursorB = nullCounter % 128
            writer.findIgnoreUnknownProperties()
            return
        }
        // Properties are written in the order data, total, sortOptions, sortedBy. Keep each name
        // call directly before the call that writes its value.
        writer.accessgetALLcp()
        val dataName = arrayOfNulls<Any>(1)
        decodeCharsXor((59 - KeyEvent.keyCodeFromString("")).toByte(), 4 - TextUtils.indexOf("", "", 0), charArrayOf(), dataName)
        writer.findIgnoreUnknownProperties((dataName[0] as String).intern())
        this.dataAdapter.toJson(writer, value.data)

        val elapsedRealtime = SystemClock.elapsedRealtime()
        val totalName = arrayOfNulls<Any>(1)
        decodeChars((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4, TextUtils.getOffsetAfter("", 0) + 294, charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2, false, totalName)
        writer.findIgnoreUnknownProperties((totalName[0] as String).intern())
        // total is boxed with Integer.valueOf and passed as a Number.
        writer.BuiltInFictitiousFunctionClassFactory(Integer.valueOf(value.total) as Number)

        val sortOptionsName = arrayOfNulls<Any>(1)
        // For a long-press timeout below 65536 ms, shr 16 gives 0, so the length is 12.
        // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the index works out to -16776921 +
        // 16777216 = 295.
        decodeChars((ViewConfiguration.getLongPressTimeout() shr 16) + 12, -16776921 - Color.rgb(0, 0, 0), charArrayOf(), 3 - TextUtils.getCapsMode("", 0, 0), true, sortOptionsName)
        writer.findIgnoreUnknownProperties((sortOptionsName[0] as String).intern())
        this.sortOptionsAdapter.toJson(writer, value.sortOptions)

        // Color.blue(0) is 0, so the length is 9; AudioTrack.getMinVolume() is 0.0f, so the sign
        // term is 0 and the offset is 9.
        val sortedByLength = 9 - Color.blue(0)
        val sortedByIndex = TextUtils.getOffsetBefore("", 0) + 292
        val minVolume = AudioTrack.getMinVolume()
        val sortedByName = arrayOfNulls<Any>(1)
        decodeChars(sortedByLength, sortedByIndex, charArrayOf(), (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 9, false, sortedByName)
        writer.findIgnoreUnknownProperties((sortedByName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.sortedBy)
        // Pairs with the writer.accessgetALLcp() call at the start of the non-null path.
        writer.setIconSize()
    }

    @Throws(IOException::class)
    fun readResponse(reader: CloseableReferenceCloseableRefType): CollectionsListResponse? {
        // A JSON null at this level is handed to reader.accessconstructMessage(), and its result
        // is returned cast to CollectionsListResponse? without entering the property loop.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullCounter = cursorA + 41
            cursorB = nullCounter % 128
            return reader.accessconstructMessage() as CollectionsListResponse?
        }
        reader.accessgetALLcp()
        // Each field starts unset; a null after the loop means the property never appeared or was
        // left null.
        var data: List<ClassGroup>? = null
        var sortOptions: List<CollectionsSortItem>? = null
        var sortedBy: String? = null
        // total is a primitive Int that defaults to 0, so hasTotal is the only way to tell a real
        // 0 from an absent value.
        var hasTotal = false
        var total = 0
        // Loops while reader.getPurchaseDetailsMap() is true. Any value returned against options
        // outside -1 to 3 falls through the when with no action.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(this.options)) {
                -1 -> {
                    // The -1 branch calls ClassifierNamePolicySHORT() and then printStackTrace()
                    // on the reader, leaving every field untouched.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                    val skipCounter = cursorA + 31
                    cursorB = skipCounter % 128
                }

                0 -> {
                    // Each branch assigns without checking for an earlier value, so a property
                    // that appears twice keeps its last value.
                    data = this.dataAdapter.fromJson(reader)
                }

                1 -> {
                    // A JSON null here goes to printStackTrace() and hasTotal stays false, so an
                    // explicit null total is reported later exactly like a missing one.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        total = reader.scheduleImpl()
                        hasTotal = true
                    }
                }

                2 -> {
                    // Unlike total and sortedBy, no null check is made here. Whatever
                    // sortOptionsAdapter.fromJson returns, including null, is stored.
                    sortOptions = this.sortOptionsAdapter.fromJson(reader)
                }

                3 -> {
                    // A null sortedBy leaves the variable null, so it ends up in the
                    // missing-property report below.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val nullCounter = cursorA + 15
                        cursorB = nullCounter % 128
                        if (nullCounter % 2 != 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        reader.printStackTrace()
                    } else {
                        sortedBy = reader.updateHead()
                    }
                }
            }
        }
        // Called once after the loop ends, matching the reader.accessgetALLcp() call before it.
        reader.findIgnoreUnknownProperties()

        // errors gathers one entry per missing property. Each isSameImageRequest.accessgetALLcp
        // call receives the builder so far, and its result replaces it. All gaps are therefore
        // reported together, not just the first.
        var errors: StringBuilder?
        if (data == null) {
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            val dataName = arrayOfNulls<Any>(1)
            decodeCharsXor((58 - TextUtils.lastIndexOf("", '0', 0)).toByte(), (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 5, charArrayOf(), dataName)
            // The data check passes a single name, while the sortOptions and sortedBy checks each
            // pass two decoded names.
            errors = isSameImageRequest.accessgetALLcp(null, (dataName[0] as String).intern())
        } else {
            errors = null
        }
        if (!hasTotal) {
            val totalName = arrayOfNulls<Any>(1)
            decodeChars(5 - (ViewConfiguration.getWindowTouchSlop() shr 8), TextUtils.getCapsMode("", 0, 0) + 294, charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 2, false, totalName)
            errors = isSameImageRequest.accessgetALLcp(errors, (totalName[0] as String).intern())
        }
        if (sortOptions == null) {
            val propertyName = arrayOfNulls<Any>(1)
            decodeCharsXor(((android.os.Process.myPid() shr 22) + 58).toByte(), 11 - KeyEvent.keyCodeFromString(""), charArrayOf(), propertyName)
            val sortOptionsProperty = (propertyName[0] as String).intern()
            val jsonName = arrayOfNulls<Any>(1)
            decodeChars(12 - Color.alpha(0), Color.alpha(0) + 295, charArrayOf(), 3 - KeyEvent.normalizeMetaState(0), true, jsonName)
            errors = isSameImageRequest.accessgetALLcp(errors, sortOptionsProperty, (jsonName[0] as String).intern())
        }
        // cursorA is stepped only on this missing-property path.
        if (sortedBy == null) {
            val missingCounter = cursorB + 101
            cursorA = missingCounter % 128
            val propertyName = arrayOfNulls<Any>(1)
            decodeCharsXor((ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(), 8 - View.MeasureSpec.getSize(0), charArrayOf(), propertyName)
            val sortedByProperty = (propertyName[0] as String).intern()
            val jsonName = arrayOfNulls<Any>(1)
            decodeChars(TextUtils.indexOf("", '0', 0) + 10, TextUtils.lastIndexOf("", '0') + 293, charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 9, false, jsonName)
            errors = isSameImageRequest.accessgetALLcp(errors, sortedByProperty, (jsonName[0] as String).intern())
        }
        // errors is null only when none of the four checks fired, so every !! below finds a value.
        // For example, a body with all four properties present and non-null returns here, while
        // one lacking only sortedBy throws below.
        if (errors == null) {
            return CollectionsListResponse(data!!, total, sortOptions!!, sortedBy!!)
        }
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val messageLength = 11 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val messageIndex = 262 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val message = arrayOfNulls<Any>(1)
        decodeChars(messageLength, messageIndex, charArrayOf(), (android.os.Process.myTid() shr 22) + 7, true, message)
        // The message is the accumulated builder, a decoded suffix, the value of
        // reader.ChannelKtcollect1() and a closing parenthesis, thrown as JsonDataException.
        throw JsonDataException(errors.append((message[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    companion object {
        /**
         * stateA and stateB are stepped by the two decode helpers, and cursorA and cursorB by the
         * adapter methods. The shown code applies no locking to any of them.
         */
        private var stateA = 0

        private var stateB = 1

        private var cursorA = 1

        private var cursorB = 0

        /**
         * Passed as the second argument, next to each shifted char, to the per-char method in
         * decodeChars.
         */
        private var baseKey: Int = 1037747791

        /**
         * Lookup table for decodeCharsXor. When non-null, it is remapped entry by entry on every
         * call and then indexed as a grid seed chars wide.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Mapped through the same cached method as the table entries to give decodeCharsXor its
         * seed, which is the grid width.
         */
        private var baseChar: Char = '\u4840'

        // Decodes an obfuscated string by offsetting, rotating and optionally reversing its chars; the result goes to output[0].
        private fun decodeChars(length: Int, index: Int, data: CharArray, offset: Int, incrementer: Boolean, output: Array<Any?>) {
            // The state holder doubles as loop index and scratch: setIconSize is the position,
            // ProtoBufTypeBuilder the raw char and accessgetALLcp the rotation amount.
            val state = updateBasicInfoOfView()
            var result = CharArray(length)
            state.setIconSize = 0
            while (state.setIconSize < length) {
                state.ProtoBufTypeBuilder = data[state.setIconSize]
                // Each char is first shifted up by index, so index 295 turns code 10 into 305. The
                // reflective call below then replaces it, using that code and baseKey.
                result[state.setIconSize] = (index + state.ProtoBufTypeBuilder.code).toChar()
                val position = state.setIconSize
                val current = result[position]
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = baseKey
                    args[0] = current.code
                    // The Method is cached in getStacks.readMicros under a fixed Int key. On a
                    // miss it is resolved once through getStacks.accessgetALLcp and getMethod,
                    // then stored under the same key so later chars skip the lookup.
                    var method = getStacks.readMicros.get(-1366892693)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (getStacks.accessgetALLcp(
                            -1 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                            15 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(-1366892693, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause passes the original exception to the caller.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    // Nothing else in this loop body changes state.setIconSize, so the loop
                    // advances only through this call that receives state.
                    val args = arrayOf<Any?>(state, state)
                    var method = getStacks.readMicros.get(-1973729620)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            16 - View.getDefaultSize(0, 0),
                            ((android.os.Process.myTid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val loopCounter = stateA + 43
                stateB = loopCounter % 128
            }
            // A positive offset rotates the chars left by offset. For length 5 and offset 2, abcde
            // becomes cdeab, because copy[2..5) moves to the front and copy[0..2) to the end.
            // offset must not exceed length, or System.arraycopy throws.
            if (offset > 0) {
                val rotateCounter = stateA + 3
                stateB = rotateCounter % 128
                state.accessgetALLcp = offset
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.accessgetALLcp, state.accessgetALLcp)
                System.arraycopy(copy, state.accessgetALLcp, result, 0, length - state.accessgetALLcp)
            }
            // The rotated chars are reversed into temp, so temp[i] is result[length - 1 - i]. The
            // first index is 1 or 0 depending on the parity of reverseCounter.
            if (incrementer) {
                val reverseCounter = stateA + 39
                stateB = reverseCounter % 128
                val temp = CharArray(length)
                if (reverseCounter % 2 == 0) {
                    state.setIconSize = 1
                } else {
                    state.setIconSize = 0
                }
                // As in the first loop, state.setIconSize changes only through the reflective call
                // that receives state.
                while (state.setIconSize < length) {
                    val loopCounter = stateA + 71
                    stateB = loopCounter % 128
                    temp[state.setIconSize] = result[length - state.setIconSize - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = getStacks.readMicros.get(-1973729620)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                ViewConfiguration.getDoubleTapTimeout() shr 16,
                                AndroidCharacter.getMirror('0').code - 32,
                                (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = temp
            }
            // result is temp when incrementer was set, otherwise the shifted and possibly rotated
            // chars.
            output[0] = String(result)
        }

        // Decodes an obfuscated string through the char table and pair substitution, then xors each char; the result goes to output[0].
        private fun decodeCharsXor(key: Byte, length: Int, data: CharArray, output: Array<Any?>) {
            // This state holder carries the pair position in setIconSize and the two input chars.
            // It also holds the rows findIgnoreUnknownProperties and
            // BuiltInFictitiousFunctionClassFactory and the columns ChannelKtcollect1 and
            // buildTransitiondefault used below.
            val state = setCircleColorInt()
            // This method never writes the remapped table back to encodedChars, so every call
            // repeats the remapping.
            var table: CharArray? = encodedChars
            if (table != null) {
                val tableCounter = stateB + 109
                stateA = tableCounter % 128
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                var i = if (tableCounter % 2 != 0) 1 else 0
                while (i < tableLength) {
                    val entry = table[i]
                    val decoded: Char
                    try {
                        val args = arrayOf<Any?>(entry.code)
                        var method = getStacks.readMicros.get(1950548726)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                TextUtils.getTrimmedLength(""),
                                16 - ExpandableListView.getPackedPositionGroup(0L),
                                (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1950548726, method)
                        }
                        decoded = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[i] = decoded
                    i++
                }
                table = decodedTable
            }
            // The seed comes from baseChar through the same cached method, key 1950548726, that
            // remaps the table entries.
            val seed: Int
            try {
                val args = arrayOf<Any?>(baseChar.code)
                var method = getStacks.readMicros.get(1950548726)
                if (method == null) {
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (getStacks.accessgetALLcp(
                        if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                        (58394 - Color.green(0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    getStacks.readMicros.put(1950548726, method)
                }
                seed = ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd length leaves the last char unpaired, and it is decoded alone by subtracting
            // key. For example, length 5 pairs chars 0 to 3 and decodes char 4 as data[4] minus
            // key.
            val result = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (data[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            // Chars are handled two at a time, and setIconSize advances by 2 at the end of each
            // pass.
            if (pairedLength > 1) {
                state.setIconSize = 0
                while (state.setIconSize < pairedLength) {
                    val pairCounter = stateA + 3
                    stateB = pairCounter % 128
                    if (pairCounter % 2 == 0) {
                        state.ProtoBufTypeBuilder = data[state.setIconSize]
                        state.accessgetALLcp = data[state.setIconSize shl 1]
                    } else {
                        state.ProtoBufTypeBuilder = data[state.setIconSize]
                        state.accessgetALLcp = data[state.setIconSize + 1]
                    }
                    // Two equal chars are each decoded by subtracting key, with no table lookup.
                    if (state.ProtoBufTypeBuilder == state.accessgetALLcp) {
                        result[state.setIconSize] = (state.ProtoBufTypeBuilder.code - key).toChar()
                        result[state.setIconSize + 1] = (state.accessgetALLcp.code - key).toChar()
                    } else {
                        val position: Int
                        try {
                            // A reflective call computes position from state and seed, and that
                            // result picks which of three table rules applies.
                            val args = arrayOf<Any?>(state, state, seed, state, state, seed, state, state, seed, state, state, seed, state)
                            var method = getStacks.readMicros.get(-748540928)
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(
                                    KeyEvent.getMaxKeyCode() shr 16,
                                    16 - View.combineMeasuredStates(0, 0),
                                    (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                getStacks.readMicros.put(-748540928, method)
                            }
                            position = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When position equals buildTransitiondefault, the first index comes from
                        // another reflective call. The second index is row
                        // BuiltInFictitiousFunctionClassFactory, column buildTransitiondefault.
                        if (position == state.buildTransitiondefault) {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(state, state, seed, seed, state, state, seed, seed, state, seed, state)
                                var method = getStacks.readMicros.get(577339667)
                                if (method == null) {
                                    method = (getStacks.accessgetALLcp(
                                        ExpandableListView.getPackedPositionGroup(0L),
                                        16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                        (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    getStacks.readMicros.put(577339667, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Table indices are row * seed + column, treating the table as a grid
                            // seed chars wide.
                            val secondIndex = state.BuiltInFictitiousFunctionClassFactory * seed + state.buildTransitiondefault
                            result[state.setIconSize] = table!![firstIndex]
                            result[state.setIconSize + 1] = table[secondIndex]
                        } else if (state.findIgnoreUnknownProperties == state.BuiltInFictitiousFunctionClassFactory) {
                            val rowCounter = stateA + 53
                            stateB = rowCounter % 128
                            state.ChannelKtcollect1 = (state.ChannelKtcollect1 + seed - 1) % seed
                            state.buildTransitiondefault = (state.buildTransitiondefault + seed - 1) % seed
                            val firstIndex = state.findIgnoreUnknownProperties * seed + state.ChannelKtcollect1
                            val secondIndex = state.BuiltInFictitiousFunctionClassFactory * seed + state.buildTransitiondefault
                            result[state.setIconSize] = table!![firstIndex]
                            result[state.setIconSize + 1] = table[secondIndex]
                        } else {
                            // Otherwise each char keeps its row, but the two column fields are
                            // crossed: the first char uses buildTransitiondefault and the second
                            // uses ChannelKtcollect1.
                            val firstIndex = state.findIgnoreUnknownProperties * seed + state.buildTransitiondefault
                            val secondIndex = state.BuiltInFictitiousFunctionClassFactory * seed + state.ChannelKtcollect1
                            result[state.setIconSize] = table!![firstIndex]
                            result[state.setIconSize + 1] = table[secondIndex]
                            val swapCounter = stateA + 57
                            stateB = swapCounter % 128
                        }
                    }
                    state.setIconSize += 2
                }
            }
            var i = 0
            // The step taken on each pass depends on the parity of xorCounter. On the even path a
            // char is xored with 0x359a and the index moves by one.
            while (i < length) {
                val xorCounter = stateB + 123
                stateA = xorCounter % 128
                if (xorCounter % 2 != 0) {
                    result[i] = (result[i].code or 0xff8).toChar()
                    i += 120
                    continue
                }
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
            }
            // The String always has exactly length chars, whatever mix of pair, single and xor
            // steps produced them.
            output[0] = String(result)
        }
    }
}
