package o

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager

/**
 * The preload download service's download manager: media3's (a final class), as the preload module
 * builds it: the downloads' index in the database that the preloaded classes screen reads, the class
 * media in the preload cache. (o/PreloadManager.kt is another version's preload facade under this
 * name, and stays out.)
 */
typealias PreloadManager = DownloadManager

/** A download's id: the id that its request was queued under. */
object DownloadIds {
    fun idOf(download: Download): String = download.request.id
}

/**
 * Maps a class's key to the id its download is kept under. The preloaded classes screen and the
 * delete-preload modal read and remove downloads by class id, so the key is the id, under no prefix.
 */
class ContentKeyMapper @InjectedConstructor constructor() {
    fun map(key: String): String = key

    fun prefix(): String = ""
}

/**
 * The preload's state orchestrator, which the download service holds; nothing in this source calls
 * on it.
 */
interface PreloadStateOrchestrator

class PreloadStateOrchestratorImpl @InjectedConstructor constructor() : PreloadStateOrchestrator

/** Injects a service through the application's dagger-android injector. */
object ServiceHelper {
    fun attach(service: android.app.Service) = dagger.android.AndroidInjection.inject(service)
}
