/*
 * Reads and writes FiltersPostPayload as a JSON object with three named fields, using Moshi's
 * streaming reader and writer. The field names, the adapter name and the error text are not
 * written as literals. Each is built at runtime by one of the two companion str overloads, which
 * put their result into a one-element array that the caller casts to String and interns. The init
 * block builds the Options table once, so fromJson can match names by index 0, 1 or 2, and toJson
 * writes names built from the same arguments in the same order. Both str overloads step a cursor
 * object through their input and call helper methods through reflection, caching each resolved
 * Method in MethodCache under a fixed integer key.
 */
package com.raltabex.dto.leaderboard.filters

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.MethodCache
import o.MissingFieldHelper as ErrorMessages
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import o.DecodeCursor as StringDecodeCursor
import o.StringDecodeState

/**
 * firstName() runs before the init block because its result is the superclass constructor
 * argument, so the adapter name is decoded before the options are.
 */
class KotshiFiltersPostPayloadJsonAdapter : NamedAdapter<FiltersPostPayload>(firstName()) {
    /**
     * The index order here drives fromJson: index 0 fills field_workout_id, index 1 fills
     * field_leaderboard_type and index 2 fills field_clb_time.
     */
    private val options: JsonStreamReader.Options

    init {
        // For any tap timeout below 65536 ms the right shift gives 0, so the seed is 37307, the
        // same seed toJson uses for the first name.
        val i2 = 37307 - (ViewConfiguration.getTapTimeout() shr 16)
        val cs = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        str(i2, cs, os1)
        val name0 = (os1[0] as String).intern()
        // lastIndexOf on an empty string returns -1, so adding 1 gives char 0 as the key, matching
        // the key toJson passes for the second name.
        val c1 = (TextUtils.lastIndexOf("", '0') + 1).toChar()
        val i3 = 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // A positive zoom timeout gives sign 1, so the offset is 37 and the length is 16, the same
        // arguments toJson derives for the second name.
        val i4 = 38 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val os2 = arrayOfNulls<Any>(1)
        str(c1, i3, i4, os2)
        val name1 = (os2[0] as String).intern()
        // indexOf on an empty string returns -1, so the seed is 37440 + 1 = 37441, matching
        // toJson's 37441 - Color.red(0).
        val i5 = 37440 - TextUtils.indexOf("", '0', 0, 0)
        val cs1 = charArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        str(i5, cs1, os3)
        val name2 = (os3[0] as String).intern()
        // Options.of pre-encodes the three names so that selectName can match keys from the stream
        // without building a String for each key.
        options = JsonStreamReader.Options.of(*arrayOf<String>(name0, name1, name2))
    }

    /**
     * A null payload becomes a JSON null. Otherwise the three name/value pairs are written in
     * option order, and a null string value goes through the writer's string value call.
     */
    override fun toJson(writer: JsonStreamWriter, `value`: FiltersPostPayload?) {
        // The companion counters are advanced on entry and on exit; taking them mod 128 keeps them
        // in 0..127, and their values do not change what is written.
        val i1 = adapterCounter + 125
        adapterFlag = i1 % 128
        val i2 = i1 % 2
        if (`value` == null) {
            val i3 = adapterFlag + 53
            adapterCounter = i3 % 128
            val i4 = i3 % 2
            writer.nullValue()
            return
        }
        writer.beginObject()
        // getTrimmedLength("") is 0, so the seed is 37307 and the written name matches options
        // index 0.
        val i3 = 37307 - TextUtils.getTrimmedLength("")
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        str(i3, cs, os)
        writer.name((os[0] as String).intern())
        writer.value(`value`.workoutId)
        // getDeadChar(0, 0) gives char 0, and getOffsetAfter("", 0) gives 0, so the length is 16.
        // With the offset of 37 this matches options index 1.
        val c = KeyEvent.getDeadChar(0, 0).toChar()
        val i4 = 16 - TextUtils.getOffsetAfter("", 0)
        val i5 = 37 - (KeyEvent.getMaxKeyCode() shr 16)
        val os1 = arrayOfNulls<Any>(1)
        str(c, i4, i5, os1)
        writer.name((os1[0] as String).intern())
        writer.value(`value`.leaderboardType)
        // Color.red(0) is 0, giving seed 37441, the same as options index 2.
        val i6 = 37441 - Color.red(0)
        val cs1 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        str(i6, cs1, os2)
        writer.name((os2[0] as String).intern())
        writer.value(`value`.maxTimeInClb)
        writer.endObject()
        val i7 = adapterCounter + 83
        adapterFlag = i7 % 128
        val i8 = i7 % 2
    }

    /**
     * Returns null for a JSON null. Otherwise it reads the object, and afterwards requires the
     * workout id and the leaderboard type; the clb time may stay null. Missing required fields are
     * gathered into one message before anything is thrown.
     */
    override fun fromJson(reader: JsonStreamReader): FiltersPostPayload? {
        val i1 = adapterFlag + 49
        adapterCounter = i1 % 128
        val i2 = i1 % 2
        // args_ stays null unless a required field is missing, so it acts both as the error flag
        // and as the message builder.
        var args_: StringBuilder? = null
        if (i2 != 0) {
            reader.peek()
            throw NullPointerException()
        }
        // A JSON null is consumed with nextNull, so the reader moves past the token and the method
        // returns null.
        if (reader.peek() == JsonStreamReader.Token.NULL) {
            val i3 = adapterFlag + 27
            adapterCounter = i3 % 128
            val i4 = i3 % 2
            return reader.nextNull() as FiltersPostPayload?
        }

        reader.beginObject()
        // Each local stays null unless its key appears with a non-null value. A repeated key
        // overwrites the earlier value, so the last one wins.
        var field_workout_id: String? = null
        var field_leaderboard_type: String? = null
        var field_clb_time: String? = null
        while (reader.hasNext()) {
            val i3 = adapterCounter + 25
            adapterFlag = i3 % 128
            if (i3 % 2 == 0) {
                reader.selectName(options)
                throw NullPointerException()
            }
            // selectName returns -1 for any name not in options, and otherwise the matched index.
            when (val index = reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value are skipped, nested objects and
                    // arrays included, so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is skipped and leaves the local null, so a null required
                // field is reported the same way as an absent one.
                0 -> when (reader.peek()) {
                    JsonStreamReader.Token.NULL -> {
                        reader.skipValue()
                    }
                    else -> field_workout_id = reader.nextString()
                }
                else -> {
                    val i4 = adapterFlag + 53
                    adapterCounter = i4 % 128
                    val i5 = i4 % 2
                    when (index) {
                        1 -> when (reader.peek()) {
                            JsonStreamReader.Token.NULL -> {
                                reader.skipValue()
                            }
                            else -> field_leaderboard_type = reader.nextString()
                        }
                        2 -> when (reader.peek()) {
                            JsonStreamReader.Token.NULL -> {
                                reader.skipValue()
                            }
                            else -> field_clb_time = reader.nextString()
                        }
                    }
                }
            }
        }
        // endObject must follow the hasNext loop; it checks that the reader is at the closing
        // brace of the object opened above.
        reader.endObject()
        // currentThreadTimeMillis is never negative, so the sign term is 1 and the property-name
        // seed is 18947. The JSON name uses seed 37307, the same as options index 0.
        if (field_workout_id == null) {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val i3 = 18948 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            str(i3, cs, os)
            val propertyName = (os[0] as String).intern()
            val i4 = 37307 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val cs1 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            str(i4, cs1, os1)
            // Passing null starts a new builder, and the later appendMissing call for the
            // leaderboard type adds to it, so one message can list both missing fields.
            args_ = ErrorMessages.appendMissing(null, propertyName, (os1[0] as String).intern())
        }
        // Both shifts give 0 for platform values below 65536, so the JSON name uses key 0, length
        // 16 and offset 37, the same as options index 1.
        if (field_leaderboard_type == null) {
            val i3 = 54917 - View.MeasureSpec.getSize(0)
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            str(i3, cs, os)
            val propertyName = (os[0] as String).intern()
            val c = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            val i4 = 16 - TextUtils.getOffsetAfter("", 0)
            val i5 = (ViewConfiguration.getEdgeSlop() shr 16) + 37
            val os1 = arrayOfNulls<Any>(1)
            str(c, i4, i5, os1)
            args_ = ErrorMessages.appendMissing(args_, propertyName, (os1[0] as String).intern())
        }
        // The non-null assertions cannot fail on this branch, because args_ is null only when
        // neither required check appended anything.
        if (args_ == null) {
            return FiltersPostPayload(
                field_workout_id!!,
                field_leaderboard_type!!,
                field_clb_time
            )
        } else {
            // getPackedPositionGroup(0L) is 0, giving seed 6469. The decoded text is followed by
            // the reader path and a closing ')', so the message points at where reading stopped.
            val i3 = 6469 - ExpandableListView.getPackedPositionGroup(0L)
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            str(i3, cs, os)
            throw JsonDataException(
                args_.append((os[0] as String).intern()).append(reader.getPath()).append(')').toString()
            )
        }
    }

    companion object {
        /**
         * Decodes the adapter name with the Char-keyed overload. The second argument is the length
         * and the third is the starting offset in keyChars.
         */
        private fun firstName(): String {
            val c = (TextUtils.indexOf("", "", 0, 0) + 21501).toChar()
            val i = (android.os.Process.myTid() shr 22) + 37
            val i1 = ViewConfiguration.getJumpTapTimeout() shr 16
            val os = arrayOfNulls<Any>(1)
            str(c, i, i1, os)
            return (os[0] as String).intern()
        }

        /**
         * The Char-keyed str reads keyChars[offset + index] for each index below its length, so
         * offset plus length must not exceed this array's size.
         */
        private var keyChars: CharArray = charArrayOf()

        /**
         * Passed unchanged, with the position and the key, to the second reflective helper in the
         * Char-keyed str.
         */
        private var seedA: Long = 8802594357594869479L

        /**
         * In the Int-seeded str, each helper result is XORed with this value after it has been
         * XORed with a fixed mask.
         */
        private var seedB: Long = -5213232232253639225L

        /**
         * stateFlag and stateCounter are written by both str loops, each taken mod 128. They are
         * companion fields, so every adapter instance shares them.
         */
        private var stateFlag: Int = 1

        private var stateCounter: Int = 0

        /**
         * Written by toJson and fromJson, mod 128, and shared across instances like the state
         * fields above.
         */
        private var adapterFlag: Int = 1

        private var adapterCounter: Int = 0

        // Decodes the characters with the given seed through cached reflective helpers; result goes to os[0].
        private fun str(i: Int, cs: CharArray, os: Array<Any?>) {
            // The seed goes into a fresh StringDecodeState, and its index field is the loop cursor
            // for both passes.
            val lex2 = 2 % 2
            val boat9 = StringDecodeState()
            boat9.seed = i
            val sq1 = cs.size
            val lexema2 = LongArray(sq1)
            boat9.index = 0
            // Nothing in this loop body assigns boat9.index, so the loop depends on the -96569409
            // helper called with boat9 to move the index forward.
            while (boat9.index < cs.size) {
                val i1 = stateCounter + 1
                stateFlag = i1 % 128
                val i2 = i1 % 2
                val i3 = boat9.index
                val c = cs[boat9.index]
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause brings the helper's own exception out; a failure with no
                // cause is rethrown as it is.
                val longValue: Long = try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = boat9
                    os1[1] = boat9
                    os1[0] = c.code
                    // On the first use of this key the class is found with MethodCache.classFor
                    // and the Method is resolved and stored. Later calls skip both steps.
                    var o1 = MethodCache.cache.get(-1629093975)
                    if (o1 == null) {
                        val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                        val i4 = 16 - KeyEvent.getDeadChar(0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        o1 = (MethodCache.classFor(
                            packedPositionType, i4,
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.cache.put(-1629093975, o1)
                    }
                    (o1 as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each helper result is XORed with seedB and the mask and stored at the position
                // read before the helper call.
                lexema2[i3] = longValue xor (seedB xor 0x4f122820fd3855ffL)
                try {
                    val os1 = arrayOf<Any?>(boat9, boat9)
                    var o1 = MethodCache.cache.get(-96569409)
                    if (o1 == null) {
                        val i4 = ViewConfiguration.getTapTimeout() shr 16
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        o1 = (MethodCache.classFor(
                            i4,
                            16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            (58394 - Color.alpha(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-96569409, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i4 = stateCounter + 107
                stateFlag = i4 % 128
                val i5 = i4 % 2
            }
            // The output array has the same length as the input, and the index is reset to 0 so
            // that the second pass starts from the first stored value.
            val cs1 = CharArray(sq1)
            boat9.index = 0
            while (boat9.index < cs.size) {
                val i6 = stateCounter + 93
                stateFlag = i6 % 128
                if (i6 % 2 == 0) {
                    cs1[boat9.index] = lexema2[boat9.index].toInt().toChar()
                    try {
                        val os1 = arrayOf<Any?>(boat9, boat9)
                        var o1 = MethodCache.cache.get(-96569409)
                        if (o1 == null) {
                            val offsetAfter = TextUtils.getOffsetAfter("", 0)
                            val i7 = 16 - (android.os.Process.myTid() shr 22)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            o1 = (MethodCache.classFor(
                                offsetAfter, i7,
                                (58393 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.cache.put(-96569409, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    throw NullPointerException()
                }
                // toInt then toChar keeps the low 16 bits. For example, 65601L (0x10041) becomes
                // 'A' (0x41).
                cs1[boat9.index] = lexema2[boat9.index].toInt().toChar()
                try {
                    val os1 = arrayOf<Any?>(boat9, boat9)
                    var o1 = MethodCache.cache.get(-96569409)
                    if (o1 == null) {
                        val i7 = ViewConfiguration.getDoubleTapTimeout() shr 16
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        o1 = (MethodCache.classFor(
                            i7,
                            16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-96569409, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The decoded text is handed back through os[0]; every caller casts it to String and
            // interns it.
            os[0] = String(cs1)
        }

        // Decodes `i` characters of keyChars starting at `i1` with key `c`; result goes to os[0].
        private fun str(c: Char, i: Int, i1: Int, os: Array<Any?>) {
            // A fresh DecodeCursor is made on each call, so the cursor is not shared between
            // calls. Its index drives both passes.
            val lex3 = 2 % 2
            val Carroll14 = StringDecodeCursor()
            // Holds one value per output character; the length i comes from the caller, not from
            // keyChars.
            val exilio16 = LongArray(i)
            Carroll14.index = 0
            while (Carroll14.index < i) {
                val i3 = stateFlag + 35
                stateCounter = i3 % 128
                val i4 = i3 % 2
                val i5 = Carroll14.index
                // The character is read at the caller's offset plus the cursor index, which gives
                // the bounds rule stated on keyChars.
                val c1 = keyChars[i1 + Carroll14.index]
                // The first helper maps the character code to a Long, which feeds the second
                // helper.
                val longValue: Long = try {
                    val os1 = arrayOf<Any?>(c1.code)
                    var o1 = MethodCache.cache.get(1949535832)
                    if (o1 == null) {
                        val i6 = -1 - TextUtils.lastIndexOf("", '0')
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        o1 = (MethodCache.classFor(
                            i6,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
                            (58394 - View.MeasureSpec.getMode(0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.cache.put(1949535832, o1)
                    }
                    (o1 as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The second helper takes that value, the position as a Long, seedA and the key
                // character's code. Its output therefore depends on where the character sits and
                // on the key as well as on the character.
                val l = Carroll14.index.toLong()
                val seed = seedA
                val longValue1: Long = try {
                    val os1 = arrayOfNulls<Any>(4)
                    os1[3] = c.code
                    os1[2] = seed
                    os1[1] = l
                    os1[0] = longValue
                    var o1 = MethodCache.cache.get(293044877)
                    if (o1 == null) {
                        o1 = (MethodCache.classFor(
                            ViewConfiguration.getMaximumFlingVelocity() shr 16,
                            android.os.Process.getGidForName("") + 17,
                            (58393 - MotionEvent.axisFromString("")).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.cache.put(293044877, o1)
                    }
                    (o1 as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                exilio16[i5] = longValue1
                // The cursor is passed twice to the 1108797586 helper. As in the other overload,
                // nothing else in the loop changes the index, so this call is what ends the loop.
                try {
                    val os1 = arrayOf<Any?>(Carroll14, Carroll14)
                    var o1 = MethodCache.cache.get(1108797586)
                    if (o1 == null) {
                        val mode = View.MeasureSpec.getMode(0)
                        val i6 = 16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        o1 = (MethodCache.classFor(
                            mode, i6,
                            (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(1108797586, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i6 = stateCounter + 93
                stateFlag = i6 % 128
                val i7 = i6 % 2
            }
            // The second pass narrows each stored Long to a Char the same way as the Int-seeded
            // overload, keeping the low 16 bits.
            val cs2 = CharArray(i)
            Carroll14.index = 0
            while (Carroll14.index < i) {
                cs2[Carroll14.index] = exilio16[Carroll14.index].toInt().toChar()
                try {
                    val os1 = arrayOf<Any?>(Carroll14, Carroll14)
                    var o1 = MethodCache.cache.get(1108797586)
                    if (o1 == null) {
                        val i3 = ViewConfiguration.getScrollBarSize() shr 8
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        o1 = (MethodCache.classFor(
                            i3,
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 17,
                            (TextUtils.indexOf("", "", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(1108797586, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Returns the result through os[0], to be cast to String and interned by the caller.
            os[0] = String(cs2)
        }
    }
}
