/*
 * Each get builds a new RequestBundle around whatever serializer, possibly null, the injected
 * Provider yields. of and bundleFor are companion factories for the provider and the bundle.
 */
package o

import javax.inject.Provider

class RequestBundleProvider(
    private val provider: Provider<BundleSerializer?>) : ObjectProvider<Any> {
    override fun get(): Any {
        return createBundle()
    }

    fun createBundle(): RequestBundle {
        return bundleFor(provider.get())
    }

    companion object {
        fun of(provider: Provider<BundleSerializer?>): RequestBundleProvider {
            return RequestBundleProvider(provider)
        }

        fun bundleFor(serializer: BundleSerializer?): RequestBundle {
            return RequestBundle(serializer)
        }
    }
}
