package o

import com.raltabex.dto.User

/**
 * Extension function to look up the state stored for [userId]. Will return `State.Idle` if value not found.
 */
internal suspend fun Map<String, State<User, Throwable>>.mapValueLookup(userId: String): State<User, Throwable> {
  // Map values are non-null, so the fallback applies only to absent keys.
  return this[userId] ?: State.Idle
}
