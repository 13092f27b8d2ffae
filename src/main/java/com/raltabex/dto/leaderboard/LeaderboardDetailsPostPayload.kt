/*
 * Holds a set of ids and an optional list of metric types, with a toString that interleaves them
 * with three text pieces produced at run time by the companion's wallpapId. Each piece is
 * requested with a size, an additive key, a rotation amount and a reverse flag, each derived from
 * a platform call, and its String arrives in a one-element array. wallpapId shifts each source
 * char by the key and passes it with charKey through a reflectively loaded two-int method. It then
 * rotates the buffer left and, when the flag is set, reverses it. Reflected methods are cached in
 * MethodCache by integer key.
 */
package com.raltabex.dto.leaderboard

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CharCursor
import o.MethodCache

data class LeaderboardDetailsPostPayload(
    val ids: Set<String>,
    val includedMetricTypes: List<String>?,
) {

    override fun toString(): String {
        val ids = this.ids
        val includedMetricTypes = this.includedMetricTypes
        val prefixSize = KeyEvent.getDeadChar(0, 0) + 34
        val minVolume = AudioTrack.getMinVolume()
        // AudioTrack.getMinVolume() is 0.0f, so the sign term is 0 and the key is 124.
        val prefixKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 124
        // combineMeasuredStates(0, 0) is 0, so the prefix is rotated left by 7.
        val prefixRotation = View.combineMeasuredStates(0, 0) + 7
        val prefix = arrayOfNulls<Any>(1)
        wallpapId(charArrayOf(), prefixKey, prefixSize, prefixRotation, true, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(ids)
        // resolveSizeAndState(0, 0, 0) yields 0 under an unspecified spec, so the middle piece has
        // 22 chars.
        val middleSize = 22 - View.resolveSizeAndState(0, 0, 0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // elapsedRealtime is positive once the device is running, so the key is 121.
        val middleKey = 122 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        // Any long-press timeout below 65536 ms shifts to 0, giving a rotation of 20.
        val middleRotation = 20 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val middle = arrayOfNulls<Any>(1)
        wallpapId(charArrayOf(), middleKey, middleSize, middleRotation, false, middle)
        builder.append((middle[0] as String).intern()).append(includedMetricTypes)
        // Size and key come from the same gid lookup, so they move together: the size is its
        // negation and the key sits 67 above it.
        val suffixSize = -android.os.Process.getGidForName("")
        val suffixKey = android.os.Process.getGidForName("") + 67
        val elapsedRealtime1 = SystemClock.elapsedRealtime()
        // The rotation is the sign of elapsedRealtime, normally 1; rotating a one-char buffer by 1
        // leaves it unchanged.
        val suffixRotation = if (elapsedRealtime1 < 0L) -1 else if (elapsedRealtime1 == 0L) 0 else 1
        val suffix = arrayOfNulls<Any>(1)
        wallpapId(charArrayOf('\u0000'), suffixKey, suffixSize, suffixRotation, true, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Passed as the second argument to the reflected per-char method for every char.
         */
        private var charKey: Int = 1037747951

        // Decodes size chars of src, rotates them left by rotation and optionally reverses them into result[0].
        private fun wallpapId(
            src: CharArray,
            key: Int,
            size: Int,
            rotation: Int,
            addExtra: Boolean,
            result: Array<Any?>,
        ) {
            try {
                val cursor = CharCursor()
                // The buffer is sized by size, not src, so src must hold at least size chars.
                val destArr = CharArray(size)
                cursor.index = 0
                while (true) {
                    if (cursor.index >= size) break

                    cursor.current = src[cursor.index]
                    // toChar keeps only the low 16 bits of the sum; for example, key 124 plus code
                    // 0 gives char 124.
                    destArr[cursor.index] = (key + cursor.current.code).toChar()
                    val position = cursor.index
                    val shifted = destArr[position]
                    val keyValue = charKey
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = keyValue
                        args[0] = shifted.code
                        var method: Any? = MethodCache.methods.get(-1366892693)
                        if (method == null) {
                            // TextUtils.indexOf on an empty string returns -1, so start is 0.
                            val start = -1 - TextUtils.indexOf("", '0')
                            val minVolume = AudioTrack.getMinVolume()
                            method = (MethodCache.loadClass(
                                start,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                                (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar(),
                            ) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java)
                            MethodCache.methods.put(-1366892693, method)
                        }
                        destArr[position] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Advances the cursor to the next char.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.methods.get(-1973729620)
                        if (method == null) {
                            // Both cache sites use key -1973729620, so whichever runs first stores
                            // the method the other reuses.
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (MethodCache.loadClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                                16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar(),
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                var dest = destArr
                // This is a left rotation: with size 5 and rotation 2, "abcde" becomes "cdeab";
                // the rotation must not exceed size, and a value of zero or below skips the step.
                if (rotation > 0) {
                    cursor.rotation = rotation
                    val bArr = CharArray(size)
                    System.arraycopy(dest, 0, bArr, 0, size)
                    System.arraycopy(bArr, 0, dest, size - cursor.rotation, cursor.rotation)
                    System.arraycopy(bArr, cursor.rotation, dest, 0, size - cursor.rotation)
                }
                // Reversal reads dest from the end, so "cdeab" becomes "baedc".
                if (addExtra) {
                    val bArr2 = CharArray(size)
                    cursor.index = 0
                    while (true) {
                        if (cursor.index >= size) break
                        bArr2[cursor.index] = dest[(size - cursor.index) - 1]
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = MethodCache.methods.get(-1973729620)
                            if (method == null) {
                                // These loadClass arguments only matter when the first loop has
                                // not already cached the method.
                                method = (MethodCache.loadClass(
                                    ViewConfiguration.getTapTimeout() shr 16,
                                    ExpandableListView.getPackedPositionType(0L) + 16,
                                    (58394 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                ) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    dest = bArr2
                }
                // Unlike the pair decoder, the whole buffer becomes the result with no truncation.
                result[0] = String(dest)
            } catch (e: Exception) {
                // Any Exception passes up unchanged.
                throw e
            }
        }
    }
}
