/*
 * Starts analytics tracking at app startup by handing the injected Application to an AppsFlyer
 * wrapper; preload only forces the lazy injection so initialize later finds it ready.
 */
package o

import android.app.Application
import app.AppInitializer
import com.calmevan.callisto.analytics.AppsFlyer
import dagger.Lazy
import javax.inject.Inject

class AppsFlyerInitializer @Inject constructor(
    private val applicationLazy: Lazy<Application>
) : AppInitializer() {

    override fun getInitializerName() = "AppsFlyerInitializer"

    // Resolves the lazy application instance ahead of initialization
    override fun preload() {
        applicationLazy.get()
    }

    override fun initialize() {
        val application = applicationLazy.get()
        AppsFlyer(application).startTracking(application)
    }
}
