/*
 * Converts ModuleItemViewType enum values to and from JSON strings through a Kotshi
 * NamedJsonAdapter used with Moshi. Reading matches the next token against a table of 25 strings
 * built once per adapter, and the matched index picks the constant. Writing picks one string per
 * constant in a when over the enum. Every string, including the adapter name, is produced at run
 * time by two private decoders in the companion object. Each decoder resolves static helper
 * methods by reflection and caches them in ReflectionCache.methods under fixed integer keys. Both
 * decoders read the companion's cipherKey and stringTable, and neither writes to those fields.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.IndexHolder
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import common.KeyedDecoder
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * The decoded name is handed to the superclass constructor, so it is computed once for each
 * adapter instance, during construction.
 */
class KotshiModuleItemViewTypeJsonAdapter : JsonAdapter<ModuleItemViewType>(decodeWithKey(Color.argb(0, 0, 0, 0), charArrayOf()).intern()) {

    /**
     * The position of each string in this array is the index that fromJson maps to a constant.
     * Inserting, removing or reordering an entry shifts every later constant, so the when in
     * fromJson must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
        decodeMasked(false, byteArrayOf(), intArrayOf()).intern(),
        decodeMasked(true, byteArrayOf(), intArrayOf()).intern(),
        decodeMasked(true, byteArrayOf(), intArrayOf()).intern(),
        decodeMasked(true, byteArrayOf(1, 1, 1, 1, 1, 0, 1, 1), intArrayOf()).intern(),
        decodeMasked(true, byteArrayOf(), intArrayOf()).intern(),
        decodeWithKey(ExpandableListView.getPackedPositionGroup(0L), charArrayOf()).intern(),
        decodeMasked(true, null, intArrayOf()).intern(),
        decodeMasked(false, byteArrayOf(), intArrayOf()).intern(),
        decodeMasked(false, byteArrayOf(1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1), intArrayOf()).intern(),
        decodeMasked(true, byteArrayOf(0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0), intArrayOf()).intern(),
        decodeWithKey(ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf()).intern(),
        decodeMasked(true, byteArrayOf(), intArrayOf()).intern(),
        decodeWithKey(TextUtils.indexOf("", '0', 0) + 1, charArrayOf()).intern(),
        decodeMasked(false, byteArrayOf(), intArrayOf()).intern(),
        decodeWithKey(1 - ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }, charArrayOf()).intern(),
        decodeWithKey(View.getDefaultSize(0, 0), charArrayOf()).intern(),
        decodeMasked(false, byteArrayOf(), intArrayOf()).intern(),
        decodeWithKey(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf()).intern(),
        decodeWithKey(Process.getElapsedCpuTime().compareTo(0L) - 1, charArrayOf()).intern(),
        decodeWithKey(AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }, charArrayOf()).intern(),
        decodeMasked(false, byteArrayOf(0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1), intArrayOf()).intern(),
        decodeMasked(true, byteArrayOf(), intArrayOf()).intern(),
        decodeWithKey(ViewConfiguration.getMaximumFlingVelocity() shr 16, charArrayOf()).intern(),
        decodeMasked(false, byteArrayOf(0, 1, 1, 1), intArrayOf()).intern(),
        decodeMasked(true, byteArrayOf(1, 1, 1, 1, 1, 1, 1), intArrayOf()).intern()
    ))

    /**
     * Writes JSON null for a null value. Otherwise each branch writes one string, decoded afresh
     * on every call because nothing here caches the written strings.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, nullableValue: ModuleItemViewType?) {
        // The elvis with run writes the null token and returns early, so value is non-null from
        // here on.
        val value = nullableValue ?: run {
            writer.nullValue()
            return
        }
        when (value) {
            ModuleItemViewType.CHALLENGE -> writer.value(decodeMasked(false, byteArrayOf(), intArrayOf()).intern())
            ModuleItemViewType.CLASS_WITH_CONTEXT -> writer.value(decodeMasked(true, byteArrayOf(), intArrayOf()).intern())
            ModuleItemViewType.CLASS_WITHOUT_CONTEXT -> writer.value(decodeMasked(true, byteArrayOf(), intArrayOf()).intern())
            ModuleItemViewType.GREETING -> writer.value(decodeMasked(true, byteArrayOf(1, 1, 1, 1, 1, 0, 1, 1), intArrayOf()).intern())
            ModuleItemViewType.IMAGE -> writer.value(decodeMasked(true, byteArrayOf(), intArrayOf()).intern())
            ModuleItemViewType.IMAGE_SMALL -> writer.value(decodeWithKey(ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf()).intern())
            ModuleItemViewType.IMAGE_WITH_BANNER -> writer.value(decodeMasked(true, null, intArrayOf()).intern())
            ModuleItemViewType.IMAGE_WITH_TEXT -> writer.value(decodeMasked(false, byteArrayOf(), intArrayOf()).intern())
            ModuleItemViewType.IMAGE_WIDE_FORMAT -> writer.value(decodeMasked(false, byteArrayOf(1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1), intArrayOf()).intern())
            ModuleItemViewType.IMAGE_TALL_FORMAT -> writer.value(decodeMasked(true, byteArrayOf(0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0), intArrayOf()).intern())
            ModuleItemViewType.INSTRUCTOR -> writer.value(decodeWithKey(MotionEvent.axisFromString("") + 1, charArrayOf()).intern())
            ModuleItemViewType.LIVE_CLASS -> writer.value(decodeMasked(true, byteArrayOf(), intArrayOf()).intern())
            ModuleItemViewType.CLASS_THUMBNAIL_WITH_FRIENDS -> writer.value(decodeWithKey(SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1, charArrayOf()).intern())
            ModuleItemViewType.CLASS_THUMBNAIL_WITH_FRIENDS_FWON -> writer.value(decodeMasked(false, byteArrayOf(), intArrayOf()).intern())
            ModuleItemViewType.CLASS_THUMBNAIL_WITH_TAG -> writer.value(decodeWithKey(View.getDefaultSize(0, 0), charArrayOf()).intern())
            ModuleItemViewType.TAG -> writer.value(decodeWithKey(ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } - 1, charArrayOf()).intern())
            ModuleItemViewType.PROMOTION_SMALL -> writer.value(decodeMasked(false, byteArrayOf(), intArrayOf()).intern())
            ModuleItemViewType.PROMOTION_MEDIUM -> writer.value(decodeWithKey(ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1, charArrayOf()).intern())
            ModuleItemViewType.PROMOTION_LARGE -> writer.value(decodeWithKey(ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf()).intern())
            ModuleItemViewType.GUIDANCE -> writer.value(decodeWithKey(KeyEvent.getMaxKeyCode() shr 16, charArrayOf()).intern())
            ModuleItemViewType.PERSONALIZED_PLAN -> writer.value(decodeMasked(false, byteArrayOf(0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1), intArrayOf()).intern())
            ModuleItemViewType.JOINED_TRAINING_PROGRAM -> writer.value(decodeMasked(true, byteArrayOf(), intArrayOf()).intern())
            ModuleItemViewType.POPULAR_SESSION -> writer.value(decodeWithKey(Drawable.resolveOpacity(0, 0), charArrayOf()).intern())
            ModuleItemViewType.CHIP -> writer.value(decodeMasked(false, byteArrayOf(0, 1, 1, 1), intArrayOf()).intern())
            ModuleItemViewType.UNKNOWN -> writer.value(decodeMasked(true, byteArrayOf(1, 1, 1, 1, 1, 1, 1), intArrayOf()).intern())
        }
    }

    /**
     * Returns null for a JSON null. Otherwise it returns the constant at the index that selectName
     * reports. Any index outside 0 to 24, including -1 when nothing matches, yields UNKNOWN after
     * the value is skipped.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ModuleItemViewType? {
        // nextNull consumes the null token, leaving the reader positioned after it just as a
        // successful match would.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ModuleItemViewType>()
        }

        // selectName compares the next token against the prepared options and consumes it only on
        // a match. Index 24 and the fallback both give UNKNOWN.
        return when (reader.selectName(options)) {
            0 -> ModuleItemViewType.CHALLENGE
            1 -> ModuleItemViewType.CLASS_WITH_CONTEXT
            2 -> ModuleItemViewType.CLASS_WITHOUT_CONTEXT
            3 -> ModuleItemViewType.GREETING
            4 -> ModuleItemViewType.IMAGE
            5 -> ModuleItemViewType.IMAGE_SMALL
            6 -> ModuleItemViewType.IMAGE_WITH_BANNER
            7 -> ModuleItemViewType.IMAGE_WITH_TEXT
            8 -> ModuleItemViewType.IMAGE_WIDE_FORMAT
            9 -> ModuleItemViewType.IMAGE_TALL_FORMAT
            10 -> ModuleItemViewType.INSTRUCTOR
            11 -> ModuleItemViewType.LIVE_CLASS
            12 -> ModuleItemViewType.CLASS_THUMBNAIL_WITH_FRIENDS
            13 -> ModuleItemViewType.CLASS_THUMBNAIL_WITH_FRIENDS_FWON
            14 -> ModuleItemViewType.CLASS_THUMBNAIL_WITH_TAG
            15 -> ModuleItemViewType.TAG
            16 -> ModuleItemViewType.PROMOTION_SMALL
            17 -> ModuleItemViewType.PROMOTION_MEDIUM
            18 -> ModuleItemViewType.PROMOTION_LARGE
            19 -> ModuleItemViewType.GUIDANCE
            20 -> ModuleItemViewType.PERSONALIZED_PLAN
            21 -> ModuleItemViewType.JOINED_TRAINING_PROGRAM
            22 -> ModuleItemViewType.POPULAR_SESSION
            23 -> ModuleItemViewType.CHIP
            24 -> ModuleItemViewType.UNKNOWN
            else -> {
                // selectName leaves an unmatched token in place. It is skipped here so the reader
                // stays in step with the enclosing document before UNKNOWN is returned.
                reader.skipValue()
                ModuleItemViewType.UNKNOWN
            }
        }

    }

    /**
     * Holds the decoding state and the helpers used both while options is built and on each toJson
     * call. Because they live in the companion, the two fields are shared by all adapter
     * instances.
     */
    companion object {
        /**
         * Mutable key read by decodeWithKey. It is XORed with a fixed constant for
         * KeyedDecoder.decode and passed unchanged to the per-character method.
         */
        private var cipherKey = -5681291610253676176L
        /**
         * Shared source characters for decodeMasked. Each call reads a transformed copy and leaves
         * the table as declared; when the table is null, the per-character transform is skipped.
         */
        private var stringTable: CharArray? = charArrayOf()

        // Decodes a string from a keyed character sequence; the first four chars act as the key.
        private fun decodeWithKey(seed: Int, encoded: CharArray): String {
            // A fresh KeyedDecoder per call carries the loop index and the output index, so
            // concurrent or nested calls share no loop state.
            val decoder = KeyedDecoder()
            // chars holds four key characters followed by the payload. The loop rewrites payload
            // characters in place and leaves the first four untouched.
            val chars = KeyedDecoder.decode(cipherKey xor -0x747f1ca9b99c698cL, encoded, seed)
            // Starting at 4 skips the key characters, and outputIndex is the matching position in
            // the result. For example, index 6 gives outputIndex 2.
            decoder.index = 4
            while (decoder.index < chars.size) {
                decoder.outputIndex = decoder.index - 4
                val position = decoder.index
                // Each payload character is XORed with the key character at index % 4. Index 4
                // uses key 0, index 5 uses key 1, and index 9 uses key 1 again.
                val mixed = (chars[decoder.index].code xor chars[decoder.index % 4].code).toLong()
                val outputIndex = decoder.outputIndex.toLong()
                val key = cipherKey
                try {
                    // The target method is resolved on first use from a class that ReflectionCache
                    // loads. It is then cached under this key, so later characters and later calls
                    // skip the lookup.
                    var method = ReflectionCache.methods[1395207140]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getOffsetAfter("", 0),
                            16 - Drawable.resolveOpacity(0, 0),
                            (58394 - TextUtils.getOffsetAfter("", 0)).toChar()
                        ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[1395207140] = method
                    }
                    // The reflected static method takes the mixed code, the output position and
                    // cipherKey, and its Char result replaces the character in place.
                    chars[position] = (method as Method).invoke(null, mixed, outputIndex, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and a throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                // Advances the decoder to the next character.
                try {
                    // Second cached method, called with the decoder as both arguments. Nothing
                    // else in the loop changes decoder.index, so this call must move it forward or
                    // the loop never ends.
                    var method = ReflectionCache.methods[1839090878]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1,
                            16 - ExpandableListView.getPackedPositionType(0L),
                            (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839090878] = method
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The key prefix is dropped, so the result holds chars.size - 4 characters starting at
            // offset 4.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes a string from the shared table: params are start, length, shift and rotation.
        private fun decodeMasked(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            // IndexHolder carries the loop position. The reflected advance method moves it in the
            // mask loop, while the reverse and shift loops move it directly.
            val holder = IndexHolder()
            // params is read by position without a size check, so it needs at least four entries.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = stringTable
            // Every table character is passed through a cached reflected Int-to-Char method into a
            // new array. The transform covers the whole table on each call, not just the slice
            // that is used.
            if (table != null) {
                val size = table.size
                val copy = CharArray(size)
                for (i in 0 until size) {
                    val current = table[i]
                    try {
                        var method = ReflectionCache.methods[1950906218]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                -16777216 - Color.rgb(0, 0, 0),
                                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 15,
                                (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1950906218] = method
                        }
                        copy[i] = (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective exception the same way as in decodeWithKey, so
                        // callers see the target's own exception.
                        throw e.cause ?: e
                    }
                }
                // Only the local reference switches to the copy, so stringTable keeps its raw
                // contents for the next call.
                table = copy
            }
            var chars = CharArray(length)
            // Slices length characters starting at start. start + length must not exceed the table
            // size, or arraycopy throws.
            System.arraycopy(table, start, chars, 0, length)
            // A null mask skips the chaining step entirely. A non-null mask needs at least length
            // entries.
            if (mask != null) {
                val masked = CharArray(length)
                holder.index = 0
                // previous starts at the null character, so the first output depends only on its
                // own input. After that, each output also depends on the output just before it,
                // which makes this step order-sensitive.
                var previous = '\u0000'
                while (holder.index < length) {
                    val position = holder.index
                    val current = chars[holder.index]
                    // A mask byte of 1 selects one reflected two-argument method, and any other
                    // value selects the other. Both receive the current code and the previous
                    // output code.
                    if (mask[holder.index].toInt() == 1) {
                        try {
                            var method = ReflectionCache.methods[-939239366]
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.loadClass(
                                    if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                                    16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 58393).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-939239366] = method
                            }
                            masked[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = ReflectionCache.methods[1723271677]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getEdgeSlop() shr 16,
                                    15 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                                    (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1723271677] = method
                            }
                            masked[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chaining feeds the decoded output forward, not the raw input character.
                    previous = masked[holder.index]
                    // Advances the holder to the next character.
                    try {
                        // As in decodeWithKey, this method receives the holder twice and is the
                        // only thing moving holder.index inside this loop, so it must advance it
                        // for the loop to end.
                        var method = ReflectionCache.methods[-1367509575]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0),
                                Process.getGidForName("") + 17,
                                (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1367509575] = method
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates left by rotation. With length 5 and rotation 2, split is 3, so abcde becomes
            // cdeab: the first two characters move to positions 3 and 4 and the other three move
            // to the front. rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, and the order matters. cdeab from the rotation example
            // becomes baedc, whereas reversing abcde first and then rotating by 2 would give
            // cbaed.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // The shift is subtracted from every character code last; for example, shift 3 turns d
            // into a. A shift of zero or below leaves the characters unchanged.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    // params[2] is the same value already held in shift.
                    chars[holder.index] = chars[holder.index] - params[2]
                    holder.index++
                }
            }
            // The final string reflects, in order, the table transform, slice, optional mask
            // chaining, rotation, reversal and shift.
            return String(chars)
        }
    }
}
