/*
 * Starts Android DownloadManager downloads and reports each one as a flow of Started, then
 * Completed or Failed. The constructor hooks a completion receiver whose callback looks up the
 * finished download's local uri on the I/O dispatcher and stores it in a shared map keyed by
 * download id. Each download flow enqueues its request, waits up to the spec's timeout for its id
 * to appear in that map, and removes the entry however the flow ends.
 */
package downloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build

import com.calmevan.filedownloader.core.FileDownloadCompletionReceiver

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import javax.inject.Inject as Injected

class DownloadTracker @Injected constructor(
  context: Context,
  receiver: FileDownloadCompletionReceiver,
  private val scope: DownloadScope,
  private val dispatchers: DispatcherProvider,
  private val urlResolver: UrlResolver
) {

  private val downloadManager =
    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

  /**
   * Written by completion callbacks and read by every waiting flow; update swaps in a new map each
   * time, so concurrent additions and removals are not lost.
   */
  private val uris = MutableStateFlow<Map<Long, Uri>>(mapOf())

  init {
    // The listener is set before registering, so any completion delivered after registration
    // already has a handler.
    receiver.onDownloadCompletionListener = ::trackDownload

    receiver.register(context)
  }

  fun download(downloadSpec: DownloadSpec): Flow<NavigationResult> = flow {
    val request = DownloadManager.Request(downloadSpec.uri)

    downloadSpec.headers?.forEach { entry ->
      request.addRequestHeader(entry.key, entry.value)
    }

    if (downloadSpec.resolveHeaders) {
      // Adds the resolved header, if any, before the request is enqueued.
      run {
        urlResolver()?.also { (header, value) ->
          request.addRequestHeader(header, value)
        }
      }
    }

    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
    // On API 28 and below the download is also hidden from the system Downloads app.
    if (Build.VERSION.SDK_INT <= 28) {
      request.setVisibleInDownloadsUi(false)
    }

    var downloadId: Long? = null

    try {
      downloadId = retryWithDelay {
        downloadManager.enqueue(request)
      }

      emit(NavigationResult.Started(downloadSpec))

      // If the id does not show up in time, the TimeoutCancellationException is caught below and
      // emitted as Failed.
      withTimeout(downloadSpec.timeoutMillis) {
        uris
          .filter { it.containsKey(downloadId) }
          .map { uriMap -> uriMap.getValue(downloadId!!) }
          .map { mediaUri -> NavigationResult.Completed(downloadSpec, mediaUri) }
          .first()
          .also { emit(it) }
      }
    } catch (error: Throwable) {
      // A timeout is itself a CancellationException, so it is singled out; any other cancellation
      // is rethrown so the collector's cancellation still propagates.
      if (error is CancellationException && error !is TimeoutCancellationException) throw error
      emit(NavigationResult.Failed(downloadSpec, error))
    } finally {
      // downloadId stays null only when all enqueue attempts failed, leaving nothing to remove.
      downloadId?.also { id ->
        untrack(id)
      }
    }
  }

  private fun trackDownload(downloadId: Long) {
    // Launched in the shared scope because queryUri can suspend between retries.
    scope.launch(dispatchers.ioContext()) {
      val uri = try {
        queryUri(downloadId)
      } catch (error: Exception) {
        // A row without a local uri is not recorded; the waiting download then ends by timeout.
        return@launch
      }

      uris.update { resolvedMap ->
        resolvedMap
          .plus(downloadId to uri)
      }
    }
  }

  /**
   * Removing an id that was never recorded leaves the map unchanged.
   */
  private fun untrack(downloadId: Long) {
    uris.update { resolvedMap ->
      resolvedMap
        .minus(downloadId)
    }
  }

  private suspend fun queryUri(downloadId: Long): Uri {
    val downloadQuery =
      DownloadManager
        .Query()
        .setFilterById(downloadId)

    return retryWithDelay {
      downloadManager.query(downloadQuery)
    }.use { cursor ->
      cursor.moveToFirst()

      Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))
    }
  }

  // Runs the operation up to three times, 250 ms apart; on failure throws the
  // last error with the earlier ones attached as suppressed.
  private suspend fun <T> retryWithDelay(operation: () -> T): T {
    var tries = 3
    val errors = mutableListOf<Throwable>()
    // The test sees 3, 2 and 1, so the operation runs three times; the delay also follows the
    // third failure.
    while (tries-- > 0) {
      try {
        return operation()
      } catch (error: Throwable) {
        errors += error
        delay(250)
      }
    }

    // errors is never empty here, since the loop only exits after three caught failures.
    val last = errors.last()

    errors.dropLast(1)
      .forEach(last::addSuppressed)

    throw last
  }

  companion object
}
