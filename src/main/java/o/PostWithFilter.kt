/*
 * Holds a user id, body and string pair so a later suspend call forwards them to
 * UserSession.postWithFilter.
 */
package o

import com.raltabex.dto.RaltabexUserPostBody
import com.raltabex.dto.User

class PostWithFilter(
  private val userSession: UserSession,
  private val userId: String,
  private val body: RaltabexUserPostBody,
  private val pair: Pair<String, String>
) {
  suspend fun post(): User {
    return userSession.postWithFilter(userId, body, pair)
  }
}
