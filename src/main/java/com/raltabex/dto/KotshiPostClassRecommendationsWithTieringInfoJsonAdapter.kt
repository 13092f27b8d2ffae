/*
 * Converts PostClassRecommendationsWithTieringInfo to and from a JSON object with two members, a
 * list of PostClassRecommendations and a MembershipTieringInfo, each handled by a nested adapter
 * obtained from Moshi in the constructor. Every name the adapter needs is produced at run time by
 * one of two companion routines, decodeString or decodeIndexed. That includes its own name, the
 * nested adapters' names, the reader options, the names it writes and the names it reports as
 * missing. Both routines return their result through a one-element out array and call helpers that
 * are found reflectively and cached in MethodCache under integer keys. The companion also keeps
 * counters that many steps update modulo 128.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.DecodeState
import o.IndexedDecodeState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MethodCache
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper as StringBuilderHelper
import com.squareup.moshi.Types

/**
 * JsonAdapter for [PostClassRecommendationsWithTieringInfo].
 */
class KotshiPostClassRecommendationsWithTieringInfoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostClassRecommendationsWithTieringInfo>(
    run {
        /**
         * The superclass name is needed before the instance exists, so it is decoded inside run
         * and the interned result is passed to NamedJsonAdapter.
         */
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(47491 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf(), nameOut)
        (nameOut[0] as String).intern()
    }
) {

    // Handles the JSON array matched at option index 0. Its type is built as a parameterized
    // List<PostClassRecommendations> in init because a class literal alone cannot carry the
    // element type.
    private val postClassRecommendationsAdapter: JsonAdapter<List<PostClassRecommendations>>
    // Handles the value matched at option index 1.
    private val membershipTieringInfoAdapter: JsonAdapter<MembershipTieringInfo>
    // Holds the two expected member names in order. selectName returns 0 for the first and 1 for
    // the second, and the when in fromJson relies on that order.
    private val options: JsonReader.Options

    // Each nested adapter is requested with no qualifier annotations and a decoded, interned name.
    // The options are built last from two more decoded names, the first through decodeIndexed and
    // the second through decodeString.
    init {
        val type: Type = Types.newParameterizedType(List::class.java, PostClassRecommendations::class.java)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val firstAdapterNameOut = arrayOfNulls<Any>(1)
        // The shift argument is 127 adjusted by the sign of a platform result: +1, 0 or -1.
        decodeIndexed(null, (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 127, byteArrayOf(), null, firstAdapterNameOut)
        // intern returns the canonical String instance, so equal names share one object.
        postClassRecommendationsAdapter = moshi.adapter(type, emptySet(), (firstAdapterNameOut[0] as String).intern())
        val secondAdapterNameOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127 - TextUtils.getOffsetBefore("", 0), byteArrayOf(), null, secondAdapterNameOut)
        membershipTieringInfoAdapter = moshi.adapter(MembershipTieringInfo::class.java as Type, emptySet(), (secondAdapterNameOut[0] as String).intern())
        val firstOptionOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, Drawable.resolveOpacity(0, 0) + 127, byteArrayOf(), null, firstOptionOut)
        val firstOption = (firstOptionOut[0] as String).intern()
        val secondOptionOut = arrayOfNulls<Any>(1)
        decodeString(7243 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), secondOptionOut)
        val secondOption = (secondOptionOut[0] as String).intern()
        options = JsonReader.Options.of(firstOption, secondOption)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PostClassRecommendationsWithTieringInfo?) {
        // Updates the shared counters and keeps them in 0..127. For example, flowCounterA 120
        // gives flowCounterB (120 + 23) % 128 = 15.
        val entry = flowCounterA + 23
        flowCounterB = entry % 128
        // A null value is written as JSON null, and no object is opened.
        if (value == null) {
            val next = flowCounterB + 75
            flowCounterA = next % 128
            writer.nullValue()
            return
        }
        // Members are written in a fixed order, the list first and the tiering info second. Each
        // name is followed by the value from the matching nested adapter.
        writer.beginObject()
        val firstNameOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127, byteArrayOf(), null, firstNameOut)
        writer.name((firstNameOut[0] as String).intern())
        postClassRecommendationsAdapter.toJson(writer, value.postClassRecommendations)
        val secondNameOut = arrayOfNulls<Any>(1)
        decodeString(7243 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), secondNameOut)
        writer.name((secondNameOut[0] as String).intern())
        membershipTieringInfoAdapter.toJson(writer, value.membershipTieringInfo)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PostClassRecommendationsWithTieringInfo? {
        // A JSON null token yields a null result. nextNull consumes the token so the reader is
        // positioned after it.
        if (reader.peek() == JsonReader.Token.NULL) {
            val info: PostClassRecommendationsWithTieringInfo? = reader.nextNull()
            val next = flowCounterA + 5
            flowCounterB = next % 128
            return info
        }
        // Both stay null until their member is read. Null after the loop means the member was
        // absent or the nested adapter returned null for it.
        var postClassRecommendations: List<PostClassRecommendations>? = null
        var membershipTieringInfo: MembershipTieringInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position in options of the next name, or -1 when it matches
            // neither. In the -1 case the name has not been consumed.
            val index = reader.selectName(options)
            if (index != -1) {
                val next = flowCounterB + 107
                flowCounterA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
            }
            // A repeated member overwrites the earlier value, since each match simply reassigns.
            when (index) {
                0 -> {
                    postClassRecommendations = postClassRecommendationsAdapter.fromJson(reader)
                    val next = flowCounterA + 37
                    flowCounterB = next % 128
                }
                1 -> {
                    membershipTieringInfo = membershipTieringInfoAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown members are discarded whole with skipName and then skipValue, so any
                    // nested objects or arrays under them are skipped too.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing members are gathered into one message instead of failing at the first. Each one
        // adds a decoded property name and JSON name through StringBuilderHelper.create, which
        // receives the builder so far (null the first time) and returns the builder to continue
        // with.
        var builder: StringBuilder? = null
        if (postClassRecommendations == null) {
            val next = flowCounterB + 69
            flowCounterA = next % 128
            val propertyNameOut = arrayOfNulls<Any>(1)
            decodeIndexed(null, AndroidCharacter.getMirror('0').code + 79, byteArrayOf(), null, propertyNameOut)
            val propertyName = (propertyNameOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeIndexed(null, Color.green(0) + 127, byteArrayOf(), null, jsonNameOut)
            builder = StringBuilderHelper.create(builder, propertyName, (jsonNameOut[0] as String).intern())
        }
        if (membershipTieringInfo == null) {
            val propertyNameOut = arrayOfNulls<Any>(1)
            decodeIndexed(null, 127 - (ViewConfiguration.getEdgeSlop() shr 16), byteArrayOf(), null, propertyNameOut)
            val propertyName = (propertyNameOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeString(TextUtils.getTrimmedLength("") + 7243, charArrayOf(), jsonNameOut)
            builder = StringBuilderHelper.create(builder, propertyName, (jsonNameOut[0] as String).intern())
        }
        // When anything was missing, the message gets a decoded prefix, the reader's path and a
        // closing parenthesis before the JsonDataException is thrown. The path is read after
        // endObject, so it reflects the position after the whole object.
        if (builder != null) {
            val pathPrefixOut = arrayOfNulls<Any>(1)
            decodeIndexed(null, 127 - Gravity.getAbsoluteGravity(0, 0), byteArrayOf(), null, pathPrefixOut)
            builder.append((pathPrefixOut[0] as String).intern()).append(reader.path).append(')')
            throw JsonDataException(builder.toString())
        }

        // Reached only when both values are non-null, so these casts cannot fail.
        @Suppress("NAME_SHADOWING")
        val postClassRecommendationsRead = postClassRecommendations as List<PostClassRecommendations>
        @Suppress("NAME_SHADOWING")
        val membershipTieringInfoRead = membershipTieringInfo as MembershipTieringInfo

        // The constructor receives both values by parameter name.
        return PostClassRecommendationsWithTieringInfo(
                postClassRecommendations = postClassRecommendationsRead,
                membershipTieringInfo = membershipTieringInfoRead
        )
    }

    // Companion state is shared by every instance. counterA and counterB are updated only by the
    // two decoders, while flowCounterA and flowCounterB are updated only by toJson and fromJson.
    companion object {
        private var counterA = 0
        private var counterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * Combined by XOR with a fixed constant, and the outcome is then XORed with each helper
         * result in decodeString.
         */
        private var keyMask = 1898160231919345339L
        /**
         * On each decodeIndexed call, every character of this table is passed through a reflective
         * helper into a fresh copy before any indexing.
         */
        private var keyTable: CharArray? = charArrayOf()
        /**
         * Chooses the first branch of decodeIndexed. With the flags as initialised, the byte-index
         * branch runs and returns.
         */
        private var useByteIndices = true
        /**
         * Passed through a reflective helper once per decodeIndexed call; the result is subtracted
         * from each picked character code.
         */
        private var tableOffset = 42539395
        /**
         * Consulted only when useByteIndices is false. It selects char indices, otherwise int
         * indices are used.
         */
        private var useCharIndices = true

        // Decodes an encoded name; the reflectively loaded helpers compute each value and advance the state's index.
        private fun decodeString(keyBase: Int, encoded: CharArray, out: Array<Any?>) {
            // DecodeState carries keyBase and the running index, and the same object is passed to
            // the helpers for both object arguments.
            val state = DecodeState()
            state.keyBase = keyBase
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            val entry = counterA + 23
            counterB = entry % 128
            // This loop has no increment of its own, so it ends only when the second helper
            // advances state.index.
            while (state.index < encoded.size) {
                val step = counterA + 83
                counterB = step % 128
                // The position is saved before the helpers run because they may move state.index.
                val position = state.index
                val c = encoded[state.index]
                val value = try {
                    // On a cache miss, the helper class is loaded from three computed arguments,
                    // its method is looked up, and it is stored under the same key. Later
                    // characters then skip the reflective lookup.
                    var method: Any? = MethodCache.methods.get(-1629093975)
                    if (method == null) {
                        val first = android.os.Process.getGidForName("") + 1
                        val size = TextUtils.lastIndexOf("", '0', 0) + 17
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (MethodCache.loadClass(first, size,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the helper throws in an
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception, and a failure with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                // Each helper result is XORed with keyMask XOR the constant before it is stored,
                // so the same key applies to every character.
                decoded[position] = value xor (keyMask xor 0x4f122820fd3855ffL)
                try {
                    var method: Any? = MethodCache.methods.get(-96569409)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val first = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                        val size = KeyEvent.getDeadChar(0, 0) + 16
                        val minVolume = AudioTrack.getMinVolume()
                        method = (MethodCache.loadClass(first, size,
                                (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A second pass narrows each stored Long to its low 16 bits as a Char. It again
            // depends on the helper, cached under the same key as the first pass, to advance the
            // index.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method: Any? = MethodCache.methods.get(-96569409)
                    if (method == null) {
                        method = (MethodCache.loadClass(-1 - MotionEvent.axisFromString(""),
                                16 - ExpandableListView.getPackedPositionGroup(0L),
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(chars)
            val exit = counterB + 33
            counterA = exit % 128
            // The decoded text is handed back through out[0] rather than as a return value.
            out[0] = result
        }

        // Decodes a name by picking characters of the key table at the given indices.
        private fun decodeIndexed(charIndices: CharArray?, shift: Int, byteIndices: ByteArray, intIndices: IntArray?, out: Array<Any?>) {
            // IndexedDecodeState carries the length and the index that the helper advances.
            val state = IndexedDecodeState()
            var table = keyTable
            // The unmasked copy is local to this call, and keyTable itself is never modified here.
            if (table != null) {
                val length = table.size
                val unmasked = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val value = try {
                        var method: Any? = MethodCache.methods.get(1951144546)
                        if (method == null) {
                            val first = -1 - TextUtils.lastIndexOf("", '0')
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (MethodCache.loadClass(first,
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
                                    (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unmasked[i] = value
                }
                table = unmasked
            }
            val offset = tableOffset
            // The transformed offset is computed once per call, and the same value is subtracted
            // from every picked character.
            val offsetValue = try {
                var method: Any? = MethodCache.methods.get(1949446459)
                if (method == null) {
                    method = (MethodCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16,
                            15 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1949446459, method)
                }
                (method as Method).invoke(null, offset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte indices are read back to front and shifted. For example, with length 3,
            // position 0 reads table[byteIndices[2] + shift] and subtracts the transformed offset.
            if (useByteIndices) {
                val entry = counterB + 117
                counterA = entry % 128
                val chars: CharArray
                if (entry % 2 != 0) {
                    state.length = byteIndices.size
                    chars = CharArray(state.length)
                } else {
                    state.length = byteIndices.size
                    chars = CharArray(state.length)
                }
                state.index = 0
                // As in decodeString, this loop ends only if the invoked helper advances
                // state.index.
                while (state.index < state.length) {
                    chars[state.index] = (table!![byteIndices[state.length - 1 - state.index] + shift].code - offsetValue).toChar()
                    try {
                        var method: Any? = MethodCache.methods.get(1773517707)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (MethodCache.loadClass(1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                    TextUtils.lastIndexOf("", '0') + 17,
                                    (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
                return
            }
            if (useCharIndices) {
                state.length = charIndices!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = counterA + 53
                    counterB = step % 128
                    if (step % 2 == 0) {
                        chars[state.index] = (table!![charIndices[(state.length % 0) shr state.index].code * shift].code ushr offsetValue).toChar()
                        try {
                            var method: Any? = MethodCache.methods.get(1773517707)
                            if (method == null) {
                                val first = KeyEvent.getModifierMetaStateMask().toByte() + 1
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (MethodCache.loadClass(first,
                                        17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(1773517707, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    // Char indices are also read in reverse, but here the shift is subtracted from
                    // each index instead of added.
                    chars[state.index] = (table!![charIndices[state.length - 1 - state.index].code - shift].code - offsetValue).toChar()
                    try {
                        var method: Any? = MethodCache.methods.get(1773517707)
                        if (method == null) {
                            method = (MethodCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 1,
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                                    (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
                return
            }
            // Int indices follow the same reverse-and-subtract rule, and this loop advances its
            // own index.
            state.length = intIndices!!.size
            val chars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                chars[state.index] = (table!![intIndices[state.length - 1 - state.index] - shift].code - offsetValue).toChar()
                state.index++
                val step = counterB + 25
                counterA = step % 128
            }
            val result = String(chars)
            val exit = counterA + 27
            counterB = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = result
        }
    }

}
