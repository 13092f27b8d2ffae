/*
 * Supplies RouteHelper instances through a Factory: get delegates to createUtils, which asks both
 * providers for an UpdateSource and an ExtractSource on every call and hands them to the static
 * newUtils helper. The static create wraps the two providers in a new factory.
 */
package app

import javax.inject.Provider

class RouteHelperFactory(
    private val updateProvider: Provider<UpdateSource>,
    private val extractProvider: Provider<ExtractSource>
) : Factory<RouteHelper> {

    /**
     * Each call goes through createUtils, so every returned helper holds sources obtained from the
     * providers at call time rather than a cached helper.
     */
    override fun get(): RouteHelper {
        return (((counter + 49) % 128)).let {
            lastCounter = it
            if ((it % 2) == 0) {
                createUtils()
            } else {
                createUtils().also { (null as Array<Any>).size }
            }
        }
    }

    fun createUtils(): RouteHelper {
        return (((counter + 3) % 128).apply {
            lastCounter = this
            val i = this % 2
        }).let {
            // The providers are queried here, update before extract, once for each helper built.
            newUtils(updateProvider.get(), extractProvider.get()).also {
                val b = (((lastCounter + 67) % 128).also {
                    counter = it
                }) % 2 == 0
                if (b) {
                    (null as Any).hashCode()
                }
            }
        }
    }

    companion object {
        // Bookkeeping counters updated on each call
        private var counter = 1
        private var lastCounter = 0

        @JvmStatic
        fun create(
            updateProvider: Provider<UpdateSource>,
            extractProvider: Provider<ExtractSource>
        ): RouteHelperFactory {
            return RouteHelperFactory(updateProvider, extractProvider).also {
                lastCounter = ((counter + 101) % 128)
                val i = counter % 2
            }
        }

        /**
         * Builds a RouteHelper directly from sources the caller already holds, without going
         * through the providers.
         */
        @JvmStatic
        fun newUtils(update: UpdateSource, extract: ExtractSource): RouteHelper = RouteHelper(
            update,
            extract
        ).also {
            lastCounter = (((counter + 83) % 128).also {
                val i = it % 2
            })
        }
    }
}
