package shared

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow

/** The signed-in user, as last loaded. */
interface UserRepository {
    fun currentUser(): Flow<Loaded<User>>
}
