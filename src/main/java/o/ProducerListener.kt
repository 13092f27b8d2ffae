/*
 * Declares a fun interface whose single create method turns one schedule item, its index and the
 * scope, tracker and callback it needs into a PostprocessedItem, so callers can pass a lambda.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.coroutines.CoroutineScope

fun interface ProducerListener {
    fun create(
        sink: CoroutineScope,
        device: (String, InviteId) -> Unit,
        focusListener: ScheduleSource,
        source: NavigationTracker,
        itemView: ScheduleItem,
        touchListener: Int,
        index: Int,
        trackAnalytics: Boolean,
    ): PostprocessedItem
}
