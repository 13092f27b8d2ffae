package o

import timber.log.Timber

class LoggingController {

    fun configureLogConfig(development: Boolean) {
        val logType =
            if (development) LogConfig.LogChannel.DEBUG_LOGS else LogConfig.LogChannel.RELEASE_LOGS
        LogConfig.setChannel(logType)
        // Timber keeps every planted tree, so each call adds another.
        Timber.plant(
            LogTree(
                LogConfig
            )
        )
    }

}
