/*
 * Builds, at injection time, a fixed two-entry map whose keys are rowing and rowing_bootcamp and
 * whose values are strings produced by decodeChars; mappings returns that same map on every call.
 * decodeChars shifts each input character and passes it, together with KEY, through a reflectively
 * loaded method. It advances its loop through a second reflective method that shares a
 * DecodeState. Both methods are looked up once and kept in ReflectionCache.methods under fixed
 * keys, so later calls reuse them. The decoded text is then optionally rotated and reversed before
 * it is written to the caller's one-element array.
 */
package core

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.ReflectionCache
import o.DecodeState
import javax.inject.Inject as Injectable

class RowingClassTypes @Injectable constructor() {
    private val mapping: Map<String, String>

    init {
        val minFlingVelocity = ViewConfiguration.getMinimumFlingVelocity()

        val pid = android.os.Process.myPid()
        val encodedRowing = charArrayOf()
        val keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout()
        // decodeChars fills this one-slot holder with its result; the cast on its next use assumes
        // the call returned normally.
        val rowingResult = arrayOfNulls<Any>(1)
        decodeChars(6 - (minFlingVelocity shr 16), 259 - (pid shr 22), encodedRowing, 5 + (keyRepeatTimeout shr 16), false, rowingResult)

        // Interned so that equal values share one String instance.
        val rowing = Pair<String, String>("rowing", (rowingResult[0] as String).intern())

        val scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration()
        val packedPositionType = ExpandableListView.getPackedPositionType(0L)
        val encodedBootcamp = charArrayOf()
        val green = Color.green(0)
        val bootcampResult = arrayOfNulls<Any>(1)
        decodeChars(
            15 + (scrollBarFadeDuration shr 16), 260 - packedPositionType, encodedBootcamp, 4 + green, false, bootcampResult)

        mapping = mapOf(rowing, Pair("rowing_bootcamp", (bootcampResult[0] as String).intern()))
    }

    companion object {
        // Key handed to the reflective character decoder.
        private const val KEY = 1037747818
    }

    // Decodes the given characters through reflectively loaded helpers and stores the string in out[0].
    private fun decodeChars(
        length: Int,
        offset: Int,
        encoded: CharArray,
        rotation: Int,
        reverse: Boolean,
        out: Array<Any?>
    ) {
        val state = DecodeState()
        val chars = CharArray(length)
        state.index = 0
        // The loop body has no increment of its own; the reflective call below is the only thing
        // that moves state.index forward.
        while (state.index < length) {
            state.current = encoded[state.index]
            chars[state.index] = (state.current.code + offset).toChar()
            val index = state.index
            val code = chars[index].code
            val key = KEY

            chars[index] = try {
                // Looked up by a fixed cache key; on a miss, the class is loaded, the method is
                // resolved and stored, so the lookup happens once per key.
                var method = ReflectionCache.methods[-1366892693]
                if (method == null) {
                    val classId = android.os.Process.getGidForName("") + 1
                    val d = 16 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val charValue: Char = (58394 + (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                    method = (ReflectionCache.loadClass(classId, d, charValue) as Class<*>)
                        .getMethod("", Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(-1366892693, method)
                }
                (method as Method).invoke(null, code, key) as Char
            } catch (e: Throwable) {
                // Rethrows the underlying cause, so an exception raised inside the invoked method
                // reaches the caller instead of the reflection wrapper.
                throw e.cause ?: e
            }

            // Advances state.index.
            try {
                var method = ReflectionCache.methods[-1973729620]
                if (method == null) {
                    val start = TextUtils.indexOf("", "", 0, 0)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val d = 17 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                    val charValue: Char = (58394 - Color.green(0)).toChar()
                    method = (ReflectionCache.loadClass(start, d, charValue) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1973729620, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Left-rotates by rotation: for abcde with rotation 2, cde moves to the front and ab to
        // the end, giving cdeab; a rotation above length makes arraycopy throw.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                try {
                    // Uses the same cache key as the first loop, so the method loaded there is
                    // reused.
                    var method = ReflectionCache.methods[-1973729620]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                            (58394 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Copies the reversed characters back, so chars holds the final text in either case.
            reversed.indices.forEach { chars[it] = reversed[it] }
        }
        out[0] = String(chars)
    }
    fun mappings(): Map<String, String> = mapping
}
