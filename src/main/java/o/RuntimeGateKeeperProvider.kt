package o

import javax.inject.Provider
import dagger.internal.Factory

/**
 * Creates [RuntimeGateKeeperResolver] instances from a provider of [readExternal].
 *
 * @param provider supplies the values the resolver reads from
 */
class RuntimeGateKeeperProvider(private val provider: Provider<readExternal>) : Factory<Any> {
    /**
     * Creates a [RuntimeGateKeeperResolver].
     *
     * @return a [RuntimeGateKeeperResolver] built out of a [readExternal]
     */
    override fun get(): RuntimeGateKeeperResolver {
        val first = evenCounter + 65
        oddCounter = first % 128
        // Each call reads provider.get() again and wraps the result in a new resolver; nothing is
        // cached.
        val resolver = newResolver()
        val second = evenCounter + 105
        oddCounter = second % 128
        return resolver
    }

    fun newResolver(): RuntimeGateKeeperResolver {
        // Every write adds an odd constant to the other counter, so evenCounter stays even and
        // oddCounter stays odd. For example, 0 + 49 = 49 and 49 + 77 = 126, so the dereference
        // below is skipped.
        val first = evenCounter + 49
        oddCounter = first % 128
        val resolver = resolverFor(provider.get())
        val second = oddCounter + 77
        evenCounter = second % 128
        if (second % 2 != 0) {
            val array: Array<Any>? = null
            array!!.size
        }
        return resolver
    }

    companion object {
        // Counters kept at a fixed parity; the throwing branches depend on them and are not taken.
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        /**
         * Creates a [RuntimeGateKeeperProvider].
         *
         * @param provider to make a provider out of
         * @return the provider that outputs a resolver from a given [readExternal]
         */
        @JvmStatic
        fun of(provider: Provider<readExternal>): RuntimeGateKeeperProvider {
            // Building the factory does not call the provider. oddCounter is odd, so next is even
            // and the division is skipped.
            val factory = RuntimeGateKeeperProvider(provider)
            val next = oddCounter + 113
            evenCounter = next % 128
            if (next % 2 != 0) {
                96 / 0
            }
            return factory
        }

        /**
         * Creates a [RuntimeGateKeeperResolver] from a gateKeeper values provider.
         *
         * @param gateKeeperValuesProvider to use for [RuntimeGateKeeperResolver] creation
         * @return the [RuntimeGateKeeperResolver] reading from [gateKeeperValuesProvider]
         */
        @JvmStatic
        fun resolverFor(gateKeeperValuesProvider: readExternal): RuntimeGateKeeperResolver {
            // Takes a readExternal directly, with no Provider involved. oddCounter + 89 is even,
            // so the dereference is skipped.
            val resolver = RuntimeGateKeeperResolver(gateKeeperValuesProvider)
            val next = oddCounter + 89
            evenCounter = next % 128
            if (next % 2 != 0) {
                val value: Any? = null
                value!!.hashCode()
            }
            return resolver
        }
    }
}
