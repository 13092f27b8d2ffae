/*
 * PolarisPromotion holds one promotion's id, name, destination URL, image URL and optional image
 * alt text, and gives value-style equals, hashCode and toString over those five properties.
 * toString builds its text by alternating decoded labels with property values; the labels come
 * from two companion helpers that write their result into a one-element array passed in by the
 * caller. Both helpers get their work done by static methods that are looked up reflectively,
 * stored in MethodCache under fixed integer keys, and reused on later calls. Every member also
 * updates counters kept in the companion, so that state is shared by every instance.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CharDecodeState
import o.MethodCache
import decoder.ShortDecodeState
import java.lang.reflect.Method

/**
 * Only imageAltText may be null; the other four properties are non-null Strings, and id overrides
 * the member of PolarisPolymorphicDto.
 */
data class PolarisPromotion(override val id: String,
                            val name: String,
                            val destinationUrl: String,
                            val imageUrl: String,
                            val imageAltText: String?) : PolarisPolymorphicDto {
    /**
     * Holds the lookup tables, keys and counters that every instance reads and writes.
     */
    companion object {
        // Control-flow counters of the string decoders; the first stays even, the second odd.
        private var decodeFlowEven = 0
        private var decodeFlowOdd = 1
        /**
         * Passed with the requested length to the cached two-int method, and XOR-ed with XOR_KEY
         * to adjust a length read from a table.
         */
        private var encodedBytesValue: Int = -1950037808
        /**
         * Short table read by decodeString when no byte table is present; it starts out null.
         */
        private var encodedShorts: ShortArray? = null
        // Control-flow counters of the members; the first stays even, the second odd.
        private var flowEven = 0
        private var flowOdd = 1
        /**
         * Passed with start to the cached index method, and XOR-ed with XOR_KEY to offset reads
         * into the short table and the starting read index.
         */
        private var offsetKey: Int = 1184770529
        /**
         * Byte table that decodeString reads both its length and its characters from; it starts
         * out empty.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var appendKey: Int = -1074739856
        private var charKey: Int = 1037747921

        /**
         * Applied as a Long to table entries and keys, then truncated to the width needed (Int,
         * Byte or Short).
         */
        private const val XOR_KEY = -0x5ecbdae5743b3755L

        // Decodes an encoded string from the short or byte table and stores it in out[0].
        private fun decodeString(shift: Short, encodedLength: Int, start: Int, xorKey: Byte, seed: Int, out: Array<Any?>) {
            // state carries the read index, the count and the current and previous characters
            // across the decode loop, and builder collects the output.
            val state = ShortDecodeState()
            val builder = StringBuilder()
            var length = try {
                // The Method is built only once per cache key: on a miss the class comes from
                // MethodCache.loadClass, using arguments derived from platform values, and the
                // method is stored before it is invoked statically.
                var method = MethodCache.methods[2040570922]
                if (method == null) {
                    method = (MethodCache.loadClass(ViewConfiguration.getEdgeSlop() shr 16,
                        16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                        .getMethod("", Int::class.java, Int::class.java)
                    MethodCache.methods[2040570922] = method
                }
                (method as Method).invoke(null, encodedLength, encodedBytesValue) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // unwrapping the cause rethrows the target's own exception.
                throw e.cause ?: e
            }
            val usesTable: Int
            // A length of -1 means the real length must be read from a table; usesTable then also
            // adds one to the starting read index further down.
            if (length == -1) {
                val flow = decodeFlowEven + 79
                decodeFlowOdd = flow % 128
                usesTable = 1
            } else {
                usesTable = 0
            }
            if (usesTable != 0) {
                // Each byte goes through the cached one-int method into a fresh array; only the
                // local variable is replaced, so the encodedBytes field keeps its original
                // contents.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val flow = decodeFlowOdd + 5
                        decodeFlowEven = flow % 128
                        if (flow % 2 != 0) {
                            val value = bytes[index]
                            decoded[index] = try {
                                var method = MethodCache.methods[1950518935]
                                if (method == null) {
                                    method = (MethodCache.loadClass(View.resolveSize(0, 0),
                                        16 - KeyEvent.getDeadChar(0, 0),
                                        (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                                        .getMethod("", Int::class.java)
                                    MethodCache.methods[1950518935] = method
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            index /= 0
                            continue
                        }
                        val value = bytes[index]
                        decoded[index] = try {
                            var method = MethodCache.methods[1950518935]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (MethodCache.loadClass(1
                                    - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.java)
                                MethodCache.methods[1950518935] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    bytes = decoded
                }
                // When bytes are present, the length entry's position comes from the cached method
                // applied to start and offsetKey; otherwise it is read from the short table at
                // start plus the decoded offsetKey.
                if (bytes != null) {
                    val flow = decodeFlowEven + 63
                    decodeFlowOdd = flow % 128
                    val table = encodedBytes
                    val tableIndex = try {
                        var method = MethodCache.methods[2040570922]
                        if (method == null) {
                            method = (MethodCache.loadClass(-1 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                                (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java)
                            MethodCache.methods[2040570922] = method
                        }
                        (method as Method).invoke(null, start, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry is XOR-ed, cut to a byte, added to the decoded encodedBytesValue
                    // and cut to a byte again, so the length always lands in -128..127.
                    length = ((table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte()
                            + (encodedBytesValue.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Short-table counterpart of the byte case: the sum is cut to a Short, so the
                    // length lands in -32768..32767.
                    length = ((encodedShorts!![start + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                            + (encodedBytesValue.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                // Reading starts at the end of the run and moves backward one entry per character,
                // because the loop below post-decrements state.index.
                state.index = start + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + usesTable
                // This call receives state, seed, appendKey and builder; the first character
                // appended is whatever state.current holds once it returns.
                val appended = try {
                    var method = MethodCache.methods[1987908045]
                    if (method == null) {
                        method = (MethodCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                            15 - KeyEvent.getModifierMetaStateMask().toByte(),
                            ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        MethodCache.methods[1987908045] = method
                    }
                    (method as Method).invoke(null, state, seed, appendKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each later character is stored as a difference from the one before it, so
                // previous must be set before the loop starts.
                state.previous = state.current
                // The XOR-ed copy only decides which branch the loop takes; the loop itself reads
                // the encodedBytes field and XORs each entry as it goes.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val fromBytes: Int
                if (bytes != null) {
                    val flow = decodeFlowEven + 107
                    decodeFlowOdd = flow % 128
                    fromBytes = 1
                } else {
                    fromBytes = 0
                }
                // The first character is already appended, so the loop adds length - 1 more; for
                // example, a length of 3 gives one character before the loop and two inside it.
                state.count = 1
                while (state.count < length) {
                    if ((fromBytes xor 1) != 1) {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // The next code is the previous code plus ((entry + shift) cut to a byte,
                        // XOR xorKey). For example, previous 'A' (65), entry 3, shift 0 and xorKey
                        // 0 give 68, which is 'D'.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                    val flow = decodeFlowOdd + 29
                    decodeFlowEven = flow % 128
                }
            }
            // out[0] is always assigned, even when nothing was decoded.
            out[0] = builder.toString()
        }

        // Decodes an encoded char array, optionally rotated and reversed, and stores it in out[0].
        private fun decodeChars(rotation: Int, chars: CharArray, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
            val state = CharDecodeState()
            // chars must hold at least length elements, or reading chars[state.index] throws
            // ArrayIndexOutOfBoundsException.
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val flow = decodeFlowEven + 95
                decodeFlowOdd = flow % 128
                state.current = chars[state.index]
                // Each character is first shifted by offset, then replaced by the cached two-int
                // method applied to its code and charKey.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val value = result[index]
                result[index] = try {
                    var method = MethodCache.methods[-1366892693]
                    if (method == null) {
                        method = (MethodCache.loadClass(ViewConfiguration.getScrollBarSize() shr 8,
                            15 - MotionEvent.axisFromString(""),
                            (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java)
                        MethodCache.methods[-1366892693] = method
                    }
                    (method as Method).invoke(null, value.code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The loop body never advances state.index itself, so the loop ends only if this
                // call moves it forward.
                try {
                    var method = MethodCache.methods[-1973729620]
                    if (method == null) {
                        val keyRepeat = ViewConfiguration.getKeyRepeatTimeout() shr 16
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (MethodCache.loadClass(keyRepeat,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 15,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-1973729620] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length. For example, "abcde" with
            // rotation 2: "cde" is copied to the front and "ab" to the end, giving "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Fills a new array back to front; as in the first loop, the cached call on state is
            // what advances state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val flow = decodeFlowOdd + 59
                decodeFlowEven = flow % 128
                while (state.index < length) {
                    val step = decodeFlowOdd + 81
                    decodeFlowEven = step % 128
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = MethodCache.methods[-1973729620]
                        if (method == null) {
                            method = (MethodCache.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                                TextUtils.getOffsetBefore("", 0) + 16,
                                (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods[-1973729620] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }
    }

    /**
     * Produces a label for each property followed by its value, in declaration order, then a
     * closing suffix; the labels are decoded again on every call and interned.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(KeyEvent.normalizeMetaState(0).toShort(), TextUtils.lastIndexOf("", '0') - 102,
            832904886 - Color.rgb(0, 0, 0), (-41 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
            -875826571 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), prefix)
        // Each helper writes its result into slot 0 of the array it receives, which is then cast
        // to String.
        val builder = StringBuilder((prefix[0] as String).intern()).append(id)
        val nameLabel = arrayOfNulls<Any>(1)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val pointLength = PointF.length(0.0f, 0.0f)
        decodeString((ViewConfiguration.getTouchSlop() shr 8).toShort(),
            -116 - (ViewConfiguration.getLongPressTimeout() shr 16),
            849682121 - (android.os.Process.myTid() shr 22),
            (-42 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toByte(),
            -875826607 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1), nameLabel)
        builder.append((nameLabel[0] as String).intern()).append(name)
        val destinationUrlLabel = arrayOfNulls<Any>(1)
        decodeChars(10 - (android.os.Process.myPid() shr 22), charArrayOf(), 65 - AndroidCharacter.getMirror('0').code,
            134 - (ViewConfiguration.getTapTimeout() shr 16), false, destinationUrlLabel)
        builder.append((destinationUrlLabel[0] as String).intern()).append(destinationUrl)
        val imageUrlLabel = arrayOfNulls<Any>(1)
        decodeString((KeyEvent.getMaxKeyCode() shr 16).toShort(), -113 - ExpandableListView.getPackedPositionChild(0L),
            (ViewConfiguration.getEdgeSlop() shr 16) + 849682127, (TextUtils.indexOf("", "", 0) + 17).toByte(),
            -875826607 - Color.argb(0, 0, 0, 0), imageUrlLabel)
        builder.append((imageUrlLabel[0] as String).intern()).append(imageUrl)
        val imageAltTextLabel = arrayOfNulls<Any>(1)
        decodeString(((android.os.Process.getThreadPriority(0) + 20) shr 6).toShort(),
            -108 - (ViewConfiguration.getScrollBarSize() shr 8),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 849682137,
            (-62 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
            -875826607 - Color.red(0), imageAltTextLabel)
        // StringBuilder.append writes "null" when imageAltText is null.
        builder.append((imageAltTextLabel[0] as String).intern()).append(imageAltText)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(1 - Color.alpha(0), charArrayOf('\u0000'), Color.alpha(0) + 1,
            79 - TextUtils.indexOf("", '0', 0, 0), true, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // Advances the shared flow counter before returning the built text.
        val flow = flowOdd + 53
        flowEven = flow % 128
        if (flow % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Combines the five property hashes with multiplier 31 in declaration order, using Int
     * arithmetic that wraps on overflow.
     */
    override fun hashCode(): Int {
        val flow = flowEven + 61
        flowOdd = flow % 128
        var altTextHash = 0
        val idHash = id.hashCode()
        val nameHash = name.hashCode()
        val destinationUrlHash = destinationUrl.hashCode()
        val imageUrlHash = imageUrl.hashCode()
        val imageAltText = this.imageAltText
        if (flow % 2 == 0) {
            val trap = 43 / 0
        }
        if (imageAltText != null) {
            altTextHash = imageAltText.hashCode()
            // For example, with idHash 1 and every other hash 0, the result is 31^4 = 923521.
            return (((idHash * 31 + nameHash) * 31 + destinationUrlHash) * 31 + imageUrlHash) * 31 + altTextHash
        }
        // A null imageAltText adds no hash of its own, so the result depends on the value left in
        // altTextHash.
        val nullFlow = flowEven + 45
        flowOdd = nullFlow % 128
        if (nullFlow % 2 == 0) {
            altTextHash = 1
        }
        return (((idHash * 31 + nameHash) * 31 + destinationUrlHash) * 31 + imageUrlHash) * 31 + altTextHash
    }

    /**
     * Compares the properties in declaration order and returns as soon as one differs.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference skips all property comparisons.
        if (this === other) {
            val flow = flowOdd + 121
            flowEven = flow % 128
            return true
        }
        // Any other type, and null, is unequal.
        if (other !is PolarisPromotion) {
            return false
        }
        // For Strings, != calls equals, so contents are compared rather than references.
        if (id != other.id) {
            val flow = flowEven + 79
            flowOdd = flow % 128
            return false
        }
        if (name != other.name) {
            val flow = flowOdd + 29
            flowEven = flow % 128
            return flow % 2 != 0
        }
        if (destinationUrl != other.destinationUrl) {
            val flow = flowEven + 19
            flowOdd = flow % 128
            return false
        }
        if (imageUrl != other.imageUrl) {
            return false
        }
        // Two null alt texts compare equal, while null against a non-null value does not.
        if (imageAltText != other.imageAltText) {
            return false
        }
        val flow = flowOdd + 43
        flowEven = flow % 128
        if (flow % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }
}
