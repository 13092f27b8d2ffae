/*
 * Converts Filter values to and from JSON, with every JSON key name and the error message produced
 * at runtime by the two decoders in the companion object. The constructor decodes seven key names
 * into an options object and builds a nested adapter for the List<FilterValue> field. fromJson and
 * toJson hand the work to readFilter and writeFilter, which use the keys in the same order.
 * readFilter requires name and type and raises JsonDataException naming whichever is absent, while
 * the optional fields fall back to the defaults of Filter's constructor. Both decoders load helper
 * methods by reflection and cache them in getStacks.readMicros, and they share the companion
 * counters with the adapter methods.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import o.getStacks
import o.hasText
import o.isFull
import com.squareup.moshi.Types

/**
 * JsonAdapter for [Filter].
 */
class KotshiFilterJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<Filter>(
    decodeStringAt(byteArrayOf(0, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1), true, intArrayOf(0, 25, 0, 19))
) {

    /**
     * Adapter for the values field, built once per instance for the parameterized type
     * List<FilterValue>. Its last argument uses the same decode arguments as names[4] and as the
     * key written before value.values in writeFilter.
     */
    private val valuesAdapter: WeekHeader<List<FilterValue>> = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, FilterValue::class.java), emptySet(), decodeStringAt(byteArrayOf(0, 1, 0, 0, 1, 1), false, intArrayOf(25, 6, 0, 4)))

    /**
     * Assigned in init from the seven decoded names; readFilter passes it to the reader on every
     * key and switches on the number that comes back.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Seven slots, one per Filter property that readFilter handles. The slots filled through
        // decodeStringAt use the same arguments as the keys writeFilter writes, and in the same
        // order, so the slot order lines up with the case numbers 0 to 6 in readFilter.
        val names = arrayOfNulls<String>(7)
        names[0] = decodeStringAt(byteArrayOf(1, 0, 0, 1), true, intArrayOf(31, 4, 0, 0))
        // Only the sign of each platform reading reaches the decoder: each comparison chain turns
        // a value into -1, 0 or 1 before it is added to a fixed constant.
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val threadTime = SystemClock.currentThreadTimeMillis()
        // Slot 1 is the key for the userSpecific case. It is built from platform values that are
        // either shifted right by 16 or reduced to a sign, then added to fixed constants.
        names[1] = decodeKeyedStringAt(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte(),
            TextUtils.getCapsMode("", 0, 0) + 1872588925,
            ((if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) - 31).toShort(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) - 84,
            -487256251 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        )
        // Slot 2 is the type key, decoded with the same arguments as the type key in writeFilter
        // and the missing-type error in readFilter.
        names[2] = decodeStringAt(byteArrayOf(1, 1, 1, 1), false, intArrayOf(35, 4, 0, 1))
        // Slot 3 is the displayName key, decoded with the same arguments that writeFilter uses
        // before value.displayName.
        names[3] = decodeStringAt(byteArrayOf(1, 0, 1, 1, 0, 0, 1, 1, 0, 1, 0, 1), false, intArrayOf(39, 12, 0, 6))
        // Slot 4 is the values key; its arguments match the ones given to valuesAdapter above.
        names[4] = decodeStringAt(byteArrayOf(0, 1, 0, 0, 1, 1), false, intArrayOf(25, 6, 0, 4))
        val elapsed = SystemClock.elapsedRealtime()
        // Slot 5 pairs with case 5 (displayHint). Its arguments again come from fixed constants
        // plus signs or shifted platform values.
        names[5] = decodeKeyedStringAt(
            (1 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toByte(),
            TextUtils.indexOf("", "", 0, 0) + 1872588937,
            ((ViewConfiguration.getFadingEdgeLength() shr 16) - 15).toShort(),
            (KeyEvent.getMaxKeyCode() shr 16) - 85,
            (ViewConfiguration.getEdgeSlop() shr 16) - 487256269
        )
        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
        val quartSecAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        // Slot 6 pairs with case 6 (iconUrl).
        names[6] = decodeKeyedStringAt(
            (1 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1)).toByte(),
            (if (quartSecAgain > 0.0) 1 else if (quartSecAgain == 0.0) 0 else -1) + 1872588948,
            ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 47).toShort(),
            -89 - TextUtils.indexOf("", ""),
            (ViewConfiguration.getFadingEdgeLength() shr 16) - 487256264
        )
        // All seven slots are filled before this call, so no null from arrayOfNulls reaches the
        // options builder.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    /**
     * Reading entry point. The Filter comes from readFilter, and the counter updates around it
     * only feed the branch checks.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Filter? {
        val next = flowBranchState + 55
        flowBranchSeed = next % 128
        if (next % 2 == 0) {
            readFilter(reader)
            throw NullPointerException()
        }
        val filter = readFilter(reader)
        val after = flowBranchSeed + 47
        flowBranchState = after % 128
        return filter
    }

    /**
     * Writing entry point. All output, including the null case, is produced by writeFilter.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Filter?) {
        val next = flowBranchSeed + 43
        flowBranchState = next % 128
        val parity = next % 2
        writeFilter(writer, value)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads one Filter object. A JSON null returns the reader's null result; otherwise each
     * recognised key's value is collected into a local, and Filter is built only after the loop
     * ends.
     */
    @Throws(IOException::class)
    private fun readFilter(reader: CloseableReferenceCloseableRefType): Filter? {
        // When ViewportPluginDefaultImpls reports NULL in place of an object, the result of
        // accessconstructMessage, cast to Filter?, is returned without reading any fields.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as Filter?
        }
        // Each optional field has a _set__ flag so that a key seen in the JSON can be told apart
        // from an absent one. Absent keys keep the default from Filter's constructor.
        var name: String? = null
        var userSpecific: Boolean = false
        var userSpecific_set__ = false
        var type: String? = null
        var displayName: String? = null
        var displayName_set__ = false
        // values has no flag, so a null from valuesAdapter and a missing key both keep Filter's
        // default.
        var values: List<FilterValue>? = null
        var displayHint: String? = null
        var displayHint_set__ = false
        var iconUrl: String? = null
        var iconUrl_set__ = false
        // Called once before the key loop, and matched by findIgnoreUnknownProperties after it.
        reader.accessgetALLcp()
        // Each pass handles one key and its value, and the loop runs until getPurchaseDetailsMap
        // returns false.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(this.options)) {
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // A JSON null for name leaves it null, and the required-field check after the loop
                // then reports it.
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    name = reader.updateHead()
                }
                // A null userSpecific is passed over without setting the flag, so the Filter
                // default is kept just as if the key were absent.
                1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    userSpecific = reader.OverwritingInputMerger()
                    userSpecific_set__ = true
                }
                // A null type is treated like a null name: type stays null and is reported after
                // the loop.
                2 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val next = flowBranchSeed + 5
                    flowBranchState = next % 128
                    if (next % 2 != 0) {
                        reader.printStackTrace()
                        throw NullPointerException()
                    }
                    reader.printStackTrace()
                } else {
                    type = reader.updateHead()
                }
                // displayName_set__ becomes true on both paths. An explicit JSON null therefore
                // replaces the default with null, while a missing key keeps the default.
                3 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        val next = flowBranchState + 79
                        flowBranchSeed = next % 128
                    } else {
                        displayName = reader.updateHead()
                    }
                    displayName_set__ = true
                }
                4 -> {
                    // valuesAdapter reads the whole array, including any JSON null.
                    values = valuesAdapter.fromJson(reader)
                }
                // Same rule as displayName: an explicit null overrides the default, and only
                // absence keeps it.
                5 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        displayHint = reader.updateHead()
                    }
                    displayHint_set__ = true
                }
                // Same rule as displayName, applied to iconUrl.
                6 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        iconUrl = reader.updateHead()
                    }
                    iconUrl_set__ = true
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        // errorBuilder stays null unless a required key is missing. Each missing key's decoded
        // name is added through accessgetALLcp, called on the possibly null builder, and its
        // result is kept. For example, if type is present and name is not, only the name key is
        // added; if both are missing, name comes first.
        var errorBuilder: StringBuilder? = null
        if (name == null) {
            errorBuilder = errorBuilder.accessgetALLcp(decodeStringAt(byteArrayOf(1, 0, 0, 1), true, intArrayOf(31, 4, 0, 0)))
        }
        if (type == null) {
            val next = flowBranchSeed + 45
            flowBranchState = next % 128
            errorBuilder = errorBuilder.accessgetALLcp(decodeStringAt(byteArrayOf(1, 1, 1, 1), false, intArrayOf(35, 4, 0, 1)))
        }
        // Filter is built from the two required values, and copy then puts in each optional value
        // that was read. For example, JSON with displayName: null and no iconUrl gives displayName
        // = null and Filter's default iconUrl.
        if (errorBuilder == null) {
            // Both !! hold here, because errorBuilder stays null only when name and type were both
            // non-null.
            val objectResult = Filter(name = name!!, type = type!!)
            return objectResult.copy(
                userSpecific = if (userSpecific_set__) userSpecific else objectResult.userSpecific,
                displayName = if (displayName_set__) displayName else objectResult.displayName,
                values = if (values != null) values else objectResult.values,
                displayHint = if (displayHint_set__) displayHint else objectResult.displayHint,
                iconUrl = if (iconUrl_set__) iconUrl else objectResult.iconUrl
            )
        }
        // These readings only supply signs to the arguments used to decode the error message
        // below.
        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
        val threadTime = SystemClock.currentThreadTimeMillis()
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val message = decodeKeyedStringAt(
            (MotionEvent.axisFromString("") + 1).toByte(),
            1872588955 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1),
            (-71 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toShort(),
            (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) - 87,
            -487256337 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        )
        // The exception text is the collected key names, then the decoded message, then the
        // reader's ChannelKtcollect1 result, and finally ')'.
        throw JsonDataException(errorBuilder.append(message).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    /**
     * Writes a Filter as one object with seven keys, in the same order as names. Optional values
     * are written even when they are null, because no branch skips them.
     */
    @Throws(IOException::class)
    private fun writeFilter(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Filter?) {
        // A null Filter is written through findIgnoreUnknownProperties with no key, and nothing
        // else is emitted.
        if (value == null) {
            val next = flowBranchState + 91
            flowBranchSeed = next % 128
            if (next % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                val crash = 25 / 0
            } else {
                writer.findIgnoreUnknownProperties()
            }
            return
        }
        // Paired with setIconSize at the end; every key and value write sits between these two
        // calls.
        writer.accessgetALLcp()
        // Each field is a key passed to findIgnoreUnknownProperties, followed by its value. The
        // name key uses the same arguments as names[0].
        writer.findIgnoreUnknownProperties(decodeStringAt(byteArrayOf(1, 0, 0, 1), true, intArrayOf(31, 4, 0, 0)))
        writer.ProtoBufTypeBuilder(value.name)
        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // The userSpecific key, built from constants plus signs and platform results in the same
        // way as names[1].
        writer.findIgnoreUnknownProperties(decodeKeyedStringAt(
            (TextUtils.lastIndexOf("", '0', 0) + 1).toByte(),
            1872588926 + (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1),
            (Color.blue(0) - 31).toShort(),
            TextUtils.lastIndexOf("", '0', 0) - 83,
            View.resolveSizeAndState(0, 0, 0) - 487256252
        ))
        // userSpecific is written through the Boolean overload of accessgetALLcp; the String
        // fields go through ProtoBufTypeBuilder.
        writer.accessgetALLcp(value.userSpecific)
        writer.findIgnoreUnknownProperties(decodeStringAt(byteArrayOf(1, 1, 1, 1), false, intArrayOf(35, 4, 0, 1)))
        writer.ProtoBufTypeBuilder(value.type)
        writer.findIgnoreUnknownProperties(decodeStringAt(byteArrayOf(1, 0, 1, 1, 0, 0, 1, 1, 0, 1, 0, 1), false, intArrayOf(39, 12, 0, 6)))
        writer.ProtoBufTypeBuilder(value.displayName)
        // The values key, followed by the list itself, which valuesAdapter writes so that both
        // directions share one element format.
        writer.findIgnoreUnknownProperties(decodeStringAt(byteArrayOf(0, 1, 0, 0, 1, 1), false, intArrayOf(25, 6, 0, 4)))
        valuesAdapter.toJson(writer, value.values)
        val elapsed = SystemClock.elapsedRealtime()
        // The displayHint key, decoded through decodeKeyedStringAt in the same way as names[5].
        writer.findIgnoreUnknownProperties(decodeKeyedStringAt(
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(),
            TextUtils.indexOf("", "", 0, 0) + 1872588937,
            (-15 - TextUtils.indexOf("", "", 0)).toShort(),
            -16777301 - Color.rgb(0, 0, 0),
            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 487256270
        ))
        writer.ProtoBufTypeBuilder(value.displayHint)
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val cpuTime = android.os.Process.getElapsedCpuTime()
        // The iconUrl key, decoded in the same way as names[6].
        writer.findIgnoreUnknownProperties(decodeKeyedStringAt(
            KeyEvent.keyCodeFromString("").toByte(),
            Color.red(0) + 1872588948,
            ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 47).toShort(),
            -88 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
            -487256264 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        ))
        writer.ProtoBufTypeBuilder(value.iconUrl)
        writer.setIconSize()
        val next = flowBranchSeed + 99
        flowBranchState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {

        /**
         * XOR_KEY is combined with bytes, shorts and ints by first widening them to Long. Only the
         * low bits survive the later toInt, toByte or toShort, so for a byte result just its
         * lowest 8 bits matter.
         */
        private const val XOR_KEY = -0x5ecbdae5743b3755L

        // Counters that only steer the branch checks of the decoders.
        private var decoderBranchState: Int = 0

        private var decoderBranchSeed: Int = 1

        /**
         * Null. decodeKeyedString chooses between this table and encodedBytes by checking whether
         * encodedBytes is null.
         */
        private val encodedShorts: ShortArray? = null

        // Counters that only steer the branch checks of the adapter methods.
        private var flowBranchState: Int = 0

        private var flowBranchSeed: Int = 1

        /**
         * Source table for decodeString. Its 51 entries are covered by the layouts used in this
         * class: the offset/length pairs 0/25, 25/6, 31/4, 35/4 and 39/12 run from end to end
         * without overlap.
         */
        private val encodedChars: CharArray? = charArrayOf('\u09a3', '\u09b7', '\u09cd', '\u09eb', '\u09ec',
            '\u09f2', '\u09e8', '\u09e2', '\u09d2', '\u09d7', '\u09ee', '\u09f1', '\u09de', '\u09d9', '\u09e8',
            '\u09ed', '\u09f3', '\u09f1', '\u09dd', '\u09ba', '\u09cd', '\u09eb', '\u09ec', '\u09f0', '\u09ea',
            '\u09b6', '\u09f0', '\u09ed', '\u09ec', '\u09f4', '\u09eb', '\u09b2', '\u09e9', '\u09e7', '\u09e7',
            '\u09b2', '\u09ec', '\u09f6', '\u09f4', '\u09bc', '\u09ec', '\u09e6', '\u09e7', '\u09e7', '\u09e9',
            '\u09e4', '\u09e6', '\u09ee', '\u09f1', '\u09ee', '\u09e6')

        /**
         * Passed with lengthSeed to helper a to get the character count, and also xored with
         * XOR_KEY when a count is taken from a table.
         */
        private val lengthKey: Int = -1950037814

        /**
         * Passed with offset to helper a to pick a table index, and xored with XOR_KEY to shift
         * the start position of the character loop.
         */
        private val indexKey: Int = 463882024

        /**
         * Byte table for decodeKeyedString. The character loop reads it backwards from a computed
         * start position.
         */
        private val encodedBytes: ByteArray? = byteArrayOf(-78, -119, -73, -114, -74, -65, -73, -104, -89, -121, -70, -74, -66, -65,
            -69, -77, 94, -116, -81, -96, -89, -78, -65, 97, 102, 77, 106, 100, 119, 97, -85, -105, -16, -110, 51, 95,
            -16, 42, -5, -85, -85, -85, -85)

        /**
         * Passed to helper d together with charSeed when the first character is produced.
         */
        private val streamKey: Int = -1764869734

        /**
         * Turns decodeString's out-parameter into a return value and interns it, so every decode
         * that yields an equal key returns one shared String instance.
         */
        private fun decodeStringAt(mask: ByteArray?, reverse: Boolean, layout: IntArray): String {
            val result = arrayOfNulls<Any>(1)
            decodeString(mask, reverse, layout, result)
            return (result[0] as String).intern()
        }

        /**
         * Same wrapper for decodeKeyedString.
         */
        private fun decodeKeyedStringAt(xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int, charSeed: Int): String {
            val result = arrayOfNulls<Any>(1)
            decodeKeyedString(xorKey, offset, shift, lengthSeed, charSeed, result)
            return (result[0] as String).intern()
        }

        /**
         * Decodes a slice of [encodedChars] described by [layout] (offset, length, subtrahend, rotation)
         * through the reflectively loaded helper methods and stores the result in `out[0]`.
         */
        private fun decodeString(mask: ByteArray?, reverse: Boolean, layout: IntArray, out: Array<Any?>) {
            // The setIconSize field of state serves as the loop index in the mask, reverse and
            // subtract passes, and it is reset before each pass.
            val state = hasText()
            val offset = layout[0]
            val length = layout[1]
            val subtrahend = layout[2]
            val rotation = layout[3]
            // Every char of encodedChars goes through helper r before slicing. The helper's Method
            // is looked up once by reflection and cached in getStacks.readMicros under a fixed
            // key, and later calls reuse it.
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val encoded = source[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = getStacks.readMicros.get(1950906218)
                        if (method == null) {
                            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (getStacks.accessgetALLcp(
                                if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1,
                                16 - TextUtils.indexOf("", "", 0, 0),
                                (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1950906218, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exceptions in
                        // InvocationTargetException, so rethrowing the cause hands the helper's
                        // own exception to the caller.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Only the slice is kept after the whole table is mapped. offset + length must stay
            // within the table's 51 entries, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val first = decoderBranchSeed + 3
                decoderBranchState = first % 128
                val masked = CharArray(length)
                state.setIconSize = 0
                val second = decoderBranchSeed + 125
                decoderBranchState = second % 128
                var previous = '\u0000'
                while (state.setIconSize < length) {
                    if (mask[state.setIconSize].toInt() == 1) {
                        val position = state.setIconSize
                        val current = chars[state.setIconSize]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = getStacks.readMicros.get(-939239366)
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(
                                    TextUtils.lastIndexOf("", '0') + 1,
                                    16 - View.MeasureSpec.getMode(0),
                                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getStacks.readMicros.put(-939239366, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                    } else {
                        val position = state.setIconSize
                        val current = chars[state.setIconSize]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = getStacks.readMicros.get(1723271677)
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(
                                    ViewConfiguration.getScrollDefaultDelay() shr 16,
                                    16 - TextUtils.indexOf("", ""),
                                    (58442 - AndroidCharacter.getMirror('0').code).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getStacks.readMicros.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                    }
                    // This value feeds the next position's q or t call, so the order of positions
                    // matters.
                    previous = masked[state.setIconSize]
                    // The loop body never changes state.setIconSize itself, and this call is the
                    // last step of each pass.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = getStacks.readMicros.get(-1367509575)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                ViewConfiguration.getJumpTapTimeout() shr 16,
                                15 - TextUtils.lastIndexOf("", '0', 0),
                                (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            val start = 0
            // Only a positive rotation changes the order; all calls in this class pass one, from 0
            // to 6.
            if (rotation > 0) {
                val next = decoderBranchSeed + 121
                decoderBranchState = next % 128
                if (next % 2 != 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 1, chars, length * rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length / rotation)
                } else {
                    // Rotates left by rotation: the elements from rotation onward move to the
                    // front and the first rotation elements go to the end. With length 4 and
                    // rotation 1, abcd becomes bcda.
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            // Reversing runs after rotation, so bcda becomes adcb. Swapping these two steps would
            // give cbad from abcd instead.
            if (reverse) {
                val reversed = CharArray(length)
                state.setIconSize = start
                while (state.setIconSize < length) {
                    reversed[state.setIconSize] = chars[length - state.setIconSize - 1]
                    state.setIconSize = state.setIconSize + 1
                }
                chars = reversed
            }
            // layout[2] is subtracted from every char code. Every layout passed in this class has
            // 0 there, so this pass is skipped for all of them.
            if (subtrahend > 0) {
                state.setIconSize = 0
                while (state.setIconSize < length) {
                    val next = decoderBranchState + 9
                    decoderBranchSeed = next % 128
                    if (next % 2 == 0) {
                        chars[state.setIconSize] = (chars[state.setIconSize].code shr layout[5]).toChar()
                        continue
                    }
                    chars[state.setIconSize] = (chars[state.setIconSize].code - layout[2]).toChar()
                    state.setIconSize = state.setIconSize + 1
                }
            }
            out[0] = String(chars)
        }

        /**
         * Decodes a string from [encodedBytes] or [encodedShorts] through the reflectively loaded
         * helper methods and stores the result in `out[0]`.
         */
        private fun decodeKeyedString(xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int, charSeed: Int, out: Array<Any?>) {
            // state holds the running read position (accessgetALLcp), the current char
            // (setIconSize), the previous char (ProtoBufTypeBuilder) and the loop counter
            // (findIgnoreUnknownProperties).
            val state = isFull()
            val builder = StringBuilder()
            val key = lengthKey
            // The character count comes from helper a, applied to lengthSeed and lengthKey, with
            // the Method cached like the others.
            var count = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthSeed
                var method = getStacks.readMicros.get(2040570922)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (getStacks.accessgetALLcp(
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                        Color.argb(0, 0, 0, 0) + 16,
                        (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    getStacks.readMicros.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A count of -1 selects the table path, where the count is recomputed from one entry
            // of encodedBytes.
            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                val first = decoderBranchState + 105
                var second = first % 128
                decoderBranchSeed = second
                var table = encodedBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    second += 75
                    decoderBranchState = second % 128
                    for (index in 0 until size) {
                        val encoded = table[index]
                        val byteValue = try {
                            val args = arrayOf<Any?>(encoded.toInt())
                            var method = getStacks.readMicros.get(1950518935)
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(
                                    ViewConfiguration.getFadingEdgeLength() shr 16,
                                    15 - TextUtils.indexOf("", '0', 0),
                                    (58394 - Color.alpha(0)).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                getStacks.readMicros.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                    }
                    table = decoded
                }
                if (table != null) {
                    val next = decoderBranchSeed + 45
                    decoderBranchState = next % 128
                    val rawBytes = encodedBytes
                    val indexSeed = indexKey
                    // The table index comes from helper a applied to offset and indexKey.
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexSeed
                        args[0] = offset
                        var method = getStacks.readMicros.get(2040570922)
                        if (method == null) {
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            method = (getStacks.accessgetALLcp(
                                (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1,
                                16 - TextUtils.indexOf("", ""),
                                (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(2040570922, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The recomputed count is the entry xored with XOR_KEY, plus lengthKey xored
                    // with XOR_KEY, truncated to a signed byte, so it falls between -128 and 127.
                    count = ((rawBytes!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    count = ((encodedShorts!![offset + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    val next = decoderBranchSeed + 51
                    decoderBranchState = next % 128
                }
            }
            // A count of zero or less leaves builder empty, so an empty string is returned.
            if (count > 0) {
                // The start is offset + count - 2 plus indexKey xored with XOR_KEY, and the table
                // path moves it one entry further.
                val position = offset + count - 2 + (indexKey.toLong() xor XOR_KEY).toInt()
                val extra: Int
                if (fromTable != 0) {
                    val next = decoderBranchState + 65
                    decoderBranchSeed = next % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.accessgetALLcp = position + extra
                val seed = streamKey
                // Helper d receives state, charSeed, streamKey and builder. After it returns,
                // state.setIconSize is appended as the first char and also stored as the previous
                // char for the loop.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed
                    args[1] = charSeed
                    args[0] = state
                    var method = getStacks.readMicros.get(1987908045)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            View.resolveSize(0, 0),
                            16 - Color.alpha(0),
                            (TextUtils.indexOf("", "", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        getStacks.readMicros.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.setIconSize)
                state.ProtoBufTypeBuilder = state.setIconSize
                var table = encodedBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val next = decoderBranchState + 103
                        decoderBranchSeed = next % 128
                        if (next % 2 == 0) {
                            decoded[index] = (table[index] / -6830793938869892949L).toInt().toByte()
                            continue
                        }
                        decoded[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                    table = decoded
                }
                // 1 while encodedBytes is non-null, which sends the loop to the byte branch.
                val usesBytes = if (table != null) 1 else 0
                // Starts at 1 because one char is already in builder, so count chars are produced
                // in total.
                state.findIgnoreUnknownProperties = 1
                // Reads one entry per char, moving backwards. Each char is the previous char's
                // code plus ((entry + shift), truncated, xor xorKey); for example, previous 'a'
                // (97) and a term of 1 give 'b' (98).
                while (state.findIgnoreUnknownProperties < count) {
                    if ((usesBytes xor 1) != 0) {
                        val value = (encodedShorts!![state.accessgetALLcp--].toLong() xor XOR_KEY).toInt().toShort()
                        state.setIconSize = (state.ProtoBufTypeBuilder.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedBytes!![state.accessgetALLcp--].toLong() xor XOR_KEY).toInt().toByte()
                        state.setIconSize = (state.ProtoBufTypeBuilder.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.setIconSize)
                    state.ProtoBufTypeBuilder = state.setIconSize
                    state.findIgnoreUnknownProperties++
                }
            }
            // The result goes back through out[0], and decodeKeyedStringAt interns it.
            out[0] = builder.toString()
        }
    }
}
