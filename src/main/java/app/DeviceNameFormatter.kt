/*
 * Builds user-facing device names and size specs, using string constants that the private decode
 * routine rebuilds at run time. titleFor picks a localized template from the ResourceProvider by
 * the username's length and ending. Every username-based result then passes through fitDeviceName,
 * which enforces a 31-byte UTF-8 limit. matchesDefault compares a NameTransformer-transformed name
 * against a decoded constant, and decode loads its per-character helpers through ReflectionCache.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

class DeviceNameFormatter @InjectConstructor constructor(private val frameLayout: ResourceProvider) {
    /**
     * Only a list of exactly five values is used: the first is dropped and the other four go to
     * withValues. So [9, 1, 2, 3, 4] yields a Size built from [1, 2, 3, 4], and any other list
     * size gives a default Size.
     */
    fun buildSize(p0: MutableList<Int>): SizeSpec.Size {
        val challengeGoalValue = if (p0.size == 5) SizeSpec.Size().withValues(p0.subList(1, 5).toTypedArray()) else SizeSpec.Size()
        return challengeGoalValue
    }

    /**
     * True when the transformed name has the same content as a constant rebuilt by decode.
     */
    public fun matchesDefault(p0: String) = resolve(p0) == decode(
        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 23,
        TextUtils.lastIndexOf("", '0', 0) + 228,
        charArrayOf(),
        (ViewConfiguration.getFadingEdgeLength() shr 16) + 8,
        false
    ).intern()

    public fun titleFor(p0: String): String {
        // Blank covers empty and whitespace-only names, which get the default name without any
        // username.
        if (p0.isBlank()) {
            return frameLayout.getString(R.string.hestia_device_name_default)
        } else {
            // Names of 14 or more characters use the long template. Shorter ones use the prefix
            // template when they end, ignoring case, with a decoded suffix, and the plain template
            // otherwise. All three results go through fitDeviceName.
            return if (p0.length > 13) fitDeviceName(frameLayout.formatString(R.string.hestia_device_name_with_username_long, p0)) else fitDeviceName(frameLayout.formatString(if (p0.endsWith(decode(1 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.argb(0, 0, 0, 0) + 251, charArrayOf('\u0000'), KeyEvent.keyCodeFromString("") + 1, true).intern(), true)) R.string.hestia_device_name_with_username_prefix_s else R.string.hestia_device_name_with_username, p0))
        }
    }

    public fun resolve(p0: String): String {
        return NameTransformer.transform(p0)
    }

    // Names longer than 31 UTF-8 bytes fall back to the default device name.
    public fun fitDeviceName(p0: String): String {
        var name = p0
        // Counts bytes, not characters: 16 characters of two bytes each make 32 bytes and fall
        // back.
        if (name.toByteArray(Charsets.UTF_8).size > 31) {
            name = frameLayout.getString(R.string.hestia_device_name_default)
        }
        return name
    }

    companion object {
        /**
         * Passed as the second argument to the per-character helper invoked in decode.
         */
        private val decodeKey = 1037747838

        // Decodes an obfuscated string literal; the reflective calls transform each char and advance the index.
        private fun decode(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean): String {
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // The offset is added to each input character first, and the reflective call below
                // then reworks that value together with decodeKey.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val decoded = try {
                    // Methods are memoized in ReflectionCache under a fixed integer key, so the
                    // class load and lookup run only while that key has no entry.
                    var method = ReflectionCache.methods.get(-1366892693)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
                            16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, result[position].code, decodeKey) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the helper's own exception
                    // rather than the invocation wrapper.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    var method = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Process.myPid() shr 22,
                            ImageFormat.getBitsPerPixel(0) + 17,
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            // A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so setting both rotation and reverse reverses the
            // already rotated text.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-1973729620)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Process.getGidForName("") + 1,
                                15 - TextUtils.indexOf("", '0', 0, 0),
                                (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }
    }
}
