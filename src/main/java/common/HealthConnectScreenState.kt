package common

/**
 * The steps of the Health Connect screen (HealthConnectFragmentViewModel's state): from START the
 * installer may be launched (INSTALLER_LAUNCHED) until the app is there (APP_INSTALLED); the
 * permission request (PERMISSION_REQUEST_LAUNCHED) ends in some or all grants; MANAGEMENT is a full
 * grant outside onboarding; SKIPPED leads on to the sync.
 */
enum class HealthConnectScreenState {
    START,
    INSTALLER_LAUNCHED,
    APP_INSTALLED,
    PERMISSION_REQUEST_LAUNCHED,
    PERMISSION_GRANTED_SOME,
    PERMISSION_GRANTED_ALL,
    MANAGEMENT,
    SKIPPED,
}
