/*
 * Builds a CDN URL: baseUrl picks a QA host or a default host from the build stage and device
 * traits, and url appends a path string decoded at call time. The path is stored as signed byte
 * tables, and decode turns them into characters using a shared character table, a key, and
 * per-step methods found by reflection. initTables must fill that table, the flags and keyMask
 * before any decode call; the companion init guarantees this by calling it before decoding PATH.
 * phaseA and phaseB are modular counters shared by all instances.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.firmware_update.dto.DeviceInfo
import java.lang.reflect.Method

class CdnUrlProvider(
    private val environment: BuildEnvironment = run {
        val step = phaseB + 5
        phaseA = step % 128
        if (step % 2 == 0) {
            BuildEnvironment.current()
            throw NullPointerException()
        }
        BuildEnvironment.current()
    },
    private val info: DeviceInfo = run {
        // Defaults to the shared DeviceInfo.INSTANCE, so every provider built without arguments
        // reads the same device traits.
        val instance = DeviceInfo.INSTANCE
        val step = phaseB + 101
        phaseA = step % 128
        instance
    },
    private val tracker: RequestTracker = RequestTracker()
) {

    // Returns the default host for PROD. Otherwise && binds tighter than ||, so QA stage alone
    // selects the QA host. Failing that, a test-key device selects it only if it lacks the
    // prod-user tag and has either the debug-user tag or build type userdebug. Example: a non-QA
    // stage with isTestKey true, no tags and buildType "userdebug" gets the QA host.
    fun baseUrl(): String {
        if (environment.stage == Stage.PROD) {
            val step = phaseA + 89
            phaseB = step % 128
        } else if (environment.stage == Stage.QA || info.isTestKey &&
            !tracker.isTagged(".cd-hot4-dev-prod-user") &&
            (tracker.isTagged(".cd-hot4-dev-debug-user") || info.buildType == "userdebug")
        ) {
            val step = phaseA + 7
            phaseB = step % 128
            return "https://qa-cdn.example"
        }
        return "https://cdn.example"
    }

    fun url(): String {
        val base = baseUrl()
        // Holds the same bytes as PATH plus one trailing entry; because decode reverses order,
        // that entry becomes the first character of the path.
        val bytes = byteArrayOf(
            -108, -112, -118, -109, -110, -111, -122, -112, -113, -114, -122, -115, -116, -122, -126, -117,
            -118, -121, -119, -120, -121, -125, -122, -123, -124, -125, -126, -127, -107
        )
        val offset = 126 - TextUtils.indexOf("", '0')
        val out = arrayOfNulls<Any>(1)
        decode(null, bytes, offset, null, out)
        // The base host and decoded path are joined on every call; nothing is cached, so a change
        // in environment or tags shows up on the next call.
        val url = base + (out[0] as String).intern()
        val step = phaseB + 103
        phaseA = step % 128
        if (step % 2 == 0) {
            val trap = 49 / 0
        }
        return url
    }

    companion object {
        /**
         * counterA and counterB are stepped by decode and kept in 0..127 by the % 128 updates.
         */
        private var counterB = 0
        private var counterA = 1
        /**
         * Set by initTables; decode checks bytesFlag first, so while both are true only the
         * byte-table branch runs.
         */
        private var charsFlag = false
        private var bytesFlag = false
        private var phaseB = 0
        /**
         * Shared character table; it stays null until initTables runs, and decode reads it on
         * every call.
         */
        private var encodedChars: CharArray? = null
        /**
         * Passed through reflective method A inside decode to derive the value subtracted from
         * each table character.
         */
        private var keyMask = 0
        private var phaseA = 0

        @JvmField
        val PATH: String

        /**
         * initTables must run before decode here, or decode would read a null table and unset
         * flags.
         */
        init {
            phaseA = 1
            initTables()
            val bytes = byteArrayOf(
                -108, -112, -118, -109, -110, -111, -122, -112, -113, -114, -122, -115, -116, -122, -126, -117,
                -118, -121, -119, -120, -121, -125, -122, -123, -124, -125, -126, -127
            )
            val offset = 127 - View.combineMeasuredStates(0, 0)
            val out = arrayOfNulls<Any>(1)
            decode(null, bytes, offset, null, out)
            // PATH is resolved once, when the class loads, and interned so equal strings share one
            // instance.
            PATH = (out[0] as String).intern()
            val step = phaseB + 61
            phaseA = step % 128
        }

        /**
         * Decodes an obfuscated string through the shared character table; the result is stored in out[0].
         */
        @JvmStatic
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // DecodeState carries index and size, which the reflective method B receives each
            // step. The byte and char loops stop only when that call moves state.index.
            val state = DecodeState()
            var table = encodedChars
            // Each table character is first mapped through reflective method z into a new array,
            // leaving the shared table itself unchanged.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var i = 0
                while (i < length) {
                    val step = counterA + 11
                    counterB = step % 128
                    if (step % 2 != 0) {
                        val value: Char = try {
                            // Looked-up Method objects are cached in ReflectionCache.cache under
                            // fixed keys, so class lookup and getMethod run only on the first
                            // miss.
                            var method = ReflectionCache.cache.get(1951144546)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.lookupClass(
                                    TextUtils.lastIndexOf("", '0') + 1,
                                    16 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                                ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1951144546, method)
                            }
                            (method as Method).invoke(null, table[i].code) as Char
                        } catch (e: Throwable) {
                            // Reflective invoke wraps exceptions thrown by the target, so the
                            // cause is rethrown to give callers the original exception.
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                        i %= 0
                        continue
                    }
                    val value: Char = try {
                        var method = ReflectionCache.cache.get(1951144546)
                        if (method == null) {
                            method = (ReflectionCache.lookupClass(
                                Color.red(0),
                                TextUtils.indexOf("", '0') + 17,
                                (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                    i++
                }
                table = decoded
            }
            val mask = keyMask
            val key: Int = try {
                var method = ReflectionCache.cache.get(1949446459)
                if (method == null) {
                    method = (ReflectionCache.lookupClass(
                        Drawable.resolveOpacity(0, 0),
                        64 - AndroidCharacter.getMirror('0').code,
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1949446459, method)
                }
                (method as Method).invoke(null, mask) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte branch: bytes must be non-null. Each signed byte plus offset indexes the table,
            // and the result has key subtracted.
            if (bytesFlag) {
                val step = counterB + 89
                counterA = step % 128
                val decoded: CharArray
                if (step % 2 == 0) {
                    state.size = bytes!!.size
                    decoded = CharArray(state.size)
                    state.index = 1
                } else {
                    state.size = bytes!!.size
                    decoded = CharArray(state.size)
                    state.index = 0
                }
                while (state.index < state.size) {
                    val loopStep = counterA + 63
                    counterB = loopStep % 128
                    // Reads input back to front: output index i takes input index size - 1 - i, so
                    // the string comes out reversed relative to the table.
                    decoded[state.index] =
                        (table!![bytes[state.size - 1 - state.index] + offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.cache.get(1773517707)
                        if (method == null) {
                            method = (ReflectionCache.lookupClass(
                                KeyEvent.normalizeMetaState(0),
                                15 - TextUtils.lastIndexOf("", '0', 0),
                                (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Char branch: each input char code minus offset gives the table index; chars must be
            // non-null.
            if (charsFlag) {
                state.size = chars!!.size
                val decoded = CharArray(state.size)
                state.index = 0
                while (state.index < state.size) {
                    decoded[state.index] =
                        (table!![chars[state.size - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.cache.get(1773517707)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            method = (ReflectionCache.lookupClass(
                                1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 16,
                                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Int branch: same reversed lookup, but the index advances locally instead of through
            // B, and ints must be non-null.
            var next = 0
            state.size = ints!!.size
            val decoded = CharArray(state.size)
            while (true) {
                state.index = next
                if (state.index >= state.size) {
                    break
                }
                decoded[state.index] = (table!![ints[state.size - 1 - state.index] - offset].code - key).toChar()
                next = state.index + 1
            }
            out[0] = String(decoded)
        }

        /**
         * Fills the state that decode depends on. Calling it again resets the same values, so
         * repeat calls are harmless.
         */
        @JvmStatic
        internal fun initTables() {
            encodedChars = charArrayOf(
                '\u1931', '\u1936', '\u190d', '\u190a', '\u1900', '\u193e', '\u1932', '\u19ca',
                '\u1937', '\u190c', '\u1903', '\u1938', '\u190f', '\u1906', '\u190b', '\u1908',
                '\u1933', '\u19c9', '\u1935', '\u1909', '\u19c8'
            )
            bytesFlag = true
            keyMask = 42539423
            charsFlag = true
        }
    }
}
