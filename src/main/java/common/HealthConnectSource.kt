package common

/**
 * Where the Health Connect screen was opened from (HealthConnectFragmentViewModel.Params): from
 * onboarding (the authentication flow's HealthConnectStep) its granted permissions lead on to the
 * first sync; from the settings (and the healthconnect link) the screen manages the connection.
 */
enum class HealthConnectSource {
    Onboarding,
    Settings,
    ;

    /** The preferences key the permissions requested from this source are stored under. */
    val key: String
        get() = "health_connect_requested_permissions_" + name.lowercase()
}
