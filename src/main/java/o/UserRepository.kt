package o

import com.raltabex.dto.RaltabexUser
import kotlinx.coroutines.flow.Flow

/**
 * Refreshes arrive as a Flow whose emitted user may be null.
 */
interface UserRepository {
    /**
     * Performs a user refresh and returns the most up to date user details.
     */
    fun refreshCurrentUser(loginHandler: String? = null, forceRefresh: Boolean = false): Flow<RaltabexUser?>
}
