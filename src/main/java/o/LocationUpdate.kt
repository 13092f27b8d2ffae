/*
 * Holds one location fix as a point, an accuracy and a timestamp, and groups the helpers that
 * start and stop the Android LocationService and publish the latest location. UnpackerFactory
 * keeps providers for a context, a permission coordinator and a cache, and builds an Unpacker from
 * them on request. Unpacker starts the service only after the location permission check passes,
 * and stops it without any check. LocationHolder keeps the latest fix in a state flow: writers
 * call update or reset, and readers collect state.
 */
package o

import android.content.Context
import android.content.Intent
import android.location.Location
import com.mapbox.geojson.Point
import com.calmevan.maps.location.LocationService
import com.calmevan.permissions.PermissionsCoordinator
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public data class LocationUpdate(
    public val point: Point,
    public val accuracy: Float,
    @JvmField public val timestamp: Long
) {

    /**
     * The providers are only read when an Unpacker is requested, not when the factory is built.
     */
    public class UnpackerFactory(
        private val context: Provider<Context>,
        private val permissionsCoordinator: Provider<PermissionsCoordinator>,
        private val cache: Provider<LocationCache>
    ) : ObjectFactory<Any> {
        public companion object {
            @JvmStatic
            public fun create(
                context: Provider<Context>,
                permissionsCoordinator: Provider<PermissionsCoordinator>,
                cache: Provider<LocationCache>
            ): UnpackerFactory = UnpackerFactory(context, permissionsCoordinator, cache)

            @JvmStatic
            public fun newInstance(
                context: Context,
                permissionsCoordinator: PermissionsCoordinator,
                cache: LocationCache
            ): Unpacker = Unpacker(context, permissionsCoordinator, cache)
        }

        /**
         * Each call returns a new Unpacker, because unpacker() reads every provider again and
         * constructs a fresh instance.
         */
        override fun `get`(): Any = unpacker()

        fun unpacker(): Unpacker = newInstance(
            context.`get`(),
            permissionsCoordinator.`get`(),
            cache.`get`()
        )
    }

    public class Unpacker @InjectConstructor constructor(
        private val context: Context,
        private val permissionsCoordinator: PermissionsCoordinator,
        private val cache: LocationCache
    ) {
        // Starts the location service only when the location permission is granted.
        fun start() {
            if (permissionsCoordinator.permissionStatus(AppPermission.LOCATION).isGranted()) {
                context.startService(Intent(context, LocationService::class.java))
            }
        }

        fun stop() {
            // There is no permission check here; Android treats a request to stop a service that
            // is not running as a no-op.
            context.stopService(Intent(context, LocationService::class.java))
        }

        public class LocationHolder @InjectConstructor constructor() {
            /**
             * Starts as Empty, so collectors see Empty until the first update arrives.
             */
            private val mutableState: MutableStateFlow<LocationState> = MutableStateFlow(LocationState.Empty)

            public val state: StateFlow<LocationState> = mutableState.asStateFlow()

            public fun update(location: Location) {
                mutableState.value = LocationState.Available(location)
            }

            public fun reset() {
                // Sets the state back to Empty, the same value it holds before any update.
                mutableState.value = LocationState.Empty
            }
        }
    }
}
