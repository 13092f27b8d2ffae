package o

import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import java.io.IOException

/**
 * Stand-in: finds the scheduled class an invite is for (InviteDeepLinkHandler). No client of the
 * invite service stands in the source (o/InviteRepository.kt, another version's repository over an
 * InviteApi that stands nowhere, is kept out), so every lookup fails as an unreachable server would.
 */
open class InviteRepository @InjectConstructor constructor() {
    open suspend fun findInvite(inviteId: InviteId): Outcome<ScheduleItem, Throwable> =
        Outcome.Failure(IOException("the invite service is unreachable (no invite client in this build)"))
}

/** Hands [block] the value of a success, or the error of a failure; Loading and Empty give it neither. */
inline fun <T, E> Outcome<T, E>.onResult(block: (T?, E?) -> Unit) = when (this) {
    is Outcome.Success -> block(value, null)
    is Outcome.Failure -> block(null, error)
    else -> block(null, null)
}
