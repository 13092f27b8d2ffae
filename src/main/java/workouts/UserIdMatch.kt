/*
 * Reports whether the user's id equals userId, returning the filter unchanged beside it.
 */
package workouts

import com.raltabex.dto.User
import o.Outcome

suspend fun matchUserId(
    userId: String,
    user: User,
    filter: Outcome<User, out Throwable>
): Pair<Boolean, Outcome<User, out Throwable>> {
    return (user.id == userId) to filter
}
