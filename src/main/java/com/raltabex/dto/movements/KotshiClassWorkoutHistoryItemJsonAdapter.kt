/*
 * Converts ClassWorkoutHistoryItem to and from JSON with Moshi. The constructor asks the registry
 * for adapters for the nested date, targets and weight-summary types and builds a
 * JsonReader.Options table of nine property names. fromJson hands off to readItem, which fills
 * nullable locals in a name-matching loop and then checks the required fields, while toJson hands
 * off to writeItem, which emits the same nine names in a fixed order. Every property name is
 * produced at run time by one of the two companion decoders, which return through a one-element
 * array. The file-level counters are shared by every instance and every call.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.DecodeCursor
import com.squareup.moshi.Moshi as AdapterRegistry
import o.MissingFieldHelper as ErrorMessages
import com.squareup.moshi.JsonWriter as JsonSink
import com.squareup.moshi.JsonReader as JsonSource
import support.MixState
import o.ReflectionCache
import common.NamedAdapter as NamedValueAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter

import org.joda.time.DateTime

/**
 * flagState and flagStateNext are plain top-level vars, so every adapter instance and every thread
 * writes the same pair. Each update adds a positive constant and reduces mod 128, so the values
 * stay in 0..127.
 */
private var flagState = 1
private var flagStateNext = 0
/**
 * counterA and counterB are rewritten only inside the companion decoders' loops, each derived from
 * the other mod 128.
 */
private var counterA = 1
private var counterB = 0
/**
 * The four decodeKey values are XORed with fixed constants inside the decoders, so changing any of
 * them changes every decoded name used for keys, options and error messages.
 */
private var decodeKeyC: Int = -1360618206
private var decodeKeyA: Long = 4350884051251061943L
private var decodeKeyB: Long = 4220480553214376702L
private var decodeKeyD: Char = '\u9d22'
/**
 * The base-class constructor receives a name string decoded and interned before the instance
 * exists, so decodeString must already work when the class is first constructed.
 */
class KotshiClassWorkoutHistoryItemJsonAdapter(moshi: AdapterRegistry) : NamedValueAdapter<ClassWorkoutHistoryItem>(run {
    /**
     * The decoders return Unit and write their result into slot 0 of the array, which is why the
     * slot is cast to String right after each call.
     */
    val os = arrayOfNulls<Any>(1)
    decodeString(ViewConfiguration.getTapTimeout() shr 16, charArrayOf(), os)
    (os[0] as String).intern()
}) {

    // These adapters are resolved once per instance. Moshi's three-argument adapter lookup takes
    // an empty annotation set and a field name that it uses only in diagnostics, and here that
    // name is decoded at construction.
    private val createdAtAdapter: ValueAdapter<DateTime>
    private val endTimeAdapter: ValueAdapter<DateTime>
    private val targetsHitAdapter: ValueAdapter<LastTimeTargetsHit>
    private val weightInfoSummaryDataAdapter: ValueAdapter<WeightInfoSummaryData>
    // Holds the nine pre-encoded names. The index selectName returns is the position in the names
    // array, and readItem's when branches 0 to 8 assume that exact order, so reordering one
    // requires reordering the other.
    private val options: JsonSource.Options

    init {
        // A fresh one-element array is used for each decode, so an earlier result can never be
        // read back by mistake.
        var os = arrayOfNulls<Any>(1)
        decodeString(TextUtils.getTrimmedLength(""), charArrayOf(), os)
        createdAtAdapter = moshi.adapter(DateTime::class.java, emptySet(), (os[0] as String).intern())
        os = arrayOfNulls(1)
        decodeStringWithKey(1873811005 - android.os.Process.getGidForName(""), charArrayOf(), ExpandableListView.getPackedPositionGroup(0L).toChar(), charArrayOf(), charArrayOf(), os)
        endTimeAdapter = moshi.adapter(DateTime::class.java, emptySet(), (os[0] as String).intern())
        os = arrayOfNulls(1)
        decodeString(android.os.Process.myTid() shr 22, charArrayOf(), os)
        targetsHitAdapter = moshi.adapter(LastTimeTargetsHit::class.java, emptySet(), (os[0] as String).intern())
        os = arrayOfNulls(1)
        decodeStringWithKey(View.resolveSize(0, 0) - 1592202856, charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), charArrayOf(), charArrayOf(), os)
        weightInfoSummaryDataAdapter = moshi.adapter(WeightInfoSummaryData::class.java, emptySet(), (os[0] as String).intern())

        // The position in this array is the branch number in readItem. Slots 0 to 8 correspond to
        // workoutId, instructorIconUrl, title, createdAt, endTime, totalVolume, totalRepetitions,
        // targetsHit and weightInfoSummaryData, which matches the order of the locals they fill.
        val names = arrayOfNulls<String>(9)
        os = arrayOfNulls(1)
        decodeString(Color.argb(0, 0, 0, 0), charArrayOf(), os)
        names[0] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeString(Color.argb(0, 0, 0, 0), charArrayOf(), os)
        names[1] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeString(View.getDefaultSize(0, 0), charArrayOf(), os)
        names[2] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeString(ViewConfiguration.getScrollBarSize() shr 8, charArrayOf(), os)
        names[3] = (os[0] as String).intern()
        val uptimeMillis = SystemClock.uptimeMillis()
        os = arrayOfNulls(1)
        // The nested if maps uptimeMillis to its sign (-1, 0 or 1) before subtracting from 1, so
        // the seed is always 0, 1 or 2.
        decodeString(1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), charArrayOf(), os)
        names[4] = (os[0] as String).intern()
        val complexToFloat = TypedValue.complexToFloat(0)
        os = arrayOfNulls(1)
        decodeStringWithKey(ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf(), (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(), charArrayOf(), charArrayOf(), os)
        names[5] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeString(ViewConfiguration.getTouchSlop() shr 8, charArrayOf(), os)
        names[6] = (os[0] as String).intern()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        os = arrayOfNulls(1)
        // Both the seed and the mask come from sign tests on platform return values, so the seed
        // is one of three values near the constant.
        decodeStringWithKey(-335788220 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), charArrayOf(), (-1 - MotionEvent.axisFromString("")).toChar(), charArrayOf(), charArrayOf(), os)
        names[7] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeString(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf(), os)
        names[8] = (os[0] as String).intern()
        // Options.of encodes the names once, so selectName can match keys in the stream without
        // allocating a String for each key it reads.
        options = JsonSource.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonSource): ClassWorkoutHistoryItem? {
        // Advances the shared counter pair around the delegated read. The ItemWorkout value itself
        // comes only from readItem.
        val i1 = flagStateNext + 85
        flagState = i1 % 128
        val i2 = i1 % 2
        val item = this.readItem(reader)
        if (i2 == 0) {
            val i3 = 76 / 0
        }
        val i3 = flagState + 93
        flagStateNext = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 65 / 0
        }
        return item
    }

    // Writing is delegated to writeItem, and the counter update here uses flagState as its input.
    override fun toJson(writer: JsonSink, value: ClassWorkoutHistoryItem?) {
        val i1 = flagState + 31
        flagStateNext = i1 % 128
        val i2 = i1 % 2
        this.writeItem(writer, value)
        if (i2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    private fun writeItem(writer: JsonSink, value: ClassWorkoutHistoryItem?) {
        val i1 = flagState + 71
        flagStateNext = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        // For a null value, the object is never opened and the counter update at the end is
        // skipped.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Each key is decoded again on every call, so one write repeats nine decodes plus their
        // reflective lookups.
        var os = arrayOfNulls<Any>(1)
        decodeString(View.MeasureSpec.getMode(0), charArrayOf(), os)
        writer.name((os[0] as String).intern())
        writer.stringValue(value.workoutId)
        os = arrayOfNulls(1)
        decodeString(KeyEvent.keyCodeFromString(""), charArrayOf(), os)
        writer.name((os[0] as String).intern())
        writer.stringValue(value.instructorIconUrl)
        os = arrayOfNulls(1)
        decodeString(ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf(), os)
        writer.name((os[0] as String).intern())
        writer.stringValue(value.title)
        os = arrayOfNulls(1)
        decodeString(ViewConfiguration.getTapTimeout() shr 16, charArrayOf(), os)
        writer.name((os[0] as String).intern())
        // createdAt, endTime, targetsHit and weightInfoSummaryData go through the adapters fetched
        // in the constructor, so a change of date format belongs in the registry and not here.
        this.createdAtAdapter.toJson(writer, value.createdAt)
        os = arrayOfNulls(1)
        decodeString(-1 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), os)
        writer.name((os[0] as String).intern())
        this.endTimeAdapter.toJson(writer, value.endTime)
        os = arrayOfNulls(1)
        decodeStringWithKey(Color.rgb(0, 0, 0) + 16777216, charArrayOf(), ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(), charArrayOf(), charArrayOf(), os)
        writer.name((os[0] as String).intern())
        writer.numberValue(value.totalVolume)
        os = arrayOfNulls(1)
        decodeString(View.MeasureSpec.getSize(0), charArrayOf(), os)
        writer.name((os[0] as String).intern())
        writer.numberValue(value.totalRepetitions)
        os = arrayOfNulls(1)
        decodeStringWithKey(TextUtils.getOffsetBefore("", 0) - 335788220, charArrayOf(), KeyEvent.keyCodeFromString("").toChar(), charArrayOf(), charArrayOf(), os)
        writer.name((os[0] as String).intern())
        this.targetsHitAdapter.toJson(writer, value.targetsHit)
        os = arrayOfNulls(1)
        decodeString(KeyEvent.getMaxKeyCode() shr 16, charArrayOf(), os)
        writer.name((os[0] as String).intern())
        this.weightInfoSummaryDataAdapter.toJson(writer, value.weightInfoSummaryData)
        writer.endObject()
        // This runs only after endObject succeeds. An exception from any writer call leaves the
        // counter unchanged.
        flagStateNext = (flagState + 23) % 128
    }

    @Throws(IOException::class)
    private fun readItem(reader: JsonSource): ClassWorkoutHistoryItem? {
        val i1 = flagState + 71
        flagStateNext = i1 % 128
        if (i1 % 2 != 0) {
            val token = reader.peek()
            val nullToken = JsonSource.Token.NULL
            val i2 = 77 / 0
            // Moshi's nextNull consumes the null token and returns null, so the cast simply yields
            // a null item.
            if (token == nullToken) return reader.nextNull() as ClassWorkoutHistoryItem?
        } else {
            if (reader.peek() == JsonSource.Token.NULL) return reader.nextNull() as ClassWorkoutHistoryItem?
        }
        reader.beginObject()
        // All locals start as null, so a key that is absent and a key whose value is JSON null end
        // up in the same state.
        var workoutId: String? = null
        var instructorIconUrl: String? = null
        var title: String? = null
        var createdAt: DateTime? = null
        var endTime: DateTime? = null
        var totalVolume: Int? = null
        var totalRepetitions: Int? = null
        var targetsHit: LastTimeTargetsHit? = null
        var weightInfoSummaryData: WeightInfoSummaryData? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, because each
            // branch assigns unconditionally.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Moshi's selectName returns -1 without consuming the name, so the unknown key
                    // must be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is skipped rather than read with nextString, which would
                    // throw. For workoutId this later counts as missing.
                    if (reader.peek() == JsonSource.Token.NULL) reader.skipValue() else workoutId = reader.nextString()
                }
                1 -> {
                    if (reader.peek() == JsonSource.Token.NULL) reader.skipValue() else instructorIconUrl = reader.nextString()
                }
                2 -> {
                    if (reader.peek() == JsonSource.Token.NULL) { val i2 = flagStateNext + 51; flagState = i2 % 128; if (i2 % 2 == 0) { reader.skipValue(); val i3 = 66 / 0 } else reader.skipValue() } else title = reader.nextString()
                }
                // The adapter handles a null token itself. Whatever it returns, including null, is
                // stored, and a null createdAt is treated as missing later.
                3 -> createdAt = this.createdAtAdapter.fromJson(reader)
                4 -> endTime = this.endTimeAdapter.fromJson(reader)
                5 -> {
                    // Moshi's nextInt throws JsonDataException for a value that is not an exact
                    // int. For example, 3000000000 exceeds Int.MAX_VALUE and fails.
                    if (reader.peek() == JsonSource.Token.NULL) reader.skipValue() else totalVolume = reader.nextInt()
                }
                6 -> {
                    if (reader.peek() == JsonSource.Token.NULL) { val i2 = flagStateNext + 77; flagState = i2 % 128; if (i2 % 2 == 0) { reader.skipValue(); throw NullPointerException() } else reader.skipValue() } else totalRepetitions = reader.nextInt()
                }
                7 -> { targetsHit = this.targetsHitAdapter.fromJson(reader); flagState = (flagStateNext + 3) % 128 }
                8 -> weightInfoSummaryData = this.weightInfoSummaryDataAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace. Validation starts only after the whole object has been read,
        // so unknown trailing keys are discarded first.
        reader.endObject()
        // A builder that is still null means nothing is missing yet. The first missing field gets
        // null, and each later call receives the builder returned by the previous appendMissing
        // call.
        var builder: StringBuilder?
        if (workoutId == null) {
            var os = arrayOfNulls<Any>(1)
            decodeStringWithKey(448562611 - TextUtils.indexOf("", '0', 0, 0), charArrayOf(), TextUtils.indexOf("", "", 0).toChar(), charArrayOf(), charArrayOf(), os)
            val propertyName = (os[0] as String).intern()
            os = arrayOfNulls(1)
            decodeString(TextUtils.indexOf("", ""), charArrayOf(), os)
            builder = ErrorMessages.appendMissing(null, propertyName, (os[0] as String).intern())
        } else {
            builder = null
        }
        // title uses the two-argument appendMissing overload, whereas the other required fields
        // pass a separate decoded second string.
        if (title == null) {
            flagStateNext = (flagState + 67) % 128
            val os = arrayOfNulls<Any>(1)
            decodeString(TextUtils.getCapsMode("", 0, 0), charArrayOf(), os)
            builder = ErrorMessages.appendMissing(builder, (os[0] as String).intern())
        }
        // Five fields are required: workoutId, title, createdAt, endTime and targetsHit.
        // instructorIconUrl, totalVolume, totalRepetitions and weightInfoSummaryData may stay
        // null.
        if (createdAt == null) {
            flagStateNext = (flagState + 97) % 128
            var os = arrayOfNulls<Any>(1)
            decodeString(ViewConfiguration.getScrollBarSize() shr 8, charArrayOf(), os)
            val propertyName = (os[0] as String).intern()
            os = arrayOfNulls(1)
            decodeString(ViewConfiguration.getPressedStateDuration() shr 16, charArrayOf(), os)
            builder = ErrorMessages.appendMissing(builder, propertyName, (os[0] as String).intern())
        }
        if (endTime == null) {
            var os = arrayOfNulls<Any>(1)
            decodeStringWithKey(android.os.Process.getGidForName("") + 1873811007, charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16).toChar(), charArrayOf(), charArrayOf(), os)
            val propertyName = (os[0] as String).intern()
            os = arrayOfNulls(1)
            decodeString(ViewConfiguration.getDoubleTapTimeout() shr 16, charArrayOf(), os)
            builder = ErrorMessages.appendMissing(builder, propertyName, (os[0] as String).intern())
        }
        if (targetsHit == null) {
            var os = arrayOfNulls<Any>(1)
            decodeString(KeyEvent.getMaxKeyCode() shr 16, charArrayOf(), os)
            val propertyName = (os[0] as String).intern()
            os = arrayOfNulls(1)
            decodeStringWithKey(-335788220 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(), os)
            builder = ErrorMessages.appendMissing(builder, propertyName, (os[0] as String).intern())
        }
        // A null builder means none of the five required checks appended anything, so every !!
        // below is applied to a non-null value.
        if (builder == null) {
            return ClassWorkoutHistoryItem(workoutId!!, instructorIconUrl, title!!, createdAt!!, endTime!!, totalVolume, totalRepetitions, targetsHit!!, weightInfoSummaryData)
        }
        val os = arrayOfNulls<Any>(1)
        decodeStringWithKey(KeyEvent.keyCodeFromString(""), charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16).toChar(), charArrayOf(), charArrayOf(), os)
        // The message is built from the accumulated text, a decoded suffix, the reader's JSON path
        // and a closing parenthesis. If both title and endTime were missing, one exception names
        // both.
        val message = builder.append((os[0] as String).intern()).append(reader.getPath()).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        // Decodes an encoded string; the result is stored in out[0].
        private fun decodeString(seed: Int, data: CharArray, out: Array<Any?>) {
            // The cursor carries the loop position across the reflected calls. buildBuffer
            // receives the XORed key, the data and the seed, and returns the working char buffer.
            val cursor = DecodeCursor()
            val chars = DecodeCursor.buildBuffer(decodeKeyB xor 0x8b80e35646639674uL.toLong(), data, seed)
            // The first four chars of the buffer are a header that is never output. The loop
            // starts at 4, and the XOR with chars[position % 4] reads from that header.
            cursor.position = 4
            counterA = (counterB + 63) % 128
            while (cursor.position < chars.size) {
                counterA = (counterB + 59) % 128
                cursor.offset = cursor.position - 4
                val index = cursor.position
                // Each char is combined with one of the four header chars before the reflected
                // transform. offset is the position relative to the end of the header, so position
                // 4 has offset 0.
                val mixed: Long = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val offset: Long = cursor.offset.toLong()
                val key: Long = decodeKeyB
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // Reflected methods are looked up once per integer id and cached in
                    // ReflectionCache.cache. Later calls skip loadClass and getMethod.
                    var method = ReflectionCache.cache.get(1395207140)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                            TextUtils.getOffsetAfter("", 0) + 16,
                            (TextUtils.getOffsetBefore("", 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1395207140, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The decoded char overwrites its source in place. Later positions read only their
                // own index and the header, so earlier replacements do not feed back.
                chars[index] = charValue
                try {
                    // The cursor's position changes only inside this reflected call, so the loop
                    // ends only if that method advances it.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.cache.get(1839090878)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val first = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1
                        val second = 16 - Color.green(0)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(first, second,
                            (58395 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1839090878, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                counterA = (counterB + 17) % 128
            }
            // The header is dropped from the output. For example, a 10-char buffer gives a 6-char
            // string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes an encoded string with two key arrays; the result is stored in out[0].
        private fun decodeStringWithKey(seed: Int, data: CharArray, mask: Char, keyA: CharArray, keyB: CharArray, out: Array<Any?>) {
            // Each call works on copies of keyA and keyB, so the caller's arrays are never
            // modified.
            val state = MixState()
            val length = keyA.size
            val mixA = CharArray(length)
            val length1 = keyB.size
            val mixB = CharArray(length1)
            System.arraycopy(keyA, 0, mixA, 0, length)
            System.arraycopy(keyB, 0, mixB, 0, length1)
            // The mask alters mixA[0] and the seed alters mixB[2], so keyA needs at least one
            // element and keyB at least three.
            mixA[0] = (mixA[0].code xor mask.code).toChar()
            // seed.toChar() keeps only the low 16 bits of the seed. For example, 65537 becomes 1.
            mixB[2] = (mixB[2].code + seed.toChar().code).toChar()
            val length2 = data.size
            val result = CharArray(length2)
            state.index = 0
            counterB = (counterA + 103) % 128
            // Each output char uses two indices from reflected calls on state: readIndex to read
            // mixB and writeIndex to update both mixing arrays. Both must be within those arrays'
            // bounds.
            while (state.index < length2) {
                counterA = (counterB + 75) % 128
                val readIndex: Int
                val writeIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.cache.get(669766855)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                            (TextUtils.getOffsetAfter("", 0) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.cache.put(669766855, method)
                    }
                    readIndex = (method as Method).invoke(null, *args) as Int
                    val args2 = arrayOf<Any?>(state)
                    var method2 = ReflectionCache.cache.get(247065029)
                    if (method2 == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method2 = (ReflectionCache.loadClass((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1,
                            16 - KeyEvent.normalizeMetaState(0),
                            (-16718822 - Color.rgb(0, 0, 0)).toChar()) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.cache.put(247065029, method2)
                    }
                    writeIndex = (method2 as Method).invoke(null, *args2) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // mixA is indexed by index % 4, so for four or more data chars keyA needs at least
                // four elements. The multiplier scales the code, for example 2 times 32718 gives
                // 65436.
                val scaled = mixA[state.index % 4].code * 32718
                val keyChar = mixB[readIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = keyChar.code
                    args[1] = scaled
                    args[0] = state
                    var method = ReflectionCache.cache.get(1739122216)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val first = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1
                        val second = Color.green(0) + 16
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(first, second,
                            (58395 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val scaled2 = mixA[writeIndex].code * 32718
                val keyChar2 = mixB[readIndex]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyChar2.code
                    args[0] = scaled2
                    var method = ReflectionCache.cache.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() shr 8,
                            16 - View.getDefaultSize(0, 0),
                            (TextUtils.getTrimmedLength("") + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-194286794, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writing back into mixB and mixA makes each output char depend on every earlier
                // step, so the data must be decoded in index order.
                mixB[writeIndex] = charValue
                mixA[writeIndex] = state.current
                val position = state.index
                val dataChar = data[state.index]
                // The final toInt().toChar() keeps only the low 16 bits. The decodeKeyC term is
                // truncated to Int first and the decodeKeyD term to a Char, so only the low 16
                // bits of each key term affect the result.
                result[position] = ((mixA[writeIndex].code xor dataChar.code).toLong()
                        xor (decodeKeyA xor 0x952c52a0aee69d22uL.toLong())
                        xor (decodeKeyC.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                        xor (decodeKeyD.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }
    }
}
