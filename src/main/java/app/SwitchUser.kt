/*
 * Switches the active user by loading the stored token, exchanging it for a new one, saving the
 * result, notifying the session listener, and then emitting UserSwitched. The token store and the
 * listener come from UserSwitcher.resolveMember. The stored token is replaced only after the
 * exchange succeeds.
 */
package app

import com.calmevan.oauth.data.OAuthTokenData
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun UserSwitcher.switchUser(
  userId: String,
  forceRefresh: Boolean,
  flowCollector: FlowCollector<UserSwitched>
) {
  // This timer name is the same one that reportSwitchSuccess and reportSwitchFailure report
  // against.
  switchTracker.startTimer("Switch_User_Timer")

  // The token store and the session listener are looked up through the switcher's member dispatcher.
  val storedToken = (UserSwitcher.resolveMember(arrayOf<Any?>(this), 1823534992, -1823534988,
      System.currentTimeMillis().toInt()) as AccessTokenStore)
    .fetchToken(userId)
    ?: throw missingTokenError()

  val exchangedToken: OAuthTokenData
  try {
    exchangedToken = tokenExchanger.exchange(storedToken, forceRefresh)
  } catch (ex: Exception) {
    // A 401 response deletes the stored token before the exception is rethrown. Other errors leave
    // the token in place.
    if (ex is HttpException && ex.code() == 401) {
      (UserSwitcher.resolveMember(arrayOf<Any?>(this), 1823534992, -1823534988,
          System.currentTimeMillis().toInt()) as AccessTokenStore)
        .clearToken(userId)
    }
    throw ex
  }

  (UserSwitcher.resolveMember(arrayOf<Any?>(this), 1823534992, -1823534988,
      System.currentTimeMillis().toInt()) as AccessTokenStore)
    .saveToken(userId, exchangedToken)

  (UserSwitcher.resolveMember(arrayOf<Any?>(this), -663465560, 663465561,
      System.currentTimeMillis().toInt()) as SessionListener)
    .onSessionChanged()

  // Collectors see the switch only after the new token has been saved and the listener notified.
  flowCollector.emit(UserSwitched(userId))
}
