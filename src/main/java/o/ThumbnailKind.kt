package o

/**
 * One of the three style groups of the application's theme composition
 * ([LocalContentUriThumbnailFetchProducer.thumbnailKind]). Its callers take and hand it on whole
 * and read none of its values.
 */
class ThumbnailKind

/**
 * The group's default, the value that a theme composition returns unless it overrides it: one
 * instance, shared by every caller.
 */
object ThumbnailKindSource {
    private val DEFAULT = ThumbnailKind()

    @JvmStatic
    fun defaultKind(): ThumbnailKind = DEFAULT
}
