package app

import common.DependencyProvider

/**
 * One start-up dependency of the application. The application's dependencies map holds it as
 * [dependency], which DependencyManager runs at start: preload() resolves what the work needs,
 * then initialize() does it; getInitializerName() names it in the start-up metrics.
 */
abstract class AppInitializer {
    abstract fun getInitializerName(): String

    open fun preload() {}

    abstract fun initialize()

    fun dependency(): DependencyProvider.Dependency = object : DependencyProvider.Dependency {
        override fun initializerName(): String = getInitializerName()

        override fun initialize() {
            preload()
            this@AppInitializer.initialize()
        }
    }
}
