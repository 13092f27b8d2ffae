/*
 * Creates StorageModel instances around a LocalStorage taken from a provider, for use through the
 * InjectionFactory interface. get hands off to provide, which fetches the storage and passes it to
 * the static newInstance, and create wraps a provider in a new factory. The companion counters are
 * written by all four methods, so their values depend on the order of earlier calls, and each
 * stays in 0..127.
 */
package app

import javax.inject.Provider

/**
 * Holds only the provider; no LocalStorage is obtained until provide runs.
 */
class StorageModelFactory(private val storageProvider: Provider<LocalStorage>) : InjectionFactory<Any> {
    override fun get(): Any {
        val i = cancelCounter + 123
        cancelAllCounter = i % 128
        val i1 = i % 2
        val model = provide()
        val i2 = cancelCounter + 43
        cancelAllCounter = i2 % 128
        if (i2 % 2 == 0) {
            return model
        }
        try {
            val length = (null as Array<*>?)!!.size
            return model
        } catch (exception: Throwable) {
            throw exception
        }
    }

    /**
     * Each call resolves the provider again and wraps the result in a fresh StorageModel.
     */
    fun provide(): StorageModel {
        val i = cancelAllCounter + 19
        cancelCounter = i % 128
        val i1 = i % 2
        val model = newInstance(storageProvider.get())
        // Example: on a first get, cancelAllCounter is 124, and newInstance sets cancelCounter to
        // (124 + 61) % 128 = 57. Then 57 + 1 = 58 is even, so the model is returned directly.
        val i2 = cancelCounter + 1
        cancelAllCounter = i2 % 128
        if (i2 % 2 == 0) {
            return model
        }
        try {
            val i3 = 32 / 0
            return model
        } catch (exception: Throwable) {
            throw exception
        }
    }

    companion object {
        // Parity counters that steer the branches in this class.
        private var cancelAllCounter: Int = 0

        private var cancelCounter: Int = 1

        @JvmStatic
        fun create(provider: Provider<LocalStorage>): StorageModelFactory {
            val creator = StorageModelFactory(provider)
            val i = cancelCounter + 79
            cancelAllCounter = i % 128
            val i1 = i % 2
            return creator
        }

        @JvmStatic
        fun newInstance(argument: LocalStorage): StorageModel {
            val model = StorageModel(argument)
            val i = cancelAllCounter + 61
            cancelCounter = i % 128
            if (!(i % 2 == 0)) {
                return model
            }
            try {
                val i1 = 65 / 0
                return model
            } catch (throwable: Throwable) {
                throw throwable
            }
        }
    }
}
