/*
 * Converts UnvalidatedGoalType values to and from JSON strings for Moshi, under an adapter name
 * produced at construction. Every JSON name, and the adapter name, comes from the companion's
 * constant routine, which stores a decoded string in a one-slot array that callers then intern.
 * The init block collects four such names into a JsonReader.Options. readGoalType matches incoming
 * strings against those options by position, mapping positions 0 to 3 to ACTIVE_DAYS, TIME,
 * WORKOUTS and UNKNOWN. toJson decodes a fresh string for each constant it writes instead of
 * reusing the options names, and both directions update the shared companion counters.
 */
package com.calmevan.goals.dto

import android.graphics.Color
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.io.IOException
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache
import com.squareup.moshi.JsonReader as JsonValueReader
import com.squareup.moshi.JsonWriter as JsonValueWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedJsonAdapterBase

/**
 * The name handed to the base class is produced by constant, called with an empty char array, and
 * then interned.
 */
class KotshiUnvalidatedGoalTypeJsonAdapter : NamedJsonAdapterBase<UnvalidatedGoalType>(
    (arrayOfNulls<Any>(1).also { constant(1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), it) }[0] as String).intern()
) {
    // Position matters here: the index selectString returns is the index of the name in this
    // array, and readGoalType maps that index to an enum constant, so reordering the names changes
    // decoding.
    private val options: JsonValueReader.Options

    init {
        // Each slot is filled the same way: call constant with a fresh one-element output array,
        // read back the String it stored, and intern it.
        val names = arrayOfNulls<String>(4)
        val out0 = arrayOfNulls<Any>(1)
        constant(1 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), out0)
        names[0] = (out0[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        // View.MeasureSpec.getSize(0) is 0, so the count passed here is 1.
        constant(1 - View.MeasureSpec.getSize(0), charArrayOf(), out1)
        names[1] = (out1[0] as String).intern()
        val out2 = arrayOfNulls<Any>(1)
        constant(1 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), out2)
        names[2] = (out2[0] as String).intern()
        val out3 = arrayOfNulls<Any>(1)
        constant(1 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), out3)
        names[3] = (out3[0] as String).intern()
        // Options.of prepares the names once, so selectString can match them on every read without
        // building a new string per call.
        options = JsonValueReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonValueWriter, value: UnvalidatedGoalType?) {
        val i = 2 % 2
        val i1 = flowCounter + 93
        flowState = i1 % 128
        val i2 = i1 % 2
        val i3 = 2 % 2
        val i4 = flowState + 1
        flowCounter = i4 % 128
        val i5 = i4 % 2
        // A null value writes JSON null rather than any goal-type string.
        if (value == null) {
            val i6 = flowState + 87
            var i7 = i6 % 128
            flowCounter = i7
            if (i6 % 2 != 0) {
                val i8 = 95 / 0
            }
            i7 += 79
            flowState = i7 % 128
            val i9 = i7 % 2
            writer.nullValue()
        } else {
            when (value) {
                UnvalidatedGoalType.ACTIVE_DAYS -> {
                    val out = arrayOfNulls<Any>(1)
                    constant(1 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf(), out)
                    writer.value((out[0] as String).intern())
                }
                else -> {
                    val i6 = flowState + 13
                    var i7 = i6 % 128
                    flowCounter = i7
                    val i8 = i6 % 2
                    when (value) {
                        UnvalidatedGoalType.TIME -> {
                            val out = arrayOfNulls<Any>(1)
                            // MotionEvent.axisFromString returns -1 for a name it does not
                            // recognise, so the negated result gives a count of 1.
                            constant(-MotionEvent.axisFromString(""), charArrayOf(), out)
                            writer.value((out[0] as String).intern())
                        }
                        UnvalidatedGoalType.WORKOUTS -> {
                            val out = arrayOfNulls<Any>(1)
                            constant((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1, charArrayOf(), out)
                            writer.value((out[0] as String).intern())
                        }
                        else -> {
                            i7 += 83
                            flowState = i7 % 128
                            val i9 = i7 % 2
                            if (value == UnvalidatedGoalType.UNKNOWN) {
                                val out = arrayOfNulls<Any>(1)
                                constant(1 - View.resolveSize(0, 0), charArrayOf(), out)
                                writer.value((out[0] as String).intern())
                            }
                        }
                    }
                }
            }
        }
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonValueReader): UnvalidatedGoalType? {
        val i = 2 % 2
        val i1 = flowCounter + 89
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            readGoalType(reader)
            throw NullPointerException()
        }
        val type = readGoalType(reader)
        val i2 = flowCounter + 27
        flowState = i2 % 128
        val i3 = i2 % 2
        return type
    }

    @Throws(IOException::class)
    private fun readGoalType(reader: JsonValueReader): UnvalidatedGoalType? {
        val i = 2 % 2
        val type: UnvalidatedGoalType?
        if (reader.peek() == JsonValueReader.Token.NULL) {
            type = reader.nextNull() as UnvalidatedGoalType?
        } else {
            // selectString returns the index of the matching name in options. When nothing
            // matches, it returns -1 and leaves the value unconsumed.
            val selected: Int = reader.selectString(this.options)
            type = if (selected != 0) {
                val i1 = flowCounter + 53
                val i2 = i1 % 128
                flowState = i2
                val i3 = i1 % 2
                if (selected != 1) {
                    if (selected != 2) {
                        val i4 = i2 + 111
                        flowCounter = i4 % 128
                        if (if (i4 % 2 != 0) selected != 5 else selected != 3) {
                            val i5 = i2 + 3
                            flowCounter = i5 % 128
                            if (i5 % 2 != 0) {
                                reader.skipValue()
                                val fallback = UnvalidatedGoalType.UNKNOWN
                                throw NullPointerException()
                            }
                            // An unmatched string is still pending after selectString, so
                            // skipValue consumes it before the UNKNOWN fallback. Without this
                            // call, the reader would stay on the same token.
                            reader.skipValue()
                            UnvalidatedGoalType.UNKNOWN
                        } else {
                            UnvalidatedGoalType.UNKNOWN
                        }
                    } else {
                        UnvalidatedGoalType.WORKOUTS
                    }
                } else {
                    UnvalidatedGoalType.TIME
                }
            } else {
                // Index 0, the first name built in init, maps to ACTIVE_DAYS.
                UnvalidatedGoalType.ACTIVE_DAYS
            }
        }
        return type
    }

    // Holds the decoding routine and mutable counters shared by every instance. cipherKey feeds
    // both the expand call and each per-character reflective call.
    companion object {
        // Opaque control-flow counters.
        private var cipherCounter: Int = 0
        private var cipherState: Int = 1
        private var flowState: Int = 1
        private var cipherKey: Long = -5483119023141967661L
        private var flowCounter: Int = 0

        // Decodes the given characters and stores the resulting string in out[0].
        private fun constant(count: Int, chars: CharArray, out: Array<Any?>) {
            val i = 2 % 2
            val state = CipherState()
            // expand receives the key XORed with a fixed mask, plus the caller's chars and count.
            // The first four entries of its result serve as a repeating mask and are dropped from
            // the output.
            val decoded = CipherState.expand(cipherKey xor 0x8b80e35646639674uL.toLong(), chars, count)
            // Decoding begins at index 4 because positions 0 to 3 hold the mask read through
            // decoded[index % 4].
            state.index = 4
            val i1 = cipherCounter + 71
            cipherState = i1 % 128
            val i2 = i1 % 2
            while (state.index < decoded.size) {
                val i3 = cipherState + 41
                cipherCounter = i3 % 128
                val i4 = i3 % 2
                // offset is the position counted from the end of the mask, so index 4 gives offset
                // 0 and index 5 gives offset 1.
                state.offset = state.index - 4
                val index = state.index
                // Each character is XORed with one of the four mask characters, chosen by index
                // mod 4. For example, index 6 uses decoded[2].
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val charValue: Char = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // The Method is cached under a fixed integer key, so loading the class and
                    // calling getMethod happen only on the first character; later characters and
                    // later calls reuse it.
                    var method: Any? = ReflectionCache.methods.get(1395207140)
                    if (method == null) {
                        // PointF.length(0, 0) is 0 and
                        // CdmaCellLocation.convertQuartSecToDecDegrees(0) is 0.0, so loadClass
                        // receives 16 and char 58394 as its second and third arguments.
                        val i5 = ViewConfiguration.getKeyRepeatDelay() shr 16
                        val length = PointF.length(0.0f, 0.0f)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            i5,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1395207140, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the
                    // underlying exception.
                    throw e.cause ?: e
                }
                // The result overwrites the character in place. Because writes start at index 4,
                // the four mask entries are never changed and remain valid for later positions.
                decoded[index] = charValue
                try {
                    // Only this call, which receives state twice, can change state.index inside
                    // the loop body, so the loop ends only through it.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(1839090878)
                    if (method == null) {
                        // TextUtils.getTrimmedLength("") and Color.red(0) are both 0, giving 16
                        // and char 58394 as the second and third loadClass arguments.
                        method = (ReflectionCache.loadClass(
                            KeyEvent.getDeadChar(0, 0),
                            16 - TextUtils.getTrimmedLength(""),
                            (Color.red(0) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The mask characters are skipped, so an expanded array of length n yields a string of
            // n - 4 characters.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
