package app

import kotlinx.coroutines.withContext

internal suspend fun ResponseHandler.shareWorkoutToStory() {
    // When unavailable, the sharer is prepared and the screen finishes without posting.
    if (!storySharer.isAvailable()) {
        storySharer.prepare()
        hideProgress()
        finish()
        return
    }

    val result = postStory()
    // Progress is hidden before branching, so both outcomes see it dismissed.
    hideProgress()
    if (isShareError(result)) {
        // The error message has to be shown on the main thread
        withContext(dispatchers.main) {
            messagePresenter.showMessage(R.string.socialshare_share_to_story_error)
        }
    } else {
        onStoryShared()
    }
}
