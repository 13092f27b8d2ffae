/*
 * Converts GymMovementWithWeightsAndReps values to and from JSON through Moshi's streaming reader
 * and writer. The constructor resolves a list adapter for the rounds and a selector of three
 * property names. fromJson matches incoming names against that selector, and toJson writes the
 * same three properties in a fixed order. Every property name and error text is built at run time
 * by one of two private companion routines, which fill slot 0 of a one-element array that the
 * caller casts to String and interns. Both routines find helper methods by numeric id in
 * ReflectCache and keep them there after the first lookup.
 */
package com.raltabex.dto.circuits

import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import se.ansman.kotshi.KotshiUtils.appendNullableError
import com.squareup.moshi.Moshi as AdapterRegistry
import o.BlockCipherState as BlockCipher
import o.DecodeState
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import common.NamedAdapter
import o.ReflectCache
import com.squareup.moshi.Types as TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.collections.emptySet

/**
 * The name passed to NamedAdapter is computed once per instance, as the superclass argument,
 * before the properties below are initialised.
 */
class KotshiGymMovementWithWeightsAndRepsJsonAdapter(moshi: AdapterRegistry) : NamedAdapter<GymMovementWithWeightsAndReps>(
        (arrayOfNulls<Any>(1).also {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            decodeIntKeyedString(47 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1), intArrayOf(), it)
        }[0] as String).intern()) {
    // fromJson's when branches switch on positions in this selector: 0 is the movement id, 1 the
    // name and 2 the rounds list, so the order of the three names in init must match.
    private val options: JsonStreamReader.Options
    // Handles the whole rounds array, including its nested elements, so this adapter never walks
    // the list itself.
    private val roundsAdapter: ValueAdapter<List<GymMovementWithWeightsAndReps.GymRoundWithWeightsAndReps>>

    init {
        // Building List<GymRoundWithWeightsAndReps> as a parameterized type makes Moshi return an
        // element-aware list adapter; the third argument is the field name Moshi uses in its
        // messages.
        val type: Type = TypeFactory.newParameterizedType(List::class.java, GymMovementWithWeightsAndReps.GymRoundWithWeightsAndReps::class.java)
        roundsAdapter = moshi.adapter(type, emptySet(), (arrayOfNulls<Any>(1).also {
            decodeCharKeyedString(ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf(), it)
        }[0] as String).intern())
        // Options.of pre-encodes the names so selectName can match keys without building a String
        // for each one.
        options = JsonStreamReader.Options.of(
                (arrayOfNulls<Any>(1).also {
                    decodeCharKeyedString(TextUtils.indexOf("", "", 0), charArrayOf(), it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeIntKeyedString(4 - (ViewConfiguration.getTapTimeout() shr 16), intArrayOf(1625872137, -296270029), it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeCharKeyedString(-1 - TextUtils.lastIndexOf("", '0'), charArrayOf(), it)
                }[0] as String).intern())
    }

    override fun fromJson(reader: JsonStreamReader): GymMovementWithWeightsAndReps? {
        // A JSON null yields a null movement instead of an error; nextNull consumes the token so
        // the reader stays in step.
        if (reader.peek() == JsonStreamReader.Token.NULL) return reader.nextNull()

        reader.beginObject()
        var movementId: String? = null
        var name: String? = null
        var rounds: List<GymMovementWithWeightsAndReps.GymRoundWithWeightsAndReps>? = null
        // Duplicate keys are not rejected, so a later occurrence overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit null for the id or the name is skipped rather than stored, so it
                    // is reported as missing after the loop, just like an absent key.
                    if (reader.peek() == JsonStreamReader.Token.NULL) reader.skipValue()
                    else movementId = reader.nextString()
                }
                1 -> {
                    if (reader.peek() == JsonStreamReader.Token.NULL) reader.skipValue()
                    else name = reader.nextString()
                }
                // The value goes straight to the list adapter with no null check here; a null
                // result falls back to the default rounds further down.
                2 -> rounds = this.roundsAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key makes selectName return -1. Both its name and its value
                    // must be skipped so that the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // result stays null until a required property is found missing. appendNullableError starts
        // the builder on its first call and extends it afterwards, so one message can cover both
        // fields. For example, an object holding only rounds reports both the id and the name.
        var result: StringBuilder? = null
        if (movementId == null) {
            result = result.appendNullableError(
                    (arrayOfNulls<Any>(1).also {
                        decodeCharKeyedString(ExpandableListView.getPackedPositionType(0L), charArrayOf(), it)
                    }[0] as String).intern(),
                    (arrayOfNulls<Any>(1).also {
                        decodeCharKeyedString(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf(), it)
                    }[0] as String).intern())
        }
        if (name == null) {
            result = result.appendNullableError(
                    (arrayOfNulls<Any>(1).also {
                        decodeIntKeyedString(TextUtils.getOffsetAfter("", 0) + 4, intArrayOf(1625872137, -296270029), it)
                    }[0] as String).intern())
        }
        return if (result == null) {
            // The !! cannot fail here, because result is null only when both checks above passed.
            val gymMovementWithWeightsAndReps = GymMovementWithWeightsAndReps(movementId!!, name!!)
            // The object is built from the two required values first. When rounds was absent, its
            // default can then be read back from the instance and kept through copy.
            val rounds_ = rounds ?: gymMovementWithWeightsAndReps.rounds
            gymMovementWithWeightsAndReps.copy(rounds = rounds_)
        } else {
            // The message gets a built suffix, then the reader path at the end of the object and a
            // closing parenthesis, so the failing object can be found in the input.
            throw JsonDataException(result.append((arrayOfNulls<Any>(1).also {
                decodeIntKeyedString(10 - TextUtils.indexOf("", "", 0), intArrayOf(), it)
            }[0] as String).intern()).append(reader.currentPath()).append(')').toString())
        }
    }

    override fun toJson(writer: JsonStreamWriter, value: GymMovementWithWeightsAndReps?) {
        // Writing null keeps toJson symmetric with fromJson's handling of a JSON null.
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            // Names are written in the order id, name, rounds, mirroring the selector positions
            // used when reading.
            writer.name((arrayOfNulls<Any>(1).also {
                decodeCharKeyedString(TextUtils.lastIndexOf("", '0') + 1, charArrayOf(), it)
            }[0] as String).intern())
            writer.value(value.movementId)
            writer.name((arrayOfNulls<Any>(1).also {
                decodeIntKeyedString((ViewConfiguration.getLongPressTimeout() shr 16) + 4, intArrayOf(1625872137, -296270029), it)
            }[0] as String).intern())
            writer.value(value.name)
            // Same routine call as the field name given to the rounds adapter in init, so both use
            // one string.
            writer.name((arrayOfNulls<Any>(1).also {
                decodeCharKeyedString(ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf(), it)
            }[0] as String).intern())
            // Delegates the list, including an empty one, to the adapter built in init.
            this.roundsAdapter.toJson(writer, value.rounds)
            writer.endObject()
        }
    }

    companion object {
        /**
         * Supplies the key words for the int-keyed routine; both loops there fill new arrays
         * rather than changing this one.
         */
        private val keyWords: IntArray = intArrayOf()
        /**
         * Constant seed: xored with another constant to seed xorChars, and passed as the third
         * argument of each per-character call.
         */
        private val xorKey: Long = 921592357324750484L

        // Decodes an obfuscated string from the given characters and stores it in slot[0].
        private fun decodeCharKeyedString(offset: Int, prefix: CharArray, slot: Array<Any?>) {
            // Carries index and prev between the per-character call and the cached state call.
            val key: DecodeState = DecodeState()
            // The first four chars of the returned array act as a rolling key: each later char is
            // combined with the one at index % 4. For example, at index 6 char 6 is xored with
            // char 2 and prev is 2.
            val decoded: CharArray = DecodeState.xorChars(xorKey xor -0x747f1ca9b99c698cL, prefix, offset)
            key.index = 4
            // The body never advances key.index itself, so progress depends on the state object
            // handed to the cached two-argument method below.
            while (key.index < decoded.size) {
                key.prev = key.index - 4
                val position: Int = key.index
                val mixed: Long = (decoded[key.index].code xor decoded[key.index % 4].code).toLong()
                val previous: Long = key.prev.toLong()
                val seed: Long = xorKey
                val charValue: Char = try {
                    // Each method is cached under a fixed int id, so reflection runs once per id;
                    // on the first miss the class is loaded and the method is stored back with
                    // put.
                    var method: Any? = ReflectCache.methodCache.get(1395207140)
                    if (method == null) {
                        method = (ReflectCache.loadClass(48 - AndroidCharacter.getMirror('0').code,
                                16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (TextUtils.indexOf("", "") + 58394).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(1395207140, method)
                    }
                    (method as Method).invoke(null, mixed, previous, seed) as Char
                } catch (throwable: Throwable) {
                    // invoke wraps a thrown exception in InvocationTargetException, and rethrowing
                    // its cause surfaces the original; a throwable without a cause is rethrown
                    // unchanged.
                    throw throwable.cause ?: throwable
                }
                // Writes happen only at index 4 and above, so the four key chars read through
                // index % 4 are never overwritten.
                decoded[position] = charValue
                try {
                    var method: Any? = ReflectCache.methodCache.get(1839090878)
                    if (method == null) {
                        val pidBits: Int = android.os.Process.myPid() shr 22
                        val nameLength: Int = TextUtils.indexOf("", "", 0) + 16
                        val complexToFraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectCache.loadClass(pidBits, nameLength,
                                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(1839090878, method)
                    }
                    (method as Method).invoke(null, key, key)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            // Drops the four key chars; an array of exactly four chars yields an empty string.
            slot[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes an obfuscated string from the given blocks and stores its first length characters in slot[0].
        private fun decodeIntKeyedString(length: Int, prefix: IntArray, slot: Array<Any?>) {
            // Holds round, left and right between this loop and the cached calls that receive it.
            val decoder: BlockCipher = BlockCipher()
            val scratch: CharArray = CharArray(4)
            // Each int gives two chars, so one pass over a pair of ints fills four chars.
            val decoded: CharArray = CharArray(prefix.size * 2)
            var key: IntArray? = keyWords
            // keyWords is a non-null val, so this branch always runs, and each word passes through
            // the cached single-int method.
            if (key != null) {
                val intArray: IntArray = IntArray(key.size)
                for (i: Int in 0 until key.size) {
                    val word: Int = key[i]
                    intArray[i] = try {
                        var method: Any? = ReflectCache.methodCache.get(1950667890)
                        if (method == null) {
                            method = (ReflectCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                    TextUtils.indexOf("", "", 0) + 16,
                                    (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                }
                key = intArray
            }
            // keyLength sizes prefixKey, and the second transformed copy of keyWords fills it at
            // the arraycopy below.
            val keyLength: Int = key!!.size
            val prefixKey: IntArray = IntArray(keyLength)
            var source: IntArray? = keyWords
            if (source != null) {
                val intArray: IntArray = IntArray(source.size)
                for (i: Int in 0 until source.size) {
                    val word: Int = source[i]
                    intArray[i] = try {
                        var method: Any? = ReflectCache.methodCache.get(1950667890)
                        if (method == null) {
                            method = (ReflectCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                    16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (android.os.Process.getGidForName("") + 58395).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                }
                source = intArray
            }
            // prefixKey needs at least 18 words, because indexes 16 and 17 are read after the
            // rounds.
            System.arraycopy(source, 0, prefixKey, 0, keyLength)
            decoder.round = 0
            while (decoder.round < prefix.size) {
                // Each int is split into a high and a low 16-bit char and then rejoined as one
                // 32-bit half. For example, 0x00010002 gives chars 1 and 2 and comes back as
                // 0x00010002.
                scratch[0] = (prefix[decoder.round] shr 16).toChar()
                scratch[1] = prefix[decoder.round].toChar()
                scratch[2] = (prefix[decoder.round + 1] shr 16).toChar()
                scratch[3] = prefix[decoder.round + 1].toChar()
                decoder.left = (scratch[0].code shl 16) + scratch[1].code
                decoder.right = (scratch[2].code shl 16) + scratch[3].code
                // expandKey is applied to prefixKey before and after each block, so the round
                // words depend on how many blocks came before.
                BlockCipher.expandKey(prefixKey)
                // Sixteen Feistel rounds: left is xored with round word i, passed through mix and
                // the cached four-argument method, and the halves then swap.
                for (i in 0..15) {
                    decoder.left = decoder.left xor prefixKey[i]
                    val mixed: Int = BlockCipher.mix(decoder.left)
                    val value: Int = try {
                        var method: Any? = ReflectCache.methodCache.get(-1236057948)
                        if (method == null) {
                            val resolveSizeAndState: Int = View.resolveSizeAndState(0, 0, 0)
                            val packedPositionForChild: Long = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectCache.loadClass(resolveSizeAndState,
                                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 17,
                                    ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectCache.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, decoder, mixed, decoder, decoder) as Int
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    decoder.left = decoder.right
                    decoder.right = value
                }
                // This swap undoes the last round's swap, after which words 16 and 17 are xored
                // in.
                val swapped: Int = decoder.left
                decoder.left = decoder.right
                decoder.right = swapped
                decoder.right = decoder.right xor prefixKey[16]
                decoder.left = decoder.left xor prefixKey[17]
                scratch[0] = (decoder.left ushr 16).toChar()
                scratch[1] = decoder.left.toChar()
                scratch[2] = (decoder.right ushr 16).toChar()
                scratch[3] = decoder.right.toChar()
                BlockCipher.expandKey(prefixKey)
                // The block at round fills chars round*2 through round*2+3, matching the ints read
                // at round and round+1.
                decoded[decoder.round * 2] = scratch[0]
                decoded[decoder.round * 2 + 1] = scratch[1]
                decoded[decoder.round * 2 + 2] = scratch[2]
                decoded[decoder.round * 2 + 3] = scratch[3]
                // round is not incremented in this body, so the cached two-argument call that
                // receives the decoder is the only place it can change.
                try {
                    var method: Any? = ReflectCache.methodCache.get(-279142732)
                    if (method == null) {
                        method = (ReflectCache.loadClass(android.os.Process.myTid() shr 22,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                                (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            // Only the first length chars become the string, and any chars past length are
            // dropped.
            slot[0] = String(decoded, 0, length)
        }
    }
}
