/*
 * Reacts to a feed item's quick action by marking its class as in the user's stack in the shared
 * feed store first. It then sends the action through the repository and, depending on the result,
 * keeps the flag, navigates, or puts back the earlier flag. On a stack-full result it also shows a
 * notice. A second entry point reconciles stack flags in the same store against a list of stack
 * entries.
 */
package app

import common.StringKeys
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.classStackableWithIsInUserStackOrNull
import com.calmevan.useractivityfeed.common.dto.copyWithIsClassInUserStack
import javax.inject.Inject
import kotlinx.coroutines.withContext

class FeedQuickActionHandler @Inject constructor(
    private val dispatchers: StartupCrossfitSessionState,
    private val feedStore: FeedStore,
    private val quickActions: QuickActionRepository,
    private val navigator: Navigator,
    private val notifier: Notifier
) {

    // Marks the class as stacked before the request and restores the previous flag unless it succeeds or navigates.
    suspend fun handleQuickAction(item: FeedItem) {
        // Items that are not stackable classes end the call silently; the pair's second value is
        // the flag before this call, kept for rollback.
        val instructorClassStackability = classStackableWithIsInUserStackOrNull(item) ?: return
        val info = instructorClassStackability.first
        val classId = info.commonClassInfo.classId

        // Setting the flag before the request means the feed shows the class as stacked while the
        // request runs.
        updateStackFlag(classId, isInStack = true)

        val result = quickActions.sendQuickAction(
            info.commonClassInfo.joinToken,
            "Feed Quick Actions",
            "Feed Quick Actions"
        )

        when (result) {
            is QuickActionResult.Ok -> Unit
            is QuickActionResult.Navigate -> navigator.navigate(NavigationSource.UserActivityFeedQuickActions)
            is QuickActionResult.StackFull -> {
                updateStackFlag(classId, instructorClassStackability.second)
                // The notice is shown inside the context returned by ioContext(), after the flag
                // is restored.
                withContext(dispatchers.ioContext()) {
                    notifier.show(StringKeys.activity_feed_stack_is_full, NoticeType.Default)
                }
            }
            else -> updateStackFlag(classId, instructorClassStackability.second)
        }
    }

    /**
     * Every stored item with this class id is rewritten, so repeated entries of one class stay
     * consistent.
     */
    private fun updateStackFlag(classId: String, isInStack: Boolean) {
        feedStore.replaceItems(
            feedStore.getItemsForClass(classId).map { it.copyWithIsClassInUserStack(isInStack) }
        )
    }

    // Replaces the stored feed with only the items whose in-stack flag differs from the given stack entries.
    fun updateStackedItems(stackEntries: List<StackEntry>) {
        // Entries without an id are skipped; the set makes each per-item lookup constant time.
        val entryIds = stackEntries.mapNotNull { it.info.id }.toHashSet()
        feedStore.replaceItems(
            feedStore.getItems().mapNotNull { item ->
                val instructorClassStackability = classStackableWithIsInUserStackOrNull(item)
                val info = instructorClassStackability?.first ?: return@mapNotNull null
                val isInUserStack = instructorClassStackability.second
                val classId = info.commonClassInfo.classId
                when {
                    // For example, a class in the entries whose flag is false is copied with true;
                    // if its flag is already true, it is dropped.
                    entryIds.contains(classId) -> if (isInUserStack) null else item.copyWithIsClassInUserStack(true)
                    // A class that is flagged but absent from the entries is copied with the flag
                    // cleared.
                    isInUserStack -> item.copyWithIsClassInUserStack(false)
                    else -> null
                }
            }
        )
    }
}
