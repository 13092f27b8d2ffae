/*
 * Dagger factory that builds a ThreadCheckHandler. get() goes through createHandler(), which
 * resolves the string set from its provider right away but hands the SettingsStore provider itself
 * to the handler unresolved.
 */
package o

import javax.inject.Provider

class ProviderFactory(private val storeProvider: Provider<SettingsStore>, private val provider: Provider<Set<String>>) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        return createHandler()
    }

    fun createHandler(): ThreadCheckHandler {
        // Each call builds a new handler, and nothing is cached between calls.
        return newInstance(storeProvider, provider.get())
    }

    companion object {
        @JvmStatic
        fun create(storeProvider: Provider<SettingsStore>, setProvider: Provider<Set<String>>): ProviderFactory {
            return ProviderFactory(storeProvider, setProvider)
        }

        @JvmStatic
        fun newInstance(storeProvider: Provider<SettingsStore>, set: Set<String>): ThreadCheckHandler {
            return ThreadCheckHandler(storeProvider, set)
        }
    }
}
