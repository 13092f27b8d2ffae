/*
 * Builds a FilterRequester from three injected providers. get() and createRequester() resolve
 * every provider on each call and hand the values to newRequester, which only runs the
 * constructor; get() returns Any to fit ObjectFactory<Any>. The static create() builds the factory
 * itself from the providers.
 */
package app

import com.raltabex.dto.Platform
import javax.inject.Provider

class FilterRequesterFactory(
    private val apiProvider: Provider<FilterApi>,
    private val platformProvider: Provider<Platform>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
) : ObjectFactory<Any> {

    override fun get(): Any {
        return createRequester()
    }

    fun createRequester(): FilterRequester {
        // The argument order follows newRequester: api, then platform, then the dispatcher
        // provider.
        return newRequester(apiProvider.get(), platformProvider.get(), dispatcherProvider.get())
    }

    companion object {

        @JvmStatic
        fun create(
            apiProvider: Provider<FilterApi>,
            platformProvider: Provider<Platform>,
            dispatcherProvider: Provider<DispatcherProvider>,
        ): FilterRequesterFactory {
            return FilterRequesterFactory(apiProvider, platformProvider, dispatcherProvider)
        }

        @JvmStatic
        fun newRequester(
            api: FilterApi,
            platform: Platform,
            contextProvider: DispatcherProvider,
        ): FilterRequester {
            return FilterRequester(api, platform, contextProvider)
        }
    }
}
