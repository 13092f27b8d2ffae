/*
 * Suspends until userFlow() emits, returning that first User; first() throws
 * NoSuchElementException if the flow completes empty.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.first

internal suspend fun WorkoutShareViewModel.firstUser(): User {
    return userFlow().first()
}
