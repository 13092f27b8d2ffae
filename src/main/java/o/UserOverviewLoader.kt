/*
 * Loads the user overview by handing the repository, tag and caller's continuation to
 * ProfileRepository.dispatch.
 */
package o

import com.raltabex.dto.UserOverview
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class UserOverviewLoader(private val repository: ProfileRepository, private val tag: String) {

    /**
     * Unlike the other loaders, dispatch's return value is the final result itself, not a service
     * to call.
     */
    suspend operator fun invoke(): ApiResult<UserOverview> {
        // The dispatched call takes the continuation itself and may return COROUTINE_SUSPENDED
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            ProfileRepository.dispatch(arrayOf(repository, tag, continuation), 1753474037, -1753474029, System.currentTimeMillis().toInt())
        }
    }
}
