package app

import timber.log.Timber

class LoggingConfigurator {
    fun setLogging(enabled: Boolean) {
        LogSettings.setLogMode(
            if (enabled) {
                LogSettings.LogMode.DEBUG_LOGS
            } else {
                LogSettings.LogMode.RELEASE_LOGS
            }
        )
        // Timber adds a tree on each plant, so one is planted only when none is planted yet.
        if (Timber.forest().none { it is LoggingTree }) {
            Timber.plant(LoggingTree(LogSettings))
        }
    }
}
