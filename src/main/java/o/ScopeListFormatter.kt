/*
 * Joins a list of scopes into one string, using each scope's value and a separator that is rebuilt
 * at call time. formatScopes asks decode to rebuild the separator from a fixed char array into a
 * one-slot array, then interns it and joins with ScopeNameFormatter. decode works through the
 * chars after a four-char prefix, calling two static methods found by reflection. It caches those
 * lookups in ReflectionCache.methodCache. defaultScopes is a fixed openid, profile and email list.
 */
@file:JvmName("ScopeListFormatter")

package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.oauth.login.Scope
import java.lang.reflect.Method

private val decodeKey: Long = -4914160533768971176L

fun formatScopes(scopes: List<Scope>, ): String {
    // One-slot holder that decode fills; the cast to String below expects decode to have stored a
    // value.
    val separator = arrayOfNulls<Any>(1)
    decode(
        charArrayOf('\ub4d5', '\ub4f5', '\u6a40', '\ud4f6', '\u189c'),
        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1,
        separator,
    )
    return scopes.joinToString(
        separator = (separator[0] as String).intern(),
        transform = ScopeNameFormatter,
    )
}

val defaultScopes: List<Scope> = listOf(Scope.OPENID, Scope.PROFILE, Scope.EMAIL)

// Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
private fun decode(encoded: CharArray, seed: Int, out: Array<Any?>) {
    val state = CharDecodeState()
    // unpack combines the key and seed with the input; the first four resulting chars are a prefix
    // that is left out of the output.
    val chars = CharDecodeState.unpack(decodeKey xor 0x7a96205aa8f165ddL, encoded, seed)
    state.index = 4
    while (state.index < chars.size) {
        state.offset = state.index - 4
        val position = state.index
        // Each char from index 4 on is xored with the prefix char at index % 4, so the prefix
        // repeats as a four-char cycle.
        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = decodeKey
        val decoded: Char
        try {
            val args = arrayOf<Any?>(mixed, offset, key)
            // Each method is looked up once and then reused from the cache under its fixed key.
            var method: Any? = ReflectionCache.methodCache[-1407704012]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                    (Process.getGidForName("") + 1).toChar(),
                    1 - SystemClock.uptimeMillis().compareTo(0L),
                ) as Class<*>).getMethod(
                    "g",
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                )
                ReflectionCache.methodCache[-1407704012] = method
            }
            decoded = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            // Reflective calls wrap failures, so the underlying cause is rethrown when there is
            // one.
            throw e.cause ?: e
        }
        chars[position] = decoded
        // The loop body never changes state.index itself; only this call, which receives state,
        // can move it forward.
        try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = ReflectionCache.methodCache[1350858095]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    Color.red(0) + 16,
                    (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                    Color.red(0),
                ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                ReflectionCache.methodCache[1350858095] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Drops the four prefix chars and keeps only the decoded part.
    out[0] = String(chars, 4, chars.size - 4)
}
