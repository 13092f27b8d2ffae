package app

import com.calmevan.useractivityfeed.common.dto.FeedItem

/*
* This actually changes the logged-in user high five state.
* Shows a generic error message if that fails.
*/
internal suspend fun ActivityFeedController.updateHighFive(feedItem: FeedItem) {
    try {
        // With no logged-in user it returns without touching the tracker or sending anything, and
        // no error is shown.
        val current = currentUserProvider.currentUser ?: return

        highFiveTracker.update(feedItem, feedItem.isHighFived)


        highFiveRepository.sendHighFive(
            feedItem,
            current.id,
            current.profileImageUrl
        )
    } catch (exception: Exception) {
        showMessage(
            messages,
            FeedResources.string.activity_feed_generic_error_message
        )
    }
}
