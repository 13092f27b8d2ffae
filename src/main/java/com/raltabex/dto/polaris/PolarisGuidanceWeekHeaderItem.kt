/*
 * Holds one week-header record for a guidance screen: the week's start and end dates, a headline
 * and subtext, a state string, recommended and completed day counts, and a preferences flag. It
 * implements PolarisPolymorphicModuleDataDto through its moduleType property. Two private decoders
 * in the companion rebuild strings at run time: the default moduleType and the labels that
 * toString places between field values. decodeStream and decodeGrid both look up helper Methods by
 * reflection, cache them in ReflectionCache by integer key, and combine the results with the
 * companion's key fields. equals and hashCode compare the same nine properties in declaration
 * order.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CharDecodeState
import o.DecodeState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * The data class has a primary constructor, but it declares its own toString, hashCode and equals.
 * Kotlin keeps these explicit versions in place of the generated ones. The generated copy and
 * componentN functions remain.
 */
data class PolarisGuidanceWeekHeaderItem(
    override val moduleType: String = decodeStream(
        (ExpandableListView.getPackedPositionType(0L) - 58).toShort(),
        MotionEvent.axisFromString("") - 90,
        -630924032 - (ViewConfiguration.getTapTimeout() shr 16),
        ((ViewConfiguration.getTouchSlop() shr 8) - 63).toByte(),
        2032900910 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
    ).intern(),
    val weekStartDate: String,
    val weekEndDate: String,
    val text: String,
    val subtext: String,
    val state: String,
    val recommendedDays: Int = 0,
    val completedDays: Int = 0,
    val hasPreferences: Boolean = false
) : PolarisPolymorphicModuleDataDto {
    /**
     * The companion holds the key values and source data that both decoders read. None of these
     * fields is ever written, so the decoders depend only on their arguments and these constants.
     */
    companion object {
        /**
         * Every key is mixed with this mask in the pattern (x.toLong() xor XOR_MASK).toInt().
         * Because of the toInt, only the mask's low 32 bits affect the result, and only the low 8
         * or 16 bits survive when the result is further cut to a byte or short.
         */
        private const val XOR_MASK = -0x5ecbdae5743b3755L
        /**
         * decodeStream uses this table only when byteData is null. It indexes the table with an
         * offset derived from offsetKey.
         */
        private val shortData: ShortArray? = null
        private val lengthKey = -1950037775
        private val offsetKey = -1369445461
        /**
         * A non-null byteData makes decodeStream take its byte path. The array is decoded element
         * by element before any length is read from it.
         */
        private val byteData: ByteArray? = byteArrayOf()
        private val charKey = 219196818
        /**
         * decodeGrid maps each character of this table through a reflective helper to build the
         * grid it looks up characters in.
         */
        private val alphabet: CharArray? = charArrayOf()
        /**
         * decodeGrid passes this char's code through the same helper used for alphabet characters,
         * and the result becomes the grid's row width.
         */
        private val gridWidthKey = '\u4841'

        /**
         * Returns 1 for positive, 0 for zero, and -1 otherwise, so NaN also gives -1. Both
         * comparisons are false for NaN.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Rebuilds a string from the encoded byte or short stream, using helper methods looked up by reflection
        private fun decodeStream(shift: Short, lengthSeed: Int, offset: Int, mask: Byte, charSeed: Int): String {
            // Three fields of state carry the decode across the loop: index is the read position,
            // current and previous are the last two characters, and count is how many characters
            // have been produced.
            val state = DecodeState()
            val builder = StringBuilder()
            // The length comes from a cached two-Int helper applied to lengthSeed and lengthKey. A
            // result of -1 switches to reading the length from the data tables.
            var length: Int = try {
                // Uses a lookup-or-load pattern: the Method is fetched from the cache by key. Only
                // on a miss is the class loaded and getMethod called, and the Method is then
                // stored, so later calls skip reflection setup.
                var method = ReflectionCache.cache.get(2040570922)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        -1 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                        15 - ImageFormat.getBitsPerPixel(0),
                        (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Rethrowing the cause makes the helper's own exception
                // reach the caller. A failure with no cause, such as a lookup or cast error, is
                // rethrown unchanged.
                throw e.cause ?: e
            }
            // fromBytes records whether the length had to be read from the tables. It also adds
            // one to the start index computed later.
            val fromBytes = if (length == -1) 1 else 0
            if (fromBytes == 1) {
                var bytes = byteData
                if (bytes != null) {
                    // Writing into a fresh array leaves byteData itself unchanged. Only the local
                    // bytes reference is replaced afterwards.
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = try {
                            var method = ReflectionCache.cache.get(1950518935)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (android.os.Process.getThreadPriority(0) + 20) shr 6,
                                    Gravity.getAbsoluteGravity(0, 0) + 16,
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    // The same two-Int helper used for the length converts offset and offsetKey
                    // into the position of the stored length byte.
                    val offsetIndex: Int = try {
                        var method = ReflectionCache.cache.get(2040570922)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                                (Color.alpha(0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(2040570922, method)
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The masked byte is added to the masked lengthKey and truncated to a byte.
                    // For example, a sum of 130 wraps to -126, so the length is non-positive and
                    // no characters are produced.
                    length = ((byteData!![offsetIndex].toLong() xor XOR_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // The short path adds the masked offsetKey to offset for its index and
                    // truncates the sum to a short. Values above 32767 therefore wrap to negative
                    // lengths.
                    length = ((shortData!![offset + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding entirely and returns an empty string.
            if (length > 0) {
                // Characters are read from the end of the run backwards. For offset 10, length 4,
                // a masked offsetKey of 0, and the byte path (fromBytes 1), the start index is 10
                // + 4 - 2 + 0 + 1 = 13.
                state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt() + fromBytes
                val target = try {
                    var method = ReflectionCache.cache.get(1987908045)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (android.os.Process.getThreadPriority(0) + 20) shr 6,
                            java.lang.Long.signum(android.os.Process.getElapsedCpuTime()) + 15,
                            (58394 - KeyEvent.keyCodeFromString("")).toChar()
                        ) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.cache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, charSeed, charKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteData
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                // useBytes is 1 exactly when byteData is non-null. That picks the table that each
                // later character is read from.
                val useBytes = if (bytes != null) 1 else 0
                // Counting starts at 1 because the first character is already in the builder. The
                // loop adds length - 1 more characters, for length in total.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        // The post-decrement reads at state.index and then steps back one, so the
                        // run is consumed from high index to low.
                        val value = (byteData!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is the previous one plus a delta. The delta is the masked
                        // value plus shift, truncated to a byte, then XORed with mask. For
                        // example, with previous 'A' (65), value 3, shift 2 and mask 0, the delta
                        // is 5 and the result is 'F' (70). A truncation such as 127 + 1 becoming
                        // -128 makes the step negative.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortData!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        // This matches the byte path except for truncation to a short, so deltas
                        // can range over -32768..32767 before the XOR.
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // An empty builder is returned when length was not positive.
            return builder.toString()
        }

        // Rebuilds a string by looking up character pairs in a grid of the decoded alphabet
        private fun decodeGrid(shift: Byte, length: Int, data: CharArray): String {
            // The state tracks the current pair position, both characters of the pair, and the row
            // and column values read in the branches below.
            val state = CharDecodeState()
            var table = alphabet
            if (table != null) {
                val decoded = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    decoded[index] = try {
                        var method = ReflectionCache.cache.get(1950548726)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getPressedStateDuration() shr 16,
                                16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (58394 - java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0))).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                // After this replacement the lookups below index the mapped table, never alphabet
                // directly.
                table = decoded
            }
            val width: Char = try {
                var method = ReflectionCache.cache.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                        16 - Color.blue(0),
                        (58395 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1950548726, method)
                }
                (method as Method).invoke(null, gridWidthKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The result has exactly length characters, and data must hold at least that many,
            // because every output slot is read from data or from the grid.
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length, the last character is handled alone by subtracting shift. For
            // length 7, pairEnd is 6, slot 6 becomes data[6] - shift, and slots 0..5 are processed
            // as three pairs.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (data[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // With a pairEnd of 0 there are no pairs, so only the single trailing character, if
            // any, is written before the final XOR.
            if (pairEnd > 1) {
                state.position = 0
                while (state.position < pairEnd) {
                    state.firstChar = data[state.position]
                    state.secondChar = data[state.position + 1]
                    // A pair of identical characters skips the grid. Both are just shifted down by
                    // shift.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - shift).toChar()
                        result[state.position + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // This helper takes the state and the grid width, and its Int result is
                        // compared with state.secondColumn to pick one of three rules.
                        val column: Int = try {
                            var method = ReflectionCache.cache.get(-748540928)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.lastIndexOf("", '0') + 1,
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                                    (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.cache.put(-748540928, method)
                            }
                            (method as Method).invoke(
                                null, state, state, width.code, state, state, width.code, state, state, width.code,
                                state, state, width.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the helper's value matches secondColumn, the first character's grid
                        // index comes from another reflective helper. The second index is computed
                        // directly as row times width plus column: for example, row 2, column 1,
                        // width 5 gives 11.
                        if (column == state.secondColumn) {
                            val firstIndex: Int = try {
                                var method = ReflectionCache.cache.get(577339667)
                                if (method == null) {
                                    // The thread CPU clock value only feeds the class-loading
                                    // argument through a three-way sign test. It does not affect
                                    // the decoded text.
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    method = (ReflectionCache.loadClass(
                                        ViewConfiguration.getMaximumFlingVelocity() shr 16,
                                        (if (currentThreadTimeMillis < -1L) -1
                                        else if (currentThreadTimeMillis == -1L) 0 else 1) + 15,
                                        (java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 58395)
                                            .toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache.put(577339667, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, width.code, width.code, state, state, width.code, width.code,
                                    state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        }
                    }
                    // The position advances by two because every step consumes a whole pair.
                    // pairEnd is always even here, so position + 1 stays within the pair range.
                    state.position += 2
                }
            }
            // Every output character, including an odd trailing one, is XORed with 0x359a as the
            // last step. The mapped grid characters must therefore already carry that XOR.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }
    }

    /**
     * Builds the text as alternating decoded labels and property values in declaration order,
     * ending with one more decoded piece. Every label is interned. The platform calls here take
     * zero or empty arguments and only supply numeric inputs to the decoders.
     */
    override fun toString(): String {
        // complexToFloat(0) feeds signOf. A change in sign would shift the first decodeGrid
        // argument by one.
        val complexToFloat = TypedValue.complexToFloat(0)
        val builder = StringBuilder(
            decodeStream(
                (KeyEvent.getModifierMetaStateMask().toByte() - 27).toShort(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) - 91,
                -630924024 - TextUtils.indexOf("", "", 0),
                (Color.red(0) - 51).toByte(),
                signOf(complexToFloat) + 2032900887
            ).intern()
        ).append(moduleType)
        val complexToFloat1 = TypedValue.complexToFloat(0)
        builder.append(
            decodeGrid(
                (118 - signOf(complexToFloat1)).toByte(),
                16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                charArrayOf()
            ).intern()
        ).append(weekStartDate)
        builder.append(
            decodeStream(
                ((ViewConfiguration.getScrollBarSize() shr 8) + 64).toShort(),
                -92 - MotionEvent.axisFromString(""),
                -630923983 - Color.green(0),
                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 39).toByte(),
                2032900851 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            ).intern()
        ).append(weekEndDate)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        builder.append(
            decodeStream(
                (-12 - (ViewConfiguration.getScrollBarSize() shr 8)).toShort(),
                -92 - TextUtils.lastIndexOf("", '0', 0),
                java.lang.Long.signum(elapsedCpuTime) - 630923970,
                (ImageFormat.getBitsPerPixel(0) + 18).toByte(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2032900851
            ).intern()
        ).append(text)
        builder.append(
            decodeStream(
                (54 - KeyEvent.normalizeMetaState(0)).toShort(),
                -91 - KeyEvent.keyCodeFromString(""),
                -630923963 - android.os.Process.getGidForName(""),
                (TextUtils.getOffsetAfter("", 0) + 124).toByte(),
                2032900851 - View.MeasureSpec.getMode(0)
            ).intern()
        ).append(subtext)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        builder.append(
            decodeStream(
                (35 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toShort(),
                -91 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                -630923952 - (ViewConfiguration.getScrollBarSize() shr 8),
                (41 - java.lang.Long.signum(zoomControlsTimeout)).toByte(),
                2032900851 - Color.green(0)
            ).intern()
        ).append(state)
        // complexToFraction with zero inputs only feeds signOf, which adjusts the requested label
        // length. For example, a sign of 0 asks for 18 characters.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        builder.append(
            decodeGrid(
                (Drawable.resolveOpacity(0, 0) + 99).toByte(),
                18 - signOf(complexToFraction),
                charArrayOf()
            ).intern()
        ).append(recommendedDays)
        builder.append(
            decodeGrid(
                (TextUtils.lastIndexOf("", '0', 0, 0) + 49).toByte(),
                16 - (ViewConfiguration.getTapTimeout() shr 16),
                charArrayOf()
            ).intern()
        ).append(completedDays)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val scrollFriction1 = ViewConfiguration.getScrollFriction()
        builder.append(
            decodeStream(
                (-33 - signOf(scrollFriction)).toShort(),
                View.MeasureSpec.makeMeasureSpec(0, 0) - 91,
                ExpandableListView.getPackedPositionChild(0L) - 630923943,
                (signOf(scrollFriction1) + 19).toByte(),
                2032900851 - (ViewConfiguration.getEdgeSlop() shr 16)
            ).intern()
        ).append(hasPreferences)
        // The last call passes a one-character data array. This makes the result at most one
        // character, and it closes the text after hasPreferences.
        return builder.append(
            decodeGrid(
                (ExpandableListView.getPackedPositionChild(0L) + 105).toByte(),
                TextUtils.getOffsetAfter("", 0) + 1,
                charArrayOf('\u361b')
            ).intern()
        ).toString()
    }

    /**
     * Each step multiplies by 31 and adds the next property's hash, and overflow wraps silently in
     * Int arithmetic. The Int counts add their own values, and the Boolean adds Java's fixed hash
     * for true or false. The properties are the same nine that equals checks, so equal objects get
     * equal hashes.
     */
    override fun hashCode(): Int {
        return (((((((moduleType.hashCode() * 31 + weekStartDate.hashCode()) * 31 + weekEndDate.hashCode()) * 31 +
                text.hashCode()) * 31 + subtext.hashCode()) * 31 + state.hashCode()) * 31 + recommendedDays) * 31 +
                completedDays) * 31 + hasPreferences.hashCode()
    }

    /**
     * The identity check returns early for the same instance. A null or a different type fails the
     * is-check, so comparison happens only between PolarisGuidanceWeekHeaderItem values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PolarisGuidanceWeekHeaderItem) return false

        // Properties are compared one by one, stopping at the first difference. String properties
        // use content equality, so two items built from equal strings are equal even if the
        // instances differ.
        if (moduleType != other.moduleType) return false
        if (weekStartDate != other.weekStartDate) return false
        if (weekEndDate != other.weekEndDate) return false
        if (text != other.text) return false
        if (subtext != other.subtext) return false
        if (state != other.state) return false
        if (recommendedDays != other.recommendedDays) return false
        if (completedDays != other.completedDays) return false
        return hasPreferences == other.hasPreferences
    }
}
