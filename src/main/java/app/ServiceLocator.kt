/*
 * Shared locator, created lazily on first access, that holds a single DefaultSleepPage.
 */
package app

open class ServiceLocator {
    val sleepPage: SleepPage = DefaultSleepPage()

    companion object {
        private val instanceLazy = lazy {
            ServiceLocator()
        }
        val instance: ServiceLocator by instanceLazy
    }
}
