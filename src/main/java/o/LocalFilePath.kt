package o

/**
 * One of the three style groups of the application's theme composition
 * ([LocalContentUriThumbnailFetchProducer.localFilePath]). Its callers take and hand it on whole
 * and read none of its values.
 */
class LocalFilePath

/**
 * The group's default, the value that a theme composition returns unless it overrides it: one
 * instance, shared by every caller.
 */
object LocalPathSource {
    private val DEFAULT = LocalFilePath()

    @JvmStatic
    fun defaultPath(): LocalFilePath = DEFAULT
}
