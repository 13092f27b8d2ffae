package o

import com.calmevan.useractivityfeed.common.dto.FeedItem

/**
 * How the feed's latest page load stands: [isRefresh] is true for the first page (a refresh) and
 * false for a later page.
 */
data class FeedState(
    val isRefresh: Boolean,
    val status: StateSelector
)

/**
 * A page load is Loading until it ends as Loaded or as an Error with what it failed with.
 */
sealed class StateSelector {
    object Loading : StateSelector()

    object Loaded : StateSelector()

    data class Error(val error: Throwable) : StateSelector()
}

object FeedStates {
    fun build(isRefresh: Boolean, status: StateSelector): FeedState = FeedState(isRefresh, status)

    /**
     * The items a page load returned; a failed load hands the pager an empty page.
     */
    fun itemsOf(result: Outcome<List<FeedItem>, Throwable>): List<FeedItem> =
        (result as? Outcome.Success)?.value ?: emptyList()
}
