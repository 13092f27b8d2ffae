package o

import common.DependencyProvider
import kotlinx.coroutines.runBlocking

/**
 * One start-up dependency of the application. The application's dependencies map holds it as
 * [dependency], which DependencyManager runs at start: prepare() resolves what the work needs,
 * then initialize() does it, both on the calling thread; [tag] names it in the start-up metrics.
 */
abstract class Initializer {
    open val tag: String
        get() = javaClass.simpleName

    open suspend fun prepare() {}

    open suspend fun initialize() {}

    fun dependency(): DependencyProvider.Dependency = object : DependencyProvider.Dependency {
        override fun initializerName(): String = tag

        override fun initialize() = runBlocking {
            prepare()
            this@Initializer.initialize()
        }
    }
}
