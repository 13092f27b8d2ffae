/*
 * Holds fixed screen specs, each built once by ScreenSpec.create with a readable id string; two of
 * them carry UserSettingsManager.ApiResponseReceived mapped to null as their only parameter.
 */
package o

internal object ScreenRegistry2 {
    /** Invite Friends screen. */
    val inviteFriendsFlow =
        ScreenSpec.create(
            id = "Invite Friends Flow",
            params = mapOf(UserSettingsManager.ApiResponseReceived to null),
        )

    /** Scheduled Class Details screen. */
    val scheduledClassDetails = ScreenSpec.create(
        id = "Scheduled Class Details",
            params = emptyMap()
    )

    /** Schedule screen. */
    val schedule = ScreenSpec.create(
        id = "Schedule",
        params = mapOf(UserSettingsManager.ApiResponseReceived to null)
    )
}
