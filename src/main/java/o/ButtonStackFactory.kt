/*
 * Builds PopupEventHolder instances for dependency injection. The factory keeps three providers,
 * and each get call goes through build, which pulls one value from every provider and passes them
 * to newInstance in constructor order. create only wraps providers. newInstance skips providers
 * entirely, for callers that already hold the three values.
 */
package o

import javax.inject.Provider
import dagger.internal.Factory

class ButtonStackFactory(
    private val eventHolderProvider: Provider<isFactoryMethod>,
    private val dispatcherProvider: Provider<asArraySerializer>,
    private val dataHolderProvider: Provider<ThrottlingProducer<resetDefaultRequestConfig>>,
) : Factory<PopupEventHolder> {

    override fun get(): PopupEventHolder = build()

    fun build(): PopupEventHolder {
        // Every call reads each provider again, so whether two builds share dependencies depends
        // on how those providers are scoped.
        return newInstance(eventHolderProvider.get(), dispatcherProvider.get(), dataHolderProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            provider0: Provider<isFactoryMethod>,
            provider1: Provider<asArraySerializer>,
            provider2: Provider<ThrottlingProducer<resetDefaultRequestConfig>>,
        ): ButtonStackFactory {
            return ButtonStackFactory(
                provider0,
                provider1,
                provider2,
            )
        }

        @JvmStatic
        fun newInstance(
            acquisitionEventHolder: isFactoryMethod,
            dispatcherProvider: asArraySerializer,
            dataHolder: ThrottlingProducer<resetDefaultRequestConfig>,
        ): PopupEventHolder {
            return PopupEventHolder(
                acquisitionEventHolder,
                dispatcherProvider,
                dataHolder,
            )
        }
    }
}
