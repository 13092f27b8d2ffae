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
        // Timber adds a tree on each plant, so repeated calls duplicate log output.
        Timber.plant(LoggingTree(LogSettings))
    }
}
