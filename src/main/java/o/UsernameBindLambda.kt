/*
 * A two-user callback that puts the first user's username into the screen's username view. It then
 * refreshes the share state using the captured pair's Boolean and the captured flag.
 */
package o

import com.raltabex.dto.User
import kotlin.Pair

/**
 * Shows the first user's name and refreshes the share state of [divider].
 */
internal class UsernameBindLambda(
  private val divider: WorkoutShareScreen,
  private val pair: Pair<Boolean, LoadResult<User, Throwable>>,
  private val flag: Boolean,
) : (User, User) -> Unit {
  override fun invoke(user: User, otherUser: User) {
    WorkoutShareScreen.getUsernameView(divider).setText(user.username)
    WorkoutShareScreen.updateShareState(divider, pair.first, flag)
  }
}
