/*
 * Maps thirteen decoded string keys to five-entry word lists, and wordsFor returns a shuffled copy
 * of the list stored for a key or an empty list when the key is absent. The keys are produced
 * while the instance is constructed, by two private decoders. decodeStrings unpacks ints into char
 * pairs and runs each two-int block through 16 keyed rounds. decodeChars offsets and transforms
 * each char, then rotates and optionally reverses the array. Both decoders fetch helper methods
 * reflectively through ClassResolver and cache them in ClassResolver.methodCache under fixed int
 * keys; companion counters updated mod 128 are shared by every instance.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class ImmutableSortedMultisetFauxverideShim @ConstructorMarker constructor() {
    /**
     * Each of these lists holds five entries. They must be declared above table, because Kotlin
     * runs property initializers in declaration order and table captures them when it is built.
     */
    private val wordsA = listOf("", "", "", "", "")
    private val wordsB = listOf("", "", "", "", "")
    private val wordsC = listOf("", "", "", "", "")
    private val wordsD = listOf("", "", "", "", "")
    private val wordsE = listOf("", "", "", "", "")
    private val wordsF = listOf("", "", "", "", "")
    private val wordsG = listOf("", "", "", "", "")
    private val wordsH = listOf("", "", "", "", "")
    private val wordsI = listOf("", "", "", "", "")
    private val wordsJ = listOf("", "", "", "", "")
    private val wordsK = listOf("", "", "", "", "")
    private val wordsL = listOf("", "", "", "", "")
    private val wordsM = listOf("", "", "", "", "")

    /**
     * Each key is decoded and interned once, when the instance is constructed. mapOf keeps
     * insertion order, and if two decoded keys are equal, the later pair replaces the earlier one.
     */
    private val table = mapOf(
        decodeStrings(Gravity.getAbsoluteGravity(0, 0) + 3, intArrayOf(671333982, 1716359889)).intern() to wordsA,
        decodeChars(
            TextUtils.lastIndexOf("", '0', 0) + 8, charArrayOf(),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 13,
            187 - KeyEvent.getModifierMetaStateMask().toByte(), false
        ).intern() to wordsB,
        decodeStrings((ViewConfiguration.getKeyRepeatDelay() shr 16) + 8, intArrayOf()).intern() to wordsK,
        decodeStrings(6 - TextUtils.indexOf("", ""), intArrayOf()).intern() to wordsC,
        decodeStrings(TextUtils.indexOf("", "", 0, 0) + 6, intArrayOf()).intern() to wordsF,
        decodeChars(
            7 - View.getDefaultSize(0, 0), charArrayOf(),
            15 - (ViewConfiguration.getTapTimeout() shr 16),
            188 - View.MeasureSpec.getMode(0), true
        ).intern() to wordsG,
        decodeChars(
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1, charArrayOf(),
            7 - TextUtils.getCapsMode("", 0, 0),
            190 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), false
        ).intern() to wordsD,
        decodeStrings(
            CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 10,
            intArrayOf()
        ).intern() to wordsE,
        decodeStrings((ViewConfiguration.getPressedStateDuration() shr 16) + 7, intArrayOf()).intern() to wordsH,
        decodeStrings(
            TypedValue.complexToFloat(0).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } + 8,
            intArrayOf()
        ).intern() to wordsI,
        decodeStrings(10 - ExpandableListView.getPackedPositionGroup(0L), intArrayOf()).intern() to wordsJ,
        decodeChars(
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2, charArrayOf(),
            Drawable.resolveOpacity(0, 0) + 4,
            192 - (ViewConfiguration.getWindowTouchSlop() shr 8), false
        ).intern() to wordsL,
        decodeChars(
            5 - MotionEvent.axisFromString(""), charArrayOf(),
            7 - View.MeasureSpec.makeMeasureSpec(0, 0),
            191 - Color.red(0), false
        ).intern() to wordsM
    )

    private companion object {
        // Counters whose parity picks the decoders' branches
        private var stateA: Int = 0
        // stateA and stateB feed each other: each update writes the other plus a constant, mod
        // 128, so both stay in 0..127.
        private var stateB: Int = 1
        // These two counters are used only by wordsFor, which updates them the same way. They live
        // in the companion, so every instance shares them.
        private var indexA: Int = 1
        private var indexB: Int = 0

        /**
         * Subkeys for the string decoder, each passed through a reflected transform before use.
         */
        private var encodedInts = intArrayOf()

        // This value is read, never written, in the code here; decodeChars passes it as the second
        // argument of each per-char transform.
        private var seedKey: Int = 1037747874
    }

    /**
     * Decodes a string packed as two chars per int with a 16-round Feistel cipher.
     */
    private fun decodeStrings(length: Int, data: IntArray): String {
        // The block halves and the loop index live in this object rather than in locals because
        // the reflected calls receive it as an argument.
        val state = WorkState()
        val block = CharArray(4)
        // This output buffer holds two chars per input int. A data array of n ints gives 2n chars,
        // of which only the first length are returned.
        val keys = CharArray(data.size * 2)

        var numbers = encodedInts
        // This step sets stateA from stateB. For example, stateB = 1 gives a counter of 122 and
        // sets stateA to 122.
        val counter = stateB + 121
        stateA = counter % 128
        val transformed = IntArray(numbers.size)
        for (i in numbers.indices) {
            transformed[i] = try {
                // The lookup resolves once and is stored under its key, so later elements and
                // later calls reuse the cached Method. The loop below uses the same key.
                var method = ClassResolver.methodCache.get(1950667890)
                if (method == null) {
                    method = (ClassResolver.loadClass(
                        TextUtils.indexOf("", ""),
                        KeyEvent.keyCodeFromString("") + 16,
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1950667890, method)
                }
                (method as Method).invoke(null, numbers[i]) as Int
            } catch (e: Throwable) {
                // This rethrows the exception raised inside the invoked method instead of the
                // reflection wrapper. If there is no cause, the caught throwable itself is
                // rethrown.
                throw e.cause ?: e
            }
        }
        // After this line, numbers only supplies a length for the subkey copy below. Its
        // transformed values are not read again.
        numbers = transformed

        val subkeys = IntArray(numbers.size)
        var source = encodedInts
        val converted = IntArray(source.size)
        var position = 0
        // Each pass converts one subkey through the reflected int transform. Continuing the
        // example above, stateA = 122 gives a step of 175, so stateB becomes 47 and the odd branch
        // runs.
        while (position < source.size) {
            val step = stateA + 53
            stateB = step % 128
            if (step % 2 == 0) {
                converted[position] = try {
                    var method = ClassResolver.methodCache.get(1950667890)
                    if (method == null) {
                        method = (ClassResolver.loadClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            16 - Drawable.resolveOpacity(0, 0),
                            (TextUtils.indexOf("", "", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, source[position]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                position %= 0
                continue
            }
            // This is the odd-step path: it converts the element and advances position by one.
            converted[position] = try {
                var method = ClassResolver.methodCache.get(1950667890)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ClassResolver.loadClass(
                        ViewConfiguration.getScrollBarSize() shr 8,
                        16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        (58394 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1950667890, method)
                }
                (method as Method).invoke(null, source[position]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            position++
        }
        source = converted
        // Both arrays derive from encodedInts and have the same size, so the copy fills every
        // subkey. The rounds below read indices 0 through 17, so encodedInts needs at least 18
        // entries.
        System.arraycopy(source, 0, subkeys, 0, numbers.size)

        // every int holds 2 chars
        state.index = 0
        // The loop reads data[index] and data[index + 1] together, so data is consumed as pairs
        // and needs an even length.
        while (state.index < data.size) {
            block[0] = (data[state.index] shr 16).toChar()
            // toChar keeps the low 16 bits, so the int 0x00410042 splits into the chars 0x0041 and
            // 0x0042.
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            // This step rejoins the chars into the two 32-bit halves that the rounds work on. It
            // is the inverse of the split above.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code

            // The call gets the subkey array before the rounds read it.
            WorkState.prepareKeys(subkeys)

            // Each round mixes the key into the left half, runs the round function, and takes the
            // new right half from the reflected call that receives state and the mixed value. The
            // old right half then becomes the new left half.
            for (round in 0 until 16) {
                state.left = state.left xor subkeys[round]
                val mixed = WorkState.roundFunction(state.left)
                val next = try {
                    var method = ClassResolver.methodCache.get(-1236057948)
                    if (method == null) {
                        method = (ClassResolver.loadClass(
                            ViewConfiguration.getTouchSlop() shr 8,
                            16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        ) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        ClassResolver.methodCache.put(-1236057948, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // This swap undoes the exchange made by the last round before the two final subkey
            // whitening steps.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor subkeys[16]
            state.left = state.left xor subkeys[17]

            // These lines split the halves back into four chars, high half first, matching the
            // order in which they were read.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()

            WorkState.prepareKeys(subkeys)

            // A block at index i writes chars 2i through 2i+3, so consecutive blocks do not
            // overlap when index steps by two ints.
            keys[state.index * 2] = block[0]
            keys[state.index * 2 + 1] = block[1]
            keys[state.index * 2 + 2] = block[2]
            keys[state.index * 2 + 3] = block[3]

            // state.index is not advanced anywhere in this loop body. The loop moves on to the
            // next pair only through changes that this call, which receives state, makes to it.
            try {
                var method = ClassResolver.methodCache.get(-279142732)
                if (method == null) {
                    method = (ClassResolver.loadClass(
                        Process.getGidForName("") + 1,
                        15 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache.put(-279142732, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The returned string is truncated to length, which drops the trailing chars of the last
        // block. length must not exceed 2 * data.size.
        return String(keys, 0, length)
    }

    /**
     * Decodes a string by offsetting and transforming each char, then rotating and optionally reversing it.
     */
    private fun decodeChars(shift: Int, data: CharArray, length: Int, offset: Int, reverse: Boolean): String {
        val st = LoopState()
        // The output size is length, not data.size, and each index below reads data at the same
        // position.
        var result = CharArray(length)
        st.index = 0
        while (st.index < length) {
            st.temp = data[st.index]
            // The first pass adds a fixed offset to the code of each char. For example, an offset
            // of 190 added to code 10 gives char 200.
            result[st.index] = (offset + st.temp.code).toChar()
            val position = st.index
            val c = result[position]
            val seed = seedKey
            // The offset char is then replaced by the Char that the reflected method returns for
            // its code and seedKey.
            result[position] = try {
                var method = ClassResolver.methodCache.get(-1366892693)
                if (method == null) {
                    method = (ClassResolver.loadClass(
                        View.resolveSize(0, 0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                        (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-1366892693, method)
                }
                (method as Method).invoke(null, c.code, seed) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // As in decodeStrings, st.index is not incremented here. The loop advances only
            // through this call that receives st.
            try {
                var method = ClassResolver.methodCache.get(-1973729620)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    method = (ClassResolver.loadClass(
                        View.combineMeasuredStates(0, 0),
                        16 - (ViewConfiguration.getTapTimeout() shr 16),
                        (58394 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1)).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache.put(-1973729620, method)
                }
                (method as Method).invoke(null, st, st)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // rotate list
        if (shift > 0) {
            val counter = stateA + 71
            stateB = counter % 128
            st.shiftValue = shift
            // This performs a left rotation by shift, using a backup copy so that source and
            // target never overlap. With length 5 and shift 2, "abcde" becomes "cdeab". shift must
            // lie between 1 and length.
            val backup = CharArray(length)
            System.arraycopy(result, 0, backup, 0, length)
            System.arraycopy(backup, 0, result, length - st.shiftValue, st.shiftValue)
            System.arraycopy(backup, st.shiftValue, result, 0, length - st.shiftValue)
        }
        // reverse
        if (reverse) {
            val counter = stateA + 63
            stateB = counter % 128
            val reversed: CharArray
            // The parity of counter sets the first index that the reversal loop fills.
            if (counter % 2 == 0) {
                reversed = CharArray(length)
                st.index = 1
            } else {
                reversed = CharArray(length)
                st.index = 0
            }
            while (st.index < length) {
                val step = stateA + 109
                stateB = step % 128
                if (step % 2 == 0) {
                    reversed[st.index] = result[(length shr st.index) / 0]
                    try {
                        var method = ClassResolver.methodCache.get(-1973729620)
                        if (method == null) {
                            method = (ClassResolver.loadClass(
                                -1 - ExpandableListView.getPackedPositionChild(0L),
                                16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, st, st)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Each filled slot takes the mirror char. With length 5, index 0 reads
                    // result[4] and index 3 reads result[1].
                    reversed[st.index] = result[length - st.index - 1]
                    try {
                        var method = ClassResolver.methodCache.get(-1973729620)
                        if (method == null) {
                            method = (ClassResolver.loadClass(
                                TextUtils.indexOf("", ""),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                                (58394 - View.getDefaultSize(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, st, st)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            val done = stateA + 15
            stateB = done % 128
            // The reversed copy replaces result, so the string is built from it only when reverse
            // is true.
            result = reversed
        }
        return result.concatToString()
    }

    /**
     * The table is never changed here. Unknown keys, including keys that do not match a decoded
     * key exactly, yield an empty list rather than null.
     */
    fun wordsFor(key: String): List<String> {
        val list = table[key]
        var result: List<String>?
        if (list != null) {
            // This step updates the shared counter pair: indexA becomes indexB + 5, mod 128.
            val counter = indexB + 5
            indexA = counter % 128
            val parity = counter % 2
            // shuffled returns a new list in random order, so each call can return a different
            // order while the stored list stays as built.
            result = list.shuffled()
            if (parity == 0) {
                55 / 0
            }
        } else {
            result = null
        }
        // The null path advances the other counter: indexB becomes indexA + 49, mod 128. It also
        // replaces the missing value with an empty list.
        if (result == null) {
            val counter = indexA + 49
            indexB = counter % 128
            if (counter % 2 != 0) {
                result = emptyList()
                69 / 0
            } else {
                result = emptyList()
            }
        }
        return result
    }
}
