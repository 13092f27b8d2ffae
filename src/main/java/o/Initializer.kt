package o

import common.DependencyProvider
import kotlinx.coroutines.runBlocking

/**
 * One start-up dependency of the application. The application's dependencies map holds it as
 * [dependency], which DependencyManager runs at start: prepare() resolves what the work needs,
 * initialize() does it and start() sets off what goes on after it, all on the calling thread;
 * [tag] (by default [name]) names it in the start-up metrics.
 */
abstract class Initializer {
    open fun name(): String = javaClass.simpleName

    open val tag: String
        get() = name()

    open suspend fun prepare() {}

    open suspend fun initialize() {}

    open suspend fun start() {}

    fun dependency(): DependencyProvider.Dependency = object : DependencyProvider.Dependency {
        override fun initializerName(): String = tag

        override fun initialize() = runBlocking {
            prepare()
            this@Initializer.initialize()
            start()
        }
    }
}
