/*
 * Supplies CircuitsEventTracker instances through the InstanceFactory get() contract. get() calls
 * createFactory(), which takes an EventBus from the injected Provider and passes it to the static
 * create(). Each get() call constructs a new tracker, and nothing is cached here. The companion's
 * of() wraps a Provider in a new factory, and create() builds a tracker directly from an EventBus.
 */
package app

import javax.inject.Provider

/**
 * Class responsible for providing an instance of [CircuitsEventTracker]
 */
class CircuitsEventTrackerProvider(
    private val providers: Provider<EventBus>
) : InstanceFactory<Any> {

    companion object {
        @JvmStatic
        fun of(provider: Provider<EventBus>): CircuitsEventTrackerProvider {
            // The factory keeps the Provider itself, so no EventBus is requested until get() runs.
            val instance = CircuitsEventTrackerProvider(provider)
            // With stateB starting at 1, a first call sets stateA to 32.
            val i = stateB + 31
            stateA = i % 128
            return instance
        }

        @JvmStatic
        fun create(eventBus: EventBus): CircuitsEventTracker {
            val factory = CircuitsEventTracker(eventBus)
            val i = stateA + 13
            stateB = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return factory
        }

        // Call counters; their parity steers the branches that throw.
        private var stateA = 0
        private var stateB = 1
    }

    /**
     * Returns the tracker typed as Any to satisfy InstanceFactory<Any>, so callers must cast it.
     */
    override fun get(): Any {
        val i = stateB + 15
        stateA = i % 128
        val factory = createFactory()
        val i2 = stateA + 25
        stateB = i2 % 128
        return factory
    }

    fun createFactory(): CircuitsEventTracker {
        val i = stateA + 125
        stateB = i % 128
        // providers.get() is called on every createFactory call, so each tracker gets whatever
        // EventBus the Provider returns at that moment.
        val factory = create(providers.get())
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return factory
    }
}
