package o

import javax.inject.Provider

/**
 * Supplies a new ContractResultBuilder on each get(), wrapping a ContractResultFactory fetched
 * from the provider at that call.
 */
class ContractResultBuilderFactory(
    private val cancel: Provider<ContractResultFactory>
) : dagger.internal.Factory<ContractResultBuilder> {

    override fun get(): ContractResultBuilder {
        // Counters are always reduced modulo 128 and stay in 0..127; for example, index 120 gives
        // (120 + 25) % 128 = 17.
        counter = (index + 25) % 128
        val builder = cancelAll()
        val next = index + 115
        counter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return builder
    }

    fun cancelAll(): ContractResultBuilder {
        val next = counter + 115
        index = next % 128
        if (next % 2 != 0) {
            newBuilder(cancel.get())
            throw NullPointerException()
        }
        // Each call asks the provider for a factory, so builders share a factory only if the
        // provider returns the same one.
        return newBuilder(cancel.get())
    }

    companion object {
        // Call counters; the throwing branches are never taken for the values they reach.
        private var index = 0
        private var counter = 1

        @JvmStatic
        fun valueOf(
            provider: Provider<ContractResultFactory>
        ): ContractResultBuilderFactory {
            val factory = ContractResultBuilderFactory(provider)
            val next = counter + 45
            index = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return factory
        }

        @JvmStatic
        fun newBuilder(
            resultFactory: ContractResultFactory
        ): ContractResultBuilder {
            val builder = ContractResultBuilder(resultFactory)
            index = (counter + 41) % 128
            return builder
        }
    }
}
