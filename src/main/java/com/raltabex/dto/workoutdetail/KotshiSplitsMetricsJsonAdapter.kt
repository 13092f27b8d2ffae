/*
 * Reads and writes SplitsMetrics objects as JSON objects through Moshi. The header list, the
 * metric rows and the fitness discipline go to delegate adapters, and the two boolean fields are
 * handled inline. Every JSON key name and the adapter's own name are built at run time by one of
 * two companion decoders, decodeBytes and decodeBlocks. Each decoder writes its string into slot 0
 * of a one-element array passed in. The constructor decodes the five read-side names once into
 * TokenReader.Options, while toJson decodes its key names again on every call. Both decoders and
 * both conversion methods update counters kept in the companion, so all instances share that
 * state.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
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
import com.raltabex.dto.FitnessDiscipline
import o.CipherBlock
import o.DecodeState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterProvider
import se.ansman.kotshi.NamedJsonAdapter as NamedValueAdapter
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import com.squareup.moshi.Types as TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass receives the string from adapterName() as the adapter's name; that call is
 * evaluated before any field or init block of this class runs.
 */
class KotshiSplitsMetricsJsonAdapter(moshi: AdapterProvider) :
    NamedValueAdapter<SplitsMetrics>(adapterName()) {
    /**
     * Maps the five decoded names to indexes 0 to 4 for selectName; the position of each name in
     * the names array decides which branch of fromJson handles its value.
     */
    private val options: TokenReader.Options

    /**
     * Delegate for the header list, obtained from the Moshi instance given to the constructor.
     */
    private val headerAdapter: ValueAdapter<List<SplitHeader>>

    /**
     * Delegate for the metric rows, obtained the same way as headerAdapter.
     */
    private val metricsAdapter: ValueAdapter<List<SplitMetricRow>>

    /**
     * Delegate for the discipline value, read and written with no null check in this class.
     */
    private val fitnessDisciplineAdapter: ValueAdapter<FitnessDiscipline>

    init {
        // Builds the List<SplitHeader> type, so Moshi supplies a list adapter whose elements go
        // through SplitHeader's adapter.
        val type = TypeFactory.newParameterizedType(
            List::class.java,
            SplitHeader::class.java
        )
        // The five decodeBytes arguments combine literals with platform calls on fixed inputs or
        // with the sign of a clock reading. The decoded string becomes the field name passed to
        // Moshi for the header adapter.
        val headerShift = Color.green(0).toShort()
        val headerLengthSeed = View.MeasureSpec.getMode(0) - 18
        val uptimeMillis = SystemClock.uptimeMillis()
        val headerOffset = -963420804 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val headerMask = (Gravity.getAbsoluteGravity(0, 0) - 108).toByte()
        val headerStartSeed = View.MeasureSpec.makeMeasureSpec(0, 0) - 244963184
        // decodeBytes stores its result in slot 0 of this array, and the cast to String below
        // reads it.
        val headerName = arrayOfNulls<Any>(1)
        decodeBytes(headerShift, headerLengthSeed, headerOffset, headerMask, headerStartSeed, headerName)
        // This Moshi overload takes a type, a set of qualifier annotations (none here) and a field
        // name. intern() makes equal decoded strings share one instance.
        val _header: ValueAdapter<List<SplitHeader>> = moshi.adapter(
            type,
            emptySet(),
            (headerName[0] as String).intern()
        )
        this.headerAdapter = _header

        val type1 = TypeFactory.newParameterizedType(
            List::class.java,
            SplitMetricRow::class.java
        )
        // Same scheme as the header block, giving the field name for the metrics adapter.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val metricsShift = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toShort()
        val metricsLengthSeed = -18 - TextUtils.indexOf("", "")
        val metricsOffset = -963420799 - Color.blue(0)
        val metricsMask = (-20 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
        val metricsStartSeed = -244963179 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val metricsName = arrayOfNulls<Any>(1)
        decodeBytes(metricsShift, metricsLengthSeed, metricsOffset, metricsMask, metricsStartSeed, metricsName)
        val _metrics: ValueAdapter<List<SplitMetricRow>> = moshi.adapter(
            type1,
            emptySet(),
            (metricsName[0] as String).intern()
        )
        this.metricsAdapter = _metrics

        // decodeBlocks turns ten ints into 20 chars and keeps only the first disciplineLength of
        // them; String(output, 0, length) throws if that length exceeds 20.
        val disciplineLength = MotionEvent.axisFromString("") + 18
        val disciplineBlocks = intArrayOf(
            -1868199783, 655090791, -1530381592, 194939432, 614634136, -1571018272, 1541844090, 1836405714,
            197381735, -83470903
        )
        val disciplineName = arrayOfNulls<Any>(1)
        decodeBlocks(disciplineLength, disciplineBlocks, disciplineName)
        val _fitnessDiscipline: ValueAdapter<FitnessDiscipline> = moshi.adapter(
            FitnessDiscipline::class.java,
            emptySet(),
            (disciplineName[0] as String).intern()
        )
        this.fitnessDisciplineAdapter = _fitnessDiscipline

        val firstShift = (ViewConfiguration.getLongPressTimeout() shr 16).toShort()
        val firstLengthSeed = Drawable.resolveOpacity(0, 0) - 18
        val firstOffset = -963420805 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val firstMask = (-108 - View.resolveSizeAndState(0, 0, 0)).toByte()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val firstStartSeed = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 244963185
        // Positions 0 to 4 in names become selectName results 0 to 4. Reordering these blocks
        // would send values to the wrong fields in fromJson.
        val names = arrayOfNulls<String>(5)
        val firstName = arrayOfNulls<Any>(1)
        decodeBytes(firstShift, firstLengthSeed, firstOffset, firstMask, firstStartSeed, firstName)
        names[0] = (firstName[0] as String).intern()

        val secondShift = (-1 - TextUtils.indexOf("", '0', 0)).toShort()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val secondLengthSeed =
            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) - 17
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val secondOffset =
            -963420798 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val secondCpuTime = android.os.Process.getElapsedCpuTime()
        val secondMask = ((if (secondCpuTime < 0L) -1 else if (secondCpuTime == 0L) 0 else 1) - 21).toByte()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val secondStartSeed =
            -244963178 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val secondName = arrayOfNulls<Any>(1)
        decodeBytes(secondShift, secondLengthSeed, secondOffset, secondMask, secondStartSeed, secondName)
        names[1] = (secondName[0] as String).intern()

        // Uses the same twelve ints and the same length as the in-progress key in toJson, since
        // Color.argb(0,0,0,0) and MeasureSpec.getMode(0) both return 0. Reading and writing
        // therefore agree on that key.
        val thirdLength = Color.argb(0, 0, 0, 0) + 22
        val thirdBlocks = intArrayOf(
            488836203, -136313767, -1961637392, 232044700, 2064596572, -1418176391, -2127034751, 13751749,
            151338549, 91305623, 207497262, 1223392249
        )
        val thirdName = arrayOfNulls<Any>(1)
        decodeBlocks(thirdLength, thirdBlocks, thirdName)
        names[2] = (thirdName[0] as String).intern()

        val fourthShift = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort()
        val fourthLengthSeed = (ViewConfiguration.getTapTimeout() shr 16) - 18
        val fourthOffset = -963420792 - Color.alpha(0)
        val fourthMask = (View.MeasureSpec.getSize(0) - 96).toByte()
        val fourthStartSeed = TextUtils.lastIndexOf("", '0', 0) - 244963182
        val fourthName = arrayOfNulls<Any>(1)
        decodeBytes(fourthShift, fourthLengthSeed, fourthOffset, fourthMask, fourthStartSeed, fourthName)
        names[3] = (fourthName[0] as String).intern()

        // Color.green(0) returns 0, so the length is 18. These ints and this length match the
        // discipline key in toJson whenever the scroll friction read there is positive.
        val fifthLength = 18 - Color.green(0)
        val fifthBlocks = intArrayOf(
            -1868199783, 655090791, -623717579, 175105893, 1561929240, -2104295498, 1015325562, -1106472391,
            1363588193, 512839020
        )
        val fifthName = arrayOfNulls<Any>(1)
        decodeBlocks(fifthLength, fifthBlocks, fifthName)
        names[4] = (fifthName[0] as String).intern()

        // Options.of prepares the names once, so selectName can match keys without building a
        // String for each one read.
        options = TokenReader.Options.of(*names)
    }

    /**
     * Reads one JSON object, or a JSON null. Boolean keys that are absent or null fall back to the
     * values SplitsMetrics takes when built without them.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: TokenReader): SplitsMetrics? {
        // flowCounter and flowParity are companion counters. Each update takes % 128 of a
        // non-negative sum, so the stored values stay between 0 and 127.
        val entryStep = flowCounter + 107
        flowParity = entryStep % 128
        // A JSON null yields a null SplitsMetrics instead of an object.
        if (reader.peek() == TokenReader.Token.NULL) {
            val nullStep = flowCounter + 51
            flowParity = nullStep % 128
            if (nullStep % 2 == 0) {
                val nullMetrics = reader.nextNull() as SplitsMetrics?
                val divided = 72 / 0
                return nullMetrics
            }
            return reader.nextNull() as SplitsMetrics?
        }
        reader.beginObject()

        // Each local keeps the last value seen for its key, so a repeated key overwrites the
        // earlier one. The _set flags tell a JSON false apart from a key that never appeared.
        var header: List<SplitHeader>? = null
        var metrics: List<SplitMetricRow>? = null
        var workoutInProgress_set = false
        var workoutInProgress = false
        var treadWorkout_set = false
        var treadWorkout = false
        var fitnessDiscipline: FitnessDiscipline? = null
        while (reader.hasNext()) {
            // selectName returns the matching position in options, or -1 for a name not among
            // them.
            when (val index = reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue() // Skip value of mystery field.
                }

                // A missing header or metrics key leaves null here, and that null is passed to the
                // constructor.
                0 -> header = headerAdapter.fromJson(reader)
                1 -> metrics = this.metricsAdapter.fromJson(reader)
                else -> {
                    val nameStep = flowCounter + 27
                    flowParity = nameStep % 128
                    when (index) {
                        // A JSON null for a boolean is consumed and leaves its flag unset, so the
                        // default applies as if the key were absent.
                        2 -> if (reader.peek() == TokenReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            workoutInProgress = reader.nextBoolean()
                            workoutInProgress_set = true
                        }
                        3 -> if (reader.peek() == TokenReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            treadWorkout = reader.nextBoolean()
                            val setStep = flowParity + 25
                            flowCounter = setStep % 128
                            treadWorkout_set = true
                        }
                        // A repeated discipline key replaces the earlier result. Null handling is
                        // left to the delegate.
                        4 -> fitnessDiscipline = fitnessDisciplineAdapter.fromJson(reader)
                    }
                }
            }
        }

        // Closes the object only after every name and value has been consumed by the loop.
        reader.endObject()
        // Built first without the booleans so that its constructor defaults can be read back for
        // any unset flag.
        val result = SplitsMetrics(
            header = header,
            metrics = metrics,
            fitnessDiscipline = fitnessDiscipline
        )
        // Example: if only the tread key arrived, with true, then inProgress takes
        // result.isWorkoutInProgress and treadWorkout stays true.
        val inProgress = if (!workoutInProgress_set) result.isWorkoutInProgress else workoutInProgress
        if (!treadWorkout_set) {
            treadWorkout = result.isTreadWorkout
            val defaultStep = flowCounter + 103
            flowParity = defaultStep % 128
        }
        // copy keeps header, metrics and fitnessDiscipline from result and replaces only the two
        // booleans.
        return result.copy(isWorkoutInProgress = inProgress, isTreadWorkout = treadWorkout)
    }

    /**
     * Writes one object with five keys in fixed order. The header list and metric rows come first,
     * then the in-progress and tread flags, then the discipline. Each key name is decoded again on
     * every call.
     */
    @Throws(IOException::class)
    override fun toJson(writer: TokenWriter, value: SplitsMetrics?) {
        val entryStep = flowCounter + 75
        flowParity = entryStep % 128
        // A null value is written as a bare JSON null, with no object around it.
        if (value == null) {
            writer.nullValue()
            val nullStep = flowCounter + 95
            flowParity = nullStep % 128
            if (nullStep % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        writer.beginObject()

        // Same decodeBytes scheme as the constructor, for the key written before value.header.
        val headerShift = View.MeasureSpec.getMode(0).toShort()
        val headerLengthSeed = -18 - View.combineMeasuredStates(0, 0)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val headerOffset = -963420804 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val headerMask = (Color.green(0) - 108).toByte()
        val headerStartSeed = -244963184 - Color.alpha(0)
        val headerName = arrayOfNulls<Any>(1)
        decodeBytes(headerShift, headerLengthSeed, headerOffset, headerMask, headerStartSeed, headerName)
        // Each name call must precede its value. Inside an object, the writer rejects a value that
        // has no name.
        writer.name((headerName[0] as String).intern())
        headerAdapter.toJson(writer, value.header)

        // The inputs differ in form from the constructor's metrics call but go through the same
        // decoder.
        val metricsShift = (android.os.Process.myPid() shr 22).toShort()
        val metricsLengthSeed = Drawable.resolveOpacity(0, 0) - 18
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val metricsOffset = -963420798 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val metricsMask = (MotionEvent.axisFromString("") - 19).toByte()
        val metricsStartSeed = -244963178 + KeyEvent.getModifierMetaStateMask().toByte()
        val metricsName = arrayOfNulls<Any>(1)
        decodeBytes(metricsShift, metricsLengthSeed, metricsOffset, metricsMask, metricsStartSeed, metricsName)
        writer.name((metricsName[0] as String).intern())
        metricsAdapter.toJson(writer, value.metrics)

        // Same ints and length as names[2] in the constructor, so this key matches the one
        // fromJson reads into workoutInProgress.
        val inProgressLength = View.MeasureSpec.getMode(0) + 22
        val inProgressBlocks = intArrayOf(
            488836203, -136313767, -1961637392, 232044700, 2064596572, -1418176391, -2127034751, 13751749,
            151338549, 91305623, 207497262, 1223392249
        )
        val inProgressName = arrayOfNulls<Any>(1)
        decodeBlocks(inProgressLength, inProgressBlocks, inProgressName)
        writer.name((inProgressName[0] as String).intern())
        writer.value(value.isWorkoutInProgress)

        // Decoded afresh like the other keys; the result is written right before
        // value.isTreadWorkout.
        val treadShift = (MotionEvent.axisFromString("") + 1).toShort()
        val treadLengthSeed = -19 - android.os.Process.getGidForName("")
        val length = PointF.length(0.0f, 0.0f)
        val treadOffset = -963420792 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        val treadMask = (-96 - KeyEvent.normalizeMetaState(0)).toByte()
        val treadStartSeed = View.getDefaultSize(0, 0) - 244963183
        val treadName = arrayOfNulls<Any>(1)
        decodeBytes(treadShift, treadLengthSeed, treadOffset, treadMask, treadStartSeed, treadName)
        writer.name((treadName[0] as String).intern())
        writer.value(value.isTreadWorkout)

        val scrollFriction1 = ViewConfiguration.getScrollFriction()
        // A positive scroll friction gives 19 - 1 = 18, the same length used for names[4].
        val disciplineLength = 19 - (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1)
        val disciplineBlocks = intArrayOf(
            -1868199783, 655090791, -623717579, 175105893, 1561929240, -2104295498, 1015325562, -1106472391,
            1363588193, 512839020
        )
        val disciplineName = arrayOfNulls<Any>(1)
        decodeBlocks(disciplineLength, disciplineBlocks, disciplineName)
        writer.name((disciplineName[0] as String).intern())
        fitnessDisciplineAdapter.toJson(writer, value.fitnessDiscipline)
        // Closes the object opened by beginObject, after all five name and value pairs.
        writer.endObject()
    }

    /**
     * Holds the tables, keys and counters used by the decoders. All are plain vars, so every
     * instance and every call reads and changes the same values.
     */
    companion object {
        /**
         * Applied by xor to table entries, seeds and offsets. After toInt() only its low 32 bits
         * count, and after toByte() only its low 8.
         */
        private val XOR_MASK = 0xa134251a8bc4c8abUL.toLong()

        /**
         * Updated by both decoders through % 128 sums. In decodeBytes, their parity picks whether
         * a copy loop starts at index 0 or 1.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        private var decodeSeed = -1950037830
        /**
         * flowCounter and flowParity are touched only by fromJson and toJson.
         */
        private var flowCounter = 0
        /**
         * Read by decodeBytes only when encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null
        private var flowParity = 1
        /**
         * Xored with XOR_MASK to give the base index into the tables.
         */
        private var encodedOffset = -1297585650
        /**
         * Read backwards from a computed position by decodeBytes. Every entry is xored with
         * XOR_MASK before use.
         */
        private var encodedBytes: ByteArray? = byteArrayOf(
            -92, -60, 98, -120, -123, -116, 125, 106, -88, -115, 121, -113, -114, 111,
            89, -60, 127, -125, 118, 125, -113, 81, -95, -115, -114, 91, -109, 115, -121, -115, 119, 86, 94, 50, 62, 60,
            -61, -62, 93, 87, -67, -80, -71, 72, -65, 84, -12, 13, 15, -14, 8, -13, 19, -16, 8, -9, -8, -11, 30, -25, 1
        )
        /**
         * Passed, together with each call's startSeed, to the reflective call that produces the
         * first character of a decodeBytes result.
         */
        private var appendKey = -2057494669
        /**
         * Eighteen values: sixteen for the rounds in decodeBlocks and two for its final xors. Each
         * value passes through a reflective call before use.
         */
        private var cipherKeys: IntArray? = intArrayOf(
            1001548338, 812404244, -1986292452, 1095274243, -292448205,
            -1381019599, 1028636523, 1217451994, -844263807, 184110891, -2033545309, -2096058, 2072965754, 1404692108,
            697490321, 1327570974, -2099286820, 1929391938
        )

        /**
         * Runs without an instance because its result is an argument to the superclass
         * constructor.
         */
        private fun adapterName(): String {
            val nameShift = View.resolveSize(0, 0).toShort()
            val nameLengthSeed = -18 - (KeyEvent.getMaxKeyCode() shr 16)
            val nameOffset = -963420837 + (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val nameMask =
                (-39 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toByte()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val nameStartSeed = -244963214 + (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val name = arrayOfNulls<Any>(1)
            decodeBytes(nameShift, nameLengthSeed, nameOffset, nameMask, nameStartSeed, name)
            return (name[0] as String).intern()
        }

        // Decodes a string from pairs of encrypted ints and stores it in out[0].
        private fun decodeBlocks(length: Int, blocks: IntArray, out: Array<Any?>) {
            // CipherBlock carries the two 32-bit halves and the block index between the rounds and
            // the reflective calls.
            val block = CipherBlock()
            val chars = CharArray(4)
            // Two chars per int: ten ints give 20 chars and twelve give 24, and only the first
            // length of them end up in the string.
            val output = CharArray(blocks.size * 2)
            // Each cipherKeys entry is passed through the cached reflective method j to build
            // keys. If cipherKeys were null, keys!! below would throw.
            var keys = cipherKeys
            if (keys != null) {
                val keyStep = decodeCounter + 37
                decodeParity = keyStep % 128
                val keyCount = keys.size
                val transformed = IntArray(keyCount)
                for (index in 0 until keyCount) {
                    val key = keys[index]
                    val value = try {
                        // The Method is looked up once and stored in ReflectionCache.methods under
                        // a fixed int key, so later calls skip loadClass and getMethod.
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method. Rethrowing the
                        // cause surfaces that original exception to the caller, and without a
                        // cause the caught exception itself is rethrown.
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                keys = transformed
            }
            // roundKeys is sized from the transformed array but filled from a second pass over
            // cipherKeys, which runs the same method on the same entries.
            val roundKeyCount = keys!!.size
            val roundKeys = IntArray(roundKeyCount)
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val copyStep = decodeParity + 55
                decodeCounter = copyStep % 128
                val sourceCount = sourceKeys.size
                val copied = IntArray(sourceCount)
                for (index in 0 until sourceCount) {
                    val loopStep = decodeParity + 101
                    decodeCounter = loopStep % 128
                    val key = sourceKeys[index]
                    val value = try {
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            val keyCode = KeyEvent.keyCodeFromString("")
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                keyCode,
                                16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copied[index] = value
                }
                val doneStep = decodeCounter + 121
                decodeParity = doneStep % 128
                sourceKeys = copied
            }
            // Copies exactly roundKeyCount entries, so the second transformed array must have at
            // least that many.
            System.arraycopy(sourceKeys!!, 0, roundKeys, 0, roundKeyCount)
            // Each pass reads blocks[block.index] and blocks[block.index + 1], so an element must
            // exist after every index the loop visits.
            block.index = 0
            while (block.index < blocks.size) {
                // Each int is split into its high and low 16 bits as two chars, then rejoined. For
                // 0x00410042 the chars are 0x0041 and 0x0042, and left becomes 0x00410042 again.
                chars[0] = (blocks[block.index] shr 16).toChar()
                chars[1] = blocks[block.index].toChar()
                chars[2] = (blocks[block.index + 1] shr 16).toChar()
                chars[3] = blocks[block.index + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                // The same roundKeys array is passed before and after each block, so any change
                // made there carries over to the next block.
                CipherBlock.shuffleKeys(roundKeys)
                // Each of the sixteen rounds xors left with that round's key and feeds it through
                // CipherBlock.mix and the cached method h. The old right half then becomes left,
                // and the returned value becomes right.
                for (round in 0 until 16) {
                    block.left = block.left xor roundKeys[round]
                    val mixed = CipherBlock.mix(block.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(-1236057948)
                        if (method == null) {
                            val red = Color.red(0)
                            val modeOffset = View.MeasureSpec.getMode(0) + 16
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                red,
                                modeOffset,
                                (58394 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod(
                                "h",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                // Undoes the last swap, then xors with keys 16 and 17 before the halves are split
                // back into chars.
                val swapped = block.left
                block.left = block.right
                block.right = swapped
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.shuffleKeys(roundKeys)
                // The four chars land at block.index * 2 through block.index * 2 + 3 of output.
                output[block.index * 2] = chars[0]
                output[block.index * 2 + 1] = chars[1]
                output[block.index * 2 + 2] = chars[2]
                output[block.index * 2 + 3] = chars[3]
                try {
                    var method = ReflectionCache.methods.get(-279142732)
                    if (method == null) {
                        val start = TextUtils.lastIndexOf("", '0', 0, 0) + 1
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            start,
                            17 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                            (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Any chars past length are dropped; a length larger than output.size throws.
            out[0] = String(output, 0, length)
        }

        // Decodes a string from the byte table (or the short table) and stores it in out[0].
        private fun decodeBytes(shift: Short, lengthSeed: Int, offset: Int, mask: Byte, startSeed: Int, out: Array<Any?>) {
            // DecodeState holds the read position, the previous and current char and the count
            // while characters are rebuilt.
            val state = DecodeState()
            val builder = StringBuilder()
            // The length comes from the cached method a applied to lengthSeed and decodeSeed. A
            // result of -1 switches to reading the length from a table below.
            val seed = decodeSeed
            var length = try {
                var method = ReflectionCache.methods.get(2040570922)
                if (method == null) {
                    val bits = -1 - ImageFormat.getBitsPerPixel(0)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(
                        bits,
                        17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthSeed, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Records that the length came from a table, which later moves the start position up
            // by one.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // Each entry passes through the cached method e into decoded. The parity of
                // tableStep decides whether index 0 is included.
                var bytes = encodedBytes
                if (bytes != null) {
                    val tableStep = decodeCounter + 115
                    decodeParity = tableStep % 128
                    val byteCount = bytes.size
                    val decoded = ByteArray(byteCount)
                    var index = if (tableStep % 2 == 0) 1 else 0
                    while (index < byteCount) {
                        val encoded = bytes[index]
                        val decodedByte = try {
                            var method = ReflectionCache.methods.get(1950518935)
                            if (method == null) {
                                val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.loadClass(
                                    resolveSizeAndState,
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
                                    (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, encoded.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                        index++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val tableOffset = encodedOffset
                    // Reuses method a, under the same cache key, to turn offset and encodedOffset
                    // into a table index.
                    val position = try {
                        var method = ReflectionCache.methods.get(2040570922)
                        if (method == null) {
                            val flingShift = ViewConfiguration.getMaximumFlingVelocity() shr 16
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                flingShift,
                                16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2040570922, method)
                        }
                        (method as Method).invoke(null, offset, tableOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte and decodeSeed are each xored with XOR_MASK, added and cut
                    // back to a byte, so the length lies between -128 and 127.
                    length = ((table!![position].toLong() xor XOR_MASK).toInt().toByte() +
                            (decodeSeed.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Same rule over the short table, cut back to a short instead.
                    length = ((encodedShorts!![offset + (encodedOffset.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (decodeSeed.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves builder empty, and out[0] then receives an empty
            // string.
            if (length > 0) {
                // Example: offset 10, length 5, a masked encodedOffset of 0 and extra 1 give a
                // start of 10 + 5 - 2 + 0 + 1 = 14. Each later character reads one index lower.
                val basePosition = offset + length - 2 + (encodedOffset.toLong() xor XOR_MASK).toInt()
                val extra: Int
                if (fromTable != 0) {
                    val extraStep = decodeCounter + 37
                    decodeParity = extraStep % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.position = basePosition + extra
                val key = appendKey
                // The cached method d receives state, startSeed, appendKey and builder. Its return
                // value is used as a StringBuilder, and state.current is appended to it.
                val first = try {
                    var method = ReflectionCache.methods.get(1987908045)
                    if (method == null) {
                        val start = TextUtils.indexOf("", '0', 0, 0) + 1
                        val count = TextUtils.indexOf("", '0') + 17
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            start,
                            count,
                            (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, startSeed, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                // previous must be set before the loop, because each later character is built as
                // an offset from it.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val copyStep = decodeParity + 99
                    var counter = copyStep % 128
                    decodeCounter = counter
                    val byteCount = bytes.size
                    val copied = ByteArray(byteCount)
                    var index = if (copyStep % 2 != 0) 1 else 0
                    counter += 63
                    decodeParity = counter % 128
                    while (index < byteCount) {
                        copied[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                        index++
                    }
                    bytes = copied
                }
                var next = 1
                val useBytes = if (bytes != null) 1 else 0
                // Runs for counts 1 to length - 1, adding length - 1 characters to builder.
                while (true) {
                    state.count = next
                    if (state.count >= length) {
                        break
                    }
                    if (useBytes != 0) {
                        val encoded = (encodedBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is the previous one plus a delta: the table byte plus
                        // shift, cut to a byte and xored with mask. With previous 'A' (65), a byte
                        // sum of 3 and a mask of 0, the next char is 'D' (68).
                        state.current = (state.previous.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Same delta rule, using 16-bit table entries cut to a short.
                        val encoded = (encodedShorts!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    next = state.count + 1
                }
            }
            // Stored in slot 0 because every caller passes a one-element array to receive the
            // result.
            out[0] = builder.toString()
        }
    }
}
