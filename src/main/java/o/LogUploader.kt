/*
 * Collects device log lines, writes them to a cache file and uploads that file to a URL requested
 * from the upload service. uploadDeviceLogs gathers lines on the IO context, then uploadLogs runs
 * on the upload context to request the destination, write, upload and delete the file. Write and
 * upload failures are logged, not thrown.
 */
package o

import android.content.ContentResolver
import androidx.fragment.app.FragmentActivity
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okio.buffer
import okio.sink
import timber.log.Timber

class LogUploader @Injectable constructor(
    private val logReader: LogReader,
    private val dispatchers: DispatcherProvider,
    private val uploadService: LogUploadService,
    private val contentResolver: ContentResolver,
    private val activity: FragmentActivity
) {

    suspend fun uploadDeviceLogs() {
        withContext(dispatchers.ioContext()) {
            val lines = mutableListOf<String>()

            // If collection takes longer than five seconds it is cancelled without throwing, and
            // the lines gathered so far are kept.
            withTimeoutOrNull(5.seconds) {
                logReader.readLines().collect { lines.add(it) }
            }

            withContext(dispatchers.uploadContext()) { uploadLogs(lines) }
        }
        // This runs on the caller's context, only after the upload step returns.
        logReader.readMillis()
    }

    private suspend fun uploadLogs(lines: List<String>): Boolean {
        val destination = uploadService.requestUploadUrl().logUploadUrl

        val logFile = cacheFile("device_logs.txt").apply { if (exists()) delete() }

        try {
            writeLogFile(logFile, lines)
            Timber.d("Wrote device logs to temporary cache file.")
        } catch (e: Throwable) {
            Timber.e(e, "Failed to write device logs to temporary cache file.")
        }

        // The upload is still attempted if writing failed.
        try {
            val logPart = logFile.createFilePart(contentResolver)
            uploadService.uploadLogs(destination, logPart)
            Timber.d("Successfully uploaded device logs.")
        } catch (e: Throwable) {
            Timber.e(e, "Failed to upload device logs.")
        }

        // The result is ignored by uploadDeviceLogs.
        return logFile.delete()
    }

    private fun cacheFile(name: String): File =
        File(activity.cacheDir, name)

    /**
     * Each line is written as UTF-8 followed by a newline, and use closes the sink even if a write
     * throws.
     */
    private fun writeLogFile(
        file: File,
        lines: List<String>
    ) =
        file.sink().buffer().use { sink -> lines.forEach { sink.writeUtf8(it).writeUtf8("\n") } }

    companion object
}
