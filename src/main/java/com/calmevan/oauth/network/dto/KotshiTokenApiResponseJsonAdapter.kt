/*
 * Converts TokenApiResponse values to and from JSON with Moshi. toJson writes either null or an
 * object of six name/value pairs. fromJson reads an object, matches each key against the options
 * table by index and skips unknown keys, then either builds a TokenApiResponse or throws
 * JsonDataException naming every field that was absent or null. Every name and message piece is
 * produced at run time by the companion functions decode and decodeMixed, whose integer and char
 * arguments are built from Android platform calls that reduce to fixed values. Those functions
 * look up helper methods through ReflectionCache and share the companion's static counters and key
 * fields across all adapter instances.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.CharDecoderState
import decoder.MixDecoderState
import o.ReflectionCache
import java.lang.reflect.Method
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The adapter name handed to NamedJsonAdapter comes from decode; getLongPressTimeout() returns a
 * few hundred milliseconds, so shifting it right by 16 gives 0 and the key is 57667.
 */
class KotshiTokenApiResponseJsonAdapter : NamedJsonAdapter<TokenApiResponse>(
        decode((ViewConfiguration.getLongPressTimeout() shr 16) + 57667, charArrayOf()).intern()) {

    /**
     * The order of these six entries fixes the indices selectName returns in fromJson: 0
     * accessToken, 1 idToken, 2 refreshToken, 3 tokenType, 4 expiresIn, 5 scope. Each argument
     * reduces to a constant: Color.rgb(0, 0, 0) is -16777216, so adding 16777216 gives seed 0, and
     * lastIndexOf("", '0') is -1, so -1 - (-1) gives mask 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            decodeMixed(
                ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1,
                charArrayOf(),
                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                charArrayOf(),
                charArrayOf()).intern(),
            decodeMixed(
                Color.rgb(0, 0, 0) + 16777216,
                charArrayOf(),
                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                charArrayOf(),
                charArrayOf()).intern(),
            decode(ExpandableListView.getPackedPositionGroup(0L) + 13709, charArrayOf()).intern(),
            decode(TextUtils.getTrimmedLength("") + 36821, charArrayOf()).intern(),
            decode((ViewConfiguration.getJumpTapTimeout() shr 16) + 42239, charArrayOf()).intern(),
            decode(
                PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 52051,
                charArrayOf()).intern())

    /**
     * Names are written in the same order and with the same arguments as the options entries, so
     * output read back by fromJson lands in the same slots.
     */
    override fun toJson(writer: JsonWriter, value: TokenApiResponse?) {
        sequenceC = (sequenceD + 83) % 128
        // The null branch writes a JSON null and returns before beginObject, so no empty object is
        // emitted.
        if (value == null) {
            writer.nullValue()
            sequenceC = (sequenceD + 79) % 128
            return
        }
        writer.beginObject()
        writer.name(decodeMixed(TextUtils.getTrimmedLength(""), charArrayOf(),
            ExpandableListView.getPackedPositionGroup(0L).toChar(), charArrayOf(), charArrayOf()).intern())
        writer.value(value.accessToken)
        writer.name(decodeMixed(
            ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1,
            charArrayOf(), View.resolveSize(0, 0).toChar(), charArrayOf(), charArrayOf()).intern())
        writer.value(value.idToken)
        // Color.red(0) is 0, so the key is 13709, the same as the third options entry used for
        // refreshToken.
        writer.name(decode(13709 - Color.red(0), charArrayOf()).intern())
        writer.value(value.refreshToken)
        // -16740395 - (-16777216) = 36821, matching the fourth options entry for tokenType.
        writer.name(decode(-16740395 - Color.rgb(0, 0, 0), charArrayOf()).intern())
        writer.value(value.tokenType)
        writer.name(decode(42239 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf()).intern())
        // expiresIn is written as a JSON number, the form fromJson reads back with nextLong.
        writer.value(value.expiresIn)
        // indexOf on an empty string returns -1, so 52050 - (-1) = 52051, the sixth options entry
        // for scope.
        writer.name(decode(52050 - TextUtils.indexOf("", '0', 0, 0), charArrayOf()).intern())
        writer.value(value.scope)
        writer.endObject()
    }

    /**
     * A JSON null at the top level yields a null result. Otherwise each field is gathered into a
     * nullable local before the object is built, so key order in the input does not matter, and a
     * later non-null duplicate overwrites an earlier value.
     */
    override fun fromJson(reader: JsonReader): TokenApiResponse? {
        sequenceD = (sequenceC + 89) % 128
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var accessToken: String? = null
        var idToken: String? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        var scope: String? = null
        // expiresIn is a primitive long with no null state, so this flag records whether a value
        // was read; without it a missing field would pass as 0.
        var expiresInSet = false
        var expiresIn = 0L
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options; skipName and skipValue then drop
            // both the key and its whole value, including nested objects or arrays.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val counter = sequenceC + 83
                        sequenceD = counter % 128
                        if (counter % 2 != 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        accessToken = reader.nextString()
                    }
                }
                1 -> {
                    // A JSON null is consumed and the local stays null, so it is reported later
                    // exactly like an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        idToken = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        refreshToken = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val counter = sequenceD + 27
                        sequenceC = counter % 128
                        if (counter % 2 == 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        tokenType = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // Moshi's nextLong accepts a number or a numeric string and throws
                        // JsonDataException for a fractional or non-numeric value, or for one
                        // outside the long range.
                        expiresIn = reader.nextLong()
                        expiresInSet = true
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        scope = reader.nextString()
                    }
                }
                else -> {
                }
            }
        }
        // endObject needs every member consumed, which holds because the loop runs until hasNext
        // is false.
        reader.endObject()
        // builder stays null while nothing is missing. appendNullableError returns a builder
        // holding the message, creating it for the first missing field and extending it for later
        // ones, so one exception lists all of them.
        var builder: StringBuilder? = null
        if (accessToken == null) {
            // getMode(0) is 0, giving key 23143; the json name below reduces to seed 0 and mask 0,
            // the same arguments as the first options entry.
            val propertyName = decode(View.MeasureSpec.getMode(0) + 23143, charArrayOf()).intern()
            val jsonName = decodeMixed(TextUtils.indexOf("", '0', 0, 0) + 1, charArrayOf(),
                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(), charArrayOf(), charArrayOf()).intern()
            builder = builder.appendNullableError(propertyName, jsonName)
        }
        if (idToken == null) {
            sequenceD = (sequenceC + 87) % 128
            val propertyName = decode(Gravity.getAbsoluteGravity(0, 0) + 43117, charArrayOf()).intern()
            // getJumpTapTimeout() is far below 65536 ms, so the shift gives 0, and a positive
            // global action key timeout makes the mask 1 - 1 = 0, matching the second options
            // entry.
            val jsonName = decodeMixed(ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf(),
                (1 - ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toChar(),
                charArrayOf(), charArrayOf()).intern()
            builder = builder.appendNullableError(propertyName, jsonName)
        }
        if (refreshToken == null) {
            // '0' has no mirror character, so getMirror returns it unchanged, and its code 48
            // gives 46597 - 48 = 46549. The json name reduces to 13709 because the scroll bar fade
            // duration shifted right by 16 is 0.
            val propertyName = decode(46597 - AndroidCharacter.getMirror('0').code, charArrayOf()).intern()
            val jsonName = decode(13709 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf()).intern()
            builder = builder.appendNullableError(propertyName, jsonName)
        }
        if (tokenType == null) {
            sequenceD = (sequenceC + 31) % 128
            val propertyName = decodeMixed(TextUtils.indexOf("", '0') - 1924949108, charArrayOf(),
                (-16777216 - Color.rgb(0, 0, 0)).toChar(), charArrayOf(), charArrayOf()).intern()
            // elapsedRealtimeNanos is positive after boot, so its sign is 1 and the key is 36821,
            // the fourth options entry.
            val jsonName = decode(
                36822 - SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                charArrayOf()).intern()
            builder = builder.appendNullableError(propertyName, jsonName)
        }
        if (!expiresInSet) {
            val propertyName = decodeMixed(1093492008 - Color.alpha(0), charArrayOf(),
                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(), charArrayOf(), charArrayOf()).intern()
            // -16734977 + 16777216 = 42239, the fifth options entry for expiresIn.
            val jsonName = decode(-16734977 - Color.rgb(0, 0, 0), charArrayOf()).intern()
            builder = builder.appendNullableError(propertyName, jsonName)
        }
        if (scope == null) {
            sequenceC = (sequenceD + 55) % 128
            // -16725165 + 16777216 = 52051, the sixth options entry; only one name is passed for
            // scope.
            builder = builder.appendNullableError(decode(-16725165 - Color.rgb(0, 0, 0), charArrayOf()).intern())
        }
        // Reaching here with a null builder means each string local is non-null and expiresInSet
        // is true, so the non-null assertions cannot fail.
        if (builder == null) {
            return TokenApiResponse(accessToken!!, idToken!!, refreshToken!!, tokenType!!, expiresIn, scope!!)
        }
        // The message ends with the reader's path, taken after endObject has run, and a closing
        // parenthesis.
        val message = builder.append(decode(View.resolveSize(0, 0) + 36847, charArrayOf()).intern())
            .append(reader.path)
            .append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        /**
         * Each counter in this companion starts at 0 or 1 and is only ever set to a sum modulo
         * 128, so it stays within 0 to 127.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        private var keyChar = '\u9d22'
        private var sequenceC = 1
        /**
         * These key fields enter the XOR masks in decode and decodeMixed; they are private, so
         * only code in this companion can change them.
         */
        private var keyLong1 = -4453728322768643421L
        private var keyLong2 = 8772332681278259289L
        private var keyInt = -1360618206
        private var sequenceD = 0

        // Rebuilds a string from its encoded characters through reflectively resolved helper methods.
        private fun decode(key: Int, chars: CharArray): String {
            // decode works in two passes over chars that share one CharDecoderState. The first
            // pass turns each char code into a long through a reflective helper, and the second
            // turns each long into a char.
            val state = CharDecoderState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            sequenceB = (sequenceA + 11) % 128
            // Nothing in this loop changes state.index itself, so the loop ends only through the
            // helper invoked with state below advancing it.
            while (state.index < chars.size) {
                sequenceB = (sequenceA + 95) % 128
                val index = state.index
                val c = chars[state.index]
                val longValue: Long
                try {
                    // Helper methods are cached in ReflectionCache.methods under fixed integer
                    // keys. On a miss the class is loaded and the method looked up, then stored,
                    // so later calls skip the lookup.
                    var method = ReflectionCache.methods[-1629093975]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                TextUtils.indexOf("", "", 0, 0) + 16, (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1629093975] = method
                    }
                    // A null receiver works only for a static method; the boxed result is cast
                    // back to Long.
                    longValue = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception the helper throws in
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception, while a lookup failure with no cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Only the low 16 bits of this masked value survive, because the second pass
                // converts it with toInt().toChar().
                values[index] = longValue xor (keyLong2 xor 0x4f122820fd3855ffL)
                try {
                    var method = ReflectionCache.methods[-96569409]
                    if (method == null) {
                        val capsMode = TextUtils.getCapsMode("", 0, 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(capsMode,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 16,
                                (Color.green(0) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-96569409] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val result = CharArray(length)
            // state.index is reset so the second pass starts at the first element; the helper
            // under key -96569409, already cached by the first pass whenever chars is non-empty,
            // advances it again.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps the low 16 bits; for example, 0x10041L becomes 'A'
                // (0x0041).
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-96569409]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
                                16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (android.os.Process.getGidForName("") + 58395).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-96569409] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val s = String(result)
            sequenceB = (sequenceA + 43) % 128
            return s
        }

        // Rebuilds a string by mixing the encoded characters with two key tables.
        private fun decodeMixed(seed: Int, chars: CharArray, mask: Char, first: CharArray, second: CharArray): String {
            // decodeMixed copies first and second into keys and table, so the mixing below never
            // modifies the caller's arrays.
            val state = MixDecoderState()
            val length = first.size
            val keys = CharArray(length)
            val length1 = second.size
            val table = CharArray(length1)
            System.arraycopy(first, 0, keys, 0, length)
            System.arraycopy(second, 0, table, 0, length1)
            // Every call in this adapter passes mask 0, and XOR with 0 leaves keys[0] unchanged.
            keys[0] = (keys[0].code xor mask.code).toChar()
            // seed.toChar() keeps the seed's low 16 bits and the sum is truncated back to 16 bits,
            // so only seed modulo 65536 matters.
            table[2] = (table[2].code + seed.toChar().code).toChar()
            val length2 = chars.size
            val output = CharArray(length2)
            state.position = 0
            // Each round, two helper results computed from state pick the slots used: intValue
            // indexes table, and intValue1 indexes both keys and table.
            while (state.position < length2) {
                sequenceB = (sequenceA + 117) % 128
                val intValue: Int
                val intValue1: Int
                try {
                    var method = ReflectionCache.methods[669766855]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0),
                                16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[669766855] = method
                    }
                    intValue = (method as Method).invoke(null, state) as Int
                    var method2 = ReflectionCache.methods[247065029]
                    if (method2 == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method2 = (ReflectionCache.loadClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                                16 - (android.os.Process.myTid() shr 22),
                                (58393 - android.os.Process.getGidForName("")).toChar()) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[247065029] = method2
                    }
                    intValue1 = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // position % 4 cycles through keys[0] to keys[3]; for example, position 5 reads
                // keys[1]. The product is passed with table[intValue] to the next helper.
                val i4 = keys[state.position % 4].code * 32718
                val c1 = table[intValue]
                try {
                    var method = ReflectionCache.methods[1739122216]
                    if (method == null) {
                        val i5 = ViewConfiguration.getWindowTouchSlop() shr 8
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(i5,
                                16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                (58393 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1739122216] = method
                    }
                    (method as Method).invoke(null, state, i4, c1.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i5 = keys[intValue1].code * 32718
                val c2 = table[intValue]
                val charValue: Char
                try {
                    var method = ReflectionCache.methods[-194286794]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                                15 - TextUtils.indexOf("", '0', 0, 0),
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-194286794] = method
                    }
                    // This helper combines keys[intValue1] scaled by 32718 with table[intValue]
                    // into a char. Writing it into table and replacing keys[intValue1] with
                    // state.lastChar changes what later rounds read, so each output char depends
                    // on earlier rounds.
                    charValue = (method as Method).invoke(null, i5, c2.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                table[intValue1] = charValue
                keys[intValue1] = state.lastChar
                val i6 = state.position
                val c3 = chars[state.position]
                // The final toInt().toChar() keeps only the low 16 bits, so each key term
                // contributes just its low 16 bits, XORed with the selected key char and the input
                // char.
                output[i6] = ((keys[intValue1].code xor c3.code).toLong()
                        xor (keyLong1 xor 0x952c52a0aee69d22uL.toLong())
                        xor (keyInt.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                // position is advanced here, unlike in decode, so the loop runs exactly chars.size
                // rounds unless a helper throws.
                state.position++
            }
            val s = String(output)
            sequenceA = (sequenceB + 45) % 128
            return s
        }
    }
}
