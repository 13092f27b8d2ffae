package o

import android.os.Environment
import app.BillingLogger
import java.io.File
import kotlinx.coroutines.withContext

/**
 * Enables billing logging when a flag file is present on external storage.
 */
class BillingLoggingFlag @Injectable constructor(private val contextProvider: DispatcherProvider) {

    /**
     * Turns logging on if the flag file exists; otherwise prints how to create it.
     */
    suspend fun enableLoggingIfFlagged(): Boolean {
        if (isFlagFilePresent()) {
            BillingLogger.setLoggingEnabled(true)
            return true
        }
        // The path is rebuilt here for the hint. If it is null, nothing is printed.
        flagFilePath()?.let { path ->
            BillingLogger.log("To create this file (contents are irrelevant) to enable logging, run:")
            BillingLogger.log("touch x; adb push x $path")
        }
        return false
    }

    /**
     * File access runs on the background context. A null path counts as absent, and removal hints
     * are logged only when the file exists.
     */
    suspend fun isFlagFilePresent(): Boolean = withContext(contextProvider.backgroundContext()) {
        flagFilePath()?.let { path ->
            File(path).exists()
                    .also { enabled ->
                        if (enabled) {
                            BillingLogger.log("Flag file found at '$path'. Logging enabled.")
                            BillingLogger.log("To remove this file and disable logging again, run:")
                            BillingLogger.log("adb shell rm $path")
                        }
                    }
        } ?: false
    }

    // Path of the flag file on external storage, or null if it cannot be determined.
    private fun flagFilePath(): String? {
        // Any exception from the storage lookup becomes null, so callers treat the flag as absent
        // instead of failing.
        return try {
            Environment.getExternalStorageDirectory()?.let { externalDirectory ->
                (externalDirectory.absolutePath
                        + File.separator
                        + "billing_logging_enabled.flag")
            }
        } catch (e: Exception) {
            BillingLogger.log("Unable to determine external storage directory.")
            null
        }
    }

    companion object
}
