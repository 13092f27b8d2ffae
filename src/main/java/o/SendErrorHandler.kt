/*
 * Passes any throwable from the workout-list flow to the sender's logError; the collector receives
 * no fallback value.
 */
package o

import com.raltabex.dto.WorkoutListAPIResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SendErrorHandler(
    private val outer: WorkoutSender,
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<WorkoutListAPIResponse>>, throwable: Throwable) {
        outer.logError(throwable)
    }
}
