/*
 * Converts IntroToRaltabexSection objects to and from JSON through Moshi, as a named adapter whose
 * label and field names are rebuilt at run time rather than written as literals. Each name comes
 * from one of two companion helpers, decodeRotated or decodeMasked, which put their result in a
 * one-element array that the caller casts to String and interns. The init block creates a nested
 * adapter for the video list and a JsonReader.Options table, and the order of that table fixes the
 * indices matched in fromJson. toJson writes the three properties in that same order, while
 * fromJson gathers them, lists every missing one, and throws JsonDataException before it builds
 * the object. The companion counters flowSeed, flowTick, decodeSeed and decodeTick are shared
 * mutable state that every call updates, with no synchronization.
 */
package com.raltabex.dto.introtopeloton

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.IndexCursor
import runtime.ShiftCursor
import se.ansman.kotshi.NamedJsonAdapter as LabeledJsonAdapter
import shared.StringCipherRegistry
import se.ansman.kotshi.KotshiUtils.appendNullableError as missingProperty

/**
 * The label passed to the superclass is built by decodeRotated from a length, base and rotation
 * computed out of platform calls, and is interned before it is used.
 */
class KotshiIntroToRaltabexSectionJsonAdapter(moshi: Moshi) : LabeledJsonAdapter<IntroToRaltabexSection>(
    run {
        val length = (ViewConfiguration.getFadingEdgeLength() shr 16) + 40
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val base = 159 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val rotation = 33 - KeyEvent.getDeadChar(0, 0)
        val label = arrayOfNulls<Any>(1)
        decodeRotated(length, base, charArrayOf(), rotation, true, label)
        (label[0] as String).intern()
    }
) {
    // Handles the list property in both directions, so each element goes through whatever adapter
    // Moshi supplies for IntroToRaltabexVideo; it is created once here and reused on every call.
    private val videosAdapter: JsonAdapter<List<IntroToRaltabexVideo>>
    // selectName returns a name's position in this table, so entry 0 feeds _title, entry 1 feeds
    // _id and entry 2 feeds _videos in fromJson.
    private val options: JsonReader.Options

    init {
        // A parameterized type is needed because List's element type is erased at run time, and
        // Moshi picks the adapter from the full generic type.
        val type: Type = Types.newParameterizedType(List::class.java, IntroToRaltabexVideo::class.java)
        val annotations = emptySet<Annotation>()
        val videosName = arrayOfNulls<Any>(1)
        decodeMasked(true, byteArrayOf(0, 1, 0, 0, 1, 1), intArrayOf(), videosName)
        // The empty annotation set means no qualifier is applied to the lookup; the third argument
        // is the decoded name of the list field.
        videosAdapter = moshi.adapter<List<IntroToRaltabexVideo>>(type, annotations, (videosName[0] as String).intern())
        val titleLength = ExpandableListView.getPackedPositionGroup(0L) + 5
        val titleBase = View.MeasureSpec.makeMeasureSpec(0, 0) + 167
        val titleRotation = 5 - View.getDefaultSize(0, 0)
        // The slot order here must match the when branches in fromJson and the write order in
        // toJson, or values would land in the wrong property.
        val names = arrayOfNulls<String>(3)
        val titleName = arrayOfNulls<Any>(1)
        decodeRotated(titleLength, titleBase, charArrayOf(), titleRotation, true, titleName)
        names[0] = (titleName[0] as String).intern()
        val idName = arrayOfNulls<Any>(1)
        decodeMasked(false, byteArrayOf(1, 1), intArrayOf(), idName)
        names[1] = (idName[0] as String).intern()
        val videosOptionName = arrayOfNulls<Any>(1)
        // Uses the same arguments as the call that named videosAdapter, so names[2] is the same
        // string handed to moshi.adapter above.
        decodeMasked(true, byteArrayOf(0, 1, 0, 0, 1, 1), intArrayOf(), videosOptionName)
        names[2] = (videosOptionName[0] as String).intern()
        options = JsonReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: IntroToRaltabexSection?) {
        val unused = 2 % 2
        // Advances the shared flow counters; the % 128 keeps each value in 0..127, so with
        // flowTick at 0, step is 67 and flowSeed becomes 67.
        val step = flowTick + 67
        flowSeed = step % 128
        if (step % 2 == 0) {
            val trap = 42 / 0
        }
        // A null section is written as a JSON null and the method returns without opening an
        // object.
        if (value == null) {
            val nullStep = flowSeed + 47
            flowTick = nullStep % 128
            if (nullStep % 2 != 0) {
                writer.nullValue()
                val trap = 50 / 0
            } else {
                writer.nullValue()
            }
            return
        }
        // The properties go out in the same order as the options table: the decodeRotated name
        // with title, the two-byte masked name with id, then the list name.
        writer.beginObject()
        val titleLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5
        val titleBase = 167 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val complexToFloat = TypedValue.complexToFloat(0)
        val titleRotation = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5
        val titleName = arrayOfNulls<Any>(1)
        decodeRotated(titleLength, titleBase, charArrayOf(), titleRotation, true, titleName)
        writer.name((titleName[0] as String).intern())
        writer.value(value.title)
        val idName = arrayOfNulls<Any>(1)
        decodeMasked(false, byteArrayOf(1, 1), intArrayOf(), idName)
        writer.name((idName[0] as String).intern())
        writer.value(value.id)
        val videosName = arrayOfNulls<Any>(1)
        decodeMasked(true, byteArrayOf(0, 1, 0, 0, 1, 1), intArrayOf(), videosName)
        writer.name((videosName[0] as String).intern())
        // Writing the list is left to the nested adapter, which emits the array and each video
        // inside it.
        videosAdapter.toJson(writer, value.videos)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): IntroToRaltabexSection? {
        val unused = 2 % 2
        val entryStep = flowSeed + 51
        flowTick = entryStep % 128
        val entryParity = entryStep % 2
        // A JSON null at the top level is consumed by nextNull and returned as null instead of a
        // section.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        reader.beginObject()
        val openStep = flowSeed + 31
        flowTick = openStep % 128
        val openParity = openStep % 2
        // All three start as null, so after the loop a null value means the key was absent or held
        // a null that was skipped.
        var _title: String? = null
        var _id: String? = null
        var _videos: List<IntroToRaltabexVideo>? = null
        while (reader.hasNext()) {
            // Unknown keys give -1; known keys give their index in the options table built in
            // init.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null title is skipped and not stored, so it is later reported as
                    // missing in the same way as an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val nullStep = flowSeed + 3
                        flowTick = nullStep % 128
                        val nullParity = nullStep % 2
                        reader.skipValue()
                    } else {
                        _title = reader.nextString()
                    }
                }
                1 -> {
                    // An explicit null id is consumed with skipValue on either parity branch,
                    // leaving _id null for the check below.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val nullStep = flowSeed + 75
                        flowTick = nullStep % 128
                        if (nullStep % 2 != 0) {
                            reader.skipValue()
                            val trap = 37 / 0
                        } else {
                            reader.skipValue()
                        }
                    } else {
                        _id = reader.nextString()
                    }
                }
                2 -> {
                    // No null check happens here; if the nested adapter yields null, _videos stays
                    // null and is reported as missing below.
                    _videos = videosAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the name and its value are skipped so the reader stays lined up on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Stays null while nothing is missing; each missing name is passed to missingProperty,
        // whose returned builder replaces this one, so all absent properties are collected before
        // any exception.
        var _missingPropName: StringBuilder? = null
        if (_title == null) {
            // The title name is decoded again here with the same routine as in init, but its
            // parameters come from other platform calls.
            val length = 5 - (android.os.Process.myPid() shr 22)
            val base = 167 - (ViewConfiguration.getScrollBarSize() shr 8)
            val rotation = TextUtils.lastIndexOf("", '0') + 6
            val titleName = arrayOfNulls<Any>(1)
            decodeRotated(length, base, charArrayOf(), rotation, true, titleName)
            _missingPropName = _missingPropName.missingProperty((titleName[0] as String).intern())
        }
        if (_id == null) {
            val missingStep = flowSeed + 75
            flowTick = missingStep % 128
            val missingParity = missingStep % 2
            val idName = arrayOfNulls<Any>(1)
            decodeMasked(false, byteArrayOf(1, 1), intArrayOf(), idName)
            _missingPropName = _missingPropName.missingProperty((idName[0] as String).intern())
        }
        if (_videos == null) {
            val missingStep = flowTick + 51
            flowSeed = missingStep % 128
            val missingParity = missingStep % 2
            val videosName = arrayOfNulls<Any>(1)
            decodeMasked(true, byteArrayOf(0, 1, 0, 0, 1, 1), intArrayOf(), videosName)
            _missingPropName = _missingPropName.missingProperty((videosName[0] as String).intern())
        }
        // The message is the collected names, a decoded suffix, the reader's current path and a
        // closing parenthesis, so one exception lists every gap and where it was found.
        if (_missingPropName != null) {
            val suffix = arrayOfNulls<Any>(1)
            decodeMasked(false, byteArrayOf(), intArrayOf(), suffix)
            throw JsonDataException(_missingPropName.append((suffix[0] as String).intern()).append(reader.path).append(")").toString())
        }

        // Every !! holds here, because any null among the three would have thrown just above.
        val _result = IntroToRaltabexSection(_title!!, _id!!, _videos!!)
        return _result
    }

    companion object {
        // Counters stepped along the decoding paths
        private var decodeTick = 0
        private var decodeSeed = 1
        /**
         * Passed as the second argument to the per-character method in decodeRotated, for every
         * character of every string that routine builds.
         */
        private var decodeKey = 1037747916

        // Counters stepped along the reading and writing paths
        private var flowSeed = 1
        private var flowTick = 0

        /**
         * The shared table that decodeMasked passes through a reflected method before taking each
         * string's slice out of it.
         */
        private var encodedChars: CharArray = charArrayOf()

        // Rebuilds a protected string from shifted characters and stores it in out[0]
        private fun decodeRotated(length: Int, base: Int, source: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            val unused = 2 % 2
            val cursor = ShiftCursor()
            // Each output character starts as base plus the code of the matching source character,
            // then is replaced by the result of a reflected call that takes that value and
            // decodeKey.
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeSeed + 65
                decodeTick = step % 128
                val parity = step % 2
                cursor.current = source[cursor.index]
                chars[cursor.index] = (base + cursor.current.code).toChar()
                val position = cursor.index
                val current = chars[position]
                val key = decodeKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // Each reflected method is resolved through StringCipherRegistry only once and
                    // then kept in methodCache under a fixed key, so later calls skip the lookup.
                    var method = StringCipherRegistry.methodCache.get(-1366892693)
                    if (method == null) {
                        method = (StringCipherRegistry.resolveClass(
                            TextUtils.indexOf("", "", 0),
                            16 - TextUtils.getOffsetBefore("", 0),
                            (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        StringCipherRegistry.methodCache.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the cause is rethrown when there is one, and
                    // the caller sees the underlying exception instead of the wrapper.
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                chars[position] = decoded
                // The loop has no increment of its own, so cursor.index moves only through this
                // call, which receives the cursor as both arguments.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = StringCipherRegistry.methodCache.get(-1973729620)
                    if (method == null) {
                        val slop = ViewConfiguration.getTouchSlop() shr 8
                        val bits = 15 - ImageFormat.getBitsPerPixel(0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (StringCipherRegistry.resolveClass(
                            slop,
                            bits,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        StringCipherRegistry.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                val endStep = decodeSeed + 55
                decodeTick = endStep % 128
                val endParity = endStep % 2
            }
            // This is a left rotation by shift: with length 5 and shift 2, a sequence of positions
            // 0..4 becomes 2,3,4,0,1, because the first two go to the end and the rest move to the
            // front; shift must not exceed length.
            if (rotation > 0) {
                val step = decodeSeed + 7
                decodeTick = step % 128
                val parity = step % 2
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            // Fills reversed[i] from chars[length - 1 - i], and the start index of 0 or 1 depends
            // on the parity of the counter step.
            if (reverse) {
                val step = decodeSeed + 71
                decodeTick = step % 128
                val reversed: CharArray
                if (step % 2 != 0) {
                    reversed = CharArray(length)
                    cursor.index = 1
                } else {
                    reversed = CharArray(length)
                    cursor.index = 0
                }
                while (cursor.index < length) {
                    val loopStep = decodeSeed + 113
                    decodeTick = loopStep % 128
                    val loopParity = loopStep % 2
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    // As in the first loop, cursor.index advances only through this reflected
                    // call.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = StringCipherRegistry.methodCache.get(-1973729620)
                        if (method == null) {
                            val duration = ViewConfiguration.getPressedStateDuration() shr 16
                            val gid = 15 - android.os.Process.getGidForName("")
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (StringCipherRegistry.resolveClass(
                                duration,
                                gid,
                                (58395 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            StringCipherRegistry.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                }
                chars = reversed
            }
            // The string is built after the rotation and the reversal, so their order matters: the
            // chars are rotated first and reversed second.
            val result = String(chars)
            val endStep = decodeSeed + 47
            decodeTick = endStep % 128
            val endParity = endStep % 2
            out[0] = result
        }

        // Rebuilds a protected string from the shared character table and stores it in out[0]
        private fun decodeMasked(reverse: Boolean, mask: ByteArray?, header: IntArray, out: Array<Any?>) {
            val unused = 2 % 2
            val cursor = IndexCursor()
            // The header holds four values in order: offset into the table, length, an amount
            // subtracted from every character, and a rotation.
            val offset = header[0]
            val length = header[1]
            val subtract = header[2]
            val rotation = header[3]
            // The whole shared table is transformed one character at a time through a one-argument
            // reflected method, and only then is the slice from offset to offset + length copied
            // out.
            var table: CharArray? = encodedChars
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = StringCipherRegistry.methodCache.get(1950906218)
                        if (method == null) {
                            method = (StringCipherRegistry.resolveClass(
                                TextUtils.getOffsetAfter("", 0),
                                ExpandableListView.getPackedPositionGroup(0L) + 16,
                                (Color.blue(0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            StringCipherRegistry.methodCache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    decoded[i] = value
                }
                table = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            // Each position goes through one of two reflected two-argument methods, fed the
            // current character and the previous output character, so each result depends on the
            // one before it; the mask must be at least length long.
            if (mask != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val step = decodeSeed + 123
                    decodeTick = step % 128
                    // Which mask value picks the first method depends on parity: with decodeSeed
                    // at 1, step is 124, which is even, so a mask byte of 1 selects the method
                    // cached under -939239366 and a 0 selects the other.
                    if (if (step % 2 != 0) mask[cursor.index].toInt() == 0 else mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = StringCipherRegistry.methodCache.get(-939239366)
                            if (method == null) {
                                method = (StringCipherRegistry.resolveClass(
                                    KeyEvent.getMaxKeyCode() shr 16,
                                    15 - TextUtils.indexOf("", '0', 0),
                                    (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                                StringCipherRegistry.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) throw cause
                            throw e
                        }
                        masked[position] = value
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = StringCipherRegistry.methodCache.get(1723271677)
                            if (method == null) {
                                method = (StringCipherRegistry.resolveClass(
                                    ViewConfiguration.getMaximumFlingVelocity() shr 16,
                                    64 - AndroidCharacter.getMirror('0').code,
                                    (AndroidCharacter.getMirror('0').code + 58346).toChar()
                                ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                                StringCipherRegistry.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) throw cause
                            throw e
                        }
                        masked[position] = value
                    }
                    // The value carried to the next position is the transformed output, not the
                    // input character.
                    previous = masked[cursor.index]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = StringCipherRegistry.methodCache.get(-1367509575)
                        if (method == null) {
                            method = (StringCipherRegistry.resolveClass(
                                ViewConfiguration.getEdgeSlop() shr 16,
                                16 - View.resolveSize(0, 0),
                                (TextUtils.indexOf("", "", 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            StringCipherRegistry.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                }
                chars = masked
            }
            // Rotates left by rotation in the same way as decodeRotated: with length 4 and
            // rotation 1, positions 0..3 end up as 1,2,3,0.
            if (rotation > 0) {
                val step = decodeSeed + 43
                decodeTick = step % 128
                val parity = step % 2
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                // This is the only place decodeSeed is changed, so a reversing call alters the
                // parity, and with it the mask choice, for later calls; with decodeTick at 0,
                // decodeSeed becomes 103 and the next mask step is 226.
                val step = decodeTick + 103
                decodeSeed = step % 128
                val parity = step % 2
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) break
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    next = cursor.index + 1
                }
                chars = reversed
            }
            // The subtraction runs after the rotation and the reversal and applies to every
            // character, so with subtract 3 a code of 101 becomes 98.
            if (subtract > 0) {
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) break
                    chars[cursor.index] = (chars[cursor.index].code - header[2]).toChar()
                    next = cursor.index + 1
                }
            }
            out[0] = String(chars)
        }
    }
}
