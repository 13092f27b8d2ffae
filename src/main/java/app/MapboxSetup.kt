/*
 * Starts the Mapbox maps SDK as an app initializer unless the configuration turns maps off. Its
 * dependencies arrive as dagger Lazy wrappers, and prefetch resolves them ahead of use. configure
 * registers the Mapbox token with ResourceOptionsManager, and initialize loads the Mapbox common
 * and maps initializers through InitializerLoader. Each of the two checks the maps-disabled flag
 * on its own.
 */
package app

import android.app.Application
import com.mapbox.common.MapboxSDKCommonInitializer
import com.mapbox.maps.ResourceOptionsManager
import com.mapbox.maps.loader.MapboxMapsInitializer
import dagger.Lazy

class MapboxSetup @InjectConstructor constructor(
    private val configStore: Lazy<ConfigStore>,
    private val tokenSource: Lazy<TokenSource>,
    private val application: Lazy<Application>
) : BaseInitializer() {
    private val mapboxTag = "MapboxInitializer"

    override val tag: String
        get() {
            return mapboxTag
        }

    // Resolves the lazy dependencies ahead of time
    override suspend fun prefetch() {
        configStore.get()
        tokenSource.get()
        application.get()
    }

    override suspend fun configure() {
        if (!ConfigChecks.isMapsDisabled(configStore.get())) {
            val token = tokenSource.get().token(TokenKey.MAPBOX)
            ResourceOptionsManager.getDefault(application.get(), token)
        }
    }

    override fun initialize() {
        if (!ConfigChecks.isMapsDisabled(configStore.get())) {
            val loader = InitializerLoader.create(application.get())
            // The common SDK initializer is loaded before the maps initializer.
            loader.initialize(MapboxSDKCommonInitializer::class.java)
            loader.initialize(MapboxMapsInitializer::class.java)
        }
    }
}
