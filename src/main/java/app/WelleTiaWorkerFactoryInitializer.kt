/*
 * Hands a dagger.Lazy of WelleTiaWorkerFactory to the base initializer, so the factory is created
 * only when get() is called on it.
 */
package app

class WelleTiaWorkerFactoryInitializer @InjectConstructor constructor(
    transcoderLazy: dagger.Lazy<WelleTiaWorkerFactory>,
) : LazyDependencyInitializer<WelleTiaWorkerFactory>(transcoderLazy) {

    companion object {
        // Shared parity counters; some parities lead into branches that throw.
        private var opCounter: Int = 0
        private var seedCounter: Int = 1
    }

    private val initializerName = "WelleTiaWorkerFactoryInitializer"

    override fun name(): String {
        val parity = 2 % 2
        val seed = seedCounter
        val first = seed + 53
        opCounter = first % 128
        val parity2 = first % 2
        // seedCounter is never written here and stays 1, so first is 54, second is 70, and
        // opCounter ends at 70.
        val name = initializerName
        val second = seed + 69
        opCounter = second % 128
        if (second % 2 != 0) {
            val trap = 18 / 0
        }
        return name
    }
}
