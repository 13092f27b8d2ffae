package o

import com.raltabex.dto.User

// User stored under the key, or null
internal class UserMapLookup {
    /**
     * Marked suspend yet never suspends; a missing key simply yields null.
     */
    suspend fun lookup(map: Map<String, User>, key: String): User? =
        map[key]
}
