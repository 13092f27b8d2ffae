/*
 * Groups a view-model factory and a lazy provider. ViewModelFactory.cancel checks the requested
 * class and takes a fresh instance from its provider. It hands that instance the bundle and then
 * initializes it, where the instance supports each step. INotificationSideChannel passes this
 * factory, the class and the metadata on to setIsTransferable.cancelAll. TransferableProvider asks
 * its isGroupable for an isTransferable on every get.
 */
package app

import android.os.Bundle
import javax.inject.Provider
import o.MediaRouteProvider
import o.isGroupable
import o.isTransferable
import o.setIsTransferable

class ViewModelFactories {
    // Creates view models from a provider and hands them the bundle before they are returned.
    class ViewModelFactory(
        private val provider: Provider<out isTransferable>,
        private val bundle: Bundle
    ) : isGroupable.cancelAll {
        override fun <T : isTransferable> cancel(modelClass: Class<T>): T {
            // This passes only when modelClass is isTransferable or a subtype of it; any other
            // class falls through to the exception below.
            if (isTransferable::class.java.isAssignableFrom(modelClass)) {
                val transferable = provider.get()!!
                // The bundle is delivered before initialize runs, so an instance that is both a
                // BundleReceiver and Initializable already holds the bundle when initialize is
                // called.
                if (transferable is BundleReceiver) {
                    transferable.onBundle(bundle)
                }
                if (transferable is LazyViewModel.Initializable) {
                    transferable.initialize()
                }
                @Suppress("UNCHECKED_CAST")
                return transferable as T
            }
            throw IllegalStateException(
                "Cannot process request for ${modelClass}, this factory only supports ${isTransferable::class}"
            )
        }

        override fun INotificationSideChannel(
            modelClass: Class<*>,
            metadata: MediaRouteProvider.ProviderMetadata
        ): isTransferable {
            return setIsTransferable.cancelAll(this, modelClass, metadata)
        }

    }

    class TransferableProvider(private val groupable: isGroupable) : LazyViewModel<isTransferable> {

        override fun get(): isTransferable {
            return resolve()
        }

        fun resolve(): isTransferable {
            // Nothing is cached here, so every get or resolve asks groupable again.
            return groupable.values<isTransferable>(isTransferable::class.java)
        }
    }
}
