/*
 * Finds the User stored under a key in a map, or null when the key is absent. invoke delegates to
 * lookup, which copies both arguments into a fresh UserLookup, and resolve then reads the map on
 * that copy. The instance that was called keeps no state between calls. The class can be passed
 * anywhere a suspend function of a map and a key is expected.
 */
package o

import com.raltabex.dto.User

internal class UserLookup : suspend (Map<String, User>, String) -> User? {
    /**
     * Set only on the fresh instance that lookup creates; resolve reads them, so calling it on an
     * instance where they are unset would throw.
     */
    private lateinit var users: Map<String, User>
    private lateinit var key: String

    override suspend fun invoke(users: Map<String, User>, key: String): User? {
        val zero = 2 % 2
        val step = secondaryCounter + 123
        primaryCounter = step % 128
        val parity = step % 2
        val result = lookup(users, key)
        val next = secondaryCounter + 3
        primaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Can be called directly instead of invoke; it returns whatever resolve yields for the given
     * map and key.
     */
    suspend fun lookup(users: Map<String, User>, key: String): User? {
        val zero = 2 % 2
        val lookup = UserLookup()
        lookup.users = users
        lookup.key = key
        val result = lookup.resolve()
        val step = secondaryCounter + 115
        primaryCounter = step % 128
        val parity = step % 2
        return result
    }

    private fun resolve(): User? {
        val zero = 2 % 2
        val step = primaryCounter + 33
        secondaryCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // A plain map get: a missing key gives null rather than an exception, and an empty map
        // gives null for every key.
        val result = users[key]
        val next = primaryCounter + 59
        secondaryCounter = next % 128
        val parity = next % 2
        return result
    }

    // Counters that only steer the guard branches above.
    internal companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }
}
