package o

import common.DependencyProvider
import dagger.Lazy

/**
 * A start-up dependency whose object arrives as a [Lazy], so it is built only when the
 * dependency is initialised, not when the initializer is constructed; subclasses give
 * [initializerName].
 */
abstract class LazyBase<T>(private val lazy: Lazy<T>) : DependencyProvider.Dependency {
    override fun initialize() {
        lazy.get()
    }
}
