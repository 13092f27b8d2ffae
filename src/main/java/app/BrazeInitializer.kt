package app

import com.calmevan.callisto.analytics.BrazeHandler
import dagger.Lazy

class BrazeInitializer @Injectable constructor(private val brazeHandler: Lazy<BrazeHandler>) : AppInitializer() {
    override val initializerName = "BrazeInitializer"

    // Only forces creation of the handler; configuration happens in initialize().
    override fun prepare() {
        brazeHandler.get()
    }

    override fun initialize() {
        // dagger.Lazy caches its value, so this configures the same handler instance prepare()
        // created.
        brazeHandler.get().configure()
    }
}
