package app

import common.DependencyProvider

/**
 * A start-up dependency that builds its object on initialisation: the object arrives as a
 * dagger.Lazy, so it is not built when the initializer is constructed; subclasses give the name.
 */
abstract class LazyDependencyInitializer<T>(private val lazy: dagger.Lazy<T>) : DependencyProvider.Dependency {

    abstract fun name(): String

    override fun initializerName(): String = name()

    override fun initialize() {
        lazy.get()
    }
}
