/*
 * Recognises scheduled-class deep links and opens them by passing the URI's join_token query
 * parameter to SdkDeepLinkHandler.openScheduledClass, with a fixed YourSchedule type and a tracker
 * whose source is InviteDeepLink. canHandle checks the first path segment against a literal. It
 * checks the second segment against a string that decryptString builds at run time into a one-slot
 * output array. isEnabled and needsUnlock take their results from the DeepLinkHandler defaults.
 * Every method also steps companion counters kept modulo 128, and these counters are shared by all
 * instances.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.ScheduleType
import java.lang.reflect.Method
import timber.log.Timber

class ScheduledClassDeepLinkHandler @InjectedConstructor constructor(
    private val sdkDeepLinkHandler: SdkDeepLinkHandler
) : DeepLinkHandler {

    /**
     * In both branches the returned value comes from the DeepLinkHandler default, and the counters
     * are stepped around that call.
     */
    override fun isEnabled(): Boolean {
        val initialParity = 2 % 2
        val next = branchState + 121
        branchSeed = next % 128
        val enabled: Boolean
        if (next % 2 == 0) {
            enabled = super.isEnabled()
            val trap = 35 / 0
        } else {
            enabled = super.isEnabled()
        }
        val after = branchSeed + 43
        branchState = after % 128
        val afterParity = after % 2
        return enabled
    }

    override fun needsUnlock(): Boolean {
        val initialParity = 2 % 2
        val next = branchState + 55
        branchSeed = next % 128
        if (next % 2 == 0) {
            super.needsUnlock()
            throw NullPointerException()
        }
        // The result returned is whatever the DeepLinkHandler default reports.
        val restricted = super.needsUnlock()
        val after = branchSeed + 105
        branchState = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return restricted
    }

    /**
     * Returns true only when both segment checks pass. If the first segment does not match, the
     * second string is never built and the result stays false.
     */
    override suspend fun canHandle(uri: Uri): Boolean {
        val initialParity = 2 % 2
        val next = branchSeed + 5
        branchState = next % 128
        val nextParity = next % 2
        var matches = false
        if (uri.matchesSegment("scheduled", 0)) {
            val step = branchState + 87
            branchSeed = step % 128
            val stepParity = step % 2
            // These three values feed decryptString. Length must not exceed the five encoded
            // chars, or indexing into encoded fails.
            val length = 5 - (KeyEvent.getMaxKeyCode() shr 16)
            val offset = 144 - (Process.myTid() shr 22)
            val encoded = charArrayOf('\ufff7', '\u0002', '\ufff9', '\t', '\t')
            val rotation = (ViewConfiguration.getScrollBarSize() shr 8) + 3
            // decryptString writes its result into slot 0 instead of returning it. Passing true
            // asks it to reverse the chars as its last step.
            val decoded = arrayOfNulls<Any>(1)
            decryptString(length, offset, encoded, rotation, true, decoded)
            // The built value is cast to java.lang.String and interned before it is compared with
            // the segment at index 1.
            if (uri.matchesSegment((decoded[0] as java.lang.String).intern(), 1)) {
                val current = branchSeed
                val first = current + 49
                branchState = first % 128
                val firstParity = first % 2
                val second = current + 57
                branchState = second % 128
                val secondParity = second % 2
                matches = true
            }
        }
        return matches
    }

    override fun handle(uri: Uri) {
        val initialParity = 2 % 2
        // A missing join_token makes the !! throw NullPointerException, which is caught and
        // logged, so handle returns without opening anything. Any NullPointerException thrown from
        // inside openScheduledClass is caught by the same handler and logged with the same
        // message.
        try {
            val joinToken = uri.getQueryParameter("join_token")
            sdkDeepLinkHandler.openScheduledClass(
                joinToken!!,
                null,
                ScheduleType.YourSchedule,
                NavigationTracker(NavigationSource.InviteDeepLink)
            )
        } catch (e: NullPointerException) {
            Timber.d(e, "Invalid scheduled class deeplink, missing join token query parameter.")
        }
        val next = branchSeed + 115
        branchState = next % 128
        val nextParity = next % 2
    }

    private companion object {
        // Opaque branch counters.
        private var decodeState = 0
        private var decodeSeed = 1
        private var branchSeed = 1
        private var branchState = 0
        /**
         * decodeKey is passed as the second int argument of the reflective helper b for every
         * char.
         */
        private var decodeKey = 1037747920

        // Rebuilds an obfuscated string into out[0] through reflectively loaded helpers.
        private fun decryptString(
            length: Int,
            offset: Int,
            encoded: CharArray,
            rotation: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            val initialParity = 2 % 2
            val state = DecoderState()
            // Builds length chars, then applies an optional rotation and an optional reversal
            // before turning them into a String.
            var decoded = CharArray(length)
            state.index = 0
            // No shown line advances state.index. The only step after the writes is the reflective
            // call c, which receives the state object.
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each char starts as the encoded char's code plus offset, and the helper b's Char
                // result then replaces it.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = decoded[position]
                val key = decodeKey
                val shiftedChar: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // Helpers are cached in RuntimeClassCache.methods under fixed integer ids.
                    // Only the first lookup loads the class and resolves the method, and later
                    // iterations and calls reuse the cached Method.
                    var method = RuntimeClassCache.methods.get(-1366892693)
                    if (method == null) {
                        method = (RuntimeClassCache.loadClass(
                            Color.blue(0),
                            16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("b", Int::class.java, Int::class.java)
                        RuntimeClassCache.methods.put(-1366892693, method)
                    }
                    shiftedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures, so the cause is rethrown when present and
                    // callers see the helper's own exception.
                    throw e.cause ?: e
                }
                decoded[position] = shiftedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = RuntimeClassCache.methods.get(-1973729620)
                    if (method == null) {
                        val start = TextUtils.indexOf("", "", 0)
                        val nameLength = Drawable.resolveOpacity(0, 0) + 16
                        val complexValue = TypedValue.complexToFloat(0)
                        val sign = if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1
                        method = (RuntimeClassCache.loadClass(start, nameLength, (sign + 58394).toChar()) as Class<*>)
                            .getMethod("c", Any::class.java, Any::class.java)
                        RuntimeClassCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places, which must be at most length or arraycopy throws.
            // With length 5 and rotation 3, "abcde" becomes "deabc".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                val step = decodeSeed + 53
                decodeState = step % 128
                if (step % 2 != 0) {
                    val filler = 2 / 2
                }
            }
            // Reverses the buffer into a new array, so "deabc" becomes "cbaed". As in the first
            // loop, progress depends on the call to c.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val step = decodeState + 41
                decodeSeed = step % 128
                if (step % 2 == 0) {
                    val filler = 3 / 3
                }
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = RuntimeClassCache.methods.get(-1973729620)
                        if (method == null) {
                            val priorityShift = (Process.getThreadPriority(0) + 20) shr 6
                            val nameLength = TextUtils.indexOf("", '0') + 17
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val sign = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
                            method = (RuntimeClassCache.loadClass(priorityShift, nameLength, (sign + 58395).toChar()) as Class<*>)
                                .getMethod("c", Any::class.java, Any::class.java)
                            RuntimeClassCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // From here on the reversed array replaces the rotated buffer.
                decoded = reversed
            }
            val result = String(decoded)
            val finalStep = decodeState + 81
            decodeSeed = finalStep % 128
            val finalParity = finalStep % 2
            // The caller reads the finished string from out[0].
            out[0] = result
        }
    }
}
