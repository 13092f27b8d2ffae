package common

/**
 * Where the Health Connect screen was opened from (HealthConnectFragmentViewModel.Params): from
 * onboarding (the authentication flow's HealthConnectStep) its granted permissions lead on to the
 * first sync; from anywhere else the screen manages the connection.
 */
enum class HealthConnectSource {
    Onboarding,
}
