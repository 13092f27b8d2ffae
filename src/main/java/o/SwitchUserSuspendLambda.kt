/*
 * Records a timed user-switch analytics event with the target user id and access token.
 */
package o

internal suspend fun switchUser(
    feature: AuthManager,
    toUserId: String?,
    accessToken: String?,
) {
    feature.analytics.trackEvent(
        "Switch_User",
        toUserId,
        "Switch_User_Timer",
        accessToken,
    )
}
