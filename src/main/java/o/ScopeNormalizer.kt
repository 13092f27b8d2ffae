/*
 * Sets or adjusts the scope entry of a parameter map so that it includes openid. applyScope writes
 * a default when the key is absent and otherwise passes the value to normalizeScope.
 * normalizeScope splits on a separator string built at runtime by decode. decode runs two passes
 * over the characters and calls two methods looked up by reflection on a class from
 * ReflectionCache, caching each Method under a fixed integer id so each lookup happens once.
 */
package o

import kotlin.collections.map
import java.lang.reflect.Method

/**
 * Ensures that OAuth scope parameters contain openid.
 */
object ScopeNormalizer {
    private const val STRING_KEY = -4864462459145570887L
    private const val STRING_KEY_MASK = -0x68c1e4aa113ac5daL
    private const val MIX_METHOD_ID = -586130558
    private const val ADVANCE_METHOD_ID = -1556168883

    /**
     * Lowercases the scope entries and appends openid when it is missing.
     * A scope that already contains openid is returned unchanged.
     */
    fun normalizeScope(scope: String): String {
        val separator = decode(charArrayOf('\u8fbf'), 32467).intern()
        val parts = scope.split(separator).map { it.lowercase() }
        // Only the branch that appends openid rebuilds the string from lowercased parts, so only
        // there does the casing of other entries change.
        return if (parts.contains("openid")) {
            scope
        } else {
            (parts + "openid").joinToString(separator = separator).trim()
        }
    }

    fun applyScope(params: MutableMap<String, String>) {
        // A present value, even an empty one, goes through normalizeScope rather than getting the
        // default.
        params["scope"] = if (!params.containsKey("scope")) {
            "openid profile email"
        } else {
            normalizeScope(params.getValue("scope"))
        }
    }

    /**
     * Decodes an obfuscated string through the reflectively loaded helper methods.
     */
    private fun decode(chars: CharArray, key: Int): String {
        val state = DecodeState()
        state.key = key
        val mixed = LongArray(chars.size)
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            val value = try {
                var method = ReflectionCache.methodCache[MIX_METHOD_ID]
                if (method == null) {
                    method = (ReflectionCache.loadClass(16, '\u0000', 0) as Class<*>)
                        .getMethod("z", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[MIX_METHOD_ID] = method
                }
                (method as Method).invoke(null, chars[index].code, state, state) as Long
            } catch (e: Throwable) {
                // Reflective invocation wraps failures, so the underlying cause is rethrown when
                // there is one.
                throw e.cause ?: e
            }
            // Each mixed value is masked with the XOR of the two key constants before it is
            // stored.
            mixed[index] = value xor (STRING_KEY xor STRING_KEY_MASK)
            // The loop depends on advance moving state.index forward; otherwise it would never
            // end.
            advance(state)
        }
        val decoded = CharArray(chars.size)
        // Reset because the first pass leaves the index at chars.size.
        state.index = 0
        while (state.index < chars.size) {
            // Narrowing to Int and then Char keeps only the low 16 bits of each mixed value.
            decoded[state.index] = mixed[state.index].toInt().toChar()
            advance(state)
        }
        return String(decoded)
    }

    /** Moves the decoding state on to the next character. */
    private fun advance(state: DecodeState) {
        try {
            // The same cache and class as the mix step, under a separate id.
            var method = ReflectionCache.methodCache[ADVANCE_METHOD_ID]
            if (method == null) {
                method = (ReflectionCache.loadClass(16, '\u0000', 0) as Class<*>)
                    .getMethod("D", Any::class.java, Any::class.java)
                ReflectionCache.methodCache[ADVANCE_METHOD_ID] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
