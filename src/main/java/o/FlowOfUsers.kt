/*
 * Emits each user value of the map once, ignoring keys; an empty map emits nothing.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

fun flowOfUsers(UserMap: Map<String, User>): Flow<User> {
    val users = UserMap.values

    return flowOf(*users.toTypedArray())
}
