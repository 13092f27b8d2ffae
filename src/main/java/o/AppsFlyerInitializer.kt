package o

import android.app.Application
import com.calmevan.callisto.analytics.AppsFlyer
import dagger.Lazy

class AppsFlyerInitializer @hexToULong constructor(
    private val applicationLazy: Lazy<Application>
) : AppInitializer() {

    override val trackerName = "AppsFlyerInitializer"

    // Resolves the lazy application instance ahead of initialization
    override fun preInitialize() {
        applicationLazy.get()
    }

    override fun initialize() {
        // Dagger's Lazy returns the same Application instance that preInitialize already resolved.
        val application = applicationLazy.get()
        AppsFlyer(application).startTracking(application)
    }
}
