/*
 * Holds a banner size and four image URLs as a value type with hand-written equality, hashing and
 * a toString whose field labels are produced by a private decoder. toString calls decrypt once per
 * label and appends each field after its label. decrypt copies its inputs, then for each data
 * character runs four reflective helper methods against one shared CipherState and XORs the result
 * with fixed constants. Each reflective Method is looked up once and kept in
 * StringCipher.methodCache under an integer key.
 */
package com.calmevan.browse.components.core.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState
import o.StringCipher

/**
 * imageUrl is the only non-null property; the other four may be null, and hashCode and equals
 * handle that.
 */
data class Assets(
    val bannerSize: String?,
    val imageUrl: String,
    val smallImageUrl: String?,
    val mediumImageUrl: String?,
    val largeImageUrl: String?
) {

    // The field labels are stored encrypted and decoded on each call.
    override fun toString(): String {
        // Each step appends a decoded label and then one property, so the result alternates label
        // and value; a null property is appended as the text null. The interned label means
        // repeated calls share one pooled String instance.
        val builder = StringBuilder(
            decrypt(
                (24236 - KeyEvent.normalizeMetaState(0)).toChar(),
                charArrayOf(), charArrayOf(), View.MeasureSpec.getMode(0), charArrayOf()
            ).intern()
        ).append(bannerSize)
        builder.append(
            decrypt(
                Color.alpha(0).toChar(),
                charArrayOf(), charArrayOf(),
                KeyEvent.getModifierMetaStateMask().toByte().toInt() - 1112750468, charArrayOf()
            ).intern()
        ).append(imageUrl)
        builder.append(
            decrypt(
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 8383).toChar(),
                charArrayOf(), charArrayOf(), KeyEvent.normalizeMetaState(0), charArrayOf()
            ).intern()
        ).append(smallImageUrl)
        // The sign of the clock reading is folded to -1, 0 or 1 before subtracting, so this key
        // differs from 64664 by at most one; any positive reading gives 64663.
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        builder.append(
            decrypt(
                (64664 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                charArrayOf(), charArrayOf(), Gravity.getAbsoluteGravity(0, 0) - 2137567832, charArrayOf()
            ).intern()
        ).append(mediumImageUrl)
        val labelKey = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 60861).toChar()
        // The volume sign is mapped to 1, 0 or -1 and then reduced by one, so a positive maximum
        // volume gives an offset of 0.
        val maxVolume = AudioTrack.getMaxVolume()
        builder.append(
            decrypt(
                labelKey,
                charArrayOf(), charArrayOf(),
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1, charArrayOf()
            ).intern()
        ).append(largeImageUrl)
        // This closing call is the only one given a non-empty data array, so it is the only call
        // in which the loop inside decrypt runs.
        return builder.append(
            decrypt(
                (7702 - TextUtils.getOffsetBefore("", 0)).toChar(),
                charArrayOf(), charArrayOf('\u5ad8'), 835122606 - View.MeasureSpec.getSize(0), charArrayOf()
            ).intern()
        ).toString()
    }

    /**
     * Uses the usual multiply-by-31 fold in declaration order, with null counting as 0 and Int
     * overflow wrapping. If only imageUrl is set, with hash h, the result is 31*31*31*h, which is
     * 29791*h.
     */
    override fun hashCode(): Int {
        var result = bannerSize?.hashCode() ?: 0
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (smallImageUrl?.hashCode() ?: 0)
        result = 31 * result + (mediumImageUrl?.hashCode() ?: 0)
        result = 31 * result + (largeImageUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same five properties that hashCode uses, so equal objects always hash equally;
     * String comparison with != is null-safe here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is Assets) {
            return false
        }
        if (bannerSize != other.bannerSize) {
            return false
        }
        if (imageUrl != other.imageUrl) {
            return false
        }
        if (smallImageUrl != other.smallImageUrl) {
            return false
        }
        if (mediumImageUrl != other.mediumImageUrl) {
            return false
        }
        if (largeImageUrl != other.largeImageUrl) {
            return false
        }
        return true
    }

    companion object {
        /**
         * These constants are never used alone; decrypt always XORs each with XOR_MASK first, so
         * only the combined values affect output.
         */
        private const val INT_KEY = -1360618206
        private const val CHAR_KEY = '\u9d22'
        private const val LONG_KEY = -2616416177251946331L
        private val XOR_MASK = 0x952c52a0aee69d22uL.toLong()

        // Reflective calls rethrow the underlying cause of a failure when there is one.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target method, and rethrowing the
                // cause surfaces that exception directly; failures with no cause are rethrown as
                // they are.
                throw e.cause ?: e
            }

        /**
         * Builds one output char per data char. seed and table act as working state that the
         * helper methods read and rewrite, and key and offset perturb the first seed slot and the
         * third table slot before the loop.
         */
        private fun decrypt(key: Char, seed: CharArray, data: CharArray, offset: Int, table: CharArray): String {
            val state = CipherState()
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Working on copies leaves the caller's arrays unchanged, so the same literal arrays
            // give the same result on every call.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val dataLength = data.size
            val output = CharArray(dataLength)
            // state.index is both the loop counter and input to the helpers, so it must be reset
            // here and advanced only at the end of each pass.
            state.index = 0
            while (state.index < dataLength) {
                val first = unwrapped {
                    // On a cache miss the class is loaded and its method resolved, then stored, so
                    // each reflective lookup happens at most once per key.
                    var method = StringCipher.methodCache[669766855]
                    if (method == null) {
                        method = (StringCipher.loadClass(
                            48 - AndroidCharacter.getMirror('0').code,
                            View.MeasureSpec.getSize(0) + 16,
                            (58394 - TextUtils.getOffsetAfter("", 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        StringCipher.methodCache[669766855] = method
                    }
                    (method as Method).invoke(null, state) as Int
                }
                val second = unwrapped {
                    var method = StringCipher.methodCache[247065029]
                    if (method == null) {
                        val start = -1 - TextUtils.lastIndexOf("", '0')
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (StringCipher.loadClass(
                            start,
                            17 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        StringCipher.methodCache[247065029] = method
                    }
                    (method as Method).invoke(null, state) as Int
                }
                // The seed slot cycles through indices 0 to 3, so seedCopy must hold at least four
                // chars whenever data has four or more.
                val mixed = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                // The return value is discarded; this call matters only for its effect on state.
                unwrapped {
                    var method = StringCipher.methodCache[1739122216]
                    if (method == null) {
                        val start = TextUtils.lastIndexOf("", '0', 0, 0) + 1
                        val length = (KeyEvent.getMaxKeyCode() shr 16) + 16
                        val minVolume = AudioTrack.getMinVolume()
                        method = (StringCipher.loadClass(
                            start,
                            length,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        StringCipher.methodCache[1739122216] = method
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                }
                val product = seedCopy[second].code * 32718
                val nextTableChar = tableCopy[first]
                val replacement = unwrapped {
                    var method = StringCipher.methodCache[-194286794]
                    if (method == null) {
                        val start = android.os.Process.myTid() shr 22
                        val length = 15 - MotionEvent.axisFromString("")
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (StringCipher.loadClass(
                            start,
                            length,
                            (58394 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        StringCipher.methodCache[-194286794] = method
                    }
                    (method as Method).invoke(null, product, nextTableChar.code) as Char
                }
                // Writing the replacement and state.current back means every later character
                // depends on the ones decoded before it.
                tableCopy[second] = replacement
                seedCopy[second] = state.current
                // The three constant terms do not depend on the loop, so each output char is its
                // data char XORed with the freshly updated seed slot and one fixed value.
                output[state.index] = (data[state.index].code.toLong()
                    xor seedCopy[second].code.toLong()
                    xor (LONG_KEY xor XOR_MASK)
                    xor (INT_KEY.toLong() xor XOR_MASK).toInt().toLong()
                    xor (CHAR_KEY.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(output)
        }
    }
}
