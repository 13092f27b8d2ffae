/*
 * Enables billing logging when a flag file exists at the external storage root, checking on a
 * background dispatcher and logging adb commands to remove or create it. Only
 * logEnablingInstructions sets BillingLogger.isEnabled.
 */
package o

import app.BillingLogger
import android.os.Environment
import java.io.File
import kotlinx.coroutines.withContext

class WidgetPositionBuilder @InjectConstructor constructor(
    private val injector: DispatcherProvider,
) {
    /** Returns whether the logging flag file exists on external storage. */
    suspend fun checkFlagFile(): Boolean {
        return withContext(this.injector.backgroundContext()) {
            // A null path counts as no flag file.
            val path = flagFilePath() ?: return@withContext false
            val exists = File(path).exists()
            if (exists) {
                BillingLogger.log("Flag file found at '" + path + "'. Logging enabled.")
                BillingLogger.log("To remove this file and disable logging again, run:")
                BillingLogger.log("adb shell rm " + path)
            }
            exists
        }
    }

    /**
     * Returns true after enabling logging when the flag exists; otherwise logs how to create it
     * and returns false.
     */
    suspend fun logEnablingInstructions(): Boolean {
        if (checkFlagFile()) {
            BillingLogger.isEnabled = true
            return true
        }
        val path = flagFilePath() ?: return false
        BillingLogger.log("To create this file (contents are irrelevant) to enable logging, run:")
        BillingLogger.log("touch x; adb push x " + path)
        return false
    }

    /**
     * Returns null when the storage directory is null or its lookup throws.
     */
    private fun flagFilePath(): String? {
        try {
            val externalStorageDirectory = Environment.getExternalStorageDirectory()
            if (externalStorageDirectory != null) {
                return externalStorageDirectory.absolutePath + File.separator + "billing_logging_enabled.flag"
            }
        } catch (e: Exception) {
            BillingLogger.log("Unable to determine external storage directory.")
            return null
        }
        return null
    }

    companion object
}
