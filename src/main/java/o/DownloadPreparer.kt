package o

import android.content.Context
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadRequest
import com.calmevan.preload.dto.PreloadInfo
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Prepares a class's media for its download (as o/TrackGrouping.kt's prepareTracks does, with the
 * helper's default track selection): the request is kept under the preload's download id and carries
 * the serialized preload info; a failed preparation is thrown to the caller. The helper is released
 * either way.
 */
object DownloadPreparer {
    @Suppress("UNUSED_PARAMETER")
    suspend fun prepare(
        helper: DownloadHelper,
        context: Context,
        info: PreloadInfo,
        serializer: VersionUtil,
    ): DownloadRequest? = try {
        suspendCancellableCoroutine { continuation ->
            helper.prepare(object : DownloadHelper.Callback {
                override fun onPrepared(preparedHelper: DownloadHelper, tracksInfoAvailable: Boolean) {
                    continuation.resume(preparedHelper.getDownloadRequest(info.downloadId, serializer.serialize(info)))
                }

                override fun onPrepareError(preparedHelper: DownloadHelper, e: IOException) {
                    continuation.resumeWithException(e)
                }
            })
        }
    } finally {
        helper.release()
    }
}
