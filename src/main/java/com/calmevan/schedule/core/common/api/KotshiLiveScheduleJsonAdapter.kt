/*
 * Converts LiveSchedule values to and from JSON objects with Moshi. The integer total is read and
 * written directly, and each of the six list properties goes through a list adapter that the
 * constructor builds from the Moshi instance. Property names, adapter names and error text are
 * produced at run time by two companion decoders, which resolve helper methods through MethodCache
 * by integer key and keep them there. Reading collects every field into locals first, then either
 * builds a LiveSchedule or reports all absent properties together in one JsonDataException. The
 * companion's counters are shared mutable state, updated by both decoders and by the adapter entry
 * points.
 */
package com.calmevan.schedule.core.common.api

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.ClassType
import com.raltabex.dto.Equipment
import com.raltabex.dto.Instructor
import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.MethodCache
import com.squareup.moshi.Moshi as ConverterFactory
import com.squareup.moshi.JsonAdapter as JsonConverter
import com.squareup.moshi.JsonWriter as JsonSink
import com.squareup.moshi.JsonReader as JsonSource
import common.NamedAdapter as NamedJsonConverter
import shared.PairCursor
import shared.StreamCursor
import shared.TypeFactory
import o.MissingFieldHelper.appendMissingProperty

/**
 * The name handed to the base class is decoded once per instance. The thread CPU time is mapped to
 * -1 when below -1, to 0 when exactly -1 and to 1 otherwise, so a non-negative reading gives the
 * decoder an argument of 1.
 */
class KotshiLiveScheduleJsonAdapter(moshi: ConverterFactory) : NamedJsonConverter<LiveSchedule>(
    decodeWithOffset(
        SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 },
        charArrayOf()
    ).intern()
) {
    // Each list adapter is requested from the factory once, when the adapter is constructed, for a
    // parameterized List type with an empty qualifier set and a decoded name; later reads and
    // writes reuse it.
    private val browseCategoriesAdapter: JsonConverter<List<BrowseCategory>> = moshi.converter(
        TypeFactory.parameterized(List::class.java, BrowseCategory::class.java),
        emptySet(),
        decodeString(TextUtils.getCapsMode("", 0, 0) + 16, charArrayOf()).intern()
    )
    private val dataAdapter: JsonConverter<List<Raltabex>> = moshi.converter(
        TypeFactory.parameterized(List::class.java, Raltabex::class.java),
        emptySet(),
        decodeString(5 - Color.blue(0), charArrayOf()).intern()
    )
    private val ridesAdapter: JsonConverter<List<Ride>> = moshi.converter(
        TypeFactory.parameterized(List::class.java, Ride::class.java),
        emptySet(),
        decodeWithOffset(-TextUtils.lastIndexOf("", '0'), charArrayOf()).intern()
    )
    private val instructorsAdapter: JsonConverter<List<Instructor>> = moshi.converter(
        TypeFactory.parameterized(List::class.java, Instructor::class.java),
        emptySet(),
        decodeWithOffset(
            1 - ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
            charArrayOf()
        ).intern()
    )
    private val equipmentAdapter: JsonConverter<List<Equipment>> = moshi.converter(
        TypeFactory.parameterized(List::class.java, Equipment::class.java),
        emptySet(),
        decodeWithOffset(1 - Color.argb(0, 0, 0, 0), charArrayOf()).intern()
    )
    private val classTypesAdapter: JsonConverter<List<ClassType>> = moshi.converter(
        TypeFactory.parameterized(List::class.java, ClassType::class.java),
        emptySet(),
        decodeWithOffset(
            1 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            charArrayOf()
        ).intern()
    )

    // The order of these seven names fixes the indices that selectName returns in readSchedule: 0
    // is total, 1 browse categories, 2 data, 3 rides, 4 instructors, 5 equipment and 6 class
    // types. Reordering the names without changing that when block would route values to the wrong
    // adapter.
    private val options: JsonSource.Options = JsonSource.Options.of(
        decodeString(5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf()).intern(),
        decodeString(KeyEvent.keyCodeFromString("") + 17, charArrayOf()).intern(),
        decodeString((Process.myTid() shr 22) + 4, charArrayOf()).intern(),
        decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 6, charArrayOf()).intern(),
        decodeString(10 - ImageFormat.getBitsPerPixel(0), charArrayOf()).intern(),
        decodeString(9 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf()).intern(),
        decodeWithOffset(-Process.getGidForName(""), charArrayOf()).intern()
    )

    companion object {
        // Counters that drive the flow checks spread through this class.
        private var decoderCounter = 0
        // Each update adds a constant and keeps the value in 0..127 with % 128, so these fields
        // never grow without bound.
        private var decoderStep = 1
        private var adapterCounter = 0
        private var adapterStep = 1

        // Keys used by the string decoders.
        private var secondRoundKey = '\u27bc'
        private var firstRoundKey = '\u600c'
        private var secondMixKey = '\u7866'
        // Used in two ways: XORed with a constant to seed StreamCursor.expand, and passed
        // unchanged to the per-character helper on every step.
        private var streamSeed = 9116832681427947625L
        private var firstMixKey = '\ue7e1'

        // Decodes a string whose first four chars form the key; each step is
        // resolved reflectively and the resolved methods are cached.
        private fun decodeWithOffset(length: Int, encoded: CharArray): String {
            val cursor = StreamCursor()
            // The expanded array holds four key characters followed by the payload, and is decoded
            // in place.
            val chars = StreamCursor.expand(streamSeed xor 0x8b80e35646639674UL.toLong(), encoded, length)
            cursor.index = 4
            val step = decoderCounter + 111
            decoderStep = step % 128
            while (cursor.index < chars.size) {
                // offset is the character's position within the payload, so the first payload
                // character at index 4 gets offset 0.
                cursor.offset = cursor.index - 4
                val target = cursor.index
                // Each payload character is XORed with one of the four key characters, chosen by
                // index % 4; index 6, for example, uses key character 2.
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val seed = streamSeed
                val decoded: Char
                try {
                    // The first call loads the class and method and stores it under this key;
                    // every later call reuses the cached Method without reflection.
                    var method: Any? = MethodCache.methods[1395207140]
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (MethodCache.loadClass(
                            -1 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                            16 - (Process.myTid() shr 22),
                            (TextUtils.indexOf("", "") + 58394).toChar()
                        ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        MethodCache.methods[1395207140] = method
                    }
                    decoded = (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so the cause is rethrown when there is one
                    // and the caller sees the helper's own exception.
                    throw e.cause ?: e
                }
                chars[target] = decoded
                try {
                    var method: Any? = MethodCache.methods[1839090878]
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        method = (MethodCache.loadClass(
                            Process.myTid() shr 22,
                            16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[1839090878] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key characters are dropped; a 10-character expanded array yields a
            // 6-character string.
            val result = String(chars, 4, chars.size - 4)
            val endStep = decoderStep + 109
            decoderCounter = endStep % 128
            return result
        }

        // Decodes a string two chars at a time over sixteen rounds; each round
        // half is resolved reflectively and the resolved methods are cached.
        private fun decodeString(supplement: Int, cArr: CharArray): String {
            val unObfuscator = PairCursor()
            // The output matches the input length, and each pair is written back to the same two
            // positions it was read from.
            val result = CharArray(cArr.size)
            unObfuscator.index = 0
            val workArray = CharArray(2)
            val step = decoderCounter + 77
            decoderStep = step % 128
            while (unObfuscator.index < cArr.size) {
                val pairStep = decoderStep + 73
                decoderCounter = pairStep % 128
                workArray[0] = cArr[unObfuscator.index]
                // Characters are consumed in pairs, so the input length must be even; an odd
                // length would read past the end here.
                workArray[1] = cArr[unObfuscator.index + 1]
                // The salt starts each pair at 58224 and falls by 40503 after every round: 17721
                // after the first and -22782 after the second.
                var salt = 58224

                var i2 = 0
                while (i2 < 16) {
                    val right = workArray[1]
                    val left = workArray[0]
                    // The left half is combined with the salt and with firstRoundKey after an XOR
                    // with a constant truncated to a char; together with the left half shifted
                    // right by five, this feeds the helper that computes the new right half.
                    val mixedLeft = (left.code + salt) xor
                        ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val leftKey = firstMixKey
                    val newRight: Char
                    try {
                        var method: Any? = MethodCache.methods[1975772193]
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            method = (MethodCache.loadClass(
                                1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            MethodCache.methods[1975772193] = method
                        }
                        newRight = (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, leftKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    workArray[1] = newRight
                    val currentLeft = workArray[0]
                    // The second half-round uses the right half just computed above, not the value
                    // read at the start of the round, so the two halves must stay in this order.
                    val mixedRight = (newRight.code + salt) xor
                        ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val rightKey = secondMixKey
                    val newLeft: Char
                    try {
                        // The same cache key is used as in the first half-round, so whichever half
                        // runs first loads the method and both halves then share it.
                        var method: Any? = MethodCache.methods[1975772193]
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                KeyEvent.getMaxKeyCode() shr 16,
                                16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            MethodCache.methods[1975772193] = method
                        }
                        newLeft = (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, rightKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    workArray[0] = newLeft
                    salt -= 40503
                    i2++
                }
                // The pair is stored only after all sixteen rounds, so the result never holds a
                // partly processed pair.
                result[unObfuscator.index] = workArray[0]
                result[unObfuscator.index + 1] = workArray[1]
                try {
                    var method: Any? = MethodCache.methods[-1608582974]
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        method = (MethodCache.loadClass(
                            if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                            ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-1608582974] = method
                    }
                    (method as Method).invoke(null, unObfuscator, unObfuscator)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // supplement sets the length of the returned string, and decoded characters past it
            // are dropped; for example, a 5-character name held in 6 decoded characters returns
            // only the first 5.
            return String(result, 0, supplement)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonSink, value: LiveSchedule?) {
        val step = adapterStep + 91
        adapterCounter = step % 128
        // All of the actual serialization is done in writeSchedule.
        writeSchedule(writer, value)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    private fun writeSchedule(writer: JsonSink, value: LiveSchedule?) {
        // A null schedule becomes a JSON null and no object is opened.
        if (value == null) {
            val step = adapterStep + 81
            adapterCounter = step % 128
            writer.writeNull()
            val check = adapterCounter + 105
            adapterStep = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // Fields are written in a fixed order: the total as a plain number, then each list name
        // followed by that list's adapter output. Each name is decoded again on every write, and
        // intern returns the shared canonical instance.
        writer.openObject()
        writer.writeName(decodeString(KeyEvent.getModifierMetaStateMask().toByte() + 6, charArrayOf()).intern())
        writer.writeNumber(value.total)
        writer.writeName(decodeString(View.resolveSize(0, 0) + 17, charArrayOf()).intern())
        browseCategoriesAdapter.toJson(writer, value.browseCategories)
        writer.writeName(decodeString(ExpandableListView.getPackedPositionGroup(0L) + 4, charArrayOf()).intern())
        dataAdapter.toJson(writer, value._data)
        writer.writeName(decodeString((ViewConfiguration.getLongPressTimeout() shr 16) + 5, charArrayOf()).intern())
        ridesAdapter.toJson(writer, value._rides)
        writer.writeName(decodeString(11 - KeyEvent.keyCodeFromString(""), charArrayOf()).intern())
        instructorsAdapter.toJson(writer, value._instructors)
        writer.writeName(decodeString(Drawable.resolveOpacity(0, 0) + 9, charArrayOf()).intern())
        equipmentAdapter.toJson(writer, value._equipment)
        writer.writeName(decodeWithOffset((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1, charArrayOf()).intern())
        classTypesAdapter.toJson(writer, value._classTypes)
        writer.closeObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonSource): LiveSchedule? {
        val step = adapterStep + 55
        adapterCounter = step % 128
        if (step % 2 != 0) {
            readSchedule(reader)
            throw NullPointerException()
        }
        // All of the actual parsing is done in readSchedule.
        return readSchedule(reader)
    }

    @Throws(IOException::class)
    private fun readSchedule(reader: JsonSource): LiveSchedule? {
        val step = adapterStep + 75
        adapterCounter = step % 128
        // A JSON null is consumed and mapped to a null schedule, and the object is never opened.
        if (reader.peekKind() === JsonSource.Token.NULL) {
            return reader.readNull() as LiveSchedule?
        }
        reader.openObject()
        // The builder stays null until the first absent property is found, so its null state means
        // that every field was present.
        var builder: StringBuilder? = null
        var browseCategories: List<BrowseCategory>? = null
        var data: List<Raltabex>? = null
        var rides: List<Ride>? = null
        var instructors: List<Instructor>? = null
        var equipment: List<Equipment>? = null
        var classTypes: List<ClassType>? = null
        // total is a primitive whose default is 0, so this flag is what tells a missing total
        // apart from an explicit 0.
        var totalSet = false
        var total = 0
        while (reader.hasMore()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for total is skipped and leaves totalSet false, so it is
                    // reported later as missing.
                    if (reader.peekKind() === JsonSource.Token.NULL) {
                        val nullStep = adapterCounter + 51
                        adapterStep = nullStep % 128
                        if (nullStep % 2 == 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        total = reader.readInt()
                        totalSet = true
                    }
                }
                // A repeated key overwrites the earlier value. If an adapter returns null, the
                // local stays null and the property counts as missing below.
                1 -> browseCategories = browseCategoriesAdapter.fromJson(reader)
                2 -> data = dataAdapter.fromJson(reader)
                3 -> rides = ridesAdapter.fromJson(reader)
                4 -> instructors = instructorsAdapter.fromJson(reader)
                5 -> equipment = equipmentAdapter.fromJson(reader)
                6 -> classTypes = classTypesAdapter.fromJson(reader)
            }
        }
        // The object is closed before validation, so the path used in any error refers to the
        // position after the object.
        reader.closeObject()
        if (!totalSet) {
            // The first absent property starts the builder, which is why this call passes null
            // instead of an existing builder.
            builder = appendMissingProperty(null, decodeString(5 - (Process.myTid() shr 22), charArrayOf()).intern())
        }
        if (browseCategories == null) {
            val name = decodeString(View.combineMeasuredStates(0, 0) + 16, charArrayOf()).intern()
            // Later checks pass the current builder along, so every absent property is gathered
            // into one message and is not thrown one at a time.
            builder = appendMissingProperty(builder, name, decodeString(TextUtils.getOffsetAfter("", 0) + 17, charArrayOf()).intern())
        }
        if (data == null) {
            val name = decodeString(AndroidCharacter.getMirror('0').code - 43, charArrayOf()).intern()
            builder = appendMissingProperty(builder, name, decodeString(KeyEvent.keyCodeFromString("") + 4, charArrayOf()).intern())
        }
        if (rides == null) {
            val name = decodeWithOffset(1 - View.MeasureSpec.getSize(0), charArrayOf()).intern()
            builder = appendMissingProperty(builder, name, decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 5, charArrayOf()).intern())
        }
        if (instructors == null) {
            // This counter update runs only on the path where instructors is absent.
            val missingStep = adapterCounter + 83
            adapterStep = missingStep % 128
            val name = decodeWithOffset(1 - View.getDefaultSize(0, 0), charArrayOf()).intern()
            builder = appendMissingProperty(builder, name, decodeString(11 - Color.argb(0, 0, 0, 0), charArrayOf()).intern())
        }
        if (equipment == null) {
            val missingStep = adapterCounter + 29
            adapterStep = missingStep % 128
            val friction = ViewConfiguration.getScrollFriction()
            val name = decodeWithOffset(if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1, charArrayOf()).intern()
            builder = appendMissingProperty(builder, name, decodeString(9 - (Process.myPid() shr 22), charArrayOf()).intern())
        }
        if (classTypes == null) {
            val name = decodeWithOffset(-TextUtils.indexOf("", '0', 0, 0), charArrayOf()).intern()
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            builder = appendMissingProperty(
                builder,
                name,
                decodeWithOffset(-(if (packed < 0L) -1 else if (packed == 0L) 0 else 1), charArrayOf()).intern()
            )
        }
        if (builder == null) {
            // The non-null assertions hold because the builder stays null only when every check
            // above found its value.
            return LiveSchedule(total, browseCategories!!, data!!, rides!!, instructors!!, equipment!!, classTypes!!)
        }
        val threadTime = SystemClock.currentThreadTimeMillis()
        val prefix = decodeString(11 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), charArrayOf()).intern()
        // The message is the gathered missing-property text, a decoded fragment, the reader's
        // current path and a closing parenthesis; if both total and rides are absent, both appear
        // in this single exception.
        throw JsonDataException(builder.append(prefix).append(reader.currentPath()).append(')').toString())
    }
}
