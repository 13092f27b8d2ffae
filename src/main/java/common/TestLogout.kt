package common

/**
 * Logging out on request, outside the app's own screens (MainApplication.logout).
 */
class TestLogout {
    interface LogoutHelper {
        fun logout()
    }
}
