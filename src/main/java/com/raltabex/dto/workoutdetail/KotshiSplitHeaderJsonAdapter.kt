/*
 * Converts a SplitHeader to and from a JSON object with two string members for Moshi, under the
 * Kotshi named-adapter base. The adapter name and every JSON key or error text are produced at run
 * time by decodeString, and the two keys for reading are built once in init before any fromJson
 * call. fromJson hands off to readSplitHeader, and toJson casts and hands off to the typed toJson,
 * so both directions share one key order: the key at options index 0 fills slug and the key at
 * index 1 fills displayName. Every method also steps the companion's flowSeed and flowCounter,
 * which decodeString does not use.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeCursor
import o.MethodCache
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapterBase
import o.MissingFieldHelper as NullableErrors

/**
 * The base-class name is decoded once per instance; elapsedRealtimeNanos counts up from boot, so
 * the sign expression gives 1 and the length is 30.
 */
class KotshiSplitHeaderJsonAdapter : NamedAdapterBase<Any>(run {
    val c = (3111 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    val length = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 29
    val size = View.MeasureSpec.getSize(0)
    val os = arrayOfNulls<Any>(1)
    decodeString(c, length, size, os)
    (os[0] as String).intern()
}) {

    // Built in init and read only by selectName in readSplitHeader; its order sets the 0 and 1
    // branches there.
    private val options: JsonInput.Options

    init {
        val slugJsonName = run {
            // For any edge slop below 65536 the shift is 0, so the char is 27144, the same char
            // the writer uses for its first key.
            val c = (27144 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
            // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so the length is 4.
            val length = Color.rgb(0, 0, 0) + 16777220
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // Thread CPU time is never below -1, so the sign is 1 and the offset is 30; char
            // 27144, length 4 and offset 30 match the writer's first key, so reading and writing
            // use the same name.
            val offset = 31 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            val os1 = arrayOfNulls<Any>(1)
            decodeString(c, length, offset, os1)
            (os1[0] as String).intern()
        }
        val displayNameJsonName = run {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // A positive zoom timeout gives sign 1, so the char is 27092; with length 12 and
            // offset 34 this is the same input the writer and the missing-field message use for
            // the second key.
            val c = (27093 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
            val length = 12 - (ViewConfiguration.getEdgeSlop() shr 16)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
            val offset = 34 - (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1)
            val os1 = arrayOfNulls<Any>(1)
            decodeString(c, length, offset, os1)
            (os1[0] as String).intern()
        }
        // Index 0 is the slug key and index 1 the display-name key, matching the when branches in
        // readSplitHeader.
        options = JsonInput.Options.of(slugJsonName, displayNameJsonName)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): Any? {
        val zero = 2 % 2
        // Steps the shared counters modulo 128; they do not feed into the parsed value.
        val step = flowSeed + 91
        flowCounter = step % 128
        val parity = step % 2
        val header = readSplitHeader(reader)
        val nextStep = flowCounter + 45
        flowSeed = nextStep % 128
        if (nextStep % 2 == 0) {
            val unreachable = 38 / 0
        }
        return header
    }

    override fun toJson(writer: JsonOutput, value: Any?) {
        val zero = 2 % 2
        val step = flowCounter + 47
        flowSeed = step % 128
        val parity = step % 2
        // The cast accepts null and any SplitHeader; any other type throws ClassCastException
        // before anything is written.
        toJson(writer, value as SplitHeader?)
        if (parity == 0) {
            throw NullPointerException()
        }
        val nextStep = flowCounter + 45
        flowSeed = nextStep % 128
        val nextParity = nextStep % 2
    }

    @Throws(IOException::class)
    fun toJson(writer: JsonOutput, value: SplitHeader?) {
        val zero = 2 % 2
        val step = flowCounter + 103
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // A null header is written as JSON null and no object is opened.
        if (value == null) {
            writer.nullValue()
            val nextStep = flowSeed + 49
            flowCounter = nextStep % 128
            val nextParity = nextStep % 2
            return
        }

        // Writes both members in a fixed order, the slug key first, each under a name decoded from
        // the same char, length and offset the reader uses.
        writer.beginObject()
        writer.name(run {
            val c = ((ViewConfiguration.getTapTimeout() shr 16) + 27144).toChar()
            val length = 4 - TextUtils.getCapsMode("", 0, 0)
            val offset = 30 - (KeyEvent.getMaxKeyCode() shr 16)
            val os1 = arrayOfNulls<Any>(1)
            decodeString(c, length, offset, os1)
            (os1[0] as String).intern()
        })
        writer.value(value.slug)
        writer.name(run {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            // The packed position for group 0, child 0 carries the child-type bit, so it is
            // negative, the sign is -1 and the char is 27092, matching the reader's second key.
            val c = (27091 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
            val length = KeyEvent.getDeadChar(0, 0) + 12
            val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 34
            val os1 = arrayOfNulls<Any>(1)
            decodeString(c, length, offset, os1)
            (os1[0] as String).intern()
        })
        writer.value(value.displayName)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun readSplitHeader(reader: JsonInput): SplitHeader? {
        val zero = 2 % 2
        val step = flowSeed + 101
        flowCounter = step % 128
        if (step % 2 != 0) {
            val token = reader.peek()
            val nullToken = JsonInput.Token.NULL
            val unreachable = 25 / 0
            if (token == nullToken) {
                return reader.nextNull() as SplitHeader?
            }
        } else {
            // A leading JSON null is consumed with nextNull and yields null without touching the
            // counters further.
            if (reader.peek() == JsonInput.Token.NULL) {
                return reader.nextNull() as SplitHeader?
            }
        }
        reader.beginObject()
        // Collects a message for each missing member; stays null while both members are present.
        var errors: StringBuilder? = null
        var slug: String? = null
        var displayName: String? = null
        // Each member is matched against options; a repeated key overwrites the earlier value,
        // since nextString simply reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the first key is skipped, leaving slug null so it is
                    // reported as missing below.
                    if (reader.peek() == JsonInput.Token.NULL) {
                        reader.skipValue()
                    } else {
                        slug = reader.nextString()
                    }
                }
                1 -> {
                    // Same for the second key: an explicit null counts as missing, not as an empty
                    // name.
                    if (reader.peek() == JsonInput.Token.NULL) {
                        reader.skipValue()
                        val nextStep = flowSeed + 51
                        flowCounter = nextStep % 128
                        if (nextStep % 2 != 0) {
                            val one = 2 / 2
                        }
                    } else {
                        displayName = reader.nextString()
                    }
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra members never fail the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // After the object is closed, each absent or null member is added to errors; e.g. {"x":1}
        // leaves both null and yields two entries.
        if (slug == null) {
            val nextStep = flowCounter + 87
            flowSeed = nextStep % 128
            errors = if (nextStep % 2 == 0) {
                NullableErrors.appendNullableError(null, run {
                    val c = (17873 % MotionEvent.axisFromString("")).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 1)
                    val length = 5 / (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                    val offset = 57 / (ViewConfiguration.getMaximumFlingVelocity() ushr 88)
                    val os1 = arrayOfNulls<Any>(1)
                    decodeString(c, length, offset, os1)
                    (os1[0] as String).intern()
                })
            } else {
                NullableErrors.appendNullableError(null, run {
                    // axisFromString("") returns -1, so the char is 27144, and the packed-position
                    // sign -1 makes the length 4; with offset 30 this is the slug key's own name.
                    val c = (MotionEvent.axisFromString("") + 27145).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val length = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 5
                    val offset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 30
                    val os1 = arrayOfNulls<Any>(1)
                    decodeString(c, length, offset, os1)
                    (os1[0] as String).intern()
                })
            }
        }
        if (displayName == null) {
            // Two names are passed here, a property name and a JSON name; appendNullableError
            // extends the builder started by the slug check, or starts one if slug was present.
            errors = NullableErrors.appendNullableError(errors, run {
                val c = Drawable.resolveOpacity(0, 0).toChar()
                val length = 11 - KeyEvent.normalizeMetaState(0)
                val minVolume = AudioTrack.getMinVolume()
                val offset = (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 46
                val os1 = arrayOfNulls<Any>(1)
                decodeString(c, length, offset, os1)
                (os1[0] as String).intern()
            }, run {
                val c = (27092 - TextUtils.getOffsetAfter("", 0)).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val length = (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 11
                val offset = Drawable.resolveOpacity(0, 0) + 34
                val os1 = arrayOfNulls<Any>(1)
                decodeString(c, length, offset, os1)
                (os1[0] as String).intern()
            })
        }
        // Reaching here with errors null means neither null check fired, so both non-null
        // assertions hold.
        if (errors == null) return SplitHeader(slug!!, displayName!!)
        val s = run {
            // These give char 39717, length 10 and offset 57 for touch slops below 256; the
            // decoded text is followed by the reader's path and a closing parenthesis.
            val c = ((ViewConfiguration.getTouchSlop() shr 8) + 39717).toChar()
            val length = 10 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val offset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 57
            val os1 = arrayOfNulls<Any>(1)
            decodeString(c, length, offset, os1)
            (os1[0] as String).intern()
        }
        // Thrown only after endObject, so the whole object has been consumed and reader.path
        // points past it.
        throw JsonDataException(errors.append(s).append(reader.path).append(')').toString())
    }

    companion object {
        // Counters that steer the opaque branches of this class.
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var flowCounter = 0
        private var flowSeed = 1

        // Encoded string table and key used by decodeString.
        private val encodedChars = charArrayOf()
        private val decodeKey = -645177012356862058L

        // Decodes length chars of encodedChars starting at offset into out[0];
        // the helper methods are looked up reflectively and cached.
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (true) {
                if (cursor.index >= length) {
                    // Second pass, reached once every value is filled; toInt().toChar() keeps only
                    // the low 16 bits of each Long.
                    val chars = CharArray(length)
                    cursor.index = 0
                    var step = decodeCounter + 107
                    decodeSeed = step % 128
                    while (true) {
                        val parity = step % 2
                        if (cursor.index >= length) {
                            out[0] = String(chars)
                            return
                        }
                        val nextStep = decodeCounter + 97
                        decodeSeed = nextStep % 128
                        val nextParity = nextStep % 2
                        chars[cursor.index] = values[cursor.index].toInt().toChar()
                        try {
                            // The reflected method is looked up once, stored in MethodCache.cache
                            // under a fixed int key, and reused by every later call; the lookup at
                            // the end of the first pass shares the same key.
                            var advance = MethodCache.cache.get(1108797586)
                            if (advance == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                advance = (MethodCache.loadClass(
                                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
                                        16 - (ViewConfiguration.getScrollBarSize() shr 8),
                                        (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.cache.put(1108797586, advance)
                            }
                            (advance as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            // Method.invoke wraps what the target throws in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // real error.
                            throw e.cause ?: e
                        }
                        step = decodeSeed + 93
                        decodeCounter = step % 128
                    }
                }
                val position = cursor.index
                // First pass: reads the input char at offset plus the current index, so offset
                // plus length must stay within encodedChars or this throws
                // ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[offset + cursor.index]
                val longValue = try {
                    var loader = MethodCache.cache.get(1949535832)
                    if (loader == null) {
                        val flingShift = ViewConfiguration.getMaximumFlingVelocity() shr 16
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // These arguments come to 0, 16 and char 58394, as in the other two
                        // lookups, so all three methods come from one class and are told apart by
                        // the parameter types requested.
                        loader = (MethodCache.loadClass(flingShift,
                                (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 15,
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.cache.put(1949535832, loader)
                    }
                    (loader as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val indexValue = cursor.index.toLong()
                val keyValue = decodeKey
                val decoded = try {
                    var mixer = MethodCache.cache.get(293044877)
                    if (mixer == null) {
                        mixer = (MethodCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                (android.os.Process.myTid() shr 22) + 16, (58394 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(293044877, mixer)
                    }
                    (mixer as Method).invoke(null, longValue, indexValue, keyValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored at the index read before the call; position keeps the slot even though
                // the cursor is passed on to advance.
                values[position] = decoded
                try {
                    var advance = MethodCache.cache.get(1108797586)
                    if (advance == null) {
                        val tapShift = ViewConfiguration.getTapTimeout() shr 16
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        advance = (MethodCache.loadClass(tapShift,
                                17 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                (TextUtils.indexOf("", "") + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(1108797586, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
