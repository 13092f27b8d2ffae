package o

/**
 * A preload that failed: its id and when it failed ("failed_at"), as FailedPreloadInfoJsonAdapter
 * reads and writes it.
 */
data class FailedPreloadInfo(
    val id: String,
    val failedAt: Long
)
