/*
 * Converts UpdateRaltabexBody to and from JSON as a Moshi adapter holding a single long field,
 * skipIntroTime. fromJson and toJson delegate to readBody and writeBody, and each of these
 * advances the shared stateIndex and stateSeed counters in the companion object. The adapter name,
 * the JSON field name and the error message text are not literals: each is produced at run time by
 * decode, which writes its result into a one-slot array, and the result is then interned.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Method
import o.DecoderState
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The NamedJsonAdapter superclass receives the name built by firstName, and the class adds no
 * instance state beyond options.
 */
public class KotshiUpdateRaltabexBodyJsonAdapter : NamedJsonAdapter<UpdateRaltabexBody>(firstName()) {
    /**
     * The options hold one name, so selectName in readBody can only return 0 for that name or -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(secondName())

    /**
     * Parsing is done entirely by readBody, and its result is returned; the surrounding arithmetic
     * only updates the companion counters.
     */
    override fun fromJson(type: JsonReader): UpdateRaltabexBody? {
        val i: Int = 2 % 2
        val i1: Int = stateSeed + 51
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            readBody(type)
            throw NullPointerException()
        }
        return readBody(type)
    }

    /**
     * Serialisation is done entirely by writeBody; before the call, stateSeed is recomputed from
     * stateIndex modulo 128.
     */
    override fun toJson(writer: JsonWriter, value: UpdateRaltabexBody?) {
        val i: Int = 2 % 2
        val i1: Int = stateIndex + 85
        stateSeed = i1 % 128
        val i2: Int = i1 % 2
        writeBody(writer, value)
        if (i2 == 0) {
            val i3 = 78 / 0
        }
    }

    /**
     * Writes either a JSON null or an object with exactly one name/value pair, where the value is
     * the long skipIntroTime.
     */
    fun writeBody(writer: JsonWriter, value: UpdateRaltabexBody?) {
        val i: Int = 2 % 2
        val i1: Int = stateIndex + 83
        stateSeed = i1 % 128
        val i2: Int = i1 % 2
        // A null body becomes a JSON null literal and no object is opened.
        if (value == null) {
            writer.nullValue()
            val i3: Int = stateSeed + 63
            stateIndex = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        writer.beginObject()
        // These key arguments match those secondName passes to decode whenever the platform terms
        // are zero, for example when pid shr 22 is 0 (any pid below 4194304), so the written key
        // and the read key come from the same inputs.
        val c: Char = (14195 - (Process.myPid() shr 22)).toChar()
        val i3: Int = 1164886063 - View.getDefaultSize(0, 0)
        val os = arrayOfNulls<Any>(1)
        decode(c, charArrayOf(), charArrayOf(), i3, charArrayOf(), os)
        // The decoded name is interned before it is passed to JsonWriter.name.
        writer.name((os[0] as String).intern())
        writer.value(value.skipIntroTime)
        writer.endObject()
        val i4: Int = stateSeed + 49
        stateIndex = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 18 / 0
        }
    }

    /**
     * Reads the object field by field and builds the body only if skipIntroTime was seen with a
     * non-null value; otherwise it throws JsonDataException.
     */
    fun readBody(reader: JsonReader): UpdateRaltabexBody? {
        val i: Int = 2 % 2
        // A top-level JSON null is consumed and yields a null body rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var skip_introTime: Long = 0
        var skip_introTime_isSet: Boolean = false
        // Keys may come in any order; for a key that repeats, each later non-null value overwrites
        // the earlier one.
        while (reader.hasNext()) {
            val i1: Int = stateSeed + 59
            stateIndex = i1 % 128
            val i2: Int
            if (i1 % 2 != 0) {
                // Matching against options happens in both branches, so either way i2 is 0 or -1.
                i2 = reader.selectName(options)
                val i3 = 21 / 0
            } else {
                i2 = reader.selectName(options)
            }
            when (i2) {
                -1 -> {
                    // Unknown keys are consumed together with their values, which keeps the reader
                    // aligned with the next name.
                    reader.skipName()
                    reader.skipValue()
                    val i4: Int = stateIndex + 31
                    stateSeed = i4 % 128
                    val i5: Int = i4 % 2
                }
                // An explicit JSON null is skipped and leaves skip_introTime_isSet false, so it is
                // handled the same way as a missing key.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    val i3: Int = stateSeed + 115
                    stateIndex = i3 % 128
                    if (i3 % 2 != 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    reader.skipValue()
                } else {
                    // nextLong fails on values that are not integral numbers or that fall outside
                    // the long range; the flag is set only after a successful read.
                    skip_introTime = reader.nextLong()
                    skip_introTime_isSet = true
                }
                else -> continue
            }
        }
        reader.endObject()
        // xor true negates the flag, so this message builder is created only when the field was
        // never set to a non-null value.
        val nullFields: StringBuilder? = if (skip_introTime_isSet xor true) {
            val c: Char = (46901 - Color.alpha(0)).toChar()
            val i2: Int = -392279676 + (ViewConfiguration.getEdgeSlop() shr 16)
            val os = arrayOfNulls<Any>(1)
            decode(c, charArrayOf(), charArrayOf(), i2, charArrayOf(), os)
            val s: String = (os[0] as String).intern()
            val c1: Char = (View.getDefaultSize(0, 0) + 14195).toChar()
            val i3: Int = Drawable.resolveOpacity(0, 0) + 1164886063
            val os2 = arrayOfNulls<Any>(1)
            decode(c1, charArrayOf(), charArrayOf(), i3, charArrayOf(), os2)
            (null as StringBuilder?).appendNullableError(s, (os2[0] as String).intern())
        } else null

        // A null builder means the field was present, so the body is built from the value that was
        // read.
        if (nullFields == null) {
            val body: UpdateRaltabexBody = UpdateRaltabexBody(skip_introTime)
            val i6: Int = stateSeed + 43
            stateIndex = i6 % 128
            if (i6 % 2 != 0) {
                throw NullPointerException()
            }
            return body
        }
        // The error message is completed with the reader's current path and a closing parenthesis
        // before it is thrown.
        val c: Char = (TextUtils.indexOf("", '0', 0) + 1).toChar()
        val resolveSize: Int = View.resolveSize(0, 0)
        val os = arrayOfNulls<Any>(1)
        decode(c, charArrayOf(), charArrayOf(), resolveSize, charArrayOf(), os)
        nullFields.append((os[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(nullFields.toString())
    }

    /**
     * The state in this object is shared by every adapter instance and is read and written without
     * synchronisation.
     */
    companion object {
        /**
         * sequence and sequence1 are counters that decode updates; decode reads sequence1 and
         * writes sequence.
         */
        private var sequence: Int = 0
        private var sequence1: Int = 1
        private var xorKeyChar: Char = '\u4558'
        private var stateIndex: Int = 0
        private var stateSeed: Int = 1
        /**
         * xorKeyLong starts equal to the constant it is xored with in decode, so that term
         * contributes 0 as long as the field keeps its initial value.
         */
        private var xorKeyLong: Long = -7697686813000426206L
        private var xorKeyInt: Int = -1360618206

        /**
         * Builds the adapter name that is handed to the superclass constructor.
         */
        private fun firstName(): String {
            val c: Char = (Process.myTid() shr 22).toChar()
            val maxVolume: Float = AudioTrack.getMaxVolume()
            // The sign of the maximum volume is mapped to 1, 0 or -1 and then 1 is subtracted, so
            // a positive maximum gives i = 0.
            val i: Int = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
            val os = arrayOfNulls<Any>(1)
            decode(c, charArrayOf(), charArrayOf(), i, charArrayOf(), os)
            return (os[0] as String).intern()
        }

        /**
         * Builds the single field name that options matches against.
         */
        private fun secondName(): String {
            val c: Char = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 14195).toChar()
            val i: Int = (Process.myPid() shr 22) + 1164886063
            val os = arrayOfNulls<Any>(1)
            decode(c, charArrayOf(), charArrayOf(), i, charArrayOf(), os)
            return (os[0] as String).intern()
        }

        // Decodes an obfuscated string and stores the result in os[0].
        private fun decode(c: Char, cs: CharArray, cs1: CharArray, i: Int, cs2: CharArray, os: Array<Any?>) {
            val i1: Int = 2 % 2
            // decode copies cs and cs2 before changing them, so the caller's arrays are left as
            // they are.
            val state = DecoderState()
            val length: Int = cs.size
            val cs3 = CharArray(length)
            val length1: Int = cs2.size
            val cs4 = CharArray(length1)
            System.arraycopy(cs, 0, cs3, 0, length)
            System.arraycopy(cs2, 0, cs4, 0, length1)
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i.toChar().code).toChar()
            val length2: Int = cs1.size
            val cs5 = CharArray(length2)
            state.index = 0
            // The loop runs once for each char in cs1 and writes one output char per pass into cs5
            // at state.index.
            val i2: Int = sequence1 + 99
            sequence = i2 % 128
            val i3: Int = i2 % 2
            while (state.index < length2) {
                val i4: Int = sequence1 + 59
                sequence = i4 % 128
                val i5: Int = i4 % 2
                val intValue: Int
                val intValue1: Int
                try {
                    val os1 = arrayOf<Any?>(state)
                    // Each helper method is cached in ReflectionCache.methods under a fixed
                    // integer key; on a cache miss its class is loaded, the method is looked up
                    // and the result is stored, so later calls skip the lookup.
                    var o1: Any? = ReflectionCache.methods.get(669766855)
                    if (o1 == null) {
                        val i6: Int = TextUtils.lastIndexOf("", '0') + 1
                        val scrollFriction: Float = ViewConfiguration.getScrollFriction()
                        o1 = (ReflectionCache.loadClass(i6,
                                17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (TextUtils.getOffsetAfter("", 0) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, o1)
                    }
                    // intValue and intValue1 are indexes derived from state, and they select
                    // positions in cs4 and cs3 for this pass.
                    intValue = (o1 as Method).invoke(null, *os1) as Int
                    val os2 = arrayOf<Any?>(state)
                    var o2: Any? = ReflectionCache.methods.get(247065029)
                    if (o2 == null) {
                        val packedPositionGroup: Int = ExpandableListView.getPackedPositionGroup(0L)
                        val packedPositionForChild: Long = ExpandableListView.getPackedPositionForChild(0, 0)
                        o2 = (ReflectionCache.loadClass(packedPositionGroup,
                                15 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                (TextUtils.getTrimmedLength("") + 58394).toChar()) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, o2)
                    }
                    intValue1 = (o2 as Method).invoke(null, *os2) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions raised inside an invoked method, so the cause is
                    // rethrown if there is one and the original throwable is rethrown otherwise.
                    val cause: Throwable? = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The three-argument call works with state, this product and the cs4 char; its
                // result is read back later through state.result.
                val i6: Int = cs3[state.index % 4].code * 32718
                val c1: Char = cs4[intValue]
                try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = c1.code
                    os1[1] = i6
                    os1[0] = state
                    var o1: Any? = ReflectionCache.methods.get(1739122216)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                Process.getGidForName("") + 17,
                                (58393 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause: Throwable? = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The two-argument call returns a char that replaces cs4[intValue1] for the next
                // passes.
                val i7: Int = cs3[intValue1].code * 32718
                val c2: Char = cs4[intValue]
                val charValue: Char
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = c2.code
                    os1[0] = i7
                    var o1: Any? = ReflectionCache.methods.get(-194286794)
                    if (o1 == null) {
                        val maxVolume: Float = AudioTrack.getMaxVolume()
                        o1 = (ReflectionCache.loadClass(1
                                - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                                (58394 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, o1)
                    }
                    charValue = (o1 as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    val cause: Throwable? = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Both work arrays are changed on each pass, so every output char depends on all
                // the passes before it.
                cs4[intValue1] = charValue
                cs3[intValue1] = state.result
                val i8: Int = state.index
                val c3: Char = cs1[state.index]
                // Each output char is the state-derived char xored with the matching cs1 char and
                // with values derived from the three key fields, then truncated to a char.
                cs5[i8] = ((cs3[intValue1].code xor c3.code).toLong()
                        xor (xorKeyLong xor -7697686813000426206L)
                        xor (xorKeyInt.toLong() xor -7697686813000426206L).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor -7697686813000426206L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val i9: Int = sequence1 + 15
                sequence = i9 % 128
                val i10: Int = i9 % 2
            }
            // The result goes back through the array slot; every caller casts os[0] to String.
            os[0] = String(cs5)
        }
    }
}
