package o

import javax.inject.Inject

/** The NotificationHelper that SocialNotificationsInjectorsModule hands out (its helpers are static). */
class NotificationHelperImpl @Inject constructor() : NotificationHelper()
