/*
 * Sends a relationship update that removes a follower and logs any failure. unfollow obtains an
 * action string from a char array through decrypt, pairs it with the follower id in a
 * RelationshipAction, passes that to RelationshipApi.updateRelationship, and attaches an error
 * handler that logs through Timber. decrypt makes two passes: the first turns each char into a
 * long by calling reflectively loaded methods, cached in ReflectionCache.methodCache under integer
 * keys, and combines it with key; the second narrows each long back to a char. Companion counters
 * are shared by every instance.
 */
package data

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.dto.Relationship
import com.raltabex.dto.RelationshipAction
import timber.log.Timber
import java.lang.reflect.Method
import javax.inject.Inject
import o.ReflectionCache
import o.CipherState

class RemoveFollowerUseCase @Inject constructor(private val builder: RelationshipApi) {
    fun unfollow(followerId: String?): AsyncResult<Relationship> {
        val relationshipApi = this.builder
        // A null id throws here, before any request is built, even though the parameter type
        // allows null.
        val id: String = followerId!!
        // For any scroll delay below 65536 the shift yields 0, so seed is 35591.
        val seed = 35591 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val encrypted = charArrayOf('\ued93', '\u6683', '\ufb82', '\u4c9b', '\uc18b', '\u5aa7')
        // decrypt writes its single result into slot 0 of this array.
        val decoded = arrayOfNulls<Any>(1)
        decrypt(seed, encrypted, decoded)
        // decrypt only ever stores a String here or throws, so the cast holds; intern returns the
        // pooled instance.
        val action = (decoded[0] as String).intern()
        val request = relationshipApi.updateRelationship(RelationshipAction(id, action), "")
        // followerId fills the %s in the log message.
        val onError: (Throwable) -> Unit = { throwable ->
            val invokeStep = errorCounterB + 93
            errorCounterA = invokeStep % 128
            val logStep = errorCounterA + 91
            errorCounterB = logStep % 128
            Timber.e(throwable, "Error removing follower with id: %s", followerId)
            val doneStep = errorCounterA + 21
            errorCounterB = doneStep % 128
            if (doneStep % 2 != 0) {
                val unreachable = 53 / 0
            }
            if (invokeStep % 2 == 0) {
                throw NullPointerException()
            }
        }
        // The value returned is the one produced by attaching the handler, not request itself.
        val result = request.onError(LambdaConsumer(onError))
        val step = lastOffset + 23
        stateCounter = step % 128
        return result
    }

    companion object {
        // Counters that drive the opaque branches in this class.
        private var lastOffset: Int = 0
        private var stateCounter: Int = 1
        private var errorCounterA: Int = 1
        private var errorCounterB: Int = 0
        private var counterA: Int = 1
        private var counterB: Int = 0
        private var key: Long = 6344292118625892382L

        // Applies the given function to the value.
        @JvmStatic
        fun invokeFunction(function: (Any?) -> Any?, context: Any?) {
            // Counter updates happen before function runs.
            val step = stateCounter + 79
            lastOffset = step % 128
            val parity = step % 2
            callFunction(function, context)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Both branches call function once with context, and its result is discarded.
         */
        private fun callFunction(function: (Any?) -> Any?, context: Any?) {
            val t = lastOffset + 123
            stateCounter = t % 128
            if (t % 2 == 0) {
                function.invoke(context)
                throw NullPointerException()
            }
            function.invoke(context)
            val next = lastOffset + 107
            stateCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string with reflectively loaded helpers and stores it in out[0].
        private fun decrypt(seed: Int, chars: CharArray, out: Array<Any?>) {
            // CipherState carries seed and the running index; the reflective s and v methods get
            // the state as both object arguments.
            val state = CipherState()
            state.seed = seed
            val length = chars.size
            // One long per input char, stored at the position captured before v runs.
            val values = LongArray(length)
            state.index = 0
            try {
                // state.index is never incremented in this method; the loop ends only because the
                // reflective v method advances it.
                while (state.index < chars.size) {
                    val step = counterB + 35
                    counterA = step % 128
                    // Both branches obtain the same kind of value from s but combine it with key
                    // differently; counter parity picks the branch.
                    if (step % 2 == 0) {
                        val position = state.index
                        val c = chars[state.index]
                        // On a cache miss, a class is loaded with three arguments derived from
                        // platform values, its static s(int, Object, Object) is fetched and
                        // cached, and later iterations skip the lookup.
                        var shift: Any? = ReflectionCache.methodCache.get(-1629093975)
                        if (shift == null) {
                            shift = (ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                (Process.getGidForName("") + 58395).toChar()) as Class<*>)
                                .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1629093975, shift)
                        }
                        // A null receiver means s is static; c.code is the char's UTF-16 code
                        // unit.
                        val value = (shift as Method).invoke(null, c.code, state, state) as Long
                        values[position] = value - key / 5697660600729490943L
                        // v is resolved and cached the same way, under its own key.
                        var advance: Any? = ReflectionCache.methodCache.get(-96569409)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                16 - View.combineMeasuredStates(0, 0),
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("v", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-96569409, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } else {
                        val position = state.index
                        val c = chars[state.index]
                        var shift: Any? = ReflectionCache.methodCache.get(-1629093975)
                        if (shift == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            // Maps the sign of elapsed CPU time to -2, -1 or 0 before passing it
                            // on.
                            shift = (ReflectionCache.loadClass((if (elapsedCpuTime < 0L) -1
                                else if (elapsedCpuTime == 0L) 0 else 1) - 1,
                                16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (Color.red(0) + 58394).toChar()) as Class<*>)
                                .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1629093975, shift)
                        }
                        val value = (shift as Method).invoke(null, c.code, state, state) as Long
                        values[position] = value xor (key xor 0x4f122820fd3855ffL)
                        var advance: Any? = ReflectionCache.methodCache.get(-96569409)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() shr 8,
                                16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (KeyEvent.normalizeMetaState(0) + 58394).toChar()) as Class<*>)
                                .getMethod("v", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-96569409, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    }
                    val next = counterB + 115
                    counterA = next % 128
                }
                val decoded = CharArray(length)
                // The second pass resets the index and again relies on v to advance it.
                state.index = 0
                while (state.index < chars.size) {
                    // toInt().toChar() keeps only the low 16 bits of each long.
                    decoded[state.index] = values[state.index].toInt().toChar()
                    var advance: Any? = ReflectionCache.methodCache.get(-96569409)
                    if (advance == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        advance = (ReflectionCache.loadClass((if (uptimeMillis < 0L) -1
                            else if (uptimeMillis == 0L) 0 else 1) - 1,
                            16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (Color.red(0) + 58394).toChar()) as Class<*>)
                            .getMethod("v", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                    val next = counterB + 123
                    counterA = next % 128
                }
                // The result goes to out rather than being returned, matching how unfollow reads
                // it.
                out[0] = String(decoded)
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException; rethrowing its
                // cause surfaces the exception that s or v raised, and any other throwable is
                // rethrown as is.
                throw e.cause ?: e
            }
        }
    }
}
