package common

/**
 * The theme that the app's composed screens draw with, provided by the application through
 * [HasThemeComposition]: the decompiled interface o.LocalContentUriThumbnailFetchProducer
 * (implemented by o.LocalAssetFetchProducer), under the name the application uses.
 */
typealias ThemeComposition = o.LocalContentUriThumbnailFetchProducer
