/*
 * Converts firmware-info JSON objects to and from DecodedFirmwareInfoPayload using Moshi, reading
 * five named fields and delegating the package list to a nested list adapter. fromJson and toJson
 * hand off to readPayload and toJsonPayload. Every JSON name and error fragment is built at
 * runtime by the companion's decodeTable or decodeChars, which run their per-character transforms
 * through methods looked up by reflection and cached in ReflectCache. readPayload gathers the
 * fields in any order, collects every missing one into a single message, and only then builds the
 * payload or throws JsonDataException.
 */
package com.calmevan.firmware_update.dto

import android.graphics.Color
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
import com.squareup.moshi.JsonDataException
import o.DecodeState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectCache
import support.StringDecoder
import com.squareup.moshi.Types
import o.MissingFieldHelper.appendNullableError
import java.io.IOException
import java.lang.reflect.Method

/**
 * The adapter name given to NamedJsonAdapter is produced by decodeTable and interned, so it is
 * built once for each adapter instance.
 */
class KotshiDecodedFirmwareInfoPayloadJsonAdapter(moshi: Moshi) : NamedJsonAdapter<DecodedFirmwareInfoPayload>(
    decodeTable(
        (compareToZero(ViewConfiguration.getScrollFriction()) - 1).toChar(),
        44 - TextUtils.lastIndexOf("", '0', 0, 0),
        Drawable.resolveOpacity(0, 0)
    ).intern()
) {

    /**
     * The order of these five names decides the selectName indices in readPayload, 0 through 4 for
     * name, artifactType, processToNotify, secure and packages. Reordering the entries without
     * also changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        decodeChars(java.lang.Long.signum(SystemClock.uptimeMillis()) - 1, charArrayOf()).intern(),
        decodeTable(
            ((ViewConfiguration.getPressedStateDuration() shr 16) + 27813).toChar(),
            java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 12,
            53 - Color.argb(0, 0, 0, 0)
        ).intern(),
        decodeChars(ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf()).intern(),
        decodeChars(ViewConfiguration.getScrollBarSize() shr 8, charArrayOf()).intern(),
        decodeTable(
            (824 - (Process.myPid() shr 22)).toChar(),
            8 - ExpandableListView.getPackedPositionGroup(0L),
            45 - (ViewConfiguration.getScrollBarSize() shr 8)
        ).intern()
    )
    /**
     * The nested adapter for List<FirmwarePackage> is requested from the Moshi instance passed to
     * the constructor, together with a decoded name. readPayload and toJsonPayload both reuse it
     * for every payload.
     */
    private val packagesAdapter: JsonAdapter<List<FirmwarePackage>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FirmwarePackage::class.java),
        emptySet<Annotation>(),
        decodeTable(
            (Color.alpha(0) + 824).toChar(),
            8 - (Process.myPid() shr 22),
            TextUtils.lastIndexOf("", '0', 0, 0) + 46
        ).intern()
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DecodedFirmwareInfoPayload? {
        return readPayload(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DecodedFirmwareInfoPayload?) {
        toJsonPayload(writer, value)
    }

    /**
     * Returns null for a JSON null. Otherwise it reads one object and either returns a fully
     * populated payload or throws JsonDataException that names every field left unset.
     */
    @Throws(IOException::class)
    private fun readPayload(reader: JsonReader): DecodedFirmwareInfoPayload? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        // Each local below stays null until its key is read with a non-null value. If a key
        // appears twice, the last value wins.
        reader.beginObject()
        var name: String? = null
        var artifactType: String? = null
        var processToNotify: String? = null
        var secure: Boolean? = null
        var packages: List<FirmwarePackage>? = null
        // Presence of secure is tracked with this flag rather than a null check. It becomes 1 only
        // in the same branch that assigns secure, so a value of 1 guarantees that secure is
        // non-null.
        var __ktype__ = 0

        while (reader.hasNext()) {
            // selectName matches the current name against options and consumes it. It returns -1
            // when nothing matches, and the -1 branch then skips the name and its value.
            when(reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is skipped rather than stored, so the field stays null
                    // and is later reported as missing, the same as an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        name = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        artifactType = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        processToNotify = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // The Boolean is set together with the flag, so the later check on
                        // __ktype__ also covers secure.
                        secure = reader.nextBoolean()
                        __ktype__ = 1
                    }
                }
                4 -> {
                    // There is no null check here, so a null token is left to packagesAdapter.
                    // Whatever it returns, including null, is stored, and a null result is
                    // reported as missing below.
                    packages = packagesAdapter.fromJson(reader)
                }
                -1 -> { // unknown name
                    // Both calls are needed because selectName does not consume an unmatched name.
                    // This keeps unknown keys from stopping the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The error checks run only after the whole object has been consumed, so every absent
        // field is gathered into a single message.
        reader.endObject()
        var __missing__: StringBuilder? = null

        // The first missing field starts the builder by passing null. Each later
        // appendNullableError call receives the builder returned so far and its result is
        // reassigned, so entries pile up in field order. For example, with artifactType and
        // packages absent, the message holds two entries.
        if (name == null)
            __missing__ = appendNullableError(
                null,
                decodeChars(ViewConfiguration.getScrollBarSize() shr 8, charArrayOf()).intern()
            )

        if (artifactType == null) {
            __missing__ = appendNullableError(
                __missing__,
                decodeTable(
                    (1808 - (Process.myTid() shr 22)).toChar(),
                    AndroidCharacter.getMirror('0').code - 36,
                    compareToZero(PointF.length(0.0f, 0.0f)) + 66
                ).intern(),
                decodeTable(
                    (compareToZero(PointF.length(0.0f, 0.0f)) + 27813).toChar(),
                    14 - java.lang.Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
                    MotionEvent.axisFromString("") + 54
                ).intern()
            )
        }

        if (processToNotify == null) {
            __missing__ = appendNullableError(
                __missing__,
                decodeChars(Gravity.getAbsoluteGravity(0, 0), charArrayOf()).intern(),
                decodeChars(-1 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf()).intern()
            )
        }

        // This check tests the flag, not secure itself. A key present only with a null value
        // leaves the flag at 0 and is reported here.
        if (__ktype__ == 0) {
            __missing__ = appendNullableError(
                __missing__,
                decodeChars(TextUtils.getOffsetBefore("", 0), charArrayOf()).intern(),
                decodeChars(
                    java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                    charArrayOf()
                ).intern()
            )
        }

        if (packages == null) {
            __missing__ = appendNullableError(
                __missing__,
                decodeTable(
                    (824 - TextUtils.indexOf("", "", 0)).toChar(),
                    Process.getGidForName("") + 9,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 45
                ).intern()
            )
        }

        // Every non-null assertion below is guarded by one of the checks above: a null field, or a
        // zero flag for secure, would have made __missing__ non-null.
        if (__missing__ == null) {
            return DecodedFirmwareInfoPayload(
                name!!,
                artifactType!!,
                processToNotify!!,
                secure!!,
                packages!!
            )
        } else {
            // A decoded suffix, the reader's JSON path and a closing parenthesis are added after
            // the collected entries. The finished text becomes the exception message.
            __missing__.append(
                decodeTable(
                    (55432 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                    10 - (ViewConfiguration.getTapTimeout() shr 16),
                    79 - compareToZero(ViewConfiguration.getScrollFriction())
                ).intern()
            ).append(reader.path).append(')')
            throw JsonDataException(__missing__.toString())
        }
    }

    @Throws(IOException::class)
    private fun toJsonPayload(writer: JsonWriter, value: DecodedFirmwareInfoPayload?) {
        // A null payload is written as a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue()
            return
         }

        // All five fields are written in a fixed order, with names produced by the same decoders
        // used for reading. The nullable value overloads are used for the strings and for
        // isSecure.
        writer.beginObject()
        writer.name(decodeChars(View.resolveSizeAndState(0, 0, 0), charArrayOf()).intern())
        writer.value(value.name)
        writer.name(
            decodeTable(
                (27813 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 13,
                52 - TextUtils.indexOf("", '0', 0, 0)
            ).intern()
        )
        writer.value(value.artifactType)
        writer.name(decodeChars(KeyEvent.keyCodeFromString(""), charArrayOf()).intern())
        writer.value(value.processToNotify)
        writer.name(decodeChars(ViewConfiguration.getDoubleTapTimeout() shr 16, charArrayOf()).intern())
        writer.value(value.isSecure)
        writer.name(
            decodeTable(
                (KeyEvent.keyCodeFromString("") + 824).toChar(),
                Color.argb(0, 0, 0, 0) + 8,
                (ViewConfiguration.getTouchSlop() shr 8) + 45
            ).intern()
        )
        // The package list is written through the same nested adapter that reads it.
        packagesAdapter.toJson(writer, value.packages)
        writer.endObject()
    }

    companion object {
        private val TABLE = charArrayOf()
        /**
         * KEY_1 is passed to the per-character transform in decodeTable. KEY_2 is used by
         * decodeChars, both directly and combined with a constant for StringDecoder.decode.
         */
        private val KEY_1 = -3080682562387974123L
        private val KEY_2 = -3654852753582663212L

        // Three-way sign of a float, with NaN counted as negative.
        private fun compareToZero(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes `length` characters of TABLE starting at `offset`, using reflectively loaded transforms.
        private fun decodeTable(key: Char, length: Int, offset: Int): String {
            // DecodeState carries the loop index. The first loop turns each table character into a
            // long, and the second loop narrows those longs to characters.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            // The loop body never increments state.index itself. The loop ends only because the
            // reflective call that takes (state, state) advances the index.
            while (state.index < length) {
                val position = state.index
                // Characters are read from TABLE[offset] through TABLE[offset + length - 1]. For
                // example, length 8 at offset 45 reads indices 45 through 52.
                val encoded = TABLE[offset + state.index]
                val widened = try {
                    // Each reflective Method is looked up once and stored in ReflectCache.methods
                    // under a fixed integer key. Later calls, including later decodeTable
                    // invocations, reuse the cached entry.
                    var method = ReflectCache.methods[1949535832]
                    if (method == null) {
                        method = (ReflectCache.loadClass(
                            View.resolveSize(0, 0),
                            compareToZero(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 16,
                            (TextUtils.getOffsetBefore("", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectCache.methods[1949535832] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // When the invoked method throws, the wrapper's cause is rethrown, so callers
                    // see the underlying exception. A throwable without a cause is rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val tableKey = KEY_1
                val value = try {
                    var method = ReflectCache.methods[293044877]
                    if (method == null) {
                        method = (ReflectCache.loadClass(
                            View.MeasureSpec.getMode(0),
                            java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 16,
                            (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectCache.methods[293044877] = method
                    }
                    (method as Method).invoke(null, widened, index, tableKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The result is stored at the index captured before the step call, because that
                // call changes state.index.
                values[position] = value
                try {
                    var method = ReflectCache.methods[1108797586]
                    if (method == null) {
                        method = (ReflectCache.loadClass(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            16 - TextUtils.getTrimmedLength(""),
                            (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods[1108797586] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The index is reset so the second loop can walk values from the start.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each transformed long.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    // This lookup uses the same cache key as the step call in the first loop.
                    // Whichever call runs first caches the method, and the other reuses it.
                    var method = ReflectCache.methods[1108797586]
                    if (method == null) {
                        method = (ReflectCache.loadClass(
                            compareToZero(PointF.length(0.0f, 0.0f)),
                            16 - View.resolveSize(0, 0),
                            (java.lang.Long.signum(Process.getElapsedCpuTime()) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods[1108797586] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Decodes `encoded` after a four-character header, using reflectively loaded transforms.
        private fun decodeChars(seed: Int, encoded: CharArray): String {
            // StringDecoder.decode yields a character array whose first four characters act as a
            // repeating header. Only the characters after it are transformed and returned.
            val state = StringDecoder()
            val chars = StringDecoder.decode(KEY_2 xor 0x8b80e35646639674uL.toLong(), encoded, seed)
            // Decoding begins at index 4, and state.offset records the position relative to the
            // end of the header.
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character is combined by XOR with the header character at index % 4. For
                // example, index 9 is mixed with chars[1] and sent with offset 5.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = KEY_2
                val decoded = try {
                    var method = ReflectCache.methods[1395207140]
                    if (method == null) {
                        method = (ReflectCache.loadClass(
                            ViewConfiguration.getWindowTouchSlop() shr 8,
                            ExpandableListView.getPackedPositionGroup(0L) + 16,
                            (View.resolveSize(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectCache.methods[1395207140] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded character is written back in place at the position captured before
                // the step call. As in decodeTable, that call is what advances state.index and
                // ends the loop.
                chars[position] = decoded
                try {
                    var method = ReflectCache.methods[1839090878]
                    if (method == null) {
                        method = (ReflectCache.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            compareToZero(AudioTrack.getMinVolume()) + 16,
                            (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods[1839090878] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The header is dropped, so an array of 9 characters yields a 5-character string, and
            // an array of exactly 4 characters yields an empty one.
            return String(chars, 4, chars.size - 4)
        }
    }
}
