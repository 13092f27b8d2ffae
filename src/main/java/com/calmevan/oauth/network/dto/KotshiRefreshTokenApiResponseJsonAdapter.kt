/*
 * Reads and writes RefreshTokenApiResponse values as JSON objects through Moshi's JsonReader and
 * JsonWriter, with every property name produced at run time by two companion decoders instead of
 * being written as a literal. The init block decodes six names once into a JsonReader.Options
 * table that fromJson matches keys against, while toJson decodes its names again on each call.
 * Both decoders pass each character through methods looked up reflectively and cached in
 * MethodCache, and they share mutable companion fields. fromJson gathers every missing required
 * property into one JsonDataException instead of stopping at the first.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.IndexedDecodeState
import o.MethodCache
import common.NamedAdapter
import common.RotatingDecodeState
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissing
import java.io.IOException
import java.lang.reflect.Method

internal class KotshiRefreshTokenApiResponseJsonAdapter : NamedAdapter<RefreshTokenApiResponse>(
    run {
        /**
         * The name passed to NamedAdapter is decoded before the instance exists, so only companion
         * code can produce it; Color.argb(0, 0, 0, 0) packs four zero channels into 0, so the seed
         * is 38083.
         */
        val array = arrayOfNulls<Any>(1)
        decodeIndexed(38083 - Color.argb(0, 0, 0, 0), charArrayOf(), array)
        (array[0] as String).intern()
    }
) {
    // Position i in this table is the value selectName returns. The init order (0 access token, 1
    // refresh token, 2 id token, 3 token type, 4 expiry, 5 scope) must therefore match both the
    // when branches in fromJson and the write order in toJson.
    private val options: TokenReader.Options

    companion object {
        // Counters stepped by the adapter's methods; they only ever alternate between fixed parities.
        private var counterA = 0

        private var counterB = 1

        private var flagA = 1

        private var flagB = 0

        /**
         * keyLong is XORed with a constant to seed RotatingDecodeState.expand, and it is also
         * passed unchanged as the third argument of each per-character call in decodeRotating.
         * keyLong2 masks every value in decodeIndexed, so changing it changes each char that
         * decoder yields.
         */
        private var keyLong = -1972973715603473311L

        private var keyLong2 = 550152028091319978L

        // Decodes an encoded string literal into out[0], one char per reflective call.
        private fun decodeIndexed(seed: Int, chars: CharArray, out: Array<Any?>) {
            // The same state object goes in as both object arguments of each reflective call,
            // which read and update it; seed must be set before the first call.
            val state = IndexedDecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.position = 0
            // Nothing in this loop body increments state.position, so the loop advances only
            // because the second reflective call below moves it forward.
            while (state.position < chars.size) {
                val position = state.position
                val c = chars[state.position]
                val longValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The target is looked up by name in a class from MethodCache.loadClass and
                    // cached under a fixed int key, so the lookup runs once per key and later
                    // calls reuse the Method.
                    var method = MethodCache.methods.get(-1629093975)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            -1 - ExpandableListView.getPackedPositionChild(0L),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                            (KeyEvent.keyCodeFromString("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause lets callers see the exception the target actually raised.
                    throw e.cause ?: e
                }
                // Each raw Long is masked with keyLong2 xor a constant, so one mask applies to
                // every character of a call.
                values[position] = longValue xor (keyLong2 xor 0x4f122820fd3855ffL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.methods.get(-96569409)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            TextUtils.indexOf("", "", 0),
                            KeyEvent.getDeadChar(0, 0) + 16,
                            (MotionEvent.axisFromString("") + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counterA = (counterB + 5) % 128
            }
            // The second pass turns each masked Long into a char by keeping only its low 16 bits:
            // 0x10041 gives toInt 65601 and then char 0x0041.
            val decoded = CharArray(length)
            // position is reset because the first pass left it at chars.size; the same advancing
            // call drives this second loop.
            state.position = 0
            while (state.position < chars.size) {
                val next = counterA + 43
                counterB = next % 128
                if (next % 2 == 0) {
                    decoded[state.position] = values[state.position].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.methods.get(-96569409)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                ViewConfiguration.getLongPressTimeout() shr 16,
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                                (58394 - TextUtils.getTrimmedLength("")).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-96569409, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                decoded[state.position] = values[state.position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.methods.get(-96569409)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (MethodCache.loadClass(
                            if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                            16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Decodes an encoded string literal into out[0]; the first four chars of the expanded buffer are the key.
        private fun decodeRotating(seed: Int, chars: CharArray, out: Array<Any?>) {
            val keyVar = RotatingDecodeState()
            // The buffer is decoded in place: positions from 4 on are overwritten, while positions
            // 0 to 3 stay untouched as the key.
            val decodeRotatingInternal = RotatingDecodeState.expand(keyLong xor -0x747F1CA9B99C698CL, chars, seed)
            keyVar.index = 4
            while (keyVar.index < decodeRotatingInternal.size) {
                counterA = (counterB + 23) % 128
                keyVar.offset = keyVar.index - 4
                val i2 = keyVar.index
                // Each char is XORed with the key char at index % 4, so the key repeats every four
                // places. At index 9 the partner is position 1, and offset 5 is passed alongside
                // it.
                val mixed = (decodeRotatingInternal[keyVar.index].code xor decodeRotatingInternal[keyVar.index % 4].code).toLong()
                val offset = keyVar.offset.toLong()
                val key = keyLong
                val charValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method = MethodCache.methods.get(1395207140)
                    if (method == null) {
                        val first = ViewConfiguration.getScrollBarFadeDuration() shr 16
                        val second = 16 - TextUtils.indexOf("", "")
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (MethodCache.loadClass(
                            first,
                            second,
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.methods.put(1395207140, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // i2 was captured before the calls, so the write-back goes to the right slot even
                // if the following call changes keyVar.index.
                decodeRotatingInternal[i2] = charValue
                try {
                    // The loop ends only if this call moves keyVar.index forward, since nothing
                    // else here changes it.
                    val args = arrayOf<Any?>(keyVar, keyVar)
                    var method = MethodCache.methods.get(1839090878)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val maxVolume1 = AudioTrack.getMaxVolume()
                        method = (MethodCache.loadClass(
                            1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) + 15,
                            (58394 - (android.os.Process.myTid() shr 22)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counterB = (counterA + 73) % 128
            }
            // The four key chars are dropped from the output, so a buffer of size 7 yields 3
            // chars, and a buffer shorter than 4 makes the String constructor throw.
            out[0] = String(decodeRotatingInternal, 4, decodeRotatingInternal.size - 4)
        }
    }

    init {
        // There are six slots, one per property, filled in selectName order; each decoded name is
        // interned before Options.of encodes it.
        val strings = arrayOfNulls<String>(6)
        val array2 = arrayOfNulls<Any>(1)
        decodeRotating((ViewConfiguration.getPressedStateDuration() shr 16) + 1, charArrayOf(), array2)
        strings[0] = (array2[0] as String).intern()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val array3 = arrayOfNulls<Any>(1)
        // elapsedRealtimeNanos counts up from boot, so the signum expression gives 1 on a running
        // device.
        decodeRotating(if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1, charArrayOf(), array3)
        strings[1] = (array3[0] as String).intern()
        val array7 = arrayOfNulls<Any>(1)
        decodeIndexed(View.combineMeasuredStates(0, 0) + 56149, charArrayOf(), array7)
        strings[2] = (array7[0] as String).intern()
        val array6 = arrayOfNulls<Any>(1)
        // Color.argb(0, 0, 0, 0) is 0, so this seed is 1.
        decodeRotating(Color.argb(0, 0, 0, 0) + 1, charArrayOf(), array6)
        strings[3] = (array6[0] as String).intern()
        val array5 = arrayOfNulls<Any>(1)
        decodeRotating((ViewConfiguration.getLongPressTimeout() shr 16) + 1, charArrayOf(), array5)
        strings[4] = (array5[0] as String).intern()
        val array4 = arrayOfNulls<Any>(1)
        decodeRotating(1 - KeyEvent.keyCodeFromString(""), charArrayOf(), array4)
        strings[5] = (array4[0] as String).intern()
        // Options.of prepares the names once per adapter, so selectName can match keys without
        // building a String per field. Because it runs in init, options is set before any fromJson
        // call.
        this.options = TokenReader.Options.of(*strings)
    }

    @Throws(IOException::class)
    override fun toJson(writer: TokenWriter, value: RefreshTokenApiResponse?) {
        // A null response is written as a JSON null and no names are decoded.
        if (value == null) {
            flagB = (flagA + 35) % 128
            writer.nullValue()
            return
        }
        // Names are decoded afresh on every call rather than reused from options, so each write
        // repeats the reflective decoding. The six pairs follow the same order as the options
        // table.
        writer.beginObject()
        val complexToFloat = TypedValue.complexToFloat(0)
        val array5 = arrayOfNulls<Any>(1)
        // TypedValue.complexToFloat(0) is 0.0f, so the signum term is 0 and the seed is 1.
        decodeRotating(1 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), charArrayOf(), array5)
        writer.name((array5[0] as String).intern())
        writer.stringValue(value.accessToken)
        val array4 = arrayOfNulls<Any>(1)
        decodeRotating((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1, charArrayOf(), array4)
        writer.name((array4[0] as String).intern())
        writer.stringValue(value.refreshToken)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val array3 = arrayOfNulls<Any>(1)
        decodeIndexed(
            56150 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1), charArrayOf(), array3)
        writer.name((array3[0] as String).intern())
        writer.stringValue(value.idToken)
        val array2 = arrayOfNulls<Any>(1)
        decodeRotating(1 - KeyEvent.getDeadChar(0, 0), charArrayOf(), array2)
        writer.name((array2[0] as String).intern())
        writer.stringValue(value.tokenType)
        val array = arrayOfNulls<Any>(1)
        decodeRotating(1 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), array)
        writer.name((array[0] as String).intern())
        // expiresIn is a primitive Long written through longValue. The other five values go
        // through stringValue, including refreshToken, which the constructor call in fromJson
        // accepts as nullable.
        writer.longValue(value.expiresIn)
        val array6 = arrayOfNulls<Any>(1)
        decodeRotating(Drawable.resolveOpacity(0, 0) + 1, charArrayOf(), array6)
        writer.name((array6[0] as String).intern())
        writer.stringValue(value.scope)
        writer.endObject()
        val next = flagB + 117
        flagA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: TokenReader): RefreshTokenApiResponse? {
        // A top-level JSON null returns null without entering an object.
        if (reader.peek() == TokenReader.Token.NULL) return reader.nextNull()
        reader.beginObject()
        var accessToken: String? = null
        var refreshToken: String? = null
        var idToken: String? = null
        var tokenType: String? = null
        var scope: String? = null
        var hasExpiresIn = false
        var expiresIn = 0L
        // Each field local starts null. A key seen twice keeps its last non-null value, because a
        // later explicit null is skipped without clearing the earlier one.
        while (reader.hasNext()) {
            flagB = (flagA + 85) % 128
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must consume it
                    // before skipValue drops its value; unknown keys are ignored rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is skipped and leaves the local null, so for a required
                    // field it later counts as missing, just like an absent key.
                    if (reader.peek() == TokenReader.Token.NULL) {
                        flagA = (flagB + 103) % 128
                        reader.skipValue()
                    } else {
                        accessToken = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == TokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        refreshToken = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == TokenReader.Token.NULL) {
                        val next = flagB + 59
                        flagA = next % 128
                        if (next % 2 == 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                        flagB = (flagA + 65) % 128
                    } else {
                        idToken = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == TokenReader.Token.NULL) {
                        flagA = (flagB + 93) % 128
                        reader.skipValue()
                    } else {
                        tokenType = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == TokenReader.Token.NULL) {
                        flagB = (flagA + 23) % 128
                        reader.skipValue()
                    } else {
                        // hasExpiresIn records presence because 0 is a legal expiry and cannot
                        // mark absence; an explicit null leaves the flag false.
                        expiresIn = reader.nextLong()
                        hasExpiresIn = true
                    }
                }
                5 -> {
                    if (reader.peek() == TokenReader.Token.NULL) {
                        flagB = (flagA + 57) % 128
                        reader.skipValue()
                    } else {
                        scope = reader.nextString()
                    }
                }
            }
        }
        reader.endObject()
        // The builder starts null and each appendMissing call receives its current value, so one
        // message can name every missing property. refreshToken has no check and may stay null.
        var tmpKotshiError: StringBuilder? = null
        if (accessToken == null) {
            val array8 = arrayOfNulls<Any>(1)
            decodeIndexed((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22643, charArrayOf(), array8)
            val propertyName = (array8[0] as String).intern()
            val array9 = arrayOfNulls<Any>(1)
            decodeRotating(1 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), array9)
            tmpKotshiError = tmpKotshiError.appendMissing(propertyName, (array9[0] as String).intern())
        }
        if (idToken == null) {
            val array7 = arrayOfNulls<Any>(1)
            decodeRotating((android.os.Process.myTid() shr 22) + 1, charArrayOf(), array7)
            val propertyName = (array7[0] as String).intern()
            val array10 = arrayOfNulls<Any>(1)
            decodeIndexed((ViewConfiguration.getFadingEdgeLength() shr 16) + 56149, charArrayOf(), array10)
            tmpKotshiError = tmpKotshiError.appendMissing(propertyName, (array10[0] as String).intern())
        }
        if (tokenType == null) {
            val array6 = arrayOfNulls<Any>(1)
            decodeRotating(1 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), array6)
            val propertyName = (array6[0] as String).intern()
            val array11 = arrayOfNulls<Any>(1)
            decodeRotating((ViewConfiguration.getJumpTapTimeout() shr 16) + 1, charArrayOf(), array11)
            tmpKotshiError = tmpKotshiError.appendMissing(propertyName, (array11[0] as String).intern())
        }
        // For example, an object holding only the access token and token type leaves idToken null,
        // hasExpiresIn false and scope null, so three entries are appended and the throw below
        // fires.
        if (!hasExpiresIn) {
            flagA = (flagB + 85) % 128
            val array5 = arrayOfNulls<Any>(1)
            decodeIndexed(9857 - TextUtils.indexOf("", ""), charArrayOf(), array5)
            val propertyName = (array5[0] as String).intern()
            // getPackedPositionForGroup(0) packs group 0 into 0L, so the signum term is 0 and the
            // seed is 1.
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val array12 = arrayOfNulls<Any>(1)
            decodeRotating(
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1,
                charArrayOf(), array12)
            tmpKotshiError = tmpKotshiError.appendMissing(propertyName, (array12[0] as String).intern())
        }
        if (scope == null) {
            val array4 = arrayOfNulls<Any>(1)
            decodeRotating(1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), array4)
            tmpKotshiError = tmpKotshiError.appendMissing((array4[0] as String).intern())
        }
        // The message ends with the reader's current path, taken after endObject, followed by a
        // closing parenthesis.
        if (tmpKotshiError != null) {
            val array9 = arrayOfNulls<Any>(1)
            decodeIndexed(13613 - TextUtils.indexOf("", ""), charArrayOf(), array9)
            throw JsonDataException(
                tmpKotshiError.append((array9[0] as String).intern()).append(reader.currentPath()).append(')').toString())
        } else {
            // Each !! is reached only after its null check above found a value, since any null
            // would have set tmpKotshiError; expiresIn is used only when hasExpiresIn was true.
            return RefreshTokenApiResponse(
                accessToken!!,
                refreshToken,
                idToken!!,
                tokenType!!,
                expiresIn,
                scope!!)
        }
    }
}
