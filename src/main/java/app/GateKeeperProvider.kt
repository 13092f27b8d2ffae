/*
 * Hands out GateKeeperService objects: each get call builds a new service, while getInstance
 * always returns one shared provider.
 */
package app

class GateKeeperProvider : ValueFactory<Any> {
    override fun get(): GateKeeperService {
        return newGateKeeperService()
    }

    companion object {
        @JvmStatic
        fun getInstance(): GateKeeperProvider {
            return Instance.get()
        }

        @JvmStatic
        fun newGateKeeperService(): GateKeeperService {
            return GateKeeperService()
        }
    }

    // Holds the shared provider instance
    private object Instance {
        /**
         * Built when Instance is first accessed, then reused for every getInstance call.
         */
        private val instance = GateKeeperProvider()
        fun get(): GateKeeperProvider {
            return instance
        }
    }
}
