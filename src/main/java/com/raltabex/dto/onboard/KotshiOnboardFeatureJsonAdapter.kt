/*
 * Reads and writes OnboardFeature values as JSON objects with one boolean property, whose name is
 * built at run time by the companion's decode routine and matched through a prebuilt
 * JsonReader.Options. The untyped fromJson and toJson entry points each pass the work to a typed
 * method that handles the tokens. The companion's counters are shared mutable state that decode
 * and every adapter method update, so all instances of the adapter touch the same fields. decode
 * uses ReflectionCache to find and keep the methods it calls for each cipher round and for moving
 * its cursor.
 */
package com.raltabex.dto.onboard

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.DecodeCursor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError

@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments", "RedundantVisibilityModifier", "unused", "ClassName",
        "REDUNDANT_PROJECTION", "RedundantExplicitType", "PrivatePropertyName", "MemberVisibilityCanBePrivate",
        "RemoveCurlyBracesFromTemplate", "DIVISION_BY_ZERO", "DEPRECATION", "UNUSED_EXPRESSION")
/**
 * decode builds the name passed to NamedJsonAdapter once per construction, and interning it lets
 * equal names share one String instance.
 */
class KotshiOnboardFeatureJsonAdapter : NamedJsonAdapter<Any>(run {
    val out = arrayOfNulls<Any>(1)
    decode(TextUtils.indexOf("", '0', 0) + 34, charArrayOf(), out)
    (out[0] as String).intern()
}) {
    private val options: JsonReader.Options

    // options must exist before any read because readOnboardFeature matches keys against it; it
    // holds exactly one name, so selectName can only return 0 or -1.
    init {
        val length = 6 - Gravity.getAbsoluteGravity(0, 0)
        val out = arrayOfNulls<Any>(1)
        decode(length, charArrayOf(), out)
        val names = arrayOf((out[0] as String).intern())
        options = JsonReader.Options.of(*names)
    }

    // Every field here is shared by all adapter instances and is rewritten on each call.
    private companion object {
        // Round counters that steer the opaque branches of the decoder.
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        // Key characters of the string cipher.
        private var cipherKey2: Char = '\u13b4'
        private var cipherKey3: Char = '\u95d5'
        private var cipherKey1: Char = '\ub846'
        private var cipherKey0: Char = '\u7c22'
        // Counters that steer the opaque branches of the adapter methods.
        private var adapterState: Int = 1
        private var adapterCounter: Int = 0

        /**
         * Deciphers [data] two chars at a time and stores the first [length] chars as a string in out[0].
         */
        private fun decode(length: Int, data: CharArray, out: Array<Any?>) {
            // The cursor's index marks the next pair to decipher, and only the reflectively loaded
            // advance method moves it forward.
            val cursor = DecodeCursor()
            val result = CharArray(data.size)
            cursor.index = 0
            val block = CharArray(2)
            // Input is read in pairs, so data must have an even size; with an odd size the read at
            // index + 1 would go past the end.
            while (cursor.index < data.size) {
                val step = decodeCounter + 63
                decodeState = step % 128
                block[0] = data[cursor.index]
                block[1] = data[cursor.index + 1]
                // sum starts at a fixed value and drops by a fixed amount after each of the 16
                // rounds, so each round mixes a different sum into both halves.
                var sum = 58224
                var round = 0
                try {
                    while (round < 16) {
                        val roundStep = decodeCounter + 83
                        decodeState = roundStep % 128
                        val low = block[1]
                        val high = block[0]
                        // One input to the round comes from high: its value plus sum, XORed with
                        // high shifted left by four plus a key char; high shifted right by five is
                        // passed as a separate argument.
                        val mixed = (high.code + sum) xor ((high.code shl 4) +
                                (cipherKey0.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                        val shifted = high.code ushr 5
                        val firstKey = cipherKey1
                        val firstArgs = arrayOf<Any?>(low.code, mixed, shifted, firstKey.code)
                        // The round method is looked up once under a fixed cache key and then
                        // reused; the second half-round uses the same key, so after the first
                        // lookup both steps call the same Method.
                        var firstRound = ReflectionCache.methodCache.get(1975772193)
                        if (firstRound == null) {
                            firstRound = (ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                                    ExpandableListView.getPackedPositionType(0L) + 16,
                                    (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1975772193, firstRound)
                        }
                        val lowValue = (firstRound as Method).invoke(null, *firstArgs) as Char
                        // block[1] is replaced before the second half-round, which builds its mix
                        // from this new low value, so the two halves must be updated in this
                        // order.
                        block[1] = lowValue
                        val highValue = block[0]
                        val mixedLow = (lowValue.code + sum) xor ((lowValue.code shl 4) +
                                (cipherKey2.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                        val shiftedLow = lowValue.code ushr 5
                        val secondKey = cipherKey3
                        val secondArgs = arrayOf<Any?>(highValue.code, mixedLow, shiftedLow, secondKey.code)
                        var secondRound = ReflectionCache.methodCache.get(1975772193)
                        if (secondRound == null) {
                            secondRound = (ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                                    TextUtils.getOffsetAfter("", 0) + 16,
                                    (58394 - (android.os.Process.myPid() shr 22)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1975772193, secondRound)
                        }
                        // The second half-round writes the high half, which completes one round
                        // over the pair.
                        block[0] = (secondRound as Method).invoke(null, *secondArgs) as Char
                        sum -= 40503
                        round++
                    }
                    // After all rounds the deciphered pair goes into the same two positions it was
                    // read from.
                    result[cursor.index] = block[0]
                    result[cursor.index + 1] = block[1]
                    val advanceArgs = arrayOf<Any?>(cursor, cursor)
                    // advance receives the cursor twice and must move cursor.index forward;
                    // without that the outer loop would never end.
                    var advance = ReflectionCache.methodCache.get(-1608582974)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(-1 - KeyEvent.getModifierMetaStateMask().toByte(),
                                16 - (ViewConfiguration.getTapTimeout() shr 16),
                                (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1608582974, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    // Failures from reflective calls arrive wrapped with the real error as the
                    // cause, so the cause is rethrown when there is one.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars become the string, so result must hold at least length
            // chars or the String constructor throws.
            val text = String(result, 0, length)
            val end = decodeState + 117
            decodeCounter = end % 128
            if (end % 2 != 0) {
                throw NullPointerException()
            }
            // The string goes back through out, so each caller reads out[0] and casts it to
            // String.
            out[0] = text
        }
    }

    override fun fromJson(reader: JsonReader): Any? {
        val step = adapterCounter + 99
        adapterState = step % 128
        if (step % 2 == 0) {
            readOnboardFeature(reader)
            throw NullPointerException()
        }
        return readOnboardFeature(reader)
    }

    @Throws(IOException::class)
    fun readOnboardFeature(reader: JsonReader): OnboardFeature? {
        val step = adapterCounter + 37
        adapterState = step % 128
        var builder: StringBuilder? = null
        if (step % 2 == 0) {
            reader.peek()
            throw NullPointerException()
        }
        // A JSON null token is consumed and yields null instead of an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            val next = adapterState + 35
            adapterCounter = next % 128
            if (next % 2 != 0) {
                val feature = reader.nextNull<OnboardFeature>()
                1 / 0
                return feature
            }
            return reader.nextNull<OnboardFeature>()
        }

        reader.beginObject()

        // hestia becomes 1 only once the property has been read with a non-null value, and
        // hestiaValue stays false until then.
        var hestia = 0
        var hestiaValue = false

        while (reader.hasNext()) {
            // Any key other than the configured one gives -1 and is dropped by skipName and
            // skipValue below, so extra properties are ignored.
            val index = reader.selectName(this.options)
            if (index != -1) {
                val next = adapterState + 11
                adapterCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                if (index != 0) {
                    continue
                }
                // A null value is skipped without setting hestia, so an object whose property is
                // null is handled like one where the property is missing and ends in an error.
                if (reader.peek() == JsonReader.Token.NULL) {
                    val skip = adapterState + 105
                    adapterCounter = skip % 128
                    if (skip % 2 != 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    reader.skipValue()
                    val after = adapterCounter + 67
                    adapterState = after % 128

                    continue
                }
                // nextBoolean throws JsonDataException for a value that is not a boolean, such as
                // a string or a number.
                hestiaValue = reader.nextBoolean()
                hestia = 1
                continue
            }
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        // When the property is missing, appendNullableError creates the builder and adds a message
        // that names the property.
        if (hestia == 0) {
            val length = ExpandableListView.getPackedPositionType(0L) + 6
            val out = arrayOfNulls<Any>(1)
            decode(length, charArrayOf(), out)
            builder = builder.appendNullableError((out[0] as String).intern())
        }
        // builder is still null only when the property was read, so a successful parse always
        // returns an OnboardFeature holding the value read.
        if (builder == null) {
            return OnboardFeature(hestiaValue)
        }
        val length = KeyEvent.normalizeMetaState(0) + 10
        val out = arrayOfNulls<Any>(1)
        decode(length, charArrayOf(), out)
        // The message ends with the reader's path and a closing parenthesis, which points to the
        // object's place in the document.
        val message = builder.append((out[0] as String).intern()).append(reader.getPath()).append(')')
        throw JsonDataException(message.toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Any?) {
        val step = adapterState + 97
        adapterCounter = step % 128
        // The cast selects the typed overload, and a value of any other type throws
        // ClassCastException.
        this.toJson(writer, value as OnboardFeature?)
        val next = adapterState + 81
        adapterCounter = next % 128
        if (next % 2 != 0) {
            1 / 0
        }
    }

    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, value: OnboardFeature?) {
        val step = adapterCounter + 37
        adapterState = step % 128
        // A null value is written as JSON null, not as an empty object.
        if (value == null) {
            val next = adapterCounter + 125
            adapterState = next % 128
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Exactly one property is written: the decoded name, followed by value.hestia as a
        // boolean.
        val length = View.combineMeasuredStates(0, 0) + 6
        val out = arrayOfNulls<Any>(1)
        decode(length, charArrayOf(), out)
        writer.name((out[0] as String).intern())
        writer.value(value.hestia)
        writer.endObject()
    }
}
