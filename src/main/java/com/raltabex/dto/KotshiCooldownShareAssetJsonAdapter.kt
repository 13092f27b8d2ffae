/*
 * Converts CooldownShareAsset to and from a JSON object holding one string property, imageUrl.
 * fromJson matches keys against the single-name options built in init, skips every other key, and
 * throws JsonDataException naming the reader path when no non-null string was read. toJson writes
 * that one pair, or JSON null for a null value. The property name, error text and superclass
 * string come from decode, which rebuilds strings from slices of encodedChars through methods it
 * looks up reflectively once and caches in ReflectionCache.methodCache. The companion's counters
 * and cache are shared by every instance and every call.
 */
package com.raltabex.dto

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.DecodeCursor
import o.ReflectionCache
import o.MissingFieldHelper as AdapterErrors
import common.NamedAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass string is decoded before any instance state exists, which works because decode
 * lives in the companion object and needs only its arguments.
 */
public class KotshiCooldownShareAssetJsonAdapter : BaseJsonAdapter<CooldownShareAsset>(
    (arrayOfNulls<Any>(1).also {
        decode(
            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
            37 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            View.resolveSizeAndState(0, 0, 0),
            it
        )
    }[0] as String).intern()
) {
    // Holds exactly one name, so selectName yields 0 for that key and -1 for any other.
    private val options: JsonStreamReader.Options

    // toJson decodes its property name again with its own key, length and offset expressions
    // instead of reading options, so a change to these decode arguments does not carry over there.
    init {
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val nameKey = (54386 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
        val nameLength = 9 - TextUtils.indexOf("", "", 0, 0)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val nameOffset = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 38
        val names = arrayOfNulls<String>(1)
        val decoded = arrayOfNulls<Any>(1)
        decode(nameKey, nameLength, nameOffset, decoded)
        names[0] = (decoded[0] as String).intern()
        // Options.of encodes the names once, letting selectName compare keys without building a
        // String for each one.
        val nameOptions = JsonStreamReader.Options.of(*names)
        this.options = nameOptions
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonStreamReader): CooldownShareAsset? {
        val start = branchState + 25
        branchStateAlt = start % 128
        if (start % 2 != 0) {
            reader.peekToken()
            throw NullPointerException()
        }
        // Stays null unless the property is missing; a non-null builder at the end means the call
        // throws.
        var errors: StringBuilder? = null
        // A JSON null for the whole value returns null instead of an object.
        if (reader.peekToken() == JsonStreamReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var imageUrl: String? = null
        while (reader.hasNext()) {
            val step = branchState + 81
            branchStateAlt = step % 128
            val selected = reader.selectName(options)
            if (selected != -1) {
                val next = branchState + 77
                branchStateAlt = next % 128
                if (selected != 0) {
                    continue
                }
                // An explicit JSON null for the property is consumed and leaves imageUrl unset, so
                // it is treated the same as an absent key.
                if (reader.peekToken() == JsonStreamReader.Token.NULL) {
                    val check = branchState + 73
                    branchStateAlt = check % 128
                    if (check % 2 != 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    reader.skipValue()
                    continue
                }
                // If the key appears more than once, the last string read wins.
                imageUrl = reader.nextString()
                continue
            }
            // Unknown keys need both calls, name then value, to keep the reader positioned at the
            // next key.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        // Decodes the Kotlin property name and the JSON name and lets AdapterErrors start a
        // builder from them; the reader path is appended to it below.
        if (imageUrl == null) {
            val step = branchStateAlt + 21
            branchState = step % 128
            val minVolume = AudioTrack.getMinVolume()
            val propertyKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
            val propertyLength = 8 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val propertyOffset = 45 - TextUtils.lastIndexOf("", '0', 0, 0)
            val decodedProperty = arrayOfNulls<Any>(1)
            decode(propertyKey, propertyLength, propertyOffset, decodedProperty)
            val propertyName = (decodedProperty[0] as String).intern()
            val jsonKey = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 54386).toChar()
            val jsonLength = ImageFormat.getBitsPerPixel(0) + 10
            val jsonOffset = 37 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val decodedJson = arrayOfNulls<Any>(1)
            decode(jsonKey, jsonLength, jsonOffset, decodedJson)
            errors = AdapterErrors.appendMissingProperty(null, propertyName, (decodedJson[0] as String).intern())
        }
        if (errors == null) {
            // imageUrl is non-null here, because errors stays null only when a string was read.
            return CooldownShareAsset(imageUrl!!)
        }
        val prefixKey = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
        val prefixLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 10
        val prefixOffset = TextUtils.getTrimmedLength("") + 54
        val decodedPrefix = arrayOfNulls<Any>(1)
        decode(prefixKey, prefixLength, prefixOffset, decodedPrefix)
        // The path is taken after endObject, so it refers to the position just past this object,
        // and the message closes with ')'.
        val message = errors.append((decodedPrefix[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(message.toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonStreamWriter, value: CooldownShareAsset?) {
        val start = branchState + 5
        branchStateAlt = start % 128
        if (start % 2 != 0) {
            throw NullPointerException()
        }
        // A null value is written as JSON null and no object is opened.
        if (value == null) {
            val step = branchStateAlt + 13
            branchState = step % 128
            if (step % 2 == 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }
        // The name is decoded again on every call rather than cached, so each write repeats the
        // reflective decode.
        writer.beginObject()
        val nameKey = (54385 - MotionEvent.axisFromString("")).toChar()
        val nameLength = 9 - (KeyEvent.getMaxKeyCode() shr 16)
        val nameOffset = TextUtils.indexOf("", "", 0, 0) + 37
        val decoded = arrayOfNulls<Any>(1)
        decode(nameKey, nameLength, nameOffset, decoded)
        writer.name((decoded[0] as String).intern())
        writer.value(value.imageUrl)
        writer.endObject()
    }

    // These fields are plain vars shared by all adapter instances and updated on every call
    // without any synchronization.
    private companion object {
        // Counters whose parity selects the paths that throw.
        private var decodeState: Int = 0

        private var decodeStateAlt: Int = 1

        private var branchState: Int = 1

        private var branchStateAlt: Int = 0

        private var encodedChars: CharArray = charArrayOf()

        /**
         * Passed to the mixing method for every character, together with the position and the
         * caller's key.
         */
        private var decodeKey: Long = -8860444917445253587L

        // Decodes `length` characters of encodedChars starting at `offset` and stores the string in out[0].
        private fun decode(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // Works in two passes: the first turns each encoded char into a Long through the
            // unmask and mix methods, and the second narrows each Long to a char. The loops end
            // only when cursor.index reaches length, and advance, invoked with the cursor, is the
            // only call that moves it, so advance must increment cursor.index.
            val cursor = DecodeCursor()
            // offset + length must stay within encodedChars, or the read below throws
            // ArrayIndexOutOfBoundsException.
            val values = LongArray(length)
            cursor.index = 0
            try {
                while (cursor.index < length) {
                    val step = decodeState + 51
                    decodeStateAlt = step % 128
                    val position = cursor.index
                    val encoded = encodedChars[offset + cursor.index]
                    // Each reflective method is resolved once and then served from the cache under
                    // a fixed integer id, so later calls skip loadClass and getMethod.
                    var unmask: Any? = ReflectionCache.methodCache.get(1949535832)
                    if (unmask == null) {
                        unmask = (ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0),
                            16 - (KeyEvent.getMaxKeyCode() shr 16),
                            (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1949535832, unmask)
                    }
                    // Method.invoke boxes the primitive result, so the cast to Long unboxes it.
                    val unmasked = (unmask as Method).invoke(null, encoded.code) as Long
                    val index = cursor.index.toLong()
                    var mix: Any? = ReflectionCache.methodCache.get(293044877)
                    if (mix == null) {
                        val size = View.MeasureSpec.getSize(0)
                        val minVolume = AudioTrack.getMinVolume()
                        mix = (ReflectionCache.loadClass(
                            size,
                            16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(293044877, mix)
                    }
                    // position is captured before advance runs, so the value is stored at the
                    // index it was computed for, not at the advanced one.
                    values[position] = (mix as Method).invoke(null, unmasked, index, decodeKey, key.code) as Long
                    var advance: Any? = ReflectionCache.methodCache.get(1108797586)
                    if (advance == null) {
                        val mirrorOffset = 48 - AndroidCharacter.getMirror('0').code
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        advance = (ReflectionCache.loadClass(
                            mirrorOffset,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // The cursor is reset so the second pass walks values from the start.
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeState + 1
                    decodeStateAlt = step % 128
                    if (step % 2 == 0) {
                        chars[cursor.index] = values[cursor.index].toInt().toChar()
                        var advance: Any? = ReflectionCache.methodCache.get(1108797586)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", ""),
                                16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (58394 - (android.os.Process.myTid() shr 22)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1108797586, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                        throw NullPointerException()
                    }
                    // toInt().toChar() keeps only the low 16 bits; for example, a Long of 0x10041
                    // becomes 'A' (0x41).
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    var advance: Any? = ReflectionCache.methodCache.get(1108797586)
                    if (advance == null) {
                        val indexOf = TextUtils.indexOf("", "", 0, 0)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        advance = (ReflectionCache.loadClass(
                            indexOf,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 15,
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // Only a complete pass stores a result, so on any exception out[0] is left as it
                // was.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Reflection wraps failures; rethrow the underlying cause when there is one.
                val cause = e.cause
                // An out-of-range offset throws directly with no cause and is rethrown as it is,
                // while a failure inside an invoked method arrives wrapped and is unwrapped here.
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}
