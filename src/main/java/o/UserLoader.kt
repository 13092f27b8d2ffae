/*
 * Stores a user id and body; calling load sends them to UserSession.cancelPost and returns its
 * User.
 */
package o

import com.raltabex.dto.RaltabexUserPostBody
import com.raltabex.dto.User

class UserLoader(
  private val userSession: UserSession,
  private val userId: String,
  private val body: RaltabexUserPostBody
) {

  suspend fun load(): User {
    return userSession.cancelPost(userId, body)
  }
}
