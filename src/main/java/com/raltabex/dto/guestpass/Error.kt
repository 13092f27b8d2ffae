/*
 * Holds an error payload of five nullable fields and renders it as text whose field labels are
 * decoded at runtime rather than kept as literals. toString calls decryptString once per label,
 * each with its own int array and length, then joins the labels with the field values.
 * decryptString gets its keys through reflectively resolved static methods cached in
 * ReflectiveLoader.methods, and runs each pair of ints through sixteen rounds of a Feistel-shaped
 * cycle held in a FeistelState. The decoded text comes back through a one-element array, not a
 * return value.
 */
package com.raltabex.dto.guestpass

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import cipher.FeistelState
import o.ReflectiveLoader
import java.lang.reflect.Method

/**
 * All five fields are mutable and nullable, so the generated equals, hashCode and copy cover all
 * of them and any of them may print as null.
 */
data class Error(
    var status: Int?,
    var error_code: Int?,
    var subcode: String?,
    var message: String?,
    var details: String?
) {
    /**
     * Rebuilds all six label texts on every call, so each print of this object repeats the full
     * decoding and reflective work.
     */
    override fun toString(): String {
        // Each label gets its own one-element holder, because decryptString writes its result into
        // out[0] and returns nothing.
        val statusLabel = arrayOfNulls<Any>(1)
        decryptString(
            13 - (ViewConfiguration.getPressedStateDuration() shr 16),
            intArrayOf(-36506055, 1194581909, 147185318, 1662317669, -1126548095, 1067159004, -1978511368, -651967780),
            statusLabel
        )
        val errorCodeLabel = arrayOfNulls<Any>(1)
        decryptString(
            12 - TextUtils.indexOf("", '0', 0, 0),
            intArrayOf(-24540405, 1378677703, 1507483021, -462030249, -734304558, -1520228938, -1978511368, -651967780),
            errorCodeLabel
        )
        val subcodeLabel = arrayOfNulls<Any>(1)
        decryptString(
            ((Process.getThreadPriority(0) + 20) shr 6) + 10,
            intArrayOf(293336108, -2116604767, -238407280, 2042979956, -15032238, 1769173199),
            subcodeLabel
        )
        val messageLabel = arrayOfNulls<Any>(1)
        decryptString(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10,
            intArrayOf(1477483549, -640047357, -876909153, 2067370720, -15032238, 1769173199),
            messageLabel
        )
        val detailsLabel = arrayOfNulls<Any>(1)
        decryptString(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10,
            intArrayOf(312713475, 687611652, -1314717626, 1799691301, 897664891, 1279324623),
            detailsLabel
        )
        val suffix = arrayOfNulls<Any>(1)
        decryptString(
            Drawable.resolveOpacity(0, 0) + 1,
            intArrayOf(237236342, 938423152),
            suffix
        )
        // StringBuilder.append writes the text null for a null Int or String, so an absent field
        // still keeps its label. intern hands back the pooled instance of each decoded label.
        return StringBuilder((statusLabel[0] as String).intern()).append(status)
            .append((errorCodeLabel[0] as String).intern()).append(error_code)
            .append((subcodeLabel[0] as String).intern()).append(subcode)
            .append((messageLabel[0] as String).intern()).append(message)
            .append((detailsLabel[0] as String).intern()).append(details)
            .append((suffix[0] as String).intern())
            .toString()
    }

    companion object {
        /**
         * Eighteen raw entries. Each is passed through the reflective j method before use, and the
         * results supply sixteen round keys plus the two masks applied after the rounds.
         */
        private val keyTable: IntArray = intArrayOf(223734334, -1657127018, -1842471382, -1916509684, 203427792, 1775417483, 1329591410, 1120574811, 1381453748, -2017646707, 1457412061, 2111616138, 302577729, -606752552, -1660453195, 522773502, -524026440, 91294299)

        // Decodes a string of the given length from pairs of ints into out[0].
        private fun decryptString(length: Int, encrypted: IntArray, out: Array<Any?>) {
            // A fresh state is made on every call, so position, left and right never carry over
            // between strings.
            val state = FeistelState()
            val block = CharArray(4)
            // Every int yields two chars, so eight ints give room for sixteen chars. length must
            // not exceed this size, or the String constructor at the end throws.
            val chars = CharArray(encrypted.size * 2)

            // This first pass only determines the size of the round key array.
            val firstPass = IntArray(keyTable.size)
            // Only firstPass.size is read later, and it always equals keyTable.size, eighteen. The
            // values computed in this loop are discarded.
            for (i in keyTable.indices) {
                firstPass[i] = try {
                    // The resolved Method is cached under this key, and the second loop reads the
                    // same key, so the lookup runs at most once while the cache holds it.
                    var method: Any? = ReflectiveLoader.methods.get(1950667890)
                    if (method == null) {
                        method = (ReflectiveLoader.resolveClass(
                            -1 - TextUtils.lastIndexOf("", '0'),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                            (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectiveLoader.methods.put(1950667890, method)
                    }
                    (method as Method).invoke(null, keyTable[i]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing
                    // its cause shows callers the original failure, and a throwable with no cause
                    // passes through unchanged.
                    throw e.cause ?: e
                }
            }
            val keyCount: Int = firstPass.size
            val keys = IntArray(keyCount)

            val decodedKeys = IntArray(keyTable.size)
            for (i in keyTable.indices) {
                decodedKeys[i] = try {
                    var method: Any? = ReflectiveLoader.methods.get(1950667890)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectiveLoader.resolveClass(
                            1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (58394 - TextUtils.getOffsetBefore("", 0)).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectiveLoader.methods.put(1950667890, method)
                    }
                    (method as Method).invoke(null, keyTable[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // keyCount equals decodedKeys.size, so the whole decoded table is copied into keys.
            System.arraycopy(decodedKeys, 0, keys, 0, keyCount)

            state.position = 0
            // Each block reads encrypted[position] and encrypted[position + 1], so the array size
            // must be even. The calls in toString pass 8, 6 or 2 ints.
            while (state.position < encrypted.size) {
                block[0] = (encrypted[state.position] shr 16).toChar()
                block[1] = encrypted[state.position].toChar()
                block[2] = (encrypted[state.position + 1] shr 16).toChar()
                block[3] = encrypted[state.position + 1].toChar()
                // Rejoining the halves restores each int bit for bit. For 0x00410042 the chars are
                // 0x0041 and 0x0042, and (0x0041 shl 16) + 0x0042 gives 0x00410042 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // This is called with the same keys array both before and after every block.
                FeistelState.permuteKeys(keys)
                // Each round masks left with keys[0] to keys[15] in turn and derives next from
                // roundFunction's output through the h method. It then moves right into left and
                // next into right.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = FeistelState.roundFunction(state.left)
                    val next: Int = try {
                        var method: Any? = ReflectiveLoader.methods.get(-1236057948)
                        if (method == null) {
                            method = (ReflectiveLoader.resolveClass(
                                ViewConfiguration.getJumpTapTimeout() shr 16,
                                16 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            ) as Class<*>).getMethod(
                                "h",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectiveLoader.methods.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This undoes the last round's exchange before the final masks are applied,
                // keys[16] on right and keys[17] on left.
                val temp: Int = state.left
                state.left = state.right
                state.right = temp
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr keeps the upper bits free of sign fill, although toChar keeps only the low
                // sixteen bits either way.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.permuteKeys(keys)
                // Four chars are written starting at position * 2, matching the two ints read at
                // position and position + 1.
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                // Advances the block position.
                try {
                    var method: Any? = ReflectiveLoader.methods.get(-279142732)
                    if (method == null) {
                        val jumpTapShift = ViewConfiguration.getJumpTapTimeout() shr 16
                        val classWidth = 16 - TextUtils.getOffsetBefore("", 0)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectiveLoader.resolveClass(
                            jumpTapShift,
                            classWidth,
                            (58394 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectiveLoader.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so any unused chars in the last block are
            // dropped. For example, 8 ints yield 16 chars, and a length of 13 keeps 13 of them.
            out[0] = String(chars, 0, length)
        }
    }
}
