/*
 * Sends a schedule item's invites along one of two paths, chosen by sendToAccessors. The accessor
 * path passes the item and its navigation source to the strategy and returns Unit at once. The
 * other path derives a value from the item and its navigation source, then runs a block on that
 * value. The block launches a coroutine over the invites and emits an origin-based value into
 * sendInvite. The function returns the result of handing a suspend lambda, built over the same
 * item, flow and origin, to the block's result.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.getIsHost
import com.calmevan.schedule.core.common.dto.inviteId
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.isScheduledClass
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The result is Unit on the accessor path; otherwise it is whatever the final call on
 * bulkInviteInfo returns.
 */
internal suspend fun NavigationTracker.sendInvite(
    scope: CoroutineScope,
    sendToAccessors: Boolean,
    strategy: `PropertyNamingStrategies$SnakeCaseStrategy`,
    scheduleItem: ScheduleItem,
    origin: String,
    inviteId: InviteId?,
    invites: List<ScheduleItem.InviteClass>,
    scheduleType: ScheduleType,
    sendInvite: MutableSharedFlow<`PropertyNamingStrategies$UpperSnakeCaseStrategy`>
): Any? {
    if (sendToAccessors) {
        `PropertyNamingStrategies$SnakeCaseStrategy`.values(strategy).values(scheduleItem, navigationSource())
        // Falls back to the first invite's id when no id was given
        `PropertyNamingStrategies$SnakeCaseStrategy`.valueOf(strategy)
            .INotificationSideChannel(this, origin, inviteId ?: invites.firstOrNull()?.inviteId, scheduleType, false, invites)
        return Unit
    }
    `PropertyNamingStrategy$LowerCaseStrategy`.cancelAll(`PropertyNamingStrategies$SnakeCaseStrategy`.cancelAll(strategy), scheduleItem)
    `PropertyNamingStrategies$SnakeCaseStrategy`.asInterface(strategy).valueOf(true)
    val processing = strategy.values(scheduleItem, navigationSource())
    val bulkInviteInfo = processing.cancelAll {
        // launch returns without waiting for the coroutine to finish, so the steps after it run
        // while the coroutine over the invites may still be working.
        scope.launch(
            `PropertyNamingStrategies$SnakeCaseStrategy`.INotificationSideChannel(strategy).cancelAll(),
            block = `PropertyNamingStrategies$SnakeCaseStrategy$valueOf$4$5`(invites, strategy, this@sendInvite, null)
                as suspend CoroutineScope.() -> Unit
        )
        `PropertyNamingStrategy$LowerCaseStrategy`.values(`PropertyNamingStrategies$SnakeCaseStrategy`.cancelAll(strategy), scheduleItem)
        `PropertyNamingStrategies$SnakeCaseStrategy`.asInterface(strategy).INotificationSideChannel(scheduleItem, null)
        // With no subscribers, emit returns without suspending.
        sendInvite.emit(`PropertyNamingStrategies$UpperSnakeCaseStrategy`.cancel(origin))
        // A null from getIsHost() does not equal false, so a non-scheduled item whose host status
        // is null skips this repeated call.
        if (scheduleItem.isScheduledClass || scheduleItem.getIsHost() == false) {
            `PropertyNamingStrategies$SnakeCaseStrategy`.asInterface(strategy).valueOf(true)
        }
    }
    return bulkInviteInfo.INotificationSideChannel(
        `PropertyNamingStrategies$SnakeCaseStrategy$valueOf$1`(strategy, scheduleItem, sendInvite, origin, null)
            as suspend (Any?) -> Unit
    )
}
