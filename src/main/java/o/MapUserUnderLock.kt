package o

import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.User
import kotlinx.coroutines.flow.firstOrNull

/**
 * While holding the owner's lock, waits for the first stored value of the user, converts the user
 * and hands the outcome to the repository's failure handler.
 */
internal suspend fun mapUserUnderLock(
    owner: UserRepository,
    repository: UserRepository,
    user: RaltabexUser
): Outcome<User, Throwable> {

    val mutex = owner.mutex
    // Locking before try means finally only unlocks a mutex this call actually acquired.
    mutex.lock()
    return try {
        // Errors while reading or converting the user become a failure outcome.
        val outcome: Outcome<User, Throwable> = try {
            repository.userStore
                .observeUser(user.id)
                .firstOrNull()

            Outcome.Success(
                repository
                    .userMapper
                    .map(user)
            )
        } catch (e: Throwable) {
            Outcome.Failure(e)
        }
        // The failure handler runs before unlocking, so it still executes under the owner's lock.
        outcome.onFailure(repository::handleUserFailure)
    } finally {
        mutex.unlock()
    }
}
