package o

import com.calmevan.schedule.core.common.dto.ScheduleItem

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * Handles a failed invite flow: reports the failure for [item], notifies the user on the
 * dispatcher's context and then emits the finished event for [s] into [flow].
 */
internal fun inviteFlowEmitter(
    taskManager: TaskManagerKotlinImpl,
    item: ScheduleItem,
    flow: MutableSharedFlow<InviteFlowEvent>,
    s: String,
): suspend (Throwable) -> Unit = { error ->
    InviteFlowReporter.reportFailure(taskManager.inviteEvents, item)
    withContext(taskManager.coroutineDispatcherProvider.main(), sizeLimitNotifier(error, taskManager))
    flow.emit(InviteFlowEvent.Finished(s))
}
