package o

/** What PreviewVideoEvent reports about a discipline preview video that was played. */
data class PreviewVideoState(
    val isAuto: Boolean,
    val title: String?,
    val durationMillis: Long,
    val position: Int,
)
