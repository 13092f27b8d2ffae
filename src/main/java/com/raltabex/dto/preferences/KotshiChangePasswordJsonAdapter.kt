/*
 * Serializes and parses a ChangePassword value as a JSON object with two string fields through a
 * Kotshi named adapter built on Moshi's reader and writer. Every property name, the adapter name
 * and the error text are built at run time by the companion's decryptString, which writes its
 * result into a one-slot array; each caller casts that slot to String and interns it. toJson
 * writes the old password and then the new one, while fromJson accepts the fields in any order
 * through the options built once per instance and gathers every missing field into one
 * JsonDataException. The companion counters are shared static state that most paths update, and
 * each stored value is reduced modulo 128.
 */
package com.raltabex.dto.preferences

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CipherState
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import java.io.IOException
import java.lang.reflect.Method

/**
 * The name handed to the base adapter is produced by the same decryptString call pattern used for
 * the property names, so it exists only after that call has filled args[0].
 */
class KotshiChangePasswordJsonAdapter : BaseJsonAdapter<ChangePassword>(run {
    /**
     * KeyEvent.normalizeMetaState(0) has no meta bits to normalize and returns 0, so count is 33.
     */
    val count = 33 - KeyEvent.normalizeMetaState(0)
    /**
     * TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so the shift byte is
     * 94 + 1 = 95.
     */
    val shift = (94 - TextUtils.lastIndexOf("", '0', 0)).toByte()
    val input = charArrayOf()
    val args = arrayOfNulls<Any>(1)
    decryptString(count, shift, input, args)
    (args[0] as String).intern()
}) {

    // Built once per adapter instance. The order of the two names matters because selectName
    // returns their positions: fromJson treats index 0 as oldPassword and index 1 as newPassword.
    private val options: JsonTokenReader.Options = run {
        val count = 11 - android.os.Process.getGidForName("")
        val shift = (50 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()
        val input = charArrayOf()
        val args = arrayOfNulls<Any>(1)
        decryptString(count, shift, input, args)
        val str = (args[0] as String).intern()
        val count2 = 11 - android.os.Process.getGidForName("")
        val threadTime = SystemClock.currentThreadTimeMillis()
        // The time is reduced to -1, 0 or 1 by its sign around -1. Thread CPU time is never below
        // zero, so any positive reading gives 1 and a shift of 41.
        val shift2 = (42 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toByte()
        val input2 = charArrayOf()
        val args2 = arrayOfNulls<Any>(1)
        decryptString(count2, shift2, input2, args2)
        JsonTokenReader.Options.of(str, (args2[0] as String).intern())
    }

    // Null input becomes a JSON null. Otherwise exactly two name/value pairs are written in a
    // fixed order, and each name is decoded just before it is written.
    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: ChangePassword?) {
        val unused = 2 % 2
        // Each call advances the shared counters; the parity values computed here are never read.
        val counter = counterC + 109
        counterD = counter % 128
        val parity = counter % 2
        if (value == null) {
            writer.nullValue()
            val counter2 = counterD + 47
            counterC = counter2 % 128
            val parity2 = counter2 % 2
            return
        }
        writer.beginObject()
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so the sign term is 0 and count is 12.
        val count = 12 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        // Any fling velocity below 65536 shifts right to 0, which gives a shift of 50.
        val shift = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 50).toByte()
        val input = charArrayOf()
        val args = arrayOfNulls<Any>(1)
        decryptString(count, shift, input, args)
        // The name has to be written before its value, because JsonWriter pairs each value with
        // the most recent name.
        writer.name((args[0] as String).intern())
        writer.value(value.oldPassword)
        val count2 = 12 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // A positive scroll friction maps to 1, so the shift is 41.
        val shift2 = (42 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
        val input2 = charArrayOf()
        val args2 = arrayOfNulls<Any>(1)
        decryptString(count2, shift2, input2, args2)
        writer.name((args2[0] as String).intern())
        writer.value(value.newPassword)
        writer.endObject()
    }

    // Reads one JSON object or a JSON null. Unknown keys are skipped, and a null value for a known
    // key counts as missing. Duplicate keys keep the last non-null string read.
    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): ChangePassword? {
        val unused = 2 % 2
        // Peeking does not consume anything, so the null case can still be read with nextNull.
        val factory = reader.peek()
        var missing: StringBuilder? = null
        if (factory == JsonTokenReader.Token.NULL) {
            val counter = counterD + 7
            counterC = counter % 128
            if (counter % 2 != 0) {
                val ignored: ChangePassword? = reader.nextNull()
                throw NullPointerException()
            }
            // nextNull consumes the null token and returns null to the caller.
            return reader.nextNull()
        }
        reader.beginObject()
        var oldPassword: String? = null
        var newPassword: String? = null
        while (reader.hasNext()) {
            val counter = counterD + 65
            counterC = counter % 128
            val nameCode: Int
            if (counter % 2 != 0) {
                // selectName returns the matched position in options, or -1 when the next name
                // matches neither entry.
                nameCode = reader.selectName(this.options)
                val quotient = 67 / 0
            } else {
                nameCode = reader.selectName(this.options)
            }
            if (nameCode == -1) {
                // An unmatched name is still pending after selectName, so it must be skipped
                // before its value is skipped.
                reader.skipName()
                reader.skipValue()
            } else if (nameCode == 0) {
                // A JSON null is consumed without assignment, so the field stays null and is
                // reported as missing below.
                if (reader.peek() == JsonTokenReader.Token.NULL) {
                    val counter2 = counterC + 19
                    counterD = counter2 % 128
                    val parity2 = counter2 % 2
                    reader.skipValue()
                    val counter3 = counterC + 73
                    counterD = counter3 % 128
                    val parity3 = counter3 % 2
                } else {
                    oldPassword = reader.nextString()
                }
            } else if (nameCode == 1) {
                // Same handling as the old password: a null value is skipped, anything else must
                // be a string for nextString to succeed.
                if (reader.peek() == JsonTokenReader.Token.NULL) reader.skipValue() else newPassword = reader.nextString()
            }
        }
        // Called only after hasNext returns false, which closes the object the loop has been
        // reading.
        reader.endObject()
        // A null builder is passed here, so appendMissingProperty starts the message for the first
        // missing field.
        if (oldPassword == null) {
            val count = 10 - TextUtils.lastIndexOf("", '0', 0, 0)
            val shift = ((ViewConfiguration.getPressedStateDuration() shr 16) + 23).toByte()
            val input = charArrayOf()
            val args = arrayOfNulls<Any>(1)
            decryptString(count, shift, input, args)
            val str = (args[0] as String).intern()
            // Thread priorities lie between -20 and 19, so adding 20 gives 0 to 39, shifting right
            // by 6 gives 0, and count is 12.
            val count2 = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 12
            val threadTime = SystemClock.currentThreadTimeMillis()
            val shift2 = (51 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toByte()
            val input2 = charArrayOf()
            val args2 = arrayOfNulls<Any>(1)
            decryptString(count2, shift2, input2, args2)
            missing = JsonErrors.appendMissingProperty(null, str, (args2[0] as String).intern())
        }
        // The builder from the previous step is passed on, which lets one message name both fields
        // when both are missing.
        if (newPassword == null) {
            val count = TextUtils.getTrimmedLength("") + 11
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val shift = (63 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
            val input = charArrayOf()
            val args = arrayOfNulls<Any>(1)
            decryptString(count, shift, input, args)
            val str = (args[0] as String).intern()
            val count2 = 12 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val shift2 = (41 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
            val input2 = charArrayOf()
            val args2 = arrayOfNulls<Any>(1)
            decryptString(count2, shift2, input2, args2)
            missing = JsonErrors.appendMissingProperty(missing, str, (args2[0] as String).intern())
        }
        // missing stays null only when both strings were read, so neither non-null assertion can
        // fail on this path.
        if (missing == null) {
            return ChangePassword(oldPassword!!, newPassword!!)
        }
        // The message is completed with decoded text, the reader's current path and a closing
        // parenthesis.
        val count = 10 - (KeyEvent.getMaxKeyCode() shr 16)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Elapsed realtime is positive on a running device, so the shift byte is 1.
        val shift = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1).toByte()
        val input = charArrayOf()
        val args = arrayOfNulls<Any>(1)
        decryptString(count, shift, input, args)
        val builtins = missing.append((args[0] as String).intern()).append(reader.getPath()).append(')')
        throw JsonDataException(
            builtins.toString()
        )
    }

    // All state here is static and shared by every adapter instance, and it is updated without
    // synchronization.
    companion object {
        // Counters only used to steer branches by their parity
        private var counterB: Int = 0
        private var counterA: Int = 1
        private var counterD: Int = 1
        private var counterC: Int = 0
        /**
         * Passed through the reflected Int-to-Char method below to obtain the key used as the grid
         * width.
         */
        private var keyChar: Char = '䡁'
        /**
         * Each entry is remapped at the start of every decryptString call to form the lookup table
         * that pair indices point into.
         */
        private var encodedChars: CharArray = charArrayOf()

        // Decodes an obfuscated string and stores it in objArr[0]
        private fun decryptString(length: Int, n: Byte, b: CharArray, objArr: Array<Any?>) {
            // Decodes the first length characters of b with byte n. It remaps the table, derives
            // the key, handles pairs of characters by table lookup or by subtracting n, then XORs
            // every output character before storing the String in objArr[0].
            val unused = 2 % 2
            // A fresh CipherState holds the current pair index and its two characters. The
            // reflected calls receive it as arguments, and its row and column fields are read
            // afterwards.
            val setIconSize = CipherState()
            var table = encodedChars
            val mapped = CharArray(table.size)
            // Each table character goes through a static Int-to-Char method loaded by reflection.
            // The Method is cached in ReflectionCache.methods under a fixed key, so the class
            // lookup happens only on a cache miss.
            for (i2 in table.indices) {
                val mappedChar = try {
                    val args = arrayOf<Any?>(table[i2].code)
                    var method = ReflectionCache.methods.get(1950548726)
                    if (method == null) {
                        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            measureSpec,
                            17 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                            (58394 - Drawable.resolveOpacity(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1950548726, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown when there is
                    // one, letting the underlying error reach the caller unchanged.
                    throw e.cause ?: e
                }
                mapped[i2] = mappedChar
            }
            table = mapped

            // The same cached method converts keyChar, and the resulting code is used as the row
            // width for every index below.
            val keyValue = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.methods.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        -1 - MotionEvent.axisFromString(""),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                        (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val key = keyValue.code

            val cArr = CharArray(length)
            val finalLength: Int
            // With an odd length the last character is decoded alone by subtracting n, and the
            // pair loop covers the rest. For example, length 5 gives finalLength 4: cArr[4] = b[4]
            // - n and the pairs are (0,1) and (2,3).
            if (length % 2 != 0) {
                val counter2 = counterB + 59
                counterA = counter2 % 128
                val parity2 = counter2 % 2
                finalLength = length - 1
                cArr[finalLength] = (b[finalLength].code - n).toChar()
                val counter3 = counterA + 7
                counterB = counter3 % 128
                val parity3 = counter3 % 2
            } else {
                finalLength = length
            }

            // A pair needs at least two characters, so the loop runs only when finalLength is 2 or
            // more.
            if (finalLength > 1) {
                setIconSize.index = 0
                while (setIconSize.index < finalLength) {
                    setIconSize.first = b[setIconSize.index]
                    setIconSize.second = b[setIconSize.index + 1]
                    // Two identical characters skip the table and are each shifted down by n.
                    if (setIconSize.first == setIconSize.second) {
                        val counter = counterB + 63
                        counterA = counter % 128
                        val parity = counter % 2
                        cArr[setIconSize.index] = (setIconSize.first.code - n).toChar()
                        cArr[setIconSize.index + 1] = (setIconSize.second.code - n).toChar()
                    } else {
                        // For differing characters a reflected call returns an int that is
                        // compared with secondColumn to choose one of three cases.
                        val pairValue = try {
                            val args = arrayOf<Any?>(
                                setIconSize, setIconSize, key, setIconSize, setIconSize, key,
                                setIconSize, setIconSize, key, setIconSize, setIconSize, key, setIconSize
                            )
                            var method = ReflectionCache.methods.get(-748540928)
                            if (method == null) {
                                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val first = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) - 1
                                val second = (android.os.Process.myPid() shr 22) + 16
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    first,
                                    second,
                                    (58394 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (pairValue == setIconSize.secondColumn) {
                            val counter = counterB + 9
                            counterA = counter % 128
                            val parity = counter % 2
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    setIconSize, setIconSize, key, key, setIconSize, setIconSize,
                                    key, key, setIconSize, key, setIconSize
                                )
                                var method = ReflectionCache.methods.get(577339667)
                                if (method == null) {
                                    val uptime = SystemClock.uptimeMillis()
                                    val first = 1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                                    val second = 16 - ExpandableListView.getPackedPositionGroup(0L)
                                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    method = (ReflectionCache.loadClass(
                                        first,
                                        second,
                                        ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 58393).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Table positions are row * key + column. With key 8, row 2 and column
                            // 3 give index 19.
                            val secondIndex = setIconSize.secondRow * key + setIconSize.secondColumn
                            cArr[setIconSize.index] = table[firstIndex]
                            cArr[setIconSize.index + 1] = table[secondIndex]
                        } else if (setIconSize.firstRow == setIconSize.secondRow) {
                            setIconSize.firstColumn = (setIconSize.firstColumn + key - 1) % key
                            setIconSize.secondColumn = (setIconSize.secondColumn + key - 1) % key
                            val firstIndex = setIconSize.firstRow * key + setIconSize.firstColumn
                            val secondIndex = setIconSize.secondRow * key + setIconSize.secondColumn
                            cArr[setIconSize.index] = table[firstIndex]
                            cArr[setIconSize.index + 1] = table[secondIndex]
                        } else {
                            // In the remaining case the two characters swap columns while each
                            // keeps its own row.
                            val firstIndex = setIconSize.firstRow * key + setIconSize.secondColumn
                            val secondIndex = setIconSize.secondRow * key + setIconSize.firstColumn
                            cArr[setIconSize.index] = table[firstIndex]
                            cArr[setIconSize.index + 1] = table[secondIndex]
                            val counter = counterA + 47
                            counterB = counter % 128
                            if (counter % 2 != 0) {
                                val quotient = 2 / 4
                            }
                        }
                    }
                    // Steps by two because each iteration fills two output slots.
                    setIconSize.index += 2
                }
            }

            // The XOR covers the full length, including the odd tail character that was filled
            // before the pair loop.
            for (i6 in 0 until length) {
                val modCount = counterB + 101
                counterA = modCount % 128
                val parity = modCount % 2
                cArr[i6] = (cArr[i6].code xor 0x359a).toChar()
            }

            // The result goes into the caller's array rather than a return value, and each caller
            // reads it back from index 0.
            objArr[0] = String(cArr)
        }
    }
}
