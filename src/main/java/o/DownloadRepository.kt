/*
 * Runs file downloads through the system DownloadManager and reports each one as a flow of states.
 * A download builds and enqueues a request, then waits on a shared map from reference ids to local
 * URIs. The completion receiver fills that map from a background query once the system reports a
 * finished download. Each download flow removes its own entry when it ends.
 */
package o

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import com.calmevan.filedownloader.core.FileDownloadCompletionReceiver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import javax.inject.Inject

internal class DownloadRepository @Inject constructor(
    context: Context,
    completionReceiver: FileDownloadCompletionReceiver,
    private val scope: ApplicationScope,
    private val contextProvider: CoroutineContextProvider,
    private val headerResolver: HeaderResolver
) {
    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Written by the completion callback and read by every active download flow. As a StateFlow it
     * hands its current map to new collectors, so a completion stored before waiting begins is
     * still seen.
     */
    private val uris = MutableStateFlow(emptyMap<Long, Uri>())

    init {
        completionReceiver.setOnDownloadCompleteListener { referenceId ->
            storeUri(referenceId)
        }
        completionReceiver.register(context)
    }

    fun download(request: DownloadRequestInfo): Flow<DownloadState> = flow {
        val downloadRequest = createRequest(request)
        var downloadReferenceId: Long? = null

        try {
            // Pending is emitted only after enqueue succeeds. If all three attempts fail, the
            // catch yields Failed without any Pending state.
            downloadReferenceId = retry { downloadManager.enqueue(downloadRequest) }
            emit(DownloadState.Pending(request))

            // Waits until the completion receiver has stored the local URI of this download.
            withTimeout(request.timeoutMillis()) {
                // Set before this block runs, since enqueue has already returned a value.
                val referenceId = downloadReferenceId!!
                val completed = uris
                    .filter { uri -> uri.containsKey(referenceId) }
                    .map { uri -> DownloadState.Completed(request, uri.getValue(referenceId)) }
                    .first()

                emit(completed)
            }
        } catch (error: Throwable) {
            // Rethrowing ordinary cancellation keeps the collector's cancellation working, while a
            // timeout is reported as a Failed state.
            if (error is CancellationException && error !is TimeoutCancellationException) throw error
            emit(DownloadState.Failed(request, error))
        } finally {
            // Runs on completion, failure and cancellation alike, so this download's map entry is
            // dropped in each case.
            downloadReferenceId?.let(::removeUri)
        }
    }

    private suspend fun createRequest(request: DownloadRequestInfo): DownloadManager.Request {
        val downloadRequest = DownloadManager.Request(request.uri)
        request.headers()?.forEach { (key, value) ->
            downloadRequest.addRequestHeader(key, value)
        }

        // The resolved header is added after any headers the request already carries.
        if (request.needsResolution()) {
            run {
                headerResolver.resolveHeader()?.let { header ->
                    downloadRequest.addRequestHeader(header.first, header.second)
                }
            }
        }

        downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            downloadRequest.setVisibleInDownloadsUi(false)
        }
        return downloadRequest
    }

    private fun storeUri(referenceId: Long) {
        // Runs in the application scope, so the query is not tied to any single download
        // collector.
        scope.launch(contextProvider.context()) {
            val uri = try {
                queryUri(referenceId)
            } catch (error: Exception) {
                // A row without a local uri is not stored; the waiting download then ends by timeout.
                return@launch
            }
            uris.update { it + (referenceId to uri) }
        }
    }

    private fun removeUri(referenceId: Long) {
        uris.update { it - referenceId }
    }

    private suspend fun queryUri(referenceId: Long): Uri {
        val query = DownloadManager.Query().setFilterById(referenceId)

        return retry { downloadManager.query(query) }.use { cursor ->
            cursor.moveToFirst()

            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
            Uri.parse(cursor.getString(columnIndex))
        }
    }

    // Runs the block up to three times with a pause between attempts; the last error is
    // rethrown with the earlier ones attached as suppressed.
    private suspend fun <T> retry(block: () -> T): T {
        val errors = mutableListOf<Throwable>()

        var count = 3
        while (count-- > 0) {
            try {
                return block()
            } catch (error: Throwable) {
                errors += error
            }

            // The pause also runs after the third failed attempt, so a full failure waits about
            // 750 ms in delays before the error is thrown.
            delay(250)
        }

        val error = errors.last()
        errors.dropLast(1).forEach(error::addSuppressed)
        throw error
    }

    companion object
}
