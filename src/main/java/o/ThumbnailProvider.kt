package o

/**
 * One of the three style groups of the application's theme composition
 * ([LocalContentUriThumbnailFetchProducer.thumbnailProvider]). Its callers take and hand it on
 * whole and read none of its values.
 */
class ThumbnailProvider

/**
 * The group's default, the value that a theme composition returns unless it overrides it: one
 * instance, shared by every caller.
 */
object `LocalVideoThumbnailProducer$1` {
    private val DEFAULT = ThumbnailProvider()

    @JvmStatic
    fun defaultProvider(): ThumbnailProvider = DEFAULT
}
