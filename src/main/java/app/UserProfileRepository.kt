package app

import com.raltabex.dto.AchievementCategoryResponse

class UserProfileRepository @InjectConstructor internal constructor(
    private val buttonAdapter: AchievementCategoryStore,
    private val imageCache: ImageCache,
    private val manager: UserActionManager,
    private val tracker: AnalyticsTracker
) {
    /**
     * Fetches the achievement category response for [name].
     */
    fun fetchCategory(name: String): ResultStream<AchievementCategoryResponse> = buttonAdapter.getCategory(name)
    /**
     * Blocks the specified user and tracks the block event when it succeeds.
     *
     * @param userID id of the user to block
     * @param element block view element for analytics
     * @param object block view object for analytics
     *
     * @return the result of the block user action.
     */

    suspend fun reportBlock(
        userID: String,
        source: String,
        element: String,
        `object`: String
    ): ApiResult<Unit> {
        // The call's result is returned unchanged either way; the also block only adds tracking.
        return runSuspend { manager.blockUser(source, ResourceType.USERS.value(), userID, BLOCK) }.also {
            // Only successful blocks are tracked, so a failed block leaves no analytics event.
            if (it is ApiResult.Success) {
                it.unwrap()
                tracker.trackEvent(UserBlockedEvent(element, `object`, userID))
            }
        }
    }

    companion object {
        /**
         * Action string passed to blockUser together with the users resource type.
         */
        private const val BLOCK = "block"
    }
}
