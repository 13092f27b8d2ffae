/*
 * Builds a new CaptionService from a CaptionSource and a CaptionConfig taken from injected
 * providers, each time a service is requested.
 */
package o

import javax.inject.Provider

class CaptionProvider(
    private val provider: Provider<CaptionSource>,
    private val configProvider: Provider<CaptionConfig>
) : ObjectFactory<Any> {

    /**
     * Typed as Any to fit ObjectFactory<Any>.
     */
    override fun get(): Any = create()

    /**
     * Calls get() on both providers on every call, then constructs through newPicture.
     */
    fun create(): CaptionService =
        newPicture(provider.get(), configProvider.get())

    companion object {
        @JvmStatic
        fun newInstance(
            provider: Provider<CaptionSource>,
            configProvider: Provider<CaptionConfig>
        ): CaptionProvider {
            return CaptionProvider(provider, configProvider)
        }

        @JvmStatic
        fun newPicture(source: CaptionSource, config: CaptionConfig): CaptionService {
            // Builds the service without providers.
            return CaptionService(source, config)
        }
    }
}
