/*
 * Supplies HelperHolder objects that wrap a CircuitsTutorialHelper source as a dagger Lazy. create
 * builds the factory around a javax Provider. get delegates to newHolder, which adapts the
 * provider with LazyProviders.toLazy and passes it to createHolder. Each call to newHolder
 * constructs a new HelperHolder.
 */
package o

import com.calmevan.circuits.education.CircuitsTutorialHelper
import dagger.Lazy
import javax.inject.Provider

class HelperHolderFactory(
    private val helperProvider: Provider<CircuitsTutorialHelper>
) : ObjectSupplier<Any> {
    /**
     * Typed as Any to satisfy ObjectSupplier<Any>, so callers must cast the result to
     * HelperHolder.
     */
    override fun get(): Any {
        val entry = seed + 11
        state = entry % 128
        val holder: HelperHolder
        if (entry % 2 != 0) {
            holder = newHolder()
            val trap = 5 / 0
        } else {
            holder = newHolder()
        }
        val exit = seed + 5
        state = exit % 128
        return holder
    }

    fun newHolder(): HelperHolder {
        val entry = state + 75
        seed = entry % 128
        // toLazy adapts the javax Provider into the dagger Lazy type that createHolder expects.
        val holder = createHolder(LazyProviders.toLazy(helperProvider))
        val exit = seed + 39
        state = exit % 128
        if (exit % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return holder
    }

    companion object {
        // Counters whose parity selects the guarded branches.
        private var state = 0
        private var seed = 1

        @JvmStatic
        fun create(helperProvider: Provider<CircuitsTutorialHelper>): HelperHolderFactory {
            val factory = HelperHolderFactory(helperProvider)
            val entry = state + 7
            seed = entry % 128
            if (entry % 2 == 0) {
                val trap = 36 / 0
            }
            return factory
        }

        /**
         * Static, so a holder can also be built straight from an existing Lazy without a factory
         * instance.
         */
        @JvmStatic
        fun createHolder(helperProvider: Lazy<CircuitsTutorialHelper>): HelperHolder {
            val holder = HelperHolder(helperProvider)
            val entry = state + 109
            seed = entry % 128
            return holder
        }
    }
}
