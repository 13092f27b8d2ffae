/*
 * Converts WithGoalRequest to and from JSON, handing the two enum-typed fields to adapters looked
 * up from the moshi argument and reading and writing the float target directly. None of the JSON
 * property names appears as a literal: each is rebuilt at run time by one of the two companion
 * decoders. The decoded names go to the DatesKt constructor, to the options matcher used while
 * reading and to the writer while writing. The nested adapters and the options matcher are set
 * once in init and only read afterwards. Reading gathers every missing required field into one
 * message and throws JsonDataException rather than building a partial object.
 */
package com.raltabex.dto.justwithgoals

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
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
import o._withBase
import o.getStacks
import o.isSameImageRequest
import o.updateBasicInfoOfView

/**
 * The string passed to the DatesKt constructor comes from decryptString, like every other name
 * here. The moshi argument is used only in init, to look up the two nested adapters.
 */
class KotshiWithGoalRequestJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<WithGoalRequest>(decryptString(34 - View.resolveSize(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 225, CharArray(0), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 25, false)) {
    /**
     * Name matcher built in init from three decoded names. The position of each name fixes the
     * index fromJson receives: 0 for metricType, 1 for metricUnit and 2 for targetValue.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    /**
     * Looked up once from moshi with no qualifier annotations (emptySet) and reused for every read
     * and write of metricType; metricUnitAdapter below works the same way for metricUnit.
     */
    private val metricTypeAdapter: WeekHeader<WithGoalMetricTypeRequest>
    private val metricUnitAdapter: WeekHeader<WithGoalMetricUnitRequest>

    init {
        this.metricTypeAdapter = moshi.accessgetALLcp(WithGoalMetricTypeRequest::class.java, emptySet(), decryptBlocks((ViewConfiguration.getScrollBarSize() shr 8) + 10, IntArray(0), arrayOfNulls<Any>(1)))
        // Sign tests like this one reduce a platform value to -1, 0 or 1 before it is added into a
        // decoder argument. The same pattern recurs at every decoder call site in this class.
        val threadTime = SystemClock.currentThreadTimeMillis()
        this.metricUnitAdapter = moshi.accessgetALLcp(WithGoalMetricUnitRequest::class.java, emptySet(), decryptString(10 - Color.red(0), 233 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), CharArray(0), 6 - TextUtils.getOffsetAfter("", 0), true))
        val minVolume = AudioTrack.getMinVolume()
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        // The order of the three names in this array defines the indices matched in fromJson, so
        // reordering them would send values to the wrong branch.
        val array = arrayOf(decryptBlocks((if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 11, IntArray(0), arrayOfNulls<Any>(1)), decryptString(View.getDefaultSize(0, 0) + 11, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 233, CharArray(0), 3 - (ViewConfiguration.getTapTimeout() shr 16), true), decryptString(12 - View.resolveSizeAndState(0, 0, 0), 232 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1), CharArray(0), 1 - TextUtils.lastIndexOf("", '0', 0), true))
        this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*array)
    }

    /**
     * Writes the fields in a fixed order: metricType, then metricUnit, then targetValue, each as a
     * name call followed by its value.
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: WithGoalRequest?) {
        // A null value gets only the no-argument findIgnoreUnknownProperties call and no
        // surrounding accessgetALLcp/setIconSize pair.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
        } else {
            // This call and setIconSize at the end bracket the three name/value pairs, and each
            // name has to be written before its value.
            writer.accessgetALLcp()
            val nameA = decryptBlocks((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 11, IntArray(0), arrayOfNulls<Any>(1))
            writer.findIgnoreUnknownProperties(nameA)
            metricTypeAdapter.toJson(writer, value.metricType)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val nameB = decryptString(11 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), 234 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), CharArray(0), Drawable.resolveOpacity(0, 0) + 3, true)
            writer.findIgnoreUnknownProperties(nameB)
            metricUnitAdapter.toJson(writer, value.metricUnit)
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val nameC = decryptString(ExpandableListView.getPackedPositionGroup(0L) + 12, ImageFormat.getBitsPerPixel(0) + 233, CharArray(0), 2 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1), true)
            writer.findIgnoreUnknownProperties(nameC)
            // targetValue is a non-null Float, so the cast to Number always succeeds and the value
            // is boxed for the writer's Number overload.
            writer.BuiltInFictitiousFunctionClassFactory(value.targetValue as Number)
            writer.setIconSize()
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): WithGoalRequest? {
        // A NULL token at the top level returns whatever accessconstructMessage yields, cast to
        // WithGoalRequest?, without entering the object loop.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as WithGoalRequest?
        }
        // Paired with the findIgnoreUnknownProperties call after the loop; the two must stay
        // balanced around the entry loop.
        reader.accessgetALLcp()
        var metricTypeIn: WithGoalMetricTypeRequest? = null
        var metricUnitIn: WithGoalMetricUnitRequest? = null
        // Records whether a non-null targetValue was read. targetValueIn starts at 0.0F, so a
        // parsed zero could not otherwise be told apart from an absent field.
        var targetValueIndex = false
        var targetValueIn = 0.0F

        // Loops while getPurchaseDetailsMap reports another entry. A repeated name overwrites the
        // earlier value, so the last occurrence wins.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                0 -> metricTypeIn = metricTypeAdapter.fromJson(reader)
                1 -> metricUnitIn = metricUnitAdapter.fromJson(reader)
                2 -> {
                    // An explicit null for targetValue is consumed by printStackTrace and leaves
                    // targetValueIndex false, so it is reported as missing below.
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        targetValueIn = isSameImageRequest.ProtoBufTypeBuilder(reader)
                        targetValueIndex = true
                    }
                }
                -1 -> {
                    // -1 is the no-match result. Both calls run so that unknown names do not end
                    // the read and the loop moves on to the next entry.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }

        }
        reader.findIgnoreUnknownProperties()

        // Stays null until the first missing field. isSameImageRequest.accessgetALLcp takes the
        // previous builder (null at first) and returns the one to carry forward, so if metricUnit
        // and targetValue are both missing, the second call extends the builder from the first.
        var errorBuilder: StringBuilder? = null
        if (metricTypeIn == null) {
            val nameA = decryptBlocks(9 - TextUtils.indexOf("", '0', 0), IntArray(0), arrayOfNulls<Any>(1))
            errorBuilder = isSameImageRequest.accessgetALLcp(null, nameA, decryptBlocks(11 - (ViewConfiguration.getScrollDefaultDelay() shr 16), IntArray(0), arrayOfNulls<Any>(1)))
        }
        if (metricUnitIn == null) {
            val nameB = decryptString(Color.blue(0) + 10, TextUtils.getCapsMode("", 0, 0) + 232, CharArray(0), 6 - (ViewConfiguration.getKeyRepeatDelay() shr 16), true)
            val minVolume = AudioTrack.getMinVolume()
            errorBuilder = isSameImageRequest.accessgetALLcp(errorBuilder, nameB, decryptString(View.resolveSize(0, 0) + 11, TextUtils.lastIndexOf("", '0', 0, 0) + 234, CharArray(0), (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 3, true))
        }
        // Checks the flag rather than targetValueIn, because 0.0F is a legitimate parsed value.
        if (!targetValueIndex) {
            val uptime = SystemClock.uptimeMillis()
            val nameC = decryptString(12 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1), TextUtils.getOffsetAfter("", 0) + 231, CharArray(0), 8 - Color.argb(0, 0, 0, 0), true)
            errorBuilder = isSameImageRequest.accessgetALLcp(errorBuilder, nameC, decryptString(12 - (ViewConfiguration.getLongPressTimeout() shr 16), 232 - (ViewConfiguration.getDoubleTapTimeout() shr 16), CharArray(0), 2 - KeyEvent.getDeadChar(0, 0), true))
        }

        return if (errorBuilder == null) {
            // The !! assertions hold here: errorBuilder is null only when both checks above found
            // non-null values.
            WithGoalRequest(metricTypeIn!!, metricUnitIn!!, targetValueIn)
        } else {
            val uptime = SystemClock.uptimeMillis()
            val nameD = decryptString((KeyEvent.getModifierMetaStateMask().toByte() + 11), 203 - TextUtils.getOffsetAfter("", 0), CharArray(0), (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 4, false)
            // The message ends with the decoded text, then reader.ChannelKtcollect1(), then a
            // closing parenthesis.
            errorBuilder.append(nameD).append(reader.ChannelKtcollect1()).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
    }

    /**
     * The decoders are companion members so that the constructor's argument to DatesKt can call
     * decryptString before the instance exists.
     */
    companion object {
        /**
         * Read by both key loops in decryptBlocks, and each entry is mapped through the same
         * cached reflective helper.
         */
        private val keyTable = IntArray(0)
        /**
         * Passed unchanged as the second argument of the per-character helper in decryptString.
         */
        private const val charSeed = 1037747848

        // Decodes 32-bit word pairs through a 16-round keyed schedule, resolving the round helpers reflectively.
        private fun decryptBlocks(length: Int, data: IntArray, out: Array<Any?>): String {
            // Carries the two 32-bit halves and the word index. It is also passed to the
            // reflective helpers, so they share this state.
            val block = _withBase()
            val chars = CharArray(4)
            // Two chars per input int, because each int contributes its high and low 16 bits.
            val result = CharArray(data.size * 2)
            var key = keyTable
            val transformedKey = IntArray(key.size)
            for (i in key.indices) {
                val decoded = try {
                    // Each Method is resolved once and stored in getStacks.readMicros under an int
                    // key, so later calls skip the class lookup. Both key loops use key 1950667890
                    // and therefore share one Method.
                    var method = getStacks.readMicros.get(1950667890)
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (getStacks.accessgetALLcp((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1, MotionEvent.axisFromString("") + 17, (58394 - View.getDefaultSize(0, 0)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1950667890, method)
                    }
                    (method as Method).invoke(null, key[i]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the helper in
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception, falling back to the wrapper when there is no cause.
                    throw e.cause ?: e
                }
                transformedKey[i] = decoded
            }
            key = transformedKey
            val schedule = IntArray(key.size)
            var sourceKey = keyTable
            val transformedSource = IntArray(sourceKey.size)
            for (i in sourceKey.indices) {
                val decoded = try {
                    var method = getStacks.readMicros.get(1950667890)
                    if (method == null) {
                        val keyCode = KeyEvent.keyCodeFromString("")
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (getStacks.accessgetALLcp(keyCode, 16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1950667890, method)
                    }
                    (method as Method).invoke(null, sourceKey[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformedSource[i] = decoded
            }
            sourceKey = transformedSource
            // schedule receives key.size entries from the transformed source. The round loop reads
            // schedule[0] through schedule[17], so it needs at least 18 entries whenever data is
            // non-empty.
            System.arraycopy(sourceKey, 0, schedule, 0, key.size)
            block.findIgnoreUnknownProperties = 0
            // Reads data[index] and data[index + 1] on each pass, so data is consumed as pairs of
            // ints.
            while (block.findIgnoreUnknownProperties < data.size) {
                chars[0] = (data[block.findIgnoreUnknownProperties] shr 16).toChar()
                chars[1] = data[block.findIgnoreUnknownProperties].toChar()
                chars[2] = (data[block.findIgnoreUnknownProperties + 1] shr 16).toChar()
                chars[3] = data[block.findIgnoreUnknownProperties + 1].toChar()
                // Each half is reassembled from its high and low chars, which gives back the
                // original int: 0x00010002 splits into chars 1 and 2 and recombines to 0x00010002.
                block.accessgetALLcp = (chars[0].code shl 16) + chars[1].code
                block.ProtoBufTypeBuilder = (chars[2].code shl 16) + chars[3].code
                _withBase.ProtoBufTypeBuilder(schedule)
                // In each of the sixteen rounds, the left half is XORed with schedule[round] and
                // mixed, and the reflective helper combines it into next. The old right half then
                // becomes the left and next becomes the right.
                for (round in 0 until 16) {
                    block.accessgetALLcp = block.accessgetALLcp xor schedule[round]
                    val mixed = _withBase.ProtoBufTypeBuilder(block.accessgetALLcp)
                    val next = try {
                        var method = getStacks.readMicros.get(-1236057948)
                        if (method == null) {
                            val first = -1 - TextUtils.indexOf("", '0')
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (getStacks.accessgetALLcp(first, 17 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1), ((android.os.Process.myTid() shr 22) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.accessgetALLcp = block.ProtoBufTypeBuilder
                    block.ProtoBufTypeBuilder = next
                }
                // Undoes the last round's swap, then XORs the right half with schedule[16] and the
                // left half with schedule[17].
                val left = block.accessgetALLcp
                block.accessgetALLcp = block.ProtoBufTypeBuilder
                block.ProtoBufTypeBuilder = left
                block.ProtoBufTypeBuilder = block.ProtoBufTypeBuilder xor schedule[16]
                block.accessgetALLcp = block.accessgetALLcp xor schedule[17]
                chars[0] = (block.accessgetALLcp ushr 16).toChar()
                chars[1] = block.accessgetALLcp.toChar()
                chars[2] = (block.ProtoBufTypeBuilder ushr 16).toChar()
                chars[3] = block.ProtoBufTypeBuilder.toChar()
                _withBase.ProtoBufTypeBuilder(schedule)
                // The output index is the word index times two, so a pair starting at index i
                // fills result[2i] through result[2i+3].
                result[block.findIgnoreUnknownProperties * 2] = chars[0]
                result[block.findIgnoreUnknownProperties * 2 + 1] = chars[1]
                result[block.findIgnoreUnknownProperties * 2 + 2] = chars[2]
                result[block.findIgnoreUnknownProperties * 2 + 3] = chars[3]
                // Nothing else in the loop body changes block.findIgnoreUnknownProperties, so the
                // loop advances only through this call.
                try {
                    var method = getStacks.readMicros.get(-279142732)
                    if (method == null) {
                        val first = -1 - TextUtils.indexOf("", '0', 0, 0)
                        val second = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (getStacks.accessgetALLcp(first, second, ((if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) + 58393).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-279142732, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars and requires length to be no greater than
            // result.size. The text is stored in out[0], and the interned copy is returned, so
            // equal results share one pooled String.
            val text = String(result, 0, length)
            out[0] = text
            return text.intern()
        }

        // Shifts each char by the offset, maps it through a reflectively resolved helper, then optionally rotates and reverses.
        private fun decryptString(length: Int, seed: Int, charArray: CharArray, rotation: Int, isReversed: Boolean): String {
            // block.setIconSize serves as the loop index and block.accessgetALLcp holds the
            // rotation amount. Both reach the reflective helpers through the block argument.
            var result = CharArray(length)
            val block = updateBasicInfoOfView()
            block.setIconSize = 0
            while (block.setIconSize < length) {
                block.ProtoBufTypeBuilder = charArray[block.setIconSize]
                // Each char starts as seed plus the input char's code, cut to 16 bits by toChar;
                // seed 233 with code 5 gives code 238.
                result[block.setIconSize] = (seed + block.ProtoBufTypeBuilder.code).toChar()
                val index = block.setIconSize
                val mapped = try {
                    var method = getStacks.readMicros.get(-1366892693)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(android.os.Process.myTid() shr 22, 16 - (ViewConfiguration.getTapTimeout() shr 16), (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, result[index].code, charSeed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = mapped
                // As in decryptBlocks, only this call can advance block.setIconSize, because
                // nothing else in the loop changes it. The reversal loop below relies on the same
                // call.
                try {
                    var method = getStacks.readMicros.get(-1973729620)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(Color.alpha(0), (KeyEvent.getMaxKeyCode() shr 16) + 16, (58394 - (android.os.Process.myTid() shr 22)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left: the first rotation chars move to the end, so with length 5 and
            // rotation 2, abcde becomes cdeab. rotation must not exceed length or arraycopy
            // throws, and zero or a negative value leaves the order unchanged.
            if (rotation > 0) {
                block.accessgetALLcp = rotation
                val rotated = CharArray(length)
                System.arraycopy(result, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, result, length - block.accessgetALLcp, block.accessgetALLcp)
                System.arraycopy(rotated, block.accessgetALLcp, result, 0, length - block.accessgetALLcp)
            }
            // Reversal runs after rotation, so with both set, abcde becomes cdeab and then baedc.
            if (isReversed) {
                val reversed = CharArray(length)
                block.setIconSize = 0
                while (block.setIconSize < length) {
                    reversed[block.setIconSize] = result[length - block.setIconSize - 1]
                    try {
                        var method = getStacks.readMicros.get(-1973729620)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(-1 - TextUtils.lastIndexOf("", '0', 0), 16 - (ViewConfiguration.getFadingEdgeLength() shr 16), (58394 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, block, block)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result).intern()
        }
    }
}
