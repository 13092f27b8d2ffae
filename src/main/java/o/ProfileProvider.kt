/*
 * Hands out a new ProfileLoader on each get by taking a ProfileSource from the injected provider
 * and wrapping it. The static helpers build the same objects without an instance.
 */
package o

import javax.inject.Provider

class ProfileProvider(private val provider: Provider<ProfileSource>) : LoaderSupplier {
    override fun get(): ProfileLoader = loader()

    fun loader(): ProfileLoader = loaderFor(provider.get())

    companion object {
        @JvmStatic
        fun create(provider: Provider<ProfileSource>): ProfileProvider = ProfileProvider(provider)

        @JvmStatic
        fun loaderFor(serializer: ProfileSource): ProfileLoader = ProfileLoader(serializer)
    }
}
