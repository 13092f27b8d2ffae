package downloads

/**
 * The download a download notification reports on (the offline-download record of the player
 * library, as the preload manager hands it over).
 */
typealias DownloadData = androidx.media3.exoplayer.offline.Download
