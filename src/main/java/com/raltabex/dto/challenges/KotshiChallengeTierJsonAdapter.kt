package com.raltabex.dto.challenges

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.BlockState
import o.CharCursor
import runtime.MethodRegistry
import com.squareup.moshi.JsonReader as JsonInputReader
import com.squareup.moshi.JsonWriter as JsonOutputWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedTypeAdapter
import o.MissingFieldHelper as NumberReader
import java.io.IOException
import java.lang.reflect.Method

/**
 * Converts ChallengeTier objects to and from JSON objects with eight named fields, as a Moshi
 * adapter registered under a name computed at construction. Every field name is built at runtime
 * by decodeChars or decodeBlocks, using a length argument derived from Android platform calls. The
 * init block collects the names into an Options list, and fromJson relies on the position of each
 * name in that list to pick the property it fills. fromJson records which keys were present and
 * takes every missing value from a default ChallengeTier through copy. toJson writes the same
 * eight properties in the same order, and the companion holds the mutable counters, key and table
 * that both decoders share.
 */
class KotshiChallengeTierJsonAdapter : NamedTypeAdapter<ChallengeTier>(
    decodeChars(1 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf()).intern()
) {

    /**
     * selectName returns an index into this list, so the order of names here must match the
     * branches in fromJson and the property order toJson writes.
     */
    private val options: JsonInputReader.Options

    init {
        // There is one slot per ChallengeTier property, and every slot is filled before Options.of
        // runs at the end of the block, which needs non-null names.
        val fieldNames = arrayOfNulls<String>(8)
        // Each name comes from a decoder whose length argument is built from a platform call;
        // intern() makes repeated equal names share one String instance.
        fieldNames[0] = decodeChars((KeyEvent.getMaxKeyCode() shr 16) + 1, charArrayOf()).intern()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The realtime clock is reduced to its sign (-1, 0 or 1), and that sign becomes the length
        // argument; a positive clock value gives 1.
        fieldNames[1] = decodeChars(
            if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1,
            charArrayOf()
        ).intern()
        // The length is 24 minus the key code KeyEvent reports for an empty string.
        fieldNames[2] = decodeBlocks(24 - KeyEvent.keyCodeFromString(""), intArrayOf()).intern()
        val pointLength = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is the length of a zero vector, so the sign expression gives 0 and
        // the length passed is 0 + 1 = 1.
        val name3 = decodeChars(
            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1,
            charArrayOf()
        ).intern()
        val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
        val name4 = decodeBlocks(
            13 - (if (elapsedRealtimeNanos1 < 0L) -1 else if (elapsedRealtimeNanos1 == 0L) 0 else 1),
            intArrayOf()
        ).intern()
        // These right shifts keep only the high bits of each platform value before the result is
        // subtracted from the base constant.
        val name5 = decodeChars(1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf()).intern()
        val name6 = decodeBlocks(19 - (ViewConfiguration.getLongPressTimeout() shr 16), intArrayOf()).intern()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val name7 = decodeBlocks(
            10 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
            intArrayOf()
        ).intern()
        // Names 3 to 7 are computed into locals first and stored afterwards; the slot each one
        // lands in sets its selectName index.
        fieldNames[3] = name3
        fieldNames[4] = name4
        fieldNames[5] = name5
        fieldNames[6] = name6
        fieldNames[7] = name7
        // Options.of prepares the names once so selectName can match keys for every call without
        // building Strings.
        options = JsonInputReader.Options.of(*fieldNames)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInputReader): ChallengeTier? {
        if (reader.peek() == JsonInputReader.Token.NULL) {
            return reader.nextNull<ChallengeTier>()
        }

        // Nullable strings stay null until their key is read with a non-null value, and each is
        // later replaced by the default when still null.
        var id: String? = null
        var title: String? = null
        var detailedBadgeImageUrl: String? = null
        var simpleBadgeImageUrl: String? = null
        var metricValue = 0.0f
        var metricDisplayValue: String? = null
        var metricDisplayUnit: String? = null
        var hasReward = false
        // These ints record whether a key was seen, so an explicit value can be told apart from an
        // absent key even when the value equals the Kotlin default (0.0f or false).
        var detailedBadgeImageUrlSet = 0
        var simpleBadgeImageUrlSet = 0
        var metricValueSet = 0
        var hasRewardSet = 0
        reader.beginObject()

        while (reader.hasNext()) {
            stateStep = (stateCounter + 63) % 128

            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null id is skipped and leaves id null, so the default instance's id is
                    // used later.
                    if (reader.peek() == JsonInputReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonInputReader.Token.NULL) {
                        stateStep = (stateCounter + 45) % 128
                        reader.skipValue()
                    } else {
                        title = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonInputReader.Token.NULL) {
                        stateStep = (stateCounter + 33) % 128
                        reader.skipValue()
                    } else {
                        detailedBadgeImageUrl = reader.nextString()
                    }
                    // The flag is set in both branches, so an explicit JSON null stores null in
                    // the result, while a missing key keeps the default URL.
                    detailedBadgeImageUrlSet = 1
                }
                3 -> {
                    if (reader.peek() == JsonInputReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        simpleBadgeImageUrl = reader.nextString()
                    }
                    // The simple badge URL follows the same rule: explicit null overrides the
                    // default, and absence keeps it.
                    simpleBadgeImageUrlSet = 1
                }
                4 -> {
                    if (reader.peek() == JsonInputReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // The presence flag is set only when a number is read, so a JSON null here
                        // behaves like a missing key and keeps the default metric value.
                        metricValue = NumberReader.readFloat(reader)
                        metricValueSet = 1
                    }
                }
                5 -> {
                    if (reader.peek() == JsonInputReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // A null metric display value is skipped and, like id and title, falls
                        // back to the default.
                        metricDisplayValue = reader.nextString()
                    }
                }
                6 -> {
                    if (reader.peek() == JsonInputReader.Token.NULL) {
                        val next = stateStep + 21
                        stateCounter = next % 128
                        if (next % 2 != 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        metricDisplayUnit = reader.nextString()
                    }
                }
                7 -> {
                    if (reader.peek() == JsonInputReader.Token.NULL) {
                        stateStep = (stateCounter + 39) % 128
                        reader.skipValue()
                    } else {
                        // nextBoolean throws if the token is not a boolean, and hasRewardSet is
                        // set only after a successful read.
                        hasReward = reader.nextBoolean()
                        hasRewardSet = 1
                    }
                }
            }
        }

        // endObject consumes the closing brace; the caller's reader is left after this object,
        // ready for the next value.
        reader.endObject()
        // The no-argument constructor supplies every fallback value used below.
        val defaultInstance = ChallengeTier()
        // id and title fall back when null, whether the key was missing or held JSON null.
        val resolvedId = id ?: defaultInstance.id
        if (title == null) {
            stateCounter = (stateStep + 53) % 128
            title = defaultInstance.title
        }
        // copy takes eight positional arguments in property order, so reordering them would put
        // values into the wrong properties. For example, input holding only the metric-value key
        // with 2.5 sets metricValueSet to 1 and yields 2.5, while the other seven properties come
        // from defaultInstance.
        return defaultInstance.copy(
            resolvedId,
            title,
            if (detailedBadgeImageUrlSet == 0) defaultInstance.detailedBadgeImageUrl else detailedBadgeImageUrl,
            if (simpleBadgeImageUrlSet == 0) defaultInstance.simpleBadgeImageUrl else simpleBadgeImageUrl,
            if (metricValueSet == 0) defaultInstance.metricValue else metricValue,
            if (metricDisplayValue != null) metricDisplayValue.toString() else defaultInstance.metricDisplayValue,
            if (metricDisplayUnit != null) metricDisplayUnit.toString() else defaultInstance.metricDisplayUnit,
            if (hasRewardSet == 0) defaultInstance.hasReward else hasReward
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutputWriter, value: ChallengeTier?) {
        if (value == null) {
            stateCounter = (stateStep + 79) % 128
            writer.nullValue()
            return
        }

        // Names are decoded again on every call rather than read from options, and each name is
        // written directly before its property's value.
        writer.beginObject()
        val maxVolume = AudioTrack.getMaxVolume()
        // The length argument is the sign of AudioTrack.getMaxVolume(), giving -1, 0 or 1.
        writer.name(
            decodeChars(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1, charArrayOf()).intern()
        )
        // writer.value with a String writes a JSON null when the property is null.
        writer.value(value.id)
        val uptimeMillis = SystemClock.uptimeMillis()
        writer.name(
            decodeChars(if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1, charArrayOf()).intern()
        )
        writer.value(value.title)
        writer.name(decodeBlocks(24 - KeyEvent.getDeadChar(0, 0), intArrayOf()).intern())
        writer.value(value.detailedBadgeImageUrl)
        writer.name(decodeChars(1 - View.MeasureSpec.getSize(0), charArrayOf()).intern())
        writer.value(value.simpleBadgeImageUrl)
        writer.name(decodeBlocks((ViewConfiguration.getDoubleTapTimeout() shr 16) + 12, intArrayOf()).intern())
        // The float is boxed as Number so the writer.value(Number) overload is used.
        writer.value(value.metricValue as Number)
        writer.name(decodeChars(-ExpandableListView.getPackedPositionChild(0L), charArrayOf()).intern())
        writer.value(value.metricDisplayValue)
        writer.name(decodeBlocks(Color.alpha(0) + 19, intArrayOf()).intern())
        writer.value(value.metricDisplayUnit)
        writer.name(decodeBlocks(TextUtils.getTrimmedLength("") + 10, intArrayOf()).intern())
        // hasReward uses the Boolean overload and is written as true or false.
        writer.value(value.hasReward)
        writer.endObject()
        val next = stateStep + 7
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * These counters are updated modulo 128 by both adapter methods and both decoders; they
         * live in the companion, so every adapter instance shares them.
         */
        private var stateCounter = 0
        private var stateStep = 1
        private var phaseA = 1
        private var phaseB = 0
        /**
         * decodeChars XORs this key with a fixed constant before building its character stream,
         * and also passes the key unchanged to the per-character transform.
         */
        private var decodeKey = -4466289068995930693L
        /**
         * decodeBlocks reads this table twice and transforms each entry through a reflective call
         * into its round-key table.
         */
        private var intTable = IntArray(0)

        // Decodes a string constant stored as a character stream; the first four chars are the seed.
        @JvmStatic
        private fun decodeChars(length: Int, data: CharArray): String {
            // The cursor carries the position being decoded (index) and that position minus the
            // seed length (offset), and it is handed to the reflective advance call.
            val cursor = CharCursor()
            // CharCursor.decode builds the working character array from the adjusted key, the data
            // and the requested length.
            val chars = CharCursor.decode(decodeKey xor 0x8b80e35646639674uL.toLong(), data, length)
            // Decoding starts at 4 so the seed characters are only read, never rewritten.
            cursor.index = 4
            phaseB = (phaseA + 15) % 128
            while (cursor.index < chars.size) {
                phaseA = (phaseB + 23) % 128
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // Each character is XORed with the seed character at index % 4, so position 6 uses
                // chars[2] and position 9 uses chars[1].
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = decodeKey
                val decodedChar = try {
                    // The reflective method is looked up once and cached in MethodRegistry.cache
                    // under a fixed key; later calls reuse the cached Method.
                    var method = MethodRegistry.cache[1395207140]
                    if (method == null) {
                        method = (MethodRegistry.loadClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                            (Color.blue(0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodRegistry.cache[1395207140] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // A reflective call wraps the target's exception, so rethrowing the cause lets
                    // the caller see the original exception.
                    throw e.cause ?: e
                }
                chars[position] = decodedChar
                try {
                    // Nothing else in the loop changes cursor.index; this call receives the
                    // cursor, and the loop ends only once it moves the index to chars.size.
                    var method = MethodRegistry.cache[1839090878]
                    if (method == null) {
                        method = (MethodRegistry.loadClass(
                            TextUtils.indexOf("", ""),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.cache[1839090878] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result leaves out the four seed characters.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes a string constant stored as 32-bit blocks, run through sixteen keyed rounds each.
        @JvmStatic
        private fun decodeBlocks(outputLength: Int, data: IntArray): String {
            // The state holds the two 32-bit halves of the current block and the index into data.
            val state = BlockState()
            val block = CharArray(4)
            // Each int gives two 16-bit chars, so the output holds twice as many chars as data has
            // ints.
            val output = CharArray(data.size * 2)
            var table = intTable
            val transformed = IntArray(table.size)
            // Each table entry is passed through a reflective int-to-int transform.
            for (index in table.indices) {
                val entry = table[index]
                val converted = try {
                    var method = MethodRegistry.cache[1950667890]
                    if (method == null) {
                        method = (MethodRegistry.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0),
                            16 - Color.argb(0, 0, 0, 0),
                            (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodRegistry.cache[1950667890] = method
                    }
                    (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[index] = converted
            }
            table = transformed

            val tableLength = table.size
            val keyTable = IntArray(tableLength)
            var source = intTable
            phaseB = (phaseA + 85) % 128
            val sourceCopy = IntArray(source.size)
            phaseA = (phaseB + 81) % 128
            // The same transform is applied again to intTable, and the results are copied into
            // keyTable, which the rounds below use.
            for (index in source.indices) {
                val entry = source[index]
                val converted = try {
                    var method = MethodRegistry.cache[1950667890]
                    if (method == null) {
                        method = (MethodRegistry.loadClass(
                            TextUtils.getTrimmedLength(""),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                            ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodRegistry.cache[1950667890] = method
                    }
                    (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sourceCopy[index] = converted
            }
            phaseA = (phaseB + 109) % 128
            source = sourceCopy
            System.arraycopy(source, 0, keyTable, 0, tableLength)

            state.index = 0
            // Each block reads data[state.index] and data[state.index + 1]; the index is not
            // changed in this body, only in the reflective call at the end that receives state.
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits; 0x00410042 gives block[0] =
                // 0x0041 and block[1] = 0x0042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // The four chars are joined back into two 32-bit halves, left from the first int
                // and right from the second.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKey is applied to keyTable before the rounds and again after, so each
                // block starts from the same key order handling.
                BlockState.reverseKey(keyTable)
                var round = 0
                // Each of the sixteen rounds XORs the left half with that round's key, mixes it,
                // combines the result through a reflective call, and then swaps the halves.
                while (round < 16) {
                    phaseA = (phaseB + 3) % 128
                    state.left = state.left xor keyTable[round]
                    val mixed = BlockState.mix(state.left)
                    val next = try {
                        var method = MethodRegistry.cache[-1236057948]
                        if (method == null) {
                            val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                            val classLength = TextUtils.getOffsetBefore("", 0) + 16
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (MethodRegistry.loadClass(
                                resolveSizeAndState,
                                classLength,
                                ((if (globalActionKeyTimeout < 0L) -1
                                else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            MethodRegistry.cache[-1236057948] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                    phaseB = (phaseA + 33) % 128
                }
                // The swap from the last round is undone, and the halves are then XORed with
                // keyTable[16] and keyTable[17], so the table needs at least eighteen entries.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor keyTable[16]
                state.left = state.left xor keyTable[17]
                // ushr splits each half without sign extension, so a negative half still gives a
                // 16-bit high char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.reverseKey(keyTable)
                // Each block writes four chars starting at state.index * 2.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    var method = MethodRegistry.cache[-279142732]
                    if (method == null) {
                        val offsetAfter = TextUtils.getOffsetAfter("", 0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (MethodRegistry.loadClass(
                            offsetAfter,
                            15 - (if (packedPositionForChild < 0L) -1
                            else if (packedPositionForChild == 0L) 0 else 1),
                            (Drawable.resolveOpacity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.cache[-279142732] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output is cut to outputLength, which must not exceed output.size or the String
            // constructor throws.
            return String(output, 0, outputLength)
        }
    }
}
