/*
 * Converts WorkoutGoal values to and from JSON through the writer and reader passed to toJson and
 * fromJson. The metric type and metric unit go to two adapters fetched from the constructor
 * argument, and the other two fields are handled here. Every property and JSON name is rebuilt at
 * run time by decodeChars or decodeTable, which put the result into a one-element array that the
 * caller reads and interns. The init block must finish before either method runs, because fromJson
 * routes each entry by the order of names in options and toJson writes the fields in that same
 * order. The companion counters are mutable state shared by all instances and methods.
 */
package com.raltabex.dto.goal

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeCursor as CharStateHolder
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import common.IndexHolder
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest

/**
 * The super-call argument is computed before the init block, from a decodeChars result that is
 * interned. For a pressed-state duration below 65536 ms, the shift by 16 yields 0, so length is
 * 30. A long-press timeout in the same range gives an offset of 141.
 */
class KotshiWorkoutGoalJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<WorkoutGoal>(
    run {
        val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 30
        val offset = 141 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val rotation = (KeyEvent.getMaxKeyCode() shr 16) + 25
        val out = arrayOfNulls<Any>(1)
        decodeChars(length, offset, charArrayOf(), rotation, false, out)
        (out[0] as String).intern()
    }
) {

    companion object {
        // Counters mixed into the control flow of the decoders.
        private var decodeSeed: Int = 0
        /**
         * Each update stores a sum taken modulo 128, so these counters, which start non-negative,
         * stay within 0 to 127.
         */
        private var decodeState: Int = 1
        /**
         * Passed as the second int to the per-character helper in decodeChars, so changing it
         * changes every string that decodeChars rebuilds.
         */
        private var charKey: Int = 1037747932

        // Counters mixed into the control flow of the adapter methods.
        private var callState: Int = 1
        private var callSeed: Int = 0

        /**
         * decodeTable transforms this table into a local copy on each call and never writes the
         * result back, so repeated calls start from the same entries.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * decodeTable checks useByteInput before useCharInput and uses the first mode whose flag
         * is set; the int-array mode runs only when both are false.
         */
        private var useByteInput: Boolean = true
        /**
         * Not used directly: it goes through a reflective int-to-int helper, and the result is
         * subtracted from every character that decodeTable looks up.
         */
        private var tableKey: Int = 42539507
        private var useCharInput: Boolean = true

        // Rebuilds a string from encoded chars; out[0] receives the result.
        private fun decodeChars(length: Int, offset: Int, data: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // The holder carries the loop index, the current char and the rotation, and it is
            // handed to a reflective helper on every pass, so that helper sees and can change this
            // state.
            val state = CharStateHolder()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // The shift comes first. For example, an offset of 148 and an input char of code 5
                // give code 153, which the helper call below then rewrites.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = charKey
                // Helper methods are resolved reflectively and cached by id.
                val transformed = try {
                    // Each helper Method is looked up once by a fixed id and stored, so later
                    // characters and later calls skip class resolution. The ids are shared across
                    // call sites: -1973729620 serves both decodeChars loops.
                    var method = MethodCache.cache.get(-1366892693)
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            MotionEvent.axisFromString("") + 1,
                            -16777200 - Color.rgb(0, 0, 0),
                            (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's own exception in InvocationTargetException,
                    // so rethrowing the cause surfaces the original. A failure with no cause, such
                    // as a failed lookup, is rethrown as-is.
                    throw e.cause ?: e
                }
                result[position] = transformed
                // The while loop never increments state.index itself, so the loop ends only if
                // this call moves the index forward.
                try {
                    var method = MethodCache.cache.get(-1973729620)
                    if (method == null) {
                        val classIndex = TextUtils.indexOf("", '0', 0) + 1
                        val minVolume = AudioTrack.getMinVolume()
                        method = (MethodCache.resolveClass(
                            classIndex,
                            16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (Color.red(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A left rotation by rotation places. Tracing length 5, rotation 2 and "abcde": the
            // first copy puts "ab" at positions 3 and 4, the second puts "cde" at 0 to 2, giving
            // "cdeab". A rotation larger than length makes System.arraycopy throw
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                val step = decodeSeed + 15
                decodeState = step % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // Both copies read from the snapshot, not from result, so the two ranges can be
                // written in any order without overwriting unread characters.
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so a call with both flags rotates first and then
            // reverses the rotated text.
            if (reverse) {
                val step = decodeSeed + 55
                decodeState = step % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val loopStep = decodeSeed + 117
                    decodeState = loopStep % 128
                    if (loopStep % 2 == 0) {
                        reversed[state.index] = result[length shr state.index shr 1]
                        try {
                            var method = MethodCache.cache.get(-1973729620)
                            if (method == null) {
                                method = (MethodCache.resolveClass(
                                    android.os.Process.getGidForName("") + 1,
                                    15 - ExpandableListView.getPackedPositionChild(0L),
                                    (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                MethodCache.cache.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirrors the index: for "abc", position 0 takes result[2], giving "cba"
                        // once the loop completes.
                        reversed[state.index] = result[length - state.index - 1]
                        try {
                            var method = MethodCache.cache.get(-1973729620)
                            if (method == null) {
                                method = (MethodCache.resolveClass(
                                    ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                    KeyEvent.keyCodeFromString("") + 16,
                                    (Color.green(0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                MethodCache.cache.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The reversed buffer replaces result, so only the final order reaches out[0].
                result = reversed
            }
            // The new String copies the chars, and every caller here interns it immediately.
            out[0] = String(result)
        }

        // Rebuilds a string from indices into the character table; out[0] receives the result.
        private fun decodeTable(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            // Like the char-state holder, this holder is passed to the index-advancing helper,
            // which in the byte and char modes is what moves the loop forward.
            val holder = IndexHolder()
            var table = charTable
            // When charTable is null, the per-entry transform is skipped and table stays null, so
            // the lookups below need a non-null table.
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val value = try {
                        var method = MethodCache.cache.get(1951144546)
                        if (method == null) {
                            val classIndex = ViewConfiguration.getKeyRepeatTimeout() shr 16
                            val classSize = TextUtils.indexOf("", "", 0, 0) + 16
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (MethodCache.resolveClass(
                                classIndex,
                                classSize,
                                (58394 - packedPositionForGroup.compareTo(0L)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.cache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                table = decoded
            }
            // The key is transformed once per call, before any input is read, so every output char
            // in one call subtracts the same keyValue.
            val key = tableKey
            val keyValue = try {
                var method = MethodCache.cache.get(1949446459)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (MethodCache.resolveClass(
                        packedPositionForGroup.compareTo(0L),
                        17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    MethodCache.cache.put(1949446459, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                val step = decodeSeed + 77
                decodeState = step % 128
                // The byte mode requires a non-null bytes array; the !! throws
                // NullPointerException otherwise. Output length always equals input length.
                holder.length = bytes!!.size
                val decoded = CharArray(holder.length)
                holder.index = 0
                val loopStep = decodeSeed + 81
                decodeState = loopStep % 128
                while (holder.index < holder.length) {
                    // Input is read back to front, and each signed byte plus offset selects a
                    // table entry. For example, with offset 128, a byte of -3 reads table[125],
                    // and the output char is that entry's code minus keyValue.
                    decoded[holder.index] = (table!![bytes[holder.length - 1 - holder.index] + offset].code - keyValue).toChar()
                    // The id 1773517707 is shared with the char-input loop, so whichever loop runs
                    // first resolves the Method for both.
                    try {
                        var method = MethodCache.cache.get(1773517707)
                        if (method == null) {
                            method = (MethodCache.resolveClass(
                                ViewConfiguration.getFadingEdgeLength() shr 16,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                                (58394 - Color.blue(0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.cache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The char mode subtracts offset from the char code instead of adding it. For example,
            // a code of 200 with offset 128 reads table[72].
            if (useCharInput) {
                val step = decodeState + 103
                decodeSeed = step % 128
                holder.length = chars!!.size
                val decoded = CharArray(holder.length)
                holder.index = 0
                while (holder.index < holder.length) {
                    // Characters are read from the end, as in byte mode, so output position 0
                    // corresponds to the last input char.
                    decoded[holder.index] = (table!![chars[holder.length - 1 - holder.index].code - offset].code - keyValue).toChar()
                    try {
                        var method = MethodCache.cache.get(1773517707)
                        if (method == null) {
                            method = (MethodCache.resolveClass(
                                Gravity.getAbsoluteGravity(0, 0),
                                16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.cache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The fallback mode requires a non-null ints array, and each int minus offset indexes
            // the table.
            holder.length = ints!!.size
            val decoded = CharArray(holder.length)
            holder.index = 0
            while (holder.index < holder.length) {
                decoded[holder.index] = (table!![ints[holder.length - 1 - holder.index] - offset].code - keyValue).toChar()
                // Unlike the other two modes, this loop advances its own index and makes no helper
                // call.
                holder.index++
                val step = decodeState + 39
                decodeSeed = step % 128
            }
            out[0] = String(decoded)
        }
    }

    // Fetched from the constructor argument in init, then used for the metricType field by both
    // toJson and fromJson.
    private val metricTypeAdapter: WeekHeader<WorkoutGoal.MetricType>
    private val metricUnitAdapter: WeekHeader<WorkoutGoal.MetricUnit>
    // Built from four names in a fixed order; fromJson maps the selected indexes 0 to 3 onto
    // displayUnit, metricType, metricUnit and targetValue, so reordering the names breaks that
    // mapping.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val metricTypeName = run {
            val length = 10 - TextUtils.getOffsetBefore("", 0)
            val offset = 148 - TextUtils.getOffsetAfter("", 0)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Once the device has been up for any time, elapsedRealtime is positive and compareTo
            // gives 1, so rotation is 2.
            val rotation = 3 - elapsedRealtime.compareTo(0L)
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, offset, charArrayOf(), rotation, false, out)
            (out[0] as String).intern()
        }
        metricTypeAdapter = moshi.accessgetALLcp(WorkoutGoal.MetricType::class.java, emptySet(), metricTypeName)

        val metricUnitName = run {
            // For any thread id below 4194304, the shift by 22 yields 0, so length is 10.
            val length = (android.os.Process.myTid() shr 22) + 10
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // Thread CPU time is never below zero, so the comparison with -1 gives 1 and offset is
            // 148.
            val offset = 149 - currentThreadTimeMillis.compareTo(-1L)
            val rotation = 1 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, offset, charArrayOf(), rotation, true, out)
            (out[0] as String).intern()
        }
        metricUnitAdapter = moshi.accessgetALLcp(WorkoutGoal.MetricUnit::class.java, emptySet(), metricUnitName)

        val firstName = run {
            // axisFromString returns -1 for an unknown name, so length is 12.
            val length = 11 - MotionEvent.axisFromString("")
            val complexToFloat = TypedValue.complexToFloat(0)
            val offset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 150
            val rotation = (ViewConfiguration.getLongPressTimeout() shr 16) + 7
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, offset, charArrayOf(), rotation, false, out)
            (out[0] as String).intern()
        }
        val secondName = run {
            // lastIndexOf finds nothing in an empty string and returns -1, so the table offset is
            // 127.
            val offset = TextUtils.lastIndexOf("", '0', 0) + 128
            val out = arrayOfNulls<Any>(1)
            decodeTable(null, offset, byteArrayOf(), null, out)
            (out[0] as String).intern()
        }
        val thirdName = run {
            val pointLength = PointF.length(0.0f, 0.0f)
            val length = 11 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
            val offset = ExpandableListView.getPackedPositionType(0L) + 149
            val rotation = 6 - ExpandableListView.getPackedPositionChild(0L)
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, offset, charArrayOf(), rotation, true, out)
            (out[0] as String).intern()
        }
        val fourthName = run {
            val length = 12 - View.getDefaultSize(0, 0)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val offset = 147 - packedPositionForChild.compareTo(0L)
            val rotation = Color.red(0) + 6
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, offset, charArrayOf(), rotation, false, out)
            (out[0] as String).intern()
        }
        // These names are passed in the index order that fromJson's when expects: first, second,
        // third, fourth.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            *arrayOf(firstName, secondName, thirdName, fourthName)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: WorkoutGoal?) {
        val step = callSeed + 13
        callState = step % 128
        // A null goal produces only this single writer call. The object is never opened, so no
        // fields are written.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val nullStep = callState + 67
            callSeed = nullStep % 128
            if (nullStep % 2 != 0) {
                93 / 0
            }
            return
        }
        // Opens the object; the matching close is setIconSize at the end, after the fourth pair.
        writer.accessgetALLcp()
        val displayUnitName = run {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val length = 13 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val offset = Color.green(0) + 150
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val rotation = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 7
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, offset, charArrayOf(), rotation, false, out)
            (out[0] as String).intern()
        }
        // Each field follows the same pattern: a name call, then its value. The order is
        // displayUnit, metricType, metricUnit and targetValue, matching the option order in init.
        writer.findIgnoreUnknownProperties(displayUnitName)
        writer.ProtoBufTypeBuilder(value.displayUnit)
        val metricTypeName = run {
            val offset = ExpandableListView.getPackedPositionType(0L) + 127
            val out = arrayOfNulls<Any>(1)
            decodeTable(null, offset, byteArrayOf(), null, out)
            (out[0] as String).intern()
        }
        writer.findIgnoreUnknownProperties(metricTypeName)
        metricTypeAdapter.toJson(writer, value.metricType)
        val metricUnitName = run {
            val length = (ViewConfiguration.getEdgeSlop() shr 16) + 11
            val offset = 149 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val rotation = 7 - View.resolveSize(0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, offset, charArrayOf(), rotation, true, out)
            (out[0] as String).intern()
        }
        writer.findIgnoreUnknownProperties(metricUnitName)
        metricUnitAdapter.toJson(writer, value.metricUnit)
        val targetValueName = run {
            val length = 12 - KeyEvent.getDeadChar(0, 0)
            val offset = ExpandableListView.getPackedPositionType(0L) + 148
            val rotation = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 6
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, offset, charArrayOf(), rotation, false, out)
            (out[0] as String).intern()
        }
        writer.findIgnoreUnknownProperties(targetValueName)
        // The float is boxed so that it can be passed as a Number.
        writer.BuiltInFictitiousFunctionClassFactory(value.targetValue as Number)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): WorkoutGoal? {
        // A NULL token at the top level ends parsing here, without opening an object.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage<WorkoutGoal>()
        }
        reader.accessgetALLcp()
        // targetValue is a primitive that defaults to 0.0f, so absence cannot be detected by null;
        // the separate flag records whether a value was actually read.
        var targetValue = 0.0f
        var displayUnit: String? = null
        var metricType: WorkoutGoal.MetricType? = null
        var metricUnit: WorkoutGoal.MetricUnit? = null
        var targetValueSet = false
        // Entries are processed until the reader reports no more. A repeated name simply
        // overwrites the earlier value.
        while (reader.getPurchaseDetailsMap()) {
            // The result is an index into options. Any index outside -1 to 3 falls through to the
            // empty else branch.
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // An index of -1 assigns no field; the two reader calls run before the loop
                    // continues.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // When the token is NULL, displayUnit keeps its earlier value, so a null that is
                // the only value reported for this field ends up in the missing-field check.
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val step = callSeed + 33
                    callState = step % 128
                    if (step % 2 == 0) {
                        reader.printStackTrace()
                        throw NullPointerException()
                    }
                    reader.printStackTrace()
                } else {
                    displayUnit = reader.updateHead()
                }
                // The delegate adapters may return null; a null is caught by the missing-field
                // checks after the loop.
                1 -> metricType = metricTypeAdapter.fromJson(reader)
                2 -> metricUnit = metricUnitAdapter.fromJson(reader)
                // A NULL token here leaves targetValueSet false, so it is reported as missing, the
                // same as an absent field.
                3 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val step = callState + 55
                    callSeed = step % 128
                    reader.printStackTrace()
                } else {
                    targetValue = isSameImageRequest.ProtoBufTypeBuilder(reader)
                    targetValueSet = true
                }
                else -> {}
            }
        }
        // Closes the object before validation, so the reader has already consumed the whole object
        // even when an error is thrown.
        reader.findIgnoreUnknownProperties()
        // The first missing field starts the builder from null, and each later check passes the
        // builder along, so one message lists every gap found.
        var errors: StringBuilder? = if (displayUnit == null) {
            val propertyName = run {
                val offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127
                val out = arrayOfNulls<Any>(1)
                decodeTable(null, offset, byteArrayOf(), null, out)
                (out[0] as String).intern()
            }
            val jsonName = run {
                val length = 12 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val offset = 150 - TextUtils.getOffsetAfter("", 0)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val rotation = elapsedCpuTime.compareTo(0L) + 6
                val out = arrayOfNulls<Any>(1)
                decodeChars(length, offset, charArrayOf(), rotation, false, out)
                (out[0] as String).intern()
            }
            isSameImageRequest.accessgetALLcp(null, propertyName, jsonName)
        } else {
            null
        }
        // Each missing-field check passes two decoded strings, a property name and a JSON name, to
        // the same helper.
        if (metricType == null) {
            val step = callSeed + 41
            callState = step % 128
            val propertyName = run {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val length = 10 - packedPositionForGroup.compareTo(0L)
                val offset = 148 - TextUtils.indexOf("", "", 0)
                val rotation = View.resolveSize(0, 0) + 2
                val out = arrayOfNulls<Any>(1)
                decodeChars(length, offset, charArrayOf(), rotation, false, out)
                (out[0] as String).intern()
            }
            val jsonName = run {
                val offset = Gravity.getAbsoluteGravity(0, 0) + 127
                val out = arrayOfNulls<Any>(1)
                decodeTable(null, offset, byteArrayOf(), null, out)
                (out[0] as String).intern()
            }
            errors = isSameImageRequest.accessgetALLcp(errors, propertyName, jsonName)
            val nextStep = callState + 105
            callSeed = nextStep % 128
        }
        if (metricUnit == null) {
            val step = callSeed + 69
            callState = step % 128
            val propertyName = run {
                val length = 10 - Color.red(0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val offset = 149 - elapsedRealtime.compareTo(0L)
                val rotation = -16777215 - Color.rgb(0, 0, 0)
                val out = arrayOfNulls<Any>(1)
                decodeChars(length, offset, charArrayOf(), rotation, true, out)
                (out[0] as String).intern()
            }
            val jsonName = run {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 11
                val offset = 149 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val rotation = ImageFormat.getBitsPerPixel(0) + 8
                val out = arrayOfNulls<Any>(1)
                decodeChars(length, offset, charArrayOf(), rotation, true, out)
                (out[0] as String).intern()
            }
            errors = isSameImageRequest.accessgetALLcp(errors, propertyName, jsonName)
        }
        // Tested through the flag rather than the value, so an explicit 0.0 still counts as
        // present.
        if (!targetValueSet) {
            val propertyName = run {
                val offset = 127 - View.resolveSizeAndState(0, 0, 0)
                val out = arrayOfNulls<Any>(1)
                decodeTable(null, offset, byteArrayOf(), null, out)
                (out[0] as String).intern()
            }
            val jsonName = run {
                val length = 11 - TextUtils.indexOf("", '0', 0, 0)
                val offset = 148 - Color.argb(0, 0, 0, 0)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val rotation = 6 - packedPositionForGroup.compareTo(0L)
                val out = arrayOfNulls<Any>(1)
                decodeChars(length, offset, charArrayOf(), rotation, false, out)
                (out[0] as String).intern()
            }
            errors = isSameImageRequest.accessgetALLcp(errors, propertyName, jsonName)
        }
        if (errors == null) {
            // The !! operators rely on errors staying null only when all four checks passed.
            return WorkoutGoal(displayUnit!!, metricType!!, metricUnit!!, targetValue)
        }
        // The decoded prefix and the reader's ChannelKtcollect1 result are appended after the
        // collected field messages, followed by a closing parenthesis.
        val pathPrefix = run {
            val length = TextUtils.getTrimmedLength("") + 10
            val offset = 119 - View.combineMeasuredStates(0, 0)
            val rotation = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 9
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, offset, charArrayOf(), rotation, true, out)
            (out[0] as String).intern()
        }
        val message = errors.append(pathPrefix).append(reader.ChannelKtcollect1()).append(')')
        // Thrown after the object has been closed, so the reader is positioned past it.
        throw JsonDataException(message.toString())
    }
}
