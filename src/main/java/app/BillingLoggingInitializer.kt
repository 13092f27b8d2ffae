/*
 * Turns on BillingLogger from a background coroutine when the build is debug or a flag file
 * exists, then logs a banner and the reason.
 */
package app

import kotlinx.coroutines.launch

/**
 * Initializes [BillingLogger] based on flags and build type.
 */
class BillingLoggingInitializer @Inject constructor(
    private val flagReader: FlagFileChecker,
    private val dispatcherProvider: DispatcherProvider,
    private val scope: SettableProducerContext
) {

    fun check(debug: Boolean) {
        scope.launch(dispatcherProvider.backgroundContext()) {
            enable(isDebug = debug)
        }
    }

    private suspend fun enable(isDebug: Boolean) {
        // Debug wins, so the flag file is only checked when not debug; if neither holds, isEnabled
        // is left as it was, not set false.
        when {
            isDebug -> {
                BillingLogger.isEnabled = true
                logEnabled("It's a debug build.")
            }
            flagReader.isFlagFilePresent() -> {
                BillingLogger.isEnabled = true
                logEnabled("Flag file was found.")
            }
        }
    }

    private fun logEnabled(reason: String) {
        BillingLogger.log("=======[ Billing Logging ]==================")
        BillingLogger.log("Billing Logging enabled. Reason: $reason.")
    }
}
