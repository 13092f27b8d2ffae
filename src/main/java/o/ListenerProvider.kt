/*
 * Supplies a new BundleListener on each get. It is built from whatever serializer the injected
 * Provider returns at that moment, and a null serializer is passed on as is.
 */
package o

import javax.inject.Provider

class ListenerProvider(
    private val provider: Provider<BundleSerializer?>) : ObjectProvider<Any> {
    override operator fun get(): Any {
        return createListener()
    }

    fun createListener(): BundleListener {
        return newListener(provider.get())
    }

    companion object {
        fun create(provider: Provider<BundleSerializer?>): ListenerProvider {
            return ListenerProvider(provider)
        }

        fun newListener(serializer: BundleSerializer?): BundleListener {
            return BundleListener(serializer)
        }
    }
}
