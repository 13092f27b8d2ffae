package app

import dagger.Lazy
import o.WeeklyStreaksWidgetPushManager

class WeeklyStreaksInitializer @InjectConstructor constructor(
    private val lazyProvider: Lazy<WeeklyStreaksWidgetPushManager>
) : AppInitializer() {

    override fun getInitializerName(): String =
        "WeeklyStreaksWidgetPushManagerInitializer"

    // Only creates the push manager instance; starting it happens in initialize().
    override fun preload() {
        lazyProvider.get()
    }

    /**
     * Lazy.get() returns the same instance on every call, so this starts the one created in
     * preload().
     */
    override fun initialize() {
        lazyProvider.get().start()
    }
}
