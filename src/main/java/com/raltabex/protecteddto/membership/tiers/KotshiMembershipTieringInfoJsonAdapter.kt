/*
 * Converts MembershipTieringInfo to and from a JSON object with four keys through Moshi: two
 * integer fields, a DateTime handled by Moshi's DateTime adapter and a TierType handled by its own
 * adapter. The key names, the adapter name and the delegate field names are built at run time by
 * two companion helpers, each of which hands its string back through a one-element array. The init
 * block must run first, because it creates both delegate adapters and the JsonReader.Options that
 * read matches keys against. fromJson and toJson only step the companion counters and forward to
 * read and write. All instances share those counters and keys.
 */
package com.raltabex.protecteddto.membership.tiers

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.CharCursor as Cursor
import decoder.Index
import o.ReflectCache
import java.lang.reflect.Method
import org.joda.time.DateTime
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The adapter name passed to NamedJsonAdapter comes from adapterName(), which is evaluated before
 * any instance field exists, so it has to live in the companion.
 */
class KotshiMembershipTieringInfoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<MembershipTieringInfo>(adapterName()) {
    /**
     * Delegate for the date key; it is requested with no qualifier annotations and with a decoded
     * string as Moshi's field-name argument.
     */
    private val dateTimeAdapter: JsonAdapter<DateTime>
    private val tierTypeAdapter: JsonAdapter<TierType>
    /**
     * Holds the four key names in a fixed order. selectName in read returns an index into this
     * order, so the branches on 0 through 3 depend on it.
     */
    private val options: JsonReader.Options

    init {
        // Each decoder call writes its string into element 0 of an array allocated just before the
        // call; the caller then casts that element to String.
        val dateTimeAdapterName = arrayOfNulls<Any>(1)
        decodePairs(22 - TextUtils.lastIndexOf("", '0'), charArrayOf(), dateTimeAdapterName)
        dateTimeAdapter = moshi.adapter<DateTime>(DateTime::class.java, emptySet(), (dateTimeAdapterName[0] as String).intern())

        // The sign of the conversion result is mapped to -1, 0 or 1 and added to 8, so the length
        // passed to decodeChars is 7, 8 or 9.
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // compareTo(-1L) yields 1 for any non-negative thread time, which makes the offset 1 - 1 =
        // 0; a time below -1 would make it 2.
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val tierTypeAdapterName = arrayOfNulls<Any>(1)
        decodeChars(
            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 8,
            (6417 - Color.argb(0, 0, 0, 0)).toChar(),
            1 - currentThreadTimeMillis.compareTo(-1L),
            tierTypeAdapterName
        )
        // Same delegate pattern as the date adapter, but for TierType.
        tierTypeAdapter = moshi.adapter<TierType>(TierType::class.java, emptySet(), (tierTypeAdapterName[0] as String).intern())

        // compareTo(0L) gives -1, 0 or 1, so the length passed to decodePairs is 19, 20 or 21
        // depending on the sign of the timeout.
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val firstOption = arrayOfNulls<Any>(1)
        decodePairs(globalActionKeyTimeout.compareTo(0L) + 20, charArrayOf(), firstOption)
        val secondOption = arrayOfNulls<Any>(1)
        // Shifting the scroll bar size and touch slop right by 8 makes each term 0 for any value
        // below 256; the length is then 21 and the offset 8.
        decodeChars(
            21 - (ViewConfiguration.getScrollBarSize() shr 8),
            View.MeasureSpec.getMode(0).toChar(),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 8,
            secondOption
        )
        val thirdOption = arrayOfNulls<Any>(1)
        decodePairs(26 - TextUtils.getOffsetAfter("", 0), charArrayOf(), thirdOption)
        val complexToFloat = TypedValue.complexToFloat(0)
        val fourthOption = arrayOfNulls<Any>(1)
        decodePairs((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 9, charArrayOf(), fourthOption)
        // The order of the four strings here fixes the indices 0 to 3 that read branches on.
        // Reordering them would route values into the wrong fields.
        options = JsonReader.Options.of(
            (firstOption[0] as String).intern(),
            (secondOption[0] as String).intern(),
            (thirdOption[0] as String).intern(),
            (fourthOption[0] as String).intern()
        )
    }

    /**
     * Delegates the whole parse to read, stepping adapterFlowShadow before the call.
     */
    override fun fromJson(reader: JsonReader): MembershipTieringInfo? {
        adapterFlowShadow = (adapterFlowState + 117) % 128
        val info = this@KotshiMembershipTieringInfoJsonAdapter.read(reader)
        val step = adapterFlowState + 85
        adapterFlowShadow = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return info
    }

    /**
     * Delegates serialisation to write after stepping the shared counters.
     */
    override fun toJson(writer: JsonWriter, value: MembershipTieringInfo?) {
        val step = adapterFlowState + 51
        adapterFlowShadow = step % 128
        val parity = step % 2
        this@KotshiMembershipTieringInfoJsonAdapter.write(writer, value)
        if (parity == 0) {
            83 / 0
        }
        val next = adapterFlowShadow + 31
        adapterFlowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes a JSON null for a null value. Otherwise it writes an object with four keys in a fixed
     * order, each key name decoded just before it is written.
     */
    fun write(writer: JsonWriter, value: MembershipTieringInfo?) {
        adapterFlowState = (adapterFlowShadow + 103) % 128
        if (value == null) {
            writer.nullValue()
            adapterFlowState = (adapterFlowShadow + 35) % 128
        } else {
            writer.beginObject()
            val firstName = arrayOfNulls<Any>(1)
            decodePairs(21 - View.resolveSize(0, 0), charArrayOf(), firstName)
            // The first two properties go through JsonWriter.value directly, while the date and
            // tier go to the delegate adapters below.
            writer.name((firstName[0] as String).intern()).value(value.firstValue)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val secondName = arrayOfNulls<Any>(1)
            decodeChars(
                21 - Color.red(0),
                (elapsedRealtime.compareTo(0L) - 1).toChar(),
                packedPositionForChild.compareTo(0L) + 9,
                secondName
            )
            writer.name((secondName[0] as String).intern()).value(value.secondValue)
            val thirdName = arrayOfNulls<Any>(1)
            decodePairs(Color.blue(0) + 26, charArrayOf(), thirdName)
            // name() must be followed by exactly one value, so the delegate adapter on the next
            // line has to write a single JSON value for the date.
            writer.name((thirdName[0] as String).intern())
            this@KotshiMembershipTieringInfoJsonAdapter.dateTimeAdapter.toJson(writer, value.date)
            val fourthName = arrayOfNulls<Any>(1)
            decodePairs(9 - View.MeasureSpec.getSize(0), charArrayOf(), fourthName)
            writer.name((fourthName[0] as String).intern())
            this@KotshiMembershipTieringInfoJsonAdapter.tierTypeAdapter.toJson(writer, value.tier)
            writer.endObject()
        }
    }

    /**
     * Reads one object and fills the four fields by key index. Keys may arrive in any order, and
     * missing keys leave their locals null.
     */
    fun read(reader: JsonReader): MembershipTieringInfo? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // A top-level JSON null is consumed and returned as a null result.
            return reader.nextNull()
        }
        reader.beginObject()
        // These stay null when a key is absent or holds JSON null, and they are passed to the
        // constructor as they are.
        var guardStateA: Int? = null
        var guardStateB: Int? = null
        var time: DateTime? = null
        var tierType: TierType? = null
        while (reader.hasNext()) {
            // Returns the key's position in options, or -1 if the name is not among the four.
            val selected = reader.selectName(options)
            if (selected == -1) {
                // Both the name and its value are skipped, so the reader stays aligned on the next
                // key.
                reader.skipName()
                reader.skipValue()
                continue
            }
            // Key 0: a JSON null is consumed and the field stays null; otherwise nextInt parses
            // it, and Moshi's reader throws if the value is not an integer.
            if (selected == 0) {
                if (reader.peek() == JsonReader.Token.NULL) {
                    val step = adapterFlowShadow + 51
                    adapterFlowState = step % 128
                    if (step % 2 != 0) {
                        reader.skipValue()
                        60 / 0
                    } else {
                        reader.skipValue()
                    }
                } else {
                    guardStateA = reader.nextInt()
                }
                continue
            }
            // Key 1 follows the same rule: null is skipped, anything else must parse as an Int.
            if (selected == 1) {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    guardStateB = reader.nextInt()
                }
                continue
            }
            adapterFlowShadow = (adapterFlowState + 97) % 128
            if (selected == 2) {
                // The DateTime delegate consumes the value, including a JSON null, and its result
                // replaces any earlier value if the key repeats.
                time = dateTimeAdapter.fromJson(reader)
                continue
            }
            val shifted = adapterFlowShadow + 25
            adapterFlowState = shifted % 128
            if (if (shifted % 2 != 0) selected != 2 else selected != 3) {
                continue
            }
            // The TierType delegate consumes the value. A repeated key overwrites the earlier
            // result, as with the other fields.
            tierType = tierTypeAdapter.fromJson(reader)
        }
        // endObject can only succeed after hasNext returns false, which is why every branch above
        // consumes its value or skips it.
        reader.endObject()
        // Built from the three scalar fields first. The tier is applied afterwards with copy, so a
        // missing tier key keeps whatever value this constructor leaves in tier.
        val info = MembershipTieringInfo(guardStateA, guardStateB, time)
        val resolvedTierType = tierType ?: run {
            adapterFlowShadow = (adapterFlowState + 13) % 128
            // With no tier in the JSON, the tier already held by info is reused, so the copy below
            // keeps the other three fields unchanged.
            info.tier
        }
        val result = info.copy(tier = resolvedTierType)
        val step = adapterFlowState + 109
        adapterFlowShadow = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * State here is shared by every adapter instance and by both decoders; the counters change on
     * each parse, write and decode step.
     */
    companion object {
        // Counters stepped along the decoder and adapter paths; their parity guards several branches.
        private var decoderFlowShadow = 0
        private var decoderFlowState = 1
        private var adapterFlowState = 0
        private var adapterFlowShadow = 1
        /**
         * These four char keys are read on every round of decodePairs. Two of them are mixed into
         * the shifted terms, and the other two are passed to the reflective round function.
         */
        private var secondRoundKey = '\u08d7'
        private var firstRoundOffsetKey = '\u4afb'
        private var secondRoundOffsetKey = '\u5be6'
        private var firstRoundKey = '\u7a43'
        /**
         * Source table for decodeChars, which reads length characters starting at its offset
         * argument.
         */
        private var encodedChars = charArrayOf()
        /**
         * Passed unchanged to the second reflective call of decodeChars for every character
         * position.
         */
        private var charDecodeKey = -2356461329403680284L

        /**
         * The shift by 24 drops the low 24 bits of the cache size, so the length is 40 plus the
         * remaining high bits.
         */
        private fun adapterName(): String {
            val out = arrayOfNulls<Any>(1)
            decodePairs((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 40, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Decodes `length` characters taken from encodedChars at `offset`; the string is stored in out[0].
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // cursor.position is the loop index for both passes. It is reset to 0 before each pass
            // and moved only by the reflective step call.
            val cursor = Cursor()
            val decoded = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val slot = cursor.position
                val encoded = encodedChars[offset + cursor.position]
                val mixed = try {
                    // Each reflective target is looked up in ReflectCache by an integer key. The
                    // class and method are resolved only on a miss, and the Method is then stored
                    // so later calls reuse it.
                    var method = ReflectCache.methods.get(1949535832)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectCache.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            globalActionKeyTimeout.compareTo(0L) + 15,
                            (58395 - elapsedCpuTime.compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(1949535832, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target; rethrowing the cause lets
                    // callers see the target's own exception, and the wrapper itself only when no
                    // cause exists.
                    throw e.cause ?: e
                }
                // The second call combines the first call's result with the character position,
                // charDecodeKey and the caller's key, so identical encoded chars at different
                // positions can decode differently.
                val position = cursor.position.toLong()
                val decodeKey = charDecodeKey
                val result = try {
                    var method = ReflectCache.methods.get(293044877)
                    if (method == null) {
                        val alpha = Color.alpha(0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectCache.loadClass(
                            alpha,
                            16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectCache.methods.put(293044877, method)
                    }
                    (method as Method).invoke(null, mixed, position, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Slot was captured before the calls, so the result lands at the position being
                // decoded even though the step call below moves the cursor.
                decoded[slot] = result
                try {
                    var method = ReflectCache.methods.get(1108797586)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectCache.loadClass(
                            ViewConfiguration.getTouchSlop() shr 8,
                            packedPositionForGroup.compareTo(0L) + 16,
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoderFlowShadow = (decoderFlowState + 65) % 128
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                decoderFlowState = (decoderFlowShadow + 61) % 128
                // Each Long is cut to its low 16 bits through toInt and toChar; for example 65601
                // is 0x10041, which keeps 0x41 and becomes 65.
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                try {
                    var method = ReflectCache.methods.get(1108797586)
                    if (method == null) {
                        method = (ReflectCache.loadClass(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            View.combineMeasuredStates(0, 0) + 16,
                            (58394 - (android.os.Process.myTid() shr 22)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is returned through out[0], as all callers expect.
            out[0] = String(chars)
        }

        // Decodes character pairs over 16 rounds each; the first `length` characters are stored in out[0].
        private fun decodePairs(length: Int, encoded: CharArray, out: Array<Any?>) {
            // index.index walks the encoded array two characters at a time. It is moved only by
            // the reflective call after each pair, so the input must have an even length or the
            // read of index + 1 goes past the end.
            val index = Index()
            val decoded = CharArray(encoded.size)
            index.index = 0
            val pair = CharArray(2)
            while (index.index < encoded.size) {
                pair[0] = encoded[index.index]
                pair[1] = encoded[index.index + 1]
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds, reaching 58224
                // - 648048 = -589824 after the last round. Being an Int, it can go negative
                // without wrapping.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    decoderFlowState = (decoderFlowShadow + 93) % 128
                    val second = pair[1]
                    val first = pair[0]
                    // The mixing term is (x + sum) xor ((x shl 4) + k), where k keeps only the low
                    // 16 bits of the round offset key after the xor. x is the first char here and
                    // the newly computed second char on the second half.
                    val firstMix = (first.code + sum) xor
                        ((first.code shl 4) + (firstRoundOffsetKey.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    // The unsigned shift keeps the high bits of the char code as zeros, so the
                    // shifted value is never negative.
                    val firstShift = first.code ushr 5
                    val roundKey = firstRoundKey
                    val firstResult = try {
                        var method = ReflectCache.methods.get(1975772193)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectCache.loadClass(
                                ViewConfiguration.getWindowTouchSlop() shr 8,
                                elapsedRealtimeNanos.compareTo(0L) + 15,
                                (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, second.code, firstMix, firstShift, roundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = firstResult
                    // The second half uses the updated pair[1], so within one round the two halves
                    // must run in this order.
                    val paired = pair[0]
                    val secondMix = (firstResult.code + sum) xor
                        ((firstResult.code shl 4) + (secondRoundOffsetKey.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val secondShift = firstResult.code ushr 5
                    val nextRoundKey = secondRoundKey
                    val secondResult = try {
                        var method = ReflectCache.methods.get(1975772193)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectCache.loadClass(
                                1 - elapsedRealtime.compareTo(0L),
                                15 - android.os.Process.getGidForName(""),
                                (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, paired.code, secondMix, secondShift, nextRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // pair[0] now holds the round's second result, and the next round starts from
                    // both updated chars.
                    pair[0] = secondResult
                    sum -= 40503
                    round++
                }
                // After all 16 rounds the pair is written back at the same positions it was read
                // from.
                decoded[index.index] = pair[0]
                decoded[index.index + 1] = pair[1]
                try {
                    var method = ReflectCache.methods.get(-1608582974)
                    if (method == null) {
                        method = (ReflectCache.loadClass(
                            KeyEvent.getDeadChar(0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16) + 16,
                            (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, and this String constructor requires
            // length to be at most decoded.size.
            val result = String(decoded, 0, length)
            val step = decoderFlowShadow + 1
            decoderFlowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // The result is published through out[0], which callers cast to String and intern.
            out[0] = result
        }
    }
}
