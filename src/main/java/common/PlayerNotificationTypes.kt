package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import o.ImageUrl

/** What the player notification shows of the class that plays. */
data class ClassMetadata(
    val classId: String,
    val title: String,
    val description: String,
    val imageUrl: String? = null
)

/** The notification's description adapter reads the class under this name. */
typealias NotificationMetadata = ClassMetadata

/** Live classes play under ids that carry the live marker; on-demand classes under their own ids. */
fun isLiveClass(classId: String): Boolean = classId.startsWith(LIVE_CLASS_ID_PREFIX)

private const val LIVE_CLASS_ID_PREFIX = "live"

/** Keeps only the latest value for a slow collector (each emission rebuilds the notification). */
fun <T> Flow<T>.adaptFlow(): Flow<T> = conflate()

/** The hosts that serve the app's images. */
enum class ImageHost(val host: String) {
    DEFAULT("images.example")
}

/** Turns an image path into its full address on [host]; a full address stays as it is. */
class ImageUrlBuilder(private val host: ImageHost) {
    fun build(path: String): String =
        if (path.startsWith("http://") || path.startsWith("https://")) path
        else ImageUrl(host.host, path).toString()
}
