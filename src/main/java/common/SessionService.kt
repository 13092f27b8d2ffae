package common

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import o.Outcome

/** The signed-in session's account calls that completing an account makes. */
interface SessionService {
    suspend fun currentEmail(): String?

    suspend fun updateMarketingConsent(isOptedIn: Boolean)

    fun fetchUser(email: String): Flow<Outcome<User, Throwable>>

    /** Completes the account of [email] with [username]; [validation] is the username check's token. */
    suspend fun completeAccount(email: String?, username: String, validation: String?): Outcome<Unit, Throwable>
}
