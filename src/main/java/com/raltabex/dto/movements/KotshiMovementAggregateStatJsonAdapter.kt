/*
 * Converts MovementAggregateStat to and from JSON on Moshi's streaming reader and writer, using
 * the Kotshi NamedJsonAdapter base. fromJson walks one JSON object, matching each key by its
 * position in options, and collects an error message for each required value that is missing
 * before it builds the result. toJson writes the four properties back in a fixed order and hands
 * the slug to the nested slugAdapter. The adapter name, every JSON name and the error text are
 * produced at run time by the two companion helpers, which call methods they look up by reflection
 * and cache in ReflectionCache.methods.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import java.io.IOException
import java.lang.reflect.Method
import o.BlockState
import o.CharCursor
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The name passed to NamedJsonAdapter is built by decodeText when the adapter is constructed, so
 * building the adapter already runs the reflective lookups in the companion.
 */
class KotshiMovementAggregateStatJsonAdapter(moshi: Moshi) : NamedJsonAdapter<MovementAggregateStat>(
    decodeText(
        40 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
        TextUtils.indexOf("", "", 0),
        (45523 - AudioTrack.getMaxVolume().compareTo(0.0f)).toChar()
    ).intern()
) {

    /**
     * Moshi is asked for the slug adapter with no qualifier annotations, so it resolves whatever
     * adapter is registered for MovementTrackerStatSlug itself. The third argument is only a name
     * string.
     */
    private val slugAdapter: JsonAdapter<MovementTrackerStatSlug> = moshi.adapter(
        MovementTrackerStatSlug::class.java,
        emptySet(),
        decodeText(
            4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 40,
            Color.red(0).toChar()
        ).intern()
    )

    /**
     * The position of each name here is the index that selectName returns in fromJson, so the when
     * branches 0 to 3 depend on this order. Reordering these entries without reordering the
     * branches would put values into the wrong properties.
     */
    private val options = Options.of(
        decodeBlocks(16 - (ViewConfiguration.getJumpTapTimeout() shr 16), intArrayOf()).intern(),
        decodeText(
            15 - (ViewConfiguration.getPressedStateDuration() shr 16),
            44 - AudioTrack.getMinVolume().compareTo(0.0f),
            (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        ).intern(),
        decodeText(
            KeyEvent.normalizeMetaState(0) + 4,
            View.MeasureSpec.getSize(0) + 40,
            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar()
        ).intern(),
        decodeBlocks(14 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), intArrayOf()).intern()
    )

    /**
     * Reads exactly one value from the reader. That value is either a JSON null, which gives a
     * null result, or an object, which must end up with both a completed number and a slug.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MovementAggregateStat? {
        // nextNull consumes the null token and returns null. Nothing else is read in this case.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // completedNumber is a plain Int, so 0 cannot tell "absent" from "zero". The flag on the
        // next line records whether a value was really read.
        var completedNumber = 0
        var isCompletedNumberSet = false
        // These stay null when their key is absent. For prevComparison and targetNumber, null is
        // also a valid final value.
        var slug: MovementTrackerStatSlug? = null
        var prevComparison: Int? = null
        var targetNumber: Int? = null
        reader.beginObject()
        // If a key appears more than once, each occurrence overwrites the earlier value, so the
        // last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is skipped and leaves isCompletedNumberSet false. A null
                // therefore fails the same way as an absent key.
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        completedNumber = reader.nextInt()
                        isCompletedNumberSet = true
                    }
                }
                // For this optional value, a JSON null and an absent key both leave prevComparison
                // as null.
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        prevComparison = reader.nextInt()
                    }
                }
                2 -> {
                    // All decoding, including how a JSON null is handled, is left to slugAdapter.
                    // Any null it returns is caught by the check after the loop.
                    slug = slugAdapter.fromJson(reader)
                }
                // Follows the same rules as prevComparison: a null or absent value leaves
                // targetNumber null.
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        targetNumber = reader.nextInt()
                    }
                }
                -1 -> {
                    // selectName returns -1 for a name that is not in options. Both the name and
                    // its value must be consumed, or the next hasNext and selectName calls would
                    // be out of step with the stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject is called before validation. As a result, the reader.path used in the error
        // message points past the whole object.
        reader.endObject()
        // errorBuilder stays null until the first problem is found. appendNullableError creates
        // the builder or extends it, so both missing values are reported in one exception, not
        // only the first.
        var errorBuilder: StringBuilder? = null
        if (!isCompletedNumberSet) {
            errorBuilder = errorBuilder.appendNullableError(
                decodeText(
                    15 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 59,
                    ((Process.getThreadPriority(0) + 20 shr 6) + 52174).toChar()
                ).intern(),
                decodeBlocks(15 - TextUtils.indexOf("", '0', 0, 0), intArrayOf()).intern()
            )
        }
        // This check covers both an absent slug key and a slug that slugAdapter returned as null.
        if (slug == null) {
            errorBuilder = errorBuilder.appendNullableError(
                decodeText(
                    4 - KeyEvent.normalizeMetaState(0),
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 40,
                    (-1 - TextUtils.indexOf("", '0')).toChar()
                ).intern()
            )
        }
        // The message is completed with the reader path and a closing ')' before the throw.
        // Because of that, it always names where in the document the bad object ended.
        if (errorBuilder != null) {
            errorBuilder.append(
                decodeText(
                    10 - TextUtils.getCapsMode("", 0, 0),
                    AudioTrack.getMinVolume().compareTo(0.0f) + 74,
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                ).intern()
            ).append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The slug null check above throws first, so the !! here cannot fail.
        return MovementAggregateStat(completedNumber, prevComparison, slug!!, targetNumber)
    }

    /**
     * Writes either a JSON null or an object whose four names appear in the order completedNumber,
     * prevComparison, slug, targetNumber. This is the same order as the branches in fromJson.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, movementAggregateStat: MovementAggregateStat?) {
        // A null model is written as a bare JSON null, matching how fromJson turns a null token
        // back into null.
        if (movementAggregateStat == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            // Each name is built again on every call, so toJson repeats the string building for
            // every object it writes.
            writer.name(decodeBlocks(16 - KeyEvent.normalizeMetaState(0), intArrayOf()).intern())
            writer.value(movementAggregateStat.completedNumber)
            writer.name(
                decodeText(
                    (ViewConfiguration.getScrollBarSize() shr 8) + 15,
                    45 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                ).intern()
            )
            // prevComparison is an Int? and goes through Moshi's Number overload. When it is null,
            // Moshi writes a JSON null, or drops both the value and the pending name if
            // serializeNulls is off.
            writer.value(movementAggregateStat.prevComparison)
            writer.name(
                decodeText(
                    TextUtils.lastIndexOf("", '0', 0) + 5,
                    40 - Color.red(0),
                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                ).intern()
            )
            // The slug value is written by the nested adapter directly after its name. That
            // adapter must write exactly one value here.
            slugAdapter.toJson(writer, movementAggregateStat.slug)
            writer.name(decodeBlocks(13 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), intArrayOf()).intern())
            // targetNumber follows the same null handling as prevComparison.
            writer.value(movementAggregateStat.targetNumber)
            writer.endObject()
        }
    }

    companion object {
        /**
         * encodedChars is read only by decodeText, at positions offset to offset + length - 1.
         * Every call must stay inside the array.
         */
        private val encodedChars = charArrayOf()
        /**
         * TEXT_KEY is passed unchanged to the second reflective call for every character that
         * decodeText builds.
         */
        private const val TEXT_KEY = 8770623914950367818L
        /**
         * cipherKeys is never changed. decodeBlocks builds fresh transformed copies of it on every
         * call.
         */
        private val cipherKeys = intArrayOf()

        // Decodes `length` characters of the character table starting at `offset`,
        // using reflectively resolved helpers that are cached by id.
        private fun decodeText(length: Int, offset: Int, key: Char): String {
            // cursor.index is the loop counter. The third reflective call, made with the cursor as
            // both arguments, is the only code in the loop that changes it, so the loop's progress
            // depends on that call.
            val cursor = CharCursor()
            // A length of 0 skips both loops and returns an empty string. A negative length makes
            // LongArray throw.
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val mixed: Long
                try {
                    // The Method is looked up under a fixed id and cached after the first load, so
                    // the class loading and getMethod only happen on a cache miss.
                    var method = ReflectionCache.methods.get(1949535832)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            16 - (ViewConfiguration.getTouchSlop() shr 8),
                            (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1949535832, method)
                    }
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's own exception in an
                    // InvocationTargetException. Rethrowing the cause makes the original exception
                    // reach the caller, and any other failure is rethrown as it is.
                    throw e.cause ?: e
                }
                val position = cursor.index.toLong()
                val value: Long
                try {
                    var method = ReflectionCache.methods.get(293044877)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                            16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(293044877, method)
                    }
                    // Each character goes through two steps. The first step mixes the stored code
                    // unit; the second combines the result with its position, TEXT_KEY and the
                    // per-call key char.
                    value = (method as Method).invoke(null, mixed, position, TEXT_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
                try {
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            16 - Color.argb(0, 0, 0, 0),
                            ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits of each long survive. For example, 0x10041 becomes the Int
                // 65601, and toChar keeps 0x0041.
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            16 - TextUtils.getOffsetBefore("", 0),
                            (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Decodes a string packed as pairs of ints with a 16-round block cipher keyed by cipherKeys.
        private fun decodeBlocks(length: Int, data: IntArray): String {
            // state carries the block index and the two 32-bit halves between this method and the
            // reflective round function, which receives state as three of its arguments.
            val state = BlockState()
            val block = CharArray(4)
            // Every int in data yields two chars. data must have an even size, because each block
            // reads data[state.index] and data[state.index + 1].
            val chars = CharArray(data.size * 2)
            // cipherKeys is passed through the reflective int transform twice. The first copy only
            // sets keyCount, and the second copy fills roundKeys.
            var keys = cipherKeys
            val transformedKeys = IntArray(keys.size)
            for (i in keys.indices) {
                val result: Int
                try {
                    var method = ReflectionCache.methods.get(1950667890)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Process.myPid() shr 22,
                            Color.argb(0, 0, 0, 0) + 16,
                            (Color.red(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1950667890, method)
                    }
                    result = (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformedKeys[i] = result
            }
            keys = transformedKeys
            val keyCount = keys.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = cipherKeys
            val transformedSourceKeys = IntArray(sourceKeys.size)
            for (i in sourceKeys.indices) {
                val result: Int
                try {
                    var method = ReflectionCache.methods.get(1950667890)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                            15 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                            (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1950667890, method)
                    }
                    result = (method as Method).invoke(null, sourceKeys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformedSourceKeys[i] = result
            }
            sourceKeys = transformedSourceKeys
            // The rounds index roundKeys from 0 through 17, so keyCount must be at least 18.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits. shr keeps the sign bits, but
                // toChar truncates them: 0x80000001 gives 0xFFFF8000 here and becomes 0x8000.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Each pair of chars is put back together into a 32-bit half. For example, 0x0041
                // and 0x0042 give left = 0x00410042.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys is passed to BlockState.permuteKeys before the rounds and again after
                // the block. Whatever that call does to the array carries over into the next
                // block, so blocks must be processed in order.
                BlockState.permuteKeys(roundKeys)
                // This is a 16-round Feistel network. Each round XORs left with its round key,
                // computes output from left through the reflective function, moves right into left
                // and puts output into right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val input = BlockState.feistelInput(state.left)
                    val output: Int
                    try {
                        var method = ReflectionCache.methods.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getScrollDefaultDelay() shr 16,
                                16 - (KeyEvent.getMaxKeyCode() shr 16),
                                (58393 - Process.getGidForName("")).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-1236057948, method)
                        }
                        output = (method as Method).invoke(null, state, input, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = output
                }
                // Swapping the halves back undoes the exchange from the last round. Keys 16 and 17
                // are then XORed into right and left.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the shift free of sign bits, so every char gets a clean 16-bit half.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.permuteKeys(roundKeys)
                // The four chars are written starting at state.index * 2. This only fills the
                // array without overlap if the final reflective call advances state.index by 2 per
                // block, since nothing else in the loop changes it.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(-279142732)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0),
                            KeyEvent.normalizeMetaState(0) + 16,
                            (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length cuts off any trailing chars from the last block. length must not be larger
            // than data.size * 2.
            return String(chars, 0, length)
        }
    }
}
