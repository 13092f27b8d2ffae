/*
 * Converts the ChallengeType enum to and from JSON strings for Moshi. It maps the three constants
 * INDIVIDUAL, COMMUNITY and PERSONALIZED to three strings that are built at run time. fromJson and
 * toJson call readChallengeType and writeChallengeType, which choose a string through an index.
 * Every method steps the shared companion counters guardState and guardNext, so the branch a call
 * takes can depend on earlier calls on any instance. All literal text, including the adapter name,
 * the three option strings and parts of error messages, comes from decodeString.
 */
package com.raltabex.dto.challenges

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeCursor
import runtime.MethodRegistry
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter

/**
 * The name handed to NamedAdapter is a string built by decodeString from platform call results and
 * then interned.
 */
class KotshiChallengeTypeJsonAdapter : NamedAdapter<ChallengeType>(
    decodeString(
        (android.os.Process.myPid() shr 22).toChar(),
        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 32,
        -1 - TextUtils.lastIndexOf("", '0', 0)
    ).intern()
) {

    /**
     * The order of buildOptions' array sets the selectString indices: index 0 reads as INDIVIDUAL,
     * 1 as COMMUNITY and 2 as PERSONALIZED.
     */
    private val options: JsonTokenReader.Options = JsonTokenReader.Options.of(*buildOptions())

    /**
     * Reads one JSON null or string token and returns the matching constant, or null for a JSON
     * null; any other string throws JsonDataException.
     */
    @Throws(IOException::class)
    fun readChallengeType(reader: JsonTokenReader): ChallengeType? {
        val zero = 2 % 2
        // Each branch below assigns this value exactly once before the shared return at the end.
        val type: ChallengeType?
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            // The odd or even result of this sum picks the path. Both paths consume the null
            // token, but only the odd path returns null; the even path throws ArithmeticException.
            val state = guardNext + 115
            guardState = state % 128
            if (state % 2 == 0) {
                reader.nextNull<ChallengeType>()
                throw ArithmeticException("/ by zero")
            } else {
                type = reader.nextNull<ChallengeType>()
            }
        } else {
            // selectString returns -1 and leaves the token unread when the string matches no
            // option. The unread token lets the error path below read it with nextString.
            val index = reader.selectString(options)
            if (index != 0) {
                val state = guardNext + 11
                var branchState = state % 128
                guardState = branchState
                // With odd counter parity this test reduces to index != 1, so index 1 gives
                // COMMUNITY. With even parity it is always true here, so index 1 falls into the
                // inner block and ends in the exception.
                if (if (state % 2 == 0) index != 0 else index != 1) {
                    branchState += 123
                    guardNext = branchState % 128
                    // Only index 2 escapes the exception here. An index of -1 from an unmatched
                    // string ends up throwing.
                    if (index != 2) {
                        // Consumes the unmatched string so the message can quote it. The path is
                        // read afterwards, so it points at that value.
                        val nextString = reader.nextString()
                        val path = reader.currentPath()
                        val prefix = decodeString(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 62,
                            android.os.Process.getGidForName("") + 64
                        ).intern()
                        val builder = StringBuilder(prefix).append(nextString)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val message = builder.append(
                            decodeString(
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                10 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 125
                            ).intern()
                        ).append(path).toString()
                        // The message is made of decoded text, then the rejected value, more
                        // decoded text, and the reader path.
                        throw JsonDataException(message)
                    }
                    type = ChallengeType.PERSONALIZED
                } else {
                    type = ChallengeType.COMMUNITY
                }
            } else {
                type = ChallengeType.INDIVIDUAL
            }
        }
        // Moves the counter on after every successful read, whichever constant was chosen.
        val tailState = guardNext + 115
        guardState = tailState % 128
        val parity = tailState % 2
        return type
    }

    /**
     * Moshi entry point for reading. guardState starts at 1, so on a first call 1 + 15 = 16 is
     * even and the decoded value comes back directly. On an odd sum the reader is still advanced
     * and then NullPointerException is thrown.
     */
    override fun fromJson(reader: JsonTokenReader): ChallengeType? {
        val zero = 2 % 2
        val state = guardState + 15
        guardNext = state % 128
        return if (state % 2 == 0) readChallengeType(reader) else {
            val readChallengeType = readChallengeType(reader)
            throw NullPointerException()
        }
    }

    /**
     * Writes the string that belongs to value, or a JSON null, by first mapping the constant to 1,
     * 2 or 3 and then dispatching on that code.
     */
    @Throws(IOException::class)
    fun writeChallengeType(writer: JsonTokenWriter, value: ChallengeType?) {
        val zero = 2 % 2
        val mapped: Int
        // A null value sets mapped to -1, which leads to nullValue below, but only when guardNext
        // + 1 is odd. An even sum throws NullPointerException instead.
        if (value == null) {
            val state = guardNext + 1
            guardState = state % 128
            if (state % 2 == 0) {
                throw NullPointerException()
            }
            mapped = -1
        } else {
            // The else arm returns 0 for any constant outside the three listed. Code 0 matches no
            // write branch and produces no output.
            mapped = when (value) {
                ChallengeType.INDIVIDUAL -> 1
                ChallengeType.COMMUNITY -> 2
                ChallengeType.PERSONALIZED -> 3
                else -> 0
            }
        }
        if (mapped != -1) {
            val state = guardNext + 11
            var branchState = state % 128
            guardState = branchState
            // With odd parity this selects the last else for code 1. With even parity code 1
            // enters this block, fails both inner tests and writes nothing.
            if (if (state % 2 == 0) mapped != 0 else mapped != 1) {
                val innerState = branchState + 107
                guardNext = innerState % 128
                val innerParity = innerState % 2
                if (mapped != 2) {
                    branchState += 15
                    guardNext = branchState % 128
                    val branchParity = branchState % 2
                    // Code 3 (PERSONALIZED) writes its decoded string here.
                    if (mapped == 3) {
                        writer.value(
                            decodeString(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                Color.blue(0) + 12,
                                51 - ExpandableListView.getPackedPositionGroup(0L)
                            ).intern()
                        )
                    }
                } else {
                    // The length of the zero vector feeds the sign test that sets the size
                    // argument. Code 2 (COMMUNITY) ends here.
                    val length = PointF.length(0.0f, 0.0f)
                    writer.value(
                        decodeString(
                            (30112 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 9,
                            42 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ).intern()
                    )
                }
            } else {
                // Code 1 (INDIVIDUAL) writes its decoded string here when the parity is odd.
                writer.value(
                    decodeString(
                        (51385 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 10,
                        View.getDefaultSize(0, 0) + 32
                    ).intern()
                )
            }
        } else {
            writer.nullValue()
        }
    }

    /**
     * Moshi entry point for writing. Trace from fresh counters with INDIVIDUAL: 1 + 7 = 8 sets
     * guardNext to 8. writeChallengeType then computes 8 + 11 = 19, which is odd, so it writes the
     * code-1 string and sets guardState to 19. Finally 19 + 117 = 136 is even, so nothing is
     * thrown.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: ChallengeType?) {
        val zero = 2 % 2
        val state = guardState + 7
        guardNext = state % 128
        val parity = state % 2
        writeChallengeType(writer, value)
        // guardState is read again here after writeChallengeType has changed it. The parity of
        // this sum therefore depends on the branch that ran.
        val tailState = guardState + 117
        guardNext = tailState % 128
        // An odd sum throws ArithmeticException after the value has already been written.
        if (tailState % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        /**
         * Produces the three option strings in index order 0, 1, 2. Each is interned, and each
         * size argument sets its length.
         */
        private fun buildOptions(): Array<String> {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val strings = arrayOf(
                decodeString(
                    (51433 - AndroidCharacter.getMirror('0').code).toChar(),
                    10 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 31
                ).intern(),
                decodeString(
                    (30112 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                    9 - ExpandableListView.getPackedPositionType(0L),
                    42 - TextUtils.indexOf("", "", 0, 0)
                ).intern(),
                decodeString(
                    TextUtils.getTrimmedLength("").toChar(),
                    11 - TextUtils.lastIndexOf("", '0', 0),
                    ExpandableListView.getPackedPositionType(0L) + 51
                ).intern()
            )
            return strings
        }

        // Counters that steer the opaque branches of the decoder
        private var sequenceState: Int = 0
        private var sequenceNext: Int = 1

        // Counters that steer the opaque branches of the adapter methods
        private var guardState: Int = 1
        private var guardNext: Int = 0

        /**
         * Every decodeString call indexes into this array through its startIndex argument.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * Passed on each step to the second reflected method, together with the character code,
         * its position and charTag.
         */
        private var charTableKeyMask = 1068602193685753198L

        // Decodes a run of the char table; each step goes through methods resolved by reflection
        private fun decodeString(charTag: Char, size: Int, startIndex: Int): String {
            val zero = 2 % 2
            val cursor = DecodeCursor()
            // The first loop fills this buffer with decoded longs, and the second loop turns them
            // into chars. Every slot is written before it is read.
            val values = LongArray(size)
            cursor.position = 0
            // Nothing in this loop body changes cursor.position directly, so the loop ends only
            // because the third reflected call moves the cursor.
            while (cursor.position < size) {
                val state = sequenceNext + 85
                sequenceState = state % 128
                // An odd sum takes this branch, which looks up the table at startIndex shr
                // position. The else branch uses startIndex + position.
                if (state % 2 != 0) {
                    val position = cursor.position
                    val encoded = charTable[startIndex shr cursor.position]
                    val charCode: Long = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // Each reflected Method is resolved through MethodRegistry once, stored
                        // under its integer key, and taken from methodCache on later calls.
                        var method = MethodRegistry.methodCache.get(1949535832)
                        if (method == null) {
                            method = (MethodRegistry.resolveClass(
                                ExpandableListView.getPackedPositionType(0L),
                                15 - TextUtils.lastIndexOf("", '0', 0),
                                (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodRegistry.methodCache.put(1949535832, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (error: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, or the error itself when there is no cause.
                        throw error.cause ?: error
                    }
                    val positionLong = cursor.position.toLong()
                    val keyMask = charTableKeyMask
                    val decoded: Long = try {
                        val args = arrayOf<Any?>(charCode, positionLong, keyMask, charTag.code)
                        var method = MethodRegistry.methodCache.get(293044877)
                        if (method == null) {
                            val classIndex = -1 - TextUtils.lastIndexOf("", '0')
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (MethodRegistry.resolveClass(
                                classIndex,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                                ((android.os.Process.myPid() shr 22) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodRegistry.methodCache.put(293044877, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    // Stores at the position read before the calls, so the slot matches the table
                    // entry just decoded.
                    values[position] = decoded
                    // Passes the cursor as both arguments; see the loop condition above for why
                    // this call matters.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodRegistry.methodCache.get(1108797586)
                        if (method == null) {
                            method = (MethodRegistry.resolveClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0),
                                16 - TextUtils.indexOf("", "", 0, 0),
                                (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodRegistry.methodCache.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                } else {
                    val position = cursor.position
                    // Does the same work as the odd branch, but indexes sequentially from
                    // startIndex and resolves the same cache keys with different class arguments.
                    val encoded = charTable[startIndex + cursor.position]
                    val charCode: Long = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = MethodRegistry.methodCache.get(1949535832)
                        if (method == null) {
                            method = (MethodRegistry.resolveClass(
                                ViewConfiguration.getFadingEdgeLength() shr 16,
                                15 - TextUtils.lastIndexOf("", '0', 0, 0),
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodRegistry.methodCache.put(1949535832, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    val positionLong = cursor.position.toLong()
                    val keyMask = charTableKeyMask
                    val decoded: Long = try {
                        val args = arrayOf<Any?>(charCode, positionLong, keyMask, charTag.code)
                        var method = MethodRegistry.methodCache.get(293044877)
                        if (method == null) {
                            val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (MethodRegistry.resolveClass(
                                packedPositionGroup,
                                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 16,
                                (TextUtils.indexOf("", "") + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodRegistry.methodCache.put(293044877, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    values[position] = decoded
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodRegistry.methodCache.get(1108797586)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (MethodRegistry.resolveClass(
                                if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                                TextUtils.lastIndexOf("", '0') + 17,
                                (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodRegistry.methodCache.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
                // Moves the decoder counters on after each character so the next step's branch can
                // differ.
                val loopState = sequenceNext + 107
                sequenceState = loopState % 128
                if (loopState % 2 != 0) {
                    val remainder = 5 % 3
                }
            }
            // Resets the cursor so the second pass walks positions 0 to size - 1 again.
            val chars = CharArray(size)
            cursor.position = 0
            // Returns only once the advancing call below has moved the cursor to size. The tail
            // update of sequenceNext happens just before the return.
            while (true) {
                if (cursor.position >= size) {
                    val result = String(chars)
                    val tailState = sequenceState + 7
                    sequenceNext = tailState % 128
                    val parity = tailState % 2
                    return result
                }
                // toInt().toChar() keeps the low 16 bits of each decoded long as one UTF-16 unit.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                // Uses the same cached advance method as the first loop, under key 1108797586.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodRegistry.methodCache.get(1108797586)
                    if (method == null) {
                        method = (MethodRegistry.resolveClass(
                            ViewConfiguration.getPressedStateDuration() shr 16,
                            16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
        }
    }
}
