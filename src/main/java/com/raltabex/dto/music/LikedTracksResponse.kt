/*
 * Holds one page of liked tracks together with the cursors for the next and previous pages, and
 * gives it a custom text form. toString interleaves four decoded label strings with the three
 * field values, each label coming from decrypt. decrypt walks the data array one char at a time,
 * and a shared CipherState carries the loop index and a running value between steps. Each step
 * function is resolved by reflection on first use and stored in ReflectionCache.methods under a
 * fixed integer key, so later chars and later calls reuse the same Method objects.
 */
package com.raltabex.dto.music

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * The generated equals, hashCode and copy use all three properties, while the overridden toString
 * below replaces the generated text form.
 */
data class LikedTracksResponse(
    val data: List<LikedTrack>,
    val next: String?,
    val previous: String?,
) {
    /**
     * The output order is fixed as label, data, label, next, label, previous, label; a null next
     * or previous is written as the text "null" by the builder.
     */
    override fun toString(): String = buildString {
        // Only the sign of this timeout is used, folded into -1, 0 or 1 and added to the constant
        // offset below.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        append(
            decrypt(
                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                charArrayOf(),
                charArrayOf(),
                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 889790867,
                charArrayOf(),
            ).intern()
        )
        append(data)
        append(
            decrypt(
                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                charArrayOf(),
                charArrayOf(),
                1526994739 - TextUtils.indexOf("", '0', 0, 0),
                charArrayOf(),
            ).intern()
        )
        append(next)
        // This result is likewise reduced to -1, 0 or 1 before it becomes the seed char.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        append(
            decrypt(
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                charArrayOf(),
                charArrayOf(),
                Color.green(0) - 1758230261,
                charArrayOf(),
            ).intern()
        )
        append(previous)
        val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        append(
            decrypt(
                (8934 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                charArrayOf(),
                charArrayOf('\u0f17'),
                38974459 - (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1),
                charArrayOf(),
            ).intern()
        )
    }

    private companion object {
        private const val LONG_KEY = -7697686813000426206L
        private const val CHAR_KEY = '\u9d22'
        private const val INT_KEY = -647656148

        // 0x952c52a0aee69d22 as a signed long
        private const val MASK = -0x6ad3ad5f511962deL

        // Decodes an encrypted char array; the per-step operations are looked up reflectively and cached.
        private fun decrypt(seed: Char, key: CharArray, data: CharArray, offset: Int, table: CharArray): String {
            // The state object is fresh for each call, so no index or running value leaks between
            // decodes.
            val state = CipherState()
            // The key and table are copied because the loop writes into both, which leaves the
            // caller's arrays unchanged.
            val keyCopy = key.copyOf()
            val tableCopy = table.copyOf()
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = tableCopy[2] + offset
            val output = CharArray(data.size)
            state.index = 0
            // Every reflective step reads state.index, so the increment at the end of the body is
            // what moves both this loop and those steps forward.
            while (state.index < data.size) {
                try {
                    // A cache hit skips loading the class and looking up the method; on a miss the
                    // Method is looked up once and then stored.
                    var firstIndexMethod = ReflectionCache.methods.get(669766855)
                    if (firstIndexMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        firstIndexMethod = (ReflectionCache.loadClass(
                            if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                            16 - KeyEvent.normalizeMetaState(0),
                            (android.os.Process.getGidForName("") + 58395).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, firstIndexMethod)
                    }
                    // The returned value is used as an index into the table copy.
                    val firstIndex = (firstIndexMethod as Method).invoke(null, state) as Int

                    var secondIndexMethod = ReflectionCache.methods.get(247065029)
                    if (secondIndexMethod == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        secondIndexMethod = (ReflectionCache.loadClass(
                            -1 - ImageFormat.getBitsPerPixel(0),
                            17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            (TextUtils.lastIndexOf("", '0') + 58395).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, secondIndexMethod)
                    }
                    val secondIndex = (secondIndexMethod as Method).invoke(null, state) as Int

                    // The modulo cycles through key positions 0 to 3 as the index grows.
                    val keyProduct = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[firstIndex]
                    var updateMethod = ReflectionCache.methods.get(1739122216)
                    if (updateMethod == null) {
                        updateMethod = (ReflectionCache.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            16 - TextUtils.getOffsetBefore("", 0),
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, keyProduct, tableChar.code)

                    val secondProduct = keyCopy[secondIndex].code * 32718
                    val secondTableChar = tableCopy[firstIndex]
                    var mixMethod = ReflectionCache.methods.get(-194286794)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass(
                            ViewConfiguration.getMaximumFlingVelocity() shr 16,
                            TextUtils.lastIndexOf("", '0') + 17,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, mixMethod)
                    }
                    // The mixed char is written back into the table, which makes the result of
                    // each step depend on all earlier steps.
                    val mixed = (mixMethod as Method).invoke(null, secondProduct, secondTableChar.code) as Char

                    tableCopy[secondIndex] = mixed
                    // The running value replaces a key char, so later iterations read keys that
                    // this loop has already changed.
                    keyCopy[secondIndex] = state.value
                    val position = state.index
                    val encrypted = data[state.index]
                    // The arithmetic is done in Long and then narrowed to Char, so only the low 16
                    // bits of the combined XOR reach the output.
                    output[position] = ((keyCopy[secondIndex].code xor encrypted.code).toLong()
                            xor (LONG_KEY xor MASK)
                            xor (INT_KEY.toLong() xor MASK).toInt().toLong()
                            xor (CHAR_KEY.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the step's own exception; a Throwable with no cause is
                    // rethrown as is.
                    throw e.cause ?: e
                }
            }
            // The output length always equals data.size, so an empty data array yields an empty
            // string.
            return String(output)
        }
    }
}
