/*
 * Models video download states: started, in progress with id, display text, image and progress
 * value, or finished as a free or premium video.
 */
package app

sealed class VideoDownloadState {

    object Started : VideoDownloadState()

    data class Progress(
        val id: String,
        val title: String,
        val subtitle: String,
        val imageUrl: String,
        @JvmField val progress: Float,
        val type: DownloadSession.Callback.Type
    ) : VideoDownloadState() {
        /**
         * Log output shows these labels, not the property names.
         */
        override fun toString(): String =
            "valueOf(valueOf=$id, INotificationSideChannel=$title, cancel=$subtitle, notify=$imageUrl, cancelAll=$progress, values=$type)"
    }

    object FreeVideoDownloaded : VideoDownloadState()

    object PremiumVideoDownloaded : VideoDownloadState()
}
