package o

import com.raltabex.dto.User

/**
 * Keeps the analytics session in step with the signed-in user: each user update is passed on
 * through accessgetALLcp, the user id of each login goes to the user tracker, and the module is
 * refreshed on request.
 */
interface UserSessionHandler {
    val module: Module

    val userTracker: UserTracker

    /** Takes the latest user. */
    suspend fun accessgetALLcp(user: User)

    /** The part of the session that is refreshed. */
    interface Module {
        suspend fun refresh()
    }

    /** Tells analytics which user the events belong to. */
    interface UserTracker {
        fun setUserId(userId: String)
    }
}
