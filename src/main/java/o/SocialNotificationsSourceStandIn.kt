package o

import com.calmevan.social.feed.dto.NotificationsResponseBody
import common.ModerationResult
import java.io.IOException
import javax.inject.Inject

/**
 * Stand-in for the social notifications' source: the client of the social service that would list a
 * member's notifications stands nowhere in this source. Each request fails as one to an unreachable
 * server does.
 */
class SocialNotificationsSourceStandIn @Inject constructor() {

    suspend fun getNotifications(): ModerationResult<NotificationsResponseBody> =
        ModerationResult.Failure(IOException("the social service client is not in this build"))
}
