/*
 * Reads and writes PerformanceGraphInfo as a JSON object with five required list members, handing
 * each list to a child adapter obtained from the factory passed to the constructor. fromJson walks
 * the object's names, matches each against options to pick which adapter fills which local, then
 * reports every still-missing list in one JsonDataException; toJson writes the same five members
 * in a fixed order. All name strings and adapter arguments come from the companion's decodeBytes
 * and decodeChars, which build strings at runtime from mutable companion state and from static
 * methods found by reflection and cached in getStacks.readMicros. Because options and the adapters
 * are initialised as properties, those decodes run again on every construction.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.RideSegment
import com.raltabex.dto.cues.TargetMetricsResponse
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as ParameterHandlerFieldMap
import o.WeekHeader
import o.getStacks
import o.isSameImageRequest
import o.toKey
import com.squareup.moshi.Types

/**
 * Passes a decoded string to the DatesKt superclass; the offset argument is computed from a
 * platform call at runtime, so the decoded result depends on what that call returns.
 */
class KotshiPerformanceGraphInfoJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<Any>(decodeBytes(null, byteArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 127, null).intern()) {
    /**
     * The position of each entry fixes the index that fromJson's when matches: entry 0 fills
     * summaries, 1 averageSummaries, 2 graphs, 3 segmentList and 4 targetMetrics, so reordering
     * entries here without reordering the when branches would route values into the wrong lists.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        decodeBytes(null, byteArrayOf(), android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 126, null).intern(),
        decodeBytes(null, byteArrayOf(), 127 - TypedValue.complexToFloat(0).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }, null).intern(),
        decodeChars((ViewConfiguration.getTouchSlop() shr 8) + 1, charArrayOf()).intern(),
        decodeBytes(null, byteArrayOf(), 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), null).intern(),
        decodeChars(-ImageFormat.getBitsPerPixel(0), charArrayOf()).intern()
    )

    /**
     * The three BaseMetricInfo list adapters share one parameterized type and differ only in the
     * decoded string passed with them; each has its own field so fromJson and toJson pair one
     * adapter with one property.
     */
    private val summariesAdapter: WeekHeader<List<BaseMetricInfo>> = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, BaseMetricInfo::class.java), setOf(), decodeBytes(null, byteArrayOf(), (android.os.Process.myTid() shr 22) + 127, null).intern())

    private val averageSummariesAdapter: WeekHeader<List<BaseMetricInfo>> = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, BaseMetricInfo::class.java), setOf(), decodeChars(1 - AudioTrack.getMinVolume().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }, charArrayOf()).intern())

    private val graphsAdapter: WeekHeader<List<BaseMetricInfo>> = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, BaseMetricInfo::class.java), setOf(), decodeChars(1 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf()).intern())

    private val segmentListAdapter: WeekHeader<List<RideSegment>> = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, RideSegment::class.java), setOf(), decodeBytes(null, byteArrayOf(), 128 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, null).intern())

    private val targetMetricsAdapter: WeekHeader<List<TargetMetricsResponse>> = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, TargetMetricsResponse::class.java), setOf(), decodeBytes(null, byteArrayOf(), -16777089 - Color.rgb(0, 0, 0), null).intern())

    /**
     * Returns the reader's null result when the next token is NULL; otherwise reads an object
     * whose five list members are all required. A repeated member simply reassigns its local, so
     * the last occurrence wins.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PerformanceGraphInfo? {
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as PerformanceGraphInfo?
        }
        reader.accessgetALLcp()
        var summaries: List<BaseMetricInfo>? = null
        var averageSummaries: List<BaseMetricInfo>? = null
        var graphs: List<BaseMetricInfo>? = null
        var segmentList: List<RideSegment>? = null
        var targetMetrics: List<TargetMetricsResponse>? = null
        // Runs once per member; every branch ends with continue, so nothing after the when runs
        // inside the loop.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                0 -> {
                    summaries = summariesAdapter.fromJson(reader)
                    continue
                }
                1 -> {
                    averageSummaries = averageSummariesAdapter.fromJson(reader)
                    continue
                }
                2 -> {
                    graphs = graphsAdapter.fromJson(reader)
                    continue
                }
                3 -> {
                    segmentList = segmentListAdapter.fromJson(reader)
                    continue
                }
                4 -> {
                    targetMetrics = targetMetricsAdapter.fromJson(reader)
                    continue
                }
                -1 -> {
                    // An unmatched name: these two reader calls run and the loop moves on without
                    // assigning any local, so unknown members never count toward the missing-field
                    // check.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                    continue
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        // Collects one message for every list still null rather than failing at the first, so a
        // response lacking both summaries and graphs reports both.
        // isSameImageRequest.accessgetALLcp takes the current builder plus one or two decoded
        // strings and returns the builder to keep appending to.
        var exception: StringBuilder? = null
        if (summaries == null) exception = isSameImageRequest.accessgetALLcp(exception, decodeBytes(null, byteArrayOf(), 127 - ExpandableListView.getPackedPositionGroup(0L), null).intern())
        if (averageSummaries == null) exception = isSameImageRequest.accessgetALLcp(exception, decodeChars(1 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf()).intern(), decodeBytes(null, byteArrayOf(), 128 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, null).intern())
        if (graphs == null) exception = isSameImageRequest.accessgetALLcp(exception, decodeChars(-TextUtils.indexOf("", '0'), charArrayOf()).intern())
        if (segmentList == null) exception = isSameImageRequest.accessgetALLcp(exception, decodeBytes(null, byteArrayOf(), View.resolveSizeAndState(0, 0, 0) + 127, null).intern(), decodeBytes(null, byteArrayOf(), 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16), null).intern())
        if (targetMetrics == null) exception = isSameImageRequest.accessgetALLcp(exception, decodeBytes(null, byteArrayOf(), TextUtils.getOffsetAfter("", 0) + 127, null).intern(), decodeChars((ViewConfiguration.getEdgeSlop() shr 16) + 1, charArrayOf()).intern())
        // The message is finished with a decoded suffix, the reader's ChannelKtcollect1() result
        // and a closing parenthesis before being thrown.
        if (exception != null) throw JsonDataException(exception.append(decodeBytes(null, byteArrayOf(), Color.rgb(0, 0, 0) + 16777343, null).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
        // The !! operators cannot fail here: any null local left exception non-null and threw
        // above.
        return PerformanceGraphInfo(summaries!!, averageSummaries!!, graphs!!, segmentList!!, targetMetrics!!)
    }

    /**
     * A null value produces only the writer's no-argument findIgnoreUnknownProperties call.
     * Otherwise each member name precedes its value in the order summaries, averageSummaries,
     * graphs, segmentList, targetMetrics, and setIconSize ends the object; each name call must
     * stay directly before its adapter call.
     */
    @Throws(IOException::class)
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, performanceGraphInfo: PerformanceGraphInfo?) {
        if (performanceGraphInfo == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(decodeBytes(null, byteArrayOf(), View.MeasureSpec.getSize(0) + 127, null).intern())
        summariesAdapter.toJson(writer, performanceGraphInfo.summaries)
        writer.findIgnoreUnknownProperties(decodeBytes(null, byteArrayOf(), Color.rgb(0, 0, 0) + 16777343, null).intern())
        averageSummariesAdapter.toJson(writer, performanceGraphInfo.averageSummaries)
        writer.findIgnoreUnknownProperties(decodeChars(-TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf()).intern())
        graphsAdapter.toJson(writer, performanceGraphInfo.graphs)
        writer.findIgnoreUnknownProperties(decodeBytes(null, byteArrayOf(), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 127, null).intern())
        segmentListAdapter.toJson(writer, performanceGraphInfo.segmentList)
        writer.findIgnoreUnknownProperties(decodeChars(1 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf()).intern())
        targetMetricsAdapter.toJson(writer, performanceGraphInfo.targetMetrics)
        writer.setIconSize()
    }

    /**
     * Entry point from the untyped DatesKt API; a non-null value of another type makes the cast
     * throw ClassCastException before anything is written.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        toJson(writer, value as PerformanceGraphInfo?)
    }

    /**
     * Both decoders read the mutable fields at the bottom of this object, so changing any of them
     * changes every string this adapter decodes.
     */
    companion object {
        // Decodes an encoded string; the per-character transforms are resolved reflectively and cached.
        private fun decodeBytes(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            // copier carries the loop state: accessgetALLcp is the current output index and
            // setIconSize the output length.
            val copier = ParameterHandlerFieldMap()
            var key = keyChars
            // Each key char is passed through a reflected static method; the results go into a
            // local copy and keyChars itself is never reassigned, so every call repeats this
            // mapping.
            if (key != null) {
                val length = key.size
                val transformed = CharArray(length)
                for (index in 0 until length) {
                    val original = key[index]
                    val mapped = try {
                        // Reflected methods are cached in getStacks.readMicros under a fixed int
                        // key, so the class lookup and getMethod run only while that key has no
                        // entry.
                        var method = getStacks.readMicros.get(1951144546)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(ViewConfiguration.getMaximumFlingVelocity() shr 16,
                                16 - TextUtils.indexOf("", "", 0),
                                (58394 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>)
                                .getMethod("", java.lang.Integer.TYPE)
                            getStacks.readMicros.put(1951144546, method)
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the invoked method in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original error, and a throwable with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    transformed[index] = mapped
                }
                key = transformed
            }
            // stateCounter is turned into intvalue by another cached reflected method; intvalue is
            // then subtracted from every key char the loops select.
            val shift = stateCounter
            val intvalue = try {
                var method = getStacks.readMicros.get(1949446459)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (getStacks.accessgetALLcp(1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        ExpandableListView.getPackedPositionType(0L) + 16,
                        (Color.red(0) + 58394).toChar()) as Class<*>)
                        .getMethod("", java.lang.Integer.TYPE)
                    getStacks.readMicros.put(1949446459, method)
                }
                (method as Method).invoke(null, shift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Exactly one input array is read: bytes when useMapping is set, chars when only
            // reverseFlag is set, otherwise ints. The chosen array must be non-null or its !!
            // throws.
            if (useMapping) {
                copier.setIconSize = bytes!!.size
                val newChars = CharArray(copier.setIconSize)
                copier.accessgetALLcp = 0
                // This loop has no increment of its own; the index in copier moves only through
                // the reflected call that receives copier, and the loop ends when that index
                // reaches setIconSize.
                while (copier.accessgetALLcp < copier.setIconSize) {
                    // Input is read back to front: with three bytes, output 0 uses bytes[2],
                    // output 1 bytes[1], output 2 bytes[0]. The byte plus offset indexes the key,
                    // so byte 5 with offset 10 selects key[15], and that char's code minus
                    // intvalue becomes the output char.
                    newChars[copier.accessgetALLcp] = (key!![bytes[copier.setIconSize - 1 - copier.accessgetALLcp] + offset].code - intvalue).toChar()
                    try {
                        var method = getStacks.readMicros.get(1773517707)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(Color.red(0),
                                15 - MotionEvent.axisFromString(""),
                                (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(1773517707, method)
                        }
                        (method as Method).invoke(null, copier, copier)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(newChars)
            }
            if (reverseFlag) {
                copier.setIconSize = chars!!.size
                val newChars = CharArray(copier.setIconSize)
                copier.accessgetALLcp = 0
                while (copier.accessgetALLcp < copier.setIconSize) {
                    // Same reversed walk over chars, but offset is subtracted from the char code:
                    // code 20 with offset 3 selects key[17].
                    newChars[copier.accessgetALLcp] = (key!![chars[copier.setIconSize - 1 - copier.accessgetALLcp].code - offset].code - intvalue).toChar()
                    try {
                        var method = getStacks.readMicros.get(1773517707)
                        if (method == null) {
                            val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                            val typeIndex = TextUtils.indexOf("", "", 0, 0) + 16
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (getStacks.accessgetALLcp(absoluteGravity, typeIndex,
                                ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 58393).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(1773517707, method)
                        }
                        (method as Method).invoke(null, copier, copier)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(newChars)
            }
            // Fallback over ints with an explicit increment, subtracting offset from each int like
            // the chars branch.
            copier.setIconSize = ints!!.size
            val newChars = CharArray(copier.setIconSize)
            copier.accessgetALLcp = 0
            while (copier.accessgetALLcp < copier.setIconSize) {
                newChars[copier.accessgetALLcp] = (key!![ints[copier.setIconSize - 1 - copier.accessgetALLcp] - offset].code - intvalue).toChar()
                copier.accessgetALLcp = copier.accessgetALLcp + 1
            }
            return String(newChars)
        }

        // Decodes an encoded string whose first four characters serve as the mixing key.
        private fun decodeChars(offset: Int, originalChars: CharArray): String {
            // copier's findIgnoreUnknownProperties is the read position and
            // BuiltInFictitiousFunctionClassFactory the step handed to the reflected decoder.
            val copier = toKey()
            val longMagic = 0x8b80e35646639674uL.toLong()
            // The buffer comes from toKey.BuiltInFictitiousFunctionClassFactory given keyLong xor
            // longMagic, the input and offset; its first four chars are never written, because the
            // loop starts at index 4.
            val decryBuf = toKey.BuiltInFictitiousFunctionClassFactory(keyLong xor longMagic, originalChars, offset)
            copier.findIgnoreUnknownProperties = 4
            while (copier.findIgnoreUnknownProperties < decryBuf.size) {
                copier.BuiltInFictitiousFunctionClassFactory = copier.findIgnoreUnknownProperties - 4
                val position = copier.findIgnoreUnknownProperties
                // Each char is xored with one of the first four chars chosen by index modulo 4: at
                // index 6 the step is 2 and the partner is decryBuf[2]; at index 9 the step is 5
                // and the partner is decryBuf[1].
                val mixed = (decryBuf[copier.findIgnoreUnknownProperties].code xor decryBuf[copier.findIgnoreUnknownProperties % 4].code).toLong()
                val step = copier.BuiltInFictitiousFunctionClassFactory.toLong()
                val seed = keyLong
                val decoded = try {
                    var method = getStacks.readMicros.get(1395207140)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(Gravity.getAbsoluteGravity(0, 0),
                            16 - TextUtils.indexOf("", ""),
                            (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        getStacks.readMicros.put(1395207140, method)
                    }
                    (method as Method).invoke(null, mixed, step, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Decoded chars overwrite the buffer in place; later positions read only their own
                // slot and indexes below 4, so this overwrite does not change their inputs.
                decryBuf[position] = decoded
                // As in decodeBytes, the loop has no increment and relies on this reflected call
                // receiving copier to advance the position.
                try {
                    var method = getStacks.readMicros.get(1839090878)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(View.MeasureSpec.makeMeasureSpec(0, 0),
                            16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (58393 - android.os.Process.getGidForName("")).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1839090878, method)
                    }
                    (method as Method).invoke(null, copier, copier)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars; a buffer shorter than four gives a negative count and the
            // String constructor throws.
            return String(decryBuf, 4, decryBuf.size - 4)
        }
        /**
         * keyChars starts non-null and nothing here reassigns it, so decodeBytes runs the per-char
         * key mapping on each call.
         */
        private var keyChars: CharArray? = charArrayOf()
        private var stateCounter: Int = 42539405
        /**
         * useMapping and reverseFlag are never changed here, so with useMapping true decodeBytes
         * takes its bytes branch.
         */
        private var useMapping = true
        private var keyLong = 8902232658463688181L
        private var reverseFlag = true
    }
}
