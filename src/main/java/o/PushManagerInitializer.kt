/*
 * Forces creation of the lazily injected ConfigProvider during initialization and stops that
 * provider when the work is cancelled.
 */
package o

import dagger.Lazy

class PushManagerInitializer @InjectableConstructor constructor(private val manager: Lazy<ConfigProvider>) : Initializer() {
    override suspend fun initialize() {
        // The result is discarded; calling get only triggers construction.
        manager.get()
    }

    override suspend fun cancelWork() {
        manager.get().stop()
    }

    override fun name(): String = taskName

    private val taskName = "WeeklyStreaksWidgetPushManagerInitializer"
}
