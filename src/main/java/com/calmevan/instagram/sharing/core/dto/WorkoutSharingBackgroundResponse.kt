/*
 * Holds a workout sharing background reply: an optional story asset plus a default image URL,
 * compared and hashed field by field. toString builds its text from three strings rebuilt at run
 * time by decodeString, placing storyAsset after the first string and defaultImageUrl after the
 * second. decodeString reads the companion's byte table backwards, turning each entry into a
 * character offset from the one before. It relies on static helper methods fetched by reflection
 * and kept in ReflectionCache.methodCache under integer keys, so each lookup happens once and
 * later calls reuse it.
 */
package com.calmevan.instagram.sharing.core.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecoderState
import o.ReflectionCache
import java.lang.reflect.Method

data class WorkoutSharingBackgroundResponse(
    val storyAsset: WorkoutStoryAsset?,
    val defaultImageUrl: String
) {
    companion object {
        /**
         * Table entries and key constants are XORed with this value and then truncated to Int,
         * Byte or Short before use, so the stored numbers are never read directly.
         */
        private const val XOR_KEY = -0x5ecbdae5743b3755L

        private val indexKey = 1425761499
        private val lengthKey = -1950037879
        private val charKey = -1224732074
        private val encodedShorts: ShortArray? = null
        /**
         * Read backwards from a computed index during decoding, where each entry yields one
         * character step.
         */
        private val encodedBytes: ByteArray? = byteArrayOf(9, -49, 50, -64, -14, 8, -57, -61, 59, -63, -117, 3, 50, -59,
            63, 63, 61, -50, -45, 46, 54, 57, -58, 61, -53, 60, -56, -62, -33, 27, 57, -59, 55, -47, 57, -43, 31, 63,
            -58, -60, 57, -61, -40, 28, 55, -48, 61, 51, -53, 57, -23, 24, -59, 58, -39, 54, -52, -52, -119, 57, -85,
            -85, -85)

        // Decodes an encoded string from the tables above, using helper methods that are looked up reflectively
        private fun decodeString(shift: Short, lengthArg: Int, startIndex: Int, mask: Byte, seedArg: Int): String {
            // state carries the read index, the position and the current and previous characters,
            // linking helper d's output to the loop that extends it.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthSeed = lengthKey
            var length: Int
            try {
                // On a cache miss the helper's class is loaded, its static method a(int, int) is
                // fetched and stored under this key, so reflection runs only on the first call.
                var method: Any? = ReflectionCache.methodCache.get(2040570922)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ReflectionCache.loadClass(packedPositionForGroup.compareTo(0L),
                        16 - TextUtils.getOffsetAfter("", 0),
                        (58393 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                        .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2040570922, method)
                }
                // The helper turns lengthArg and lengthKey into the character count; a result of
                // -1 means the count must be read from the byte table instead.
                length = (method as Method).invoke(null, lengthArg, lengthSeed) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the helper, so their cause is rethrown
                // when present, letting callers see the helper's own exception.
                throw e.cause ?: e
            }
            val useByteTable = length == -1
            if (useByteTable) {
                var table = encodedBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(1950518935)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0),
                                    (android.os.Process.myTid() shr 22) + 16,
                                    (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>)
                                    .getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1950518935, method)
                            }
                            decoded[i] = (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i++
                    }
                    table = decoded
                }
                if (table != null) {
                    val rawTable = encodedBytes
                    val indexSeed = indexKey
                    val index: Int
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(2040570922)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(android.os.Process.getThreadPriority(0) + 20 shr 6,
                                16 - TextUtils.getCapsMode("", 0, 0),
                                (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                                .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2040570922, method)
                        }
                        // Helper a is reused with startIndex and indexKey to give the table slot
                        // that holds the length.
                        index = (method as Method).invoke(null, startIndex, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored entry is unmasked, truncated to a byte and offset by the unmasked
                    // lengthKey; truncation wraps, so a sum of 130 would become -126.
                    length = ((rawTable!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![startIndex + (indexKey.toLong() xor XOR_KEY).toInt()].toLong()
                            xor XOR_KEY).toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips all decoding, and the method returns an empty
            // string.
            if (length > 0) {
                // index starts at the far end of this string's slice, one slot further in the
                // byte-table case, because the loop reads with index-- and moves toward lower
                // slots.
                state.index = startIndex + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt() +
                        (if (useByteTable) 1 else 0)
                val result: Any?
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1987908045)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(View.resolveSize(0, 0),
                            16 - View.MeasureSpec.getMode(0),
                            (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>)
                            .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java)
                        ReflectionCache.methodCache.put(1987908045, method)
                    }
                    // Helper d receives the shared state and the builder; the state's current
                    // character after the call becomes the first character of the result.
                    result = (method as Method).invoke(null, state, seedArg, charKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.currentChar)
                // Each new character is the previous one plus a step, so previousChar must always
                // track the last appended character.
                state.previousChar = state.currentChar
                var table = encodedBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val readBytes = table != null
                state.position = 1
                // Position starts at 1 because the first character came from helper d, so the loop
                // adds length - 1 more characters.
                while (state.position < length) {
                    if (readBytes) {
                        val encoded = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Example: a previous code of 100, with (encoded + shift) as a byte XOR
                        // mask equal to 3, gives character code 103.
                        state.currentChar =
                            (state.previousChar.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val encoded = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.currentChar =
                            (state.previousChar.code + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.position++
                }
            }
            return builder.toString()
        }
    }

    override fun toString(): String {
        val storyAsset = this.storyAsset
        val defaultImageUrl = this.defaultImageUrl
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // compareTo yields -1, 0 or 1, so shift is 2, 1 or 0; a positive CPU time gives 0.
        val shift = (1 - elapsedCpuTime.compareTo(0L)).toShort()
        val lengthArg = KeyEvent.keyCodeFromString("") + 10
        val startIndex = 549475217 + ExpandableListView.getPackedPositionChild(0L)
        val uptimeMillis = SystemClock.uptimeMillis()
        // The same pattern applies here: a positive uptime gives a mask of 107.
        val mask = (108 - uptimeMillis.compareTo(0L)).toByte()
        val seedArg = AndroidCharacter.getMirror('0').code - 1019534038
        // Each piece is interned, so equal pieces share one String instance across calls.
        val prefix = decodeString(shift, lengthArg, startIndex, mask, seedArg).intern()
        val builder = StringBuilder(prefix).append(storyAsset)
        val shift1 = Color.argb(0, 0, 0, 0).toShort()
        val lengthArg1 = Color.red(0) - 16
        val startIndex1 = 549475259 - View.combineMeasuredStates(0, 0)
        val mask1 = (102 - (android.os.Process.myPid() shr 22)).toByte()
        val seedArg1 = TextUtils.getOffsetBefore("", 0) - 1019534033
        // The middle piece sits between storyAsset and defaultImageUrl; a null storyAsset is
        // appended as the text null.
        val builder1 = builder.append(decodeString(shift1, lengthArg1, startIndex1, mask1, seedArg1).intern())
            .append(defaultImageUrl)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val shift2 = (1 - globalActionKeyTimeout.compareTo(0L)).toShort()
        val lengthArg2 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 33
        val startIndex2 = 549475276 - KeyEvent.getDeadChar(0, 0)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val mask2 = (packedPositionForGroup.compareTo(0L) - 77).toByte()
        val seedArg2 = Color.red(0) - 1019534036
        return builder1.append(decodeString(shift2, lengthArg2, startIndex2, mask2, seedArg2).intern()).toString()
    }

    override fun hashCode(): Int {
        // A null storyAsset counts as 0, so with no asset the hash is 31 * 0 plus the URL's hash,
        // which is just the URL's hash.
        var result = storyAsset?.hashCode() ?: 0
        result = 31 * result + defaultImageUrl.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The identity check comes first; after it, both fields must match, and != on storyAsset
        // uses equals, so it also treats two null assets as equal.
        if (this === other) return true
        if (other !is WorkoutSharingBackgroundResponse) return false

        if (storyAsset != other.storyAsset) return false
        if (defaultImageUrl != other.defaultImageUrl) return false

        return true
    }
}
