/*
 * Gathers the device's log lines for a fixed window, writes them to a file in the activity's cache
 * directory and uploads that file to a URL obtained from the upload service. It then asks the
 * device manager to flush its logs. Collection runs on the IO context and the upload steps on the
 * upload context.
 */
package o

import android.content.ContentResolver
import androidx.fragment.app.FragmentActivity
import com.calmevan.evvotra.core.EvvoTraManager
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okio.buffer
import okio.sink
import timber.log.Timber

public class DeviceLogUploader(
    private val deviceManager: EvvoTraManager,
    private val dispatchers: DispatcherProvider,
    private val requestBuilder: LogUploadService,
    private val contentResolver: ContentResolver,
    private val activity: FragmentActivity,
) {
    /**
     * Collects device logs for a few seconds, uploads them and then flushes the device logs.
     */
    public suspend fun collectAndUploadLogs() {
        withContext(dispatchers.ioContext()) {
            val logList = mutableListOf<String>()

            // The log flow is cut off after five seconds; lines collected before the timeout stay
            // in logList.
            withTimeoutOrNull(5.seconds) {
                deviceManager.logs.collect {
                    logList.add(it)
                }
            }

            withContext(dispatchers.uploadContext()) {
                // This call sits outside any runCatching, so a failure here propagates and skips
                // the upload and flushLogs.
                val logUploadUrl = requestBuilder.requestUploadUrl().logUploadUrl
                val tmpLogsFile = cacheFile("device_logs.txt")
                if (tmpLogsFile.exists()) {
                    tmpLogsFile.delete()
                }

                // A write failure is only logged; the upload below is still attempted.
                runCatching {
                    writeLines(tmpLogsFile, logList)
                }.onSuccess {
                    Timber.d("Wrote device logs to temporary cache file.")
                }.onFailure {
                    Timber.e(it, "Failed to write device logs to temporary cache file.")
                }

                runCatching {
                    val logPart = LogPartFactory.create(tmpLogsFile, contentResolver)
                    requestBuilder.uploadLogFile(logUploadUrl, logPart)
                }.onSuccess {
                    Timber.d("Successfully uploaded device logs.")
                }.onFailure {
                    Timber.e(it, "Failed to upload device logs.")
                }

                // The temporary file is removed whether or not the upload succeeded.
                tmpLogsFile.delete()
            }

        }
        // This is reached only after the upload block finishes without throwing.
        deviceManager.flushLogs()
    }

    private fun cacheFile(filename: String): File = File(activity.cacheDir, filename)

    private fun writeLines(file: File, lines: List<String>) {
        // The sink is closed by use, and every line ends with a newline.
        file.sink().buffer().use { sink ->
            lines.forEach {
                sink.writeUtf8(it)
                sink.writeUtf8("\n")
            }
        }
    }
}
