/*
 * Builds a new BackgroundAsset on every get() call, fetching a fresh CollectionLikeSerializer from
 * the injected Provider each time. The companion functions make the provider or an asset directly.
 */
package o

import javax.inject.Provider

class BackgroundAssetProvider(private val serializerProvider: Provider<CollectionLikeSerializer>) : AssetSupplier {

    override fun get(): Any {
        return createAsset()
    }

    fun createAsset(): BackgroundAsset {
        return newInstance(this.serializerProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<CollectionLikeSerializer>): BackgroundAssetProvider {
            return BackgroundAssetProvider(provider)
        }

        @JvmStatic
        fun newInstance(serializer: CollectionLikeSerializer): BackgroundAsset {
            return BackgroundAsset(serializer)
        }
    }

}
