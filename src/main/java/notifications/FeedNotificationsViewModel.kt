/*
 * Loads feed notifications into a state flow that starts at Loading, with an is-refreshing flag
 * beside it. setRefreshing runs each load in a launched coroutine, publishes Success or Failure,
 * updates the counter and badge, then clears the flag. loadNotifications uses it as a full,
 * non-refresh load. Viewing a notification tracks it and rewrites the held list so matching items
 * read as read.
 */
package notifications

import o.LoadedValue as LoadState
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import o.AppsFlyerConversionListener
import o.KPropertyImplAccessor
import javax.inject.Inject

class FeedNotificationsViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val notificationTracker: NotificationTracker,
    private val settingsSource: SettingsSource,
    private val notificationBadge: NotificationBadge,
    private val notificationCounter: NotificationCounter
) : KPropertyImplAccessor(), NotificationsLoader {

    private val _notificationsFlow =
        MutableStateFlow<LoadState<List<UserActivityFeedNotification>, Throwable>>(LoadState.Loading)
    val notificationsFlow = _notificationsFlow.asStateFlow()

    private val _isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRefreshing: MutableStateFlow<Boolean> = _isRefreshing

    override fun loadNotifications() {
        setRefreshing()
    }

    /**
     * Passing true keeps the current list on screen during the load; the default false first
     * resets the flow to Loading.
     */
    fun setRefreshing(isRefreshing: Boolean = false) {
        _isRefreshing.value = isRefreshing

        if (!isRefreshing) {
            _notificationsFlow.value = LoadState.Loading
        }

        AppsFlyerConversionListener.setIconSize(this).launch {
            // Any Throwable from getNotifications becomes a Failure value instead of leaving the
            // coroutine.
            val res = try {
                LoadState.Success(notificationRepository.getNotifications())
            } catch (e: Throwable) {
                LoadState.Failure(e)
            }

            _notificationsFlow.value = res

            // For example, 5 loaded notifications set the counter to 5 and the badge to 0.
            res.onSuccess { posts ->
                notificationCounter.setCount(posts.size)
                notificationBadge.setCount(0)
            }.onFailure {
                // clear the count if loading failed
                notificationCounter.setCount(null)
            }

            // Cleared only after the result is published, so the refresh flag stays set until the
            // new list or error is in the flow.
            if (_isRefreshing.value) {
                _isRefreshing.value = false
            }
        }
    }

    fun clearTracking() {
        notificationTracker.clear()
    }

    fun trackScreenViewed() {
        notificationTracker.trackScreenViewed()
    }

    fun onNotificationViewed(notification: UserActivityFeedNotification) {
        notificationTracker.track(notification, LOCATION)
        markAsRead(notification)
    }

    private fun markAsRead(item: UserActivityFeedNotification) {
        // The whole value is rebuilt and reassigned, because a StateFlow emits only when a new,
        // unequal value is set.
        val newFlow = _notificationsFlow.value.mapSuccess { feed ->
            feed.map {
                // Matches on raltabexClassId, so every notification sharing the viewed one's class
                // is marked read, not just the one viewed.
                if (it.raltabexClassId == item.raltabexClassId) {
                    it.copy(isRead = true)
                } else {
                    it
                }
            }
        }

        _notificationsFlow.value = newFlow
    }

    suspend fun isFollowersFeedPrivacy(): Boolean {
        val myFollowersFeedPrivacy = PrivacyLevels.MY_FOLLOWERS.value()

        // A missing settings value or privacy gives null here, which compares false unless value()
        // is itself null.
        return (myFollowersFeedPrivacy == settingsSource.settingsFlow.firstOrNull()?.privacy?.feedPrivacy)
    }

    companion object {
        private const val LOCATION = "Feed Notifications"
    }
}
