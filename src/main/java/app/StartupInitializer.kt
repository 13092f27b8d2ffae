package app

import o.Initializer

/**
 * A start-up initializer that names itself through [name]; it runs as an [Initializer], with
 * [name] as its tag in the start-up metrics.
 */
abstract class StartupInitializer : Initializer() {
    abstract val name: String

    override val tag: String
        get() = name

    abstract override suspend fun initialize()
}
