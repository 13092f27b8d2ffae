/*
 * Wraps a suspending user fetch so instances can be called like functions.
 */
package o

import com.raltabex.dto.User

class UserFetchLambda(
    private val fetch: suspend () -> User,
) {
    suspend operator fun invoke(): User = fetch()
}
