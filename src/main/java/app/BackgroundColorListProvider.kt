/*
 * Builds a StickerAssetProvider on each get() call. Each call pulls a ValueTypeSerializer from the
 * injected Provider first, and no result is cached.
 */
package app

import javax.inject.Provider

class BackgroundColorListProvider(private val serializerProvider: Provider<ValueTypeSerializer>) : ValueFactory<Any> {
    override fun get(): StickerAssetProvider {
        // The serializer is fetched on every call, so whether instances share it depends on the
        // Provider passed in.
        return newColorList(serializerProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<ValueTypeSerializer>): BackgroundColorListProvider {
            return BackgroundColorListProvider(provider)
        }

        /**
         * This static factory takes a serializer directly, bypassing the Provider entirely.
         */
        @JvmStatic
        fun newColorList(provider: ValueTypeSerializer): StickerAssetProvider {
            return StickerAssetProvider(provider)
        }
    }
}
