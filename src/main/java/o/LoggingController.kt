package o

import timber.log.Timber

class LoggingController {

    fun configureLogConfig(development: Boolean) {
        val logType =
            if (development) LogConfig.LogChannel.DEBUG_LOGS else LogConfig.LogChannel.RELEASE_LOGS
        LogConfig.setChannel(logType)
        // Timber keeps every planted tree, so one is planted only when none is planted yet.
        if (Timber.forest().none { it is LogTree }) {
            Timber.plant(
                LogTree(
                    LogConfig
                )
            )
        }
    }

}
