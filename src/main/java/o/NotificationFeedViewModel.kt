/*
 * Holds the notification feed as a StateFlow of Loading, Success or Error and fills it by calling
 * the source inside viewModelScope whenever setLoading or reload runs. Swipes go to the tracker,
 * then rewrite the current list so every notification of the swiped one's class reads as read. A
 * separate loading flag follows each load, and a settings query compares feed privacy with
 * MY_FOLLOWERS.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class NotificationFeedViewModel @Inject constructor(
    private val source: NotificationSource,
    private val tracker: Tracker,
    private val settingsProvider: SettingsProvider,
    private val badge: BadgeCounter,
    private val errorReporter: ErrorReporter
) : ViewModel(), Reloadable {

    private val _notifications =
        MutableStateFlow<Resource<List<UserActivityFeedNotification>, Throwable>>(Resource.Loading)
    val notifications: StateFlow<Resource<List<UserActivityFeedNotification>, Throwable>> =
        _notifications.asStateFlow()

    val loading = MutableStateFlow(false)

    /**
     * With the default false, the current list stays visible while a new load runs; only true
     * resets the feed to Loading first.
     */
    fun setLoading(isLoading: Boolean = false) {
        loading.value = isLoading
        if (isLoading) {
            _notifications.value = Resource.Loading
        }

        viewModelScope.launch {
            val result =
                try {
                    Resource.Success(source.loadNotifications())
                } catch (error: Throwable) {
                    Resource.Error(error)
                }
            // The finished result replaces whatever the feed holds, including read marks made by
            // swipes during the load.
            _notifications.value = result
            result.combine { _, loaded ->
                errorReporter.report(loaded.size)
                badge.set(0)
            } error { _, _ ->
                errorReporter.report(null)
            }

            // Only update the loading state while it is still true.
            if (loading.value) {
                loading.value = !result.isFinished()
            }
        }
    }

    fun trackSwipeNotificationEvent(feedNotification: UserActivityFeedNotification) {
        tracker.track(feedNotification, "Feed Notifications")
        markSameClassRead(feedNotification)
    }

    /**
     * Every notification sharing the swiped one's raltabexClassId is marked read, not only the
     * swiped item.
     */
    private fun markSameClassRead(
        feedNotification: UserActivityFeedNotification,
    ) {
        val newResource = _notifications.value.mapSuccess {
            it.map { notification ->
                if (notification.raltabexClassId == feedNotification.raltabexClassId) {
                    notification.copy(isRead = true)
                } else {
                    notification
                }
            }
        }
        _notifications.value = newResource
    }

    fun refresh() {
        tracker.refresh()
    }

    fun flushTracking() {
        tracker.flush()
    }

    /**
     * Returns whether the feed privacy in the user's settings is MY_FOLLOWERS.
     */
    suspend fun feedPrivacyMatches(): Boolean {
        val followerPrivacyState = FollowFeedPrivacyState.MY_FOLLOWERS.value
        // Only the first settings emission is read; a null settings, privacy or feedPrivacy
        // compares null against the MY_FOLLOWERS value.
        return followerPrivacyState == settingsProvider.settings().firstOrNull()?.privacy?.feedPrivacy
    }

    /**
     * Reload passes false, so it never shows Loading and sets the loading flag to false.
     */
    override fun reload() {
        setLoading()
    }
}
