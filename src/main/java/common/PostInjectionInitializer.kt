package common

/**
 * Marks the point in start-up after which the application's injected members are set.
 */
object PostInjectionInitializer {
    @Volatile
    @JvmStatic
    var isInitialized: Boolean = false
        private set

    @JvmStatic
    fun initialize() {
        isInitialized = true
    }
}
