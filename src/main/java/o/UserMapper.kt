/*
 * Converts User objects into RaltabexUser values, optionally tagged with a Relationship. For a
 * workout, the relationship label depends on whether the user owns that workout. Each label is
 * rebuilt on every call by decode, which passes each char through helper methods loaded by
 * reflection and then interns the resulting string. A helper method is looked up only once per
 * cache key and is reused from ReflectionCache.methods after that.
 */
package o

import com.raltabex.dto.Relationship
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.User
import com.raltabex.dto.Workout
import java.lang.reflect.Method

private const val DECODE_KEY = -8923179369390907340L

class UserMapper @InjectConstructor constructor() {
    /**
     * Because relationship defaults to null, a plain map call produces a user with no
     * relationship.
     */
    fun map(user: User, relationship: Relationship? = null): RaltabexUser {
        return RaltabexUser(
            id = user.id,
            username = user.username,
            relationship = relationship
        )
    }

    fun mapForWorkout(profileOwner: User, relationshipUser: Workout): RaltabexUser {
        val relationship = relationshipFor(profileOwner, relationshipUser)
        return map(profileOwner, relationship = relationship)
    }

    private fun relationshipFor(profileOwner: User, relationshipUser: Workout): Relationship {
        // The first label is chosen only when the user's id equals the workout's userId; any other
        // userId gets the second label.
        return if (profileOwner.id == relationshipUser.userId) {
            Relationship(decode(23957, charArrayOf('\u35b8', '\u683b', '\u8e8d', '\u2d12')).intern())
        } else {
            Relationship(decode(8231, charArrayOf('\u35a5', '\u1583', '\u75eb', '\u55db')).intern())
        }
    }
}

// Decodes an encoded string with the helper methods "s" and "v", loaded by reflection and cached
private fun decode(key: Int, chars: CharArray): String {
    val state = DecoderState()
    state.key = key
    val length = chars.size
    val values = LongArray(length)
    state.index = 0
    // The loop can end only through advance, which is the only step inside it that can move
    // state.index.
    while (state.index < chars.size) {
        val index = state.index
        val c = chars[state.index]
        val value = try {
            cachedMethod(-1629093975, "s", Int::class.java, Any::class.java, Any::class.java)
                .invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            // Reflection wraps whatever the helper throws, so the cause is rethrown when there is
            // one; otherwise the reflection error itself is rethrown.
            throw e.cause ?: e
        }
        // The helper's raw result is XORed with the combined key and stored at the index captured
        // before the call.
        values[index] = value xor (DECODE_KEY xor 0x4f122820fd3855ffL)
        advance(state)
    }
    val result = CharArray(length)
    state.index = 0
    while (state.index < chars.size) {
        // In this second pass, each long is narrowed to a char by keeping its low 16 bits through
        // toInt and then toChar.
        result[state.index] = values[state.index].toInt().toChar()
        advance(state)
    }
    return String(result)
}

private fun advance(state: DecoderState) {
    try {
        cachedMethod(-96569409, "v", Any::class.java, Any::class.java).invoke(null, state, state)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

private fun cachedMethod(cacheKey: Int, name: String, vararg parameterTypes: Class<*>): Method {
    var method = ReflectionCache.methods.get(cacheKey)
    // On a cache miss, getMethod looks up the method, which it can find only if the method is
    // public, and stores it under cacheKey for later calls.
    if (method == null) {
        method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod(name, *parameterTypes)
        ReflectionCache.methods.put(cacheKey, method)
    }
    return method as Method
}
