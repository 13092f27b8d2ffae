/*
 * Startup task that sets up Mapbox unless the app environment is restricted. It registers the
 * Mapbox common and maps initializers on an object obtained from the application, then sets the
 * Mapbox access token from the token provider. All three dependencies are injected as Lazy.
 */
package o

import android.app.Application
import com.mapbox.common.MapboxOptions
import com.mapbox.common.MapboxSDKCommonInitializer
import com.mapbox.maps.loader.MapboxMapsInitializer
import dagger.Lazy
import javax.inject.Inject

class MapboxInitializer @Inject constructor(
    private val enabled: Lazy<AppEnvironment>,
    private val tokenProvider: Lazy<TokenProvider>,
    private val application: Lazy<Application>
) : StartupTask() {
    override fun name(): String {
        return "MapboxInitializer"
    }

    override fun initialize() {
        if (!AppEnvironmentChecks.isRestricted(enabled.get())) {
            val properties = getSoFile.findIgnoreUnknownProperties(application.get())
            properties.BuiltInFictitiousFunctionClassFactory(MapboxSDKCommonInitializer::class.java)
            properties.BuiltInFictitiousFunctionClassFactory(MapboxMapsInitializer::class.java)
            MapboxOptions.setAccessToken(tokenProvider.get()
                .getToken(MapboxTokenKey.MAPBOX))
        }
    }

    /**
     * Calls get on each Lazy so all three dependencies are created here, without using them.
     */
    override fun initializeDependencies() {
        enabled.get()
        tokenProvider.get()
        application.get()
    }
}
