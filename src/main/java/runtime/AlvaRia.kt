/*
 * Decodes a fixed group of strings once, when the companion is first initialized, and keeps them
 * for later lookups. decodeString builds each string from the byte or short table. It takes a
 * length, a start index and the first character from reflected methods, then adds each later
 * character as a delta on the one before it. The init block needs the keys from initTables before
 * any decode runs. decode passes through any token outside the set of known values; known tokens
 * go through decodeChars, which transforms a character block. All counters and tables are
 * companion fields shared by every call.
 */
package runtime

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CharDecodeState
import o.StringDecodeState

class AlvaRia {
    /**
     * Every field and method lives in this companion, so the tables, keys and cursors are shared
     * process-wide and mutated by each decode call.
     */
    companion object CharDecoder {
        // 0xfb92dbf33c1c76aa as a signed long
        private const val XOR_MASK = -0x46d240cc3e38956L

        /**
         * readCursor and writeCursor are only ever assigned a sum taken modulo 128, so they stay
         * in 0..127 and feed each other's next step and the parity tests.
         */
        private var readCursor = 0
        private var writeCursor = 1
        private var offsetKey = 0
        private var stubCounter = 0
        /**
         * Used by decodeString when its local byte table is null; stays null unless assigned
         * elsewhere.
         */
        private var encodedShorts: ShortArray? = null
        private var encodedBytes: ByteArray? = null
        /**
         * lengthKey, charKey and offsetKey all start at 0 and get their working values from
         * initTables; the decoders read them on every call.
         */
        private var lengthKey = 0
        private var charKey = 0
        private var defaultCounter = 0

        /**
         * charReadCursor and charWriteCursor play the same modulo-128 role for decodeChars.
         */
        private var charReadCursor = 0
        private var charWriteCursor = 1
        private var counter = 0
        private var seed = 1
        private var encodedChars: CharArray? = charArrayOf()

        @JvmField
        val decodedText: String
        /**
         * The values that decode accepts; built from the five decodes after decodedText.
         */
        private val knownValues: Set<String>

        /**
         * Properties declared above this block are initialized first in declaration order, so
         * encodedChars and the cursors already hold their initial values here.
         */
        init {
            defaultCounter = 1
            // decodeString reads encodedBytes and the three keys, so initTables must run before
            // the first decode.
            initTables()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // Each argument is computed at runtime from framework calls plus a large constant; a
            // change to any term changes which characters come out. intern makes equal decoded
            // strings share one instance.
            decodedText = decodeString(
                headerSize = -964100264 - AndroidCharacter.getMirror('0').code,
                maxBlockSize = (56 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toShort(),
                payloadOffset = -1867249677 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                scaledHeaderSize = -22 - TextUtils.getOffsetBefore("", 0),
                scaledPayloadFloor = (-65 - Drawable.resolveOpacity(0, 0)).toByte(),
            ).intern()
            val first = decodeString(
                headerSize = (ViewConfiguration.getTapTimeout() shr 16) - 964100320,
                maxBlockSize = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) - 60).toShort(),
                payloadOffset = TextUtils.getOffsetAfter("", 0) - 1867249655,
                scaledHeaderSize = KeyEvent.keyCodeFromString("") - 22,
                scaledPayloadFloor = (68 - KeyEvent.normalizeMetaState(0)).toByte(),
            ).intern()
            val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
            val second = decodeString(
                headerSize = -964100321 - (if (packedPositionForChild1 < 0L) -1 else if (packedPositionForChild1 == 0L) 0 else 1),
                maxBlockSize = ((ViewConfiguration.getEdgeSlop() shr 16) - 84).toShort(),
                payloadOffset = -1867249646 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                scaledHeaderSize = TextUtils.lastIndexOf("", '0') - 21,
                scaledPayloadFloor = (KeyEvent.normalizeMetaState(0) + 44).toByte(),
            ).intern()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val third = decodeString(
                headerSize = KeyEvent.getDeadChar(0, 0) - 964100320,
                maxBlockSize = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 36).toShort(),
                payloadOffset = View.resolveSize(0, 0) - 1867249632,
                scaledHeaderSize = Color.alpha(0) - 22,
                scaledPayloadFloor = (-97 - View.getDefaultSize(0, 0)).toByte(),
            ).intern()
            val length = PointF.length(0.0f, 0.0f)
            val fourth = decodeString(
                headerSize = KeyEvent.getModifierMetaStateMask().toByte() - 964100319,
                maxBlockSize = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 56).toShort(),
                payloadOffset = TextUtils.lastIndexOf("", '0') - 1867249622,
                scaledHeaderSize = ((Process.getThreadPriority(0) + 20) shr 6) - 22,
                scaledPayloadFloor = (-128 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte(),
            ).intern()
            val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
            val fifth = decodeString(
                headerSize = (KeyEvent.getMaxKeyCode() shr 16) - 964100312,
                maxBlockSize = (TextUtils.lastIndexOf("", '0', 0, 0) + 58).toShort(),
                payloadOffset = ImageFormat.getBitsPerPixel(0) - 1867249677,
                scaledHeaderSize = (if (zoomControlsTimeout1 < 0L) -1 else if (zoomControlsTimeout1 == 0L) 0 else 1) - 23,
                scaledPayloadFloor = (TextUtils.getOffsetAfter("", 0) - 65).toByte(),
            ).intern()
            // setOf drops duplicates, so the set may hold fewer than five entries if two decodes
            // give the same text.
            knownValues = setOf(first, second, third, fourth, fifth)
            val next = stubCounter + 89
            defaultCounter = next % 128
        }

        /**
         * Steps stubCounter from defaultCounter modulo 128 before it returns the shared set; it
         * does not copy the set.
         */
        fun knownValueSet(): Set<String> {
            val next = defaultCounter + 5
            stubCounter = next % 128
            if (next % 2 != 0) {
                // Control-flow noise: fails with a NullPointerException on odd counters
                (null as Array<Any>?)!!.size
            }
            return knownValues
        }

        /**
         * Result length comes from a reflected call on scaledHeaderSize and lengthKey. If that
         * call returns -1, the length is read from the encoded tables instead. The first character
         * comes from a reflected call that gets the state, headerSize, charKey and builder. Each
         * later character is previous plus ((value + maxBlockSize) truncated, XOR
         * scaledPayloadFloor), with the value read from positions that count downward.
         */
        private fun decodeString(
            headerSize: Int,
            maxBlockSize: Short,
            payloadOffset: Int,
            scaledHeaderSize: Int,
            scaledPayloadFloor: Byte,
        ): String {
            // state carries position, current and previous across the reflected call and the loop.
            val state = StringDecodeState()
            val builder = StringBuilder()
            // The key is read into a local before the reflected call, so the call gets the value
            // current at entry.
            val lengthSeed = lengthKey
            var length = try {
                // Reflected methods are looked up once and cached under an integer key; later
                // calls reuse the cached Method and skip loadClass. The same key 1399666796 is
                // used again below with different loadClass arguments, so whichever site runs
                // first fills the cache for both.
                var method = ReflectionLoader.methodCache.get(1399666796)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (ReflectionLoader.loadClass(
                        (Process.myPid() shr 22) + 16,
                        View.MeasureSpec.getMode(0).toChar(),
                        if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache.put(1399666796, method)
                }
                (method as Method).invoke(null, scaledHeaderSize, lengthSeed) as Int
            } catch (e: Throwable) {
                // Reflective invoke wraps errors from the target; rethrowing the cause surfaces
                // the original exception, or the throwable itself if it has no cause.
                throw e.cause ?: e
            }
            // -1 is the only value that switches to the table path; any other value is used
            // directly as the length.
            val useTable = length == -1
            if (useTable) {
                // Each byte is mapped through a reflected one-argument method into a fresh array,
                // so encodedBytes itself is not modified.
                var table = encodedBytes
                if (table != null) {
                    val step = writeCursor + 57
                    readCursor = step % 128
                    val size = table.size
                    val decodedTable = ByteArray(size)
                    for (index in 0 until size) {
                        val value = table[index]
                        decodedTable[index] = try {
                            var method = ReflectionLoader.methodCache.get(145454939)
                            if (method == null) {
                                method = (ReflectionLoader.loadClass(
                                    Color.green(0) + 16,
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionLoader.methodCache.put(145454939, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decodedTable
                }
                if (table != null) {
                    val step = writeCursor + 97
                    readCursor = step % 128
                    val bytes = encodedBytes
                    val offsetSeed = offsetKey
                    // Index into encodedBytes comes from a reflected call on payloadOffset and
                    // offsetKey.
                    val tableIndex = try {
                        var method = ReflectionLoader.methodCache.get(1399666796)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                16 - Color.green(0),
                                (Process.getGidForName("") + 1).toChar(),
                                ViewConfiguration.getTouchSlop() shr 8,
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache.put(1399666796, method)
                        }
                        (method as Method).invoke(null, payloadOffset, offsetSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The byte at that index is XORed with the mask and truncated to a byte, then
                    // lengthKey XOR mask is added and truncated again. A sum of 120 and 10 wraps
                    // to -126, which skips the length > 0 branch.
                    length = ((bytes!![tableIndex].toLong() xor XOR_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from encodedShorts at payloadOffset
                    // plus the transformed offsetKey, with the same XOR and truncation done at 16
                    // bits.
                    length = ((encodedShorts!![payloadOffset + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips all decoding and returns an empty string.
            if (length > 0) {
                // The start index depends on the length, because later characters are read
                // backward from the end of the run. On the table path it is one higher (extra =
                // 1).
                val startIndex = payloadOffset + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt()
                val extra: Int
                if (useTable) {
                    val step = writeCursor + 87
                    readCursor = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.position = startIndex + extra
                val charSeed = charKey
                // The reflected call gets the state and builder; the StringBuilder it returns then
                // gets state.current appended as the first character.
                val result = try {
                    var method = ReflectionLoader.methodCache.get(-118057522)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 17,
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            View.combineMeasuredStates(0, 0),
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionLoader.methodCache.put(-118057522, method)
                    }
                    (method as Method).invoke(null, state, headerSize, charSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // previous seeds the running sum, so every later character depends on all the ones
                // before it.
                state.previous = state.current
                var table = encodedBytes
                if (table != null) {
                    val step = readCursor + 103
                    writeCursor = step % 128
                    val size = table.size
                    val decodedTable = ByteArray(size)
                    for (index in 0 until size) {
                        decodedTable[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    table = decodedTable
                }
                // hasTable chooses the byte source or the short source for the loop below; the
                // locally XORed copy is only checked for null.
                val hasTable: Boolean
                if (table != null) {
                    val step = readCursor + 81
                    writeCursor = step % 128
                    hasTable = true
                } else {
                    hasTable = false
                }
                state.index = 1
                // Runs for indexes 1 through length-1, so together with the first character the
                // builder gets length characters appended here.
                while (state.index < length) {
                    val step = readCursor + 111
                    writeCursor = step % 128
                    if (step % 2 == 0) {
                        // Control-flow noise: fails with a NullPointerException on even counters
                        (null as Any?)!!.hashCode()
                    }
                    if (hasTable) {
                        val bytes = encodedBytes
                        val position = state.position
                        // position is post-decremented, reading the table from the start index
                        // downward.
                        state.position = position - 1
                        val value = (bytes!![position].toLong() xor XOR_MASK).toInt().toByte()
                        // Example: previous 'a' (97), value + maxBlockSize truncating to 5,
                        // scaledPayloadFloor 1: 5 XOR 1 = 4, so current becomes 'e'. Char plus Int
                        // yields a Char.
                        state.current = state.previous +
                            ((value + maxBlockSize).toByte().toInt() xor scaledPayloadFloor.toInt())
                    } else {
                        val position = state.position
                        state.position = position - 1
                        val value = (encodedShorts!![position].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = state.previous +
                            ((value + maxBlockSize).toShort().toInt() xor scaledPayloadFloor.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            // builder, not result, is converted; the appended characters end up here only if the
            // reflected call returned this same builder.
            val decoded = builder.toString()
            val step = writeCursor + 45
            readCursor = step % 128
            if (step % 2 != 0) {
                // Control-flow noise: fails with an ArithmeticException on odd counters
                44 / 0
            }
            return decoded
        }

        /**
         * Assigns the table and keys that decodeString reads; it is called from init before any
         * decode.
         */
        private fun initTables() {
            encodedBytes = byteArrayOf()
            lengthKey = 1008498367
            charKey = 90929026
            offsetKey = 1398247076
        }

        /**
         * Accepts a token only if it has the expected prefix, splits into exactly six parts, and
         * its last three parts parse as hexadecimal inside per-position inclusive bounds. A part
         * that fails to parse throws, which is caught and gives false.
         */
        fun isValid(token: String): Boolean {
            var allInRange = true
            try {
                if (!token.startsWith(prefix = "")) return false
                val parts = token.split(*charArrayOf(), limit = 0)
                // Any part count other than six fails at once, before any parsing.
                if (parts.size != 6) return false
                // Parts at indexes 3, 4 and 5 are checked, matched by position with minValues and
                // maxValues.
                val signatureParts = parts.subList(fromIndex = 3, toIndex = 6)
                val minValues =
                    listOf("", "", "")
                        .map(transform = { it.toLong(radix = 16) })
                val maxValues =
                    listOf("", "", "")
                        .map(transform = { it.toLong(radix = 16) })
                for ((index, part) in signatureParts.withIndex()) {
                    val value = part.toLong(radix = 16)
                    // Bounds are inclusive; the first part out of range clears allInRange and
                    // stops the loop.
                    if (value < minValues[index] || value > maxValues[index]) {
                        allInRange = false
                        break
                    }
                }
            } catch (e: Exception) {
                // Covers NumberFormatException from toLong and any other Exception in parsing, so
                // malformed input gives false instead of throwing.
                return false
            }
            if (allInRange) {
                val step = seed + 13
                counter = step % 128
                if (step % 2 != 0) {
                    // Control-flow noise: fails with a NullPointerException on odd counters
                    (null as Array<Any>?)!!.size
                }
                return true
            }
            // Both steps assign counter; only the second one's parity is tested.
            val firstStep = seed + 99
            counter = firstStep % 128
            val secondStep = seed + 67
            counter = secondStep % 128
            if (secondStep % 2 != 0) {
                // Control-flow noise: fails with an ArithmeticException on odd counters
                61 / 0
            }
            return false
        }

        /**
         * Returns the token unchanged unless it is one of the known values; a known token is
         * replaced by the output of decodeChars, interned. The lookup goes through knownValueSet,
         * which also steps stubCounter.
         */
        fun decode(token: String): String {
            val step = counter + 107
            seed = step % 128
            if (step % 2 == 0) {
                val contains = knownValueSet().contains(token)
                // Control-flow noise: fails with an ArithmeticException
                10 / 0
                if (!contains) return token
            } else {
                if (token !in knownValueSet()) return token
            }
            // The result does not depend on which known token matched; every match gets the same
            // decodeChars output.
            val decoded = decodeChars(
                reverse = false,
                mask = byteArrayOf(),
                layout = intArrayOf(),
            ).intern()
            val lastStep = counter + 73
            seed = lastStep % 128
            return decoded
        }

        /**
         * layout gives the offset into encodedChars, the block size, a value subtracted from every
         * character and a rotation amount. The block is mapped per character through reflected
         * methods, then optionally rotated, reversed and shifted down. layout needs at least four
         * entries.
         */
        private fun decodeChars(
            reverse: Boolean,
            mask: ByteArray?,
            layout: IntArray,
        ): String {
            val state = CharDecodeState()
            // offset + blockSize must not exceed the length of the mapped source, or arraycopy
            // throws IndexOutOfBoundsException.
            val offset = layout[0]
            val blockSize = layout[1]
            val scaleFactor = layout[2]
            val delta = layout[3]
            // Each char goes through a reflected one-argument mapping into a new array;
            // encodedChars itself is left unchanged.
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val decodedSource = CharArray(size)
                for (index in 0 until size) {
                    val value = source[index]
                    decodedSource[index] = try {
                        var method = ReflectionLoader.methodCache.get(145991177)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionLoader.loadClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                                (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache.put(145991177, method)
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = decodedSource
            }
            var decoded = CharArray(blockSize)
            System.arraycopy(source, offset, decoded, 0, blockSize)
            // With a mask, each output char comes from a reflected two-argument call on the
            // current char and the previous output char, so outputs are chained left to right.
            if (mask != null) {
                val output = CharArray(blockSize)
                state.index = 0
                var previous = '\u0000'
                while (true) {
                    // No statement in this loop body increments state.index directly; the loop
                    // ends only once it reaches blockSize.
                    if (state.index >= blockSize) {
                        decoded = output
                        break
                    }
                    // A mask byte other than 1 selects method -550088702; a byte equal to 1
                    // selects method 939816442. Both get the current char and the previous output
                    // char.
                    if (mask[state.index] != 1.toByte()) {
                        val position = state.index
                        val current = decoded[state.index]
                        output[position] = try {
                            var method = ReflectionLoader.methodCache.get(-550088702)
                            if (method == null) {
                                method = (ReflectionLoader.loadClass(
                                    -16777200 - Color.rgb(0, 0, 0),
                                    (MotionEvent.axisFromString("") + 1).toChar(),
                                    ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionLoader.methodCache.put(-550088702, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val branchStep = charWriteCursor + 55
                        charReadCursor = branchStep % 128
                        if (branchStep % 2 == 0) {
                            val position = state.index
                            val current = decoded[state.index]
                            output[position] = try {
                                var method = ReflectionLoader.methodCache.get(939816442)
                                if (method == null) {
                                    method = (ReflectionLoader.loadClass(
                                        ExpandableListView.getPackedPositionChild(0L) + 17,
                                        ExpandableListView.getPackedPositionType(0L).toChar(),
                                        ViewConfiguration.getMinimumFlingVelocity() shr 16,
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionLoader.methodCache.put(939816442, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            val position = state.index
                            val current = decoded[state.index]
                            output[position] = try {
                                var method = ReflectionLoader.methodCache.get(939816442)
                                if (method == null) {
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    method = (ReflectionLoader.loadClass(
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                        Color.blue(0).toChar(),
                                        1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionLoader.methodCache.put(939816442, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Control-flow noise: fails with a NullPointerException
                            (null as Array<Any>?)!!.size
                        }
                    }
                    // The char just written becomes the previous input for the next position.
                    previous = output[state.index]
                    try {
                        var method = ReflectionLoader.methodCache.get(445064575)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionLoader.loadClass(
                                16 - TextUtils.getOffsetAfter("", 0),
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(445064575, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = charReadCursor + 31
                    charWriteCursor = step % 128
                }
            }
            // Example: blockSize 5, delta 2, block "abcde": copy[0..1] goes to positions 3..4 and
            // copy[2..4] to positions 0..2, giving "cdeab".
            if (delta > 0) {
                // Rotate the block right by delta characters
                val copy = CharArray(blockSize)
                System.arraycopy(decoded, 0, copy, 0, blockSize)
                // delta larger than blockSize makes split negative, and arraycopy throws.
                val split = blockSize - delta
                System.arraycopy(copy, 0, decoded, split, delta)
                System.arraycopy(copy, delta, decoded, 0, split)
            }
            // Reversing runs after the rotation, so the two steps do not commute: "abcde" with
            // delta 2 and reverse gives "baedc".
            if (reverse) {
                val step = charReadCursor + 99
                charWriteCursor = step % 128
                val reversed = CharArray(blockSize)
                state.index = 0
                val loopStep = charReadCursor + 91
                charWriteCursor = loopStep % 128
                while (state.index < blockSize) {
                    val innerStep = charWriteCursor + 73
                    charReadCursor = innerStep % 128
                    // Position i takes the char from the mirrored position blockSize - i - 1.
                    reversed[state.index] = decoded[blockSize - state.index - 1]
                    state.index++
                }
                decoded = reversed
            }
            if (scaleFactor > 0) {
                var index = 0
                while (true) {
                    state.index = index
                    if (state.index >= blockSize) {
                        break
                    }
                    // Subtracts layout[2], the same value as scaleFactor, from each char; with
                    // scaleFactor 3, 'd' becomes 'a'.
                    decoded[state.index] = decoded[state.index] - layout[2]
                    index = state.index + 1
                }
            }
            // The block is returned as a new String, which decode then interns.
            return String(decoded)
        }
    }
}
