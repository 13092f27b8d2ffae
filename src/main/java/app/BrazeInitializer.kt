package app

import com.calmevan.callisto.analytics.BrazeHandler
import dagger.Lazy

class BrazeInitializer @Injectable constructor(private val brazeHandler: Lazy<BrazeHandler>) : AppInitializer() {
    override fun getInitializerName() = "BrazeInitializer"

    // Only forces creation of the handler; configuration happens in initialize().
    override fun preload() {
        brazeHandler.get()
    }

    override fun initialize() {
        // dagger.Lazy caches its value, so this configures the same handler instance prepare()
        // created.
        brazeHandler.get().configure()
    }
}
