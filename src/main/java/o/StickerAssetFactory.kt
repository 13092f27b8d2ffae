/*
 * Builds a StickerAssetRepository from five providers in the Dagger factory style. create stores
 * the providers. get and provide take one value from each provider and pass them to newInstance,
 * which calls the repository constructor.
 */
package o

import javax.inject.Provider

class StickerAssetFactory(private val imageCacheProvider: Provider<ImageCache>, private val localeProvider: Provider<SystemLocaleProvider>, private val colorListProvider: Provider<ColorList>, private val backgroundAssetProvider: Provider<BackgroundAsset>, private val serializerProvider: Provider<CollectionLikeSerializer>) : dagger.internal.Factory<Any> {

    /**
     * Narrows the return type of Factory<Any> to StickerAssetRepository.
     */
    override fun get(): StickerAssetRepository {
        return provide()
    }

    fun provide(): StickerAssetRepository {
        // Each call reads every provider again and builds a new repository. The argument order
        // must match the parameters of newInstance.
        return newInstance(imageCacheProvider.get(), localeProvider.get(), colorListProvider.get(), backgroundAssetProvider.get(), serializerProvider.get())
    }

    companion object {

        @JvmStatic
        fun create(imageCacheProvider: Provider<ImageCache>, localeProvider: Provider<SystemLocaleProvider>, colorListProvider: Provider<ColorList>, backgroundAssetProvider: Provider<BackgroundAsset>, serializerProvider: Provider<CollectionLikeSerializer>): StickerAssetFactory {
            return StickerAssetFactory(imageCacheProvider, localeProvider, colorListProvider, backgroundAssetProvider, serializerProvider)
        }

        @JvmStatic
        fun newInstance(cache: ImageCache, localeProvider: SystemLocaleProvider, list: ColorList, asset: BackgroundAsset, serializer: CollectionLikeSerializer): StickerAssetRepository {
            return StickerAssetRepository(cache, localeProvider, list, asset, serializer)
        }
    }
}
