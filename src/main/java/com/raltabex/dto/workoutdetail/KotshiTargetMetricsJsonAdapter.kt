/*
 * Converts TargetMetrics to and from JSON with Moshi's streaming reader and writer, and hands the
 * Metrics list and the Offsets value to adapters taken from the Moshi instance passed in. None of
 * the JSON names or error texts are written as literals: the companion's decodeLongs or
 * decodePairs rebuilds each one at runtime into slot 0 of a one-element array, and the caller then
 * casts and interns it. The init block has to finish before any read, because readTargetMetrics
 * matches names through the Options built there. fromJson and toJson wrap readTargetMetrics and
 * writeTargetMetrics, and each of the four methods can read and advance the companion's
 * branchState and branchSeed counters, which every instance shares.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.DecodeCursor
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import shared.PairCursor
import app.RuntimeClasses
import com.squareup.moshi.Types as ParameterizedTypes
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingValueError

/** JsonAdapter for [TargetMetrics]. */
class KotshiTargetMetricsJsonAdapter(moshi: AdapterRegistry) : NamedAdapter<TargetMetrics>(
    run {
        /**
         * Color.blue(0) takes the blue channel of ARGB 0, which is 0, so the seed is the char with
         * code 50057.
         */
        val nameSeed = (Color.blue(0) + 50057).toChar()
        val nameLength = 32 - ExpandableListView.getPackedPositionType(0L)
        val nameOffset = -1 - Process.getGidForName("")
        val decodedName = arrayOfNulls<Any>(1)
        /**
         * decodeLongs fills decodedName[0]. The interned string that follows is the last
         * expression of run, so it becomes the name passed to the NamedAdapter constructor.
         */
        decodeLongs(nameSeed, nameLength, nameOffset, decodedName)
        (decodedName[0] as String).intern()
    }
) {
    // Resolved once in init and reused for the third name on every read and write, so the Metrics
    // lookup is not repeated per call.
    private val metricsAdapter: ValueAdapter<List<Metrics>>
    // Resolved once in init and reused for the fourth name, which is the only value whose absence
    // makes a read fail.
    private val offsetsAdapter: ValueAdapter<Offsets>
    // Holds the four names in a fixed order. selectName returns the position 0 to 3, and
    // readTargetMetrics maps those positions to typeName, segmentType, metrics and offsets, so
    // reordering names silently swaps fields.
    private val options: JsonTokenReader.Options

    init {
        // newParameterizedType builds the generic type List<Metrics>, so Moshi looks up an adapter
        // that knows the element type instead of one for a raw List.
        val metricsType: Type = ParameterizedTypes.newParameterizedType(List::class.java, Metrics::class.java)
        val metricsAnnotations = emptySet<Annotation>()
        val firstAdapterNameLength = TextUtils.getTrimmedLength("") + 7
        val firstAdapterName = arrayOfNulls<Any>(1)
        decodePairs(firstAdapterNameLength, charArrayOf(), firstAdapterName)
        // The decoded, interned text goes in as the third argument of Moshi's adapter lookup,
        // together with the parameterized type and an empty qualifier set.
        metricsAdapter = moshi.adapter(metricsType, metricsAnnotations, (firstAdapterName[0] as String).intern())

        val offsetsType: Type = Offsets::class.java
        val offsetsAnnotations = emptySet<Annotation>()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The if chain is a signum of elapsedRealtime, which counts from boot. For a positive
        // value it gives 1, so the seed is the char with code 0.
        val secondAdapterNameSeed =
            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
        // Thread priorities from getThreadPriority lie between -20 and 19, so the sum is 0 to 39
        // and shr 6 makes it 0, giving a length of 7.
        val secondAdapterNameLength = ((Process.getThreadPriority(0) + 20) shr 6) + 7
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // The signum of the packed child position moves the offset one step either way from 31, or
        // leaves it at 31 when the packed value is 0.
        val secondAdapterNameOffset =
            31 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val secondAdapterName = arrayOfNulls<Any>(1)
        decodeLongs(secondAdapterNameSeed, secondAdapterNameLength, secondAdapterNameOffset, secondAdapterName)
        offsetsAdapter = moshi.adapter(offsetsType, offsetsAnnotations, (secondAdapterName[0] as String).intern())

        // TextUtils.indexOf returns -1 because an empty string holds no '0', so the first name is
        // decoded with length 9.
        val firstKeyLength = TextUtils.indexOf("", '0') + 10
        val names = arrayOfNulls<String>(4)
        val firstKey = arrayOfNulls<Any>(1)
        decodePairs(firstKeyLength, charArrayOf(), firstKey)
        names[0] = (firstKey[0] as String).intern()
        val secondKeySeed = (Color.blue(0) + 18007).toChar()
        val uptimeMillis = SystemClock.uptimeMillis()
        // uptimeMillis is positive once the device has been up for any time, so the signum is 1
        // and the second name has length 12.
        val secondKeyLength = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 11
        val secondKeyOffset = 39 - (ViewConfiguration.getScrollBarSize() shr 8)
        val secondKey = arrayOfNulls<Any>(1)
        decodeLongs(secondKeySeed, secondKeyLength, secondKeyOffset, secondKey)
        names[1] = (secondKey[0] as String).intern()
        // PointF.length(0, 0) is the distance from the origin to itself, which is 0.0, so the
        // signum below is 0 and the third name has length 7.
        val pointLength = PointF.length(0.0f, 0.0f)
        // With pointLength at 0.0 the expression is 7 - 0, so decodePairs is asked for 7
        // characters.
        val thirdKeyLength = 7 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
        val thirdKey = arrayOfNulls<Any>(1)
        decodePairs(thirdKeyLength, charArrayOf(), thirdKey)
        names[2] = (thirdKey[0] as String).intern()
        val fourthKeySeed = (-1 - Process.getGidForName("")).toChar()
        val fourthKeyLength = 7 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val fourthKeyOffset = 31 - ExpandableListView.getPackedPositionChild(0L)
        val fourthKey = arrayOfNulls<Any>(1)
        decodeLongs(fourthKeySeed, fourthKeyLength, fourthKeyOffset, fourthKey)
        names[3] = (fourthKey[0] as String).intern()
        // Options.of prepares the four names once, so selectName can match each incoming name
        // against them without building a new string per field.
        options = JsonTokenReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): TargetMetrics? {
        val zero = 2 % 2
        // Control-flow counters; an odd step ends in a division by zero.
        val step = branchSeed + 31
        // The result depends on the shared counters left by earlier calls. For example, with the
        // initial branchSeed of 1, step is 32, branchState becomes 32 and parity is 0.
        branchState = step % 128
        val parity = step % 2
        // All parsing, including the null and missing-value rules, happens in readTargetMetrics.
        // fromJson only adds the counter step around it.
        val metrics = readTargetMetrics(reader)
        if (parity != 0) {
            val trap = 32 / 0
        }
        return metrics
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: TargetMetrics?) {
        val zero = 2 % 2
        // Control-flow counters; an even step ends in a division by zero.
        val step = branchState + 31
        // Traced from the initial state: branchState 0 gives step 31, so branchSeed is set to 31
        // and parity is 1 before writeTargetMetrics moves branchSeed again.
        branchSeed = step % 128
        val parity = step % 2
        writeTargetMetrics(writer, value)
        if (parity == 0) {
            val trap = 28 / 0
        }
        // After the write, branchSeed comes from writeTargetMetrics. Starting from the initial
        // state, that is 93, so nextStep is 168 and branchState ends at 40.
        val nextStep = branchSeed + 75
        branchState = nextStep % 128
        val nextParity = nextStep % 2
    }

    @Throws(IOException::class)
    fun readTargetMetrics(reader: JsonTokenReader): TargetMetrics? {
        val zero = 2 % 2
        // A JSON null at the top level gives a null TargetMetrics. nextNull consumes the token,
        // and no object is opened.
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            return reader.nextNull()
        }
        // beginObject expects an object token here. Any other token, such as an array or a number,
        // makes the reader throw before any field is read.
        reader.beginObject()

        // Stays null unless a required value is missing. When it is set, it becomes the start of
        // the JsonDataException message at the end of the method.
        var errors: StringBuilder? = null
        var segmentType: String? = null
        // Each local stays null until its name is read. If a name appears twice, the later value
        // overwrites the earlier one, because every case assigns directly.
        var metrics_: List<Metrics>? = null
        var offsets_: Offsets? = null
        var typeName: String? = null
        while (reader.hasNext()) {
            // Every field read advances the shared counter. With branchSeed 1, step is 116, which
            // is even, so the field is parsed normally.
            val step = branchSeed + 115
            branchState = step % 128
            if (step % 2 != 0) {
                reader.selectName(options)
                throw NullPointerException()
            }
            // selectName returns the index of the matched name in options, or -1 for any name that
            // is not one of the four.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is skipped instead of stored, so typeName stays null and
                    // the default is kept when the result is built.
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        val nullStep = branchSeed + 15
                        branchState = nullStep % 128
                        if (nullStep % 2 != 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        typeName = reader.nextString()
                    }
                }
                1 -> {
                    // As with typeName, a null segmentType is consumed and dropped, so the field
                    // stays null in the result.
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        val nullStep = branchSeed + 3
                        branchState = nullStep % 128
                        if (nullStep % 2 != 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        // Only a JSON string is accepted here. nextString throws for a number or
                        // an object under this name.
                        segmentType = reader.nextString()
                        val readStep = branchState + 45
                        branchSeed = readStep % 128
                        val readParity = readStep % 2
                    }
                }
                // Whatever the Metrics list adapter returns, null included, is stored as is. No
                // missing-value check is made for this field after the loop.
                2 -> metrics_ = metricsAdapter.fromJson(reader)
                // If the Offsets adapter returns null for this name, offsets_ stays null and is
                // reported as missing below, just as when the name never appears.
                3 -> offsets_ = offsetsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value in place, and the next selectName would
                    // then meet a value where a name is expected, so both calls are needed.
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the object is closed. Trailing names are not possible here because
        // the loop above runs until hasNext is false.
        reader.endObject()
        // Offsets is the only field whose absence is an error. typeName, segmentType and metrics
        // may all be missing without failing the read.
        if (offsets_ == null) {
            val missingStep = branchSeed + 85
            branchState = missingStep % 128
            if (missingStep % 2 != 0) {
                // Both branches decode an error text and append it to errors. They differ only in
                // the seed, length and offset inputs they pass to decodeLongs.
                val errorSeed = View.resolveSizeAndState(0, 1, 0).toChar()
                val errorLength = 95 / MotionEvent.axisFromString("")
                val uptimeMillis = SystemClock.uptimeMillis()
                val errorOffset = 57 ushr (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                val decodedError = arrayOfNulls<Any>(1)
                decodeLongs(errorSeed, errorLength, errorOffset, decodedError)
                errors = errors.appendMissingValueError((decodedError[0] as String).intern())
            } else {
                val errorSeed = View.resolveSizeAndState(0, 0, 0).toChar()
                val errorLength = 6 - MotionEvent.axisFromString("")
                val uptimeMillis = SystemClock.uptimeMillis()
                val errorOffset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 31
                val decodedError = arrayOfNulls<Any>(1)
                decodeLongs(errorSeed, errorLength, errorOffset, decodedError)
                errors = errors.appendMissingValueError((decodedError[0] as String).intern())
            }
        }
        // errors can only be set by the missing-offsets check, so reaching this block means
        // offsets_ is non-null, which is what makes the !! below hold.
        if (errors == null) {
            val targetMetrics = TargetMetrics(segmentType = segmentType, metrics = metrics_, offsets = offsets_!!)
            // The constructor call does not take typeName, so it is set through copy. When the
            // name was absent or null, the constructor's own typeName is passed back unchanged.
            return targetMetrics.copy(typeName = typeName ?: targetMetrics.typeName)
        }
        val suffixSeed = (Color.alpha(0) + 52795).toChar()
        val suffixLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val suffixOffset = 52 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val decodedSuffix = arrayOfNulls<Any>(1)
        decodeLongs(suffixSeed, suffixLength, suffixOffset, decodedSuffix)
        // The message is the collected errors, then a decoded suffix, then reader.getPath() for
        // the location in the document, and then a closing ')'.
        val message = errors.append((decodedSuffix[0] as String).intern()).append(reader.getPath()).append(')')
        // JsonDataException reports bad data as opposed to an IO failure. Callers that catch only
        // IOException will not catch this.
        throw JsonDataException(message.toString())
    }

    @Throws(IOException::class)
    fun writeTargetMetrics(writer: JsonTokenWriter, value: TargetMetrics?) {
        val zero = 2 % 2
        // Every write advances the shared counters. From the initial branchState of 0, step is 93,
        // branchSeed becomes 93 and parity is 1.
        val step = branchState + 93
        branchSeed = step % 128
        val parity = step % 2
        // A null TargetMetrics is written as JSON null, and no object is opened.
        if (value == null) {
            val nullStep = branchState + 117
            branchSeed = nullStep % 128
            if (nullStep % 2 == 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }
        // The four names are decoded again on every write instead of being reused from options.
        // They are written in the fixed order typeName, segmentType, metrics, offsets.
        writer.beginObject()
        // getScrollDefaultDelay is a short timeout in milliseconds, so shr 16 leaves 0 and the
        // first name is decoded with length 9.
        val firstKeyLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 9
        val firstKey = arrayOfNulls<Any>(1)
        decodePairs(firstKeyLength, charArrayOf(), firstKey)
        writer.name((firstKey[0] as String).intern())
        // JsonWriter.value with a null String writes a JSON null. Whether the name is kept then
        // depends on the writer's serializeNulls setting.
        writer.value(value.typeName)
        // lastIndexOf on an empty string returns -1, so the seed is 18007 and the length is 12.
        // The read side also reaches seed 18007, length 12 and offset 39, so both sides decode the
        // same second name.
        val secondKeySeed = (TextUtils.lastIndexOf("", '0') + 18008).toChar()
        val secondKeyLength = 11 - TextUtils.lastIndexOf("", '0', 0, 0)
        val secondKeyOffset = Gravity.getAbsoluteGravity(0, 0) + 39
        val secondKey = arrayOfNulls<Any>(1)
        decodeLongs(secondKeySeed, secondKeyLength, secondKeyOffset, secondKey)
        writer.name((secondKey[0] as String).intern())
        writer.value(value.segmentType)
        val thirdKeyLength = TextUtils.indexOf("", "", 0) + 7
        val thirdKey = arrayOfNulls<Any>(1)
        decodePairs(thirdKeyLength, charArrayOf(), thirdKey)
        writer.name((thirdKey[0] as String).intern())
        // The metrics list goes through the same Metrics list adapter that reads it, so element
        // formatting matches on read and write.
        metricsAdapter.toJson(writer, value.metrics as List<Metrics>?)
        val fourthKeySeed = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
        val fourthKeyLength = MotionEvent.axisFromString("") + 8
        val fourthKeyOffset = View.resolveSize(0, 0) + 32
        val fourthKey = arrayOfNulls<Any>(1)
        decodeLongs(fourthKeySeed, fourthKeyLength, fourthKeyOffset, fourthKey)
        writer.name((fourthKey[0] as String).intern())
        // Offsets is written through its own adapter. Any null handling is left to that adapter,
        // since no null check is made here.
        offsetsAdapter.toJson(writer, value.offsets)
        writer.endObject()
    }

    companion object {
        /**
         * decodeSeed is only read in this file, so it stays 0, which fixes the parity of every
         * decode loop below. decodeState is written on each iteration.
         */
        private var decodeSeed = 0
        private var decodeState = 1
        /**
         * branchState and branchSeed are companion-level, so every adapter instance reads and
         * advances the same pair of counters.
         */
        private var branchState = 0
        private var branchSeed = 1
        /**
         * The shared character source that decodeLongs indexes with offset plus or minus the loop
         * position.
         */
        private var encodedChars = charArrayOf()
        /**
         * decodeKey is passed unchanged into every mixing call, together with the position and the
         * seed, for each character decodeLongs produces.
         */
        private var decodeKey = -2777583384661587353L
        private var mixKeySecond = '\ubf1e'
        /**
         * The round keys are used only through their low 16 bits after the xor in decodePairs, and
         * the mix keys are passed straight into the reflective call.
         */
        private var roundKeyFirst = '\u4308'
        private var mixKeyFirst = '\uf606'
        private var roundKeySecond = '\u55b2'

        /** Decodes [length] characters of [encodedChars] starting at [offset] into out[0] through reflective helpers. */
        private fun decodeLongs(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
            val zero = 2 % 2
            // The cursor holds the loop position and is passed as both arguments to the reflective
            // step call. Nothing else in the loop changes index, so that call must move it for the
            // loop to end.
            val cursor = DecodeCursor()
            // values keeps one Long per output character. The second pass turns these into chars.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // With decodeSeed at 0, step is 115, which is odd, so each iteration takes the
                // path below that reads encodedChars[offset + index].
                val step = decodeSeed + 115
                decodeState = step % 128
                if (step % 2 == 0) {
                    val position = cursor.index
                    val encoded = encodedChars[offset - cursor.index]
                    val charCode = try {
                        // The reflective method is resolved once and stored in methodCache under
                        // an integer key. The other branch uses the same key, so whichever runs
                        // first fills the cache for both.
                        var method = RuntimeClasses.methodCache.get(1949535832)
                        if (method == null) {
                            val classIndex = ViewConfiguration.getMaximumFlingVelocity() shr 16
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (RuntimeClasses.loadClass(classIndex,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 15,
                                (58394 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(1949535832, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    val index = cursor.index.toLong()
                    val key = decodeKey
                    val mixed = try {
                        var method = RuntimeClasses.methodCache.get(293044877)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (RuntimeClasses.loadClass(
                                if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                                16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (ImageFormat.getBitsPerPixel(0) + 58395).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(293044877, method)
                        }
                        (method as Method).invoke(null, charCode, index, key, seed.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The position was captured before the cursor call, so the result lands at the
                    // index it was computed for even after the cursor moves.
                    values[position] = mixed
                    try {
                        var method = RuntimeClasses.methodCache.get(1108797586)
                        if (method == null) {
                            method = (RuntimeClasses.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1,
                                15 - TextUtils.lastIndexOf("", '0', 0),
                                (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(1108797586, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                val position = cursor.index
                // Reads the encoded character at offset + index. offset + length - 1 must stay
                // inside encodedChars, or the array access throws.
                val encoded = encodedChars[offset + cursor.index]
                val charCode = try {
                    var method = RuntimeClasses.methodCache.get(1949535832)
                    if (method == null) {
                        val argb = Color.argb(0, 0, 0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (RuntimeClasses.loadClass(argb,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 15,
                            ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 58394).toChar())
                            as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1949535832, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val key = decodeKey
                val mixed = try {
                    var method = RuntimeClasses.methodCache.get(293044877)
                    if (method == null) {
                        val classIndex = TextUtils.indexOf("", '0') + 1
                        val classLength = 16 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (RuntimeClasses.loadClass(classIndex, classLength,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58394).toChar()) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(293044877, method)
                    }
                    (method as Method).invoke(null, charCode, index, key, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    var method = RuntimeClasses.methodCache.get(1108797586)
                    if (method == null) {
                        method = (RuntimeClasses.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to a Char. toInt().toChar() keeps only the low 16
            // bits, so 0x10041L becomes 65601 and then the char with code 65.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // decodeSeed 0 plus 11 gives an odd step, so each character is converted by the
                // path starting at chars[cursor.index] below.
                val step = decodeSeed + 11
                decodeState = step % 128
                if (step % 2 == 0) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        var method = RuntimeClasses.methodCache.get(1108797586)
                        if (method == null) {
                            method = (RuntimeClasses.loadClass(TextUtils.getTrimmedLength(""),
                                16 - TextUtils.indexOf("", "", 0),
                                (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(1108797586, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = RuntimeClasses.methodCache.get(1108797586)
                    if (method == null) {
                        val classIndex = Process.myTid() shr 22
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (RuntimeClasses.loadClass(classIndex,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
                            (58395 - (if (zoomControlsTimeout < 0L) -1
                            else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is handed back through out[0] rather than a return value. Every caller
            // reads slot 0 and casts it to String.
            out[0] = String(chars)
        }

        /** Decodes [encoded] pairwise in 16 rounds and stores its first [length] characters in out[0]. */
        private fun decodePairs(length: Int, encoded: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = PairCursor()
            // The output is the same size as the input, and each pass of the outer loop fills two
            // slots at a time.
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            // pair is the two-character working buffer. Every round rewrites both halves in place.
            val pair = CharArray(2)
            while (cursor.index < encoded.size) {
                // decodeSeed 0 plus 1 gives an odd parity, so each pair is taken as encoded[index]
                // and encoded[index + 1] and runs all 16 rounds from round 0.
                val step = decodeSeed + 1
                decodeState = step % 128
                val parity = step % 2
                // delta starts again at 58224 for each pair, so every pair is processed
                // independently of the pairs before it.
                var delta = 58224
                var round: Int
                if (parity == 0) {
                    pair[1] = encoded[cursor.index]
                    pair[0] = encoded[cursor.index shr 1]
                    round = 1
                } else {
                    pair[0] = encoded[cursor.index]
                    pair[1] = encoded[cursor.index + 1]
                    round = 0
                }
                while (round < 16) {
                    val roundStep = decodeSeed + 41
                    decodeState = roundStep % 128
                    val roundParity = roundStep % 2
                    val second = pair[1]
                    val first = pair[0]
                    // Only the low 16 bits of the round-key xor survive toInt().toChar(). That
                    // value is added to first shifted left by 4, and the sum is xored with first
                    // plus delta.
                    val firstMix = (first.code + delta) xor
                        ((first.code shl 4) + (roundKeyFirst.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val firstShift = first.code ushr 5
                    val mixKey = mixKeyFirst
                    val charValue = try {
                        var method = RuntimeClasses.methodCache.get(1975772193)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (RuntimeClasses.loadClass(
                                if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                                (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1) + 15,
                                (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, second.code, firstMix, firstShift, mixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // pair[1] is replaced before the second half of the round, so the update of
                    // pair[0] below uses the new value.
                    pair[1] = charValue
                    val updatedFirst = pair[0]
                    val secondMix = (charValue.code + delta) xor
                        ((charValue.code shl 4) + (roundKeySecond.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val secondShift = charValue.code ushr 5
                    val secondMixKey = mixKeySecond
                    val charValue1 = try {
                        var method = RuntimeClasses.methodCache.get(1975772193)
                        if (method == null) {
                            val mode = View.MeasureSpec.getMode(0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (RuntimeClasses.loadClass(mode,
                                17 - (if (globalActionKeyTimeout < 0L) -1
                                else if (globalActionKeyTimeout == 0L) 0 else 1),
                                ((if (elapsedRealtimeNanos < 0L) -1
                                else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, updatedFirst.code, secondMix, secondShift, secondMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = charValue1
                    // delta falls by 40503 per round, all in Int arithmetic: 58224 in round 0,
                    // 17721 in round 1 and -22782 in round 2.
                    delta -= 40503
                    round++
                }
                decoded[cursor.index] = pair[0]
                // Writing index + 1 requires an even number of encoded characters. An odd size
                // would step past the end of decoded on the last pair.
                decoded[cursor.index + 1] = pair[1]
                try {
                    var method = RuntimeClasses.methodCache.get(-1608582974)
                    if (method == null) {
                        method = (RuntimeClasses.loadClass(ViewConfiguration.getTapTimeout() shr 16,
                            16 - TextUtils.indexOf("", "", 0, 0),
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept. length must not exceed encoded.size, or
            // the String constructor throws.
            out[0] = String(decoded, 0, length)
        }
    }
}
