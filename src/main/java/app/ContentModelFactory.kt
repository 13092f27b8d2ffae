/*
 * Builds ContentModel objects for an injection framework, each from the current values of a store
 * provider and a settings provider. get hands off to provide, which fetches both dependencies and
 * passes them to the static newInstance, while create is the static way to make the factory
 * itself. The two companion counters are shared by all factory instances and by the static
 * methods. Each assignment to them is a non-negative sum taken modulo 128, so they stay in 0..127.
 */
package app

import javax.inject.Provider

class ContentModelFactory(
    private val storeProvider: Provider<Store<StoreState>>,
    private val settingsProvider: Provider<AppSettings>,
) : InjectionFactory<Any> {
    /**
     * The return type is Any to satisfy InjectionFactory<Any>; when it returns, callers receive
     * the ContentModel built by provide.
     */
    override fun get(): Any {
        val i = cancelCounter + 37
        sideChannelCounter = i % 128
        val i1 = i % 2
        val description = provide()
        val i2 = cancelCounter + 95
        sideChannelCounter = i2 % 128
        if (i2 % 2 != 0) {
            return description
        }
        try {
            val length = (null as Array<*>?)!!.size
            return description
        } catch (exception: Throwable) {
            throw exception
        }
    }

    /**
     * Both providers are asked again on each call. Whether a new model shares a store or settings
     * object with earlier ones depends on how those providers are scoped, not on this factory.
     */
    fun provide(): ContentModel {
        val i1 = sideChannelCounter + 109
        cancelCounter = i1 % 128
        // Example: get first sets sideChannelCounter to 0 + 37 = 37. Here 37 + 109 = 146, which is
        // stored as 18; 146 is even, so i becomes 45 and the else branch builds the model.
        val i = if (i1 % 2 != 0) 55 else 45
        val description: ContentModel
        if (i != 45) {
            description = newInstance(storeProvider.get(), settingsProvider.get())
            try {
                val length = (null as Array<*>?)!!.size
            } catch (exception: Throwable) {
                throw exception
            }
        } else {
            description = newInstance(storeProvider.get(), settingsProvider.get())
        }
        return description
    }

    companion object {
        // Parity counters that steer the branches in this class.
        private var cancelCounter: Int = 0

        private var sideChannelCounter: Int = 1

        @JvmStatic
        fun create(provider: Provider<Store<StoreState>>, provider2: Provider<AppSettings>): ContentModelFactory {
            val builder = ContentModelFactory(provider, provider2)
            val i = cancelCounter + 83
            sideChannelCounter = i % 128
            if (!(i % 2 == 0)) {
                return builder
            }
            try {
                val length = 40 / 0
                return builder
            } catch (exception: Throwable) {
                throw exception
            }
        }

        @JvmStatic
        fun newInstance(argument: Store<StoreState>, argument2: AppSettings): ContentModel {
            val description = ContentModel(argument, argument2)
            val i = cancelCounter + 101
            sideChannelCounter = i % 128
            if (!(i % 2 == 0)) {
                return description
            }
            try {
                (null as Any?)!!.hashCode()
                return description
            } catch (unused: Throwable) {
                throw unused
            }
        }
    }
}
