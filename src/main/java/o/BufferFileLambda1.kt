/*
 * Dagger factory that wraps a WrappedDependency in a new DependencyWrapper. Each get() fetches a
 * fresh dependency from the provider, while newInstance does the wrapping without a provider.
 */
package o

import javax.inject.Provider
import dagger.internal.Factory

class BufferFileLambda1(private val provider: Provider<WrappedDependency>) : Factory<Any> {

    override fun get(): Any = newValue()

    fun newValue(): DependencyWrapper = newInstance(provider.get())

    companion object {
        @JvmStatic
        fun create(provider: Provider<WrappedDependency>): BufferFileLambda1 = BufferFileLambda1(provider)

        @JvmStatic
        fun newInstance(dependency: WrappedDependency): DependencyWrapper = DependencyWrapper(dependency)
    }
}
