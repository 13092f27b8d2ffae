/*
 * Suspends until the repository's user flow emits, and returns that first User.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.first

suspend fun cancelAllStubLambda(service: WorkoutRepository): User {
    return WorkoutRepository.userFlow(service).first()
}
