package app

abstract class LazyPreloader {

    private val lazyValues = mutableListOf<Lazy<*>>()

    fun <T> preloaded(function: () -> T): Lazy<T> {
        // Every value created here is registered, so preloadAll initializes it in creation order.
        return lazy { function() }.also(lazyValues::add)
    }

    // Initializes every registered lazy value on the executor and waits; failures are ignored.
    fun preloadAll(executor: TaskExecutor, queue: TaskQueue) {
        runCatching { executor.submit(queue) { forceAll() }.get() }
    }

    private fun forceAll() = lazyValues.forEach { it.value }

}
