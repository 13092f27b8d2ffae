package o

import com.raltabex.dto.User

// Entry stored under the key, or Outcome.None when there is none
internal class UserFilterLookup {
    /**
     * Values are non-null, so None appears only for a missing key.
     */
    suspend fun lookup(map: Map<String, Outcome<User, Throwable>>, key: String): Outcome<User, Throwable> =
        map[key] ?: Outcome.Empty
}
