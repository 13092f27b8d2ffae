/*
 * Declares three properties whose default getters fetch from static sources on every read, so
 * implementers inherit them without overriding.
 */
package o

interface LocalContentUriThumbnailFetchProducer {
    val thumbnailProvider: ThumbnailProvider
        get() = `LocalVideoThumbnailProducer$1`.defaultProvider()

    val thumbnailKind: ThumbnailKind
        get() = ThumbnailKindSource.defaultKind()

    val localFilePath: LocalFilePath
        get() = LocalPathSource.defaultPath()
}
