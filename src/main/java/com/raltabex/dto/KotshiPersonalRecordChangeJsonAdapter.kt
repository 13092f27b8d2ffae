/*
 * Converts PersonalRecordChange objects to and from a JSON object with two members: a direction,
 * read and written through a Moshi adapter for PersonalRecordChangeDirection, and a plain string.
 * None of the JSON names, the adapter names or the error texts are literals; each is built at
 * runtime by decodeString, which puts the text in slot 0 of a one-element array that the caller
 * then casts and interns. fromJson matches names through options built from two such strings, so
 * their order decides which index means direction and which means value, and toJson must write the
 * same names. decodeString reads the companion's alphabet and encodedWidth and caches its
 * reflective lookups by integer key.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import o.BlockCipherState as Ref
import runtime.Reflection

@Suppress("DEPRECATION")
class KotshiPersonalRecordChangeJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PersonalRecordChange>(
    run {
        /**
         * The length and byte arguments come from platform calls plus offsets; decodeString turns
         * them into the adapter name before the superclass constructor receives it, once per
         * adapter instance.
         */
        val i = (ViewConfiguration.getPressedStateDuration() shr 16) + 39
        val b = (View.combineMeasuredStates(0, 0) + 92).toByte()
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decodeString(i, b, cs, os)
        (os[0] as String).intern()
    }
) {
    // The third argument is the field name Moshi passes to the nested adapter for its messages;
    // the direction member's JSON is handled by this adapter when reading and when writing.
    private val directionAdapter: JsonAdapter<PersonalRecordChangeDirection> = moshi.adapter(
        PersonalRecordChangeDirection::class.java,
        emptySet(),
        run {
            val i = 9 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val b = (115 - Color.blue(0)).toByte()
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(i, b, cs, os)
            (os[0] as String).intern()
        }
    )

    // Index 0 of these options is the direction name and index 1 the value name, matching the
    // branches in fromJson; swapping s and s2 would send each member to the wrong branch.
    private val options: JsonReader.Options = run {
        val i = (ViewConfiguration.getLongPressTimeout() shr 16) + 9
        val b = (TextUtils.indexOf("", "", 0) + 115).toByte()
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decodeString(i, b, cs, os)
        val s = (os[0] as String).intern()

        val i2 = 5 - ExpandableListView.getPackedPositionGroup(0L)
        val b2 = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 60).toByte()
        val cs2 = CharArray(0)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(i2, b2, cs2, os2)
        val s2 = (os2[0] as String).intern()

        JsonReader.Options.of(s, s2)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PersonalRecordChange? {
        // A JSON null gives a null result instead of an object, and nextNull consumes that token.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var direction: PersonalRecordChangeDirection? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier result, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> direction = directionAdapter.fromJson(reader)
                // An explicit null for the value member is skipped and leaves value null, so it is
                // reported the same way as a missing member.
                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    value = reader.nextString()
                }
                -1 -> {
                    // selectName returns -1 for a name not in options; the name and its value are
                    // both skipped so unknown members do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Errors for both members are collected before throwing, so one exception can name every
        // missing member.
        var errorBuilder: StringBuilder? = null
        if (direction == null) {
            val i = 9 - (android.os.Process.myTid() shr 22)
            val b = (TextUtils.indexOf("", "", 0, 0) + 115).toByte()
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(i, b, cs, os)
            // The builder returned by appendNullableError is assigned back, so a second missing
            // member extends the same message.
            errorBuilder = errorBuilder.appendNullableError((os[0] as String).intern())
        }
        if (value == null) {
            val complexToFloat = TypedValue.complexToFloat(0)
            val i = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5
            val maxVolume = AudioTrack.getMaxVolume()
            val b = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 59).toByte()
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(i, b, cs, os)
            errorBuilder = errorBuilder.appendNullableError((os[0] as String).intern())
        }
        if (errorBuilder != null) {
            val i = 9 - TextUtils.lastIndexOf("", '0', 0)
            val b = (8 - TextUtils.getCapsMode("", 0, 0)).toByte()
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(i, b, cs, os)
            // The message ends with the reader's path and a closing parenthesis, which point at
            // the object that failed.
            errorBuilder.append((os[0] as String).intern()).append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The !! operators cannot throw here, because either null would already have caused the
        // exception above.
        return PersonalRecordChange(
            direction = direction!!,
            value = value!!
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PersonalRecordChange?) {
        // A null object is written as a JSON null rather than as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        val maxVolume = AudioTrack.getMaxVolume()
        val i = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 8
        val b = (115 - TextUtils.getOffsetBefore("", 0)).toByte()
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decodeString(i, b, cs, os)
        // This name must match the first options entry, or fromJson would skip the member when
        // reading it back.
        writer.name((os[0] as String).intern())
        directionAdapter.toJson(writer, value.direction)
        val i2 = MotionEvent.axisFromString("") + 6
        val b2 = (TextUtils.indexOf("", '0') + 61).toByte()
        val cs2 = CharArray(0)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(i2, b2, cs2, os2)
        // This name must match the second options entry for the value to be read back.
        writer.name((os2[0] as String).intern())
        writer.value(value.value)
        writer.endObject()
    }

    companion object {
        /**
         * alphabet holds the lookup table in encoded form. Each char goes through a reflective
         * call before use, and a null alphabet leaves the table unset.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * encodedWidth goes through the same call to give the number of columns in the table.
         */
        private var encodedWidth = '\u4841'

        // Decodes an obfuscated string constant of the given length into os[0].
        private fun decodeString(
            length: Int,
            decodeXor: Byte,
            buf: CharArray,
            os: Array<Any?>
        ) {
            // state holds the pair being decoded: the current index, both chars, and the row and
            // column fields read in the branches below.
            val state = Ref()
            var table = alphabet
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (x in table.indices) {
                    val c = table[x]
                    decodedTable[x] = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up once per cache key and kept in
                        // Reflection.methodCache. The width block below uses the same key, so
                        // whichever runs first fills the entry for both.
                        var method = Reflection.methodCache[1950548726]
                        if (method == null) {
                            method = (Reflection.loadClass(
                                Color.argb(0, 0, 0, 0),
                                16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (android.os.Process.getGidForName("") + 58395).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            Reflection.methodCache[1950548726] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Invocation failures wrap the thrown exception, so its cause is rethrown
                        // to bring out the real error; an exception with no cause is rethrown
                        // unchanged.
                        throw e.cause ?: e
                    }
                }
                // The decoded copy replaces the local reference for this call only; alphabet
                // itself stays encoded.
                table = decodedTable
            }

            // Width of the lookup table, itself stored in encoded form
            val width: Char = try {
                val args = arrayOf<Any?>(encodedWidth.code)
                var method = Reflection.methodCache[1950548726]
                if (method == null) {
                    val i2 = AndroidCharacter.getMirror('0').code - 48
                    val i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 16
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (Reflection.loadClass(
                        i2,
                        i3,
                        ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    Reflection.methodCache[1950548726] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // An odd length leaves one last char with no partner, and it is decoded alone by
            // subtracting decodeXor. For length 5, max is 4, target[4] comes from buf[4], and
            // pairs (0,1) and (2,3) go through the table.
            val target = CharArray(length)
            val max: Int
            if (length % 2 != 0) {
                max = length - 1
                target[max] = (buf[max].code - decodeXor).toChar()
            } else {
                max = length
            }

            // Remaining characters are decoded pairwise through the table
            if (max > 1) {
                // Pairs are taken two indices at a time up to max, so max must be even, which the
                // branch above ensures.
                state.index = 0
                while (state.index < max) {
                    state.first = buf[state.index]
                    state.second = buf[state.index + 1]
                    // A pair of equal chars skips the table, and each char is shifted by decodeXor
                    // like the odd last char.
                    if (state.first == state.second) {
                        target[state.index] = (state.first.code - decodeXor).toChar()
                        target[state.index + 1] = (state.second.code - decodeXor).toChar()
                    } else {
                        // The reflective call gets state and the width and returns a column index;
                        // comparing it with state.secondColumn picks one of three table rules.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = Reflection.methodCache[-748540928]
                            if (method == null) {
                                method = (Reflection.loadClass(
                                    Drawable.resolveOpacity(0, 0),
                                    16 - Color.green(0),
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                Reflection.methodCache[-748540928] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val x: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = Reflection.methodCache[577339667]
                                if (method == null) {
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val i5 = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                                    val i6 = KeyEvent.getModifierMetaStateMask().toByte() + 17
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = (Reflection.loadClass(
                                        i5,
                                        i6,
                                        ((if (globalActionKeyTimeout < 0L) -1
                                        else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    Reflection.methodCache[577339667] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Cells are stored row by row, so a row and column map to index row *
                            // width + column; with width 5, row 2 column 3 is cell 13.
                            val y = state.secondRow * width.code + state.secondColumn
                            target[state.index] = table!![x]
                            target[state.index + 1] = table[y]
                        } else if (state.firstRow == state.secondRow) {
                            // When both chars share a row, each column moves one step left and
                            // wraps around. Adding width - 1 before the modulo keeps the result
                            // from going negative, so with width 5 column 0 becomes (0 + 4) % 5 =
                            // 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val x = state.firstRow * width.code + state.firstColumn
                            val y = state.secondRow * width.code + state.secondColumn
                            target[state.index] = table!![x]
                            target[state.index + 1] = table[y]
                        } else {
                            // Otherwise the two cells are corners of a rectangle, and each takes
                            // the other's column while keeping its own row. With width 5, cells
                            // (1,0) and (3,2) give indices 1*5+2 = 7 and 3*5+0 = 15.
                            val x = state.firstRow * width.code + state.secondColumn
                            val y = state.secondRow * width.code + state.firstColumn
                            target[state.index] = table!![x]
                            target[state.index + 1] = table[y]
                        }
                    }
                    // The index moves by two after every pair, including pairs of equal chars.
                    state.index += 2
                }
            }

            var y = 0
            while (y < length) {
                // As the last step, every output char, whether from the table or from subtraction,
                // is XORed with the same 16-bit mask, so the values before this step are stored
                // masked.
                target[y] = (target[y].code xor 0x359a).toChar()
                y++
            }
            // The result comes back through os[0] instead of a return value; each caller casts it
            // to String and interns it.
            os[0] = String(target)
        }
    }
}
