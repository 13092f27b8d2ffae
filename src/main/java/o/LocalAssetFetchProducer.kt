/*
 * Implements the thumbnail-producer interface by forwarding each of its three properties to the
 * interface's default getter. Every read re-runs the default getter, so the result is whatever the
 * default sources return at that moment.
 */
package o

class LocalAssetFetchProducer @Injectable constructor() : LocalContentUriThumbnailFetchProducer {
    override val thumbnailProvider: ThumbnailProvider
        get() {
            // The super<LocalContentUriThumbnailFetchProducer> qualifier reaches the interface
            // default; a plain thumbnailProvider reference here would call this override again and
            // recurse without end.
            val provider: ThumbnailProvider = super<LocalContentUriThumbnailFetchProducer>.thumbnailProvider
            return provider
        }
    override val thumbnailKind: ThumbnailKind
        get() {
            val kind: ThumbnailKind = super<LocalContentUriThumbnailFetchProducer>.thumbnailKind
            return kind
        }
    override val localFilePath: LocalFilePath
        get() {
            val path: LocalFilePath = super<LocalContentUriThumbnailFetchProducer>.localFilePath
            return path
        }
}
