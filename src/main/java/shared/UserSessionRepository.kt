package shared

import com.raltabex.dto.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user from the app's current-user store (o.ActivityLauncher): loaded once its result succeeded. */
class UserSessionRepository @Inject constructor(
    private val session: o.ActivityLauncher,
) : UserRepository {
    override fun currentUser(): Flow<Loaded<User>> = session.currentUser().map { it.toLoaded() }
}
