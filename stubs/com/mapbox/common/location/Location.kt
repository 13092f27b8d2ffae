// Stand-ins for Mapbox Common's location service (com.mapbox.common.location, Mapbox's private
// repository, not reachable here): the request the project builds, the service and device
// provider it asks for locations, the observer it registers and the location type it converts.
// The location service is not rebuilt: the provider keeps its observers and reports nothing.
package com.mapbox.common.location

import com.mapbox.bindgen.Expected

class Location(
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long,
)

object LocationServiceUtils {
    @JvmStatic
    fun toAndroidLocation(location: Location): android.location.Location =
        android.location.Location("mapbox").apply {
            latitude = location.latitude
            longitude = location.longitude
            time = location.timestamp
        }
}

fun interface LocationObserver {
    fun onLocationUpdateReceived(locations: MutableList<Location>)
}

enum class AccuracyLevel {
    HIGHEST,
}

enum class DeviceLocationProviderType {
    BEST,
}

class IntervalSettings private constructor(
    val interval: Long?,
    val minimumInterval: Long?,
    val maximumInterval: Long?,
) {
    class Builder {
        private var interval: Long? = null
        private var minimumInterval: Long? = null
        private var maximumInterval: Long? = null

        fun interval(interval: Long) = apply { this.interval = interval }

        fun minimumInterval(minimumInterval: Long) = apply { this.minimumInterval = minimumInterval }

        fun maximumInterval(maximumInterval: Long) = apply { this.maximumInterval = maximumInterval }

        fun build() = IntervalSettings(interval, minimumInterval, maximumInterval)
    }
}

class LocationProviderRequest private constructor(
    val interval: IntervalSettings?,
    val displacement: Float?,
    val accuracy: AccuracyLevel?,
) {
    class Builder {
        private var interval: IntervalSettings? = null
        private var displacement: Float? = null
        private var accuracy: AccuracyLevel? = null

        fun interval(interval: IntervalSettings) = apply { this.interval = interval }

        fun displacement(displacement: Float) = apply { this.displacement = displacement }

        fun accuracy(accuracy: AccuracyLevel) = apply { this.accuracy = accuracy }

        fun build() = LocationProviderRequest(interval, displacement, accuracy)
    }
}

class LocationError(val message: String)

class DeviceLocationProvider internal constructor(val request: LocationProviderRequest?) {
    private val observers = ArrayList<LocationObserver>()

    fun addLocationObserver(observer: LocationObserver) {
        observers.add(observer)
    }

    fun removeLocationObserver(observer: LocationObserver) {
        observers.remove(observer)
    }
}

interface LocationService {
    fun getDeviceLocationProvider(
        type: DeviceLocationProviderType,
        request: LocationProviderRequest?,
    ): Expected<LocationError, DeviceLocationProvider>
}

object LocationServiceFactory {
    private val service: LocationService by lazy {
        object : LocationService {
            override fun getDeviceLocationProvider(
                type: DeviceLocationProviderType,
                request: LocationProviderRequest?,
            ): Expected<LocationError, DeviceLocationProvider> = Expected.value(DeviceLocationProvider(request))
        }
    }

    @JvmStatic
    fun getOrCreate(): LocationService = service
}
