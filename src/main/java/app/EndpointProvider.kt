/*
 * Chooses the base URL for content requests from the current environment and the device's build
 * properties, and appends a suffix produced by a character decoder. The decoder runs each input
 * character through two methods resolved by reflection, caches those methods in
 * MethodLoader.cache, and mixes each result with a static key. The companion's init sets that key
 * before the first decode and stores one decoded string in decodedValue. fullUrl always calls
 * baseUrl first, then decodes its own suffix on each call.
 */
package app

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.firmware_update.dto.DeviceInfo
import java.lang.reflect.Method

/**
 * Selects the content endpoint based on the environment and the device build.
 */
class EndpointProvider(
    private val environment: EnvironmentStore = EnvironmentStore.Companion.getInstance(),
    private val deviceInfo: DeviceInfo = DeviceInfo.INSTANCE,
    private val hashChecker: HashChecker = HashChecker(),
) {
    /**
     * State here is static and shared by every EndpointProvider instance, including the decode key
     * and the cached decoded value.
     */
    companion object {

        private var defaultCounter: Int = 0

        private var stateCounter: Int = 1

        private var indexCounter: Int = 0

        // Key mixed into every decoded character
        private var decodeKey: Long = 0L

        /**
         * Computed once when the class is first loaded and interned, so it is the canonical String
         * instance.
         */
        @JvmField
        val decodedValue: String

        private var altIndexCounter: Int = 0

        init {
            altIndexCounter = 1
            // Must run before decodeString, because every decoded character is combined with
            // decodeKey; decoding first would mix in the default key instead.
            initDecodeKey()
            val chars = charArrayOf()
            // The decode key is computed from a platform value at class load time rather than
            // fixed.
            val key = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 38069
            val obj = arrayOfNulls<Any>(1)
            decodeString(chars, key, obj)
            decodedValue = (obj[0] as String).intern()
            val i = indexCounter + 11
            altIndexCounter = i % 128
            i % 2
        }

        /**
         * Resets decodeKey to its fixed value; internal visibility lets other code in the module
         * restore the key before decoding.
         */
        internal fun initDecodeKey() {
            decodeKey = -7846442989710491589L
        }

        /**
         * Decodes [chars] with [key] through reflectively loaded helpers and stores the result in out[0].
         */
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            // Walks the input twice: the first pass turns each character into a long through two
            // reflective helpers, and the second narrows those longs into characters.
            val state = DecodeState()
            state.key = key
            // Output arrays are sized from the input, so an empty input skips both loops.
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            // Nothing in this loop body assigns state.index; any progress comes from the helpers
            // that receive the shared state.
            while (state.index < chars.size) {
                val i = defaultCounter + 75
                stateCounter = i % 128
                if (i % 2 != 0) {
                    val index = state.index
                    val c = chars[state.index]
                    val longValue = try {
                        // Looks up the per-character helper under a fixed cache key and loads it
                        // only on a miss.
                        var method = MethodLoader.cache.get(-586130558)
                        if (method == null) {
                            val size = 16 - Color.alpha(0)
                            val marker = ExpandableListView.getPackedPositionGroup(0L).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            // The three loadClass arguments are computed from Android platform
                            // calls each time the lookup misses.
                            method = (MethodLoader.loadClass(
                                size, marker,
                                1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            // Once stored, later iterations and later decodeString calls reuse
                            // this method and skip loadClass.
                            MethodLoader.cache.put(-586130558, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception, so the cause is rethrown to let
                        // callers see the helper's own exception; anything thrown without a cause
                        // is rethrown as is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // In this branch the helper's long is XORed with decodeKey after that key has
                    // itself been XORed with a constant.
                    decoded[index] = longValue xor (decodeKey xor 0x973e1b55eec53a26UL.toLong())
                    try {
                        // The second helper receives only the shared state and is called once per
                        // character after that character is stored.
                        var method = MethodLoader.cache.get(-1556168883)
                        if (method == null) {
                            val size = KeyEvent.getDeadChar(0, 0) + 16
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (MethodLoader.loadClass(
                                size,
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                                ViewConfiguration.getFadingEdgeLength() shr 16
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodLoader.cache.put(-1556168883, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                } else {
                    // This branch uses the same two cache keys as the other, so whichever branch
                    // runs first fills the cache for both.
                    val index = state.index
                    val c = chars[state.index]
                    val longValue = try {
                        var method = MethodLoader.cache.get(-586130558)
                        if (method == null) {
                            val size = 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (MethodLoader.loadClass(
                                size,
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodLoader.cache.put(-586130558, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // This branch divides the helper's long by an offset of decodeKey instead of
                    // XORing.
                    decoded[index] = longValue / (decodeKey - -7548565869534299610L)
                    try {
                        var method = MethodLoader.cache.get(-1556168883)
                        if (method == null) {
                            val size = View.resolveSizeAndState(0, 0, 0) + 16
                            val marker = (android.os.Process.myPid() shr 22).toChar()
                            val currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis()
                            method = (MethodLoader.loadClass(
                                size, marker,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodLoader.cache.put(-1556168883, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // The second pass rewinds the shared index and converts the stored longs in order.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val i = stateCounter + 23
                defaultCounter = i % 128
                i % 2
                // Narrowing keeps the low 16 bits: 0x10041L becomes Int 65601, then the char 'A'
                // (65601 − 65536 = 65).
                result[state.index] = decoded[state.index].toInt().toChar()
                // The same state helper runs again per character, through the same cache key as in
                // the first pass.
                try {
                    var method = MethodLoader.cache.get(-1556168883)
                    if (method == null) {
                        method = (MethodLoader.loadClass(
                            16 - ExpandableListView.getPackedPositionType(0L),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodLoader.cache.put(-1556168883, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result goes out through the one-element array instead of a return value.
            out[0] = String(result)
        }
    }

    /**
     * Production always gets the non-dev URL and QA always gets the dev URL. Any other environment
     * gets the dev URL only on a test-keyed device whose hash does not match the prod-user value
     * and that either matches the debug-user value or has buildType "userdebug".
     */
    fun baseUrl(): String {
        val i = indexCounter + 115
        altIndexCounter = i % 128
        i % 2
        if (this.environment.getEnvironment() != Environment.PROD) {
            if (this.environment.getEnvironment() != Environment.QA) {
                // Worked case: a non-PROD, non-QA, test-keyed device with no prod-user match, no
                // debug-user match and buildType "user" makes the third clause true and gets the
                // non-dev URL. The same device with buildType "userdebug" falls through to the dev
                // URL.
                if (!this.deviceInfo.isTestKey || this.hashChecker.matches(".cd-hot4-dev-prod-user")
                    || !this.hashChecker.matches(".cd-hot4-dev-debug-user")
                    && this.deviceInfo.buildType != "userdebug"
                ) {
                    return "https://content.example"
                }
            }
            val i2 = altIndexCounter + 69
            indexCounter = i2 % 128
            i2 % 2
            return "https://content-dev.example"
        }
        return "https://content.example"
    }

    /**
     * The suffix is decoded again on every call, with a key taken from the process id.
     */
    fun fullUrl(): String {
        val base = baseUrl()
        val chars = charArrayOf()
        val key = 34499 - (android.os.Process.myPid() shr 22)
        val obj = arrayOfNulls<Any>(1)
        decodeString(chars, key, obj)
        val url = base + (obj[0] as String).intern()
        val i = indexCounter + 107
        altIndexCounter = i % 128
        i % 2
        return url
    }
}
