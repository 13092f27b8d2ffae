/*
 * Sets the delegate field of a LocationService instance through a static helper, so the delegate
 * can be supplied after the service is constructed.
 */
package o

import com.calmevan.maps.location.LocationService
import o.LocationServiceController as LocationServiceDelegate

public class LocationServiceInjector : FieldInjector<LocationService> {
    public companion object {
        @JvmStatic
        public fun injectDelegate(instance: LocationService, delegate: LocationServiceDelegate) {
            instance.delegate = delegate
        }
    }
}
