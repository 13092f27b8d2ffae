/*
 * Holds a nullable text and color as a data class whose toString builds its label at run time by
 * decrypting int arrays rather than reading string literals. toString calls the companion's decode
 * three times, once for each fixed piece, and places text and color between the pieces. decode
 * first unmasks the shared key words through a reflectively found helper. It then runs each pair
 * of ints through sixteen rounds that also call reflective helpers, and writes four chars per
 * pair. Reflected Method objects are kept in Stacks.methodCache under fixed int keys, so only the
 * first lookup for each key resolves a class.
 */
package com.raltabex.dto.polaris

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import o.CipherBlock
import cipher.Stacks
import java.lang.reflect.Method

/**
 * equals, hashCode and copy are generated from both properties, and only toString is replaced, so
 * two assets with the same text and color compare equal.
 */
data class TextAsset(
    val text: String?,
    val color: String?
) {
    /**
     * Shared by every instance: keyWords is only read, never written, so each decode call unmasks
     * the same eighteen words again.
     */
    companion object {
        // Masked key schedule; each word is unmasked through a reflective call before use
        private val keyWords: IntArray = intArrayOf(
            1693660859, 1958528239, 24082112, 7268766, 798333268, -365549719,
            -2076074531, 1361933525, 1824592021, -920302719, 597690905, 2034560831, -1572763028, -1070366764,
            -1211819034, -2096748900, 275095728, 267775034
        )

        // Decodes an encrypted string of the given length with a 16-round Feistel cipher
        private fun decode(length: Int, data: IntArray): String {
            val block = CipherBlock()
            val chunk = CharArray(4)
            // Each input int yields two chars: an 8-int array gives 16 chars, a 4-int array gives
            // 8 and a 2-int array gives 4.
            val output = CharArray(data.size * 2)

            var sizingKeys = keyWords
            val firstPass = IntArray(sizingKeys.size)
            for (i in sizingKeys.indices) {
                val word = sizingKeys[i]
                val unmaskedWord: Int
                try {
                    // Looks up a cached Method by a fixed key. On a miss, the class is resolved
                    // from three computed arguments, its static j(int) is fetched, and the result
                    // is stored so later words and later calls skip this setup.
                    var method: Any? = Stacks.methodCache.get(1950667890)
                    if (method == null) {
                        val zeroA = TypedValue.complexToFloat(0)
                        val zeroB = TypedValue.complexToFloat(0)
                        method = (Stacks.resolveClass(
                            if (zeroA > 0.0f) 1 else if (zeroA == 0.0f) 0 else -1,
                            16 - (if (zeroB > 0.0f) 1 else if (zeroB == 0.0f) 0 else -1),
                            (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        Stacks.methodCache.put(1950667890, method)
                    }
                    unmaskedWord = (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so rethrowing the cause passes the original
                    // exception to the caller.
                    throw e.cause ?: e
                }
                firstPass[i] = unmaskedWord
            }
            sizingKeys = firstPass

            // keyCount equals keyWords.size, which is 18: sixteen round keys plus the two final
            // words read at indices 16 and 17.
            val keyCount = sizingKeys.size
            val keys = IntArray(keyCount)
            var unmasked = keyWords
            val secondPass = IntArray(unmasked.size)
            for (i in unmasked.indices) {
                val word = unmasked[i]
                val unmaskedWord: Int
                try {
                    var method: Any? = Stacks.methodCache.get(1950667890)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        method = (Stacks.resolveClass(
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1,
                            16 - View.getDefaultSize(0, 0),
                            (58442 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        Stacks.methodCache.put(1950667890, method)
                    }
                    unmaskedWord = (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                secondPass[i] = unmaskedWord
            }
            unmasked = secondPass
            System.arraycopy(unmasked, 0, keys, 0, keyCount)

            block.index = 0
            // Each pass reads data[index] and data[index + 1], so data needs an even size, and the
            // output writes for a pass land at index*2 through index*2+3.
            while (block.index < data.size) {
                chunk[0] = (data[block.index] shr 16).toChar()
                chunk[1] = data[block.index].toChar()
                chunk[2] = (data[block.index + 1] shr 16).toChar()
                chunk[3] = data[block.index + 1].toChar()
                // Splitting an int into two 16-bit chars and joining them again gives back the
                // same int: for example, 0x00010002 becomes chars 1 and 2, then (1 shl 16) + 2.
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                CipherBlock.prepareKey(keys)
                for (round in 0 until 16) {
                    // Each round xors the left half with that round's key and passes the mixed
                    // value, together with the block, to the reflective h helper. The old right
                    // half then becomes left, and the helper's result becomes right.
                    block.left = block.left xor keys[round]
                    val mixed = CipherBlock.mix(block.left)
                    val next: Int
                    try {
                        var method: Any? = Stacks.methodCache.get(-1236057948)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (Stacks.resolveClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 1,
                                17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                            ) as Class<*>).getMethod(
                                "h",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            Stacks.methodCache.put(-1236057948, method)
                        }
                        next = (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                // This swap reverses the exchange made at the end of the last round, before the
                // two remaining key words are xored in.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor keys[16]
                block.left = block.left xor keys[17]
                // toChar keeps only the low 16 bits, so the upper half comes from the shifted
                // value and the lower half from the plain value.
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                CipherBlock.prepareKey(keys)
                output[block.index * 2] = chunk[0]
                output[block.index * 2 + 1] = chunk[1]
                output[block.index * 2 + 2] = chunk[2]
                output[block.index * 2 + 3] = chunk[3]
                // Advances the block index
                try {
                    var method: Any? = Stacks.methodCache.get(-279142732)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        method = (Stacks.resolveClass(
                            ViewConfiguration.getScrollBarSize() shr 8,
                            16 - TextUtils.getOffsetBefore("", 0),
                            (58395 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        Stacks.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, which drops padding from the last block. A
            // length larger than data.size * 2 makes the String constructor throw.
            return String(output, 0, length)
        }
    }

    override fun toString(): String {
        val text = this.text
        val color = this.color
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The prefix length is 16 minus the sign of the zoom timeout, and its 8 ints decode to at
        // most 16 chars. intern returns the pooled instance, so repeated calls share one string
        // object.
        val prefix = decode(
            16 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
            intArrayOf(1029676094, -315183440, 1816700734, 1440822038, -318823463, -1965921631, -1613345366, -1439361995)
        ).intern()
        // StringBuilder appends a null text as the four letters "null", so toString does not fail
        // when a property is missing.
        val builder = StringBuilder(prefix).append(text)
        // The separator length is the touch slop shifted right by 8, plus 8, and its 4 ints decode
        // to at most 8 chars.
        val separator = decode(
            (ViewConfiguration.getTouchSlop() shr 8) + 8,
            intArrayOf(290087516, 1319067463, 737222482, -1109524538)
        ).intern()
        val builder1 = builder.append(separator).append(color)
        val cpuTime = android.os.Process.getElapsedCpuTime()
        // The suffix length is the sign of the elapsed CPU time, so at most one of the four
        // decoded chars is kept.
        val suffix = decode(
            if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1,
            intArrayOf(-1292555859, 1155226724)
        ).intern()
        return builder1.append(suffix).toString()
    }
}
