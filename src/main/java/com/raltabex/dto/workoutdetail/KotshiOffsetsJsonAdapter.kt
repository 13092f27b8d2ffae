/*
 * Reads and writes an Offsets value as a two-field JSON object with Moshi, and gets its property
 * names at run time by decoding slices of a shared char table. The adapter name passed to
 * NamedAdapter and both property names come from decodeString, which turns each slice into a
 * string through reflectively loaded helper methods cached in ReflectionCache. The constructor
 * builds a JsonReader.Options from the two names once. fromJsonOffsets matches keys against these
 * options by index, and toJson(writer, Offsets?) decodes the same slices again before writing each
 * key. All instances share the companion counters and the decode table.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeState
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * initialName() runs as the superclass constructor argument, before init. So the adapter name is
 * decoded before the property options exist. With typical pid values it uses seed 0, length 26 and
 * offset 0, which covers table chars 0 to 25.
 */
class KotshiOffsetsJsonAdapter : NamedAdapter<Any>(initialName()) {
    /**
     * Index 0 holds the name bound to start and index 1 the name bound to end. The when branches
     * in fromJsonOffsets depend on this order, so reordering the names would swap the fields.
     */
    private val options: JsonInput.Options

    init {
        // The seed is 1 minus the sign of the CPU time. A positive time gives seed 0 and a zero
        // time gives seed 1.
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val firstChar = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
        // resolveOpacity(0, 0) returns 0 when both arguments are equal, so the length is 5. When
        // the drawing cache size is below 2^24, the offset is 26, which is the slice right after
        // the adapter name.
        val firstLength = 5 - Drawable.resolveOpacity(0, 0)
        val firstOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 26
        val names = arrayOfNulls<String>(2)
        val objArr = arrayOfNulls<Any>(1)
        decodeString(firstChar, firstLength, firstOffset, objArr)
        names[0] = (objArr[0] as String).intern()
        // Seed 9045, length 3 and offset 31 (for a touch slop below 256) select the three chars
        // after the first name. These are the same arguments toJson uses for its second key.
        val secondChar = (KeyEvent.keyCodeFromString("") + 9045).toChar()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val secondLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 3
        val secondOffset = 31 - (ViewConfiguration.getTouchSlop() shr 8)
        val objArr2 = arrayOfNulls<Any>(1)
        decodeString(secondChar, secondLength, secondOffset, objArr2)
        names[1] = (objArr2[0] as String).intern()
        options = JsonInput.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(type: JsonInput): Any? {
        val i = 2 % 2
        // Advances the shared counter pair modulo 128, for example 0 + 77 gives 77. The parity is
        // taken from the same sum.
        val next = flowState + 77
        flowStateNext = next % 128
        val parity = next % 2
        // The call only delegates. A value that is not an Offsets is never produced here, because
        // fromJsonOffsets only returns an Offsets or null.
        val dto: Offsets? = fromJsonOffsets(type)
        if (parity == 0) {
            val zero = 68 / 0
        }
        return dto
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value: Any?) {
        val i = 2 % 2
        val next = flowStateNext + 73
        flowState = next % 128
        val parity = next % 2
        // The unchecked cast throws ClassCastException when value is neither null nor an Offsets.
        toJson(writer, value as Offsets?)
        val recordCount = flowStateNext + 9
        flowState = recordCount % 128
        if (recordCount % 2 != 0) {
            val zero = 15 / 0
        }
    }

    @Throws(IOException::class)
    fun toJson(writer: JsonOutput, dto: Offsets?) {
        val i = 2 % 2
        // A null dto becomes a JSON null with no object around it, which mirrors the null token
        // check in fromJsonOffsets.
        if (dto == null) {
            val next = flowState + 77
            flowStateNext = next % 128
            val parity = next % 2
            writer.nullValue()
            val recordCount = flowState + 111
            flowStateNext = recordCount % 128
            if (recordCount % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        writer.beginObject()
        // Every argument here comes to zero from an empty string or zero input, giving seed 0,
        // length 5 and offset 26. These match the first option name built in init, so the written
        // key is the one the reader selects as index 0.
        val firstChar = TextUtils.indexOf("", "", 0).toChar()
        val firstLength = View.resolveSizeAndState(0, 0, 0) + 5
        val firstOffset = 26 - TextUtils.indexOf("", "")
        val objArr = arrayOfNulls<Any>(1)
        decodeString(firstChar, firstLength, firstOffset, objArr)
        writer.name((objArr[0] as String).intern())
        // A null start is passed as a null Number. Moshi writes it as a JSON null, or drops the
        // pair when the writer does not serialize nulls.
        writer.value(dto.start as Number?)
        val secondChar = (Gravity.getAbsoluteGravity(0, 0) + 9045).toChar()
        // A pressed-state duration below 65536 ms leaves the length at 3. With an offset of 31
        // this matches option index 1.
        val secondLength = 3 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val secondOffset = 31 - TextUtils.getOffsetAfter("", 0)
        val objArr2 = arrayOfNulls<Any>(1)
        decodeString(secondChar, secondLength, secondOffset, objArr2)
        writer.name((objArr2[0] as String).intern())
        writer.value(dto.end as Number?)
        writer.endObject()
        val word = flowStateNext + 63
        flowState = word % 128
        val parity = word % 2
    }

    @Throws(IOException::class)
    fun fromJsonOffsets(reader: JsonInput): Offsets? {
        val i = 2 % 2
        // A top-level JSON null is consumed and returned as null, not as an Offsets with null
        // fields.
        if (reader.peek() == JsonInput.Token.NULL) {
            val next = flowState + 61
            flowStateNext = next % 128
            val parity = next % 2
            return reader.nextNull() as Offsets?
        }
        reader.beginObject()
        // Both fields start as null. A key that is missing, or whose value is null, leaves its
        // field null in the result.
        var start: Int? = null
        var end: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name outside options without consuming it. Both
                    // the name and its value must be skipped, or the next hasNext and selectName
                    // calls would read out of step.
                    reader.skipName()
                    reader.skipValue()
                    val next = flowStateNext + 15
                    flowState = next % 128
                    val parity = next % 2
                }
                // A null value is skipped, not read, because nextInt would throw on a null token.
                0 -> if (reader.peek() == JsonInput.Token.NULL) {
                    val next = flowState + 39
                    flowStateNext = next % 128
                    if (next % 2 == 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    reader.skipValue()
                } else {
                    // nextInt throws a Moshi JsonDataException for non-numeric or non-integer
                    // values. A repeated key overwrites the earlier value, so the last one wins.
                    start = reader.nextInt()
                }
                1 -> if (reader.peek() == JsonInput.Token.NULL) {
                    val next = flowStateNext + 17
                    flowState = next % 128
                    val parity = next % 2
                    reader.skipValue()
                } else {
                    end = reader.nextInt()
                }
                else -> continue
            }
        }
        reader.endObject()
        // After endObject the reader sits after the closing brace. Any mix of present and absent
        // fields is accepted.
        return Offsets(start, end)
    }

    companion object {
        /**
         * decodeState and decodeStateNext are touched only by decodeString. flowState and
         * flowStateNext are advanced by the JSON methods, and all four values are kept below 128.
         */
        private var decodeState: Int = 0
        private var decodeStateNext: Int = 1
        private var flowStateNext: Int = 1
        private var flowState: Int = 0
        /**
         * Names are laid out back to back in this table: the adapter name at 0 (length 26), the
         * first property at 26 (length 5) and the second at 31 (length 3).
         */
        private var encodedChars: CharArray = charArrayOf()
        private var decodeKey: Long = -5217208797640028259L

        private fun initialName(): String {
            val nameChar = (android.os.Process.myPid() shr 22).toChar()
            val nameLength = Color.argb(0, 0, 0, 0) + 26
            val nameOffset = KeyEvent.normalizeMetaState(0)
            val objArr = arrayOfNulls<Any>(1)
            decodeString(nameChar, nameLength, nameOffset, objArr)
            return (objArr[0] as String).intern()
        }

        /**
         * Returns -1, 0 or 1 as value is below, equal to or above pivot. The callers add it to
         * small constants to form loadClass arguments.
         */
        private fun compareSign(value: Long, pivot: Long): Int =
            if (value < pivot) -1 else if (value == pivot) 0 else 1

        // Decodes [count] chars of [encodedChars] starting at [offset] through reflectively
        // resolved helpers and stores the resulting string in dest[0].
        private fun decodeString(seed: Char, count: Int, offset: Int, dest: Array<Any?>) {
            try {
                val i = 2 % 2
                // state.index is the loop cursor for both passes. Only the reflective advance call
                // changes it, so each iteration relies on that call to move it forward and end the
                // loop.
                val state = DecodeState()
                val values = LongArray(count)
                state.index = 0
                while (state.index < count) {
                    val next = decodeState + 47
                    decodeStateNext = next % 128
                    val parity = next % 2
                    val index = state.index
                    val encoded = encodedChars[offset + state.index]
                    // Each helper method is looked up by an int key first and stored after the
                    // first load. Later calls then skip loadClass and getMethod.
                    var charMethod: Any? = ReflectionCache.methods.get(1949535832)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L),
                            15 - android.os.Process.getGidForName(""),
                            (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod("", Int::class.java)
                        ReflectionCache.methods.put(1949535832, charMethod)
                    }
                    // The encoded char's code is passed as an Int. The helper returns a Long that
                    // feeds the mixing step.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    val position = state.index.toLong()
                    val key = decodeKey
                    var mixMethod: Any? = ReflectionCache.methods.get(293044877)
                    if (mixMethod == null) {
                        val fadingEdge = ViewConfiguration.getFadingEdgeLength() shr 16
                        val metaOffset = KeyEvent.getModifierMetaStateMask().toByte() + 17
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        mixMethod = (ReflectionCache.loadClass(
                            fadingEdge,
                            metaOffset,
                            (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.methods.put(293044877, mixMethod)
                    }
                    // Each output value depends on the encoded char, its position in the slice,
                    // decodeKey and the seed. Because of this, the same slice decoded with a
                    // different seed gives a different string.
                    values[index] = (mixMethod as Method).invoke(null, charValue, position, key, seed.code) as Long
                    var advance: Any? = ReflectionCache.methods.get(1108797586)
                    if (advance == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        advance = (ReflectionCache.loadClass(
                            1 - compareSign(threadTime, -1L),
                            17 - compareSign(realtimeNanos, 0L),
                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // The second pass narrows each Long to an Int and then to a Char, keeping only the
                // low 16 bits.
                val buf = CharArray(count)
                state.index = 0
                while (state.index < count) {
                    val next = decodeState + 33
                    decodeStateNext = next % 128
                    if (next % 2 == 0) {
                        buf[state.index] = values[state.index].toInt().toChar()
                        var advance: Any? = ReflectionCache.methods.get(1108797586)
                        if (advance == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            advance = (ReflectionCache.loadClass(
                                compareSign(packedPosition, 0L) + 1,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1108797586, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                        throw NullPointerException()
                    }
                    buf[state.index] = values[state.index].toInt().toChar()
                    var advance: Any? = ReflectionCache.methods.get(1108797586)
                    if (advance == null) {
                        val threadShift = android.os.Process.myTid() shr 22
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        advance = (ReflectionCache.loadClass(
                            threadShift,
                            compareSign(threadTime, -1L) + 15,
                            (58394 - View.resolveSize(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                dest[0] = String(buf)
            } catch (failure: Throwable) {
                // Method.invoke wraps exceptions from the helper in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception, and errors without a
                // cause are rethrown as they are.
                throw failure.cause ?: failure
            }
        }
    }
}
