/*
 * Builds three string constants when the object loads by running packed int arrays through a
 * 16-round block decoder. The init block calls initEncodedKeys before any decrypt call; each
 * decrypt call writes its string into a one-slot array, which init then casts and interns. decrypt
 * finds its helper methods by reflection through ReflectionCache and stores each Method under a
 * fixed int key, so the class is loaded only on the first lookup. The counters are shared mutable
 * state that init and decrypt update, and init throws when the parity it checks is odd.
 */
package com.raltabex.dto.extensions

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

object Flags {
    // Branch counters; an unexpected parity takes a path that throws.
    private var spinIndex: Int = 1
    private var spinOffset: Int = 0
    private var stateIndex: Int = 1
    private var iconSizeSeed: Int = 0
    private var encodedKeys: IntArray? = null
    @JvmField val SHOW_MT_ICON: String
    @JvmField val IS_REP_COUNT_READY: String
    @JvmField val IS_BODY_TRACKING_READY: String

    init {
        // This must run first: decrypt reads encodedKeys with !!, so a null array would throw
        // there.
        initEncodedKeys()
        val showMtIcon = arrayOfNulls<Any>(1)
        // The first argument is the output length in chars. TextUtils.lastIndexOf on an empty
        // string returns -1, so it is 12, which equals the 6 words times 2 chars each.
        decrypt(
            11 - TextUtils.lastIndexOf("", '0'),
            intArrayOf(1606615672, 1872398219, 885080971, -2137435090, -1288426992, 1316877039),
            showMtIcon
        )
        // intern makes every equal string share this one instance.
        SHOW_MT_ICON = (showMtIcon[0] as String).intern()
        val isRepCountReady = arrayOfNulls<Any>(1)
        // getPackedPositionType(0L) gives the group type 0, so the length is 7 of the 8 decoded
        // chars.
        decrypt(
            ExpandableListView.getPackedPositionType(0L) + 7,
            intArrayOf(-348793211, 850208971, -1143235587, -1371037269),
            isRepCountReady
        )
        IS_REP_COUNT_READY = (isRepCountReady[0] as String).intern()
        val isBodyTrackingReady = arrayOfNulls<Any>(1)
        // resolveOpacity returns its argument when both arguments are equal, so the length is
        // again 7 of 8 chars.
        decrypt(
            7 - Drawable.resolveOpacity(0, 0),
            intArrayOf(-348793211, 850208971, -376704639, 2117871412),
            isBodyTrackingReady
        )
        IS_BODY_TRACKING_READY = (isBodyTrackingReady[0] as String).intern()
        // With stateIndex at its initial 1, next is 122, which is even, so the object loads
        // without throwing.
        val next = stateIndex + 121
        iconSizeSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Decodes pairs of packed words into characters with a 16-round block cipher keyed by encodedKeys.
    private fun decrypt(length: Int, encrypted: IntArray, out: Array<Any?>) {
        // Holds the left and right halves and the block index. It is also passed to the reflected
        // helpers, which can read and change it.
        val state = CipherState()
        val block = CharArray(4)
        // Each int packs two 16-bit chars, so the output can hold twice as many chars as there are
        // input words.
        val decoded = CharArray(encrypted.size * 2)
        var keys = encodedKeys
        // Each key word is passed through the reflected static method j(int), and its results
        // replace keys. After this, only the size of keys is used.
        if (keys != null) {
            val transformed = IntArray(keys.size)
            for (index in keys.indices) {
                val next = spinIndex + 53
                spinOffset = next % 128
                val word = keys[index]
                val value = try {
                    // The lookup is keyed by a fixed id, so loadClass and getMethod run only when
                    // the cache has no entry for it.
                    var method = ReflectionCache.methods.get(1950667890)
                    if (method == null) {
                        val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            absoluteGravity,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                            (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1950667890, method)
                    }
                    (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    // This unwraps the reflective wrapper, so callers see the helper's own
                    // exception.
                    throw e.cause ?: e
                }
                transformed[index] = value
            }
            keys = transformed
        }
        // keys and schedule both come from encodedKeys, so they have the same length and the
        // arraycopy below fits.
        val size = keys!!.size
        val roundKeys = IntArray(size)
        var schedule = encodedKeys
        if (schedule != null) {
            val scheduleSize = schedule.size
            val transformed = IntArray(scheduleSize)
            var index = 0
            while (index < scheduleSize) {
                val next = spinIndex + 109
                spinOffset = next % 128
                // Which branch runs depends on the counter's parity. Both branches call the same
                // cached j method.
                if (next % 2 != 0) {
                    val word = schedule[index]
                    val value = try {
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                -16777200 - Color.rgb(0, 0, 0),
                                (TextUtils.getOffsetBefore("", 0) + 58394).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index = index shl 1
                } else {
                    val word = schedule[index]
                    val value = try {
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                                16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (Color.red(0) + 58394).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                }
            }
            schedule = transformed
        }
        // Only size words are copied into roundKeys. The decoding below reads indices 0 to 17, so
        // 18 words are needed.
        System.arraycopy(schedule, 0, roundKeys, 0, size)
        state.index = 0
        // state.index changes only inside the reflected k call near the end of the loop, which
        // receives state. The body reads encrypted[state.index + 1], so each block uses two input
        // words.
        while (state.index < encrypted.size) {
            val next = spinOffset + 81
            spinIndex = next % 128
            // Each word is split into its high and low 16 bits and joined again. For example,
            // 0x00010002 gives the chars 1 and 2, and left becomes 65538.
            block[0] = (encrypted[state.index] shr 16).toChar()
            block[1] = encrypted[state.index].toChar()
            block[2] = (encrypted[state.index + 1] shr 16).toChar()
            block[3] = encrypted[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // roundKeys is reshuffled before the rounds and again after them, so every block works
            // on the key order left by the previous block.
            CipherState.shuffleKeys(roundKeys)
            // Each round XORs the left half with one round key and passes the mixed value to the
            // reflected h. The halves are then swapped, with h's result as the new right half.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = CipherState.mix(state.left)
                val value = try {
                    var method = ReflectionCache.methods.get(-1236057948)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0),
                            15 - MotionEvent.axisFromString(""),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "h",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1236057948, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = value
            }
            // This undoes the swap from the last round before the two final key words are applied
            // to the halves.
            val left = state.left
            state.left = state.right
            state.right = left
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            // ushr moves the high 16 bits down without sign extension, so each half splits back
            // into two chars.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.shuffleKeys(roundKeys)
            // The four chars are written at twice the block index, which matches the two input
            // words each block uses.
            decoded[state.index * 2] = block[0]
            decoded[state.index * 2 + 1] = block[1]
            decoded[state.index * 2 + 2] = block[2]
            decoded[state.index * 2 + 3] = block[3]
            try {
                var method = ReflectionCache.methods.get(-279142732)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                        (58394 - TextUtils.indexOf("", "", 0)).toChar()
                    ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-279142732, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only length chars are kept, so trailing padding chars from the last block are dropped.
        out[0] = String(decoded, 0, length)
    }

    /**
     * Allocates 18 words: 16 round keys plus the 2 final XOR words used after the rounds.
     */
    private fun initEncodedKeys() {
        // Round-key words for the string cipher.
        encodedKeys = IntArray(18)
    }
}
