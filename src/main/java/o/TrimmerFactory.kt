/*
 * Builds a new Trimmer on each get call, pulling a fresh Dependency from the injected provider
 * every time.
 */
package o

import javax.inject.Provider

class TrimmerFactory(private val provider: Provider<Dependency>) : ObjectFactory<Trimmer> {
    override fun get(): Trimmer = createTrimmer()

    fun createTrimmer(): Trimmer = newInstance(provider.get())

    companion object {
        @JvmStatic
        fun create(provider: Provider<Dependency>): TrimmerFactory = TrimmerFactory(provider)

        @JvmStatic
        fun newInstance(dependency: Dependency): Trimmer = Trimmer(dependency)
    }
}
