package o

import timber.log.Timber
import javax.inject.Inject

internal class UnreadNotificationCountUpdater @Inject constructor(
    private val badge: NotificationBadgeView,
    private val repository: UnreadCountRepository,
    private val settings: NotificationSettingsRepository,
    flags: FeatureFlagsProvider
) {
    private val useFeedChannel = flags.isEnabled(ActivityFeedFlags.notificationChannel)

    suspend fun refreshUnreadCount() {
        // Counts above 99 are capped before display, so a fetched 150 shows as 99; failures are
        // only logged and leave the badge unchanged.
        when (val result = fetchUnreadCount()) {
            is FetchResult.Success -> onCountChanged(unreadCount = minOf(result.value, 99))
            is FetchResult.Failure -> Timber.e(result.error, "There was an error when fetching the unread notification count")
        }
    }

    /**
     * Counts passed in directly here are not capped at 99.
     */
    fun onCountChanged(unreadCount: Int) {
        badge.setCount(unreadCount)
        sendCount(unreadCount)
    }

    private suspend fun fetchUnreadCount(): FetchResult<Int> = safeNetworkCall {
        repository.fetchUnreadCount().count
    }

    private fun sendCount(unreadCount: Int) {
        val channelType =
            if (useFeedChannel) ChannelType.COMMUNITY else ChannelType.FEED
        // Zero or negative counts clear the channel instead of storing a count.
        if (unreadCount > 0) {
            settings.setUnreadCount(
                channelType = channelType,
                count = unreadCount
            )
        } else {
            settings.clear(channelType)
        }
    }

    companion object
}
