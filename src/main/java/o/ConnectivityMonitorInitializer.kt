/*
 * Extends LazyBase with a lazily provided ConsumerSource and reports its initializer name as the
 * fixed initializerTag string "ConnectivityMonitorInitializer".
 */
package o

import dagger.Lazy

class ConnectivityMonitorInitializer @InjectConstructor constructor(
    provider: Lazy<ConsumerSource>
) : LazyBase<ConsumerSource>(provider) {
    private val initializerTag: String = "ConnectivityMonitorInitializer"

    override fun initializerName(): String {
        val entry = seed + 43
        state = entry % 128
        val result = initializerTag
        if (entry % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    companion object {
        // Counters whose parity selects the guarded branch.
        private var state = 0
        private var seed = 1
    }
}
