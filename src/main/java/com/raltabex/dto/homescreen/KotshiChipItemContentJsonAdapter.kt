/*
 * Converts ChipItemContent to and from Moshi JSON, building every property name at runtime with
 * the two private helpers at the end rather than writing it as a literal. The adapter name and the
 * reader options are computed once, when an instance is created. toJson writes four name/value
 * pairs in a fixed order, and fromJson matches incoming names against the options by position.
 * Both helpers resolve their per-character steps through ReflectionCache and store each Method
 * under an integer key, so later calls reuse it. fromJson gathers every missing required property
 * into one message before it throws.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.DecodeCursor as ArrayIndex
import o.CharIndex
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache

/**
 * The adapter name given to NamedJsonAdapter comes from decryptString, so building an instance
 * runs the reflective lookups in that helper.
 */
internal class KotshiChipItemContentJsonAdapter : NamedJsonAdapter<ChipItemContent>(
    decryptString(
        (39559 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
        35 - SystemClock.uptimeMillis().compareTo(0L),
        ViewConfiguration.getKeyRepeatTimeout() shr 16
    ).intern()
) {
    /**
     * The position of each string in these options is the index that selectName returns in
     * fromJson: 0 fills id, 1 destinationUrl, 2 text and 3 imageUrl.
     */
    private val options: JsonReader.Options

    init {
        // Reordering these four arguments silently changes which local each JSON name fills in
        // fromJson, because the when branches there depend only on the index.
        options = JsonReader.Options.of(
            decryptChars(
                Color.red(0),
                charArrayOf('\ub8b1', '\u9f37'),
                (9802 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                charArrayOf(),
                charArrayOf()
            ).intern(),
            decryptString(
                (TextUtils.getOffsetBefore("", 0) + 59940).toChar(),
                15 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                34 - View.resolveSizeAndState(0, 0, 0)
            ).intern(),
            decryptChars(
                TypedValue.complexToFloat(0).compareTo(0.0f),
                charArrayOf(),
                (View.MeasureSpec.getSize(0) + 14329).toChar(),
                charArrayOf(),
                charArrayOf()
            ).intern(),
            decryptString(
                (2162 - Color.green(0)).toChar(),
                (ViewConfiguration.getTouchSlop() shr 8) + 9,
                49 - View.MeasureSpec.getMode(0)
            ).intern()
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ChipItemContent?) {
        // A null ChipItemContent becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Every name call must come before its value call, because JsonWriter pairs each value
        // with the name set just before it.
        writer.name(
            decryptChars(
                android.os.Process.myPid() shr 22,
                charArrayOf('\ub8b1', '\u9f37'),
                (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 9802).toChar(),
                charArrayOf(),
                charArrayOf()
            ).intern()
        )
        writer.value(value.id)
        writer.name(
            decryptString(
                (59939 - TextUtils.indexOf("", '0')).toChar(),
                15 - View.resolveSize(0, 0),
                (ViewConfiguration.getTapTimeout() shr 16) + 34
            ).intern()
        )
        writer.value(value.destinationUrl)
        writer.name(
            decryptChars(
                ViewConfiguration.getKeyRepeatDelay() shr 16,
                charArrayOf(),
                (View.getDefaultSize(0, 0) + 14329).toChar(),
                charArrayOf(),
                charArrayOf()
            ).intern()
        )
        writer.value(value.text)
        writer.name(
            decryptString(
                (2162 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                (ViewConfiguration.getTouchSlop() shr 8) + 9,
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 49
            ).intern()
        )
        writer.value(value.imageUrl)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ChipItemContent? {
        // A top-level JSON null is consumed and returned as null without opening an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // Each local stays null while its property is absent or given as JSON null, so the checks
        // after the loop see both cases the same way.
        var id: String? = null
        var destinationUrl: String? = null
        var text: String? = null
        var imageUrl: String? = null
        while (reader.hasNext()) {
            // selectName returns the matched option's index, or -1 for any name not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are skipped so the reader stays in step with the
                    // object's structure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is skipped instead of stored, so a required property sent
                    // as null is reported as missing. A repeated name overwrites the earlier
                    // value, so the last occurrence wins.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        destinationUrl = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        text = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        imageUrl = reader.nextString()
                    }
                }
            }
        }
        // The closing brace is consumed before validation, so reader.path in any error points just
        // past this object.
        reader.endObject()
        // The builder starts as null and is created by the first appendNullableError call that
        // receives null, then threaded through the later checks.
        var errorBuilder: StringBuilder? = if (id == null) {
            KotshiUtils.appendNullableError(
                null,
                decryptChars(
                    android.os.Process.getGidForName("") + 1,
                    charArrayOf('\ub8b1', '\u9f37'),
                    (AudioTrack.getMinVolume().compareTo(0.0f) + 9802).toChar(),
                    charArrayOf(),
                    charArrayOf()
                ).intern()
            )
        } else {
            null
        }
        // The check for destinationUrl passes a second computed string with the property name,
        // while the id and text checks pass only one.
        if (destinationUrl == null) {
            val propertyName = decryptChars(
                (android.os.Process.getThreadPriority(0) + 20) shr 6,
                charArrayOf(),
                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 57191).toChar(),
                charArrayOf(),
                charArrayOf()
            ).intern()
            errorBuilder = KotshiUtils.appendNullableError(
                errorBuilder,
                propertyName,
                decryptString(
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 59940).toChar(),
                    15 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    (android.os.Process.myTid() shr 22) + 34
                ).intern()
            )
        }
        // imageUrl has no check of its own, so it may reach the constructor as null.
        if (text == null) {
            errorBuilder = KotshiUtils.appendNullableError(
                errorBuilder,
                decryptChars(
                    ViewConfiguration.getWindowTouchSlop() shr 8,
                    charArrayOf(),
                    ((ViewConfiguration.getTouchSlop() shr 8) + 14329).toChar(),
                    charArrayOf(),
                    charArrayOf()
                ).intern()
            )
        }
        // A null builder means id, destinationUrl and text were all set, so the !! operators
        // cannot throw here. For example, if only text is missing, the builder is created at the
        // text check and the method throws instead.
        if (errorBuilder == null) {
            return ChipItemContent(id!!, destinationUrl!!, text!!, imageUrl)
        }
        // The message is the gathered missing-property text, then another computed string, then
        // reader.path, then a closing parenthesis.
        val message = errorBuilder.append(
            decryptString(
                (41 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                9 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                PointF.length(0.0f, 0.0f).compareTo(0.0f) + 58
            ).intern()
        ).append(reader.path).append(')')
        throw JsonDataException(message.toString())
    }
}

/**
 * The source characters that decryptString reads at offset plus index.
 */
private val encryptedChars = charArrayOf()

/**
 * Passed unchanged as the seed argument to the second reflective step for every character in
 * decryptString.
 */
private val charSeed = -3348341276021807403L

/**
 * maskChar, maskLong and maskInt are each XORed with the local mask in decryptChars and folded
 * into every output character.
 */
private val maskChar = '\u7cf0'

private val maskLong = -7697686813000426206L

private val maskInt = -1360618206

/**
 * Decodes [length] characters of [encryptedChars] starting at [offset];
 * every step goes through helper methods that are looked up reflectively and cached.
 */
private fun decryptString(key: Char, length: Int, offset: Int): String {
    // The loop body never changes cursor.index directly, so the loop moves forward only through
    // the reflective call that receives the cursor.
    val cursor = ArrayIndex()
    // Holds one Long per output character until the second pass narrows them.
    val decoded = LongArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        val index = cursor.index
        // Reads encryptedChars at offset plus the current index, so offset plus length must stay
        // within that array.
        val encrypted = encryptedChars[offset + cursor.index]
        val value = try {
            // Each step follows one pattern: look up the Method by its integer key, resolve it
            // once with findClass and getMethod on a miss, store it, then invoke it statically.
            var method = ReflectionCache.cache[1949535832]
            if (method == null) {
                method = (ReflectionCache.findClass(
                    View.getDefaultSize(0, 0),
                    16 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                ) as Class<*>).getMethod("", Int::class.java)
                ReflectionCache.cache[1949535832] = method
            }
            (method as Method).invoke(null, encrypted.code) as Long
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the target in another exception, so its
            // cause is rethrown to surface the original. The wrapper itself is thrown only when
            // there is no cause.
            throw e.cause ?: e
        }
        // The second step mixes the first step's result with the character's position, charSeed
        // and the key's code.
        val position = cursor.index.toLong()
        val seed = charSeed
        val mixed = try {
            var method = ReflectionCache.cache[293044877]
            if (method == null) {
                method = (ReflectionCache.findClass(
                    -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                    16 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                    (58393 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()
                ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                ReflectionCache.cache[293044877] = method
            }
            (method as Method).invoke(null, value, position, seed, key.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // index was captured before the advancing call, so the value lands in the slot for the
        // character just processed.
        decoded[index] = mixed
        // Advances the cursor.
        try {
            var method = ReflectionCache.cache[1108797586]
            if (method == null) {
                method = (ReflectionCache.findClass(
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                    Drawable.resolveOpacity(0, 0) + 16,
                    (58393 - android.os.Process.getGidForName("")).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.cache[1108797586] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // toInt().toChar() keeps only the low 16 bits, so 0x10041L becomes 'A' (0x0041).
    val chars = CharArray(length)
    // The second pass restarts the shared cursor and uses the same cache key as the first pass's
    // advancing step, so the Method resolved there is reused.
    cursor.index = 0
    while (cursor.index < length) {
        chars[cursor.index] = decoded[cursor.index].toInt().toChar()
        try {
            var method = ReflectionCache.cache[1108797586]
            if (method == null) {
                method = (ReflectionCache.findClass(
                    TypedValue.complexToFloat(0).compareTo(0.0f),
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 15,
                    (58395 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.cache[1108797586] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(chars)
}

/**
 * Decodes [data] with a running key built from [keyPart1] and [keyPart2],
 * mixed with [key] and [seed] and stepped by reflectively resolved helpers.
 */
private fun decryptChars(
    seed: Int,
    data: CharArray,
    key: Char,
    keyPart1: CharArray,
    keyPart2: CharArray
): String {
    // state carries the index and a value that the reflective steps read and update across
    // iterations.
    val state = CharIndex()
    val length = keyPart1.size
    val mixA = CharArray(length)
    val length1 = keyPart2.size
    val mixB = CharArray(length1)
    // The key parts are copied, so the mixing below changes only the local arrays.
    System.arraycopy(keyPart1, 0, mixA, 0, length)
    System.arraycopy(keyPart2, 0, mixB, 0, length1)
    // The key and seed alter the copied arrays before the loop, so different key or seed arguments
    // give different output for the same data.
    mixA[0] = (mixA[0].code xor key.code).toChar()
    mixB[2] += seed
    val length2 = data.size
    val result = CharArray(length2)
    // This mask is XORed with each of the three mask fields below. After the final
    // toInt().toChar(), only the low 16 bits of each term affect the result.
    val mask = 0x952c52a0aee69d22uL.toLong()
    state.index = 0
    while (state.index < length2) {
        val first: Int
        val second: Int
        try {
            var method = ReflectionCache.cache[669766855]
            if (method == null) {
                method = (ReflectionCache.findClass(
                    Gravity.getAbsoluteGravity(0, 0),
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 15,
                    (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                ) as Class<*>).getMethod("", Any::class.java)
                ReflectionCache.cache[669766855] = method
            }
            // first and second come from the state and are used as indices into mixA and mixB, so
            // they must fall inside those arrays.
            first = (method as Method).invoke(null, state) as Int
            var method2 = ReflectionCache.cache[247065029]
            if (method2 == null) {
                method2 = (ReflectionCache.findClass(
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                    Gravity.getAbsoluteGravity(0, 0) + 16,
                    (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                ) as Class<*>).getMethod("", Any::class.java)
                ReflectionCache.cache[247065029] = method2
            }
            second = (method2 as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // index % 4 cycles through the first four entries of mixA, so index 5 uses mixA[1].
        val product = mixA[state.index % 4].code * 32718
        val keyChar = mixB[first]
        try {
            var method = ReflectionCache.cache[1739122216]
            if (method == null) {
                method = (ReflectionCache.findClass(
                    -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                    17 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                ReflectionCache.cache[1739122216] = method
            }
            (method as Method).invoke(null, state, product, keyChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val product2 = mixA[second].code * 32718
        val keyChar2 = mixB[first]
        val next = try {
            var method = ReflectionCache.cache[-194286794]
            if (method == null) {
                method = (ReflectionCache.findClass(
                    PointF.length(0.0f, 0.0f).compareTo(0.0f),
                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 15,
                    (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                ReflectionCache.cache[-194286794] = method
            }
            (method as Method).invoke(null, product2, keyChar2.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Updating mixB[second] and mixA[second] makes later characters depend on earlier ones.
        // mixA must be updated before the result line, which reads the new value.
        mixB[second] = next
        mixA[second] = state.value
        val position = state.index
        val dataChar = data[state.index]
        // Each output character is the data character XORed with the updated mixA entry and the
        // three masked constants, truncated to 16 bits.
        result[position] = ((mixA[second].code xor dataChar.code).toLong()
                xor (maskLong xor mask)
                xor (maskInt.toLong() xor mask).toInt().toLong()
                xor (maskChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
        // Unlike decryptString, this loop advances its index directly.
        state.index++
    }
    return String(result)
}
