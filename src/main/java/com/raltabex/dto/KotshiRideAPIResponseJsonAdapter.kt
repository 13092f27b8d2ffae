/*
 * Converts RideAPIResponse values to and from JSON objects with Moshi, using nine field names that
 * two companion decoding routines produce at runtime. fromJson walks the object once and matches
 * each name against options by position. It reads six scalar fields directly and hands the three
 * list fields to list adapters built in init. Fields that are absent or explicitly null fall back
 * to the values of a default-constructed RideAPIResponse. toJson writes the same nine names in the
 * same order. The decoders share two mutable counters in the companion object, so each call's
 * branch choice in decodeKeyed depends on the calls made before it.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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

import kotlin.math.sign

import o.IndexCursor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import lib.KeyedCursor
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionHelper
import com.squareup.moshi.Types

/**
 * The base-class name argument is evaluated before any field initializer or init block runs, so it
 * can use only the companion's routines, not instance state.
 */
public class KotshiRideAPIResponseJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<RideAPIResponse>((arrayOfNulls<Any>(1).also {
            /**
             * A one-slot array serves as an out-parameter: the decoder writes its result into slot
             * 0, and the non-null String cast fails if that slot was left empty.
             */
            decodeIndexed(null, byteArrayOf(), 128 - SystemClock.elapsedRealtimeNanos().sign, null, it)
        }[0] as String).intern()) {

    // Delegates for the three list fields are created once in init and reused for every fromJson
    // and toJson call, so Moshi's adapter lookup is not repeated for each object.
    private val dataAdapter: JsonAdapter<List<Ride>>
    private val instructorsAdapter: JsonAdapter<List<Instructor>>
    private val classTypesAdapter: JsonAdapter<List<ClassType>>

    // The position of each entry is the index that fromJson's when branches on: 0 feeds count, 1
    // total, 2 showPrevious, 3 showNext, 4 limit, 5 page, 6 data, 7 instructors and 8 classTypes.
    // Reordering or inserting an entry requires renumbering those branches. toJson writes the
    // names in the same order but decodes them separately.
    private val options: JsonReader.Options = JsonReader.Options.of(
            (arrayOfNulls<Any>(1).also {
                decodeKeyed(21787 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), it)
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                decodeKeyed(54751 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                        charArrayOf(), it)
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                decodeKeyed(SystemClock.elapsedRealtime().sign + 13996, charArrayOf(), it)
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                decodeIndexed(null, byteArrayOf(), 127 - View.getDefaultSize(0, 0), null, it)
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                decodeKeyed((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 36973,
                        charArrayOf(), it)
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                decodeIndexed(null, byteArrayOf(), 127 - KeyEvent.getDeadChar(0, 0), null, it)
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                decodeKeyed((ViewConfiguration.getLongPressTimeout() shr 16) + 42359, charArrayOf(), it)
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                decodeIndexed(null, byteArrayOf(), ExpandableListView.getPackedPositionForGroup(0).sign + 127, null, it)
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                decodeIndexed(null, byteArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127, null, it)
            }[0] as String).intern()
    )

    init {
        // Moshi.adapter(Type, Set, String) takes the List type parameterized by its element, an
        // empty set of qualifier annotations, and a field name that Moshi uses in its error
        // messages. Here the field name is also produced by the companion decoders.
        this.dataAdapter =
                moshi.adapter(Types.newParameterizedType(List::class.java, Ride::class.java), emptySet(),
                        (arrayOfNulls<Any>(1).also {
                            decodeKeyed((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 42359, charArrayOf(), it)
                        }[0] as String).intern())
        this.instructorsAdapter =
                moshi.adapter(Types.newParameterizedType(List::class.java, Instructor::class.java), emptySet(),
                        (arrayOfNulls<Any>(1).also {
                            decodeIndexed(null, byteArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 127, null, it)
                        }[0] as String).intern())
        this.classTypesAdapter =
                moshi.adapter(Types.newParameterizedType(List::class.java, ClassType::class.java), emptySet(),
                        (arrayOfNulls<Any>(1).also {
                            decodeKeyed(64108 - ExpandableListView.getPackedPositionForChild(0, 0).sign, charArrayOf(), it)
                        }[0] as String).intern())
    }

    // Consumes exactly one JSON value, either a null or a whole object, so the caller's reader is
    // left just after it.
    override fun fromJson(`type`: JsonReader): RideAPIResponse? {

        // A JSON null at this position yields null without entering an object.
        if (type.peek() == JsonReader.Token.NULL) {
            return type.nextNull<RideAPIResponse>()
        }


        type.beginObject()

        // Each local stays null until its name is seen with a non-null value, and null is the
        // marker that later selects the default from RideAPIResponse(). If a name appears twice,
        // the later value overwrites the earlier one.
        var count: Int? = null
        var total: Int? = null
        var showPrevious: Boolean? = null
        var showNext: Boolean? = null
        var limit: Int? = null
        var page: Int? = null
        var data: List<Ride>? = null
        var instructors: List<Instructor>? = null
        var classTypes: List<ClassType>? = null

        // The loop ends when the reader reaches the closing brace of this object.
        while (type.hasNext()) {

            // selectName returns the index of the matching entry in options, or -1 for any name
            // not in the table.
            when (type.selectName(options)) {

                0 -> {
                    // An explicit JSON null for a scalar is consumed and ignored, so it is treated
                    // exactly like a missing key. For example, a null under the name at index 0
                    // leaves count null, and the default count is used.
                    if (type.peek() == JsonReader.Token.NULL) {
                        type.skipValue()
                    } else {
                        // nextInt throws if the value is not a number or is not an exact int, such
                        // as 2.5, and that aborts the whole parse.
                        count = type.nextInt()
                    }
                }

                1 -> {
                    if (type.peek() == JsonReader.Token.NULL) {
                        type.skipValue()
                    } else {
                        total = type.nextInt()
                    }
                }

                2 -> {
                    if (type.peek() == JsonReader.Token.NULL) {
                        type.skipValue()
                    } else {
                        showPrevious = type.nextBoolean()
                    }
                }

                3 -> {
                    if (type.peek() == JsonReader.Token.NULL) {
                        type.skipValue()
                    } else {
                        showNext = type.nextBoolean()
                    }
                }

                4 -> {
                    if (type.peek() == JsonReader.Token.NULL) {
                        type.skipValue()
                    } else {
                        limit = type.nextInt()
                    }
                }

                5 -> {
                    if (type.peek() == JsonReader.Token.NULL) {
                        type.skipValue()
                    } else {
                        page = type.nextInt()
                    }
                }

                6 -> {
                    // List fields are stored without a null check. Whatever the list adapter
                    // returns is kept, and a null result again leads to the default below.
                    data = dataAdapter.fromJson(type)
                }

                7 -> {
                    instructors = instructorsAdapter.fromJson(type)
                }

                8 -> {
                    classTypes = classTypesAdapter.fromJson(type)
                }

                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // payload do not break parsing.
                    type.skipName()
                    type.skipValue()
                }
            }
        }

        // endObject must follow the loop; it consumes the closing brace and leaves the reader
        // after this object.
        type.endObject()
        // A freshly constructed instance supplies the defaults. Only fields still null after
        // parsing take its values, and the copy below sets every field explicitly.
        var result: RideAPIResponse = RideAPIResponse()

        if (count == null) {
            count = result.count
        }

        if (total == null) {
            total = result.total
        }

        if (showPrevious == null) {
            showPrevious = result.showPrevious
        }

        if (showNext == null) {
            showNext = result.showNext
        }

        if (limit == null) {
            limit = result.limit
        }

        if (page == null) {
            page = result.page
        }

        if (data == null) {
            data = result.data
        }

        if (instructors == null) {
            instructors = result.instructors
        }

        if (classTypes == null) {
            classTypes = result.classTypes
        }

        // The non-null assertions rely on the fallbacks above having filled each scalar. The three
        // lists are passed through as they are and may be null.
        return result.copy(
                count = count!!,
                total = total!!,
                showPrevious = showPrevious!!,
                showNext = showNext!!,
                limit = limit!!,
                page = page!!,
                data = data,
                instructors = instructors,
                classTypes = classTypes
        )
    }

    // A null value writes a JSON null. Otherwise all nine names are written in options order, and
    // scalar fields are always written, never omitted.
    override fun toJson(writer: JsonWriter, value: RideAPIResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Names are decoded again on every toJson call rather than taken from options, so each
        // write repeats the decoding work.
        writer.name((arrayOfNulls<Any>(1).also {
            decodeKeyed(TextUtils.indexOf("", '0', 0) + 21788, charArrayOf(), it)
        }[0] as String).intern())
        writer.value(value.count)
        writer.name((arrayOfNulls<Any>(1).also {
            decodeKeyed(TextUtils.indexOf("", "") + 54751, charArrayOf(), it)
        }[0] as String).intern())
        writer.value(value.total)
        writer.name((arrayOfNulls<Any>(1).also {
            decodeKeyed(13998 - SystemClock.elapsedRealtime().sign, charArrayOf(), it)
        }[0] as String).intern())
        writer.value(value.showPrevious)
        writer.name((arrayOfNulls<Any>(1).also {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
            decodeIndexed(null, byteArrayOf(),
                    (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 127, null, it)
        }[0] as String).intern())
        writer.value(value.showNext)
        writer.name((arrayOfNulls<Any>(1).also {
            decodeKeyed((ViewConfiguration.getWindowTouchSlop() shr 8) + 36973, charArrayOf(), it)
        }[0] as String).intern())
        writer.value(value.limit)
        writer.name((arrayOfNulls<Any>(1).also {
            decodeIndexed(null, byteArrayOf(), 126 - TextUtils.lastIndexOf("", '0', 0), null, it)
        }[0] as String).intern())
        writer.value(value.page)
        writer.name((arrayOfNulls<Any>(1).also {
            decodeKeyed(42359 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), it)
        }[0] as String).intern())
        // Each list field is serialized by its own adapter, which also decides what to emit when
        // the list is null.
        dataAdapter.toJson(writer, value.data)

        writer.name((arrayOfNulls<Any>(1).also {
            decodeIndexed(null, byteArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127, null, it)
        }[0] as String).intern())
        instructorsAdapter.toJson(writer, value.instructors)

        writer.name((arrayOfNulls<Any>(1).also {
            decodeIndexed(null, byteArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, null, it)
        }[0] as String).intern())
        classTypesAdapter.toJson(writer, value.classTypes)
        writer.endObject()
    }

    companion object {
        /**
         * These two counters are shared across every call and instance. decodeKeyed's first loop
         * writes stepCounter, while its second loop and decodeIndexed's int path write
         * parityCounter. decodeKeyed reads parityCounter to pick its branch, so the results of
         * later calls depend on the order of earlier ones.
         */
        private var stepCounter = 0
        private var parityCounter = 1
        /**
         * decodeIndexed consults this character table after mapping each of its entries through a
         * reflected method.
         */
        private val alphabet: CharArray? = charArrayOf()
        /**
         * Selects which index array decodeIndexed reads: bytes when this flag is set, otherwise
         * chars when useCharIndices is set, otherwise ints.
         */
        private val useByteIndices = true
        /**
         * Input to the reflected call that yields the shift subtracted from every character
         * decodeIndexed produces.
         */
        private val charOffsetSeed = 42539506
        private val useCharIndices = true
        /**
         * Each decodeKeyed branch combines this key with a second constant: by multiplication for
         * odd steps and by xor for even ones.
         */
        private val longKey = 2220538830850389203L

        // Restores an obfuscated string into out[0] by reading the alphabet table at reversed indices
        private fun decodeIndexed(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // The cursor carries the loop index and length. The byte and char loops pass it to a
            // reflected method instead of incrementing the index here, so that call must advance
            // it for those loops to end.
            val cursor = IndexCursor()
            var table = alphabet
            // Each table character is replaced by the Char that a reflected static method returns
            // for its code. Lookups then use this transformed copy, not alphabet itself.
            if (table != null) {
                val decoded = CharArray(table.size)
                for (position in table.indices) {
                    val character = table[position]
                    decoded[position] = try {
                        // Reflected methods are cached by integer key. The class load and
                        // getMethod run only while the cache has no entry for that key, and the
                        // stored Method is reused after that.
                        var method = ReflectionHelper.methodCache[1951144546]
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(
                                    Gravity.getAbsoluteGravity(0, 0),
                                    Color.alpha(0) + 16,
                                    (58442 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache[1951144546] = method
                        }
                        (method as Method).invoke(null, character.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            val seed = charOffsetSeed
            // The shift is computed once per call and applied to every output character.
            val shift = try {
                var method = ReflectionHelper.methodCache[1949446459]
                if (method == null) {
                    method = (ReflectionHelper.loadClass(
                            -1 - MotionEvent.axisFromString(""),
                            (KeyEvent.getMaxKeyCode() shr 16) + 16,
                            (58394 - (Process.myPid() shr 22)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache[1949446459] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteIndices) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Indices are read back to front: for a length of 3, output position 0 takes
                    // bytes[2] and position 2 takes bytes[0]. Each byte plus offset selects a
                    // table entry, from which the shift is subtracted. A sum outside the table's
                    // range throws ArrayIndexOutOfBoundsException.
                    decoded[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + offset] - shift
                    try {
                        var method = ReflectionHelper.methodCache[1773517707]
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(
                                    TextUtils.getTrimmedLength(""),
                                    TextUtils.lastIndexOf("", '0', 0) + 17,
                                    (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache[1773517707] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is delivered through out[0] rather than a return value, which is how
                // every call site reads it.
                out[0] = String(decoded)
                return
            }
            if (useCharIndices) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Same reversed order as the byte path, but here the char code minus offset
                    // picks the table entry.
                    decoded[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - offset] - shift
                    try {
                        var method = ReflectionHelper.methodCache[1773517707]
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(
                                    Color.green(0),
                                    15 - ImageFormat.getBitsPerPixel(0),
                                    (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache[1773517707] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // This path advances cursor.index itself. It also sets parityCounter from stepCounter
            // before and after the loop, keeping the value below 128.
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            val step = stepCounter + 15
            parityCounter = step % 128
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = table!![ints[cursor.length - 1 - cursor.index] - offset] - shift
                cursor.index++
            }
            val text = String(decoded)
            val nextStep = stepCounter + 43
            parityCounter = nextStep % 128
            out[0] = text
        }

        // Restores an obfuscated string into out[0] by mixing each character with the long key
        private fun decodeKeyed(seed: Int, chars: CharArray, out: Array<Any?>) {
            // Each call starts a fresh cursor seeded with the caller's value. The cursor is handed
            // to the reflected mixing method along with each character code.
            val cursor = KeyedCursor()
            cursor.seed = seed
            val length = chars.size
            val values = LongArray(length)
            cursor.index = 0
            // The first pass turns each character into a Long. step is derived from parityCounter,
            // which this loop never changes, so every character within one call takes the same
            // branch. For example, a parityCounter of 1 gives step 40, which is even, so the xor
            // branch is selected and stepCounter becomes 40.
            while (cursor.index < chars.size) {
                val step = parityCounter + 39
                stepCounter = step % 128
                val position = cursor.index
                val character = chars[cursor.index]
                if (step % 2 != 0) {
                    val mixed = try {
                        var method = ReflectionHelper.methodCache[-1629093975]
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(
                                    ViewConfiguration.getPressedStateDuration() shr 16,
                                    16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache[-1629093975] = method
                        }
                        (method as Method).invoke(null, character.code, cursor, cursor) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // On an odd step, the mixed value is multiplied by the product of the two Long
                    // constants, and the product wraps on overflow as Kotlin Long arithmetic does.
                    values[position] = mixed * (longKey * 5697660600729490943L)
                    try {
                        var method = ReflectionHelper.methodCache[-96569409]
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(
                                    TextUtils.getOffsetBefore("", 0),
                                    -16777200 - Color.rgb(0, 0, 0),
                                    (-16718822 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache[-96569409] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val mixed = try {
                        var method = ReflectionHelper.methodCache[-1629093975]
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionHelper.loadClass(
                                    48 - AndroidCharacter.getMirror('0').code,
                                    (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 16,
                                    (58395 - globalActionKeyTimeout.sign).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache[-1629093975] = method
                        }
                        (method as Method).invoke(null, character.code, cursor, cursor) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // On an even step, the mixed value is xored with longKey xored with a second
                    // constant.
                    values[position] = mixed xor (longKey xor 0x4f122820fd3855ffL)
                    try {
                        var method = ReflectionHelper.methodCache[-96569409]
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionHelper.loadClass(
                                    -16777216 - Color.rgb(0, 0, 0),
                                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 15,
                                    (packedPositionForGroup.sign + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache[-96569409] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass narrows each Long to its low 16 bits: toInt keeps the low 32 bits
            // and toChar the low 16, so 0x10041 becomes 65, the letter A. Each iteration also sets
            // parityCounter to stepCounter plus 7, modulo 128, which steers the next call's
            // branch.
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val step = stepCounter + 7
                parityCounter = step % 128
                decoded[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionHelper.methodCache[-96569409]
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionHelper.loadClass(
                                ImageFormat.getBitsPerPixel(0) + 1,
                                16 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                                (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache[-96569409] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }
    }
}
