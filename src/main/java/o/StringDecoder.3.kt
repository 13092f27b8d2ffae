/*
 * Converts Scope enum values to and from string names for a ValueReader/ValueWriter serializer,
 * and none of those names appears as a literal. decodeString builds a name by shifting characters,
 * passing each through a reflectively loaded helper, then rotating and optionally reversing them.
 * decodeBytes builds a name from byte or short tables, where each character is derived from the
 * one before it. The init block decodes eleven names into a Choices table that readScope matches
 * by index, and writeScope decodes a name again on each write. Counters and seeds in the companion
 * object are shared by all instances, and the decoders and adapter methods read and update them.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.oauth.login.Scope
import java.io.IOException
import java.lang.reflect.Method
import runtime.ByteCursor

/**
 * Adapter that reads and writes [Scope] values as their encoded names.
 */
class StringDecoder : ValueAdapter(adapterName()) {
    /**
     * State here is shared across all instances and across both decoders, so a call to either
     * decoder changes what later calls see in the counters.
     */
    companion object {
        // 0xa134251a8bc4c8ab as a signed long
        private const val XOR_KEY = -0x5ecbdae5743b3755L

        /**
         * opIndexA and opIndexB are counters kept in 0..127 by each "% 128" update; the decoders
         * read one and write the other, and in some places the parity of the unreduced sum chooses
         * a branch.
         */
        private var opIndexA = 0
        private var opIndexB = 1
        /**
         * positionKey is passed with start to the helper that yields a table index, and its
         * XOR_KEY-mixed form also offsets table positions in decodeBytes.
         */
        private var positionKey = -2097772174
        /**
         * lengthKey is passed with lengthSeed to the helper that yields the character count, and
         * it is also mixed into counts that are read from the tables.
         */
        private var lengthKey = -1950037871
        /**
         * shortData is read with !! whenever decodeBytes takes its non-byte path, so it must be
         * set before any call that reaches that path.
         */
        private var shortData: ShortArray? = null
        /**
         * flowState and flowSeed are counters kept in 0..127 by the adapter methods; the parity of
         * their unreduced sums selects branches in fromJson, toJson, writeScope and readScope.
         */
        private var flowState = 0
        private var flowSeed = 1
        /**
         * charKey is passed with each shifted character to the per-character helper in
         * decodeString.
         */
        private var charKey = 1037747787
        /**
         * byteData starts non-null, which steers decodeBytes to read characters from this table
         * rather than from shortData.
         */
        private var byteData: ByteArray? = ByteArray(0)
        /**
         * stringKey is passed to the helper that produces the first character in decodeBytes.
         */
        private var stringKey = 379417881

        /**
         * Decodes the adapter's own name for the ValueAdapter superclass constructor; it runs
         * while the superclass is being constructed, before this class's init block builds
         * options.
         */
        private fun adapterName(): String {
            val uptimeMillis = SystemClock.uptimeMillis()
            val out = arrayOfNulls<Any>(1)
            // The length, base and rotation are computed from platform queries combined with
            // offsets, so their values are only settled at run time.
            decodeString(
                24 - (ViewConfiguration.getTapTimeout() shr 16),
                287 - uptimeMillis.compareTo(0L),
                CharArray(0),
                KeyEvent.getModifierMetaStateMask().toByte() + 14,
                false,
                out
            )
            // intern returns the canonical instance, so repeated decodes of equal text share one
            // String.
            return (out[0] as String).intern()
        }

        /**
         * Decodes a string from [source] by shifting each character, passing it through a
         * reflectively loaded helper, then optionally rotating and reversing the result.
         */
        private fun decodeString(
            length: Int,
            base: Int,
            source: CharArray,
            rotation: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // The loop never increments cursor.index itself; the helper invoked at the end of each
            // pass receives the cursor and must move index forward, or the loop does not end.
            val cursor = CharCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // This counter update only touches shared state; it does not feed into the decoded
                // characters.
                val step = opIndexA + 111
                opIndexB = step % 128
                cursor.current = source[cursor.index]
                // Each character code is raised by base before the helper sees it; for example,
                // base 263 and a source code of 10 give 273.
                chars[cursor.index] = (base + cursor.current.code).toChar()
                val index = cursor.index
                val c = chars[index]
                val key = charKey
                val decoded = try {
                    // MethodCache.entries caches resolved Methods by an int key, so the class load
                    // and the getMethod lookup happen only on the first call, and later calls
                    // reuse the stored Method.
                    var method = MethodCache.entries.get(-1366892693)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            Drawable.resolveOpacity(0, 0),
                            -16777200 - Color.rgb(0, 0, 0),
                            (Process.getGidForName("") + 58395).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.entries.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the helper throws in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, and a Throwable
                    // with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                // The helper's returned Char replaces the shifted character at the same index, so
                // chars ends up holding fully transformed characters.
                chars[index] = decoded
                // Advances the cursor
                try {
                    var method = MethodCache.entries.get(-1973729620)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            TextUtils.getTrimmedLength(""),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                            (58394 - Color.alpha(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        // This is the same cache key used in the reverse pass, so whichever call
                        // resolves the advance helper first fills the entry for the others.
                        MethodCache.entries.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places; for example, "abcdef" with rotation 2 copies "ab"
            // to slots 4..5 and "cdef" to slots 0..3, giving "cdefab".
            if (rotation > 0) {
                val step = opIndexA + 37
                opIndexB = step % 128
                cursor.offset = rotation
                // The snapshot is needed because both copies write into chars; moving characters
                // in place would overwrite some before they are read.
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.offset, cursor.offset)
                System.arraycopy(copy, cursor.offset, chars, 0, length - cursor.offset)
            }
            // Reversal runs after rotation, so the two steps apply in that order and swapping them
            // would give a different string.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // The parity of step chooses which index expression and which helper lookup
                    // this pass uses.
                    val step = opIndexB + 19
                    opIndexA = step % 128
                    if (step % 2 != 0) {
                        reversed[cursor.index] = chars[length - cursor.index]
                        try {
                            var method = MethodCache.entries.get(-1973729620)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    ImageFormat.getBitsPerPixel(0) + 1,
                                    16 - View.combineMeasuredStates(0, 0),
                                    (58394 - Color.alpha(0)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                MethodCache.entries.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirrors the index; with length 5, slot 0 takes chars[4] and slot 4 takes
                        // chars[0].
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        try {
                            var method = MethodCache.entries.get(-1973729620)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    Color.red(0),
                                    TextUtils.indexOf("", "") + 16,
                                    (58394 - View.getDefaultSize(0, 0)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                MethodCache.entries.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The reversed copy replaces chars, so the String below is built from the reversed
                // order.
                chars = reversed
            }
            val result = String(chars)
            val step = opIndexB + 39
            opIndexA = step % 128
            // The result comes back through out[0] rather than as a return value, so each caller
            // allocates a one-element array and casts the entry to String.
            out[0] = result
        }

        /**
         * Decodes a string from the byte or short tables, each character derived from the
         * previous one.
         */
        private fun decodeBytes(mask: Byte, start: Int, shift: Short, lengthSeed: Int, charSeed: Int, out: Array<Any?>) {
            // The ByteCursor carries the read position, the loop count, and the current and
            // previous characters across the helper call and the loop.
            val cursor = ByteCursor()
            val builder = StringBuilder()
            val key = lengthKey
            // The helper maps lengthSeed and lengthKey to a character count; a result of -1 means
            // the count must instead be read from the tables below.
            var count = try {
                var method = MethodCache.entries.get(2040570922)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (MethodCache.loadClass(
                        KeyEvent.getMaxKeyCode() shr 16,
                        (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 15,
                        (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.entries.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // unresolved is 1 only when the helper returned -1; it later adds one to the starting
            // read position.
            val unresolved: Int
            if (count == -1) {
                val step = opIndexB + 89
                opIndexA = step % 128
                unresolved = 1
            } else {
                unresolved = 0
            }
            if (unresolved != 0) {
                // A transformed local copy of byteData is built with a one-argument helper,
                // starting at index 0 or 1 by parity; only whether the copy is null is used
                // afterwards.
                var bytes = byteData
                if (bytes != null) {
                    val step = opIndexB + 45
                    opIndexA = step % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = if (step % 2 != 0) 1 else 0
                    while (index < size) {
                        val value = bytes[index]
                        decoded[index] = try {
                            var method = MethodCache.entries.get(1950518935)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    ViewConfiguration.getMinimumFlingVelocity() shr 16,
                                    15 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                MethodCache.entries.put(1950518935, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    bytes = decoded
                }
                // When byteData is present the count comes from a byte in it; otherwise it comes
                // from shortData.
                if (bytes != null) {
                    val step = opIndexA + 57
                    opIndexB = step % 128
                    val mixed: Int
                    // Both branches get a table position by passing start and positionKey to the
                    // same two-int helper used for the count (key 2040570922); they differ only in
                    // how the byte and lengthKey are combined.
                    if (step % 2 == 0) {
                        val source = byteData
                        val positionSeed = positionKey
                        val position = try {
                            var method = MethodCache.entries.get(2040570922)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    -16777216 - Color.rgb(0, 0, 0),
                                    16 - (ViewConfiguration.getTapTimeout() shr 16),
                                    (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.entries.put(2040570922, method)
                            }
                            (method as Method).invoke(null, start, positionSeed) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // This branch multiplies the table byte by a constant and takes the
                        // remainder by lengthKey divided by the same constant, keeping the low
                        // byte of the product.
                        mixed = (source!![position] * -6830793938869892949L).toInt().toByte() %
                            (lengthKey / -6830793938869892949L).toInt()
                    } else {
                        val source = byteData
                        val positionSeed = positionKey
                        val position = try {
                            var method = MethodCache.entries.get(2040570922)
                            if (method == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                method = (MethodCache.loadClass(
                                    currentThreadTimeMillis.compareTo(-1L) - 1,
                                    16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.entries.put(2040570922, method)
                            }
                            (method as Method).invoke(null, start, positionSeed) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // This branch XORs the table byte and lengthKey each with XOR_KEY, keeps
                        // the byte's low 8 bits, and adds the two.
                        mixed = (source!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()
                    }
                    // Truncating to a byte keeps a table-derived count within -128..127; a count
                    // of zero or less skips building, and the result is an empty string.
                    count = mixed.toByte().toInt()
                } else {
                    // The short path reads shortData at start plus the mixed positionKey, unmixes
                    // the value with XOR_KEY, adds the mixed lengthKey, and truncates the sum to a
                    // Short.
                    count = ((shortData!![start + (positionKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // When the count is zero or negative, nothing is appended and out[0] receives an empty
            // string.
            if (count > 0) {
                // Sets the first read index; for example, start 100, count 5 and unresolved 1 give
                // 100 + 5 - 2 + 1 plus the mixed positionKey. The loop then reads at descending
                // indices through position--.
                cursor.position = start + count - 2 + (positionKey.toLong() xor XOR_KEY).toInt() +
                    (if ((unresolved xor 1) != 1) 1 else 0)
                val seed = stringKey
                // The four-argument helper receives the cursor, charSeed, stringKey and builder
                // and returns the builder; it also sets cursor.current, which is appended below as
                // the first character.
                val appended = try {
                    var method = MethodCache.entries.get(1987908045)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (MethodCache.loadClass(
                            ViewConfiguration.getKeyRepeatDelay() shr 16,
                            (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 15,
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        MethodCache.entries.put(1987908045, method)
                    }
                    (method as Method).invoke(null, cursor, charSeed, seed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(cursor.current)
                // previous holds the last character because each following character is computed
                // as an offset from it.
                cursor.previous = cursor.current
                // A second local copy of byteData is XORed with XOR_KEY; only whether it is null
                // decides useBytes, and the loop reads byteData directly.
                var bytes = byteData
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                // useBytes is 1 when the byte table exists and 0 when characters must come from
                // shortData.
                val useBytes: Int
                if (bytes != null) {
                    val base = opIndexA
                    val first = base + 79
                    opIndexB = first % 128
                    val second = base + 9
                    opIndexB = second % 128
                    useBytes = 1
                } else {
                    val step = opIndexB + 7
                    opIndexA = step % 128
                    useBytes = 0
                }
                // Counting starts at 1 because the first character is already in the builder, so
                // the loop adds count - 1 more for a total of count characters.
                cursor.count = 1
                while (cursor.count < count) {
                    val step = opIndexA + 21
                    opIndexB = step % 128
                    if (useBytes != 1) {
                        val value = (shortData!![cursor.position--].toLong() xor XOR_KEY).toInt().toShort()
                        // Each new character is the previous code plus ((value + shift) xor mask);
                        // for example, previous 97, value 3, shift 0 and mask 1 give 97 + (3 xor
                        // 1) = 99.
                        cursor.current = (cursor.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteData!![cursor.position--].toLong() xor XOR_KEY).toInt().toByte()
                        // The byte path truncates value + shift to a Byte before the XOR, where
                        // the short path above truncates to a Short.
                        cursor.current = (cursor.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            // The name is returned through out[0], and callers read it with a cast, as with
            // decodeString.
            out[0] = builder.toString()
        }
    }

    /**
     * Holds the eleven names built in init; readScope treats the matched index as the enum
     * position, so the order of this table and of readScope's branches must agree.
     */
    private val options: ValueReader.Choices

    /**
     * Returns readScope's result, and updates flowState from flowSeed before and after the read;
     * the parity of each sum is checked as shown.
     */
    override fun fromJson(reader: ValueReader): Scope? {
        val step = flowSeed + 7
        flowState = step % 128
        val odd = step % 2
        val scope = readScope(reader)
        if (odd != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = flowSeed + 37
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return scope
    }

    /**
     * value is cast to Scope?, so a non-Scope argument raises ClassCastException before anything
     * is written.
     */
    @Throws(IOException::class)
    override fun toJson(writer: ValueWriter, value: Any?) {
        val step = flowSeed + 99
        flowState = step % 128
        val odd = step % 2
        writeScope(writer, value as Scope?)
        if (odd != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = flowSeed + 11
        flowState = next % 128
    }

    /**
     * Each branch decodes one constant's name and writes it; for reads to round-trip, the text
     * written for a constant must equal the options entry at the index readScope maps to that
     * constant.
     */
    @Throws(IOException::class)
    fun writeScope(writer: ValueWriter, scope: Scope?) {
        when (scope) {
            null -> {
                val step = flowSeed + 63
                flowState = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                // A null scope is written as a JSON null rather than a string.
                writer.nullValue()
            }
            Scope.OPENID -> {
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    6 - (ViewConfiguration.getTouchSlop() shr 8),
                    263 - Drawable.resolveOpacity(0, 0),
                    CharArray(0),
                    5 - KeyEvent.getModifierMetaStateMask().toByte(),
                    true,
                    out
                )
                // Each branch allocates its own out array and interns the decoded name before
                // writing it.
                writer.value((out[0] as String).intern())
            }
            Scope.OFFLINE_ACCESS -> {
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    Color.green(0) + 14,
                    262 - TextUtils.lastIndexOf("", '0', 0),
                    CharArray(0),
                    TextUtils.getOffsetBefore("", 0) + 2,
                    true,
                    out
                )
                writer.value((out[0] as String).intern())
            }
            Scope.PROFILE -> {
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    (ViewConfiguration.getScrollBarSize() shr 8) + 7,
                    264 - ((Process.getThreadPriority(0) + 20) shr 6),
                    CharArray(0),
                    6 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    false,
                    out
                )
                writer.value((out[0] as String).intern())
            }
            Scope.EMAIL -> {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    KeyEvent.keyCodeFromString("") + 5,
                    packedPositionForChild.compareTo(0L) + 262,
                    CharArray(0),
                    5 - Gravity.getAbsoluteGravity(0, 0),
                    true,
                    out
                )
                writer.value((out[0] as String).intern())
            }
            // This branch and the STUDIO_DISPLAY branch use decodeBytes, matching the byte-decoded
            // slots 4 and 8 in init; the other branches use decodeString.
            Scope.RALTABEX_API_MEMBERS_DEFAULT -> {
                val out = arrayOfNulls<Any>(1)
                decodeBytes(
                    (7 - TextUtils.indexOf("", "", 0)).toByte(),
                    ExpandableListView.getPackedPositionGroup(0L) - 154288601,
                    ((Process.getThreadPriority(0) + 20) shr 6).toShort(),
                    -32 - KeyEvent.getModifierMetaStateMask().toByte(),
                    Color.argb(0, 0, 0, 0) + 1655063198,
                    out
                )
                writer.value((out[0] as String).intern())
            }
            Scope.STUDIO_INSTRUCTOR -> {
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    ExpandableListView.getPackedPositionType(0L) + 17,
                    269 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    CharArray(0),
                    3 - TextUtils.getTrimmedLength(""),
                    true,
                    out
                )
                writer.value((out[0] as String).intern())
            }
            Scope.STUDIO_GUEST -> {
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    12 - TextUtils.indexOf("", "", 0),
                    268 - View.resolveSizeAndState(0, 0, 0),
                    CharArray(0),
                    View.MeasureSpec.getSize(0) + 3,
                    true,
                    out
                )
                writer.value((out[0] as String).intern())
            }
            Scope.STUDIO_USER -> {
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    10 - TextUtils.lastIndexOf("", '0'),
                    269 - View.getDefaultSize(0, 0),
                    CharArray(0),
                    ExpandableListView.getPackedPositionChild(0L) + 12,
                    false,
                    out
                )
                writer.value((out[0] as String).intern())
                // This counter update happens after the write and does not change what was
                // written.
                val step = flowSeed + 63
                flowState = step % 128
            }
            Scope.STUDIO_DISPLAY -> {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val out = arrayOfNulls<Any>(1)
                decodeBytes(
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 53).toByte(),
                    elapsedRealtimeNanos.compareTo(0L) - 154288576,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) - 44,
                    1655063200 - Process.getGidForName(""),
                    out
                )
                writer.value((out[0] as String).intern())
                // This update writes flowSeed from flowState, the reverse of the updates in most
                // other branches.
                val step = flowState + 69
                flowSeed = step % 128
            }
            Scope.THIRD_PARTY_PROFILE_MINIMAL_READ -> {
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    32 - View.getDefaultSize(0, 0),
                    TextUtils.indexOf("", "", 0) + 266,
                    CharArray(0),
                    2 - ExpandableListView.getPackedPositionGroup(0L),
                    true,
                    out
                )
                writer.value((out[0] as String).intern())
                val step = flowSeed + 37
                flowState = step % 128
            }
            Scope.UNKNOWN -> {
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 7,
                    300 - MotionEvent.axisFromString(""),
                    CharArray(0),
                    4 - ExpandableListView.getPackedPositionGroup(0L),
                    true,
                    out
                )
                writer.value((out[0] as String).intern())
            }
            else -> return
        }
    }

    /**
     * A null token is consumed and returned as null; a string token is matched against options,
     * and an unmatched value is skipped and mapped to UNKNOWN, so unknown names do not fail
     * parsing.
     */
    @Throws(IOException::class)
    fun readScope(reader: ValueReader): Scope? {
        val scope: Scope?
        if (reader.peek() == ValueReader.TokenKind.NULL) {
            val step = flowSeed + 51
            flowState = step % 128
            if (step % 2 != 0) {
                reader.nextNull() as Scope?
                throw NullPointerException()
            }
            // nextNull consumes the null token, and the cast yields a null Scope.
            scope = reader.nextNull() as Scope?
        } else {
            // selectString returns the index of the matching options entry, or a value outside
            // 0..10 when nothing matches.
            when (reader.selectString(options)) {
                0 -> return Scope.OPENID
                1 -> return Scope.OFFLINE_ACCESS
                2 -> return Scope.PROFILE
                3 -> return Scope.EMAIL
                4 -> return Scope.RALTABEX_API_MEMBERS_DEFAULT
                5 -> return Scope.STUDIO_INSTRUCTOR
                6 -> return Scope.STUDIO_GUEST
                // Unlike the other matches, STUDIO_USER is assigned and then returned at the end
                // of the method, after a counter update.
                7 -> {
                    scope = Scope.STUDIO_USER
                    val step = flowState + 75
                    flowSeed = step % 128
                }
                8 -> return Scope.STUDIO_DISPLAY
                9 -> return Scope.THIRD_PARTY_PROFILE_MINIMAL_READ
                10 -> return Scope.UNKNOWN
                else -> {
                    // skipValue consumes the unmatched token so the reader stays positioned at the
                    // next value.
                    reader.skipValue()
                    scope = Scope.UNKNOWN
                    val step = flowSeed + 123
                    flowState = step % 128
                }
            }
        }
        return scope
    }

    /**
     * Decodes the names in index order and freezes them into options; each slot uses the same
     * decoder kind as the writeScope branch for the constant that readScope maps to that index.
     */
    init {
        // The size 11 matches readScope's indices 0..10, so adding a scope means enlarging this
        // array, adding a slot, and adding branches in both readScope and writeScope.
        val names = arrayOfNulls<String>(11)

        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        var out = arrayOfNulls<Any>(1)
        decodeString(
            54 - AndroidCharacter.getMirror('0').code,
            263 - View.combineMeasuredStates(0, 0),
            CharArray(0),
            6 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            true,
            out
        )
        // Slot 0 is the name that readScope maps to OPENID.
        names[0] = (out[0] as String).intern()

        out = arrayOfNulls(1)
        decodeString(
            14 - View.MeasureSpec.makeMeasureSpec(0, 0),
            262 - TextUtils.lastIndexOf("", '0'),
            CharArray(0),
            2 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            true,
            out
        )
        // Slot 1 is the name that readScope maps to OFFLINE_ACCESS.
        names[1] = (out[0] as String).intern()

        val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        out = arrayOfNulls(1)
        decodeString(
            7 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            263 - TextUtils.lastIndexOf("", '0', 0, 0),
            CharArray(0),
            6 - (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1),
            false,
            out
        )
        // Slot 2 is the name that readScope maps to PROFILE; like writeScope's PROFILE branch, it
        // decodes without reversal.
        names[2] = (out[0] as String).intern()

        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        out = arrayOfNulls(1)
        decodeString(
            5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            packedPositionForChild.compareTo(0L) + 262,
            CharArray(0),
            5 - View.MeasureSpec.makeMeasureSpec(0, 0),
            true,
            out
        )
        // Slot 3 is the name that readScope maps to EMAIL.
        names[3] = (out[0] as String).intern()

        val length = PointF.length(0.0f, 0.0f)
        out = arrayOfNulls(1)
        // Slot 4 is built with decodeBytes, as is the matching writeScope branch.
        decodeBytes(
            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 7).toByte(),
            -154288601 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            View.resolveSizeAndState(0, 0, 0).toShort(),
            TextUtils.indexOf("", '0') - 30,
            1655063198 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
            out
        )
        names[4] = (out[0] as String).intern()

        val scrollFriction = ViewConfiguration.getScrollFriction()
        out = arrayOfNulls(1)
        decodeString(
            18 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            Color.blue(0) + 269,
            CharArray(0),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 3,
            true,
            out
        )
        // Slot 5 is the name that readScope maps to STUDIO_INSTRUCTOR.
        names[5] = (out[0] as String).intern()

        val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
        out = arrayOfNulls(1)
        decodeString(
            11 - TextUtils.indexOf("", '0'),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 268,
            CharArray(0),
            2 - packedPositionForChild1.compareTo(0L),
            true,
            out
        )
        // Slot 6 is the name that readScope maps to STUDIO_GUEST.
        names[6] = (out[0] as String).intern()

        out = arrayOfNulls(1)
        decodeString(
            (Process.myTid() shr 22) + 11,
            KeyEvent.getDeadChar(0, 0) + 269,
            CharArray(0),
            Color.red(0) + 11,
            false,
            out
        )
        // Slot 7 is the name that readScope maps to STUDIO_USER; like writeScope's STUDIO_USER
        // branch, it decodes without reversal.
        names[7] = (out[0] as String).intern()

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        out = arrayOfNulls(1)
        decodeBytes(
            (53 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
            -154288575 - packedPositionForGroup.compareTo(0L),
            (-1 - ExpandableListView.getPackedPositionChild(0L)).toShort(),
            -44 - (ViewConfiguration.getScrollBarSize() shr 8),
            TextUtils.getOffsetAfter("", 0) + 1655063201,
            out
        )
        // Slot 8 is the name that readScope maps to STUDIO_DISPLAY, built with decodeBytes like
        // the matching writeScope branch.
        names[8] = (out[0] as String).intern()

        val complexToFloat = TypedValue.complexToFloat(0)
        out = arrayOfNulls(1)
        decodeString(
            32 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            266 - View.MeasureSpec.makeMeasureSpec(0, 0),
            CharArray(0),
            View.MeasureSpec.getMode(0) + 2,
            true,
            out
        )
        // Slot 9 is the name that readScope maps to THIRD_PARTY_PROFILE_MINIMAL_READ.
        names[9] = (out[0] as String).intern()

        out = arrayOfNulls(1)
        decodeString(
            MotionEvent.axisFromString("") + 8,
            301 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            CharArray(0),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4,
            true,
            out
        )
        // Slot 10 is the name that readScope maps to UNKNOWN; unmatched strings also end up as
        // UNKNOWN through the else branch.
        names[10] = (out[0] as String).intern()

        // The array is spread into Choices.of in slot order, and readScope relies on that order.
        options = ValueReader.Choices.of(*names)
    }
}
