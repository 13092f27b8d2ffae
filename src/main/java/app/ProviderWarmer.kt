package app

import javax.inject.Provider

/**
 * Injecting a Provider defers creating StartupComponent until warmUp runs.
 */
class ProviderWarmer @Injected constructor(private val provider: Provider<StartupComponent<*>>) {

    // Obtains the dependency once so it is created ahead of use; the instance itself is not kept.
    fun warmUp() {
        provider.get()
    }
}
