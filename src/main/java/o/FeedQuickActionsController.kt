package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.classStackableWithIsInUserStackOrNull
import com.calmevan.useractivityfeed.common.dto.copyWithIsClassInUserStack
import kotlinx.coroutines.withContext

class FeedQuickActionsController @Injectable constructor(
    private val dispatcherProvider: CoroutineContextProvider,
    private val feedStore: FeedStore,
    private val classJoiner: ClassJoiner,
    private val navigator: Navigator,
    private val feedViewModel: FeedViewModel
) {
    /**
     * Returns early when feedItem is null or its class is not stackable. Navigate and Dismissed
     * keep the optimistic flag; Remove and any other result restore it.
     */
    suspend fun handleQuickActions(feedItem: FeedItem?) {
        // isInUserStack is read before the optimistic update, so reverts restore the prior value.
        val (clsInfo, isInUserStack) = feedItem.classStackableWithIsInUserStackOrNull() ?: return
        val classId = clsInfo.commonClassInfo.classId

        //Optimistically mark the class as in the user's stack
        //This is reverted below if joining does not succeed
        setClassInStack(classId, true)

        // join the class
        when (val joinResult = classJoiner.doJoin(
            clsInfo.commonClassInfo.joinToken,
            "Feed Quick Actions",
            "Feed Quick Actions"
        )) {
            is QuickActionResult.Navigate -> {
                navigator.navigate(NavigationSource.UserActivityFeedQuickActions)
            }

            is QuickActionResult.Dismissed -> {
                //keep the local changes
            }

            is QuickActionResult.Remove -> {
                //revert the local changes as stack is full
                setClassInStack(classId, isInUserStack)
                // Shown on the context from dispatcherProvider rather than the caller's.
                withContext(dispatcherProvider.get()) {
                    feedViewModel.showMessage(R.string.activity_feed_stack_is_full)
                }
            }

            else -> {
                //revert the local changes as request was not successful
                setClassInStack(classId, isInUserStack)
            }
        }
    }

    /* Make changes to local memory as required */
    private fun setClassInStack(classId: String, toInStack: Boolean) {
        //invoke the feed store to set local state
        val feedsToCancel = feedStore
            .itemsForClass(classId)
            .map { it.copyWithIsClassInUserStack(toInStack) }
        // Updates every item for the class, keeping repeated entries consistent.
        feedStore.updateItems(feedsToCancel)
    }

    fun syncWithUserStack(stackedClasses: List<StackedClass>) {

        val feedsToCancel = mutableListOf<FeedItem>()

        // Hash set gives constant-time lookups; classes with no id count as not stacked.
        val actionedFeedItemIds = stackedClasses.mapNotNull { it.classInfo().id }.toHashSet()
        for (item in feedStore.allItems()) {
            val (clsInfo, isInUserStack) = item.classStackableWithIsInUserStackOrNull() ?: continue
            val isInStack = actionedFeedItemIds.contains(clsInfo.commonClassInfo.classId)
            val updatedFeedItem =
                if (isInStack != isInUserStack) {
                    //align the item's stack state with the user's stack
                    item.copyWithIsClassInUserStack(isInStack)
                } else {
                    continue
                }

            feedsToCancel += updatedFeedItem
        }
        // Only items whose flag differs are written; called even when the list is empty.
        feedStore.updateItems(feedsToCancel)
    }
}
