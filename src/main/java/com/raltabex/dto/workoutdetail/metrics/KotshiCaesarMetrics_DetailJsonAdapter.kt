/*
 * Converts CaesarMetrics.Detail to and from JSON for Moshi, handling a score, a user average score
 * and a list of error segments. fromJson and toJson only advance the shared counters and hand off
 * to readDetail and writeDetail, which do the token work. The segment list goes through a nested
 * adapter obtained from the Moshi registry. Every JSON name, the error message text and the
 * adapter's own name are rebuilt at run time by the companion's decode and decodeMasked helpers,
 * which call methods loaded by reflection and cached in ReflectionCache. The companion's counters
 * are static, so every instance updates the same values on each read or write.
 */
package com.raltabex.dto.workoutdetail.metrics

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CharCursor
import o.DecodeState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterRegistry
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import shared.TypeFactory as TypeHelper
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendNullError

/**
 * Built with the Moshi registry it is given, and passes a run-time decoded name to the Kotshi base
 * adapter's constructor.
 */
class KotshiCaesarMetrics_DetailJsonAdapter(moshi: AdapterRegistry) : BaseJsonAdapter<CaesarMetrics.Detail>(
    decode(-16777177 - Color.rgb(0, 0, 0), 133 - Color.red(0), charArrayOf(), AndroidCharacter.getMirror('0').code - 10, true)
) {

    /**
     * Resolved once per adapter instance for the parameterized type List<ErrorSegment> with no
     * qualifier annotations, and reused for both reading and writing the segments field.
     */
    private val segmentsAdapter: ValueAdapter<List<CaesarMetrics.ErrorSegment>> = moshi.adapter<List<CaesarMetrics.ErrorSegment>>(
        TypeHelper.parameterized(List::class.java, CaesarMetrics.ErrorSegment::class.java) as Type,
        emptySet(),
        decodeMasked(false, byteArrayOf(), intArrayOf())
    )

    /**
     * The order of these three names fixes the indices that selectName returns: 0 is read as
     * score, 1 as userAvgScore and 2 as segments. Reordering them without changing the when
     * branches in readDetail would put values into the wrong fields.
     */
    private val options: JsonInput.Options = JsonInput.Options.of(
        decode(
            zoomSign() + 4,
            146 - threadTimeSign(),
            charArrayOf(),
            TextUtils.lastIndexOf("", '0', 0, 0) + 4,
            false
        ),
        decode(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14,
            143 - ExpandableListView.getPackedPositionGroup(0L),
            charArrayOf(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14,
            false
        ),
        decodeMasked(false, byteArrayOf(), intArrayOf())
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): CaesarMetrics.Detail? {
        // Each entry point adds a fixed step to one counter and stores it in the other with % 128,
        // which keeps both in 0..127; if stateSlotC is still 0, entry is 9 and stateSlotD becomes
        // 9.
        val entry = stateSlotC + 9
        stateSlotD = entry % 128
        // Returns null when the next token is a JSON null, and otherwise a fully built Detail or a
        // JsonDataException.
        val detail = readDetail(reader)
        if (entry % 2 == 0) {
            val trap = 65 / 0
        }
        // This step reads stateSlotD after readDetail has rewritten both counters, so its value
        // depends on what the read did.
        val exit = stateSlotD + 7
        stateSlotC = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return detail
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, detail: CaesarMetrics.Detail?) {
        val entry = stateSlotC + 19
        stateSlotD = entry % 128
        // All token output happens in writeDetail, and the counter steps before and after it write
        // no JSON.
        writeDetail(writer, detail)
        val exit = stateSlotD + 23
        stateSlotC = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    private fun writeDetail(writer: JsonOutput, detail: CaesarMetrics.Detail?) {
        // Both the null path and the object path advance the counters, so writing a null Detail
        // still changes the shared state.
        val entry = stateSlotC + 27
        stateSlotD = entry % 128
        if (detail == null) {
            // A null Detail becomes a JSON null rather than an empty object.
            writer.nullValue()
            val exit = stateSlotD + 1
            stateSlotC = exit % 128
            if (exit % 2 != 0) {
                val trap = 59 / 0
            }
            return
        }
        // Fields are written in a fixed order: score, userAvgScore, then segments.
        writer.beginObject()
        // Only the sign of this value, taken as -1, 0 or 1, feeds the length argument of the
        // decode call below.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        writer.name(
            decode(
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5,
                145 - Gravity.getAbsoluteGravity(0, 0),
                charArrayOf(),
                3 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                false
            )
        )
        // score is a nullable Double, and Moshi's value(Number?) treats null as a null value
        // rather than failing.
        writer.value(detail.score as Number?)
        writer.name(
            decode(
                Gravity.getAbsoluteGravity(0, 0) + 14,
                143 - (android.os.Process.myPid() shr 22),
                charArrayOf(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 14,
                false
            )
        )
        // userAvgScore follows the same null handling as score.
        writer.value(detail.userAvgScore as Number?)
        writer.name(decodeMasked(false, byteArrayOf(), intArrayOf()))
        // The list, including a null one, is passed as is to the nested adapter, which writes the
        // array and each ErrorSegment.
        segmentsAdapter.toJson(writer, detail.segments)
        writer.endObject()
    }

    @Throws(IOException::class)
    private fun readDetail(reader: JsonInput): CaesarMetrics.Detail? {
        val entry = stateSlotD + 49
        stateSlotC = entry % 128
        // builder stays null unless a required field is missing, so a null builder after the loop
        // means the read succeeded.
        var builder: StringBuilder? = null
        if (entry % 2 != 0) {
            reader.peek()
            throw NullPointerException()
        }
        if (reader.peek() == JsonInput.Token.NULL) {
            // nextNull consumes the null token and yields null, which becomes the result of
            // fromJson.
            val detail = reader.nextNull() as CaesarMetrics.Detail?
            val exit = stateSlotC + 121
            stateSlotD = exit % 128
            return detail
        }
        reader.beginObject()
        // All three start as null, so keys that never appear leave their field null.
        var segments: List<CaesarMetrics.ErrorSegment>? = null
        var score: Double? = null
        var userAvgScore: Double? = null
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 when
            // the name is not one of the three.
            val index = reader.selectName(options)
            if (index == -1) {
                // Unknown keys are dropped together with their values, whatever their type, so
                // extra fields in the input do not fail the read.
                reader.skipName()
                reader.skipValue()
                continue
            }
            var counter = stateSlotD
            val check = counter + 105
            // Each recognized name moves stateSlotC forward from stateSlotD before its value is
            // read.
            stateSlotC = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            when (index) {
                0 -> {
                    // A JSON null for score is consumed and the local stays null, so explicit null
                    // and a missing key give the same result.
                    if (reader.peek() == JsonInput.Token.NULL) {
                        reader.skipValue()
                    } else {
                        score = reader.nextDouble()
                    }
                }
                1 -> {
                    // userAvgScore has the same null handling as score.
                    if (reader.peek() == JsonInput.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userAvgScore = reader.nextDouble()
                    }
                }
                else -> {
                    counter += 113
                    // This branch also advances stateSlotC, from the local counter plus 113.
                    stateSlotC = counter % 128
                    // With three options, index 2 is the only value that can reach this branch.
                    if (index == 2) {
                        segments = segmentsAdapter.fromJson(reader)
                    }
                }
            }
        }
        // endObject is reached only after hasNext reports no more names, so the whole object is
        // consumed before validation.
        reader.endObject()

        // segments is still null if its key never appeared or if the nested adapter returned null,
        // and in either case the field name is added to the error text.
        if (segments == null) {
            builder = builder.appendNullError(decodeMasked(false, byteArrayOf(), intArrayOf()))
        }
        if (builder == null) {
            // builder is set only when segments is null, so reaching this line means segments
            // holds a list and the non-null assertion holds.
            return CaesarMetrics.Detail(score, userAvgScore, segments!!)
        }
        // The message ends with decoded text, the reader's current path and a closing parenthesis,
        // which points the error at the object just read.
        builder.append(
            decode(
                (ViewConfiguration.getPressedStateDuration() shr 16) + 10,
                114 - View.resolveSize(0, 0),
                charArrayOf(),
                4 - View.combineMeasuredStates(0, 0),
                false
            )
        ).append(reader.getPath()).append(')')
        throw JsonDataException(builder.toString())
    }

    companion object {
        // Counters that steer the inserted control-flow checks
        private var stateSlotA = 0
        /**
         * stateSlotA and stateSlotB are changed only inside the decoding helpers, while stateSlotC
         * and stateSlotD are changed by the adapter methods.
         */
        private var stateSlotB = 1
        private var stateSlotC = 0
        private var stateSlotD = 1
        /**
         * decodeKey is passed as the second argument to the per-char method in decodeString.
         */
        private var decodeKey = 1037747923
        /**
         * encodedChars is the shared table that decodeChars slices; decodeChars transforms a local
         * copy and never writes this field back.
         */
        private var encodedChars: CharArray? = charArrayOf()

        private fun zoomSign(): Int {
            // Maps the zoom controls timeout to -1, 0 or 1 according to its sign.
            val timeout = ViewConfiguration.getZoomControlsTimeout()
            return if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1
        }

        private fun threadTimeSign(): Int {
            // The comparison is against -1, not 0, so a time of 0 returns 1, exactly -1 returns 0
            // and anything lower returns -1.
            val time = SystemClock.currentThreadTimeMillis()
            return if (time < -1L) -1 else if (time == -1L) 0 else 1
        }

        // The caller is responsible for intern()'ing
        private fun decode(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean): String {
            // decodeString leaves its String in slot 0, and it is cast and interned here, so equal
            // decoded strings share one instance.
            val out = arrayOfNulls<Any>(1)
            decodeString(length, offset, chars, rotation, reverse, out)
            return (out[0] as String).intern()
        }

        private fun decodeMasked(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            // decodeMasked wraps decodeChars the same way, using a one-slot array and interning
            // the result.
            val out = arrayOfNulls<Any>(1)
            decodeChars(reverse, mask, params, out)
            return (out[0] as String).intern()
        }

        // Shifts each char, maps it through a reflectively loaded method, then optionally rotates and reverses the result
        private fun decodeString(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // state carries the loop index, the current char and the rotation amount, and it is
            // passed to the reflective step calls that work on it.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // The first form of each char is the source char's code plus offset.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = decodeKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // Each reflective method is looked up by a fixed int key in
                    // ReflectionCache.methods and loaded only on a miss, so later calls reuse the
                    // cached Method.
                    var method = ReflectionCache.methods[-1366892693]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1 - threadTimeSign(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 16,
                            (Drawable.resolveOpacity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1366892693] = method
                    }
                    // The shifted char and decodeKey go to the cached static method, and its Char
                    // result replaces the char at this position.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors in InvocationTargetException, so the cause is
                    // rethrown when present and the caller sees the original exception.
                    throw e.cause ?: e
                }
                result[position] = charValue
                try {
                    // Nothing else in this loop changes state.index, so this call on state is what
                    // moves the loop on.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[-1973729620]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0),
                            16 - View.combineMeasuredStates(0, 0),
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1973729620] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // This is a left rotation by rotation places, and rotation must not exceed length or
            // the copies go out of bounds; for example, length 5 and rotation 2 turn "abcde" into
            // "cdeab".
            if (rotation > 0) {
                val counter = stateSlotA + 23
                stateSlotB = counter % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }

            // On the odd-counter branch the array is filled from the end, so "cdeab" becomes
            // "baedc"; each pass again relies on the reflective call to move state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val counter = stateSlotA + 85
                    stateSlotB = counter % 128
                    if (counter % 2 == 0) {
                        reversed[state.index] = result[length % state.index]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods[-1973729620]
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.loadClass(
                                    -1 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                    (android.os.Process.myTid() shr 22) + 16,
                                    (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1973729620] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[state.index] = result[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods[-1973729620]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getEdgeSlop() shr 16,
                                    16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1973729620] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                result = reversed
            }

            // The finished chars are returned through slot 0 of out.
            out[0] = String(result)
        }

        // Slices the shared char table, then unmasks, rotates, reverses and shifts the slice
        private fun decodeChars(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // params is read as four ints: start offset into the table, slice length, the amount
            // subtracted in the last step, and the rotation shift.
            val cursor = CharCursor()
            val offsetConfig = params[0]
            val len = params[1]
            val tableIndex = params[2]
            val shift = params[3]
            // When the table is present, every char in it is first mapped through a one-argument
            // reflective method into a fresh buffer, and only the local reference moves to that
            // buffer.
            var source = encodedChars
            if (source != null) {
                val length = source.size
                val buffer = CharArray(length)
                var index = 0
                while (index < length) {
                    val counter = stateSlotA + 85
                    stateSlotB = counter % 128
                    if (counter % 2 == 0) {
                        val c = source[index]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.methods[1950906218]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (android.os.Process.getThreadPriority(0) + 20) shr 6,
                                    16 - View.MeasureSpec.getSize(0),
                                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1950906218] = method
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        buffer[index] = charValue
                        index = 0
                        continue
                    }
                    // On this path each table char is mapped and the index advances by one.
                    val c = source[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods[1950906218]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getFadingEdgeLength() shr 16,
                                KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                (58393 - android.os.Process.getGidForName("")).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1950906218] = method
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    buffer[index] = charValue
                    index++
                }
                source = buffer
            }

            var target = CharArray(len)
            // Copies len chars starting at offsetConfig, so offsetConfig + len must not exceed the
            // table size.
            System.arraycopy(source, offsetConfig, target, 0, len)

            if (mask != null) {
                // unmask
                val unmasked = CharArray(len)
                cursor.index = 0
                var previous = '\u0000'
                while (true) {
                    if (cursor.index >= len) {
                        target = unmasked
                        break
                    }
                    val counter = stateSlotB + 107
                    stateSlotA = counter % 128
                    // Each position picks one of two two-argument methods from its mask byte, with
                    // the counter's parity deciding whether 0 or 1 selects the first method.
                    if (if (counter % 2 != 0) mask[cursor.index].toInt() == 0 else mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val c = target[cursor.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = c.code
                            var method = ReflectionCache.methods[-939239366]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Color.red(0),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                                    (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-939239366] = method
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[position] = charValue
                    } else {
                        val position = cursor.index
                        val c = target[cursor.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = c.code
                            var method = ReflectionCache.methods[1723271677]
                            if (method == null) {
                                val length = PointF.length(0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                                    16 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1723271677] = method
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[position] = charValue
                    }
                    // previous is taken from the output, not the input, which chains the decoding
                    // across the whole slice.
                    previous = unmasked[cursor.index]
                    try {
                        // Nothing else in this loop advances cursor.index; this reflective call on
                        // cursor does.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods[-1367509575]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.green(0),
                                16 - (android.os.Process.myPid() shr 22),
                                (58394 - Color.green(0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1367509575] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            if (shift > 0) {
                // unshift swap
                val temp = CharArray(len)
                System.arraycopy(target, 0, temp, 0, len)
                // This is the same left rotation as in decodeString: len 5 and shift 2 turn
                // "abcde" into "cdeab".
                val split = len - shift
                System.arraycopy(temp, 0, target, split, shift)
                System.arraycopy(temp, shift, target, 0, split)
            }

            // unreverse
            if (reverse) {
                val counter = stateSlotB + 41
                stateSlotA = counter % 128
                val reverseTemp = CharArray(len)
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= len) {
                        break
                    }
                    // A plain reversal through cursor.index; for example, "cdeab" becomes "baedc".
                    reverseTemp[cursor.index] = target[len - cursor.index - 1]
                    next = cursor.index + 1
                }
                target = reverseTemp
            }

            // Although the check is on tableIndex, the step subtracts params[2], the same value,
            // from each char code; for example, with 3, 'd' (100) becomes 'a' (97).
            if (tableIndex > 0) {
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= len) {
                        break
                    }
                    target[cursor.index] = (target[cursor.index].code - params[2]).toChar()
                    next = cursor.index + 1
                }
            }

            // The result is returned through slot 0 of out for decodeMasked to intern.
            out[0] = String(target)
        }
    }
}
