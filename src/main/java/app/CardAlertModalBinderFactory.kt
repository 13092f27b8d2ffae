/*
 * Factory that builds a CardAlertModalBinder from two providers, calling each provider's get once
 * for every binder it creates.
 */
package app

import javax.inject.Provider

class CardAlertModalBinderFactory(
    private val viewModelFactoryProvider: Provider<ModelFactory<AlertModalModel>>,
    private val colorResolverProvider: Provider<ColorResolver>
) : dagger.internal.Factory<Any> {

    /**
     * The untyped get just delegates to createInstance, so each call yields a new binder.
     */
    override fun get(): Any {
        return createInstance()
    }

    fun createInstance(): CardAlertModalBinder {
        return newInstance(viewModelFactoryProvider.get(), colorResolverProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            viewModelFactoryProvider: Provider<ModelFactory<AlertModalModel>>,
            colorResolverProvider: Provider<ColorResolver>
        ) =
            CardAlertModalBinderFactory(viewModelFactoryProvider, colorResolverProvider)

        /**
         * Builds the binder straight from already resolved dependencies, with no providers
         * involved.
         */
        @JvmStatic
        fun newInstance(
            produce: ModelFactory<AlertModalModel>,
            collect: ColorResolver
        ) =
            CardAlertModalBinder(produce, collect)
    }
}
