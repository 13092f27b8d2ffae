/*
 * Turns on billing logging in the background. startFlagCheck launches a coroutine on the app
 * scope, and that coroutine enables logging right away for debuggable builds or otherwise only
 * when the flag reader reports true. Each enable writes a banner with its reason.
 */
package o

import kotlinx.coroutines.launch

class BillingLogger @InjectConstructor constructor(
  private val flagFileReader: FlagFileReader,
  private val dispatchers: DispatcherProvider,
  private val scope: AppCoroutineScope
) {

  fun startFlagCheck(isDebuggable: Boolean) {
    scope.launch(dispatchers.dispatcherContext()) {
      checkFlag(isDebuggable)
    }
  }

  // Billing logging is turned on for debug builds or when the flag file exists.
  private suspend fun checkFlag(isDebuggable: Boolean) {
    if (isDebuggable) {
      BillingLog.setLoggingEnabled(true)
      logEnabled("It's a debug build.")
      // Returning here means debug builds never read the flag file.
      return
    }

    val isFlagEnabled = flagFileReader.readFlag()
    if (isFlagEnabled) {
      BillingLog.setLoggingEnabled(true)
      logEnabled("Flag file was found.")
    }
  }

  private fun logEnabled(reason: String) {
    BillingLog.log("=======[ Billing Logging ]==================")
    BillingLog.log("Billing Logging enabled. Reason: $reason.")
  }
}
