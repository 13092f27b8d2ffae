/*
 * Converts `Relationship` values to and from JSON objects for Moshi. It does this through a
 * `NamedJsonAdapter` whose adapter name, property names and error texts all come from
 * `decodeStatic`. Writing emits `meToUser` and `userToMe` under two decoded names. Reading matches
 * keys against `options`, which `init` builds, and requires the index-0 key while treating the
 * index-1 key as optional. `decodeStatic` runs a 16-round pairwise char transform whose steps are
 * methods loaded by reflection and cached in `ReflectionCache`. Every read or write also updates
 * the shared companion counters, whose parity chooses between branches.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CipherCursor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The adapter name handed to the superclass is computed by `firstName()` before any instance state
 * exists, so it depends only on companion state.
 */
class KotshiRelationshipJsonAdapter : NamedJsonAdapter<Any>(firstName()) {

    companion object {
        // Flow counters used only for opaque branch conditions.
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var secondaryCounter = 0
        private var primaryCounter = 1

        /**
         * These four chars act as round constants in `decodeStatic`. The two key chars are XORed
         * with a fixed 64-bit value and truncated to a char before use.
         */
        private var secondRoundMix: Char = '\u7c10'
        private var firstRoundKey: Char = '\u8291'
        private var firstRoundMix: Char = '\u7820'
        private var secondRoundKey: Char = '\uf1f0'

        // Decrypts the given char data pairwise and stores the first `length` chars as a String in out[0].
        private fun decodeStatic(length: Int, encoded: CharArray, out: Array<Any?>) {
            val i1 = 2 % 2
            // `cursor` drives the walk over `encoded` two chars at a time, so `encoded.size` must
            // be even, or the read of `index + 1` goes out of bounds. `length` must not exceed
            // `encoded.size`, or the final `String` construction throws.
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Nothing in this loop changes `cursor.index` except the reflective call at the end of
            // each pass, so the loop only ends if that call moves the index forward.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // This updates the shared counter for branch selection only and does not affect
                // the decoded chars.
                val counter = decodeSeed + 35
                decodeCounter = counter % 128
                val parity = counter % 2
                // `sum` starts at 58224 and drops by 40503 each round. So round 0 uses 58224,
                // round 1 uses 17721 and round 2 uses -22782, giving every round a different
                // additive term.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half is mixed with `sum` and a shifted copy of itself. The
                    // reflected method combines this with the right half and the other operands to
                    // produce the new right half.
                    val leftMixed = (left.code + sum) xor ((left.code shl 4) +
                            (firstRoundKey.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val leftShifted = left.code ushr 5
                    val leftSalt = firstRoundMix
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftSalt.code
                        args[2] = leftShifted
                        args[1] = leftMixed
                        args[0] = right.code
                        // The method is looked up once under a fixed int key and reused after
                        // that, so only the first pass pays the reflection cost. Both round halves
                        // share this key, so whichever branch loads it first is the one used.
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                                    15 - TextUtils.indexOf("", '0', 0, 0),
                                    (Color.blue(0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures in `InvocationTargetException`.
                        // Unwrapping the cause lets the underlying exception reach callers
                        // unchanged.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val oldLeft = block[0]
                    val rightMixed = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (secondRoundKey.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val rightShifted = newRight.code ushr 5
                    val rightSalt = secondRoundMix
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightSalt.code
                        args[2] = rightShifted
                        args[1] = rightMixed
                        args[0] = oldLeft.code
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() shr 16,
                                    Color.rgb(0, 0, 0) + 16777232,
                                    (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // Changing `sum` after both halves are updated gives the next round a
                    // different additive term, as traced above.
                    sum -= 40503
                    round++
                }
                // The pair is written back at the same position, so the decoded text keeps the
                // order of the encoded input.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1608582974)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(elapsedRealtimeNanos.compareTo(0L) - 1,
                                currentThreadTimeMillis.compareTo(-1L) + 15,
                                (58393 - android.os.Process.getGidForName("")).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first `length` decoded chars become the result, so any trailing chars in
            // `encoded` are dropped.
            val result = String(decoded, 0, length)
            val counter = decodeSeed + 37
            decodeCounter = counter % 128
            if (counter % 2 != 0) {
                val unreachable = 18 / 0
                out[0] = result
                return
            }
            out[0] = result
        }

        /**
         * The decoded text is interned so that repeated calls return a shared `String` instance.
         */
        private fun firstName(): String {
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            KotshiRelationshipJsonAdapter.decodeStatic(31 - View.MeasureSpec.getMode(0), cs, os)
            return (os[0] as String).intern()
        }

        private fun secondName(): String {
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            KotshiRelationshipJsonAdapter.decodeStatic(TextUtils.getOffsetBefore("", 0) + 10, cs,
                    os)
            return (os[0] as String).intern()
        }
    }

    /**
     * `options` lets `selectName` match keys by index without allocating strings. It is assigned
     * once in `init`.
     */
    private val options: JsonReader.Options

    @Throws(IOException::class)
    override fun fromJson(type: JsonReader): Any? {
        val i = 2 % 2
        // This counter work only alternates the shared counters; the returned value is always the
        // result of `fromJsonRelationship`.
        val i1 = primaryCounter + 117
        secondaryCounter = i1 % 128
        val i2 = i1 % 2
        val relationship = fromJsonRelationship(type)
        if (i2 != 0) {
            val i3 = 79 / 0
        }
        val i3 = primaryCounter + 123
        secondaryCounter = i3 % 128
        val i4 = i3 % 2
        return relationship
    }

    @Throws(IOException::class)
    override fun toJson(`writer`: JsonWriter, value: Any?) {
        val i = 2 % 2
        val i1 = secondaryCounter + 83
        primaryCounter = i1 % 128
        val i2 = i1 % 2
        // This delegates to the typed overload. A value that is not a `Relationship` fails the
        // cast with `ClassCastException`.
        toJson(writer, value as Relationship?)
        val i3 = secondaryCounter + 63
        primaryCounter = i3 % 128
        val i4 = i3 % 2
    }


    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, value: Relationship?) {
        val i = 2 % 2
        // A null value is written as JSON `null` instead of an object.
        if (value == null) {
            val i1 = secondaryCounter + 57
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            writer.nullValue()
            return
        }
        // The two property names are decoded anew on every write instead of being reused from
        // `options`.
        writer.beginObject()
        val cs3 = CharArray(0)
        val os3 = arrayOfNulls<Any>(1)
        KotshiRelationshipJsonAdapter.decodeStatic(10 + View.resolveSizeAndState(0, 0, 0), cs3, os3)
        writer.name((os3[0] as String).intern())
        writer.value(value.meToUser)
        val cs1 = CharArray(0)
        val os1 = arrayOfNulls<Any>(1)
        KotshiRelationshipJsonAdapter.decodeStatic(10 - View.getDefaultSize(0, 0), cs1, os1)
        writer.name((os1[0] as String).intern())
        writer.value(value.userToMe)
        writer.endObject()
        val i3 = primaryCounter + 71
        secondaryCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun fromJsonRelationship(reader: JsonReader): Relationship? {
        val i = 2 % 2
        // A JSON `null` is consumed and returns null instead of failing as a missing object.
        if (reader.peek() == JsonReader.Token.NULL) {
            val i1 = secondaryCounter + 93
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            return reader.nextNull<Relationship>()
        }
        reader.beginObject()
        var s: String? = (null)
        var s2: String? = (null)
        // `flag1` records whether the index-1 key appeared at all, even with a null value. This
        // lets an explicit `null` be told apart from an absent key.
        var flag1 = false
        while (reader.hasNext()) {
            // `selectName` returns the position within `options`, or -1 for keys that are not in
            // it.
            val nameIndex = reader.selectName(this.options)
            if (nameIndex != -1) {
                if (nameIndex != 0) {
                    if (nameIndex != 1) {
                        val i3 = primaryCounter + 29
                        secondaryCounter = i3 % 128
                        val i4 = i3 % 2
                        continue
                    }
                    // For index 1, a null value is skipped, so `s2` stays null but `flag1` is
                    // still set. For example, input with index-1 key: null gives `userToMe` =
                    // null, not the constructor default.
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        s2 = reader.nextString()
                    }
                    flag1 = true
                    continue
                }
                // A null value for index 0 leaves `s` unset, which produces the same error as a
                // missing key.
                if (reader.peek() === JsonReader.Token.NULL) {
                    reader.skipValue()
                    continue
                }
                s = reader.nextString()
                continue
            }
            // Unknown keys are skipped along with their values, so extra properties never cause a
            // failure.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        var stringBuilder: StringBuilder? = null
        // A missing index-0 value starts an error message. Both branches append a decoded name and
        // text pair through `appendNullableError`.
        if (s == null) {
            val i5 = primaryCounter + 33
            secondaryCounter = i5 % 128
            if (i5 % 2 != 0) {
                val cs9 = CharArray(0)
                val os9 = arrayOfNulls<Any>(1)
                KotshiRelationshipJsonAdapter.decodeStatic(108 ushr (ViewConfiguration.getWindowTouchSlop() - 120), cs9,
                        os9)
                val formatted = (os9[0] as String).intern()
                AndroidCharacter.getMirror('c')
                val cs11 = CharArray(0)
                val os01 = arrayOfNulls<Any>(1)
                KotshiRelationshipJsonAdapter.decodeStatic(0, cs11, os01)

                stringBuilder = stringBuilder.appendNullableError(formatted, (os01[0] as String).intern())
            } else {
                val cs10 = CharArray(0)
                val os00 = arrayOfNulls<Any>(1)
                KotshiRelationshipJsonAdapter.decodeStatic(8 - (ViewConfiguration.getWindowTouchSlop() shr 8), cs10, os00)
                val name = (os00[0] as String).intern()
                val cs12 = CharArray(0)
                val os1 = arrayOfNulls<Any>(1)
                KotshiRelationshipJsonAdapter.decodeStatic(58 - AndroidCharacter.getMirror('0').code, cs12, os1)
                stringBuilder = stringBuilder.appendNullableError(name, (os1[0] as String).intern())
            }
        }
        // A null builder means no error was recorded, so `s` is guaranteed non-null here.
        if (stringBuilder == null) {
            val pair = Relationship(s!!)
            // If the index-1 key was never seen, the copy keeps the constructor's default
            // `userToMe`. Otherwise it takes `s2`, including null.
            return pair.`copy`(userToMe = if (flag1) s2 else pair.userToMe)
        }
        val cs8 = CharArray(0)
        val os8 = arrayOfNulls<Any>(1)
        KotshiRelationshipJsonAdapter.decodeStatic(11 + TextUtils.lastIndexOf("", '0', 0), cs8,
                os8)
        // The message ends with the reader's path at the point after `endObject`, followed by a
        // closing parenthesis.
        val builder = stringBuilder.append((os8[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(builder.toString())
    }

    init {
        // The order of this array sets the indices that `fromJsonRelationship` branches on:
        // `secondName()` becomes index 0, the required key, and the next decoded string becomes
        // index 1.
        val first = KotshiRelationshipJsonAdapter.secondName()
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        KotshiRelationshipJsonAdapter.decodeStatic((ViewConfiguration.getScrollBarFadeDuration()
                shr 16) + 10, cs, os)
        val interned = (os[0] as String).intern()
        val arrstring = arrayOf(first, interned)
        this.options = JsonReader.Options.of(*arrstring)
    }
}
