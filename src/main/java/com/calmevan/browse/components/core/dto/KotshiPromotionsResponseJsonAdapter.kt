/*
 * Converts PromotionsResponse to and from JSON through Moshi, as a Kotshi named adapter. The
 * constructor gets a List<Promotion> adapter and a TargetAudience adapter from the registry, and
 * init builds the selectName options from two names made by decryptPairs. fromJson sends option 0
 * to the list adapter and option 1 to the target-audience adapter, and skips unknown names. It
 * then builds the response, or throws JsonDataException naming the missing properties. toJson
 * writes the same two names in the same order, and every reflective method the string helpers call
 * is looked up on first use and cached in ReflectionCache.methods under a fixed key.
 */
package com.calmevan.browse.components.core.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonAdapter as JsonConverter
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import shared.PairCursor
import o.ReflectionCache
import o.TableCursor
import o.MissingFieldHelper as PropertyErrors
import com.squareup.moshi.Types as TypeFactory

/**
 * The adapter name handed to NamedAdapter is built by decryptTable and interned before the
 * superclass constructor runs, so the companion helpers must be usable at that point.
 */
class KotshiPromotionsResponseJsonAdapter(moshi: AdapterRegistry) :
    NamedAdapter<PromotionsResponse>(decryptTable(byteArrayOf(), false, intArrayOf()).intern()) {
    /**
     * Assigned in init. Its index order must match the when branches in fromJson: index 0 is the
     * data list and index 1 is the target audience.
     */
    private val options: JsonInput.Options

    /**
     * A parameterized List<Promotion> type lets Moshi find the element adapter. The third argument
     * is the field name Moshi reports if it cannot create the adapter. The length passed to
     * decryptPairs is 4, because thread time is never below -1, so compareTo yields 1 and 1 + 3 =
     * 4.
     */
    private val dataAdapter: JsonConverter<List<Promotion>> =
        moshi.adapter(
            TypeFactory.newParameterizedType(List::class.java, Promotion::class.java),
            emptySet(),
            decryptPairs(SystemClock.currentThreadTimeMillis().compareTo(-1L) + 3, charArrayOf()).intern()
        )
    /**
     * Built with no qualifier annotations, so Moshi resolves the plain TargetAudience adapter.
     */
    private val targetAudienceAdapter: JsonConverter<TargetAudience> =
        moshi.adapter(TargetAudience::class.java, emptySet(), decryptTable(byteArrayOf(), false, intArrayOf()).intern())

    /**
     * Holds the two string helpers and the state they share. Every adapter instance reads and
     * writes these same fields.
     */
    companion object {
        // decodeCounter and decodeToggle are rewritten by both helpers as (value + constant) %
        // 128, so they stay in 0..127; their parity picks branches in decryptPairs and
        // decryptTable.
        private var decodeCounter: Int = 0
        private var decodeToggle: Int = 1
        // flowCounter and flowToggle are advanced the same way, but only by fromJson and toJson.
        private var flowCounter: Int = 0
        private var flowToggle: Int = 1
        // decryptTable copies its character window from this table after passing each char through
        // a one-argument reflective method; the table itself is never modified.
        private val charTable: CharArray? = charArrayOf()
        // The four key chars feed the round function of decryptPairs. The two add keys are first
        // xor'd with a 64-bit constant and cut down to a char.
        private val secondExtraKey: Char = '\udda5'
        private val firstAddKey: Char = '\u2533'
        private val firstExtraKey: Char = '\u4af9'
        private val secondAddKey: Char = '\ua4fc'

        // Decodes pairs of characters in 16 rounds and keeps the first `length` characters.
        private fun decryptPairs(length: Int, chars: CharArray): String {
            // The loop below never moves state.index itself. Only the reflective call at the end
            // of each pass advances it, so that call must stay inside the loop or the loop never
            // ends.
            val state = PairCursor()
            // Sized like the input, but only the first `length` chars are returned, so `length`
            // must not exceed chars.size or the String constructor throws
            // IndexOutOfBoundsException.
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                // The parity of step picks how the pair is loaded. Precondition for the odd
                // branch: state.index + 1 must be a valid index into chars.
                val step = decodeCounter + 79
                decodeToggle = step % 128
                if (step % 2 == 0) {
                    pair[1] = chars[state.index]
                    pair[0] = chars[state.index % 1]
                } else {
                    pair[0] = chars[state.index]
                    pair[1] = chars[state.index + 1]
                }
                // Each of the 16 rounds updates both halves in turn, each from the other. sum
                // falls by 40503 per round, ending at 58224 - 16 * 40503 = -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val roundStep = decodeToggle + 47
                    decodeCounter = roundStep % 128
                    val high = pair[1]
                    val low = pair[0]
                    // The new value of pair[1] comes from the old high half, this mix of the low
                    // half with sum and the first add key, the low half shifted right by 5, and
                    // firstExtraKey, all passed to a cached four-int static method.
                    val mixed = (low.code + sum) xor
                        ((low.code shl 4) + (firstAddKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shifted = low.code ushr 5
                    val first = try {
                        // On the first use, the class comes from ReflectionCache.loadClass, with
                        // arguments computed from platform calls on zero or empty inputs. The
                        // second half reads the same cache key, so whichever call runs first fills
                        // it for both.
                        var method = ReflectionCache.methods[1975772193]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val complexFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1,
                                (if (complexFloat > 0f) 1 else if (complexFloat == 0f) 0 else -1) + 16,
                                (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1975772193] = method
                        }
                        (method as Method).invoke(null, high.code, mixed, shifted, firstExtraKey.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the exception the invoked method threw, so callers see the real
                        // cause instead of an InvocationTargetException; a throwable with no cause
                        // is rethrown as is.
                        throw e.cause ?: e
                    }
                    // pair[1] is updated before the second half is computed, so the second half
                    // mixes the new value, not the old one.
                    pair[1] = first
                    val other = pair[0]
                    // Mirrors the first half, using the add key, extra key and the other half that
                    // belong to the second step.
                    val mixedSecond = (first.code + sum) xor
                        ((first.code shl 4) + (secondAddKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedSecond = first.code ushr 5
                    val second = try {
                        var method = ReflectionCache.methods[1975772193]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L),
                                16 - KeyEvent.keyCodeFromString(""),
                                (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1975772193] = method
                        }
                        (method as Method).invoke(null, other.code, mixedSecond, shiftedSecond, secondExtraKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = second
                    // sum changes only after both halves are done, so both halves of a round use
                    // the same sum.
                    sum -= 40503
                }
                // Each pass writes two output chars, at state.index and state.index + 1.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                try {
                    // A cached static method takes the cursor twice and moves its index on for the
                    // next pass.
                    var method = ReflectionCache.methods[-1608582974]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0),
                            16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (TextUtils.getTrimmedLength("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1608582974] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trims the output to `length` chars.
            return String(result, 0, length)
        }

        // Decodes a string from the character table: mixes, rotates, optionally reverses and shifts it.
        private fun decryptTable(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            val state = TableCursor()
            // params must hold at least four entries: start, length, shift and rotation, in that
            // order.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                // Each table char is mapped through the cached one-argument method into a fresh
                // array, and the window is then taken from that copy.
                val step = decodeCounter + 77
                decodeToggle = step % 128
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    val ch = table[i]
                    decoded[i] = try {
                        var method = ReflectionCache.methods[1950906218]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                                (58393 - TextUtils.indexOf("", '0')).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1950906218] = method
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Copies table[start, start + length), so that range must lie inside the table.
            System.arraycopy(table, start, chars, 0, length)
            if (bytes != null) {
                val mixed = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (bytes[state.index].toInt() == 1) {
                        val step = decodeToggle + 69
                        decodeCounter = step % 128
                        val position = state.index
                        val ch = chars[state.index]
                        mixed[position] = try {
                            var method = ReflectionCache.methods[-939239366]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                    16 - KeyEvent.getDeadChar(0, 0),
                                    (Color.blue(0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-939239366] = method
                            }
                            (method as Method).invoke(null, ch.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = state.index
                        val ch = chars[state.index]
                        mixed[position] = try {
                            var method = ReflectionCache.methods[1723271677]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                                    ((android.os.Process.myPid() shr 22) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1723271677] = method
                            }
                            (method as Method).invoke(null, ch.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous holds the output char, not the input char, so each result depends
                    // on every char before it.
                    previous = mixed[state.index]
                    // This cached two-argument call is the only thing that advances state.index in
                    // this loop.
                    try {
                        var method = ReflectionCache.methods[-1367509575]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val first = (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) - 1
                            val second = 16 - View.getDefaultSize(0, 0)
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                first,
                                second,
                                (58393 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1367509575] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by `rotation`. Example: "abcde" with rotation 2 gives split 3; "ab"
            // moves to positions 3 to 4 and "cde" to 0 to 2, which yields "cdeab". rotation must
            // not exceed length, or split turns negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Each write mirrors position i to length - 1 - i; for length 3, reversed[0] =
            // chars[2]. Which start index is used depends on the parity of step.
            if (reverse) {
                val step = decodeCounter + 95
                decodeToggle = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    val loopStep = decodeToggle + 37
                    decodeCounter = loopStep % 128
                    val next: Int
                    if (loopStep % 2 != 0) {
                        reversed[state.index] = chars[length - state.index - 1]
                        next = state.index ushr 1
                    } else {
                        reversed[state.index] = chars[length - state.index - 1]
                        next = state.index + 1
                    }
                    state.index = next
                }
                val endStep = decodeCounter + 69
                decodeToggle = endStep % 128
                chars = reversed
            }
            // Subtracts params[2], the same value as shift, from every char code, and only when
            // shift is positive.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - params[2]).toChar()
                    state.index++
                }
            }
            return String(chars)
        }
    }

    init {
        // The order of this array sets the option indices. The first length is 4, because
        // PointF.length(0, 0) is 0 and its sign is 0. The second is 15, because Color.rgb(0, 0, 0)
        // is -16777216 and -16777216 + 16777231 = 15.
        val children = arrayOf(
            decryptPairs(
                4 - PointF.length(0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                charArrayOf()
            ).intern(),
            decryptPairs(Color.rgb(0, 0, 0) + 16777231, charArrayOf()).intern()
        )
        this.options = JsonInput.Options.of(*children)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): PromotionsResponse? {
        // A JSON null yields a null response without opening an object.
        if (reader.peek() === JsonInput.Token.NULL) {
            return reader.nextNull() as PromotionsResponse?
        }
        reader.beginObject()
        var dataVal: List<Promotion>? = null
        var targetAudienceVal: TargetAudience? = null
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 for an unknown name. With two
            // options, the else branch can only see 1.
            when (val index = reader.selectName(this.options)) {

                0 -> dataVal = this.dataAdapter.fromJson(reader)

                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {
                    // Only index 1 reads a value here. The counter updates around it do not affect
                    // what is parsed.
                    val step = flowToggle + 25
                    flowCounter = step % 128
                    if (index == 1) {
                        targetAudienceVal = this.targetAudienceAdapter.fromJson(reader)
                        val next = flowCounter + 101
                        flowToggle = next % 128
                    }
                }
            }
        }
        reader.endObject()
        // Collects error text for every absent or null property, so one exception can report all
        // of them.
        var missingProperty: StringBuilder? = null
        // dataVal stays null if the name never appeared or if the list adapter returned null. The
        // name length here is 4, because indexOf on an empty string returns -1.
        if (dataVal == null) {
            missingProperty = PropertyErrors.appendNullableError(
                missingProperty,
                decryptPairs(TextUtils.indexOf("", '0', 0, 0) + 5, charArrayOf()).intern()
            )
        }
        // Reported the same way as data, but with an extra name argument passed to
        // appendNullableError.
        if (targetAudienceVal == null) {
            val step = flowCounter + 15
            flowToggle = step % 128
            val propertyName = decryptTable(byteArrayOf(), false, intArrayOf()).intern()
            missingProperty = PropertyErrors.appendNullableError(
                missingProperty,
                propertyName,
                decryptPairs(android.os.Process.getGidForName("") + 16, charArrayOf()).intern()
            )
        }
        // The `!!` operators hold because a null builder means both null checks passed. Otherwise
        // the message ends with a suffix of length 10, the reader path and ')'.
        return if (missingProperty == null) PromotionsResponse(dataVal!!, targetAudienceVal!!) else {
            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
            // complexToFraction(0, ...) is 0, so its sign is 0 and the suffix length is 10.
            val length = 10 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1)
            throw JsonDataException(missingProperty.append(decryptPairs(length, charArrayOf()).intern()).append(reader.getPath()).append(')').toString())
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, PromotionsResponse: PromotionsResponse?) {
        val step = flowCounter + 17
        flowToggle = step % 128
        // A null response is written as JSON null and no object is opened.
        if (PromotionsResponse == null) {
            writer.nullValue()
            val next = flowToggle + 73
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        writer.beginObject()
        // The name lengths 4 here and 15 below (getPackedPositionChild(0L) is -1) match the two
        // option names built in init, so written and read keys line up.
        writer.name(decryptPairs(TextUtils.getTrimmedLength("") + 4, charArrayOf()).intern())
        this.dataAdapter.toJson(writer, PromotionsResponse.data)
        writer.name(decryptPairs(ExpandableListView.getPackedPositionChild(0L) + 16, charArrayOf()).intern())
        // targetAudience is written after data, in the same order as the option indices.
        this.targetAudienceAdapter.toJson(writer, PromotionsResponse.targetAudience)
        writer.endObject()
    }
}
