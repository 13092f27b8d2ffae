/*
 * Passes on to the wrapped collector only the expired-token events whose userId equals the owner's
 * current user ID, and logs every event first.
 */
package o

import com.raltabex.dto.auth.AuthExpiredResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ExpiredTokenCollector(
    private val collector: FlowCollector<AuthExpiredResponse>,
    private val owner: AutoLogoutHandler,
) : FlowCollector<AuthExpiredResponse> {
    override suspend fun emit(value: AuthExpiredResponse) {
        Timber.tag("AUTH_TAG").d("Expired token for ${value.userId} current user is ${owner.currentUser.userId}")
        // The owner's currentUser is read again at each emit, not captured once.
        if (value.userId == owner.currentUser.userId) {
            collector.emit(value)
        }
    }
}
